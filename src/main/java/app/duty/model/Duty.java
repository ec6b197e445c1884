/*
 * Describes one duty as Gson reads it from the dashboard duty reply, and lets it travel between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel handle the same
 * fifteen fields in the same order, because Parcel values are read back by position, not by name;
 * CREATOR simply calls that constructor. Fields missing from the JSON stay null, and writeValue
 * and readValue carry those nulls through unchanged.
 */
package app.duty.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.duty.detail.ParkingLocation;

import com.google.gson.annotations.SerializedName;

public class Duty implements Parcelable {
    @SerializedName("dutyCode")
    private String dutyCode;

    @SerializedName("dutyId")
    private String dutyId;

    @SerializedName("dutyStartLocation")
    private String dutyStartLocation;

    @SerializedName("dutyGeometry")
    private String dutyGeometry;

    @SerializedName("dutyTripEndTime")
    private String dutyTripEndTime;

    @SerializedName("dutyTripStartTime")
    private String dutyTripStartTime;

    @SerializedName("dutiesDate")
    private String dutiesDate;

    @SerializedName("tripImportCode")
    private String tripImportCode;

    @SerializedName("routeId")
    private Integer routeId;

    @SerializedName("assetsId")
    private Integer assetsId;

    /**
     * Nested object; writeValue can only store it if ParkingLocation is a type Parcel knows, such
     * as Parcelable or Serializable, and otherwise throws at write time.
     */
    @SerializedName("parkingInfo")
    private ParkingLocation parkingInfo;

    /**
     * The server key is spelled redius, so the annotation must keep that spelling for radius to be
     * filled.
     */
    @SerializedName("redius")
    private Integer radius;

    /**
     * Kept as an Integer, so a missing key reads as null rather than 0.
     */
    @SerializedName("isSignOn")
    private Integer signOn;

    @SerializedName("serverTime")
    private String serverTime;

    @SerializedName("assetRegistrationNumber")
    private String assetRegistrationNumber;

    public String getAssetRegistrationNumber() {
        return assetRegistrationNumber;
    }

    public String getDutiesDate() {
        return dutiesDate;
    }

    public String getDutyCode() {
        return dutyCode;
    }
    public String getDutyGeometry() {
        return dutyGeometry;
    }

    public String getDutyId() {
        return dutyId;
    }

    public String getDutyStartLocation() {
        return dutyStartLocation;
    }

    public Integer getSignOn() {
        return signOn;
    }

    public ParkingLocation getParkingInfo() {
        return parkingInfo;
    }

    public Integer getRadius() {
        return radius;
    }

    public String getDutyTripEndTime() {
        return dutyTripEndTime;
    }

    public String getDutyTripStartTime() {
        return dutyTripStartTime;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getTripImportCode() {
        return tripImportCode;
    }


    /**
     * Rebuilds a Duty from a Parcel; each read must match the write at the same position in
     * writeToParcel, or values land in the wrong fields or the casts fail.
     */
    public Duty(Parcel in) {
        dutyId = (String) in.readValue(String.class.getClassLoader());
        dutyCode = (String) in.readValue(String.class.getClassLoader());
        dutyStartLocation = (String) in.readValue(String.class.getClassLoader());
        dutyTripStartTime = (String) in.readValue(String.class.getClassLoader());
        dutyTripEndTime = (String) in.readValue(String.class.getClassLoader());
        dutiesDate = (String) in.readValue(String.class.getClassLoader());
        dutyGeometry = (String) in.readValue(String.class.getClassLoader());
        signOn = (Integer) in.readValue(Integer.class.getClassLoader());
        radius = (Integer) in.readValue(Integer.class.getClassLoader());
        serverTime = (String) in.readValue(String.class.getClassLoader());
        assetRegistrationNumber = (String) in.readValue(String.class.getClassLoader());
        tripImportCode = (String) in.readValue(String.class.getClassLoader());
        routeId = (Integer) in.readValue(Integer.class.getClassLoader());
        assetsId = (Integer) in.readValue(Integer.class.getClassLoader());
        // ParkingLocation's class loader is passed so readValue can create that class when
        // unparcelling.
        parkingInfo = (ParkingLocation) in.readValue(ParkingLocation.class.getClassLoader());
    }

    /**
     * No-argument constructor, which Gson uses when building a Duty from JSON.
     */
    public Duty() {}

    public static final Parcelable.Creator<Duty> CREATOR = new Parcelable.Creator<Duty>() {
        @Override
        public Duty createFromParcel(Parcel in) {
            return new Duty(in);
        }

        @Override
        public Duty[] newArray(int size) {
            return new Duty[size];
        }
    };
    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here is the read order in Duty(Parcel); adding a field means adding it at
        // the same spot in both.
        dest.writeValue(dutyId);
        dest.writeValue(dutyCode);
        dest.writeValue(dutyStartLocation);
        dest.writeValue(dutyTripStartTime);
        dest.writeValue(dutyTripEndTime);
        dest.writeValue(dutiesDate);
        dest.writeValue(dutyGeometry);
        dest.writeValue(signOn);
        dest.writeValue(radius);
        dest.writeValue(serverTime);
        dest.writeValue(assetRegistrationNumber);
        dest.writeValue(tripImportCode);
        dest.writeValue(routeId);
        dest.writeValue(assetsId);
        dest.writeValue(parkingInfo);
    }
}
