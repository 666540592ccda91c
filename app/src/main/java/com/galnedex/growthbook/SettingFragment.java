/*
 * Settings screen hosted in HomeActivity's fragment container, where each row's click listener
 * pushes another fragment onto the back stack, opens an external app or browser intent, or starts
 * a network call. Two calls go through the shared Volley singleton with this fragment as the
 * AppNetworkResponse callback, and onResSuccess and onResFailure tell them apart by request code.
 * Logout clears the "growthBook" preferences and MySharedPref, signs out of the Facebook and
 * Google SDKs and restarts at LoginActivity. A loyalty-points redeem unlocks the WhatsApp row in
 * memory and in MySharedPref. homeActivity is set on attach and cleared on detach, so a reply that
 * arrives after detach finds it null.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.galnedex.growthbook.utils.Constants;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.galnedex.growthbook.databinding.FragmentSettingBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.AddPointRedeemType;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.RedeemServiceType;
import com.galnedex.growthbook.utils.Session;
import com.galnedex.growthbook.utils.SetLocaleKt;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import dagger.hilt.android.AndroidEntryPoint;
import androidx.fragment.app.Fragment;

/**
 * Hilt injects loadingDialog through the generated Hilt_SettingFragment base, so it is set before
 * onCreateView and the click listeners use it.
 */
@AndroidEntryPoint(Fragment.class)
public class SettingFragment extends Hilt_SettingFragment implements
        AppNetworkResponse,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    final String TAG = "SettingFragment";
    /**
     * Host activity cast from getActivity(); the cast throws ClassCastException if the fragment is
     * attached to any other activity, and the field is null between onDetach and the next attach.
     */
    HomeActivity homeActivity;
    private FragmentSettingBinding binding;

    JSONObject responseData;
    /**
     * Holds the last reply body handed to onResSuccess for either request code.
     */
    JSONObject response;

    @Inject
    LoadingDialog loadingDialog;

    /**
     * The "growthBook" preferences file; its editor is cleared and committed on a successful
     * logout.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    private MySharedPref mySharedPref;
    private Session sessionNew;
    /**
     * Read once in onCreateView and compared with 50 in the WhatsApp row listener to decide
     * between the loyalty details screen and the redeem dialog.
     */
    private int loyaltyPoints = 0;
    /**
     * Starts from the stored "whatsapp_redeemed" flag and is set true after a successful redeem,
     * so later taps on the WhatsApp row open the link directly.
     */
    private boolean whatsAppRedeem = false;

    CustomFunction customFunction;

    GoogleSignInOptions gso;
    GoogleSignInClient mSignInClient;
    CallbackManager callbackManager;

    // logs which app was picked from the share chooser
    BroadcastReceiver MyBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters itself on the first delivery, so each registration logs at most one
            // chosen component.
            context.unregisterReceiver(this);
            Log.e("clickedComponent",
                    ((ComponentName) intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)).toString());
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Runs before inflation so that any locale change it makes applies to the text of the
        // inflated layout.
        SetLocaleKt.setLocale(getActivity());
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // init Facebook SDK
        facebookSDKInitialize();
        // Needs homeActivity, which onAttach has set before onCreateView runs.
        sessionNew = new Session(homeActivity);

        // Requests the email scope; the client built from these options at the end of this method
        // is the one signed out on logout.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        bindId(root);

        customFunction = new CustomFunction();

        preferences = homeActivity.getSharedPreferences("growthBook", Context.MODE_PRIVATE);
        editor = preferences.edit();

        mySharedPref = new MySharedPref(homeActivity);

        loyaltyPoints = mySharedPref.getInteger("loyalty_program_points");

        whatsAppRedeem = mySharedPref.getBoolean("whatsapp_redeemed");

        // The lock image is hidden only once the WhatsApp redeem has been recorded.
        if (whatsAppRedeem) {
            binding.whatsAppLockImage.setVisibility(View.GONE);
        } else {
            binding.whatsAppLockImage.setVisibility(View.VISIBLE);
        }

        // The root must be focusable and focused to receive key events; the back key is handled on
        // ACTION_UP only and consumed, and every other key returns false so it goes on to normal
        // handling.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                homeActivity.backToHome();
                return true;
            }
            return false;
        });

        mSignInClient = GoogleSignIn.getClient(requireContext(), gso);

        // Must run after binding is inflated, since every listener is attached through binding.
        onViewClicked(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a redeem reply arriving after the view is gone skips the lock-image update.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }

    private void facebookSDKInitialize() {
        // The SDK is initialized before the CallbackManager is created from it.
        FacebookSdk.sdkInitialize(getContext());
        callbackManager = CallbackManager.Factory.create();
    }

    public void onViewClicked(View view) {
        binding.backLayout.setOnClickListener(v -> {
            homeActivity.backToHome();
        });
        // Uses add rather than replace, so this screen stays in the container under the new
        // fragment and comes back on back-press.
        binding.settingLoyaltyLayout.setOnClickListener(v -> {
            LoyaltyDetailFragment detailFragment = new LoyaltyDetailFragment();
            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, detailFragment)
                    .addToBackStack("LoyaltyDetailFragment")
                    .commit();
        });
        binding.settingWhatsAppLayout.setOnClickListener(v -> {
            // Three cases: already redeemed opens the link; otherwise fewer than 50 points shows
            // loyalty details and 50 or more asks to redeem. With 49 points the details screen
            // opens; with 50 the dialog is shown.
            if (whatsAppRedeem) {
                openBrower("https://backend.example/api/user/get_whatsapp_link");
            } else {

                if (loyaltyPoints < 50) {
                    LoyaltyDetailFragment detailFragment = new LoyaltyDetailFragment();
                    homeActivity.getSupportFragmentManager().beginTransaction()
                            .add(R.id.home_fragment_container, detailFragment)
                            .addToBackStack("aboutUsFragment").commit();
                } else {
                    showWhatsAppRedeemDialog();
                }
            }
        });
        binding.settingAddChildLayout.setOnClickListener(v -> {
            openChildRecords();

        });
        binding.settingChangeLangLayout.setOnClickListener(v -> {
            LanguagesFragment languagesFragment = new LanguagesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("from", "settings");
            languagesFragment.setArguments(bundle);
            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, languagesFragment)
                    .addToBackStack("languagesFragment").commit();
        });
        binding.settingRateUsLayout.setOnClickListener(v -> {
            // Tries the store app's market: scheme first; if no activity handles it,
            // ActivityNotFoundException falls back to the web store page.
            Uri uri = Uri.parse("market://details?id=" + homeActivity.getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Opens the store as its own document in a separate task, and leaves no history entry
            // once the user leaves it.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + homeActivity.getPackageName())));
            }
        });
        binding.settingShareAppLayout.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "http://play.google.com/store/apps/details?id=" + homeActivity.getPackageName());
            // Points are requested as soon as the chooser is started, whether or not the user goes
            // on to share.
            startActivity(Intent.createChooser(share, "Share via"));
            homeActivity.addLoyaltyPoints(AddPointRedeemType.SHARE.getKey());
        });
        binding.settingAboutUsLayout.setOnClickListener(v -> {
            AboutUsFragment aboutUsFragment = new AboutUsFragment();
            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, aboutUsFragment)
                    .addToBackStack("aboutUsFragment").commit();
        });
        binding.settingChangePrefLayout.setOnClickListener(v -> {
            NotificationsFragment notificationsFragment = new NotificationsFragment();
            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, notificationsFragment)
                    .addToBackStack("notificationsFragment").commit();
        });
        binding.settingManageNotificationLayout.setOnClickListener(v -> {
            openManageNotification();

        });
        binding.settingLogoutLayout.setOnClickListener(v -> {
            // The dialog is only shown while the activity is not finishing; both logout replies
            // hide it.
            if (!requireActivity().isFinishing()) {
                loadingDialog.show(requireActivity());
            }
            logoutUser();
        });
        binding.settingInstaLayout.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://instagram.com/exampleprofile");
            Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

            // Restricting the intent to the app's package makes startActivity throw
            // ActivityNotFoundException when that app is absent, which sends the same page to the
            // browser instead.
            instagramIntent.setPackage("com.instagram.android");

            try {
                startActivity(instagramIntent);
            } catch (ActivityNotFoundException e) {
                openBrower("https://instagram.com/exampleprofile");
            }
        });
        binding.settingFacebookLayout.setOnClickListener(v -> {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            String facebookUrl = getFacebookPageURL(homeActivity);
            facebookIntent.setData(Uri.parse(facebookUrl));
            try {
                startActivity(facebookIntent);
            } catch (ActivityNotFoundException e) {
                openBrower("https://www.facebook.com/example-page-100000000000000");
            }
        });
        binding.settingYoutubeLayout.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://www.youtube.com/channel/UCexamplechannel0000000000");
            Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, uri);

            youtubeIntent.setPackage("com.google.android.youtube");

            try {
                startActivity(youtubeIntent);
            } catch (ActivityNotFoundException e) {
                openBrower("https://www.youtube.com/channel/UCexamplechannel0000000000");
            }
        });
        binding.settingGoogleLayout.setOnClickListener(v -> {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/u/1/100000000000000000000"));
            startActivity(intent);
        });

        binding.settingPrivacyLayout.setOnClickListener(v -> {
            // WebViewActivity receives "policy" under the "id" extra to choose what it shows.
            Intent privacyIntent = new Intent(homeActivity, WebViewActivity.class);
            privacyIntent.putExtra("id", "policy");
            startActivity(privacyIntent);
        });
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so only CANCEL or OK closes it; OK
     * starts the redeem request.
     */
    private void showWhatsAppRedeemDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity);
        builder.setMessage(R.string.whatsAppDM)
                .setCancelable(false)
                .setNegativeButton("CANCEL", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    callRedeemApi();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Posts {"service": WHATSAPP key} with the stored session; the reply arrives in onResSuccess
     * or onResFailure under REDEEM_LOYALTY_POINTS, which hide the loading dialog.
     */
    private void callRedeemApi() {
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }

        JSONObject redeemObject = new JSONObject();
        try {
            redeemObject.put("service", RedeemServiceType.WHATSAPP.getKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Volley.getInstance().postSession("https://backend.example/api/loyalty_program/redeem_points", redeemObject, this,
                sessionNew.getSession(), Constants.REDEEM_LOYALTY_POINTS);
    }

    /**
     * Uses requireActivity rather than homeActivity, so it throws IllegalStateException if run
     * while detached.
     */
    private void openChildRecords() {
        ChildRecordFragment childRecordFragment = new ChildRecordFragment();
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.home_fragment_container, childRecordFragment)
                .addToBackStack("childRecordFragment").commit();
    }

    private void openManageNotification() {
        ManageNotificationsFragment manageNotificationsFragment = new ManageNotificationsFragment();
        homeActivity.getSupportFragmentManager().beginTransaction()
                .add(R.id.home_fragment_container, manageNotificationsFragment)
                .addToBackStack("ManageNotificationFragment").commit();
    }

    /**
     * Unlike the other navigations this replaces the container's content, and passes "Settings"
     * under "NavigateFrom" to the new fragment.
     */
    private void openUpgradeToPremiumScreen() {
        UpgradeToPremiumFragment purchaseFragment = new UpgradeToPremiumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("NavigateFrom", "Settings");
        purchaseFragment.setArguments(bundle);
        homeActivity.getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment_container, purchaseFragment)
                .addToBackStack("purchaseFragment").commit();
    }

    /**
     * Plain ACTION_VIEW with no fallback; several listeners call it from their
     * ActivityNotFoundException catch.
     */
    public void openBrower(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    //get the facebook pageURL to open Fb app
    private String getFacebookPageURL(Context context) {
        String FACEBOOK_URL = "https://www.facebook.com/example-page-100000000000000";
        String FACEBOOK_PAGE_ID = "example-page-100000000000000";
        PackageManager packageManager = context.getPackageManager();
        try {
            // Reads the installed app's versionCode: at or above 3002850 the web URL is wrapped in
            // the facewebmodal form, below it the page id form is used, and NameNotFoundException
            // when the app is absent returns the plain web URL.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            return versionCode >= 3002850 ? "fb://facewebmodal/f?href=" + FACEBOOK_URL : "fb://page/" + FACEBOOK_PAGE_ID;
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * GET with the session token; the reply comes back under REQ_GET_USER_LOGOUT.
     */
    private void logoutUser() {
        Volley.getInstance().getSession("https://backend.example/api/account/logout", this, sessionNew.getSession(), Constants.REQ_GET_USER_LOGOUT);
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        Log.e("ResSuccess", jsonObject + " : " + reqCode);
        // Request codes tell apart the two calls this fragment makes; any other code is ignored.
        switch (reqCode) {
            case Constants.REQ_GET_USER_LOGOUT:
                response = jsonObject;
                try {
                    // getString throws if "data" is missing, and the catch then skips the whole
                    // sign-out sequence below, leaving the user logged in.
                    String msg = jsonObject.getString("data");
                    Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
                    // Order: clear and synchronously commit the "growthBook" preferences, clear
                    // MySharedPref, log out of Facebook and Google, then start LoginActivity and
                    // finish the host.
                    editor.clear();
                    editor.commit();
                    mySharedPref.sharedPrefClear();
                    LoginManager.getInstance().logOut();
                    mSignInClient.signOut();
                    Intent logoutIntent = new Intent(getContext(), LoginActivity.class);
                    startActivity(logoutIntent);
                    homeActivity.finish();
                    loadingDialog.hide();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case Constants.REDEEM_LOYALTY_POINTS:
                response = jsonObject;
                loadingDialog.hide();
                try {
                    // Android's getString converts a JSON boolean true to the string "true", so
                    // either form passes this check.
                    if (response.getString("success").equals("true")) {
                        whatsAppRedeem = true;
                        mySharedPref.setBoolean("whatsapp_redeemed", true);
                        // binding is null when the view was destroyed while the request was in
                        // flight; the stored flag is still saved.
                        if (binding != null) {
                            binding.whatsAppLockImage.setVisibility(View.GONE);
                        }
                        openBrower("https://backend.example/api/user/get_whatsapp_link");
                    }
                    // The server message is shown whether or not the redeem succeeded.
                    Toast.makeText(homeActivity, response.getString("message"), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject response) {
        Log.e("ResFailure", reqCode + " : " + errMsg);
        // Hidden before the switch, so every failure clears the loading dialog whatever its
        // request code.
        loadingDialog.hide();
        switch (reqCode) {
            case Constants.REQ_GET_USER_LOGOUT:
                // Only this exact server message sends the user back to LoginActivity; any other
                // logout error just shows a toast, and only while attached.
                if (errMsg.equals("Login Failed, Please Login Again.")) {
                    Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();

                    startActivity(new Intent(homeActivity, LoginActivity.class));
                    homeActivity.finish();
                } else {
                    if (homeActivity != null)
                        Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                }
                break;

            case Constants.REDEEM_LOYALTY_POINTS:
                if (homeActivity != null)
                    Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                break;

        }
    }


    private void bindId(final View v) {

    }


}
