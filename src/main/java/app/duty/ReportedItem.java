/*
 * Holds one inspected item's id, status and duration for Gson to serialize under short keys.
 */
package app.duty;

import com.google.gson.annotations.SerializedName;

public class ReportedItem {
    @SerializedName("iid")           private int itemId;
    @SerializedName("stts")          private int status;
    @SerializedName("inspdur")       private long inspectionDuration;

    /**
     * Argument order is id, duration, status, unlike the field order.
     */
    public ReportedItem(int itemId, long inspectionDuration, int status) {
        this.inspectionDuration = inspectionDuration;
        this.itemId = itemId;
        this.status = status;
    }
}
