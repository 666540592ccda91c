package com.galnedex.growthbook.analytics;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen views and events. No analytics service is connected, so they go to the log: a screen's
 * stop is reported with the seconds since its start.
 */
public class Analytics {
    private static final Map<String, Long> screenStarts = new HashMap<>();

    public static void reportScreen(String screenName, boolean isStart) throws JSONException {
        JSONObject props = new JSONObject();
        if (isStart) {
            screenStarts.put(screenName, SystemClock.elapsedRealtime());
        } else {
            Long start = screenStarts.remove(screenName);
            if (start != null) {
                props.put("duration", (SystemClock.elapsedRealtime() - start) / 1000.0);
            }
        }
        reportEvent(screenName + (isStart ? " Start" : " Stop"), props);
    }

    public static void reportEvent(String eventName, JSONObject props) {
        Log.i("Analytics", eventName + " " + (props == null ? "{}" : props.toString()));
    }
}
