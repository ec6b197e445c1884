/*
 * Holds one stop of a trip, with its actual, estimated and scheduled times, as Gson reads it from
 * JSON. It passes between Android components as a Parcelable, and BusStatus carries a list of
 * these. The Parcel constructor reads the 22 fields in the same order writeToParcel writes them,
 * so both methods must change together. Several getters return the same field under different
 * names, so every caller sees one value whichever name it uses.
 */
package app.transit.stops.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StopEvent implements Parcelable {

    @SerializedName("tripId")
    private String tripId;
    @SerializedName("stopOnTripId")
    private String stopOnTripId;
    @SerializedName("stopId")
    private Integer stopId;
    @SerializedName("stopOnRouteId")
    private Integer stopOnRouteId;
    @SerializedName("stopCode")
    private String stopCode;
    @SerializedName("stopName")
    private String stopName;
    /**
     * Gson fills sequenceNumber only from the exact key "squenceNumber". A JSON key spelled
     * "sequenceNumber" is ignored and leaves the field null.
     */
    @SerializedName("squenceNumber")
    private Integer sequenceNumber;
    /**
     * All times are kept as the raw strings from JSON, and nothing here parses or compares them.
     */
    @SerializedName("actualArrivalTime")
    private String actualArrivalTime;
    @SerializedName("actualDepartureTime")
    private String actualDepartureTime;
    @SerializedName("estimatedArrivalTime")
    private String estimatedArrivalTime;
    @SerializedName("estimatedDepartureTime")
    private String estimatedDepartureTime;
    @SerializedName("scheduledArrivalTime")
    private String scheduledArrivalTime;
    @SerializedName("scheduledDepartureTime")
    private String scheduledDepartureTime;
    @SerializedName("approachingDistance")
    private String approachingDistance;
    @SerializedName("arrivalScheduleAdherence")
    private String arrivalScheduleAdherence;
    @SerializedName("departureScheduleAdherence")
    private String departureScheduleAdherence;
    @SerializedName("isPastThisStop")
    private Boolean isPastThisStop;
    @SerializedName("assetId")
    private String assetId;
    @SerializedName("assetRegistrationNumber")
    private String assetRegistrationNumber;
    /**
     * Kept as a raw string. getStopGeometry, getStopLocation and getGeometry all return it
     * unchanged, without parsing it into a point.
     */
    @SerializedName("stopGeometry")
    private String stopGeometry;
    /**
     * Both combined times are read from JSON as given, not worked out here from the actual,
     * estimated or scheduled fields, and neither has a getter.
     */
    @SerializedName("actualOrScheduledArrivalTime")
    private String actualOrScheduledArrivalTime;
    @SerializedName("estimatedOrScheduledArrivalTime")
    private String estimatedOrScheduledArrivalTime;


    /**
     * Reads the 22 values in writeToParcel's order. The layout matches TripStop's except for
     * stopGeometry, which sits between assetRegistrationNumber and actualOrScheduledArrivalTime,
     * so code copied between the two classes must keep that extra value in place.
     */
    public StopEvent(Parcel in) {
        tripId=(String)in.readValue(String.class.getClassLoader());
        this.stopOnTripId=(String) in.readValue(String.class.getClassLoader());
        this.stopId=(Integer) in.readValue(Integer.class.getClassLoader());
        this.stopOnRouteId=(Integer) in.readValue(Integer.class.getClassLoader());
        this.stopCode=(String) in.readValue(String.class.getClassLoader());
        this.stopName=(String) in.readValue(String.class.getClassLoader());
        this.sequenceNumber=(Integer) in.readValue(Integer.class.getClassLoader());
        this.actualArrivalTime=(String) in.readValue(String.class.getClassLoader());
        this.actualDepartureTime=(String) in.readValue(String.class.getClassLoader());
        this.estimatedArrivalTime=(String) in.readValue(String.class.getClassLoader());
        this.estimatedDepartureTime=(String) in.readValue(String.class.getClassLoader());
        this.scheduledArrivalTime=(String) in.readValue(String.class.getClassLoader());
        this.scheduledDepartureTime=(String) in.readValue(String.class.getClassLoader());
        this.approachingDistance=(String) in.readValue(String.class.getClassLoader());
        this.arrivalScheduleAdherence=(String) in.readValue(String.class.getClassLoader());
        this.departureScheduleAdherence=(String) in.readValue(String.class.getClassLoader());
        this.isPastThisStop=(Boolean) in.readValue(Boolean.class.getClassLoader());
        this.assetId=(String) in.readValue(String.class.getClassLoader());
        this.assetRegistrationNumber=(String) in.readValue(String.class.getClassLoader());
        this.stopGeometry=(String) in.readValue(String.class.getClassLoader());
        this.actualOrScheduledArrivalTime=(String) in.readValue(String.class.getClassLoader());
        this.estimatedOrScheduledArrivalTime=(String) in.readValue(String.class.getClassLoader());

    }

    public String getActualArrivalTime() {
        return actualArrivalTime;
    }

    public String getActualDepartureTime() {
        return actualDepartureTime;
    }

    public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    public String getEstimatedDepartureTime() {
        return estimatedDepartureTime;
    }

    public String getScheduledArrivalTime() {
        return scheduledArrivalTime;
    }

    public String getScheduledDepartureTime() {
        return scheduledDepartureTime;
    }

    public Integer getSequenceNumber(){
        return sequenceNumber;
    }
    public String getStopGeometry() {
        return stopGeometry;
    }

    public String getStopName() {
        return stopName;
    }

    // The names below are the ones the map screens and their stop lists call: the sequence, the
    // point of the stop, and its actual, expected and scheduled times.

    public Integer getStopSequence() {
        // Returns the same field as getSequenceNumber and getSequence, so all three always agree,
        // including when the value is null.
        return sequenceNumber;
    }

    public Integer getSequence() {
        return sequenceNumber;
    }

    /**
     * Returns the raw stopGeometry string, the same value as getGeometry and getStopGeometry.
     */
    public String getStopLocation() {
        return stopGeometry;
    }

    public String getGeometry() {
        return stopGeometry;
    }

    /**
     * Returns actualArrivalTime, the same as getActualArrivalTime and getActualTime. It is null if
     * the JSON gave none, and there is no fallback to the estimated or scheduled time.
     */
    public String getArrivalTime() {
        return actualArrivalTime;
    }

    public String getActualTime() {
        return actualArrivalTime;
    }

    /**
     * Returns actualDepartureTime, the same as getActualDepartureTime.
     */
    public String getDepartureTime() {
        return actualDepartureTime;
    }

    /**
     * Returns the estimated arrival, the same as getEstimatedArrivalTime. The estimated departure
     * is only available through getEstimatedDepartureTime.
     */
    public String getExpectedTime() {
        return estimatedArrivalTime;
    }

    /**
     * Returns the scheduled arrival, the same as getScheduledArrivalTime, not the scheduled
     * departure.
     */
    public String getScheduledTime() {
        return scheduledArrivalTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tripId);
        dest.writeValue(stopOnTripId);
        dest.writeValue(stopId);
        dest.writeValue(stopOnRouteId);
        dest.writeValue(stopCode);
        dest.writeValue(stopName);
        dest.writeValue(sequenceNumber);
        dest.writeValue(actualArrivalTime);
        dest.writeValue(actualDepartureTime);
        dest.writeValue(estimatedArrivalTime);
        dest.writeValue(estimatedDepartureTime);
        dest.writeValue(scheduledArrivalTime);
        dest.writeValue(scheduledDepartureTime);
        dest.writeValue(approachingDistance);
        dest.writeValue(arrivalScheduleAdherence);
        dest.writeValue(departureScheduleAdherence);
        dest.writeValue(isPastThisStop);
        dest.writeValue(assetId);
        dest.writeValue(assetRegistrationNumber);
        dest.writeValue(stopGeometry);
        dest.writeValue(actualOrScheduledArrivalTime);
        dest.writeValue(estimatedOrScheduledArrivalTime);
    }

    /**
     * Used when BusStatus reads its stop list with readList, and by any other Parcel reader, to
     * rebuild StopEvent objects. Android finds it only under the name CREATOR.
     */
    public static final Creator<StopEvent> CREATOR = new Creator<StopEvent>() {
        @Override
        public StopEvent createFromParcel(Parcel in) {
            return new StopEvent(in);
        }

        @Override
        public StopEvent[] newArray(int size) {
            return new StopEvent[size];
        }
    };

    /**
     * Used when an empty instance is needed, for example by Gson before it fills fields. Every
     * field starts null.
     */
    public StopEvent() {
    }
}
