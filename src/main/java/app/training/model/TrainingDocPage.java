/*
 * Gson model for one page of training documents: the list under "data" plus the paging counts,
 * with each list entry parsed into the inner TrainingDoc. Only the list and a few document fields
 * have getters.
 */
package app.training.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainingDocPage {

    public List<TrainingDoc> getDocs() {
        return docs;
    }

    /**
     * This stays null when the response has no "data" key, so callers of getDocs must handle null
     * as well as an empty list.
     */
    @SerializedName("data")
    private List<TrainingDoc> docs = null;

    @SerializedName("itemscount")
    private Integer itemsCount;

    @SerializedName("pagecount")
    private Integer pageCount;


    @SerializedName("pagenumber")
    private Integer pageNumber;

    @SerializedName("pagesize")
    private Integer pageSize;

    public class TrainingDoc {

        public String getDate() {
            return date;
        }

        public String getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoId() {
            return videoId;
        }

        @SerializedName("nTrainingDocId")
        private Integer docId;



        @SerializedName("nParentnTrainingDocId")
        private Integer parentDocId;

        @SerializedName("nTrainingCategoryId")
        private Integer categoryId;

        @SerializedName("nRouteId")
        private Integer routeId;

        @SerializedName("cDocTitle")
        private String title;

        @SerializedName("cDocDesc")
        private String description;

        @SerializedName("cDocURL")
        private String url;

        /**
         * The video id is kept apart from the document URL, and each has its own getter.
         */
        @SerializedName("cDocVideoId")
        private String videoId;

        @SerializedName("cDocSize")
        private String size;

        @SerializedName("cDocType")
        private String type;

        /**
         * The date and size arrive as plain strings, and getDate and getSize return them unparsed.
         */
        @SerializedName("dtDate")
        private String date;

    }
}
