/*
 * Data holder for one named occurrence with an integer value. Gson fills it from the JSON keys
 * given in the annotations, and it travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, name first
 * and then data, or the values would be read into the wrong fields.
 */
package app.occurrence.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Occurrence implements Parcelable {

    @SerializedName("occurrenceName")
    private String occurrenceName;
    @SerializedName("occurrenceData")
    private Integer occurrenceData;
    /**
     * Required by Parcelable so Android can rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Occurrence> CREATOR = new Creator<Occurrence>() {
        @Override
        public Occurrence createFromParcel(Parcel in) {
            return new Occurrence(in);
        }

        @Override
        public Occurrence[] newArray(int size) {
            return new Occurrence[size];
        }
    };

    public Integer getOccurrenceData() {
        return occurrenceData;
    }

    public String getOccurrenceName() {
        return occurrenceName;
    }

    public Occurrence(Parcel in) {
        // readValue returns the nulls that writeValue stored, so a missing name or value comes
        // back as null.
        occurrenceName = ((String) in.readValue((String.class.getClassLoader())));
        occurrenceData = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public Occurrence() {
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(occurrenceName);
        dest.writeValue(occurrenceData);
    }
}
