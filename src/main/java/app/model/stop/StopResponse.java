/*
 * Holds one page of stop search results parsed from JSON, with its paging counters, and makes the
 * whole page Parcelable so it can be passed between components. Reading from a Parcel mirrors
 * writeToParcel field by field: first the stop list, then pageSize, pageNumber, itemsCount and
 * pageCount.
 */
package app.model.stop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StopResponse implements Parcelable {

    @SerializedName("data")
    private List<Stop> data = null;
    @SerializedName("pagesize")
    private Integer pageSize;
    @SerializedName("pagenumber")
    private Integer pageNumber;
    @SerializedName("itemscount")
    private Integer itemsCount;
    @SerializedName("pagecount")
    private Integer pageCount;
    public final static Parcelable.Creator<StopResponse> CREATOR = new Creator<StopResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public StopResponse createFromParcel(Parcel in) {
            return new StopResponse(in);
        }

        public StopResponse[] newArray(int size) {
            return (new StopResponse[size]);
        }

    };

    public StopResponse(Parcel in) {
        // readList appends into an existing list, so a fresh list must exist first; each element
        // is rebuilt through Stop's CREATOR, found with Stop's class loader.
        this.data = new ArrayList<>();
        in.readList(this.data, Stop.class.getClassLoader());
        // The counters are boxed Integers, so a counter missing from the JSON stays null through
        // the Parcel round trip.
        this.pageSize = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.pageNumber = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.itemsCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.pageCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public StopResponse() {
    }


    public List<Stop> getData() {
        return data;
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(data);
        dest.writeValue(pageSize);
        dest.writeValue(pageNumber);
        dest.writeValue(itemsCount);
        dest.writeValue(pageCount);
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
