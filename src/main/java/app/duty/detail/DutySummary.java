/*
 * Holds the header of one duty (times, start location, vehicle registration and id, route, sign-on
 * value, radius and server time) as Gson maps it from JSON, with parking details nested as a
 * ParkingLocation. The same object can be sent through a Parcel: writeToParcel and the Parcel
 * constructor handle fifteen values in one shared order, and the nested parking value rides inside
 * that stream as its own Parcelable. Getters expose every field except dutyId and dutyGeometry.
 */
package app.duty.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DutySummary implements Parcelable {

    @SerializedName("dutyId")                    private String dutyId;
    @SerializedName("dutyCode")                  private String dutyCode;
    @SerializedName("dutyStartLocation")         private String dutyStartLocation;
    @SerializedName("dutyTripStartTime")         private String dutyTripStartTime;
    @SerializedName("dutyTripEndTime")           private String dutyTripEndTime;
    @SerializedName("dutiesDate")                private String dutiesDate;
    @SerializedName("dutyGeometry")              private String dutyGeometry;
    @SerializedName("assetRegistrationNumber")   private String assetRegistrationNumber;
    @SerializedName("tripImportCode")            private String tripImportCode;
    /**
     * Numeric fields are boxed Integer, so a missing JSON key stays null instead of becoming 0,
     * and writeValue and readValue carry that null through a Parcel.
     */
    @SerializedName("isSignOn")                  private Integer signOn;
    /**
     * The JSON key is spelled "redius" and must match the payload exactly; renaming the Java field
     * is harmless, but changing the key would leave radius null.
     */
    @SerializedName("redius")                    private Integer radius;
    @SerializedName("serverTime")                private String serverTime;
    @SerializedName("routeId")                   private Integer routeId;
    @SerializedName("assetsId")                  private Integer assetsId;
    @SerializedName("parkingInfo")               private ParkingLocation parkingInfo;

    public String getAssetRegistrationNumber() {
        return assetRegistrationNumber;
    }

    public Integer getAssetsId() {
        return assetsId;
    }

    public String getDutiesDate() {
        return dutiesDate;
    }

    public String getDutyCode() {
        return dutyCode;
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

    public Integer getRouteId() {
        return routeId;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dutyId);
        dest.writeValue(dutyCode);
        dest.writeValue(dutyStartLocation);
        dest.writeValue(dutyTripStartTime);
        dest.writeValue(dutyTripEndTime);
        dest.writeValue(dutiesDate);
        dest.writeValue(dutyGeometry);
        dest.writeValue(assetRegistrationNumber);
        dest.writeValue(tripImportCode);
        // The boxed Integers and serverTime follow the nine strings, and their relative order here
        // must equal the order of reads in the Parcel constructor.
        dest.writeValue(signOn);
        dest.writeValue(radius);
        dest.writeValue(serverTime);
        dest.writeValue(routeId);
        dest.writeValue(assetsId);
        // The nested ParkingLocation is written as a Parcelable with its class name, or as a null
        // tag when absent.
        dest.writeValue(parkingInfo);
    }

    public DutySummary() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DutySummary(Parcel in) {
        this.dutyId = (String) in.readValue(String.class.getClassLoader());
        this.dutyCode = (String) in.readValue(String.class.getClassLoader());
        this.dutyStartLocation = (String) in.readValue(String.class.getClassLoader());
        this.dutyTripStartTime = (String) in.readValue(String.class.getClassLoader());
        this.dutyTripEndTime = (String) in.readValue(String.class.getClassLoader());
        this.dutiesDate = (String) in.readValue(String.class.getClassLoader());
        this.dutyGeometry = (String) in.readValue(String.class.getClassLoader());
        this.assetRegistrationNumber = (String) in.readValue(String.class.getClassLoader());
        this.tripImportCode = (String) in.readValue(String.class.getClassLoader());
        this.signOn = (Integer) in.readValue(Integer.class.getClassLoader());
        this.radius = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serverTime = (String) in.readValue(String.class.getClassLoader());
        this.routeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.assetsId = (Integer) in.readValue(Integer.class.getClassLoader());
        // The ParkingLocation class loader lets readValue find that class and call its CREATOR,
        // which reads its seven values from this same Parcel before control returns here.
        this.parkingInfo = (ParkingLocation) in.readValue(ParkingLocation.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when unparcelling a DutySummary, including
     * when DutyResponse reads one with readValue.
     */
    public static final Creator<DutySummary> CREATOR = new Creator<DutySummary>() {
        @Override
        public DutySummary createFromParcel(Parcel source) {
            return new DutySummary(source);
        }

        @Override
        public DutySummary[] newArray(int size) {
            return new DutySummary[size];
        }
    };
}
