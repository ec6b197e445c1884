/*
 * Holds the isUpdate flag that Gson maps from the app-update reply.
 */
package app.duty.model;

import com.google.gson.annotations.SerializedName;

public class AppUpdate {
    @SerializedName("isUpdate")
    private Integer update;

    public Integer getUpdate() {
        return update;
    }
}
