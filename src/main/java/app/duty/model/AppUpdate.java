package app.duty.model;

import f.c.c.b0.b;

public class AppUpdate {
    @b("isUpdate")
    private Integer update;

    /**
     * Integer rather than int, so this may return null. Unboxing it unchecked throws.
     */
    public Integer getUpdate() {
        return update;
    }
}
