/*
 * Gson fills the fields from the JSON keys named in the annotations, and the setters let a message
 * be filled in code. Only the text, the sender and the update time can be read back, through their
 * getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One chat message, as the chat history returns it and as the socket delivers it.
 */
public class ChatMessage {

    @SerializedName("cMessage")
    private String message;
    @SerializedName("cMessageType")
    private String messageType;
    /**
     * Both ids are primitive ints, so if a key is missing from the JSON the id stays 0 instead of
     * null.
     */
    @SerializedName("nRecipientId")
    private int recipientId;
    @SerializedName("nSenderId")
    private int senderId;
    /**
     * The update time is kept as the raw string from the JSON; it is not parsed here.
     */
    @SerializedName("dtUpdatedDatetime")
    private String updatedDatetime;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setRecipientId(int recipientId) {
        this.recipientId = recipientId;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public String getUpdatedDatetime() {
        return updatedDatetime;
    }

    public void setUpdatedDatetime(String updatedDatetime) {
        this.updatedDatetime = updatedDatetime;
    }
}
