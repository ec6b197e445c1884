/*
 * Holds the driver's profile as the server's JSON sends it. Each field is filled from the key
 * named in its SerializedName annotation, so the Java names differ from the JSON keys. There are
 * only getters, so values stay as parsed, and a key missing from the reply leaves its field null.
 */
package driver.profile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The driver's profile as the profile screen shows it.
 */
public class DriverProfile {

    @SerializedName("cFirstName")
    private String firstName;
    @SerializedName("cLastName")
    private String lastName;
    @SerializedName("cEmailid")
    private String email;
    @SerializedName("cContactNumber")
    private String contactNumber;
    @SerializedName("cAddress")
    private String address;
    @SerializedName("cImage")
    private String image;
    @SerializedName("driverCode")
    private String driverCode;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public String getDriverCode() {
        return driverCode;
    }
}
