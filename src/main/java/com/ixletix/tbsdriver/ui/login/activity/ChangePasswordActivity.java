/*
 * Sets up the change-password screen. It builds a ChangePasswordViewModel, plays a progress GIF,
 * applies the saved language, then hands this activity to four click listeners and three LiveData
 * observers. Taps go from the buttons and toggles into those listener objects. Results come back
 * through the view model's failure, unauthorized and changeStatus streams. The two public
 * visibility flags are the only state this class holds.
 */
package com.ixletix.tbsdriver.ui.login.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.databinding.ActivityChangePasswordBinding;
import app.login.listeners.ChangePasswordCancelListener;
import app.login.listeners.ChangePasswordConfirmToggleListener;
import app.login.listeners.ChangePasswordLogoutObserver;
import app.login.listeners.ChangePasswordNoDataObserver;
import app.login.listeners.ChangePasswordSubmitListener;
import app.login.listeners.ChangePasswordUnauthorizedObserver;
import app.login.listeners.ChangePasswordVisibilityToggleListener;

import driver.login.viewmodel.ChangePasswordViewModel;

import com.bumptech.glide.Glide;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {

    /**
     * Both flags start true and are public, so any object given this activity, such as the toggle
     * listeners built in onCreate, can read or flip them; nothing in this class reads them.
     */
    public boolean isOldPasswordVisible = true;
    public boolean isNewPasswordVisible = true;

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public ChangePasswordViewModel createViewModel() {
        // The view model is taken from this activity's ViewModelStore, so the same instance comes
        // back after a configuration change such as a rotation; the Android factory passes the
        // Application to its constructor.
        return new ViewModelProvider(getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ChangePasswordViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glide.with(this).asGif().load(R.drawable.gif_progress).into(binding.progressBar);
        // A stored value of "2" picks Arabic and turns the back arrow 180 degrees to suit
        // right-to-left layout; any other value falls back to English.
        if(AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            binding.backButton.setRotation(180);
        }
        else {
            setLocale("en");
        }
        binding.submitButton.setOnClickListener(new ChangePasswordSubmitListener(this));
        binding.backButton.setOnClickListener(new ChangePasswordCancelListener(this));
        binding.passwordToggle.setOnClickListener(new ChangePasswordVisibilityToggleListener(this));
        binding.confirmPasswordToggle.setOnClickListener(new ChangePasswordConfirmToggleListener(this));

        // Each observer is tied to this activity's lifecycle, so it fires only while the activity
        // is active and is removed when it is destroyed.
        viewModel.failure.observe(this, new ChangePasswordNoDataObserver(this));
        viewModel.unauthorized.observe(this, new ChangePasswordUnauthorizedObserver(this));
        viewModel.changeStatus.observe(this, new ChangePasswordLogoutObserver(this));
    }
}
