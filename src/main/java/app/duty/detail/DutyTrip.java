/*
 * Holds one trip of a duty (route, start and end times, first and last stop names and
 * descriptions, and the scheduled asset id) as Gson fills it from JSON, and passes it through a
 * Parcel. writeToParcel and the Parcel constructor share one fixed order of nine values, and
 * DutyResponse depends on that order when it parcels its list of trips.
 */
package app.duty.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DutyTrip implements Parcelable {

    @SerializedName("tripId")
    private String tripId;
    /**
     * routeId and scheduledAssetId are boxed, so a missing key stays null through both Gson and
     * the Parcel.
     */
    @SerializedName("routeId")
    private Integer routeId;
    @SerializedName("dutyTripStartTime")
    private String dutyTripStartTime;
    @SerializedName("dutyTripEndTime")
    private String dutyTripEndTime;
    @SerializedName("firstStopName")
    private String firstStopName;
    @SerializedName("lastStopName")
    private String lastStopName;
    @SerializedName("scheduledAssetId")
    private Integer scheduledAssetId;
    @SerializedName("firstStopDesc")
    private String firstStopDesc;
    @SerializedName("lastStopDesc")
    private String lastStopDesc;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is read back by position, so any change of order here must be mirrored in the
        // Parcel constructor.
        dest.writeValue(tripId);
        dest.writeValue(routeId);
        dest.writeValue(dutyTripStartTime);
        dest.writeValue(dutyTripEndTime);
        dest.writeValue(firstStopName);
        dest.writeValue(lastStopName);
        dest.writeValue(scheduledAssetId);
        dest.writeValue(firstStopDesc);
        dest.writeValue(lastStopDesc);
    }

    public DutyTrip() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DutyTrip(Parcel in) {
        this.tripId = (String) in.readValue(String.class.getClassLoader());
        this.routeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dutyTripStartTime = (String) in.readValue(String.class.getClassLoader());
        this.dutyTripEndTime = (String) in.readValue(String.class.getClassLoader());
        this.firstStopName = (String) in.readValue(String.class.getClassLoader());
        this.lastStopName = (String) in.readValue(String.class.getClassLoader());
        this.scheduledAssetId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.firstStopDesc = (String) in.readValue(String.class.getClassLoader());
        this.lastStopDesc = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * writeList in DutyResponse stores each trip with its class name, and readArrayList then
     * reaches this CREATOR to rebuild it.
     */
    public static final Creator<DutyTrip> CREATOR = new Creator<DutyTrip>() {
        @Override
        public DutyTrip createFromParcel(Parcel source) {
            return new DutyTrip(source);
        }

        @Override
        public DutyTrip[] newArray(int size) {
            return new DutyTrip[size];
        }
    };
}
