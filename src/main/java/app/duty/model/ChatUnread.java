/*
 * Holds the nChatUnread count that Gson maps from the chat-count reply.
 */
package app.duty.model;

import com.google.gson.annotations.SerializedName;

public class ChatUnread {
    @SerializedName("nChatUnread")
    private Integer chatUnread;

    public Integer getChatUnread() {
        return chatUnread;
    }
}
