/*
 * Exercises the push-message path and the health-tips screen against the test backend. Tests build
 * MyFirebaseMessagingService directly and feed it a token or data messages made by message(). They
 * then inspect the shadowed NotificationManager, the requests Volley finished, or local
 * broadcasts. hour() shifts the JVM's default time zone so the wall clock reads a chosen hour,
 * restoreTimeZone undoes that after each test, and inBackground() makes the system report the
 * app's process as cached.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** Health tips from the home card, and the push messages: the token, and messages by day and by night. */
public class NotificationsTest extends AppTest {
    /**
     * JUnit builds a new instance for each test, so this captures the zone before that test
     * changes it and restoreTimeZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void healthTipsCardLoadsThePageOfTheSessionAndEarnsThePoint() throws Exception {
        // The home card opens NotificationFragment, whose web view loads the backend's child page
        // with the session as a query parameter. The page is fetched again from the local server
        // to check that it names the child, and the visit must credit 5 points.
        String session = account("tia@example.com", "Mia");
        HomeActivity home = launchLoggedIn(session);
        shown(home, HomeFragment.class).getView().findViewById(R.id.healthTrackerLayout).performClick();
        NotificationFragment tips = shown(home, NotificationFragment.class);
        String url = shadowOf((WebView) tips.getView().findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("https://app-backend.example/child?session=" + session, url);
        assertTrue(page(url).contains("<h2>Mia</h2>"));
        await("the health-tips point", () -> points(session) == 5);
        tips.getView().findViewById(R.id.backLayout).performClick();
        shown(home, HomeFragment.class);
    }

    @Test
    public void newTokenIsPostedWithTheSession() throws Exception {
        String session = loggedIn("toby@example.com");
        List<Request<?>> sent = Collections.synchronizedList(new ArrayList<>());
        // Records each request as Volley finishes it; the list is synchronized because the
        // listener may run on a thread other than the test's.
        App.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) sent.add(request);
        });
        service().onNewToken("token-42");
        // The first recorded request is read only after a ResSuccess log line ending in " : 140"
        // appears, so the token request has finished by then.
        await("the backend's answer", () -> ShadowLog.getLogsForTag("ResSuccess").stream().anyMatch(l -> l.msg.endsWith(" : 140")));
        Request<?> request = sent.get(0);
        assertTrue(request.getUrl().endsWith("/api/notification/update_firebase_token"));
        // The session travels in the X-IW-SESSION header and the token as firebase_token in the
        // UTF-8 JSON body.
        assertEquals(session, request.getHeaders().get("X-IW-SESSION"));
        assertEquals("token-42", new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)).getString("firebase_token"));
    }

    @Test
    public void dataMessageByDayShowsANotificationThatOpensItsScreen() throws Exception {
        String session = loggedIn("dana@example.com");
        // The id of the account's first child, as child_name_details lists it, is the one the
        // messages carry.
        String childId = post("/api/development/child_name_details", new JSONObject(), session).getJSONArray("data").getJSONObject(0).getString("id");
        // A message posts a notification only at noon while the process is reported as cached.
        hour(12);
        inBackground();

        service().onMessageReceived(message("healthtips", childId));
        Notification notification = onlyNotification();
        assertEquals("Health tip", notification.extras.getString(Notification.EXTRA_TITLE));
        // The shadow keeps the pending intent's saved intent, which targets SplashActivity and
        // carries the screen name, so opening it must land on the health-tips fragment.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("healthtips", tap.getStringExtra("screen"));
        shown(open(tap), NotificationFragment.class);

        service().onMessageReceived(message("vaccine", childId));
        // The vaccine message must open VaccinationTrackerFragment with the child's id and name
        // taken from the message data.
        VaccinationTrackerFragment tracker = shown(open(shadowOf(onlyNotification().contentIntent).getSavedIntent()), VaccinationTrackerFragment.class);
        assertEquals(childId, tracker.getArguments().getString("childId"));
        assertEquals("Mia", tracker.getArguments().getString("childName"));

        // A chat message opens home and clears the app's notifications.
        service().onMessageReceived(message("chat", childId));
        // Two notifications are active at this point: the chat one and one left from before.
        assertEquals(2, notifications().getActiveNotifications().length);
        Notification chat = Arrays.stream(notifications().getActiveNotifications()).map(StatusBarNotification::getNotification)
                .filter(n -> "New message".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        HomeActivity home = open(shadowOf(chat.contentIntent).getSavedIntent());
        shown(home, HomeFragment.class);
        assertEquals(0, notifications().getActiveNotifications().length);
    }

    @Test
    public void messagesAtNightOrForAnotherScreenShowNothing() throws Exception {
        // At 23:00 and 05:00 the health-tip and vaccine messages fall at night, and recipes is not
        // a screen the service shows, so none of the three may leave a notification.
        String session = loggedIn("nina@example.com");
        String childId = post("/api/development/child_name_details", new JSONObject(), session).getJSONArray("data").getJSONObject(0).getString("id");
        inBackground();
        hour(23);
        service().onMessageReceived(message("healthtips", childId));
        hour(5);
        service().onMessageReceived(message("vaccine", childId));
        hour(12);
        service().onMessageReceived(message("recipes", childId));
        assertEquals(0, notifications().getActiveNotifications().length);
    }

    @Test
    public void dataMessageWhileTheAppIsOpenIsBroadcastAndShown() throws Exception {
        // This test never calls inBackground(). The vaccine body must reach a receiver on the
        // "pushNotification" action as the "message" extra, and one notification is still posted.
        String session = loggedIn("fay@example.com");
        String childId = post("/api/development/child_name_details", new JSONObject(), session).getJSONArray("data").getJSONObject(0).getString("id");
        hour(12);
        List<String> broadcast = new ArrayList<>();
        LocalBroadcastManager.getInstance(context()).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcast.add(intent.getStringExtra("message"));
            }
        }, new android.content.IntentFilter("pushNotification"));
        service().onMessageReceived(message("vaccine", childId));
        // LocalBroadcastManager delivers through the main looper, so the list is awaited rather
        // than read at once.
        await("the broadcast", () -> !broadcast.isEmpty());
        assertEquals("Time for a vaccine", broadcast.get(0));
        assertEquals("Vaccine", onlyNotification().extras.getString(Notification.EXTRA_TITLE));
    }

    /** An account with a child whose session the app keeps, as after a log-in; answers the session. */
    private String loggedIn(String email) throws Exception {
        String session = account(email, "Mia");
        // commit() writes synchronously, so a service built next finds the session under "session"
        // in the growthBook file.
        context().getSharedPreferences("growthBook", Context.MODE_PRIVATE).edit().putString("session", session).commit();
        return session;
    }

    private static MyFirebaseMessagingService service() {
        // Each call returns a newly built and created service instance.
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /** A data message as Firebase hands it on. */
    private static RemoteMessage message(String screen, String childId) {
        Bundle data = new Bundle();
        // healthtips gets the title Health tip, vaccine gets Vaccine and any other screen New
        // message; only vaccine has its own body.
        data.putString("title", screen.equals("healthtips") ? "Health tip" : screen.equals("vaccine") ? "Vaccine" : "New message");
        data.putString("body", screen.equals("vaccine") ? "Time for a vaccine" : "Open the app");
        data.putString("time", "2025-06-01 12:00:00");
        data.putString("screen", screen);
        data.putString("child_id", childId);
        data.putString("child_name", "Mia");
        return new RemoteMessage(data);
    }

    /** Sets the default time zone so that the wall clock shows the given hour. */
    private static void hour(int hour) {
        // Picks the offset in -12..11 hours that turns the current UTC hour into the wanted one.
        // For example, UTC 20 and hour 12 give floorMod(4, 24) - 12 = -8, and UTC 2 and hour 23
        // give floorMod(33, 24) - 12 = -3.
        int offset = Math.floorMod(hour - Instant.now().atZone(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        // The zone ID needs an explicit sign before the magnitude, so -8 becomes GMT-8 and 0
        // becomes GMT+0.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (offset < 0 ? "-" : "+") + Math.abs(offset)));
    }

    /** The app's process as the system reports it while no screen of the app is in front. */
    private static void inBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = context().getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // Replaces the shadow's process list with this one entry, so a lookup by package name
        // finds the importance cached.
        shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification onlyNotification() {
        // Fails unless exactly one notification is active, then returns that one.
        assertEquals(1, notifications().getActiveNotifications().length);
        return notifications().getActiveNotifications()[0].getNotification();
    }

    /** Taps a notification: its intent starts SplashActivity, which opens home. */
    private static HomeActivity open(Intent tap) {
        // setup() takes the splash screen through create, start and resume with the tapped intent
        // before following it to the home screen.
        return next(Robolectric.buildActivity(SplashActivity.class, tap).setup().get(), HomeActivity.class);
    }

    private String page(String url) throws Exception {
        // Keeps the path and query from /child onward and sends them to the local test server
        // instead of the backend host.
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + url.substring(url.indexOf("/child"))).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
