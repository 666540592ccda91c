/*
 * Builds the layout and sends every tab selection and reselection to showTab. showTab empties the
 * back stack and replaces the container with a new fragment for that index. The home fragment gets
 * the activity's intent extras as its arguments each time it is created. On a fresh start tab 0 is
 * shown; after recreation, the fragment manager restores the fragment that was showing. Other
 * screens call backToHome to return, and addLoyaltyPoints posts an event with this activity as the
 * callback, which only logs the answer.
 */
package com.galnedex.growthbook;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galnedex.growthbook.databinding.ActivityHomeBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.network.retrofit.revenueCat.RevenueCatApi;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomAlertDialog;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * Hosts every screen in home_fragment_container. The bottom bar's tabs are home, consultation and
 * settings; home gets the notification extras that SplashActivity passed as its arguments.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class HomeActivity extends Hilt_HomeActivity implements AppNetworkResponse {
    private static final String TAG = HomeActivity.class.getSimpleName();

    @Inject
    LoadingDialog loadingDialog;
    @Inject
    CustomAlertDialog customAlertDialog;
    @Inject
    MySharedPref mySharedPref;
    @Inject
    Session session;
    @Inject
    CustomFunction customFunction;
    @Inject
    SQLiteDatabase sqLiteDatabase;
    @Inject
    RevenueCatApi revenueCatApi;

    private ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reselecting also calls showTab, so tapping the current tab again drops any screens
        // pushed above it and rebuilds the tab.
        binding.bottomNavBar.setOnTabSelectListener(new AnimatedBottomBar.OnTabSelectListener() {
            @Override
            public void onTabSelected(int lastIndex, AnimatedBottomBar.Tab lastTab, int newIndex, AnimatedBottomBar.Tab newTab) {
                showTab(newIndex);
            }

            @Override
            public void onTabReselected(int index, AnimatedBottomBar.Tab tab) {
                showTab(index);
            }
        });
        // Only on a fresh start; after a configuration change the restored fragment is kept.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    private void showTab(int index) {
        Fragment fragment;
        // Any index other than 1 or 2 falls through to home.
        if (index == 1) {
            fragment = new ConsultationFragment();
        } else if (index == 2) {
            fragment = new SettingFragment();
        } else {
            fragment = new HomeFragment();
            // getExtras returns null when the intent has no extras, and home then gets no
            // arguments.
            fragment.setArguments(getIntent().getExtras());
        }
        // Pops every back-stack entry before the replace, so screens added with addToBackStack
        // cannot be reached with Back under the new tab.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment_container, fragment).commit();
    }

    /** Clears the back stack and shows the home tab. */
    public void backToHome() {
        // When home is already selected, showTab is called directly to rebuild it. Otherwise the
        // bar is moved to tab 0 without animation, and the tab listener is relied on to call
        // showTab.
        if (binding.bottomNavBar.getSelectedIndex() == 0) {
            showTab(0);
        } else {
            binding.bottomNavBar.selectTabAt(0, false);
        }
    }

    /** Earns the loyalty points of an event (an AddPointRedeemType key); the answer is only logged. */
    public void addLoyaltyPoints(String type) {
        JSONObject postData = new JSONObject();
        try {
            // The event key is sent under "service".
            postData.put("service", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer comes back to this activity's onResSuccess or onResFailure with request code
        // ADD_LOYALTY_POINTS.
        Volley.getInstance().postSession(Constants.apiLoyaltyDAddPoint, postData, this, session.getSession(), Constants.ADD_LOYALTY_POINTS);
    }

    @Override
    public void onResSuccess(JSONObject response, int requestCode) {
        // Every answer reaching these callbacks is logged as loyalty points, whatever its request
        // code.
        Log.i(TAG, "loyalty points: " + response);
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int requestCode, JSONObject response) {
        Log.e(TAG, "loyalty points: " + errMsg);
    }
}
