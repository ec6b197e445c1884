/*
 * Base for data-bound activities. onCreate calls getLayoutId, createViewModel and getToolbar in
 * that order: it inflates the layout, binds the view model, routes its messages to toasts and
 * wires an optional toolbar's back button. onResume reapplies the saved language each time the
 * activity comes back to the foreground. Helpers check mobile or Wi-Fi connectivity, register
 * non-exported receivers, and show a session-expired dialog that wipes preferences and restarts at
 * the splash screen.
 */
package com.ixletix.tbsdriver.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

import app.base.BackClickListener;
import app.base.BaseViewModel;
import app.base.ToastObserver;

import java.util.Locale;
import common.binding.BindingAdapters;

/**
 * A Base class for activities
 */

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    /**
     * Holds the last result of isNetworkConnected and stays false until that method is called.
     */
    public boolean connected = false;
    public T binding;
    public V viewModel;

    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A present, CONNECTED mobile network decides the result; otherwise Wi-Fi does. The Wi-Fi
        // lookup is dereferenced directly, so a null result there throws NullPointerException.
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
        } else {
            connected = false;
        }
        return connected;
    }



    public void showSessionExpiredDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog cannot be dismissed, so its yes button is the only exit; that button clears
        // all stored preferences and restarts at SplashActivity.
        builder.setCancelable(false);
        builder.setTitle(Html.fromHtml("<font color='#292929'>" + BindingAdapters.getLabel(context, "", "lbl_dr_app_name") + "</font>"));
        builder.setMessage(Html.fromHtml("<font color='#292929'>" + BindingAdapters.getLabel(context, "", "lbl_dr_token_expire_message") + "</font>"));

        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                AppPreference.getInstance(context).clearData();
                Intent i = new Intent(context, SplashActivity.class);
                // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so
                // back cannot return to a logged-out screen.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                context.startActivity(i);
                BaseActivity.this.finish();
            }
        });
        builder.show();
    }

    /**
     * Registers a receiver of one of this app's own broadcasts. From API 33 a receiver registered
     * at run time must say whether other apps may reach it: this one is not exported.
     */
    public static void registerAppReceiver(Context context, BroadcastReceiver receiver, String action) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(receiver, new IntentFilter(action));
    }

    public void setLocale(String lang) {

        // Changes both the process default locale and the configuration of the base context's
        // resources, so later resource lookups use the new language.
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int layoutId = getLayoutId();
        binding = DataBindingUtil.setContentView(this, layoutId);
        // Keeps a view model a subclass assigned before calling super.onCreate; otherwise it
        // creates one.
        viewModel = viewModel == null ? createViewModel() : viewModel;
        // BR id of the view model variable
        binding.setVariable(1, viewModel);
        // If createViewModel returned null, this line throws.
        viewModel.message.observe(this, new ToastObserver(this));
        // getToolbar is called up to three times, so it should return the same view each time;
        // returning null skips action-bar setup.
        if (getToolbar() != null) {
            setSupportActionBar(getToolbar());
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            getToolbar().setNavigationOnClickListener(new BackClickListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored value of "2" selects Arabic and any other value selects English. A null from
        // getString would throw here.
        if (AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2"))
            setLocale("ar");
        else
            setLocale("en");
    }

    public abstract V createViewModel();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract Toolbar getToolbar();


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
