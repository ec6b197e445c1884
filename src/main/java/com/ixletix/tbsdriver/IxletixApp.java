/*
 * Keeps a static reference to the running application and starts Firebase Analytics when it is
 * created. It also builds three Retrofit2Client holders lazily, creating each on first request and
 * reusing it afterwards.
 */
package com.ixletix.tbsdriver;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixletix.tbsdriver.data.api.Retrofit2Client;

public class IxletixApp extends Application {

    /**
     * Set in onCreate, so getApp returns null if it is called before the Application object has
     * been created.
     */
    public static IxletixApp app;
    public static boolean isNotify=false;
    public static Retrofit2Client instance;
    public static Retrofit2Client instanceMetrolink;
    public static Retrofit2Client instanceChat;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        FirebaseAnalytics.getInstance(this);

    }

    public static IxletixApp  getApp() {
        return app;
    }
    /**
     * Each getter checks its own field, so the three clients are distinct objects. They are built
     * with the no-argument, int and double constructors respectively.
     */
    public static Retrofit2Client getRetrofit() {
        if (instance == null) {
            instance = new Retrofit2Client();
        }
        return instance;
    }
    public static Retrofit2Client getRetrofitMetrolink() {

        if (instanceMetrolink == null) {
            instanceMetrolink = new Retrofit2Client(1);
        }
        return instanceMetrolink;
    }
    public static Retrofit2Client getChatRetrofit() {

        if (instanceChat == null) {
            instanceChat = new Retrofit2Client(1.0);
        }
        return instanceChat;
    }



}
