/*
 * Shows the driver's profile. onCreate starts the progress GIF, applies the saved language, wires
 * the back and edit buttons, and attaches observers for the profile, failure and unauthorized
 * LiveData. It then loads the profile if the device is online; otherwise it opens
 * NoInternetActivity with request code 101, and the load waits for onActivityResult. The observers
 * are attached before any load starts, so they see the first value the view model posts.
 */
package com.ixletix.tbsdriver.ui.profile.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.databinding.HomeHeaderBaseBinding;
import app.profile.listener.ProfileCloseListener;
import app.profile.listener.ProfileEditListener;
import app.profile.listener.ProfileFailObserver;
import app.profile.listener.ProfileImageObserver;
import app.profile.listener.ProfileUnauthorizedObserver;
import app.profile.viewmodel.DriverProfileViewModel;

/**
 * The driver's profile: name, driver code, contact number and address, loaded from the server on
 * opening. The edit button opens EditProfileActivity on top.
 */
public class ProfileActivity extends BaseActivity<HomeHeaderBaseBinding, DriverProfileViewModel> {

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public DriverProfileViewModel createViewModel() {
        // The view model comes from this activity's ViewModelStore, so the same
        // DriverProfileViewModel instance survives a configuration change. onCreate still calls
        // loadProfile every time it runs, including after a rotation.
        return new ViewModelProvider(getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(DriverProfileViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Back from NoInternetActivity, the profile is loaded again.
        if (requestCode == 101) {
            // resultCode is not checked, so the profile reloads however the no-internet screen
            // closed, including when the user just presses back.
            viewModel.loadProfile();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // locationButton is the progress image the binding shows while loading.
        Glide.with(this).asGif().load(R.drawable.gif_progress).into(binding.locationButton);
        // "2" selects Arabic and turns the back arrow for right-to-left; anything else English.
        if (AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            binding.backButton.setRotation(180);
        } else {
            setLocale("en");
        }
        binding.backButton.setOnClickListener(new ProfileCloseListener(this));
        binding.searchButton.setOnClickListener(new ProfileEditListener(this));

        // Each observer is bound to this activity's lifecycle, so it gets values only while the
        // activity is started and is removed when the activity is destroyed.
        viewModel.profileMessage.observe(this, new ProfileImageObserver(this));
        viewModel.failure.observe(this, new ProfileFailObserver(this));
        viewModel.unauthorized.observe(this, new ProfileUnauthorizedObserver(this));

        if (isNetworkConnected()) {
            viewModel.loadProfile();
        } else {
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
        }
    }
}
