/*
 * Drives sign-on and sign-out from the bus info screen. Both activity flags, isLoading and
 * loadingFlag, must be true, and the renderer must hold duties and dutyId must be non-empty. The
 * sign-on state then picks one of two paths: a confirmation dialog whose buttons go to
 * ConfirmDialogListener and DismissDialogListener, or an immediate signOn call on the view model.
 * Before either path continues, dutyEvent is set to 0 for sign-out and 1 for sign-on.
 */
package app.duties.ui;

import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

import app.duty.viewmodel.DutyMainViewModel;
import common.binding.BindingAdapters;

public class BusInfoSignOutClickListener implements View.OnClickListener {
    private final BusInfoActivity activity;

    public BusInfoSignOutClickListener(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isLoading && activity.loadingFlag) {
           // If any of these checks fails, nothing happens and no message is shown, unlike the
           // flag checks in the else branch below.
           if (activity.routeRenderer != null && activity.routeRenderer.getDuties() != null && activity.dutyId.length() > 0) {
            // A sign-on state of 1 asks for confirmation before signing out. A value of 0 signs
            // on at once. Any other value does nothing.
            if (activity.routeRenderer.getDuties().getSignOn() == 1) {
                ((DutyMainViewModel) activity.viewModel).dutyEvent.set(0);
                // The title and message are wrapped in a fixed font colour and parsed with
                // Html.fromHtml, so any markup inside the label text is rendered as well.
                String title = "<font color='#292929'>" + BindingAdapters.getLabel(activity, "", "lbl_dr_app_name") + "</font>";
                String msg = "<font color='#292929'>" + BindingAdapters.getLabel(activity, "", "lbl_duty_sign_out_description") + "</font>";

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity)
                        .setTitle(Html.fromHtml(title))
                        .setMessage(Html.fromHtml(msg))
                        .setPositiveButton(android.R.string.yes, new ConfirmDialogListener(activity))
                        .setNegativeButton(android.R.string.no, new DismissDialogListener(activity))
                        .setCancelable(true);
                mBuilder.show();

            } else if (activity.routeRenderer.getDuties().getSignOn() == 0) {
                ((DutyMainViewModel) activity.viewModel).dutyEvent.set(1);
                ((DutyMainViewModel) activity.viewModel).signOn(activity.dutyId);
            }
           }
        } else {
            // When both flags are false, only the time message is shown, because loadingFlag is
            // checked first.
            if (!activity.loadingFlag) {
                activity.viewModel.message.setValue(BindingAdapters.getLabel(activity, "", "lbl_dashboard_signin_out_time"));
            } else if (!activity.isLoading) {
                activity.viewModel.message.setValue(BindingAdapters.getLabel(activity, "", "lbl_dashboard_signin_out_location"));
            }
        }
    }
}
