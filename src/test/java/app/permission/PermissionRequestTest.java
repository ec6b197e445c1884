/*
 * Tests PermissionRequest, which takes an activity, permissions and a StatusListener and launches
 * RequestActivity from that activity. The listener receives onComplete when everything is granted,
 * or onMessage with a denied permission's name. Each test sets the app's grant state through
 * Robolectric, calls ask, and checks the listener's answers in the order they arrived.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.Utils.permission.RequestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** PermissionRequest as the dashboard, duty screens, maps and edit profile use it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    /**
     * Each callback appends one entry, so the list shows both which callback fired and how many
     * times.
     */
    private final List<String> answers = new ArrayList<>();
    private Activity caller;

    @Before
    public void setUp() {
        Backend.start();
        // A plain Activity is the caller; RequestActivity is started from it, which is where
        // Screens.next finds it.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The fields are set before request(), and the RequestActivity it starts is returned for the
     * test to drive.
     */
    private RequestActivity ask(String... permissions) {
        PermissionRequest request = new PermissionRequest();
        request.activity = caller;
        request.permissions = permissions;
        request.listener = new StatusListener() {
            @Override
            public void onComplete() {
                answers.add("granted");
            }

            @Override
            public void onMessage(String message) {
                answers.add("denied " + message);
            }
        };
        request.request();
        return Screens.next(caller);
    }

    @Test
    public void grantedPermissionsReachOnComplete() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RequestActivity screen = ask(Manifest.permission.CAMERA);
        // With CAMERA already granted, the screen finishes and reports without any permission
        // result being fed in.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(List.of("granted"), answers);
    }

    @Test
    public void aDeniedPermissionReachesOnMessageWithItsName() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};
        RequestActivity screen = ask(asked);
        // Code 1000 is the request code RequestActivity asked with, and the same code is fed back.
        assertEquals(1000, shadowOf(screen).getLastRequestedPermission().requestCode);

        // The results line up with asked: CAMERA granted, fine location denied, so only the
        // location permission's name reaches onMessage.
        screen.onRequestPermissionsResult(1000, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("denied " + Manifest.permission.ACCESS_FINE_LOCATION), answers);
    }

    @Test
    public void anInterruptedRequestIsNotTakenAsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        RequestActivity screen = ask(Manifest.permission.CAMERA);
        // Empty arrays are what an interrupted request delivers; the expected answer is a denial
        // naming CAMERA, not onComplete.
        screen.onRequestPermissionsResult(1000, new String[0], new int[0]);  // the dialog was dismissed
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("denied " + Manifest.permission.CAMERA), answers);
    }
}
