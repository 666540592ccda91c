package com.galnedex.growthbook.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings by key (units, country, chat group, notification choices...). */
public class MySharedPref {
    private final SharedPreferences preferences;

    public MySharedPref(Context context) {
        preferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    public int getInteger(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInteger(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void sharedPrefClear() {
        preferences.edit().clear().apply();
    }
}
