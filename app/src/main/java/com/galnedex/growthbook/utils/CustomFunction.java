package com.galnedex.growthbook.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.revenuecat.purchases.PurchasesError;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Helpers shared by the screens: connectivity, keyboard, dates, numbers, language, dialogs. */
public class CustomFunction {

    public boolean checkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void closeKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideSoftKeyboard(Activity activity) {
        closeKeyboard(activity, activity.getCurrentFocus());
    }

    /** Re-formats a date; the input may be unpadded ("2021-3-5"). Unparsable input comes back as is. */
    public String getFormatedDateTime(String date, String inPattern, String outPattern) {
        try {
            Date parsed = new SimpleDateFormat(inPattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(outPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** "dd-MM-yyyy" to epoch milliseconds, 0 when it does not parse. */
    public long getMilliSecondFromDate(String date) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Formats a time stamp; inSeconds is true for the server's epoch seconds. */
    public static String getDateFromMili(long time, String pattern, boolean inSeconds) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(inSeconds ? time * 1000 : time));
    }

    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Rounds to two decimals, so 7.2 - 6.8 gives 0.4. */
    public double getRoundNumber(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** True when the text is a JSON object (a map of field errors) rather than a plain message. */
    public boolean isJSONValid(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** 1 is Hindi, 2 English: stored where SetLocaleKt reads it, then applied. */
    public void setLanguage(int lang, Activity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("SET_LOCALE", Context.MODE_PRIVATE).edit();
        switch (lang) {
            case 1:
                editor.putString("lang", "hi").apply();
                break;
            case 2:
                editor.putString("lang", "en").apply();
                break;
        }
        SetLocaleKt.setLocale(activity);
    }

    public void handlePurchaseError(Activity activity, PurchasesError error) {
        String message = error.getMessage() != null ? error.getMessage() : Constants.UNKNOWN_ERROR_OCCURED;
        Log.e("Purchase", message);
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /** type is one of Constants.ALERT_DIALOG_*; both buttons report to listener. */
    public void alertDialog(Activity activity, String title, String message, String positiveText, String negativeText,
                            int type, boolean adsRemoved, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setIcon(type == Constants.ALERT_DIALOG_SUCCESS ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton(negativeText, listener)
                .show();
    }
}
