/*
 * Wraps one duty's summary and its trip list as Gson reads them, and can travel in a Parcel. The
 * summary is written first and the list second, and the Parcel constructor must read them in that
 * order.
 */
package app.duty.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DutyResponse implements Parcelable {

    @SerializedName("duties")        private DutySummary duties;
    @SerializedName("dutyTripList")  private List<DutyTrip> dutyTripList = null;

    public DutySummary getDuties() {
        return duties;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the Parcelable summary together with its class name, which is why
        // readValue below needs DutySummary's class loader to find its CREATOR.
        dest.writeValue(duties);
        dest.writeList(dutyTripList);
    }

    public DutyResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DutyResponse(Parcel in) {
        this.duties = (DutySummary) in.readValue(DutySummary.class.getClassLoader());
        // yields null when a null list was written
        this.dutyTripList = in.readArrayList(DutyTrip.class.getClassLoader());
    }

    public static final Creator<DutyResponse> CREATOR = new Creator<DutyResponse>() {
        @Override
        public DutyResponse createFromParcel(Parcel source) {
            return new DutyResponse(source);
        }

        @Override
        public DutyResponse[] newArray(int size) {
            return new DutyResponse[size];
        }
    };
}
