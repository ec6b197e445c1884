/*
 * Dialog button handler that only cancels the dialog it belongs to; the activity passed to the
 * constructor is not kept.
 */
package app.busroute.listener;

import android.content.DialogInterface;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(BusRouteActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
