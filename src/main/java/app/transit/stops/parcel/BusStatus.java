/*
 * Holds one vehicle's live status as Gson parses it from JSON, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so the two lists must change together. The
 * trip's previous stop (TripStop) and its stop events (StopEvent) travel inside the same Parcel
 * through their own Parcelable code. Only the snapped coordinates and the trip stops have getters.
 */
package app.transit.stops.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BusStatus implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("registrationNumber")
    private String registrationNumber;
    @SerializedName("internalNumber")
    private String internalNumber;
    @SerializedName("lastUpdateTime")
    private String lastUpdateTime;
    @SerializedName("incidentOn")
    private Boolean incidentOn;
    /**
     * Primitive, so a missing JSON key leaves 0.0 rather than null. The Parcel constructor unboxes
     * it on that basis.
     */
    @SerializedName("direction")
    private double direction;
    @SerializedName("directionSnapped")
    private Double directionSnapped;
    @SerializedName("assetType")
    private String assetType;
    @SerializedName("drivingStatus")
    private String drivingStatus;
    @SerializedName("communicationStatus")
    private String communicationStatus;
    @SerializedName("routeStatus")
    private String routeStatus;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("latitudeSnapped")
    private Double latitudeSnapped;
    @SerializedName("longitudeSnapped")
    private Double longitudeSnapped;
    @SerializedName("routeId")
    private Integer routeId;
    @SerializedName("tripId")
    private String tripId;
    @SerializedName("distanceOnRoute")
    private Integer distanceOnRoute;
    @SerializedName("distanceOnRoutePercentage")
    private Double distanceOnRoutePercentage;
    @SerializedName("speed")
    private Double speed;
    @SerializedName("gpsSpeed")
    private Double gpsSpeed;
    @SerializedName("routeName")
    private String routeName;
    @SerializedName("routeDestination")
    private String routeDestination;
    @SerializedName("routeVariant")
    private String routeVariant;
    /**
     * Gson matches only the exact key "routeLenght", not "routeLength", so the key and field name
     * must not be made to agree without checking the incoming JSON.
     */
    @SerializedName("routeLenght")
    private Double routeLength;
    @SerializedName("previousStopOnTrip")
    private TripStop previousStopOnTrip;
    /**
     * Null when the JSON lacks the key. After a Parcel round trip, a null list comes back as an
     * empty list, because the constructor always creates one and readList finds no items.
     */
    @SerializedName("stopsOnTrip")
    private List<StopEvent> stopsOnTrip = null;


    public Double getLatitudeSnapped() {
        return latitudeSnapped;
    }

    public Double getLongitudeSnapped() {
        return longitudeSnapped;
    }

    public TripStop getPreviousStopOnTrip(){
        return previousStopOnTrip;
    }

    public List<StopEvent> getStopsOnTrip(){
        return stopsOnTrip;
    }

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them.
     * readValue returns whatever value comes next, so a change of order in only one of the two
     * methods throws ClassCastException or silently puts values into the wrong fields.
     */
    public BusStatus(Parcel in) {
        id = (Integer)in.readValue(Integer.class.getClassLoader());
        registrationNumber = (String)in.readValue(String.class.getClassLoader());
        internalNumber = (String)in.readValue(String.class.getClassLoader());
        lastUpdateTime = (String)in.readValue(String.class.getClassLoader());
        incidentOn = (Boolean)in.readValue(Boolean.class.getClassLoader());
        // written as a Double in writeToParcel
        direction =  ( (Double)in.readValue(Double.class.getClassLoader())).doubleValue();
        directionSnapped = (Double) in.readValue(Double.class.getClassLoader());
        assetType = (String)in.readValue(String.class.getClassLoader());
        drivingStatus = (String)in.readValue(String.class.getClassLoader());
        communicationStatus = (String)in.readValue(String.class.getClassLoader());
        routeStatus = (String)in.readValue(String.class.getClassLoader());
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        latitudeSnapped = (Double) in.readValue(Double.class.getClassLoader());
        longitudeSnapped = (Double) in.readValue(Double.class.getClassLoader());
        routeId = (Integer)in.readValue(Integer.class.getClassLoader());
        tripId = (String)in.readValue(String.class.getClassLoader());
        distanceOnRoute = (Integer)in.readValue(Integer.class.getClassLoader());
        distanceOnRoutePercentage = (Double) in.readValue(Double.class.getClassLoader());
        speed = (Double) in.readValue(Double.class.getClassLoader());
        gpsSpeed = (Double) in.readValue(Double.class.getClassLoader());
        routeName = (String)in.readValue(String.class.getClassLoader());
        routeDestination = (String)in.readValue(String.class.getClassLoader());
        routeVariant = (String)in.readValue(String.class.getClassLoader());
        routeLength = (Double) in.readValue(Double.class.getClassLoader());
        // Passing TripStop's class loader lets readValue find TripStop.CREATOR to rebuild the
        // nested stop. A null written by writeValue reads back as null.
        previousStopOnTrip = (TripStop) in.readValue(TripStop.class.getClassLoader());
        // readList fills the given list, so it must exist first
        stopsOnTrip = new ArrayList<>();
        in.readList(stopsOnTrip, StopEvent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(registrationNumber);
        dest.writeValue(internalNumber);
        dest.writeValue(lastUpdateTime);
        dest.writeValue(incidentOn);
        // direction is autoboxed to a Double here, which is why the constructor reads a Double and
        // unboxes it.
        dest.writeValue(direction);
        dest.writeValue(directionSnapped);
        dest.writeValue(assetType);
        dest.writeValue(drivingStatus);
        dest.writeValue(communicationStatus);
        dest.writeValue(routeStatus);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(latitudeSnapped);
        dest.writeValue(longitudeSnapped);
        dest.writeValue(routeId);
        dest.writeValue(tripId);
        dest.writeValue(distanceOnRoute);
        dest.writeValue(distanceOnRoutePercentage);
        dest.writeValue(speed);
        dest.writeValue(gpsSpeed);
        dest.writeValue(routeName);
        dest.writeValue(routeDestination);
        dest.writeValue(routeVariant);
        dest.writeValue(routeLength);
        dest.writeValue(previousStopOnTrip);
        // writeList writes each StopEvent through writeValue, and the constructor reads them back
        // with readList into a fresh list.
        dest.writeList(stopsOnTrip);

    }

    /**
     * Leaves every field at its default: null, except direction, which is 0.0.
     */
    public BusStatus() {

    }

    /**
     * Android looks up this public static field by name to rebuild BusStatus objects from a
     * Parcel, and uses newArray to size arrays of them.
     */
    public static final Creator<BusStatus> CREATOR = new Creator<BusStatus>() {
        @Override
        public BusStatus createFromParcel(Parcel in) {
            return new BusStatus(in);
        }

        @Override
        public BusStatus[] newArray(int size) {
            return new BusStatus[size];
        }
    };

}
