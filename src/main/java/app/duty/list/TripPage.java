/*
 * Holds one page of driver activities together with the paging values hasMore, limit, offset and
 * count as Gson reads them, and carries the whole page in a Parcel with the list first and the
 * four paging values after it.
 */
package app.duty.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripPage implements Parcelable {

    @SerializedName("items")     private List<DriverActivity> items = null;
    @SerializedName("hasMore")   private Boolean hasMore;
    /**
     * Paging numbers are boxed, so absent keys stay null instead of 0.
     */
    @SerializedName("limit")     private Integer limit;
    @SerializedName("offset")    private Integer offset;
    @SerializedName("count")     private Integer count;

    public List<DriverActivity> getItems() {
        return items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each DriverActivity with its class name; readArrayList below needs
        // DriverActivity's class loader to turn those names back into objects.
        dest.writeList(items);
        dest.writeValue(hasMore);
        dest.writeValue(limit);
        dest.writeValue(offset);
        dest.writeValue(count);
    }

    public TripPage() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public TripPage(Parcel in) {
        // yields null when a null list was written
        items = in.readArrayList(DriverActivity.class.getClassLoader());
        hasMore = (Boolean) in.readValue(Boolean.class.getClassLoader());
        limit = (Integer) in.readValue(Integer.class.getClassLoader());
        offset = (Integer) in.readValue(Integer.class.getClassLoader());
        count = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<TripPage> CREATOR = new Creator<TripPage>() {
        @Override
        public TripPage createFromParcel(Parcel source) {
            return new TripPage(source);
        }

        @Override
        public TripPage[] newArray(int size) {
            return new TripPage[size];
        }
    };
}
