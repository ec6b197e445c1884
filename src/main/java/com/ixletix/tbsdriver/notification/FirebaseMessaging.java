/*
 * Handles each incoming Firebase Cloud Messaging message. It first broadcasts a "request_arrive"
 * intent with status "accept", then builds and posts a system notification from the notification
 * payload's title and body. When that payload carries an image URL, the image is downloaded on the
 * spot and shown as a big picture; any failure there is only logged, and the notification goes out
 * without the picture. Tapping the notification opens SplashActivity with the optional "pageid"
 * data value. On Android 8.0 and later, a high-importance channel named after the app is created
 * before posting.
 */
package com.ixletix.tbsdriver.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FirebaseMessaging extends FirebaseMessagingService {

    /**
     * Holds the pending intent of the most recently posted notification; each message replaces it.
     */
    public PendingIntent notificationIntent;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage){

        // Check if message contains a notification payload. A data-only message has none, and its
        // notification is posted without a title or text.
        String title = null, body = null;
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        } else {
            String dataMessage = "From: " + remoteMessage.getData();
        }

        // Sent for every message, data-only or not, and before the try block, so receivers of
        // "request_arrive" get it even when building the notification later fails.
        Intent intent = new Intent("request_arrive");
        intent.putExtra("request_status", "accept");
        sendBroadcast(intent);
        Log.e("FirebaseMessaging","Firebse message received "+remoteMessage.getData());

        try {
            // Passed to the builder as null and replaced by the app-name channel id only on API 26
            // and later, where a channel is required.
            String channelId = null;

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setSound(soundUri)
                        .setWhen(System.currentTimeMillis())
                        .setContentText(body)
                        .setAutoCancel(true);
            // Declared outside the try so the finally block can close whatever was opened before a
            // failure.
            HttpURLConnection connection = null;
            InputStream input = null;
            try {
                // For a data-only message getNotification() is null and this throws. With no image
                // URL, String.valueOf turns null into "null", which new URL rejects as malformed.
                // Both cases land in the catch below, so the notification is posted without a
                // picture.
                Uri notificationImage = remoteMessage.getNotification().getImageUrl();
                URL url = new URL(String.valueOf(notificationImage));
                connection = (HttpURLConnection)url.openConnection();

                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.connect();
                input = connection.getInputStream();

                Bitmap bMap = BitmapFactory.decodeStream(new BufferedInputStream(input));
                // Passing null to bigLargeIcon hides the large icon while the notification is
                // expanded, so only the picture shows.
                mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bMap).bigLargeIcon((Bitmap) null));

            } catch(Exception e) {
                Log.e("FirebaseMessaging","Image exception: "+e.getMessage());
            } finally {
                if (input != null) {
                    try { input.close(); } catch (Exception ignored) { }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }

          String from = remoteMessage.getFrom();
            if(remoteMessage.getData().size() > 0){
                Log.e("FirebaseMessaging","Notification  data 1"+remoteMessage.getData());
            }

            Log.e("FirebaseMessaging","Notification  data" + remoteMessage.getData());
            Log.e("FirebaseMessaging","Notification data--- " + remoteMessage.getNotification());
            Log.e("FirebaseMessaging","Notification body " + body);
            Log.e("FirebaseMessaging","Notification title " + title);
            Log.e("FirebaseMessaging","Notification title " + title);

            Intent notificationintent = new Intent(this, SplashActivity.class);

            // Only the pageid data key is forwarded, as a string extra; other messages open the
            // splash screen with no extra.
            if(remoteMessage.getData().containsKey("pageid")) {
                notificationintent.putExtra("pageid", (remoteMessage.getData().get("pageid").toString()));
            }

            notificationintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The cast keeps only the low 32 bits of the millisecond clock, so the value can be
            // negative. Two messages in the same millisecond get the same id, and the second
            // notification replaces the first.
            int not_nu = (int) System.currentTimeMillis();
            // The notification id is also the request code, so each notification gets its own
            // pending intent with its own extras; FLAG_ONE_SHOT lets it be sent only once.
            // FLAG_IMMUTABLE is required from API 31.
            notificationIntent = PendingIntent.getActivity(this, not_nu, notificationintent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(notificationIntent);
            // Creating a channel whose id already exists does not change its importance, so
            // IMPORTANCE_HIGH takes effect only when the channel is first created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel importance = null;
                    channelId = getString(R.string.app_name);
                    importance = new NotificationChannel(channelId, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

                    mBuilder.setChannelId(channelId);
                    notificationManager.createNotificationChannel(importance);
            }

            notificationManager.notify(not_nu, mBuilder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
