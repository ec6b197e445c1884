/*
 * Shows a blocking app-update dialog when the update data has an update flag of 1. It fills the
 * title, message and button text from label lookups and hands the button's clicks to
 * UpdateClickListener.
 */
package app.dashboard;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.duty.model.AppUpdate;
import common.binding.BindingAdapters;

import com.ixletix.tbsdriver.R;

public class UpdateDialogObserver implements androidx.lifecycle.Observer {

    private final DashboardFragment fragment;

    public UpdateDialogObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        AppUpdate data = (AppUpdate) o;
        if (data != null && data.getUpdate() == 1) {
            // Each qualifying event builds a new dialog and stores it in the fragment's dialog
            // field, replacing any earlier reference held there.
            fragment.dialog = new Dialog(fragment.getActivity(), R.style.CustomAlertDialog);
            fragment.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fragment.dialog.setContentView(R.layout.dialog_update);
            fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Both touch-outside and back-key cancelling are turned off, so neither a tap outside
            // nor the back key dismisses the dialog.
            fragment.dialog.setCanceledOnTouchOutside(false);
            fragment.dialog.setCancelable(false);
            final Button btnUpdate = (Button) fragment.dialog.findViewById(R.id.btnUpdate);
            final TextView tvSenderName = (TextView) fragment.dialog.findViewById(R.id.tvSenderName);
            final TextView tvMsg = (TextView) fragment.dialog.findViewById(R.id.tvMsg);
            tvSenderName.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_AppUpdate_Title"));
            tvMsg.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_AppUpdate_Detail"));
            btnUpdate.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_AppUpdate_btn_Update"));

            // The click handler gets the fragment rather than the dialog, so it reaches the dialog
            // through the same shared field.
            btnUpdate.setOnClickListener(new UpdateClickListener(fragment));
            fragment.dialog.show();
        }
    }
}
