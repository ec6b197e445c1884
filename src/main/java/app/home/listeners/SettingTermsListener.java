package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;
import com.ixletix.tbsdriver.ui.training.activity.WebViewActivity;
import common.binding.BindingAdapters;

public class SettingTermsListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingTermsListener(SettingActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        // Same extras keys as SettingPrivacyListener. Only the from value (3 here, 4 there), the
        // link and the title label differ.
        activity.startActivity(new Intent(activity, WebViewActivity.class)
                .putExtra("from", 3)
                .putExtra("webLink", activity.termsUrl)
                .putExtra("webTitle", BindingAdapters.getLabel(activity, "", "lbl_Setting_TermsConditions")));
    }
}
