/*
 * Carries a token, a refresh token, a success flag and an errors value. Gson fills these from JSON
 * through the serialized-name annotations, and the class moves between Android components as a
 * Parcelable. The Parcel constructor reads the four fields in the same order that writeToParcel
 * writes them, so the two must always change together.
 */
package driver.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenInfo implements Parcelable {

    @com.google.gson.annotations.SerializedName("token")
    private String token;

    @com.google.gson.annotations.SerializedName("refreshToken")
    private String refreshToken;

    @com.google.gson.annotations.SerializedName("success")
    private Boolean success;

    /**
     * Typed as Object so it can hold whatever JSON shape Gson finds for errors; it is parcelled
     * through writeValue like the other fields.
     */
    @com.google.gson.annotations.SerializedName("errors")
    private Object errors;

    /**
     * Reads in writeToParcel's order: token, refreshToken, success, errors. readValue restores a
     * written null, so a field that was missing stays null.
     */
    public TokenInfo(Parcel in) {
        token = (String) in.readValue(String.class.getClassLoader());
        refreshToken = (String) in.readValue(String.class.getClassLoader());
        success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        errors = in.readValue(Object.class.getClassLoader());
    }

    /**
     * Lets Gson create an empty instance and set the fields by reflection.
     */
    public TokenInfo() {
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public static final Creator<TokenInfo> CREATOR = new Creator<TokenInfo>() {
        @Override
        public TokenInfo createFromParcel(Parcel in) {
            return new TokenInfo(in);
        }

        @Override
        public TokenInfo[] newArray(int size) {
            return new TokenInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(token);
        dest.writeValue(refreshToken);
        dest.writeValue(success);
        dest.writeValue(errors);
    }
}
