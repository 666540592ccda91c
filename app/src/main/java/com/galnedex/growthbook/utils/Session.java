package com.galnedex.growthbook.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login session token and the account's flags, in the "growthBook" preferences that
 * LoginActivity and AddChildFragment also write, SplashActivity reads and logout clears.
 */
public class Session {
    private final SharedPreferences preferences;

    public Session(Context context) {
        preferences = context.getSharedPreferences("growthBook", Context.MODE_PRIVATE);
    }

    /** The token, or "" before login. */
    public String getSession() {
        return preferences.getString("session", "");
    }

    public void setSession(String session) {
        preferences.edit().putString("session", session).apply();
    }

    public void setSubscriptionState(boolean subscribed) {
        preferences.edit().putBoolean(Constants.SESSION_USER_SUBSCRIPTION, subscribed).apply();
    }

    public void setChatOnBoardingCompletedState(boolean completed) {
        preferences.edit().putBoolean(Constants.SESSION_CHAT_ONBOARDING, completed).apply();
    }
}
