/*
 * Holds one driver activity entry (typology code and description, route, start and end time and
 * location, and spread, work and driving times) as Gson maps it from lowercase JSON keys, plus an
 * isFlagged field with no JSON annotation. It can be carried in a Parcel, where all fourteen
 * values, isFlagged included, are written and read back in one fixed order. TripPage parcels a
 * list of these.
 */
package app.duty.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DriverActivity implements Parcelable {

    @SerializedName("data")              private String activityData;
    @SerializedName("driverid")          private String driverId;
    @SerializedName("driveractivity")    private String driverActivity;
    @SerializedName("typologydesc")      private String typologyDescription;
    @SerializedName("typologycode")      private String typologyCode;
    @SerializedName("route")             private String route;
    @SerializedName("starttime")         private String startTime;
    @SerializedName("endtime")           private String endTime;
    @SerializedName("startlocation")     private String startLocation;
    @SerializedName("endlocation")       private String endLocation;
    /**
     * The three times are boxed Integer, so an absent key leaves null rather than 0.
     */
    @SerializedName("spreadtime")        private Integer spreadTime;
    @SerializedName("worktime")          private Integer workTime;
    @SerializedName("drivingtime")       private Integer drivingTime;

    public Integer getDrivingTime() {
        return drivingTime;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getSpreadTime() {
        return spreadTime;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTypologyCode() {
        return typologyCode;
    }

    public String getTypologyDescription() {
        return typologyDescription;
    }

    public Integer getWorkTime() {
        return workTime;
    }

    /**
     * Only these two fields have setters; a change made here is kept when the object is later
     * parcelled.
     */
    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Starts false for objects built with the no-arg constructor, which Gson also uses; the Parcel
     * constructor replaces it with the written value, so a flag set before parcelling survives the
     * trip.
     */
    public Boolean isFlagged = false;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(activityData);
        dest.writeValue(driverId);
        dest.writeValue(driverActivity);
        dest.writeValue(typologyDescription);
        dest.writeValue(typologyCode);
        dest.writeValue(route);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(startLocation);
        dest.writeValue(endLocation);
        dest.writeValue(spreadTime);
        dest.writeValue(workTime);
        dest.writeValue(drivingTime);
        // isFlagged is written last and read last; any field added later must take the same
        // position in both methods.
        dest.writeValue(isFlagged);
    }

    public DriverActivity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DriverActivity(Parcel in) {
        this.activityData = (String) in.readValue(String.class.getClassLoader());
        this.driverId = (String) in.readValue(String.class.getClassLoader());
        this.driverActivity = (String) in.readValue(String.class.getClassLoader());
        this.typologyDescription = (String) in.readValue(String.class.getClassLoader());
        this.typologyCode = (String) in.readValue(String.class.getClassLoader());
        this.route = (String) in.readValue(String.class.getClassLoader());
        this.startTime = (String) in.readValue(String.class.getClassLoader());
        this.endTime = (String) in.readValue(String.class.getClassLoader());
        this.startLocation = (String) in.readValue(String.class.getClassLoader());
        this.endLocation = (String) in.readValue(String.class.getClassLoader());
        this.spreadTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.workTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.drivingTime = (Integer) in.readValue(Integer.class.getClassLoader());
        // The cast is to Boolean, so a null written for isFlagged comes back as null and not as
        // false.
        this.isFlagged = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * TripPage's readArrayList reaches this CREATOR for each element that writeList stored.
     */
    public static final Creator<DriverActivity> CREATOR = new Creator<DriverActivity>() {
        @Override
        public DriverActivity createFromParcel(Parcel source) {
            return new DriverActivity(source);
        }

        @Override
        public DriverActivity[] newArray(int size) {
            return new DriverActivity[size];
        }
    };
}
