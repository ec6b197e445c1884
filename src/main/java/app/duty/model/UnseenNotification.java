package app.duty.model;

import f.c.c.b0.b;

public class UnseenNotification {
    @b("unseenNotification")
    private Integer unseenNotification;

    /**
     * Integer rather than int, so this may return null. Callers must check.
     */
    public Integer getUnseenNotification() {
        return unseenNotification;
    }
}
