/*
 * Click handler that closes the activity's gpsDialog, which must already exist when the click
 * happens.
 */
package app.duties.ui;

import android.view.View;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

public class DismissClickListener implements View.OnClickListener {
    public final BusInfoActivity activity;

    public DismissClickListener(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gpsDialog.dismiss();
    }
}
