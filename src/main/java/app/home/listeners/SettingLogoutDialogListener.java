package app.home.listeners;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;

import java.util.Objects;
import common.binding.BindingAdapters;

public class SettingLogoutDialogListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingLogoutDialogListener(SettingActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        // Throws NullPointerException at once if the activity reference is null, before any dialog
        // work.
        Objects.requireNonNull(activity);
        // logout confirmation dialog: title, message, yes/no buttons
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
        // Title and message are localized labels from BindingAdapters.getLabel wrapped in a font
        // tag, so Html.fromHtml draws them in the color #292929.
        Spanned spanned = Html.fromHtml("<font color='#292929'>" + BindingAdapters.getLabel(activity, "", "lbl_dr_app_name") + "</font>");
        alertDialog.setTitle(spanned);
        Spanned descriptionspan = Html.fromHtml("<font color='#292929'>" + BindingAdapters.getLabel(activity, "", "lbl_Setting_logout_Detail") + "</font>");
        alertDialog.setMessage(descriptionspan);
        // Yes hands off to SettingLogoutConfirmListener, which sends the logout request, and No
        // only dismisses.
        alertDialog.setPositiveButton(android.R.string.yes, new SettingLogoutConfirmListener(activity));
        alertDialog.setNegativeButton(android.R.string.no, new SettingLogoutCancelListener(activity));
        alertDialog.show();
    }
}
