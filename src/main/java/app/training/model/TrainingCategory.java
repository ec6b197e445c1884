/*
 * Gson model for one training category. Each field is filled from the JSON key named in its
 * @SerializedName, and only the name, type and id have getters.
 */
package app.training.model;

import com.google.gson.annotations.SerializedName;

public class TrainingCategory {


    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * Boxed types make a key that is absent from the JSON leave the field null rather than zero or
     * false, so callers of the getters must expect null.
     */
    @SerializedName("nTrainingCategoryId")
    private Integer categoryId;

    @SerializedName("nPerentnTrainingCategoryId")
    private Integer parentCategoryId;

    @SerializedName("cURLKey")
    private String urlKey;
    @SerializedName("cTrainingCategoryName")
    private String categoryName;

    @SerializedName("cTrainingCategoryImage")
    private String imageUrl;

    @SerializedName("cTrainingCategoryDesc")
    private String description;

    @SerializedName("cTrainingCategoryIcon")
    private String iconUrl;

    @SerializedName("isParent")
    private Boolean parent;

    @SerializedName("nParentId")
    private Integer parentId;

    @SerializedName("nType")
    private Integer type;

    @SerializedName("cTrainingCategoryType")
    private String categoryType;


}
