package app.home.listeners;

import android.view.View;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

public class NoDataDoneListener implements View.OnClickListener {
    public final NoDataScreenActivity activity;

    public NoDataDoneListener(NoDataScreenActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        // No result is set, so a caller waiting for one receives RESULT_CANCELED.
        activity.finish();
    }
}
