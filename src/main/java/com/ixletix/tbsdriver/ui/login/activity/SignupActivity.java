/*
 * Sets up the sign-up screen. It obtains a SessionViewModel, applies the saved language, and wires
 * four click listeners and three observers. Account results arrive through the view model's
 * unauthorized, failure and user LiveData, each handled by an object holding this activity. Unlike
 * the other login screens, it loads no progress GIF and rotates no icon for Arabic. The two public
 * visibility flags are the only state kept here.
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
import app.databinding.SignupBinding;
import app.login.listeners.SignupClickListener;
import app.login.listeners.SignupConfirmPasswordToggleListener;
import app.login.listeners.SignupFailObserver;
import app.login.listeners.SignupLoginClickListener;
import app.login.listeners.SignupPasswordToggleListener;
import app.login.listeners.SignupSuccessObserver;
import app.login.listeners.SignupUnauthorizedObserver;

import driver.login.viewmodel.SessionViewModel;

public class SignupActivity extends BaseActivity<SignupBinding, SessionViewModel> {
    /**
     * Both start true and are public, so objects built with this activity, such as the two
     * eye-icon listeners, can read or flip them; this class itself never reads them.
     */
    public boolean isPasswordVisible = true;
    public boolean isConfirmPasswordVisible = true;

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public SessionViewModel createViewModel() {
        // The view model comes from this activity's ViewModelStore, so it survives a configuration
        // change; the Android factory gives it the Application.
        return new ViewModelProvider(getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SessionViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signup;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the locale depends on the stored language: "2" gives Arabic and anything else
        // English, with no view rotated.
        if(AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
        }
        else {
            setLocale("en");
        }
        binding.createAccountButton.setOnClickListener(new SignupClickListener(this));
        binding.signinText.setOnClickListener(new SignupLoginClickListener(this));
        binding.passEyeIcon.setOnClickListener(new SignupPasswordToggleListener(this));
        binding.rePassEyeIcon.setOnClickListener(new SignupConfirmPasswordToggleListener(this));
        // All three observers follow this activity's lifecycle and receive the latest value once
        // it is active.
        viewModel.unauthorized.observe(this, new SignupUnauthorizedObserver(this));
        viewModel.failure.observe(this, new SignupFailObserver(this));
        viewModel.user.observe(this, new SignupSuccessObserver(this));

    }
}
