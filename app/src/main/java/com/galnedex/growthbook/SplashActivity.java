/*
 * Launcher flow: onCreate starts the database setup on an AsyncTask and a thread that waits two
 * seconds, checks connectivity, and then either closes the task with a toast or checks the stored
 * session. With no "session" key it opens LoginActivity; otherwise it posts the app version with
 * that session to the check-login endpoint, and this activity handles the reply as the
 * AppNetworkResponse. A success saves language, group-admin flag and chat group id, stores the
 * session through Session and opens HomeActivity, forwarding notification extras from the
 * launching intent. A failure of that request opens LoginActivity. onDestroy interrupts the
 * waiting thread so it returns before checking.
 */
package com.galnedex.growthbook;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galnedex.growthbook.database.DbHelper;
import com.galnedex.growthbook.databinding.ActivitySplashBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements
        AppNetworkResponse {

    private ActivitySplashBinding binding;
    private final String TAG = SplashActivity.this.getClass().getSimpleName();
    DbHelper dbHelper;

    SharedPreferences preferences;

    /**
     * Read in checkSession and stored through Session once the check-login reply succeeds.
     */
    String session;

    Bundle bundle;

    SharedPreferences.Editor editor;
    String firstRun;

    JSONObject response;
    JSONObject responseData  ;
    CustomFunction customFunction;

    private Session sessionNew;
    private MySharedPref mySharedPref;

    /**
     * Kept so onDestroy can interrupt the splash delay.
     */
    Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        ButterKnife.bind(this);
        setContentView(binding.getRoot());

        preferences = getSharedPreferences("growthBook", Context.MODE_PRIVATE);
        editor = preferences.edit();

        mySharedPref = new MySharedPref(this);

        sessionNew = new Session(this);

        // Extras can be null when launched without them; onResSuccess checks for null before
        // reading the notification keys.
        bundle = getIntent().getExtras();

        // The database task runs alongside the connectivity thread; nothing orders the two, so
        // navigation can happen before setup finishes.
        new SetUpDB().execute();

        customFunction = new CustomFunction();

        checkInternet();
    }

    public void checkInternet() {
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // A fixed two-second splash delay. An interrupt is logged and ends the thread
                    // without the check.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                // Runs on the background thread, so checkSession and the request it issues also
                // start from that thread.
                boolean isConnected = customFunction.checkConnection(SplashActivity.this);

                if (isConnected) {
                    checkSession();

                } else {
                    // The toast is posted to the UI thread because Toast must be shown from a
                    // Looper thread; finishAndRemoveTask also removes the task from recents.
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Sorry! No Internet Connection", Toast.LENGTH_SHORT).show());
                    finishAndRemoveTask();
                }
            }
        };
        thread.start();
    }

    public void checkSession() {

        // SharedPreference has no session
        if (!preferences.contains("session")) {
            Log.i(TAG, "session NA");
            Intent i = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(i);
            finish();
        } else {
            // contains() was checked above, so the stored value is read rather than the "NA"
            // default.
            session = preferences.getString("session", "NA");

            // Sends the app_version body from versionCheckBody(). The reply comes back under request
            // code 101.
            Volley.getInstance().postSession("https://backend.example/api/account/check_login_v2", versionCheckBody(), this, session, Constants.REQ_POST_CHECK_LOGIN);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "1");
        // For request code 1 every result code takes the same path: firstRun is set true and
        // committed, then LoginActivity opens and this activity finishes.
        if (requestCode == 1) {
            Log.e(TAG, "2");

            data.getStringExtra("welcome_screen_key");

            if (resultCode == RESULT_OK) {
                //success
                Log.e(TAG, "3");
            } else {
                //unsuccessful
                Log.e(TAG, "4");
            }

            editor.putBoolean("firstRun",true);
            editor.commit();
            Intent i = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(i);
            finish();

        }
    }

    // task to set up the db off the main thread
    private class SetUpDB extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // Creation and create() run off the main thread; onPostExecute closes the helper back
            // on the main thread.
            dbHelper = new DbHelper(SplashActivity.this);
            dbHelper.create();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Log.e(TAG, "db added");
            dbHelper.close();
        }
    }

    private JSONObject versionCheckBody(){
        JSONObject bodyPara = new JSONObject();
        try {
            // app_version is always sent as the fixed value 55.
            bodyPara.put("app_version", 55);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bodyPara;
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        Log.e("ResSuccess", jsonObject + " : " + reqCode);
        if (reqCode == Constants.REQ_POST_CHECK_LOGIN) {
            response = jsonObject;
            // store the session and start Home Activity

            try {
                // Any missing key or non-numeric value jumps to the catch and skips the rest of
                // these saves, but navigation below still runs; if "lang" is missing, neither
                // is_group_admin nor chat_group_id is saved.
                responseData = jsonObject.getJSONObject("data");
                customFunction.setLanguage(Integer.parseInt(responseData.getString("lang")),this);
                mySharedPref.setInteger("is_group_admin", Integer.parseInt(responseData.getString("is_group_admin")));
                mySharedPref.setString("chat_group_id", responseData.getString("chat_group_id"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The session is stored even when parsing the data above failed.
            sessionNew.setSession(session);

            Intent i = new Intent(SplashActivity.this, HomeActivity.class);

            // Only when the launch extras carry notification=true are the App flag set and the
            // screen, childId and childName extras passed on to HomeActivity.
            if (bundle != null && bundle.getBoolean("notification")) {
                ((App) getApplicationContext()).setNotificationCheck(true);
                Log.e(TAG, "notification true");
                i.putExtra("notification", true);
                i.putExtra("screen", bundle.getString("screen"));
                i.putExtra("childId", bundle.getString("childId"));
                i.putExtra("childName", bundle.getString("childName"));
            }

            startActivity(i);
            finish();
        }
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject response) {
        Log.e("ResFailure", reqCode + " : " + errMsg);
        // Only the check-login request is handled; any failure of it sends the user to
        // LoginActivity.
        switch (reqCode) {
            case Constants.REQ_POST_CHECK_LOGIN:
                Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(i);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Interrupting the sleeping thread makes its catch return, so no connectivity check or
        // navigation follows after destruction.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }


}
