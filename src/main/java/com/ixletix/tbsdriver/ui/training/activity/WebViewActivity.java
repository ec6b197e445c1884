/*
 * Opens one web page inside the app. It reads the page address, title and an origin code from the
 * launching intent, and applies the stored language: "2" gives Arabic with the back arrow turned
 * round, anything else gives English. It then shows the title, makes the back icon close the
 * screen, and loads the address into the embedded web view.
 */
package com.ixletix.tbsdriver.ui.training.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.databinding.ActivityWebViewBinding;
import app.training.listeners.WebViewFinishListener;
import app.training.viewmodel.TrainingDetailViewModel;

/**
 * Shows one page in a web view under its title: a training video (from 1) or document (from 2),
 * or the terms (3) and privacy policy (4) from the settings.
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, TrainingDetailViewModel> {
    /**
     * Read from the "from" extra. It is 0 when the intent carries no such extra.
     */
    public int from;
    public String webLink;
    public String webTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public TrainingDetailViewModel createViewModel() {
        // The AndroidViewModelFactory hands the application to the view model. Scoping the
        // provider to this activity gives it one instance that outlives configuration changes.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(TrainingDetailViewModel.class);
    }

    @Override
    public Toolbar getToolbar() {
        // There is no toolbar; the layout's own title text and back icon stand in for one.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            // A 180-degree turn mirrors the back arrow for right-to-left Arabic.
            binding.ivBack.setRotation(180);
        } else {
            setLocale("en");
        }
        from = getIntent().getIntExtra("from", 0);
        webLink = getIntent().getStringExtra("webLink");
        webTitle = getIntent().getStringExtra("webTitle");
        binding.tvTitle.setText(webTitle);
        binding.ivBack.setOnClickListener(new WebViewFinishListener(this));

        // Pages open inside this view rather than in a browser; videos need JavaScript.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The load comes last so the first page already opens in this view with JavaScript on.
        binding.webView.loadUrl(webLink);
    }
}
