/*
 * Holds the signed-in user's profile as received in JSON, and carries it between Android
 * components as a Parcelable. Gson maps prefixed JSON keys such as nAppUserId or cEmailid onto
 * plainly named fields, while the getters and setters keep the prefixed spelling.
 * AppPreference.saveUser stores it through Gson under one key and getUser reads it back, so the
 * stored text uses these same JSON keys. writeToParcel and the Parcel constructor move the 17
 * fields in one fixed order.
 */
package com.ixletix.tbsdriver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class User implements Parcelable {

    /**
     * appUserId, id and userId are three separate JSON values; nothing here links or derives one
     * from another.
     */
    @SerializedName("nAppUserId")
    private Integer appUserId;
    @SerializedName("id")
    private Integer id;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("driverCode")
    private String driverCode;
    @SerializedName("driverDeploy")
    private String driverDeploy;
    @SerializedName("cContactNumber")
    private String contactNumber;
    @SerializedName("cEmailid")
    private String emailId;
    @SerializedName("cAddress")
    private String address;
    @SerializedName("cImage")
    private String image;
    @SerializedName("cType")
    private String type;
    /**
     * Dates are kept as the strings received; no parsing happens here.
     */
    @SerializedName("dtCreatedDate")
    private String createdDate;
    @SerializedName("dtUpdatedDate")
    private String updatedDate;
    /**
     * Boolean objects, so active and disable can each be true, false, or null when the JSON omits
     * them.
     */
    @SerializedName("isActive")
    private Boolean active;
    @SerializedName("isDisable")
    private Boolean disable;
    @SerializedName("nLanguageId")
    private Integer languageId;
    @SerializedName("nUserId")
    private Integer userId;

    /**
     * Reads the 17 values in the same order writeToParcel writes them; adding or moving a field
     * means changing both methods alike, or values land in the wrong fields or a cast fails.
     */
    public User(Parcel in) {
        appUserId = (Integer) in.readValue(Integer.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        driverCode = (String) in.readValue(String.class.getClassLoader());
        driverDeploy = (String) in.readValue(String.class.getClassLoader());
        contactNumber = (String) in.readValue(String.class.getClassLoader());
        emailId = (String) in.readValue(String.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        updatedDate = (String) in.readValue(String.class.getClassLoader());
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        disable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        languageId = (Integer) in.readValue(Integer.class.getClassLoader());
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR field to rebuild User objects from a Parcel, including
     * arrays through newArray.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getDriverCode() {
        return driverCode;
    }

    public String getDriverDeploy() {
        return driverDeploy;
    }

    public String getDtCreatedDate() {
        return createdDate;
    }

    /**
     * Declared to return Object although the field is a String, so callers must cast or call
     * toString to use it as text.
     */
    public Object getDtUpdatedDate() {
        return updatedDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the Boolean as stored, so null is possible, and unboxing it without a check throws
     * NullPointerException.
     */
    public Boolean getIsActive() {
        return active;
    }

    public Boolean getIsDisable() {
        return disable;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Getter names follow the JSON keys; this one returns the address field that Gson fills from
     * cAddress.
     */
    public String getcAddress() {
        return address;
    }

    public String getcContactNumber() {
        return contactNumber;
    }

    public String getcEmailid() {
        return emailId;
    }

    public String getcImage() {
        return image;
    }

    public String getcType() {
        return type;
    }

    public Integer getnAppUserId() {
        return appUserId;
    }

    public Integer getnLanguageId() {
        return languageId;
    }

    public Integer getnUserId() {
        return userId;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public void setDriverDeploy(String driverDeploy) {
        this.driverDeploy = driverDeploy;
    }

    public void setDtCreatedDate(String dtCreatedDate) {
        this.createdDate = dtCreatedDate;
    }

    /**
     * Takes a String, matching the field, even though the getter above returns Object.
     */
    public void setDtUpdatedDate(String dtUpdatedDate) {
        this.updatedDate = dtUpdatedDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.active = isActive;
    }

    public void setIsDisable(Boolean isDisable) {
        this.disable = isDisable;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setcAddress(String cAddress) {
        this.address = cAddress;
    }

    public void setcContactNumber(String cContactNumber) {
        this.contactNumber = cContactNumber;
    }

    public void setcEmailid(String cEmailid) {
        this.emailId = cEmailid;
    }

    public void setcImage(String cImage) {
        this.image = cImage;
    }

    public void setcType(String cType) {
        this.type = cType;
    }

    public void setnAppUserId(Integer nAppUserId) {
        this.appUserId = nAppUserId;
    }

    public void setnLanguageId(Integer nLanguageId) {
        this.languageId = nLanguageId;
    }

    public void setnUserId(Integer nUserId) {
        this.userId = nUserId;
    }

    /**
     * Writes each field with writeValue, which tags its type so null values survive the round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(appUserId);
        dest.writeValue(id);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(driverCode);
        dest.writeValue(driverDeploy);
        dest.writeValue(contactNumber);
        dest.writeValue(emailId);
        dest.writeValue(address);
        dest.writeValue(image);
        dest.writeValue(type);
        dest.writeValue(createdDate);
        dest.writeValue(updatedDate);
        dest.writeValue(active);
        dest.writeValue(disable);
        dest.writeValue(languageId);
        dest.writeValue(userId);
    }

    /**
     * No-argument constructor that Gson uses when parsing; with getUser's "{}" default, every
     * field stays null.
     */
    public User() {}

    @Override
    public int describeContents() {
        // 0 because only numbers, Booleans and strings are written, with no file descriptors.
        return 0;
    }
}
