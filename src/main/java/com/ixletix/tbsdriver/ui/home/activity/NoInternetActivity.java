/*
 * Shows a no-internet screen with label-driven texts and a retry button. HomeActivity opens it
 * with request code 101 and reloads its notification count when this screen returns.
 */
package com.ixletix.tbsdriver.ui.home.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.ixletix.tbsdriver.R;
import app.home.listeners.NoInternetRetryListener;
import app.duty.viewmodel2.HomeViewModel;
import com.ixletix.tbsdriver.base.BaseActivity;
import app.databinding.ActionBarBaseBinding;
import common.binding.BindingAdapters;

public class NoInternetActivity  extends BaseActivity<ActionBarBaseBinding, HomeViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_internet;
    }

    @Override
    public HomeViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(HomeViewModel.class);
    }

    @Override
    public androidx.appcompat.widget.Toolbar getToolbar() {
        return null;
    }

    /**
     * super is never called, so the back key never closes this screen: offline it shows a toast,
     * and online it does nothing.
     */
    @Override
    public void onBackPressed() {
        if (!isNetworkConnected()){
            Toast.makeText(this, "Please Check Your Internet Connection!!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each text is looked up by its key, with the English text as the fallback.
        binding.noDataTitle.setText(BindingAdapters.getLabel(this, "No Internet Connection", "lbl_no_internet_title"));
        binding.noDataDescription.setText(BindingAdapters.getLabel(this, "The Internet connection appears to be offline", "lbl_no_internet_description"));
        binding.actionButton.setText(BindingAdapters.getLabel(this, "Retry", "lbl_no_internet_retry"));
        // Retry is left to NoInternetRetryListener, which receives this activity.
        binding.actionButton.setOnClickListener(new NoInternetRetryListener(this));
    }
}
