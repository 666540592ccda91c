/*
 * Shows a backend web page inside a WebView, passing the current session value in the URL's query
 * string, and credits loyalty points under the health-tips type each time the view is created.
 * Page-load progress drives the injected loading dialog, followed links stay inside the same
 * WebView, and Back from either the hardware key or the back layout pops the fragment stack.
 * Screen-view analytics report a start on every resume and an end when the view is destroyed.
 */
package com.galnedex.growthbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galnedex.growthbook.analytics.Analytics;
import com.galnedex.growthbook.databinding.FragmentNotificationBinding;
import com.galnedex.growthbook.utils.AddPointRedeemType;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;

@AndroidEntryPoint(Fragment.class)
public class NotificationFragment extends Hilt_NotificationFragment {
    /**
     * Set in both onAttach overloads and cleared in onDetach; onCreateView uses it directly, so
     * the view must only be built while the fragment is attached.
     */
    HomeActivity homeActivity;
    final String TAG = "Notification";
    @Inject
    LoadingDialog loadingDialog;
    private int is_group_admin;
    CustomFunction customFunction;
    private MySharedPref mySharedPref;
    private Session sessionNew;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    public NotificationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    private FragmentNotificationBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        View mainLayout = binding.getRoot();
        // Runs on every view creation, so each time the screen is rebuilt another points request
        // is made with the HEALTH_TIPS key.
        homeActivity.addLoyaltyPoints(AddPointRedeemType.HEALTH_TIPS.getKey());
        sessionNew = new Session(homeActivity);
        mySharedPref = new MySharedPref(homeActivity);
        is_group_admin = mySharedPref.getInteger("is_group_admin");
        customFunction = new CustomFunction();
        binding.webView.setWebViewClient(new MyBrowser());
        // Progress below 100 shows the dialog, and reaching 100 hides it. The getActivity check
        // covers callbacks that arrive after the fragment has left its activity.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    loadingDialog.hide();
                } else {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        loadingDialog.show(getActivity());
                    }
                }
            }
        });
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Without a connection, only a toast is shown and the WebView stays blank.
        if (customFunction.checkConnection(homeActivity)) {
            binding.webView.loadUrl("https://app-backend.example/child?session=" + sessionNew.getSession());
            Log.e(TAG, "https://app-backend.example/child");
        } else {
            Toast.makeText(homeActivity, "Sorry! No Internet Connection", Toast.LENGTH_SHORT).show();
        }
        // setWebContentsDebuggingEnabled is static and applies to every WebView in the process, so
        // it is switched on only for debuggable builds.
        if ((homeActivity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The root must be focusable and focused to receive key events. Acting only on ACTION_UP
        // makes one Back press pop the stack once rather than on both key down and key up.
        mainLayout.setFocusableInTouchMode(true);
        mainLayout.requestFocus();
        mainLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    Log.i(TAG, "Back");
                    getFragmentManager().popBackStack();
                    return true;
                } else {
                    return false;
                }
            }
        });
        onViewClicked();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        return mainLayout;
    }

    /**
     * Loading the URL itself and returning true keeps every followed link inside this WebView
     * instead of handing it to another app.
     */
    private class MyBrowser extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A JSONException from the analytics report is only printed, so a failed report never disrupts
     * the screen.
     */
    private void recordScreenView(Boolean isStart) {
        try {
            Analytics.reportScreen("Health Tip Screen", isStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked() {
        binding.backLayout.setOnClickListener(view -> requireActivity().getSupportFragmentManager().popBackStack());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sends the end event that matches the start sent from onResume.
        recordScreenView(false);
    }
}
