/*
 * Maps one request row from JSON through Gson. The class has getters only and no setters, so its
 * values come only from deserialization.
 */
package app.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * One request: its operator, status and, once accepted, its chat room.
 */
public class RequestItem {

    @SerializedName("nRequestId")
    private Integer requestId;
    @SerializedName("cOperatorName")
    private String operatorName;
    @SerializedName("cStatus")
    private String status;
    @SerializedName("dtCreatedDate")
    private String date;
    /**
     * Stays null when the JSON has no chatDetails object, so callers must check it before opening
     * a chat.
     */
    @SerializedName("chatDetails")
    private ChatRoom chatDetails;

    public Integer getRequestId() {
        return requestId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public ChatRoom getChatDetails() {
        return chatDetails;
    }
}
