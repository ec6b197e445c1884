/*
 * Hosts the main screen: a drawer and a bottom navigation bar around one fragment container, with
 * a NotificationViewModel supplying counts and error messages. onCreate sets the locale from the
 * stored language and fills the drawer header and menu. It then shows a starting fragment chosen
 * by the intent's "pageId" extra through showFragment, which replaces the container, pushes a
 * back-stack entry named by the tag and locks the drawer everywhere but the dashboard. onResume
 * and the broadcast receiver both reload the notification count when online, or open
 * NoInternetActivity with request code 101, whose result triggers another reload in
 * onActivityResult. The receiver is registered in onResume and unregistered in onPause, so it
 * listens only while the screen is in the foreground.
 */
package com.ixletix.tbsdriver.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.ixletix.tbsdriver.R;
import app.chat.callbacks.MessageFragment;
import app.duties.ui.DutyListFragment;
import app.dashboard.DashboardFragment;
import app.home.listeners.HomeBottomNavListener;
import app.home.listeners.HomeCountObserver;
import app.home.listeners.HomeDrawerClickListener;
import app.home.listeners.HomeFailObserver;
import app.home.listeners.HomeNavigationListener;
import app.home.listeners.HomeProfileObserver;
import app.home.listeners.HomeStatusObserver;
import app.home.listeners.HomeUnauthorizedObserver;
import app.duty.viewmodel2.NotificationViewModel;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import app.databinding.BaseCardBinding;
import app.databinding.BaseMainBinding;
import com.ixletix.tbsdriver.ui.alert.activity.AlertActivity;
import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;
import common.binding.BindingAdapters;

/**
 * Suppresses the restricted-API lint warning raised by the cast to NavigationMenuView, a class
 * from the Material library's internal package, in onCreate.
 */
@SuppressLint("RestrictedApi")
public class HomeActivity extends BaseActivity<BaseMainBinding, NotificationViewModel> {

    /**
     * Set by the first back press on the dashboard and cleared by a handler 2000 ms later;
     * onBackPressed finishes the activity only while it is true.
     */
    public boolean backPressedOnce = false;

    /**
     * Page requested by the launching intent; it stays empty when the extra is absent, which makes
     * onCreate show the dashboard.
     */
    public String pageId="";
    @Override
    public NotificationViewModel createViewModel() {
        // Scoped to this activity's ViewModelStore, so one NotificationViewModel instance survives
        // configuration changes and is shared by the observers registered in onCreate.
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(NotificationViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the request code used when onResume or the receiver opens NoInternetActivity, so
        // leaving that screen reloads the count whatever its result code.
        if (requestCode==101){
            viewModel.loadNotificationCount();
        }
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }


    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press, and nothing else happens.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
        }
        else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            String value = String.valueOf(fragmentManager.getBackStackEntryCount());
            // The top entry's name is the tag that showFragment passed to addToBackStack, so this
            // tests whether the dashboard is the current page; super.onBackPressed is not called,
            // so this method never pops the back stack itself.
            if (fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName().equalsIgnoreCase("DashboardFragment")) {
                // Re-checks the home tab so the bottom bar matches the dashboard being shown.
                binding.bottomNavigationView.getMenu().findItem(R.id.bottomhome).setChecked(true);
                // A second back press within two seconds closes the screen
                if (backPressedOnce){
                   finish();
                   return;
                }else {
                    backPressedOnce = true;
                    Toast.makeText(this, BindingAdapters.getLabel(this, "", "lbl_dashboard_back_again"), Toast.LENGTH_SHORT).show();
                    // Example: presses at 0 s and 1.5 s finish the activity; presses at 0 s and
                    // 2.5 s do not, because the flag was cleared at 2 s and the second press shows
                    // the toast again.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> backPressedOnce = false, 2000);
                }
            }


            // Same rule as in showFragment: the drawer can be swiped open only on the dashboard
            // and stays locked closed on other pages.
            if (fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName().equalsIgnoreCase("DashboardFragment"))
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            else
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A stored language of "2" selects Arabic and any other value selects English; the locale
        // is set before the labels below are loaded.
        if (AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2"))
            setLocale("ar");
        else
            setLocale("en");


        // Without this extra, pageId keeps "" and the dashboard is shown further down.
        if (getIntent() != null && getIntent().hasExtra("pageId")) {
            pageId= getIntent().getStringExtra("pageId");
         if (pageId.equalsIgnoreCase("1")){

            }

        }

        // attachToRoot is false because addHeaderView attaches the header itself.
        BaseCardBinding headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header_main, binding.navigationView, false);
        binding.navigationView.addHeaderView(headerBinding.getRoot());

        // The display name is the first name, then a space and the last name, each only when
        // non-empty; first "X" and last "Y" give "X Y", while only a last name "Y" gives " Y" with
        // a leading space.
        String firstName = "";
        if (AppPreference.getInstance(this).getUser().getFirstName() != null && AppPreference.getInstance(this).getUser().getFirstName().length() > 0)
            firstName = AppPreference.getInstance(this).getUser().getFirstName();
        if (AppPreference.getInstance(this).getUser().getLastName() != null && AppPreference.getInstance(this).getUser().getLastName().length() > 0)
            firstName = firstName + " " + AppPreference.getInstance(this).getUser().getLastName();


        headerBinding.tvValue.setText(firstName);
        headerBinding.tvTitle.setText(BindingAdapters.getLabel(this, "", "lbl_app_version") + " 1.9");
        headerBinding.ivIcon.setOnClickListener(new HomeDrawerClickListener(this));


        // The drawer arrow image is loaded only when the view model's requestTag is null or empty.
        String anchor = viewModel.requestTag.get();
        if (anchor == null || anchor.equals("")) {
            Glide.with(this).load(R.drawable.ic_drawer_icon).into(headerBinding.ivArrow);
        }


        // The drawer items are addressed by position 0 to 7, so reordering the menu resource
        // changes which label and icon each item gets; item 5 is hidden but is still given a title
        // and icon below.
        binding.navigationView.getMenu().getItem(5).setVisible(false);

        // Titles come from BindingAdapters.getLabel by key, with "" as the fallback text.
        binding.navigationView.getMenu().getItem(0).setTitle(BindingAdapters.getLabel(this, "", "lbl_dashboard"));
        binding.navigationView.getMenu().getItem(1).setTitle(BindingAdapters.getLabel(this, "", "lbl_profile"));
        binding.navigationView.getMenu().getItem(2).setTitle(BindingAdapters.getLabel(this, "", "lbl_dashboard_duty_list"));
        binding.navigationView.getMenu().getItem(3).setTitle(BindingAdapters.getLabel(this, "", "lbl_dash_notification"));
        binding.navigationView.getMenu().getItem(4).setTitle(BindingAdapters.getLabel(this, "", "lbl_Alert"));
        binding.navigationView.getMenu().getItem(5).setTitle(BindingAdapters.getLabel(this, "", "lbl_bus_route"));
        binding.navigationView.getMenu().getItem(6).setTitle(BindingAdapters.getLabel(this, "", "lbl_Traning"));
        binding.navigationView.getMenu().getItem(7).setTitle(BindingAdapters.getLabel(this, "", "lbl_setting"));


        binding.navigationView.getMenu().getItem(0).setIcon(R.drawable.ic_dashboard);
        binding.navigationView.getMenu().getItem(1).setIcon(R.drawable.ic_profile_menu);
        binding.navigationView.getMenu().getItem(2).setIcon(R.drawable.ic_trip_plan_menu);
        binding.navigationView.getMenu().getItem(3).setIcon(R.drawable.ic_notification);
        binding.navigationView.getMenu().getItem(4).setIcon(R.drawable.ic_alert_menu);
        binding.navigationView.getMenu().getItem(5).setIcon(R.drawable.ic_bus_menu);
        binding.navigationView.getMenu().getItem(6).setIcon(R.drawable.ic_training_menu);
        binding.navigationView.getMenu().getItem(7).setIcon(R.drawable.ic_setting_menu);


        // Round only the top corners of the bottom bar
        MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) binding.bottomAppBar.getBackground();

        // The corner sizes are in pixels: 20 on the top corners and 0 on the bottom. The cast
        // above expects the bar's background to be a MaterialShapeDrawable.
        materialShapeDrawable.setShapeAppearanceModel(materialShapeDrawable.getShapeAppearanceModel()
                .toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, 20)
                .setTopLeftCorner(CornerFamily.ROUNDED, 20)
                .setBottomLeftCorner(CornerFamily.ROUNDED, 0)
                .setBottomRightCorner(CornerFamily.ROUNDED, 0)
                .build()
        );

        // The home tab is selected before the listener is attached, so this first selection never
        // reaches HomeBottomNavListener.
        binding.bottomNavigationView.inflateMenu(R.menu.bottom_nav_menu);
        binding.bottomNavigationView.setSelectedItemId(R.id.bottomhome);
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(new HomeBottomNavListener(this));

        binding.navigationView.setNavigationItemSelectedListener(new HomeNavigationListener(this));


        // Open the page requested by the launching intent
        if (pageId.equalsIgnoreCase("")){
            // The tag passed here becomes the back-stack name that onBackPressed compares against
            // "DashboardFragment".
            showFragment(new DashboardFragment(), "DashboardFragment");
        }
        else if (pageId.equalsIgnoreCase("1")){
               showFragment(new MessageFragment(), "MessageFragment");
        }else if (pageId.equalsIgnoreCase("2")){
            showFragment(new DashboardFragment(), "DashboardFragment");
        }else if (pageId.equalsIgnoreCase("3")){

            // The duty list uses the tag "DutyListActivity", which checkBottomMenuItem matches to
            // check the duty tab.
            showFragment(new DutyListFragment(), "DutyListActivity");
        }else if (pageId.equalsIgnoreCase("4")){
            // Pages "4" and "5" first put the dashboard in the container, then start Training or
            // Alert on top, so going back from those screens lands on the dashboard.
            showFragment(new DashboardFragment(), "DashboardFragment");
            startActivity(new Intent(this,TrainingActivity.class));
        }else if (pageId.equalsIgnoreCase("5")){
            showFragment(new DashboardFragment(), "DashboardFragment");
            startActivity(new Intent(this, AlertActivity.class));
        }else {
            // Any unrecognised pageId falls back to the dashboard.
            showFragment(new DashboardFragment(), "DashboardFragment");
        }


        FrameLayout v = binding.navigationView;
        if (v != null) {
            // The NavigationView's first child holds its menu list; turning off its vertical
            // scrollbar hides the bar while the menu still scrolls.
            NavigationMenuView f = (NavigationMenuView) v.getChildAt(0);
            if (f != null) {
                f.setVerticalScrollBarEnabled(false);

            }
        }


        // Each observer is tied to this activity's lifecycle and receives the activity, so
        // view-model updates reach the UI only while the screen is started.
        viewModel.unauthorizedMessage.observe(this, new HomeUnauthorizedObserver(this));
        viewModel.failMessage.observe(this, new HomeFailObserver(this));
        viewModel.notificationMessage.observe(this, new HomeProfileObserver(this));
        viewModel.unseenNotificationData.observe(this, new HomeCountObserver(this));
        viewModel.chatUnreadData.observe(this, new HomeStatusObserver(this));

    }


    /**
     * Every call replaces the container and adds a back-stack entry under the same name, so
     * repeated navigation keeps growing the stack. commit only schedules the transaction, but the
     * drawer lock and bottom-bar check below run at once.
     */
    public void showFragment(Fragment fragment, String fragmentName) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment, fragmentName);
        transaction.addToBackStack(fragmentName);
        transaction.commit();
        if (fragmentName.equalsIgnoreCase("DashboardFragment"))
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        else
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        checkBottomMenuItem(fragmentName);
    }


    /**
     * The badge is hidden, styled, then shown with the number only when count is above 0, so zero
     * or a negative count leaves it hidden; a maximum of 3 characters makes counts above 99
     * display as "99+".
     */
    public void updateNotificationBadge(int count) {
        BadgeDrawable notificationBadge = binding.bottomNavigationView.getOrCreateBadge(R.id.bottomNotification);
        notificationBadge.setVisible(false);
        notificationBadge.setBadgeTextColor(ContextCompat.getColor(this, R.color.white));
        notificationBadge.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
        notificationBadge.setBadgeGravity(BadgeDrawable.TOP_END);
        notificationBadge.setMaxCharacterCount(3);
        if (count > 0) {
            notificationBadge.setVisible(true);
            notificationBadge.setNumber(count);
        } else {
            notificationBadge.setVisible(false);
        }
    }


    /**
     * Uses exact, case-sensitive matches, unlike the equalsIgnoreCase checks elsewhere; tags other
     * than these two leave the checked bottom item unchanged.
     */
    public void checkBottomMenuItem(String fragmentName) {

        if (fragmentName.equals("DutyListActivity"))
            binding.bottomNavigationView.getMenu().findItem(R.id.bottomDutyList).setChecked(true);
        if (fragmentName.equals("NotificationActivity"))
            binding.bottomNavigationView.getMenu().findItem(R.id.bottomNotification).setChecked(true);

    }

    public void clearState(){

    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with registerAppReceiver in onResume, so the receiver is registered only while
        // the activity is resumed.
        unregisterReceiver(requestReceiver);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from NoInternetActivity, where
        // onActivityResult has already reloaded the count just before.
        if (isNetworkConnected()) {
            viewModel.loadNotificationCount();
        } else {
            Intent intent = new Intent(getApplicationContext(), NoInternetActivity.class);
            startActivityForResult(intent, 101);
        }

        // The broadcast comes from this app's own messaging service.
        registerAppReceiver(this, requestReceiver, "request_arrive");
    }

    /**
     * Registered for "request_arrive" in onResume; every broadcast repeats the same online check
     * and count reload as onResume.
     */
    public BroadcastReceiver requestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The "request_status" extra is only logged; the reload does not depend on it.
            String message = intent.getStringExtra("request_status");


            if (isNetworkConnected()) {
                viewModel.loadNotificationCount();
            } else {
                Intent intent1 = new Intent(getApplicationContext(), NoInternetActivity.class);
                startActivityForResult(intent1, 101);
            }

            Log.e("message", message);
        }
    };


}
