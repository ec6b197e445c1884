/*
 * Holds the unseenNotification count that Gson maps from the notification-count reply.
 */
package app.duty.model;

import com.google.gson.annotations.SerializedName;

public class UnseenNotification {
    @SerializedName("unseenNotification")
    private Integer unseenNotification;

    public Integer getUnseenNotification() {
        return unseenNotification;
    }
}
