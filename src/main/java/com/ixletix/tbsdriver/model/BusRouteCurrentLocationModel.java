/*
 * Holds one bus's live position and trip status as received in JSON, and lets it travel between
 * Android components as a Parcelable. Gson fills the 32 fields through their @SerializedName keys
 * and leaves any key missing from the JSON as null. Every field is a boxed number, a Boolean or a
 * String, so null is a normal value throughout. writeToParcel and the Parcel constructor move the
 * same 32 fields in the same order, and the getters and setters only read and assign fields
 * without any conversion.
 */
package com.ixletix.tbsdriver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BusRouteCurrentLocationModel implements Parcelable {

    /**
     * Each JSON key here equals its field name; the annotations pin the wire names, so renaming a
     * field in Java does not change what Gson reads or writes.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("registrationNumber")
    private String registrationNumber;
    @SerializedName("internalNumber")
    private String internalNumber;
    /**
     * Kept as the text received; no date parsing happens in this class.
     */
    @SerializedName("lastUpdateTime")
    private String lastUpdateTime;
    /**
     * Boolean rather than boolean, so three states exist: true, false, and null when the JSON
     * omits it.
     */
    @SerializedName("incidentOn")
    private Boolean incidentOn;
    @SerializedName("direction")
    private String direction;
    /**
     * Numeric, unlike direction above, which is kept as text.
     */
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
    /**
     * Raw and snapped coordinates are two separate pairs; nothing in this class derives one pair
     * from the other.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("latitudeSnapped")
    private Double latitudeSnapped;
    @SerializedName("longitudeSnapped")
    private Double longitudeSnapped;
    @SerializedName("routeId")
    private String routeId;
    @SerializedName("tripId")
    private String tripId;
    /**
     * Both distance fields are strings, so callers must parse them before doing any arithmetic.
     */
    @SerializedName("distanceOnRoute")
    private String distanceOnRoute;
    @SerializedName("distanceOnRoutePercentage")
    private String distanceOnRoutePercentage;
    /**
     * speed and gpsSpeed are independent values from the JSON; neither is computed from the other.
     */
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
    @SerializedName("routeLenght")
    private String routeLenght;
    /**
     * A single String, so Gson accepts only a JSON string or null under this key; a nested object
     * here would make parsing fail.
     */
    @SerializedName("driver")
    private String driver;
    @SerializedName("previousStopOnTrip")
    private String previousStopOnTrip;
    @SerializedName("nextStopOnTrip")
    private String nextStopOnTrip;
    /**
     * These trip fields are typed as String too, so a JSON array or object under their keys would
     * make Gson throw instead of filling them.
     */
    @SerializedName("stopsOnTrip")
    private String stopsOnTrip;
    @SerializedName("currentTrip")
    private String currentTrip;
    @SerializedName("nextTrip")
    private String nextTrip;
    @SerializedName("upcomingTrips")
    private String upcomingTrips;

    /**
     * Reads the 32 values in exactly the order writeToParcel writes them and casts each back to
     * its field type; any field added, removed or moved must change both methods the same way.
     */
    public BusRouteCurrentLocationModel(Parcel in) {
        // The class loader argument matters only for custom classes; Parcel decodes boxed numbers,
        // Booleans and strings without it.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        registrationNumber = (String) in.readValue(String.class.getClassLoader());
        internalNumber = (String) in.readValue(String.class.getClassLoader());
        // If writeToParcel dropped lastUpdateTime, this read would receive incidentOn's Boolean
        // and the cast to String would throw ClassCastException, or, with a null value, every
        // later field would silently shift by one.
        lastUpdateTime = (String) in.readValue(String.class.getClassLoader());
        incidentOn = (Boolean) in.readValue(Boolean.class.getClassLoader());
        direction = (String) in.readValue(String.class.getClassLoader());
        directionSnapped = (Double) in.readValue(Double.class.getClassLoader());
        assetType = (String) in.readValue(String.class.getClassLoader());
        drivingStatus = (String) in.readValue(String.class.getClassLoader());
        communicationStatus = (String) in.readValue(String.class.getClassLoader());
        routeStatus = (String) in.readValue(String.class.getClassLoader());
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        latitudeSnapped = (Double) in.readValue(Double.class.getClassLoader());
        longitudeSnapped = (Double) in.readValue(Double.class.getClassLoader());
        routeId = (String) in.readValue(String.class.getClassLoader());
        tripId = (String) in.readValue(String.class.getClassLoader());
        distanceOnRoute = (String) in.readValue(String.class.getClassLoader());
        distanceOnRoutePercentage = (String) in.readValue(String.class.getClassLoader());
        speed = (Double) in.readValue(Double.class.getClassLoader());
        gpsSpeed = (Double) in.readValue(Double.class.getClassLoader());
        routeName = (String) in.readValue(String.class.getClassLoader());
        routeDestination = (String) in.readValue(String.class.getClassLoader());
        routeVariant = (String) in.readValue(String.class.getClassLoader());
        routeLenght = (String) in.readValue(String.class.getClassLoader());
        driver = (String) in.readValue(String.class.getClassLoader());
        previousStopOnTrip = (String) in.readValue(String.class.getClassLoader());
        nextStopOnTrip = (String) in.readValue(String.class.getClassLoader());
        stopsOnTrip = (String) in.readValue(String.class.getClassLoader());
        currentTrip = (String) in.readValue(String.class.getClassLoader());
        nextTrip = (String) in.readValue(String.class.getClassLoader());
        upcomingTrips = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android rebuilds instances from a Parcel through this static field named CREATOR; newArray
     * supplies typed arrays for Parcel array reads.
     */
    public static final Creator<BusRouteCurrentLocationModel> CREATOR = new Creator<BusRouteCurrentLocationModel>() {
        @Override
        public BusRouteCurrentLocationModel createFromParcel(Parcel in) {
            return new BusRouteCurrentLocationModel(in);
        }

        @Override
        public BusRouteCurrentLocationModel[] newArray(int size) {
            // Returns an array of nulls sized for the caller to fill.
            return new BusRouteCurrentLocationModel[size];
        }
    };

    public String getAssetType() {
        return assetType;
    }

    public String getCommunicationStatus() {
        return communicationStatus;
    }

    public String getCurrentTrip() {
        return currentTrip;
    }

    public String getDirection() {
        return direction;
    }

    /**
     * May return null, so unboxing to double without a check throws NullPointerException.
     */
    public Double getDirectionSnapped() {
        return directionSnapped;
    }

    public String getDistanceOnRoute() {
        return distanceOnRoute;
    }

    /**
     * Returned as text exactly as received; parse it before comparing or computing with it.
     */
    public String getDistanceOnRoutePercentage() {
        return distanceOnRoutePercentage;
    }

    public String getDriver() {
        return driver;
    }

    public String getDrivingStatus() {
        return drivingStatus;
    }

    public Double getGpsSpeed() {
        return gpsSpeed;
    }

    /**
     * Boxed Integer, null when the JSON carried no id.
     */
    public Integer getId() {
        return id;
    }

    /**
     * null means the JSON had no incidentOn value; treat it apart from false where that matters.
     */
    public Boolean getIncidentOn() {
        return incidentOn;
    }

    public String getInternalNumber() {
        return internalNumber;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Raw latitude; getLatitudeSnapped returns the other stored value, and either one may be null.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLatitudeSnapped() {
        return latitudeSnapped;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLongitudeSnapped() {
        return longitudeSnapped;
    }

    public String getNextStopOnTrip() {
        return nextStopOnTrip;
    }

    public String getNextTrip() {
        return nextTrip;
    }

    public String getPreviousStopOnTrip() {
        return previousStopOnTrip;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getRouteDestination() {
        return routeDestination;
    }

    /**
     * routeId and tripId are strings, so compare them with equals, not ==.
     */
    public String getRouteId() {
        return routeId;
    }

    public String getRouteLenght() {
        return routeLenght;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRouteStatus() {
        return routeStatus;
    }

    public String getRouteVariant() {
        return routeVariant;
    }

    public Double getSpeed() {
        return speed;
    }

    public String getStopsOnTrip() {
        return stopsOnTrip;
    }

    public String getTripId() {
        return tripId;
    }

    public String getUpcomingTrips() {
        return upcomingTrips;
    }

    /**
     * Setters assign without validation or conversion, so null and any string are accepted.
     */
    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setCommunicationStatus(String communicationStatus) {
        this.communicationStatus = communicationStatus;
    }

    public void setCurrentTrip(String currentTrip) {
        this.currentTrip = currentTrip;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDirectionSnapped(Double directionSnapped) {
        this.directionSnapped = directionSnapped;
    }

    public void setDistanceOnRoute(String distanceOnRoute) {
        this.distanceOnRoute = distanceOnRoute;
    }

    public void setDistanceOnRoutePercentage(String distanceOnRoutePercentage) {
        this.distanceOnRoutePercentage = distanceOnRoutePercentage;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setDrivingStatus(String drivingStatus) {
        this.drivingStatus = drivingStatus;
    }

    public void setGpsSpeed(Double gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIncidentOn(Boolean incidentOn) {
        this.incidentOn = incidentOn;
    }

    public void setInternalNumber(String internalNumber) {
        this.internalNumber = internalNumber;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Accepts null; nothing ties this to latitudeSnapped, so updating one pair leaves the other as
     * it was.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLatitudeSnapped(Double latitudeSnapped) {
        this.latitudeSnapped = latitudeSnapped;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLongitudeSnapped(Double longitudeSnapped) {
        this.longitudeSnapped = longitudeSnapped;
    }

    public void setNextStopOnTrip(String nextStopOnTrip) {
        this.nextStopOnTrip = nextStopOnTrip;
    }

    public void setNextTrip(String nextTrip) {
        this.nextTrip = nextTrip;
    }

    public void setPreviousStopOnTrip(String previousStopOnTrip) {
        this.previousStopOnTrip = previousStopOnTrip;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setRouteDestination(String routeDestination) {
        this.routeDestination = routeDestination;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteLenght(String routeLenght) {
        this.routeLenght = routeLenght;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setRouteStatus(String routeStatus) {
        this.routeStatus = routeStatus;
    }

    public void setRouteVariant(String routeVariant) {
        this.routeVariant = routeVariant;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public void setStopsOnTrip(String stopsOnTrip) {
        this.stopsOnTrip = stopsOnTrip;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setUpcomingTrips(String upcomingTrips) {
        this.upcomingTrips = upcomingTrips;
    }

    /**
     * Writes all 32 fields with writeValue, which records a type tag before each value so nulls
     * and boxed values round-trip; the order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(registrationNumber);
        dest.writeValue(internalNumber);
        dest.writeValue(lastUpdateTime);
        dest.writeValue(incidentOn);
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
        dest.writeValue(routeLenght);
        dest.writeValue(driver);
        dest.writeValue(previousStopOnTrip);
        dest.writeValue(nextStopOnTrip);
        dest.writeValue(stopsOnTrip);
        dest.writeValue(currentTrip);
        dest.writeValue(nextTrip);
        dest.writeValue(upcomingTrips);
    }

    /**
     * Gson uses this no-argument constructor when it builds the object from JSON, and every field
     * starts null.
     */
    public BusRouteCurrentLocationModel() {}

    /**
     * Returns 0 because the parcel holds only numbers, Booleans and strings, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
