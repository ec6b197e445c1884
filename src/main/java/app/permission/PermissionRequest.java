/*
 * Callers set activity, permissions and listener before calling request. request registers a
 * one-shot local broadcast receiver and then launches RequestActivity with the permission list.
 * The answer comes back as a local broadcast whose action is the app's package name. It carries a
 * grant flag and, when permission is not granted, the denied permission.
 */
package app.permission;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixletix.tbsdriver.Utils.permission.RequestActivity;

/**
 * Asks for runtime permissions through RequestActivity and hands its answer to the listener:
 * onComplete when all are granted, onMessage with the first denied permission otherwise.
 */
public class PermissionRequest {
    public Activity activity;
    public String[] permissions;
    public StatusListener listener;

    public void request() {
        // The receiver is registered before RequestActivity starts, so a reply cannot arrive while
        // nothing is listening.
        final LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);
        broadcasts.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver removes itself on the first matching broadcast, so each request
                // call delivers at most one answer to the listener.
                broadcasts.unregisterReceiver(this);
                // A broadcast without the grant extra counts as denied.
                if (intent.getBooleanExtra("grant", false)) {
                    listener.onComplete();
                } else {
                    listener.onMessage(intent.getStringExtra("denied"));
                }
            }
        }, new IntentFilter(activity.getPackageName()));
        activity.startActivity(new Intent(activity, RequestActivity.class).putExtra("permissions", permissions));
    }
}
