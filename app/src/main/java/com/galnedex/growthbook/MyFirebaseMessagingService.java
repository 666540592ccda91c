/*
 * Handles token refreshes and incoming push messages from Firebase Cloud Messaging. A new token is
 * posted to the backend with the stored session, and the replies are only logged. An incoming
 * message is dropped from 22:00 through 07:59 by device time; otherwise its notification payload
 * and its data payload are each handled when present. In the foreground, both kinds broadcast the
 * body locally as "pushNotification" and post a tray notification. In the background, notification
 * payloads are left to Firebase, and for data messages the screen field chooses the extras on an
 * intent to SplashActivity.
 */
package com.galnedex.growthbook;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galnedex.growthbook.utils.Constants;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.NotificationUtils;
import com.galnedex.growthbook.utils.Session;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService implements AppNetworkResponse {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Used both to create the channel on Android 8.0 and up and to build the notification, so both
     * must keep the same id.
     */
    private final String CHANNEL_ID = "growthbook_channel_01";
    private NotificationManager notificationManager;
    private Session sessionNew;
    private NotificationUtils notificationUtils;

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The only place sessionNew is set; sendRegistrationToServer reads it, so the order of
        // these two calls matters.
        sessionNew = new Session(getApplicationContext());
        sendRegistrationToServer(token);
    }

    /**
     * Sends the new FCM token to the app server.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("firebase_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "Sending firebase token to server");

        // Sent under REQ_POST_FIREBASE_TOKEN_UPDATE; the reply only reaches the logging callbacks
        // below.
        Volley.getInstance().postSession( "https://backend.example/api/notification/update_firebase_token", postData, this, sessionNew.getSession(), Constants.REQ_POST_FIREBASE_TOKEN_UPDATE);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage == null)
            return;

        // Returns before either payload is read, so a message received during night hours is never
        // shown or broadcast.
        if(checkNightTiming())
        {
            return;
        }

        // Check if message contains a notification payload.
        Log.e(TAG, "remoteMessage.getNotification: Before ");
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            // Body goes first and title second, matching handleNotification's (message, title)
            // order.
            handleNotification(remoteMessage.getNotification().getBody(),remoteMessage.getNotification().getTitle());
        }
        Log.e(TAG, "remoteMessage.getData(): Before ");
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            try {
                // Wraps the data map of string keys and string values so the fields can be read as
                // JSON.
                JSONObject json = new JSONObject(remoteMessage.getData());
                handleDataMessage(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
        else
        {
            Log.e(TAG, "remoteMessage.getData(): Size 0 ");
        }

    }

    private void handleNotification(String message, String title)
    {
        Log.e("handleNotification", "Start");
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            Log.e("handleNotification", "App not background");
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            new NotificationUtils(getApplicationContext());
            sendNotification(message, title);
        } else {
            // If the app is in background, firebase itself handles the notification
            Log.e("handleNotification", "App background");
        }
    }

    private void handleDataMessage(JSONObject json)
    {
        Log.e(TAG, "push json: " + json.toString());
        try {
            // Every key is required: getString throws JSONException on a missing key, and the
            // catch below only logs it, so no notification appears. getInt converts numeric text,
            // so child_id must be a number.
            String title = json.getString("title");
            String body = json.getString("body");
            String timestamp = json.getString("time");
            String screen = json.getString("screen");
            String child_id = json.getString("child_id");
            String child_name = json.getString("child_name");
            int cid = json.getInt("child_id");

            Log.e(TAG, "title: " + title);
            Log.e(TAG, "body: " + body);
            Log.e(TAG, "screen: " + screen);
            Log.e(TAG, "time: " + timestamp);
            Log.e(TAG, "child_id: " + child_id);
            Log.e(TAG, "child_name: " + child_name);

            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                Log.e(TAG, "isForeground: " + timestamp);
                // app is in foreground, broadcast the push message
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", body);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                new NotificationUtils(getApplicationContext());

                // Using the child id as the notification id lets a newer message for the same
                // child replace the earlier one.
                int nid = cid;

                // chat notifications get a unique id so they don't replace each other
                if(screen.equalsIgnoreCase("chat")) {
                    // Chat messages use the current time in milliseconds, cut to its low 32 bits
                    // by the cast, so each one gets its own notification.
                    nid = (int) System.currentTimeMillis();
                }

                showNotificationMessageWithBigImage(getApplicationContext(), title, body, timestamp, pushNotification, nid);

            }
            else {
                // app is in background, show the notification in notification tray
                Log.e(TAG, "isBackground: " + timestamp);

                // Tapping opens SplashActivity; the extras carry the target screen and the child's
                // id and name.
                Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
                int nid = cid;
                // Only healthtips, vaccine and chat are matched; any other screen value posts
                // nothing in the background.
                switch(screen)
                {
                    case "healthtips":
                        resultIntent.putExtra("notification", true);
                        resultIntent.putExtra("screen", "healthtips");
                        resultIntent.putExtra("childId", child_id);
                        resultIntent.putExtra("childName", child_name);

                        showNotificationMessage(getApplicationContext(), title, body, timestamp, resultIntent, nid);
                        break;
                    case "vaccine":
                        resultIntent.putExtra("notification", true);
                        resultIntent.putExtra("screen", "vaccine");
                        resultIntent.putExtra("childId", child_id);
                        resultIntent.putExtra("childName", child_name);

                        showNotificationMessage(getApplicationContext(), title, body, timestamp, resultIntent, nid);
                        break;
                    case "chat":
                        resultIntent.putExtra("notification", true);
                        resultIntent.putExtra("screen", "chat");
                        resultIntent.putExtra("childId", child_id);
                        resultIntent.putExtra("childName", child_name);

                        nid = (int) System.currentTimeMillis();

                        showNotificationMessage(getApplicationContext(), title, body, timestamp, resultIntent, nid);
                        break;
                }

            }

        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Showing notification with text only
     * */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent pushNotification, int nid) {
        notificationUtils = new NotificationUtils(context);
        // Starts a new task and clears the existing one, so a tap opens a fresh activity stack.
        pushNotification.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, pushNotification, nid);
    }

    /**
     * Showing notification for a foreground push
     * */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent pushNotification, int nid) {
        notificationUtils = new NotificationUtils(context);
        pushNotification.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, pushNotification, nid);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, String messageSub) {
        Log.e("sendNotification", "Start");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT makes this pending intent usable only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);
        // Channels exist only from Android 8.0 on; creating a channel whose id already exists
        // changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Growthbook Notification", importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.baby);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setLargeIcon(icon)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(messageSub)
                .setContentText(messageBody)
                .setTicker(messageSub)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND )
                .setContentIntent(pendingIntent);

        // The fixed id 0 means each new notification-payload message replaces the previous one
        // from this method.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    @Override
    public void onResSuccess(JSONObject result, int reqCode) {
        // Token update replies are only logged; nothing is retried or stored.
        Log.e("ResSuccess", result+" : " + reqCode);
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject result) {
        Log.e("ResFailure", reqCode+" : " + errMsg);
    }

    private int getNotificationIcon() {
        // The same drawable serves as the small icon and, through sendNotification, the large
        // icon.
        return R.drawable.baby;
    }

    // notifications are suppressed between 22:00 and 07:59
    private boolean checkNightTiming()
    {
        // With pattern kk the hour runs from 1 to 24, so midnight reads as 24, which the check
        // below still treats as night.
        String currentTime = CustomFunction.getCurrentTime("kk:mm");

        int hours = Integer.parseInt(currentTime.split(":")[0]);

        // For example, 21:59 gives 21 and false; 22:00 gives true; 07:59 gives 7 and true; 08:00
        // gives false.
        if(hours>21||hours<8)
        {
            return true;
        }
        return false;
    }
}
