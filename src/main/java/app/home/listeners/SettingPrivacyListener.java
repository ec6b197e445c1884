package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;
import com.ixletix.tbsdriver.ui.training.activity.WebViewActivity;
import common.binding.BindingAdapters;

public class SettingPrivacyListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingPrivacyListener(SettingActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        // Same extras keys as SettingTermsListener. Only the from value (4 here, 3 there), the
        // link and the title label differ.
        activity.startActivity(new Intent(activity, WebViewActivity.class)
                .putExtra("from", 4)
                .putExtra("webLink", activity.privacyUrl)
                .putExtra("webTitle", BindingAdapters.getLabel(activity, "", "lbl_Setting_Privacypolicy")));
    }
}
