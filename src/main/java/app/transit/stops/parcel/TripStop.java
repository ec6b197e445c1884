/*
 * Holds one stop of a trip as Gson reads it from JSON and carries it through a Parcel. BusStatus
 * uses it for the trip's previous stop. It has the same fields and JSON keys as StopEvent except
 * for the stop geometry, so its Parcel holds 21 values, in the order writeToParcel writes them and
 * the constructor reads them. Only the stop id, name and sequence are exposed.
 */
package app.transit.stops.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TripStop implements Parcelable {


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
     * Gson fills this only from the exact key "squenceNumber", the same spelling StopEvent uses.
     */
    @SerializedName("squenceNumber")
    private Integer sequenceNumber;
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
    @SerializedName("actualOrScheduledArrivalTime")
    private String actualOrScheduledArrivalTime;
    @SerializedName("estimatedOrScheduledArrivalTime")
    private String estimatedOrScheduledArrivalTime;

    /**
     * Reads the 21 values in writeToParcel's order. A change of order in only one of the two
     * methods throws ClassCastException or puts values into the wrong fields, and that also breaks
     * the BusStatus that contains this stop.
     */
    public TripStop(Parcel in) {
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
        this.actualOrScheduledArrivalTime=(String) in.readValue(String.class.getClassLoader());
        this.estimatedOrScheduledArrivalTime=(String) in.readValue(String.class.getClassLoader());

    }

    public Integer getSequenceNumber(){
        // Null when the JSON had no "squenceNumber" key, so callers that unbox it need a null
        // check.
        return sequenceNumber;
    }

    public String getStopName() {
        return stopName;
    }

    public Integer getStopId() {
        // Boxed Integer, so it is null when the key was absent.
        return stopId;
    }

    /**
     * Same as getSequenceNumber, under the name the map screens call.
     */
    public Integer getStopSequence() {
        return sequenceNumber;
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
        dest.writeValue(actualOrScheduledArrivalTime);
        dest.writeValue(estimatedOrScheduledArrivalTime);
    }

    /**
     * Leaves every field null. Gson can use it when it builds instances from JSON.
     */
    public TripStop(){

    }

    /**
     * BusStatus reads previousStopOnTrip with TripStop's class loader, and readValue reaches this
     * field by name to rebuild the stop.
     */
    public static final Creator<TripStop> CREATOR = new Creator<TripStop>() {
        @Override
        public TripStop createFromParcel(Parcel in) {
            return new TripStop(in);
        }

        @Override
        public TripStop[] newArray(int size) {
            return new TripStop[size];
        }
    };

}
