/*
 * Gson data model for one page of a paged notification response. The outer class holds page
 * counters and the item list, each bound to a JSON key through @SerializedName, and only the list
 * is exposed, through getData. Each NotificationItem holds one entry's fields, mostly raw strings
 * or boxed numbers with no parsing, and exposes a few getters plus a setter for the seen flag.
 */
package app.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationPage {

    @SerializedName("itemscount")
    private Integer itemsCount;
    @SerializedName("pagecount")
    private Integer pageCount;
    @SerializedName("pagenumber")
    private Integer pageNumber;
    @SerializedName("pagesize")
    private Integer pageSize;
    @SerializedName("data")
    private List<NotificationItem> data = null;

    public List<NotificationItem> getData() {
        return data;
    }

    /**
     * Non-static inner class, so each item belongs to an enclosing NotificationPage instance; its
     * created and updated dates stay as the strings the server sent.
     */
    public class NotificationItem {

        @SerializedName("nNotificationId")
        private Integer nNotificationId;
        @SerializedName("cType")
        private String type;
        @SerializedName("cSenderType")
        private String senderType;
        @SerializedName("cTitle")
        private String title;
        @SerializedName("cImage")
        private String image;
        @SerializedName("cContent")
        private String content;
        @SerializedName("cIPAddress")
        private String ipAddress;
        @SerializedName("cPriority")
        private String priority;
        @SerializedName("nPageIdNumber")
        private Integer pageIdNumber;
        @SerializedName("isActive")
        private Boolean active;
        @SerializedName("isDisable")
        private Boolean disabled;
        @SerializedName("dtCreatedDate")
        private String createdDate;
        @SerializedName("dtUpdatedDate")
        private String updatedDate;
        @SerializedName("cRemarks1")
        private String remarks1;
        @SerializedName("cRemarks2")
        private String remarks2;
        @SerializedName("cRemarks3")
        private String remarks3;
        @SerializedName("cRemarks4")
        private String remarks4;
        @SerializedName("cRemarks5")
        private String remarks5;
        @SerializedName("id")
        private Integer id;
        @SerializedName("nLanguageId")
        private Integer languageId;
        @SerializedName("nUserId")
        private Integer userId;
        /**
         * Bound to "ndtlNotificationId", a different key from nNotificationId above;
         * getNdtlNotificationId returns this field, not that one.
         */
        @SerializedName("ndtlNotificationId")
        private Integer notificationId;
        @SerializedName("isSeen")
        private Boolean seen;

        public String getCreatedDate() {
            return createdDate;
        }

        public Boolean getSeen() {
            return seen;
        }

        /**
         * Changes only this in-memory item; nothing in this class sends the new value anywhere.
         */
        public void setSeen(Boolean seen) {
            this.seen = seen;
        }

        public Integer getNdtlNotificationId() {
            return notificationId;
        }

        public String getContent() {
            return content;
        }

        public String getPriority() {
            return priority;
        }

        public String getTitle() {
            return title;
        }

        public Integer getPageIdNumber() {
            return pageIdNumber;
        }
    }
}
