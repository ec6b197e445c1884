/*
 * Shows the settings screen. onCreate sets the locale and builds the terms and privacy addresses
 * with a language parameter, then gives each row its own click listener, which receives this
 * activity. The TripViewModel's session, failure and logout-success messages go to three
 * observers.
 */
package com.ixletix.tbsdriver.ui.home.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.ixletix.tbsdriver.R;
import app.home.listeners.SettingBackClickListener;
import app.home.listeners.SettingChangePasswordListener;
import app.home.listeners.SettingLanguageListener;
import app.home.listeners.SettingLogoutDialogListener;
import app.home.listeners.SettingLogoutSuccessObserver;
import app.home.listeners.SettingNoDataObserver;
import app.home.listeners.SettingPrivacyListener;
import app.home.listeners.SettingSessionObserver;
import app.home.listeners.SettingTermsListener;
import app.duty.viewmodel2.TripViewModel;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import app.databinding.BaseSettingsBinding;
import common.binding.BindingAdapters;

public class SettingActivity extends BaseActivity<BaseSettingsBinding, TripViewModel> {

    /**
     * Both addresses end in "?", so the nLanguageId parameter appended in onCreate completes the
     * query; each new activity starts again from these base values.
     */
    public String termsUrl="https://admin.transit.example/admin/terms.aspx?";
    public String privacyUrl="https://admin.transit.example/admin/privacy.aspx?";
    @Override
    public TripViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(TripViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A stored language of "2" selects Arabic, turns the back arrow 180 degrees for
        // right-to-left layout and appends nLanguageId=2; any other value selects English and
        // appends nLanguageId=1.
        if (AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")){
            setLocale("ar");
            binding.imageView.setRotation(180);
            termsUrl+="nLanguageId=2";
            privacyUrl+="nLanguageId=2";
        }
        else {
            setLocale("en");
            termsUrl+="nLanguageId=1";
            privacyUrl+="nLanguageId=1";
        }
        // The version line is the "lbl_app_version" label followed by a fixed version number.
        binding.subtitleText.setText(BindingAdapters.getLabel(this, "", "lbl_app_version") + " 1.9");

        // Rows map to actions: first is language, second is change password, third is the logout
        // dialog, fourth is privacy and fifth is terms.
        binding.imageView.setOnClickListener(new SettingBackClickListener(this));
        binding.layoutThird.setOnClickListener(new SettingLogoutDialogListener(this));
        binding.layoutSecond.setOnClickListener(new SettingChangePasswordListener(this));
        binding.layoutFirst.setOnClickListener(new SettingLanguageListener(this));
        binding.layoutFifth.setOnClickListener(new SettingTermsListener(this));
        binding.layoutFourth.setOnClickListener(new SettingPrivacyListener(this));


        // The three observers follow this activity's lifecycle: one for an unauthorized session,
        // one for failures and one for a successful logout.
        viewModel.unauthorizedMessage.observe(this,new SettingSessionObserver(this));
        viewModel.failMessage.observe(this,new SettingNoDataObserver(this));
        viewModel.successMessage.observe(this,new SettingLogoutSuccessObserver(this));
    }


}
