/*
 * Sets up the forgot-password screen in the same way as the change-password one. It obtains a
 * ForgotPasswordViewModel, plays a progress GIF in ivProgress, applies the saved language and
 * wires two click listeners. The outcome of the request arrives through the view model's failure,
 * unauthorized and resetSent LiveData. Each of these is handled by an observer that receives this
 * activity.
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
import app.databinding.ForgotPasswordBaseBinding;
import app.login.listeners.ForgotPasswordCancelListener;
import app.login.listeners.ForgotPasswordNoDataObserver;
import app.login.listeners.ForgotPasswordSentObserver;
import app.login.listeners.ForgotPasswordSubmitListener;
import app.login.listeners.ForgotPasswordUnauthorizedObserver;

import driver.login.viewmodel.ForgotPasswordViewModel;

import com.bumptech.glide.Glide;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordBaseBinding, ForgotPasswordViewModel> {
    @Override
    public Toolbar getToolbar() {
        return null;
    }


    @Override
    public ForgotPasswordViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ForgotPasswordViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Glide loads the drawable as an animated GIF into the progress image; this class never
        // changes that view's visibility.
        Glide.with(this).asGif().load(R.drawable.gif_progress).into(binding.ivProgress);
        // A stored "2" means Arabic and flips ivBack by 180 degrees; any other stored value gives
        // English.
        if(AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            binding.ivBack.setRotation(180);
        }
        else {
            setLocale("en");
        }
        // sendButton submits and ivBack cancels; both listeners are built with this activity, and
        // they are attached only after the locale has been set.
        binding.sendButton.setOnClickListener(new ForgotPasswordSubmitListener(this));
        binding.ivBack.setOnClickListener(new ForgotPasswordCancelListener(this));

        // Observers follow the activity's lifecycle, and LiveData hands each one the latest value
        // when it becomes active, so a result that is already set is still delivered.
        viewModel.failure.observe(this, new ForgotPasswordNoDataObserver(this));
        viewModel.unauthorized.observe(this, new ForgotPasswordUnauthorizedObserver(this));
        viewModel.resetSent.observe(this, new ForgotPasswordSentObserver(this));
    }
}
