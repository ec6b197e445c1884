/*
 * Carries one duty record that Gson fills from JSON keys named like its fields, and flattens it
 * into an Android Parcel so it can pass between components. writeToParcel and the Parcel
 * constructor walk the same nine fields in the same order, because a Parcel has no field names and
 * each value is recovered purely by its position. Getters expose six of the fields; setters cover
 * all nine.
 */
package app.duty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DutyRecord implements Parcelable {

    /**
     * All fields are strings, including the times and the date, so no parsing or format check
     * happens here; a key missing from the JSON leaves its field null.
     */
    @SerializedName("dutyId")    private String dutyId;
    @SerializedName("dutyCode")  private String dutyCode;
    @SerializedName("dutyStartLocation") private String dutyStartLocation;
    @SerializedName("dutyTripStartTime") private String dutyTripStartTime;
    @SerializedName("dutyTripEndTime")   private String dutyTripEndTime;
    @SerializedName("dutiesDate")        private String dutiesDate;
    @SerializedName("dutyGeometry")      private String dutyGeometry;
    @SerializedName("assetRegistrationNumber")   private String assetRegistrationNumber;
    @SerializedName("tripImportCode")    private String tripImportCode;

    public String getDutiesDate() {
        return dutiesDate;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public String getDutyId() {
        return dutyId;
    }

    public String getDutyStartLocation() {
        return dutyStartLocation;
    }

    public String getDutyTripEndTime() {
        return dutyTripEndTime;
    }

    public String getDutyTripStartTime() {
        return dutyTripStartTime;
    }


    public void setAssetRegistrationNumber(String assetRegistrationNumber) {
        this.assetRegistrationNumber = assetRegistrationNumber;
    }

    public void setDutiesDate(String dutiesDate) {
        this.dutiesDate = dutiesDate;
    }

    public void setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
    }

    public void setDutyGeometry(String dutyGeometry) {
        this.dutyGeometry = dutyGeometry;
    }

    public void setDutyId(String dutyId) {
        this.dutyId = dutyId;
    }

    public void setDutyStartLocation(String dutyStartLocation) {
        this.dutyStartLocation = dutyStartLocation;
    }

    public void setDutyTripEndTime(String dutyTripEndTime) {
        this.dutyTripEndTime = dutyTripEndTime;
    }

    public void setDutyTripStartTime(String dutyTripStartTime) {
        this.dutyTripStartTime = dutyTripStartTime;
    }

    public void setTripImportCode(String tripImportCode) {
        this.tripImportCode = tripImportCode;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each value with a type tag, so null fields are written too and come
        // back as null. A new field must be appended here and in the Parcel constructor at the
        // same position, or every later field is read into the wrong slot.
        dest.writeValue(dutyId);
        dest.writeValue(dutyCode);
        dest.writeValue(dutyStartLocation);
        dest.writeValue(dutyTripStartTime);
        dest.writeValue(dutyTripEndTime);
        dest.writeValue(dutiesDate);
        dest.writeValue(dutyGeometry);
        dest.writeValue(assetRegistrationNumber);
        dest.writeValue(tripImportCode);
    }

    /**
     * Gson and any code building a record by hand use this constructor; every field starts null.
     */
    public DutyRecord() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors.
        return 0;
    }

    public DutyRecord(Parcel in) {
        this.dutyId = (String) in.readValue(String.class.getClassLoader());
        this.dutyCode = (String) in.readValue(String.class.getClassLoader());
        this.dutyStartLocation = (String) in.readValue(String.class.getClassLoader());
        this.dutyTripStartTime = (String) in.readValue(String.class.getClassLoader());
        this.dutyTripEndTime = (String) in.readValue(String.class.getClassLoader());
        this.dutiesDate = (String) in.readValue(String.class.getClassLoader());
        this.dutyGeometry = (String) in.readValue(String.class.getClassLoader());
        this.assetRegistrationNumber = (String) in.readValue(String.class.getClassLoader());
        this.tripImportCode = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild DutyRecord objects and arrays
     * from a Parcel; newArray only allocates, leaving every slot null.
     */
    public static final Creator<DutyRecord> CREATOR = new Creator<DutyRecord>() {
        @Override
        public DutyRecord createFromParcel(Parcel source) {
            return new DutyRecord(source);
        }

        @Override
        public DutyRecord[] newArray(int size) {
            return new DutyRecord[size];
        }
    };
}
