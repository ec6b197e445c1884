/*
 * Describes one stop as Gson parses it from JSON, and lets it travel between Android components as
 * a Parcelable. The Parcel constructor reads the seven fields in exactly the order that
 * writeToParcel writes them, so any field that is added, removed or reordered must change in both
 * places together. Only the name, code and coordinates are exposed through getters.
 */
package app.model.stop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Stop implements Parcelable {

    @SerializedName("stopName")
    private String stopName;
    @SerializedName("stopCode")
    private String stopCode;
    @SerializedName("stationCode")
    private String stationCode;
    @SerializedName("stopType")
    private String stopType;
    @SerializedName("stopShortName")
    private String stopShortName;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("latitude")
    private String latitude;

    /**
     * Android calls this creator to rebuild a Stop, or an array of them, from a Parcel, for
     * example when a StopResponse reads its list back.
     */
    public final static Parcelable.Creator<Stop> CREATOR = new Creator<Stop>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Stop createFromParcel(Parcel in) {
            return new Stop(in);
        }

        public Stop[] newArray(int size) {
            return (new Stop[size]);
        }

    };

    public Stop(Parcel in) {
        // readValue returns each value with the type tag that writeValue stored, so a field that
        // was null on writing comes back as null.
        this.stopName = ((String) in.readValue((String.class.getClassLoader())));
        this.stopCode = ((String) in.readValue((String.class.getClassLoader())));
        this.stationCode = ((String) in.readValue((String.class.getClassLoader())));
        this.stopType = ((String) in.readValue((String.class.getClassLoader())));
        this.stopShortName = ((String) in.readValue((Object.class.getClassLoader())));
        this.longitude = ((String) in.readValue((String.class.getClassLoader())));
        this.latitude = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Fields stay null until Gson fills them from JSON.
     */
    public Stop() {
    }


    /**
     * Coordinates are kept as the raw strings from JSON; callers parse them if they need numbers.
     */
    public String getLatitude() {
        return latitude;
    }
    public String getLongitude() {
        return longitude;
    }

    public String getStopCode() {
        return stopCode;
    }

    public String getStopName() {
        return stopName;
    }
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(stopName);
        dest.writeValue(stopCode);
        dest.writeValue(stationCode);
        dest.writeValue(stopType);
        dest.writeValue(stopShortName);
        dest.writeValue(longitude);
        dest.writeValue(latitude);
    }

    public int describeContents() {
        return 0;
    }

}
