package app.duty.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.duty.detail.ParkingLocation;

import f.c.c.b0.b;

/**
 * Parcelable so a duty can travel in a Parcel. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them.
 */
public class Duty implements Parcelable {
    @b("dutyCode")
    private String dutyCode;

    @b("dutyId")
    private String dutyId;

    @b("dutyStartLocation")
    private String dutyStartLocation;

    @b("dutyGeometry")
    private String dutyGeometry;

    @b("dutyTripEndTime")
    private String dutyTripEndTime;

    @b("dutyTripStartTime")
    private String dutyTripStartTime;

    @b("dutiesDate")
    private String dutiesDate;

    @b("tripImportCode")
    private String tripImportCode;

    @b("routeId")
    private Integer routeId;

    @b("assetsId")
    private Integer assetsId;

    @b("parkingInfo")
    private ParkingLocation parkingInfo;

    /**
     * The field is named radius but the annotation value is spelled "redius". Keep that string as
     * it is when renaming the field.
     */
    @b("redius")
    private Integer radius;

    @b("isSignOn")
    private Integer signOn;

    @b("serverTime")
    private String serverTime;

    @b("assetRegistrationNumber")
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
     * This order must match writeToParcel one for one. Adding, removing or moving a field on only
     * one side shifts every later value and breaks the casts.
     */
    public Duty(Parcel in) {
        dutyId = (String) in.readValue(String.class.getClassLoader());
        dutyCode = (String) in.readValue(String.class.getClassLoader());
        dutyStartLocation = (String) in.readValue(String.class.getClassLoader());
        dutyTripStartTime = (String) in.readValue(String.class.getClassLoader());
        dutyTripEndTime = (String) in.readValue(String.class.getClassLoader());
        dutiesDate = (String) in.readValue(String.class.getClassLoader());
        dutyGeometry = (String) in.readValue(String.class.getClassLoader());
        // readValue gives back null for a null written by writeValue, so any field here may be
        // null.
        signOn = (Integer) in.readValue(Integer.class.getClassLoader());
        radius = (Integer) in.readValue(Integer.class.getClassLoader());
        serverTime = (String) in.readValue(String.class.getClassLoader());
        assetRegistrationNumber = (String) in.readValue(String.class.getClassLoader());
        tripImportCode = (String) in.readValue(String.class.getClassLoader());
        routeId = (Integer) in.readValue(Integer.class.getClassLoader());
        assetsId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Uses ParkingLocation's own class loader so its type can be resolved when read back.
        parkingInfo = (ParkingLocation) in.readValue(ParkingLocation.class.getClassLoader());
    }

    /**
     * Leaves every field null.
     */
    public Duty() {}

    /**
     * Parcelable requires this to rebuild a Duty from a Parcel and to make arrays of it.
     */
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
    /**
     * 0 means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
