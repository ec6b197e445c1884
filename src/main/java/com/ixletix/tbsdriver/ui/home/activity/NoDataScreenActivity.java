/*
 * Shows a connection-failed screen whose title, description and button text come from labels with
 * English fallbacks, and hands taps on the content area and on the button to two separate
 * listeners.
 */
package com.ixletix.tbsdriver.ui.home.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixletix.tbsdriver.R;
import app.home.listeners.NoDataDismissListener;
import app.home.listeners.NoDataDoneListener;
import app.duty.viewmodel2.ProfileViewModel;
import com.ixletix.tbsdriver.base.BaseActivity;
import app.databinding.ActivityNoDataScreenBinding;
import common.binding.BindingAdapters;

public class NoDataScreenActivity extends BaseActivity<ActivityNoDataScreenBinding, ProfileViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_data_screen;
    }

    @Override
    public ProfileViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ProfileViewModel.class);
    }

    @Override
    public androidx.appcompat.widget.Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the title label lookup returns "0", all three texts use the built-in English
        // strings; otherwise each text is looked up by its own key, with the same English text as
        // its fallback.
        if (BindingAdapters.getLabel(this, "Connection Failed", "lbl_connection_fail_title").equalsIgnoreCase("0")) {
            binding.noDataTitle.setText("Connection Failed");
            binding.noDataDescription.setText("Please retry again to connect");
            binding.actionButton.setText("Retry");
        } else {
            binding.noDataTitle.setText(BindingAdapters.getLabel(this, "Connection Failed", "lbl_connection_fail_title"));
            binding.noDataDescription.setText(BindingAdapters.getLabel(this, "Please retry again to connect", "lbl_connection_fail_description"));
            binding.actionButton.setText(BindingAdapters.getLabel(this, "Retry", "lbl_connection_fail_retry"));
        }
        // A tap on the content area and a tap on the action button go to different listeners, each
        // given this activity.
        binding.contentLayout.setOnClickListener(new NoDataDoneListener(this));
        binding.actionButton.setOnClickListener(new NoDataDismissListener(this));


    }
}
