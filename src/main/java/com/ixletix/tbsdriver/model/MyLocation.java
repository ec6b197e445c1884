/*
 * Plain holder for a location's address parts and coordinates, with public fields plus matching
 * getters and setters; AppPreference.setUserCurLocation stores it as JSON with Gson.
 */
package com.ixletix.tbsdriver.model;

public class MyLocation {
    public String address;
    public String city;
    public String area;
    /**
     * Kept as a String, so leading zeros and letters in the code survive.
     */
    public String pincode;
    /**
     * Boxed Doubles that stay null until set; setUserCurLocation unboxes both into a LatLng, so
     * they must be filled before that call.
     */
    public Double latitude;
    public Double longitude;
    public String state;
    public String country;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getPincode() {
        return pincode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
