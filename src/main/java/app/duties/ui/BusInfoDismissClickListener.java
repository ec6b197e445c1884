/*
 * Click handler that closes the bus info activity's GPS dialog; it calls dismiss on gpsDialog
 * directly, so that dialog must be assigned before a click arrives.
 */
package app.duties.ui;

import android.view.View;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

public class BusInfoDismissClickListener implements View.OnClickListener {
    private final BusInfoActivity activity;

    public BusInfoDismissClickListener(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gpsDialog.dismiss();
    }
}
