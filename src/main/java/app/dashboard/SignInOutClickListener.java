/*
 * Handles the dashboard sign button and gates it on two flags set by the observers: isLoading for
 * the time window and isInitialized for the geofence. When both are true, sign-out asks for
 * confirmation in a dialog, while sign-in is submitted at once. Otherwise a message explains which
 * condition failed.
 */
package app.dashboard;

import android.text.Html;
import android.view.View;

import app.duty.viewmodel2.MainViewModel;
import common.binding.BindingAdapters;

public class SignInOutClickListener implements View.OnClickListener {

    private final DashboardFragment fragment;

    public SignInOutClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isInitialized && fragment.isLoading) {
            if (fragment.selectedDuty != null) {
                // The requested state goes into signOn first, and SignResultObserver reads it to
                // pick the success toast. For sign-out it is set before the dialog opens. State 2
                // matches neither branch, so a click then does nothing.
                if (fragment.selectedDuty.getSignOn() == 1) {
                    ((MainViewModel) fragment.viewModel).signOn.set(0);
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(fragment.getActivity());
                    // Title and message of the sign-out confirmation
                    alertDialogBuilder.setTitle(Html.fromHtml("<font color='#292929'>"
                            + BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dr_app_name")
                            + "</font>"));
                    alertDialogBuilder.setMessage(Html.fromHtml("<font color='#292929'>"
                            + BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_duty_sign_out_description")
                            + "</font>"));

                    alertDialogBuilder.setPositiveButton(android.R.string.yes, new ConfirmGpsDialogListener(fragment));
                    alertDialogBuilder.setNegativeButton(android.R.string.no, new DismissDialogListener(fragment));
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.show();

                } else if (fragment.selectedDuty.getSignOn() == 0) {
                    ((MainViewModel) fragment.viewModel).signOn.set(1);
                    ((MainViewModel) fragment.viewModel).submitSignOn(fragment.selectedDuty);
                }
            }
        } else {
            // When both checks fail, only the time message is posted, because the time check comes
            // first.
            if (!fragment.isLoading) {
                ((MainViewModel) fragment.viewModel).message.postValue(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dashboard_signin_out_time"));
            } else if (!fragment.isInitialized) {
                ((MainViewModel) fragment.viewModel).message.postValue(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dashboard_signin_out_location"));
            }
        }
    }
}
