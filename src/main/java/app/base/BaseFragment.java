/*
 * Generic base fragment whose subclasses supply a layout id and a view model. The lifecycle order
 * matters: onCreate builds the view model through createViewModel, onCreateView inflates the
 * data-binding layout, and onViewCreated hands the model to the binding and starts showing its
 * messages as toasts. The fragment also offers a network check that caches its last result. It can
 * show a token-expired dialog that wipes stored preferences and restarts the app at the splash
 * screen. It can also switch the app locale.
 */
package app.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import java.util.Locale;
import common.binding.BindingAdapters;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {
    /**
     * Set in onCreateView, so it is null before the view exists.
     */
    public T binding;
    /**
     * Starts false and is only updated while the fragment has an activity.
     */
    public boolean connected = false;
    /**
     * Created in onCreate, before any view callback, so it is non-null by the time the binding
     * uses it.
     */
    public V viewModel;

    public abstract int getLayoutId();

    public abstract V createViewModel();

    /**
     * Without an activity, this returns the last cached result.
     */
    public boolean isNetworkConnected() {
        if (getActivity() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Counts as connected when either the mobile or the Wi-Fi network reports CONNECTED;
            // any other transport leaves the result false.
            if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
                this.connected = true;
            } else {
                this.connected = false;
            }
        }
        return this.connected;
    }

    public void showTokenExpiredDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so the only way out is the positive button, which logs the user out.
        builder.setCancelable(false);
        builder.setTitle(Html.fromHtml("<font color='#292929'>" + BindingAdapters.getLabel(context, "", "lbl_dr_app_name") + "</font>"));
        builder.setMessage(Html.fromHtml("<font color='#292929'>" + BindingAdapters.getLabel(context, "", "lbl_dr_token_expire_message") + "</font>"));
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppPreference.getInstance(context).clearData();
                // Stored data is cleared before the splash screen starts, so the new task begins
                // without the old session's preferences.
                Intent intent = new Intent(context, SplashActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                BaseFragment.this.getActivity().finish();
            }
        });
        builder.show();
    }

    public void setLocale(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Needs an attached activity, and it only affects resources read after this call; views
        // already inflated keep their old text.
        getActivity().getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = createViewModel();
        // Subclasses that want menu items must turn this back on after calling super.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view model under binding variable id 1. executePendingBindings then applies it
        // at once, so the first drawn frame already reflects the model.
        this.binding.setVariable(1, this.viewModel);
        this.binding.executePendingBindings();
        // Tied to the view lifecycle owner, so the observer stops when the view is destroyed even
        // if the fragment instance lives on.
        this.viewModel.message.observe(getViewLifecycleOwner(), new FragmentToastObserver(this));
    }
}
