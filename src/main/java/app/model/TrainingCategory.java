package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A request (chat) category a driver picks when opening a request.
 */
public class TrainingCategory {

    @SerializedName("nCategoryId")
    private Integer id;
    @SerializedName("cCategoryName")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
