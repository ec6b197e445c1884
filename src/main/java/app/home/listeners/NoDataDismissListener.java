package app.home.listeners;

import android.view.View;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

public class NoDataDismissListener implements View.OnClickListener {
    public final NoDataScreenActivity activity;

    public NoDataDismissListener(NoDataScreenActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        // This behaves the same as the done button: it closes the screen without setting a result.
        activity.finish();
    }
}
