/*
 * Shows the language picker. It obtains a MessageViewModel, applies the saved language, decides
 * whether the close button is shown, and wires that button to a listener. The choice comes back
 * through the message2 LiveData, handled by an observer that receives this activity.
 * SplashActivity opens this screen with the isSplash extra when PREF_IS_FIRST_TIME is false.
 */
package com.ixletix.tbsdriver.ui.login.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.databinding.BaseImageItemBinding;
import app.login.listeners.LanguageCloseClickListener;
import app.login.listeners.LanguageSelectObserver;

import driver.login.viewmodel.MessageViewModel;

public class SelectLanguageActivity extends BaseActivity<BaseImageItemBinding, MessageViewModel> {

    @Override
    public Toolbar getToolbar() {
        return null;
    }


    @Override
    public MessageViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(MessageViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_lang;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A stored "2" means Arabic and rotates the close button 180 degrees; any other stored
        // value gives English.
        if(AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            binding.closeButton.setRotation(180);
        }
        else {
            setLocale("en");
        }
        // The close button is hidden when opened from the splash screen
        if(getIntent().hasExtra("isSplash"))
            binding.closeButton.setVisibility(View.GONE);
        else
            binding.closeButton.setVisibility(View.VISIBLE);

        binding.closeButton.setOnClickListener(new LanguageCloseClickListener(this));
        // The observer is attached after the close button's visibility has been settled, so a
        // delivered value finds the button already in its final state.
        viewModel.message2.observe(this, new LanguageSelectObserver(this));
    }
}
