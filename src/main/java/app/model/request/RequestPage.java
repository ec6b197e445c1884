/*
 * Wraps the JSON "data" array so that Gson can turn it into a list of RequestItem entries.
 */
package app.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The driver's requests, newest first.
 */
public class RequestPage {

    @SerializedName("data")
    private List<RequestItem> data;

    /**
     * Returns null when the reply has no data key.
     */
    public List<RequestItem> getData() {
        return data;
    }
}
