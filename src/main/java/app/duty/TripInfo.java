/*
 * Maps one pre-trip entry from JSON, with its English title and description held in nested objects
 * under the key "en". Two public fields, maxItems and elapsedTime, carry no JSON annotation.
 */
package app.duty;

import com.google.gson.annotations.SerializedName;

public class TripInfo {

    @SerializedName("title")
    private Title title;
    @SerializedName("description")
    private Description description;
    @SerializedName("isActive")
    private Boolean isActive;
    @SerializedName("preTripId")
    private Integer preTripId;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("minInspectionTimeSec")
    private Integer minInspectionTimeSec;
    @SerializedName("sortOrder")
    private Integer sortOrder;
    /**
     * Declared as Object, so any JSON value type is accepted for this key.
     */
    @SerializedName("modifiedAt")
    private Object modifiedAt;

    public Integer maxItems;

    public long elapsedTime;

    /**
     * Gson calls this no-arg constructor, so deserialized objects start with maxItems 2 and
     * elapsedTime 0 unless the JSON carries keys of those names.
     */
    public TripInfo() {
        maxItems = 2;

        elapsedTime = 0;
    }




    public Description getDescription() {
        return this.description;
    }

    public Integer getPreTripId() {
        return this.preTripId;
    }

    public TripInfo.Title getTitle() {
        return this.title;
    }

    public class Description {

        @SerializedName("en")
        private String english;

        public String getEnglish() {
            return this.english;
        }
    }

    public class Title {

        @SerializedName("en")
        private String english;

        public String getEnglish() {
            return this.english;
        }
    }
}
