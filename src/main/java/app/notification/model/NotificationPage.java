package app.notification.model;

import f.c.c.b0.b;

import java.util.List;

/**
 * Page of notifications from the server. Only the item list has a getter, and data starts null, so
 * getData can return null.
 */
public class NotificationPage {

    @b("itemscount")
    private Integer itemsCount;
    @b("pagecount")
    private Integer pageCount;
    @b("pagenumber")
    private Integer pageNumber;
    @b("pagesize")
    private Integer pageSize;
    @b("data")
    private List<NotificationItem> data = null;

    public List<NotificationItem> getData() {
        return data;
    }

    /**
     * Non-static inner class, so each item keeps a reference to an enclosing NotificationPage.
     */
    public class NotificationItem {

        @b("nNotificationId")
        private Integer nNotificationId;
        @b("cType")
        private String type;
        @b("cSenderType")
        private String senderType;
        @b("cTitle")
        private String title;
        @b("cImage")
        private String image;
        @b("cContent")
        private String content;
        @b("cIPAddress")
        private String ipAddress;
        @b("cPriority")
        private String priority;
        @b("nPageIdNumber")
        private Integer pageIdNumber;
        @b("isActive")
        private Boolean active;
        @b("isDisable")
        private Boolean disabled;
        @b("dtCreatedDate")
        private String createdDate;
        @b("dtUpdatedDate")
        private String updatedDate;
        @b("cRemarks1")
        private String remarks1;
        @b("cRemarks2")
        private String remarks2;
        @b("cRemarks3")
        private String remarks3;
        @b("cRemarks4")
        private String remarks4;
        @b("cRemarks5")
        private String remarks5;
        @b("id")
        private Integer id;
        @b("nLanguageId")
        private Integer languageId;
        @b("nUserId")
        private Integer userId;
        /**
         * This id is separate from nNotificationId and id, and it is the one getNdtlNotificationId
         * returns.
         */
        @b("ndtlNotificationId")
        private Integer notificationId;
        @b("isSeen")
        private Boolean seen;

        public String getCreatedDate() {
            return createdDate;
        }

        /**
         * Boxed Boolean that is null when isSeen was not set, so unboxing it directly can throw.
         */
        public Boolean getSeen() {
            return seen;
        }

        /**
         * Changes only this object's field.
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
