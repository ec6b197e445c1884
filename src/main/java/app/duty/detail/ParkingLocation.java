/*
 * Holds parking details (registration, driver code and name, geofence code and name, latitude and
 * longitude) as Gson maps them from JSON, and round-trips through a Parcel in a fixed order of
 * seven values. It sits nested inside DutySummary, whose parcel code writes and reads it as one
 * embedded Parcelable.
 */
package app.duty.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ParkingLocation implements Parcelable {

    @SerializedName("registrationNumber")    private String registrationNumber;
    @SerializedName("driverCode")            private String driverCode;
    @SerializedName("driverName")            private String driverName;
    @SerializedName("geofenceCode")          private String geofenceCode;
    @SerializedName("geofenceName")          private String geofenceName;
    /**
     * Coordinates are boxed Double, so an absent key leaves them null; callers of the getters must
     * check before unboxing.
     */
    @SerializedName("latitude")              private Double latitude;
    @SerializedName("longitude")             private Double longitude;

    public String getGeofenceName() {
        return geofenceName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These values sit inside DutySummary's parcel stream, so a mismatch with the reads below
        // corrupts not only this object but whatever is read after it, such as the trip list in
        // DutyResponse.
        dest.writeValue(registrationNumber);
        dest.writeValue(driverCode);
        dest.writeValue(driverName);
        dest.writeValue(geofenceCode);
        dest.writeValue(geofenceName);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }

    public ParkingLocation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ParkingLocation(Parcel in) {
        this.registrationNumber = (String) in.readValue(String.class.getClassLoader());
        this.driverCode = (String) in.readValue(String.class.getClassLoader());
        this.driverName = (String) in.readValue(String.class.getClassLoader());
        this.geofenceCode = (String) in.readValue(String.class.getClassLoader());
        this.geofenceName = (String) in.readValue(String.class.getClassLoader());
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android locates this field by name when DutySummary's readValue meets a parcelled
     * ParkingLocation.
     */
    public static final Creator<ParkingLocation> CREATOR = new Creator<ParkingLocation>() {
        @Override
        public ParkingLocation createFromParcel(Parcel source) {
            return new ParkingLocation(source);
        }

        @Override
        public ParkingLocation[] newArray(int size) {
            return new ParkingLocation[size];
        }
    };
}
