package com.ixletix.tbsdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.model.User;

import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;
import stubs.server.ChatServer;

/**
 * The backend stand-in for the tests (one server for the test JVM, its data reset per test), and
 * what a device reports that Robolectric leaves out: the app's signing certificate and its
 * ANDROID_ID.
 */
public final class Backend {
    private static BackendServer server;
    private static ChatServer chat;

    private Backend() {
    }

    /** The chat host (tbs.chat.url), on the same data as the backend. */
    public static ChatServer chat() {
        return chat;
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = new BackendServer(0);
                chat = new ChatServer(server);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            chat.start();
            server.start();
        }
        System.setProperty("tbs.api.url", server.url());
        System.setProperty("tbs.chat.url", chat.url());
        System.setProperty("tbs.directions.url", server.url() + "maps/api/directions/json");
        IxletixApp.instance = null;
        IxletixApp.instanceChat = null;
        online(true);
        server.reset();
        // each test is a fresh install: no preference store left from an earlier test
        AppPreference.instance = null;
        AppPreference.preferences = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082010a0282010100c0ffee")};
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        return server;
    }

    /**
     * The state the splash leaves on the device, for tests of the screens before login: a device
     * token, the labels of both languages and English chosen. Returns the token.
     */
    public static String device() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreference preferences = AppPreference.getInstance(app);
        String token = server.issueToken(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID));
        preferences.saveString(AppPreferenceKey.PREF_AUTH_TOKEN, token);
        JsonObject labels = server.data.getAsJsonObject("labels");
        AppPreference.setLabelValue(app, AppPreferenceKey.PREF_LABELS_ENGLISH, labels.get("1").toString());
        AppPreference.setLabelValue(app, AppPreferenceKey.PREF_LABELS_ARABIC, labels.get("2").toString());
        preferences.saveString(AppPreferenceKey.PREF_SELECTED_LANGUAGE, "1");
        preferences.saveBoolean(AppPreferenceKey.PREF_IS_FIRST_TIME, true);
        return token;
    }

    /**
     * The state the splash and a login leave on the device, for tests of later screens: as
     * device(), and the seed driver with this duty code logged in (its session bound on the
     * stand-in).
     */
    public static JsonObject signIn(String dutyCode) {
        AppPreference preferences = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        String token = device();
        JsonObject driver = server.driverByCode(dutyCode);
        server.sessions.get(token).driverId = driver.get("nAppUserId").getAsInt();
        preferences.saveUser(new Gson().fromJson(driver, User.class));
        preferences.saveBoolean(AppPreferenceKey.PREF_IS_LOGIN, true);
        return driver;
    }

    /** Points the app at a port where nothing listens: every call fails in transport. */
    public static void unreachable() {
        System.setProperty("tbs.api.url", "http://127.0.0.1:1/");
        IxletixApp.instance = null;
    }

    /**
     * Waits for the app's report of a failed call to be answered, so that its toast shows in this
     * test and not in the next one.
     */
    public static void reported() {
        idleUntil(() -> ShadowToast.showedToast("Error report received"));
    }

    /** Mobile data connected or not (Wi-Fi stays off), as the app reads the networks. */
    public static void online(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, connected));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
