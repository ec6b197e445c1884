/*
 * Sets up the login screen. It obtains a LoginViewModel, shows a progress GIF, applies the saved
 * language and presets the view model's email field to the device's Android ID. It then wires five
 * click listeners. The login result comes back through the view model's failure, unauthorized and
 * user LiveData, each passed to an observer holding this activity. isPasswordVisible and androidId
 * are public state those objects can reach.
 */
package com.ixletix.tbsdriver.ui.login.activity;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.databinding.BaseFormBinding;
import app.login.listeners.LoginClickListener;
import app.login.listeners.LoginCloseClickListener;
import app.login.listeners.LoginFailObserver;
import app.login.listeners.LoginForgotPasswordClickListener;
import app.login.listeners.LoginPasswordToggleListener;
import app.login.listeners.LoginSignupClickListener;
import app.login.listeners.LoginSuccessObserver;
import app.login.listeners.LoginUnauthorizedObserver;

import driver.login.viewmodel.LoginViewModel;

import com.bumptech.glide.Glide;

public class LoginActivity extends BaseActivity<BaseFormBinding, LoginViewModel> {
    /**
     * Starts true; public so any object holding this activity, such as the password toggle
     * listener, can read or flip it.
     */
    public boolean isPasswordVisible = true;
    /**
     * Empty until onCreate fills it from Settings.Secure.ANDROID_ID; public so code holding the
     * activity reads the same value that was put into the view model.
     */
    public String androidId = "";

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Only delegates to the base class; the locale is applied later, in onCreate.
        super.attachBaseContext(newBase);
    }

    @Override
    public LoginViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(LoginViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Glide.with(this).asGif().load(R.drawable.gif_progress).into(binding.progressImage);
        // A stored "2" selects Arabic and turns the close button 180 degrees for right-to-left
        // layout; otherwise English is used.
        if(AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            binding.closeButton.setRotation(180);
        }
        else {
            setLocale("en");
        }
        // The ID is read once per onCreate and is written into viewModel.email before any listener
        // is attached, so a tap on loginButton already sees this value in the email field.
        androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        viewModel.email.set(androidId);

        binding.loginButton.setOnClickListener(new LoginClickListener(this));
        binding.closeButton.setOnClickListener(new LoginCloseClickListener(this));
        binding.forgotText.setOnClickListener(new LoginForgotPasswordClickListener(this));
        // ivClear, rather than a dedicated eye icon, carries the password visibility toggle on
        // this screen.
        binding.ivClear.setOnClickListener(new LoginPasswordToggleListener(this));
        binding.signupText.setOnClickListener(new LoginSignupClickListener(this));

        viewModel.failure.observe(this, new LoginFailObserver(this));
        viewModel.unauthorized.observe(this, new LoginUnauthorizedObserver(this));
        viewModel.user.observe(this, new LoginSuccessObserver(this));
    }

}
