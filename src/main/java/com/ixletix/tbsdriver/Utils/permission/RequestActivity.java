/*
 * Requests the runtime permissions passed in the starting intent, reports the outcome through a
 * local broadcast whose action is the app's package name, then closes itself. onCreate looks for
 * the first permission not yet granted; if there is none, it broadcasts "grant" at once. Otherwise
 * it asks for the whole array, and onRequestPermissionsResult builds the broadcast from the grant
 * results. Both paths leave through dispatchIntent.
 */
package com.ixletix.tbsdriver.Utils.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class RequestActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Kept so the result handler can still name a permission when the system returns an empty
     * result array.
     */
    public String[] permissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        bundle.getString("explain");

        permissions = bundle.getStringArray("permissions");
        // -1 means every listed permission is already granted. A start intent with no extras makes
        // getExtras return null, which throws before this line.
        int shouldIndex = shouldPermissionAtIndex(permissions);
        if (shouldIndex != -1) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[shouldIndex])) {
                // The whole array is requested, not only the missing permissions, under request
                // code 1000, which onRequestPermissionsResult checks for.
                ActivityCompat.requestPermissions(this, permissions, 1000);
            } else {
                ActivityCompat.requestPermissions(this, permissions, 1000);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("grant", true);
            dispatchIntent(intent);
        }
    }

    private int shouldPermissionAtIndex(String[] permissions) {
        for (int i = DEFAULT_INDEX; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            int index = -1;
            // Finds the first entry that is not granted. index stays -1 when all entries are
            // granted or when the array is empty, as happens when the request is interrupted.
            for (int i = DEFAULT_INDEX; i < grantResults.length; i++) {
                if (grantResults.length >= 1 && PackageManager.PERMISSION_GRANTED != grantResults[i]) {
                    index = i;
                    break;
                }
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            // A non-empty result with no denied entry makes the broadcast carry "grant" true.
            // Otherwise it carries "denied" with the name of the first denied permission.
            if (index == -1 && grantResults.length > 0) {
                bundle.putBoolean("grant", true);
            } else {
                bundle.putString("denied", index == -1 ? this.permissions[DEFAULT_INDEX] : permissions[index]);
            }
            intent.putExtras(bundle);


            dispatchIntent(intent);
        }
    }

    /**
     * The action is the package name, so a receiver filtering on it gets the result. finish() then
     * ends the activity after every outcome.
     */
    public final void dispatchIntent(Intent intent) {
        intent.setAction(this.getPackageName());
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.sendBroadcast(intent);
        this.finish();
    }
}
