/*
 * Home screen of the app: it greets the user, lists their children, shows live notices in a pager,
 * and opens the tracker, chat and child screens by placing fragments into home_fragment_container
 * with a back stack entry. Every server call goes through the Volley singleton with this fragment
 * as the AppNetworkResponse callback, and onResSuccess and onResFailure dispatch on the request
 * code passed with each call. onCreateView may route straight to a tracker when opened from a
 * notification, registers the messaging token, and starts the child-list and notice requests;
 * onResume runs the session check, whose reply drives the one-time WhatsApp loyalty offer and its
 * redeem request.
 */
package com.galnedex.growthbook;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.galnedex.growthbook.utils.Constants;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galnedex.growthbook.adapter.ChildListAdapter;
import com.galnedex.growthbook.adapter.LiveNoticePagerAdapter;
import com.galnedex.growthbook.analytics.Analytics;
import com.galnedex.growthbook.databinding.FragmentHomeBinding;
import com.galnedex.growthbook.model.ChildRecordModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.network.model.livenotice_models.LiveNotice;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.RedeemServiceType;
import com.galnedex.growthbook.utils.Session;
import com.galnedex.growthbook.utils.SetLocaleKt;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import render.animations.Render;
import render.animations.Slide;
import dagger.hilt.android.AndroidEntryPoint;
import androidx.fragment.app.Fragment;

@AndroidEntryPoint(Fragment.class)
public class HomeFragment extends Hilt_HomeFragment implements AppNetworkResponse, ChildListAdapter.ChildListAdapterListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, because a fragment kept on the back stack
     * outlives its view; all views are reached through it.
     */
    private FragmentHomeBinding binding = null;


    Bundle bundle;


    CustomFunction customFunction;
    private Animation fab_open;
    private Animation fab_close;

    private Animation rotate_forward;
    private Animation rotate_backward;


    /**
     * Shown before the child-list and redeem requests, and hidden at the start of both response
     * callbacks whatever the request code.
     */
    @Inject
    LoadingDialog loadingDialog;

    private Boolean isFabOpen = false;
    Unbinder unbinder;
    final String TAG = "HomeFragment";
    SharedPreferences.Editor editor;
    private MySharedPref mySharedPref;

    JSONObject response;
    JSONArray jsonArrayData;
    private Session sessionNew;
    JSONObject responseData;
    private int is_group_admin;
    private int chat_notification_preference;
    String session;
    SharedPreferences preferences;
    String refreshedToken;
    private Boolean isChildListOpen = false;
    /**
     * One list instance for the fragment's life: setupUi creates it and hands it to the adapter,
     * and each child-list response clears and refills it.
     */
    private ArrayList<ChildRecordModel> childList;
    private ChildListAdapter childListAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        SetLocaleKt.setLocale(getActivity());
        inflater.inflate(R.layout.fragment_home, container,
                false);

        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // Supplies the session value sent with every request this class makes.
        sessionNew = new Session(requireContext());
        mySharedPref = new MySharedPref(requireContext());
        is_group_admin = mySharedPref.getInteger("is_group_admin");
        bundle = getArguments();
        customFunction = new CustomFunction();
        mySharedPref = new MySharedPref(requireContext());

        // check bundle data for Notification
        if (bundle != null) {
            // Routing happens only when the arguments say notification and the App-wide check flag
            // is still set; openVaccineTracker and openHealthTracker clear that flag, so
            // re-creating this view from the back stack with the same arguments does not route a
            // second time. When notification is true the arguments must also carry screen, since a
            // switch on a null String throws NullPointerException; an unlisted screen value does
            // nothing.
            if (bundle.getBoolean("notification") && ((App) requireActivity().getApplicationContext()).isNotificationCheck()) {
                switch (bundle.getString("screen")) {
                    case "vaccine":
                        // childId must be present here, because openVaccineTracker calls equals on
                        // it.
                        openVaccineTracker(bundle.getString("childId"), bundle.getString("childName"));
                        break;
                    case "healthtips":
                        openHealthTracker();
                        break;
                    case "chat":
                        // getArguments returns the stored Bundle, so clearing it removes the
                        // notification flag for later view re-creations; the user stays on the
                        // home screen and all of the app's shown notifications are dismissed.
                        bundle.clear();
                        NotificationManager notificationManager = (NotificationManager)
                                requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        break;
                }
            }
        } else {
            Log.e(TAG, "bundle null");
        }
        fab_open = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_open_new);
        fab_close = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_close_new);
        rotate_forward = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_forward_new);
        rotate_backward = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_backward_new);

        // Auto-init lets Firebase Messaging create a token; getToken is asynchronous and its
        // completion listener sends the token to the server through sendRegistrationToServer.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.e("FirebaseCloud", "Refreshed token:Failed ");
                    } else {
                        refreshedToken = task.getResult();
                        Log.d("FirebaseCloud", "Refreshed token:Success");
                        sendRegistrationToServer(refreshedToken);
                    }
                });
        Log.d(TAG, "Refreshed token available: " + (refreshedToken != null));
        // The listener above runs asynchronously, so on a fresh view this field may still be null;
        // it holds a token when an earlier completion on this same fragment instance set it, as
        // when the view is re-created on return from the back stack.
        if (refreshedToken != null && !refreshedToken.isEmpty())
            sendRegistrationToServer(refreshedToken);

        // setupUi creates childList and its adapter, which the child-list response fills, so it
        // runs before the requests are sent.
        setupUi();

        getChildList();
        getLiveNotice();
        setGreetings();
        return binding.getRoot();
    }

    void setGreetings() {
        // Falls back to "User" when no user_name is stored, giving the hello string followed by
        // "User".
        binding.txtGreeting.setText(String.format("%s %s", getString(R.string.hello),
                mySharedPref.getString("user_name", "User")));
    }


    // Fetching the data for the Child List
    private void getChildList() {
        // The dialog is only shown while the activity is not finishing; either response callback
        // hides it again.
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }
        // The reply arrives in onResSuccess under REQ_GET_CHILD_LIST and goes to
        // setChildRecordList.
        Volley.getInstance().getSession("https://api.backend.example/api/user/child_list", this, sessionNew.getSession(), Constants.REQ_GET_CHILD_LIST);
    }

    private void getLiveNotice() {
        // No loading dialog here; the LIVE_NOTICE reply builds the notice pager.
        Volley.getInstance().getSession("https://api.backend.example/api/live_notice/list", this, sessionNew.getSession(), Constants.LIVE_NOTICE);
    }


    //called api to check session
    public void checkSession() {
        // The double-brace initializer is an anonymous JSONObject subclass that puts app_version
        // 55 while it is constructed. A success reply carries the loyalty state handled under
        // REQ_POST_CHECK_LOGIN; a failure sends the user to LoginActivity.
        Volley.getInstance().postSession("https://api.backend.example/api/account/check_login_v2", new JSONObject() {
            {
                try {
                    put("app_version", 55);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, HomeFragment.this, sessionNew.getSession(), Constants.REQ_POST_CHECK_LOGIN);
    }


    // Requests the currency code when none is stored yet and a country is selected
    public void getCurrencyCode() {

        // Returns without a request when a country code is already stored.
        if (!mySharedPref.getString("country_code", "").isEmpty())
            return;

        int selectedCountry = mySharedPref.getInteger("Select_Country");
        // A stored value of 0 is treated as no country chosen, so no request is sent.
        if (selectedCountry == 0) return;

        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("countryid", selectedCountry);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Volley.getInstance().postSession("https://api.backend.example/api/account/currencycode", jsonObject, this, sessionNew.getSession(), Constants.REQUEST_CURRENCY_CODE);

    }

    /**
     * Posts the messaging token under REQ_POST_FIREBASE_TOKEN_UPDATE; per view it can run from the
     * listener, from the check after it, or from both.
     */
    private void sendRegistrationToServer(String token) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firebase_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "Sending firebase token");
        Volley.getInstance().postSession("https://api.backend.example/api/notification/update_firebase_token", jsonObject, this, sessionNew.getSession(), Constants.REQ_POST_FIREBASE_TOKEN_UPDATE);
    }

    private void setupUi() {
        // The notice title stays hidden until a live-notice reply yields at least one notice.
        binding.noticeTitle.setVisibility(View.GONE);
        childList = new ArrayList<>();
        childListAdapter = new ChildListAdapter(childList, requireContext(), this);
        binding.childRecycler.setAdapter(childListAdapter);


        // click event on growth tracker
        binding.growthTrackerLayout.setOnClickListener(view -> {
            AddRecordFragment growthMoniterFragment = new AddRecordFragment();
            if (getActivity() != null) {
                // replace with addToBackStack destroys this fragment's view, so pressing back runs
                // onCreateView again and repeats its requests and notification check.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.home_fragment_container, growthMoniterFragment)
                        .addToBackStack("growthMoniterFragment").commit();
            }
        });

        // click event on Developmental Tracker
        binding.developmentTrackerLayout.setOnClickListener(view -> {
            DevelopmentTrackerFragment developmentTrackerFragment = new DevelopmentTrackerFragment();
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_fragment_container, developmentTrackerFragment)
                    .addToBackStack("developmentTrackerFragment").commit();
        });

        // click event on Vaccination Tracker
        binding.vaccinationTrackerLayout.setOnClickListener(view -> {
            // "0" tells openVaccineTracker to open the tracker without a preselected child.
            openVaccineTracker("0", "0");
        });

        // click event on Food Recipe Tracker
        binding.foodrecipeTrackerLayout.setOnClickListener(view -> {
            openFoodRecipeTracker();
        });

        //click event on Health Tracker
        binding.healthTrackerLayout.setOnClickListener(view -> {
            openHealthTracker();
        });

        // click event on Consultation
        binding.ConsultationTrackerLayout.setOnClickListener(view -> {
            openChatTracker();
        });

        //Click event on Add Child
        binding.cardAddChild.setOnClickListener(view -> {
            isFabOpen = false;
            AddChildFragment addChildFragment = new AddChildFragment();
            Bundle bundle = new Bundle();
            // The "from" argument of "homeFrag" tells AddChildFragment it was opened from here.
            bundle.putString("from", "homeFrag");
            addChildFragment.setArguments(bundle);
            requireActivity().getSupportFragmentManager().beginTransaction
                            ().replace(R.id.home_fragment_container, addChildFragment)
                    .addToBackStack("addChildFragment").commit();
        });
    }

    private void openChatTracker() {
        int isGroupAdmin;
        String id;
        int isBlocked;
        int isLeft;
        // Read from preferences on each tap, so a value stored after this view was created is
        // used.
        isGroupAdmin = mySharedPref.getInteger("is_group_admin");
        id = mySharedPref.getString("chat_group_id", "");
        // A group admin (value 1) goes to the chat list; everyone else is checked for being
        // blocked, then for having left, before opening the group chat.
        if (isGroupAdmin == 1) {
            ChatListFragment chatListFragment = new ChatListFragment();
            requireActivity().getSupportFragmentManager().beginTransaction
                            ().replace(R.id.home_fragment_container, chatListFragment)
                    .addToBackStack("addChildFragment").commit();
        } else {

            isBlocked = mySharedPref.getInteger("is_blocked");
            isLeft = mySharedPref.getInteger("is_left");
            // Blocked is checked before left, so a user with both values at 1 sees only the
            // blocked message.
            if (isBlocked == 1) {
                Toast.makeText(getContext(), "You are blocked for Q & A with Doctors. Please contact admin!!", Toast.LENGTH_LONG).show();
            } else if (isLeft == 1) {
                Toast.makeText(getContext(), "You left Q & A with Doctors. Please contact admin!!", Toast.LENGTH_LONG).show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("header", getString(R.string.chat_tracker_home));
                // chat_group_id is an empty string when none is stored.
                bundle.putString("chat_group_id", id);
                ChatFragment chatFragment2Fragment = new ChatFragment();
                chatFragment2Fragment.setArguments(bundle);
                requireActivity().getSupportFragmentManager().beginTransaction
                                ().replace(R.id.home_fragment_container, chatFragment2Fragment)
                        .addToBackStack("addChildFragment").commit();
            }

        }
    }


    private void showDialog(){
        SpannableString string = new SpannableString(getText(R.string.choosepreferences));
        Linkify.addLinks(string, Linkify.EMAIL_ADDRESSES);
        // set message of alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(string);
        // if the dialog is cancelable
        builder.setCancelable(false)
                .setNegativeButton(
                        getString(R.string.Ignore),
                        (dialog, id) -> {
                            dialog.dismiss();
                        })
                .setPositiveButton(
                        getString(R.string.Ok),
                        (dialog, which) -> {
                            isFabOpen = false;
            SettingFragment settingFragment = new SettingFragment();
            requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.home_fragment_container, settingFragment)
                    .addToBackStack("settingFragment").commit();
                        });
        //create alert dialog
        AlertDialog alert = builder.create();
        //show alert dialog
        alert.show();
        //make the links in the message clickable
        ((TextView) alert.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }
    private void openHealthTracker() {
        NotificationFragment fragments = new NotificationFragment();
        // add keeps this fragment's view in place under NotificationFragment, unlike the replace
        // used by most other tiles; clearing the App flag stops onCreateView from repeating
        // notification routing.
        requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container, fragments)
                .addToBackStack("notificationFragment").commit();
        ((App) requireActivity().getApplicationContext()).setNotificationCheck(false);
    }


    private void openVaccineTracker(String childId, String childName) {
        VaccinationTrackerFragment vaccinationTrackerFragment = new VaccinationTrackerFragment();
        // The "0" sentinel from the vaccination tile leaves the new fragment without arguments; a
        // notification passes a real child id and name. childId must not be null, since equals is
        // called on it.
        if (!childId.equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("childId", childId);
            bundle.putString("childName", childName);
            vaccinationTrackerFragment.setArguments(bundle);
        }
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment_container,
                vaccinationTrackerFragment).addToBackStack("vaccinationTrackerFragment").commit();
        ((App) requireActivity().getApplicationContext()).setNotificationCheck(false);
    }

    //Opens the Food Recipe Tracker
    private void openFoodRecipeTracker() {
        FoodRecipeTrackerFragment foodRecipeTrackerFragment = new FoodRecipeTrackerFragment();
        // Uses add, so the home view stays alive beneath the recipe tracker.
        requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container,
                foodRecipeTrackerFragment
        ).addToBackStack("foodRecipeTrackerFragment").commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment can outlive its view while on the back stack.
        binding = null;
        // Reports the end of the screen view, matching the start reported in onResume.
        recordScreenView(false);
        Log.e(TAG, "onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
        //call api to check session
        if (customFunction.checkConnection(requireContext()))
            checkSession();
        else
            Toast.makeText(requireContext(), "Sorry! No Internet Connection", Toast.LENGTH_SHORT).show();

        recordScreenView(true);
    }

    private void recordScreenView(boolean isStart) {
        try {
            Analytics.reportScreen("Home Screen", isStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //fill the child list from the response
    private void setChildRecordList(JSONArray response) {
        try {
            // The list is cleared first so a repeated request replaces the children instead of
            // appending to them.
            childList.clear();
            Log.d("Array====", response.toString());
            for (int i = 0; i < response.length(); i++) {
                final JSONObject jsonObject = response.getJSONObject(i);
                final ChildRecordModel childRecordModel = new ChildRecordModel();
                // id, name, dob, profile_image, gender, status and age are required; a missing key
                // throws JSONException, the loop stops, and addChildList is not reached, so the
                // adapter does not receive that reply.
                childRecordModel.setId(jsonObject.getString("id"));
                childRecordModel.setName(jsonObject.getString("name"));
                childRecordModel.setDob(jsonObject.getString("dob"));
                childRecordModel.setProfile_image(jsonObject.getString("profile_image"));
                childRecordModel.setGender(jsonObject.getString("gender"));
                childRecordModel.setStatus(jsonObject.getString("status"));
                childRecordModel.setAge(jsonObject.getString("age"));
                // Preterm, Weeks and Days are optional and are left unset on the model when
                // absent.
                if (jsonObject.has("Preterm")){
                    childRecordModel.setPreterm(jsonObject.getString("Preterm"));
                }
                if (jsonObject.has("Weeks")){
                    childRecordModel.setWeeks(jsonObject.getString("Weeks"));
                }
                if (jsonObject.has("Days")){
                    childRecordModel.setDays(jsonObject.getString("Days"));
                }
                childList.add(childRecordModel);

            }
            // Gives the adapter the refilled list so the recycler shows the new children.
            childListAdapter.addChildList(childList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openWhatsAppCongratulation() {
        // The flag is stored before the dialog is shown, so the offer appears at most once per
        // stored preferences, even if the user picks Ignore.
        if (mySharedPref.getBoolean("whatsapp_cong")) return;
        mySharedPref.setBoolean("whatsapp_cong", true);
        showWhatsAppRedeemDialog();
    }

    private void showWhatsAppRedeemDialog() {

        // set message of alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.congratulation_whatsapp_msg);
        // if the dialog is cancelable
        builder.setCancelable(false)
                .setNegativeButton(
                        "Ignore",
                        (dialog, id) -> dialog.dismiss())
                .setPositiveButton(
                        "Join now",
                        (dialog, which) -> {
                            dialog.dismiss();
                            callRedeemApi();
                        });
        //create alert dialog
        AlertDialog alert = builder.create();
        //show alert dialog
        alert.show();
    }

    private void callRedeemApi() {
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }
        JSONObject postData = new JSONObject();
        try {
            // The service key comes from RedeemServiceType.WHATSAPP, the same key the session
            // check compares against to detect an earlier redemption.
            postData.put("service", RedeemServiceType.WHATSAPP.getKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession("https://api.backend.example/api/loyalty_program/redeem_points", postData, this, sessionNew.getSession(), Constants.REDEEM_LOYALTY_POINTS);
    }

    //On Api Response
    @Override
    public void onResSuccess(JSONObject response, int requestCode) {

        // Hides the loading dialog for every request code, including codes this switch does not
        // handle.
        loadingDialog.hide();
        switch (requestCode) {
            case Constants.REQ_POST_CHECK_LOGIN:
                // session check also returns the loyalty program state
                try {
                    JSONObject data = response.getJSONObject("data");
                    String points = data.getString("loyalty_program_points");
                    // A points string that is not an integer throws NumberFormatException; the
                    // catch below then skips the rest of the case.
                    mySharedPref.setInteger("loyalty_program_points", Integer.parseInt(points));
                    JSONArray jsonArray = data.getJSONArray("redeemed_loyalty_services");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Any entry whose service matches the WhatsApp key marks it as redeemed;
                        // this code only ever sets the flag to true.
                        if (jsonObject.getString("service").equals(RedeemServiceType.WHATSAPP.getKey()))
                            mySharedPref.setBoolean("whatsapp_redeemed", true);
                    }
                    // For example, "75" gives 75 >= 50, so if WhatsApp is not yet redeemed the
                    // offer is shown, once only; "40" shows nothing.
                    if (Integer.parseInt(points) >= 50) {
                        // return leaves onResSuccess entirely, which is the same as break here
                        // since nothing follows the switch.
                        if (mySharedPref.getBoolean("whatsapp_redeemed")) return;
                        openWhatsAppCongratulation();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case Constants.REQ_GET_CHILD_LIST:
                try {
                    JSONArray data = response.getJSONArray("data");
                    setChildRecordList(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case Constants.LIVE_NOTICE:
                // Built fresh for each reply, so the pager shows only the notices from the latest
                // response.
                ArrayList<LiveNotice> liveNoticeArrayList = new ArrayList<>();
                //try catch block
                try {
                    //fetch jsonArray object from response
                    JSONArray jsonArray = response.getJSONArray("data");
                    //loop jsonArray
                    for (int i = 0; i < jsonArray.length(); i++) {
                        //fetch jsonObject
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        //add the live notice
                        liveNoticeArrayList.add(new LiveNotice(Integer.parseInt(jsonObject.getString("id")),
                                jsonObject.getString("image_url"), jsonObject.getString("redirect_uri"),
                                jsonObject.getString("expiry_date")));
                    }
                    // id must parse as an integer and image_url, redirect_uri and expiry_date must
                    // be present; any failure jumps to the catch before the adapter is set,
                    // leaving the pager as it was and the title hidden.
                    LiveNoticePagerAdapter liveNoticePagerAdapter=new LiveNoticePagerAdapter(requireContext(),liveNoticeArrayList);
                    binding.noticeViewPager.setAdapter(liveNoticePagerAdapter);
                    // Links the tab strip to the pager so it shows one tab per notice page.
                    binding.tabLayout.setupWithViewPager(binding.noticeViewPager);
                    // An empty data array still sets an empty adapter, but the title stays hidden.
                    if (liveNoticeArrayList.size() > 0) {
                        binding.noticeTitle.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    //print stack trace
                    e.printStackTrace();
                }
                break;
            case Constants.REDEEM_LOYALTY_POINTS:
                // Joining Whatsapp Group after redeem
                this.response = response;
                loadingDialog.hide();
                try {
                    // Android's org.json getString turns a JSON boolean into its text, so both
                    // true and "true" pass this check.
                    if (this.response.getString("success").equals("true")) {
                        mySharedPref.setBoolean("whatsapp_redeemed", true);
                        // Opens the link with ACTION_VIEW, so whichever app handles web links
                        // takes the user out of this screen.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.backend.example/api/user/get_whatsapp_link")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    @Override
    public void onResFailure(String errorCode, String errorMsg, int requestCode, JSONObject response) {
        // Hides the dialog first, so request codes without a case here only lose the loading
        // indicator.
        loadingDialog.hide();
        switch (requestCode) {
            case Constants.REDEEM_LOYALTY_POINTS:
                // The redeem failure can arrive after the fragment has detached, so the toast is
                // only shown while a context exists.
                if (getContext() != null)
                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show();
                break;
            case Constants.REQ_POST_CHECK_LOGIN:
                // A failed session check is treated as an expired login: the login screen opens
                // and the home activity is finished, so back cannot return here.
                Toast.makeText(requireContext(), "Please Login Again", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(requireActivity(), LoginActivity.class));
                requireActivity().finish();
                break;
            case Constants.REQUEST_CHAT_MY_GROUPS:
            case Constants.POST_CHAT_GET_MESSAGES:
                // send the user to login when the session has expired
                if (errorMsg.equals("Login Failed, Please Login Again.")) {
                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                    requireActivity().finish();
                    break;
                }
                Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show();

                break;
        }
    }

    //opens the detail screen of the chosen child
    @Override
    public void onChildInfoClick(String id) {
        // Called through ChildListAdapterListener when a child's info is tapped; the id goes to
        // ChildDetailFragment as its childId argument.
        final Bundle bundle = new Bundle();
        bundle.putString("childId", id);
        final ChildDetailFragment childDetailFragment = new ChildDetailFragment();
        childDetailFragment.setArguments(bundle);
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment_container,
                childDetailFragment)
                .addToBackStack("childDetailFragment").commit();
    }
    private void animateView(View view) {
        Render render = new Render(requireActivity());
        render.setAnimation(new Slide().InDown(view));
        render.start();
    }

    @Override
    public void onChildSelect(ChildRecordModel childRecordModel) {

    }
}
