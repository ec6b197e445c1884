/*
 * Watches authError and shows the token-expired dialog only when the value equals "401"; other
 * strings are ignored.
 */
package app.notification.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public class UnauthorizedObserver implements Observer<Object> {
    public final NotificationFragment fragment;
    public UnauthorizedObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onChanged(@Nullable Object o) {
        var s = (String) o;
        if (s.equals("401")) {
            fragment.showTokenExpiredDialog(fragment.getContext());
        }
    }
}
