/*
 * Carries one saved-route id, filled by Gson from the JSON field nSavedRoutesId and passed between
 * Android components as a Parcelable.
 */
package com.ixletix.tbsdriver.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddSaveRouteModel implements Parcelable {

    @SerializedName("nSavedRoutesId")
    private Integer savedRoutesId;

    public AddSaveRouteModel(Parcel in) {
        // readValue pairs with writeValue below, which writes a type tag before the value, so a
        // null id comes back as null.
        savedRoutesId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddSaveRouteModel> CREATOR = new Parcelable.Creator<AddSaveRouteModel>() {
        @Override
        public AddSaveRouteModel createFromParcel(Parcel in) {
            return new AddSaveRouteModel(in);
        }

        @Override
        public AddSaveRouteModel[] newArray(int size) {
            return new AddSaveRouteModel[size];
        }
    };

    public Integer getnSavedRoutesId() {
        return savedRoutesId;
    }

    public void setnSavedRoutesId(Integer savedRoutesId) {
        this.savedRoutesId = savedRoutesId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(savedRoutesId);
    }

    /**
     * No-argument constructor, which Gson uses when it builds the object from JSON; the id starts
     * out null.
     */
    public AddSaveRouteModel() {}

    @Override
    public int describeContents() {
        return 0;
    }
}
