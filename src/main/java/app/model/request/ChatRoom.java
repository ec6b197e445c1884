/*
 * Carries a request's chat-room details. Gson fills them from JSON, and the Parcelable methods
 * copy them through a Parcel so the room can travel between screens as an extra. writeToParcel and
 * the Parcel constructor must handle the six fields in the same order and with the same types, or
 * values end up in the wrong fields.
 */
package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The chat room of an accepted request, handed to the chat screen as an extra.
 */
public class ChatRoom implements Parcelable {

    @SerializedName("nRoomId")
    private Integer roomId;
    /**
     * The sender and recipient ids are held as strings here, so they are written with writeString
     * rather than as numbers.
     */
    @SerializedName("nSenderId")
    private String senderId;
    @SerializedName("nRecipientId")
    private String recipientId;
    @SerializedName("nRecipientIdMessage")
    private String recipientIdMessage;
    @SerializedName("cChatImage")
    private String chatImage;
    @SerializedName("nTotalIsRead")
    private Integer totalIsRead;

    public ChatRoom(Parcel in) {
        // The Integer fields use readValue to match writeValue, which lets a null roomId or
        // totalIsRead survive the round trip.
        roomId = (Integer) in.readValue(Integer.class.getClassLoader());
        senderId = in.readString();
        recipientId = in.readString();
        recipientIdMessage = in.readString();
        chatImage = in.readString();
        totalIsRead = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a ChatRoom from a Parcel.
     */
    public static final Creator<ChatRoom> CREATOR = new Creator<ChatRoom>() {
        @Override
        public ChatRoom createFromParcel(Parcel in) {
            return new ChatRoom(in);
        }

        @Override
        public ChatRoom[] newArray(int size) {
            return new ChatRoom[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(roomId);
        dest.writeString(senderId);
        dest.writeString(recipientId);
        dest.writeString(recipientIdMessage);
        dest.writeString(chatImage);
        dest.writeValue(totalIsRead);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getRecipientIdMessage() {
        return recipientIdMessage;
    }

    public String getChatImage() {
        return chatImage;
    }

    public Integer getTotalIsRead() {
        return totalIsRead;
    }
}
