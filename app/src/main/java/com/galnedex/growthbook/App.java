package com.galnedex.growthbook;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import dagger.hilt.android.HiltAndroidApp;

/** The application: owns the request queue of network.Volley and the pending-notification flag. */
@HiltAndroidApp(Application.class)
public class App extends Hilt_App {

    private static App instance;
    private RequestQueue requestQueue;
    private boolean notificationCheck;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    /** Set when the app was started from a notification, until HomeFragment has opened its screen. */
    public boolean isNotificationCheck() {
        return notificationCheck;
    }

    public void setNotificationCheck(boolean notificationCheck) {
        this.notificationCheck = notificationCheck;
    }
}
