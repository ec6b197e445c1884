package app.duty.model;

import f.c.c.b0.b;

public class ChatUnread {
    @b("nChatUnread")
    private Integer chatUnread;

    /**
     * Integer rather than int, so this may return null. Callers must check.
     */
    public Integer getChatUnread() {
        return chatUnread;
    }
}
