/*
 * Receives Firebase data pushes and acts on the "title", "line1" and "line2" fields. A title that
 * names a control message stores a flag, and sometimes a URL or text, in TinyDB; the app can read
 * these later, and no notification is shown. Any other title is passed to sendNotificationNew,
 * which posts one notification. The title text also decides what a tap on that notification opens.
 * All handling runs inside a single try block, so any exception is printed and the message is
 * dropped.
 */
package com.norvelin.porttranslator.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norvelin.porttranslator.Activity.NewCustomTranslation;
import com.norvelin.porttranslator.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "Android News App";

    /**
     * If the data has no "title", the first equalsIgnoreCase call throws NullPointerException. The
     * catch then prints it, and nothing is stored or shown.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {


            Log.e(TAG, "From: " + remoteMessage.getFrom());
            Log.e(TAG, "Notification Message Body: " + remoteMessage.getData().get("title"));
            Log.e(TAG, "Notification Message title: " + remoteMessage.getData().get("line1"));
            Log.e(TAG, "Notification Message line 2: " + remoteMessage.getData().get("line2"));

            // The branches are tested in order and the first match wins. Matching is
            // case-insensitive, so "newappalertmessage" selects this branch.
            if (remoteMessage.getData().get("title").equalsIgnoreCase(Constants.NewAppAlertMessage)) {

                TinyDB tinyDB = new TinyDB(getApplicationContext());

                tinyDB.putBoolean(Constants.NewAppAlertMessage, true);
                tinyDB.putString(Constants.NewVersionUrl, remoteMessage.getData().get("line2"));
                tinyDB.putString(Constants.NewAppMessage, remoteMessage.getData().get("line1"));


            } else if (remoteMessage.getData().get("title").equalsIgnoreCase(Constants.NewVersoinForThisApp)) {

                TinyDB tinyDB = new TinyDB(getApplicationContext());
                // Writes the same URL and message keys as the NewAppAlertMessage branch; only the
                // boolean flag it sets is different.
                tinyDB.putBoolean(Constants.NewVersoinForThisApp, true);
                tinyDB.putString(Constants.NewVersionUrl, remoteMessage.getData().get("line2"));
                tinyDB.putString(Constants.NewAppMessage, remoteMessage.getData().get("line1"));


            } else if (remoteMessage.getData().get("title").equalsIgnoreCase(Constants.FeedBack)) {
                TinyDB tinyDB = new TinyDB(getApplicationContext());
                // FeedBack carries no payload; only the flag is recorded.
                tinyDB.putBoolean(Constants.FeedBack, true);

            } else if (remoteMessage.getData().get("title").equalsIgnoreCase(Constants.RatingAlert)) {

                TinyDB tinyDB = new TinyDB(getApplicationContext());
                tinyDB.putBoolean(Constants.RatingAlert, true);
                tinyDB.putString(Constants.RateNowUrl, remoteMessage.getData().get("line2"));

            }else if (remoteMessage.getData().get("title").equalsIgnoreCase("GoogleAds")) {

                TinyDB tinyDB = new TinyDB(getApplicationContext());
                // "GoogleAds" and "AppBrainAds" are literal titles rather than Constants values,
                // and they set the same SwitchAds key to opposite values.
                tinyDB.putBoolean(Constants.SwitchAds,true);

            }else if (remoteMessage.getData().get("title").equalsIgnoreCase("AppBrainAds")) {

                TinyDB tinyDB = new TinyDB(getApplicationContext());
                tinyDB.putBoolean(Constants.SwitchAds,false);

            }else if (remoteMessage.getData().get("title").equalsIgnoreCase(Constants.BothGooglePlusAppBrainAds)) {

                TinyDB tinyDB = new TinyDB(getApplicationContext());
                // A false flag and the "line2" string are both written under the single key
                // BothGooglePlusAppBrainAds.
                tinyDB.putBoolean(Constants.BothGooglePlusAppBrainAds,false);
                tinyDB.putString(Constants.BothGooglePlusAppBrainAds,remoteMessage.getData().get("line2"));

            } else {
                // Fallback for every title no earlier branch matched.
                sendNotificationNew(remoteMessage.getData().get("title"), remoteMessage.getData().get("line1"), remoteMessage.getData().get("line2"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void notificationFeedback(String title, String body) {

    }


    private void notificationUrl(String title, String body) {

    }

    private void sendNotificationNew(String title, String line1, String line2) {


        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this);
        // From Lollipop on, the small icon uses the transparent drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_small_transparent);

        } else {
            builder.setSmallIcon(R.drawable.ic_port_small);
        }
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_port_medium);

        builder.setLargeIcon(bm);
        builder.setContentTitle(title);
        builder.setContentText(line1);
        builder.setAutoCancel(true);

        Intent resultIntent = new Intent(this, NewCustomTranslation.class);


        // A title matching none of these checks keeps the default intent for NewCustomTranslation.
        if (title.equalsIgnoreCase("Rate US")) {
            resultIntent = new Intent(Intent.ACTION_VIEW);
            resultIntent.setData(Uri.parse("market://details?id=com.norvelin.porttranslator"));
        } else if (title.contains("Whats New")) {
            resultIntent = new Intent(Intent.ACTION_VIEW);
            resultIntent.setData(Uri.parse("market://details?id="+line2));
        } else if (title.contains("Happy Sunday")) {
            resultIntent = new Intent(this, NewCustomTranslation.class);
        } else if (title.contains("News Alert")) {
            resultIntent = new Intent(this, NewCustomTranslation.class);
        } else if (title.contains("Our Other Apps")) {
            resultIntent = new Intent(Intent.ACTION_VIEW);
            resultIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps+Studio"));
        } else if (title.contains("Greetings")) {
            resultIntent = new Intent(this, NewCustomTranslation.class);
        }else if (title.contains("Give US Your FeedBack")) {
            resultIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
            resultIntent.putExtra(Intent.EXTRA_SUBJECT, "Portuguese Translator FeedBack");
            resultIntent.putExtra(Intent.EXTRA_TEXT, "Write Your ValueAble FeedBack.");
        }  else if (title.contains("Portuguese Translator")) {
            resultIntent = new Intent(this, NewCustomTranslation.class);
        }

        PendingIntent resultPendingIntent = null;


        // Android 12 and later require a PendingIntent to declare its mutability, hence
        // FLAG_IMMUTABLE. Older versions use FLAG_ONE_SHOT, so the intent can be sent only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent =

                    PendingIntent.getActivity(
                            this,
                            0,
                            resultIntent,
                            PendingIntent.FLAG_IMMUTABLE
                    );
        } else {
            resultPendingIntent =

                    PendingIntent.getActivity(
                            this,
                            0,
                            resultIntent,
                            PendingIntent.FLAG_ONE_SHOT
                    );
        }
        builder.setContentIntent(resultPendingIntent);

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);

        // Android 8 and later drop notifications that have no channel, so the "default" channel is
        // created before posting. Creating an existing channel again with the same id is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
            NotificationChannel notificationChannel = new NotificationChannel("default", "Portuguses Translator Notification", importance);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("default");
        }

        // Every notification uses id 0, so a new one replaces whichever is still showing.
        notificationManager.notify(0, builder.build());


    }


}
