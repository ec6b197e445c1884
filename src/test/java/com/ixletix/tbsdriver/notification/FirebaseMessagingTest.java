/*
 * Checks the push service FirebaseMessaging under Robolectric. A received message is posted as a
 * system notification, and its tap intent leads through SplashActivity to a Home showing the page
 * named by the message's pageid. A push also makes Home reload its notification badge from the
 * backend. Each test starts the backend, signs driver D1001 in, builds the service with
 * Robolectric.buildService and calls onMessageReceived directly. It then reads the posted
 * notifications from the shadow NotificationManager.
 */
package com.ixletix.tbsdriver.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.callbacks.MessageFragment;
import app.duties.ui.DutyListFragment;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingTest {
    /**
     * Tests edit server.data directly to change what the app is served next.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /** A push as the host hands it over: a notification payload and the page id in its data. */
    private static RemoteMessage push(String title, String pageId) {
        // RemoteMessage reads keys under the gcm.n. prefix as its notification payload, giving the
        // title and body. pageid has no prefix, so it stays in getData() for the service to read.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", "Open the app to see it.");
        bundle.putString("pageid", pageId);
        return new RemoteMessage(bundle);
    }

    @Test
    public void aPushReloadsHomesBadgeAndItsNotificationLeadsHomeToThePage() {
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // getOrCreateBadge returns the badge already on the notification item if Home made one, so
        // its number follows what Home loads.
        BadgeDrawable badge = home.binding.bottomNavigationView.getOrCreateBadge(R.id.bottomNotification);
        // The test waits for Home's first load to bring the badge to 2 before the push, so a later
        // 3 can only come from a reload.
        Backend.idleUntil(() -> badge.getNumber() == 2);
        while (shadowOf(home).getNextStartedActivity() != null) ; // the dashboard's permission request

        // A deep copy of the first notification is changed and appended, leaving the original row
        // as it was. The id 199 makes the two rows differ, so the server now lists three.
        JsonObject note = server.data.getAsJsonArray("notifications").get(0).getAsJsonObject().deepCopy();
        note.addProperty("ndtlNotificationId", 199);
        server.data.getAsJsonArray("notifications").add(note);
        // The service is created by Robolectric and its callback is called directly, as on
        // delivery of a push.
        Robolectric.buildService(FirebaseMessaging.class).create().get().onMessageReceived(push("Duty change", "3"));
        // The badge reaching 3 shows that the push made Home fetch the count again.
        Backend.idleUntil(() -> badge.getNumber() == 3);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Duty change", shadowOf(posted).getContentTitle().toString());
        // getSavedIntent gives the intent the PendingIntent wraps. It targets SplashActivity, so a
        // tap goes through the launch screen first.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());

        // Splash is opened with the tapped intent, and the Home it starts is then opened the same
        // way.
        HomeActivity opened = Screens.next(Screens.open(tapped));
        // Home's switch to the page may still be pending, so executePendingTransactions applies it
        // before the container is read.
        opened.getSupportFragmentManager().executePendingTransactions();
        // Page id 3 from the push lands on the duty list.
        assertTrue(opened.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DutyListFragment);
    }

    @Test
    public void aPushWithOnlyADataPayloadIsPostedToo() {
        // There are no gcm.n. keys, so the message carries no notification payload. The service
        // still posts one notification, with pageid 5 on its tap intent.
        Bundle data = new Bundle();
        data.putString("pageid", "5");
        Robolectric.buildService(FirebaseMessaging.class).create().get().onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("5", shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent().getStringExtra("pageid"));
    }

    @Test
    public void eachNotificationOpensItsOwnPage() throws InterruptedException {
        // One service instance receives both pushes.
        FirebaseMessaging service = Robolectric.buildService(FirebaseMessaging.class).create().get();
        service.onMessageReceived(push("Speeding alert", "5"));
        Thread.sleep(2);  // a message a millisecond, as the service numbers them
        service.onMessageReceived(push("Request accepted", "1"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent alerts = null, requests = null;
        // Notifications are matched by title rather than position, because the order
        // getAllNotifications returns is not relied on. Any notification not titled Speeding alert
        // is taken as the requests one.
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
            if (shadowOf(posted).getContentTitle().toString().equals("Speeding alert")) alerts = tapped; else requests = tapped;
        }
        // If both pushes shared one notification, alerts or requests would be null here and the
        // test would fail.
        assertEquals("5", alerts.getStringExtra("pageid"));
        // Page id 1 from the second push lands on the message page.
        HomeActivity opened = Screens.next(Screens.open(requests));
        opened.getSupportFragmentManager().executePendingTransactions();
        assertTrue(opened.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MessageFragment);
    }
}
