/*
 * Shows and toggles a user's notification settings: one health-tip switch whose state lives on the
 * server, and chat switches. Group admins get one chat switch per group; other users get a single
 * one. Chat preferences are read from SharedPreferences when the view is built. Each tap flips the
 * matching int field and posts it, and the reply comes back to onResSuccess or onResFailure, told
 * apart by request code. current_notification_preference remembers which chat switch was tapped so
 * updateNotificationPref knows which key and icon to update, while notificationFlag holds the last
 * health-tip status the server reported.
 */
package com.galnedex.growthbook;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.databinding.FragmentManageNotificationsBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint(Fragment.class)
public class ManageNotificationsFragment extends Hilt_ManageNotificationsFragment implements AppNetworkResponse {

    /**
     * One dialog is shared by all three requests: it is shown before each request goes out and
     * hidden in whichever callback answers it.
     */
    @Inject
    LoadingDialog loadingDialog;
    private FragmentManageNotificationsBinding binding;
    /**
     * Holds the last result passed to onResSuccess, whichever of the three requests it answered.
     */
    private JSONObject response ;
    private Session sessionNew;
    /**
     * Mirrors the server's notification_status as "1" or "0" and starts at "1" until the status
     * reply arrives. The health toggle sends the opposite: "0" sends "1", and any other value
     * sends "0".
     */
    String notificationFlag = "1";
    /**
     * Only the value 1 shows the per-group admin switches; any other value shows the single user
     * switch.
     */
    private int is_group_admin;
    /**
     * Each chat preference field uses 1 for on, and any other value is painted as off. The field
     * keys used in SharedPreferences are the ones read in onCreateView.
     */
    private int user_chat_notification_preference;
    private int group5_notification_preference;
    private int group4_notification_preference;
    private int group3_notification_preference;
    private int group1_notification_preference;
    private int group2_notification_preference;
    /**
     * Set by each chat click listener just before it posts. updateNotificationPref reads it when
     * the reply arrives to pick the key, field and icon to update.
     */
    private String current_notification_preference;
    private int test_notification_preference;
    private MySharedPref mySharedPref;
    /**
     * Group id sent with the non-admin chat switch; an empty string if none was stored.
     */
    private String chat_group_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        binding = FragmentManageNotificationsBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        // The Session supplies the value passed to every Volley call below. The MySharedPref
        // instance is kept for later reads and writes of the chat keys.
        sessionNew = new Session(requireActivity());
        mySharedPref = new MySharedPref(requireActivity());
        // These are the same keys that updateNotificationPref writes after a successful change and
        // that onResFailure rereads, so the switches open showing the last value the server
        // accepted.
        chat_group_id = mySharedPref.getString("chat_group_id", "");
        is_group_admin = mySharedPref.getInteger("is_group_admin");
        user_chat_notification_preference = mySharedPref.getInteger("chat_notification_preference");
        group1_notification_preference = mySharedPref.getInteger("chat_notification_preference_1");
        group2_notification_preference = mySharedPref.getInteger("chat_notification_preference_2");
        group3_notification_preference = mySharedPref.getInteger("chat_notification_preference_3");
        group4_notification_preference = mySharedPref.getInteger("chat_notification_preference_4");
        group5_notification_preference = mySharedPref.getInteger("chat_notification_preference_5");
        test_notification_preference = mySharedPref.getInteger("chat_notification_preference_test");

        // The root view must be focusable and hold focus, or the key listener never receives the
        // back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key release pops the back stack; the key press falls through and
                // returns false.
                if (event.getAction() == KeyEvent.ACTION_UP) {

                    // handle back button
                    requireActivity().getSupportFragmentManager().popBackStack();
                    return true;

                }
            }
            return false;
        });

        // For an admin, the main chat icon shows on if any group switch is on. For example, group3
        // = 1 with all others 0 paints it on. For other users the icon shows their own chat
        // preference.
        if(is_group_admin == 1) {
            binding.prefSettingLinearChatAdmin.setVisibility(View.VISIBLE);
            setGroupNotificationsButton();
            turnRadioButtonOnOff(binding.prefSettingChatIvSwitch, getCurrentGroupNotificationPref());
        }else{
            binding.prefSettingLinearNotificationChatUser.setVisibility(View.VISIBLE);
            turnRadioButtonOnOff(binding.prefSettingChatIvSwitch, user_chat_notification_preference == 1);
        }

        // Listeners are attached only after the initial icons are painted from the stored fields.
        setupUi();

        // Showing a dialog on a finishing activity can fail, so the dialog is skipped in that case
        // and the request still goes out.
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }

        // Fetches the health-tip status. The REQUEST_NOTIFICATIONS_STATUS branch of onResSuccess
        // paints the health icon from it.
        Volley.getInstance().getSession("https://appservice.example/api/account/usernotification_status", ManageNotificationsFragment.this, sessionNew.getSession(), Constants.REQUEST_NOTIFICATIONS_STATUS);

        JSONObject postData = new JSONObject();

        return binding.getRoot();
    }

    /**
     * True when at least one of the six group fields equals exactly 1. All zeros give false, and a
     * value such as 2 does not count as on.
     */
    private boolean getCurrentGroupNotificationPref() {
        return group1_notification_preference == 1 ||
                group2_notification_preference == 1 ||
                group3_notification_preference == 1 ||
                group4_notification_preference == 1 ||
                group5_notification_preference == 1 ||
                test_notification_preference == 1;
    }

    /**
     * Paints each of the six admin group switches from its field; it is called only in the admin
     * branch.
     */
    private void setGroupNotificationsButton() {
        turnRadioButtonOnOff(binding.prefSettingTestChatIvSwitch, test_notification_preference == 1);
        turnRadioButtonOnOff(binding.prefSettingGroup1ChatIvSwitch, group1_notification_preference == 1);
        turnRadioButtonOnOff(binding.prefSettingGroup2ChatIvSwitch, group2_notification_preference == 1);
        turnRadioButtonOnOff(binding.prefSettingGroup3ChatIvSwitch, group3_notification_preference == 1);
        turnRadioButtonOnOff(binding.prefSettingGroup4ChatIvSwitch, group4_notification_preference == 1);
        turnRadioButtonOnOff(binding.prefSettingGroup5ChatIvSwitch, group5_notification_preference == 1);
    }


    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        binding = null;
        super.onDestroyView();
    }

    public void setupUi() {
        binding.backLayout.setOnClickListener(view -> requireActivity().getSupportFragmentManager().popBackStack());

        // Unlike the chat switches, nothing is flipped locally here. The value sent comes from
        // notificationFlag, and the icon changes only when the server replies.
        binding.prefSettingIvSwitchHealthTip.setOnClickListener(view -> {
            setHealthTipNotificationPreference();
        });

        // Flipping the field before the request means it holds the requested value;
        // SharedPreferences and the icon follow only when request 202 reports success, in
        // updateNotificationPref, and a failure puts the stored value back in onResFailure.
        binding.prefSettingChatIvSwitch.setOnClickListener(view -> {
            current_notification_preference = "user_chat_notification_preference";
            if (user_chat_notification_preference == 1) {
                user_chat_notification_preference = 0;
            }else{
                user_chat_notification_preference = 1;
            }
            setChatNotificationPreference(chat_group_id, user_chat_notification_preference);
        });

        // Each group listener repeats the user-switch pattern with a fixed group id: the test
        // switch sends "1", group1 sends "2", group2 sends "3", and so on up to group5, which
        // sends "6".
        binding.prefSettingTestChatIvSwitch.setOnClickListener(view -> {
            current_notification_preference = "test_notification_preference";
            if (test_notification_preference == 1) {
               test_notification_preference = 0;
            }else{
                test_notification_preference =1;
            }
            setChatNotificationPreference("1", test_notification_preference);
        });

        binding.prefSettingGroup1ChatIvSwitch.setOnClickListener(view -> {
            current_notification_preference = "group1_notification_preference";
            if (group1_notification_preference == 1) {
                group1_notification_preference = 0;
            }else{
                group1_notification_preference = 1;
            }
            setChatNotificationPreference("2", group1_notification_preference);

        });

        binding.prefSettingGroup2ChatIvSwitch.setOnClickListener(view -> {
            current_notification_preference = "group2_notification_preference";

            if (group2_notification_preference == 1) {
                group2_notification_preference = 0;
            }else{
                group2_notification_preference = 1;
            }
            setChatNotificationPreference("3", group2_notification_preference);

        });

        binding.prefSettingGroup3ChatIvSwitch.setOnClickListener(view -> {
            current_notification_preference = "group3_notification_preference";

            if (group3_notification_preference == 1) {
                group3_notification_preference = 0;
            }else{
                group3_notification_preference = 1;
            }
            setChatNotificationPreference("4", group3_notification_preference);

        });

        binding.prefSettingGroup4ChatIvSwitch.setOnClickListener(view -> {
            current_notification_preference = "group4_notification_preference";

            if (group4_notification_preference == 1) {
                group4_notification_preference = 0;
            }else{
                group4_notification_preference = 1;
            }
            setChatNotificationPreference("5", group4_notification_preference);

        });

        binding.prefSettingGroup5ChatIvSwitch.setOnClickListener(view -> {
            current_notification_preference = "group5_notification_preference";

            if (group5_notification_preference == 1) {
                group5_notification_preference = 0;
            }else{
                group5_notification_preference = 1;
            }
            setChatNotificationPreference("6", group5_notification_preference);

        });

    }

    /**
     * On paints the on drawable with the red tint; off paints the off drawable with the grey tint.
     * MULTIPLY multiplies the tint into the drawable's own pixel colors rather than replacing
     * them.
     */
    public void turnRadioButtonOnOff(ImageView image, Boolean turnOnOff) {
        if (turnOnOff) {
            image.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorRedMain), PorterDuff.Mode.MULTIPLY);
            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_on));
        } else {
            image.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorTextLayoutGrey), PorterDuff.Mode.MULTIPLY);
            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_off));
        }
    }

    /**
     * Posts {"group_id": id, "enable": 0 or 1}; for example, turning group2 on posts
     * {"group_id":"3","enable":1}. The reply returns under POST_CHAT_NOTIFICATION and is applied
     * by updateNotificationPref.
     */
    public void setChatNotificationPreference(String group_id, int notification_preference) {
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }

        JSONObject postData = new JSONObject();
        try {
            postData.put("group_id", group_id);
            postData.put("enable", notification_preference);
        } catch (JSONException e) {
            loadingDialog.hide();
            e.printStackTrace();
        }
        // Logs the outgoing payload at error level under the tag "JSON".
        Log.e("JSON", postData.toString());

        Volley.getInstance().postSession("https://appservice.example/api/chat/update_notification_preference", postData, this, sessionNew.getSession(), Constants.POST_CHAT_NOTIFICATION);

    }
    /**
     * Sends the opposite of notificationFlag as a string; for example, flag "1" posts
     * {"notification_status":"0"}. notificationFlag itself changes only when the update reply
     * arrives.
     */
    public void setHealthTipNotificationPreference() {
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }

        JSONObject postData = new JSONObject();
        try {
            postData.put("notification_status", notificationFlag.equalsIgnoreCase("0") ? "1" : "0");
        } catch (JSONException e) {
            loadingDialog.hide();
            e.getMessage();
        }

        Volley.getInstance().postSession("https://appservice.example/api/account/usernotification_update", postData, this, sessionNew.getSession(), Constants.REQUEST_NOTIFICATIONS_UPDATE);

    }

    @Override
    public void onResSuccess(JSONObject result, int reqCode) {

        // Each request passes its own code, so this switch routes the reply to the branch that
        // knows its format.
        switch (reqCode) {
            case Constants.REQUEST_NOTIFICATIONS_STATUS:
                response = result;
                try {
                    // Only a notification_status of "1" or "0" (case-insensitive) changes the
                    // flag, the stored "notificationFlag" value and the icon. Any other value
                    // leaves all three as they were. A missing "data" object throws and is caught,
                    // and the dialog is still hidden after the catch.
                    if(result.getJSONObject("data").getString("notification_status").equalsIgnoreCase("1")){
                        notificationFlag = "1";
                        new MySharedPref(getActivity()).setString("notificationFlag", notificationFlag);
                        // Uses the same tints and drawables that turnRadioButtonOnOff applies for
                        // on and off.
                        binding.prefSettingIvSwitchHealthTip.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorRedMain), PorterDuff.Mode.MULTIPLY);
                        binding.prefSettingIvSwitchHealthTip.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_on));

                    }else if(result.getJSONObject("data").getString("notification_status").equalsIgnoreCase("0")){
                        notificationFlag = "0";
                        new MySharedPref(getActivity()).setString("notificationFlag", notificationFlag);
                        binding.prefSettingIvSwitchHealthTip.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorTextLayoutGrey), PorterDuff.Mode.MULTIPLY);
                        binding.prefSettingIvSwitchHealthTip.setImageDrawable(getResources().getDrawable(R.drawable.ic_switch_off));
                    }
                }catch (Exception e){
                    e.getMessage();
                }
                loadingDialog.hide();
                break;
            // The icon and toast follow the status the server echoes back, not the value that was
            // requested.
            case Constants.REQUEST_NOTIFICATIONS_UPDATE:
                response = result;
                try {
                    if(result.getJSONObject("data").getString("notification_status").equalsIgnoreCase("1")){
                        notificationFlag = "1";
                        new MySharedPref(getActivity()).setString("notificationFlag", notificationFlag);
                        turnRadioButtonOnOff(binding.prefSettingIvSwitchHealthTip, true);
                        Toast.makeText(requireActivity(), "Notifications ON", Toast.LENGTH_SHORT).show();

                    }else if(result.getJSONObject("data").getString("notification_status").equalsIgnoreCase("0")){
                        notificationFlag = "0";
                        new MySharedPref(getActivity()).setString("notificationFlag", notificationFlag);
                        turnRadioButtonOnOff(binding.prefSettingIvSwitchHealthTip, false);
                        Toast.makeText(requireActivity(), "Notifications OFF", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.getMessage();
                }
                loadingDialog.hide();
                break;

            case Constants.POST_CHAT_NOTIFICATION:
                response = result;
                try {
                    // getString turns a JSON boolean true into the string "true", so both a
                    // boolean and a string value pass this test. Any other value leaves
                    // SharedPreferences and the icon unchanged.
                    if (result.getString("success").equalsIgnoreCase("true")) {
                        updateNotificationPref();
                }

            } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is hidden whether the change succeeded, was refused, or the reply could not
        // be parsed.
        loadingDialog.hide();
            break;
        }
    }

    /**
     * Persists the field named by current_notification_preference under its SharedPreferences key,
     * repaints that switch and shows a toast. Names match their keys one to one; for example,
     * group3_notification_preference is stored under chat_notification_preference_3. A name not
     * listed here does nothing.
     */
    private void updateNotificationPref() {

        switch(current_notification_preference){
            case "group1_notification_preference":
                mySharedPref.setInteger("chat_notification_preference_1",group1_notification_preference);
                if(group1_notification_preference == 1){
                    turnRadioButtonOnOff(binding.prefSettingGroup1ChatIvSwitch, true);
                    Toast.makeText(requireActivity(), "Chat Notification ON", Toast.LENGTH_SHORT).show();
                } else{
                    turnRadioButtonOnOff(binding.prefSettingGroup1ChatIvSwitch, false);
                    Toast.makeText(requireActivity(), "Chat Notification OFF", Toast.LENGTH_SHORT).show();
                }
                break;

            case "group2_notification_preference":
                mySharedPref.setInteger("chat_notification_preference_2",group2_notification_preference);
                if(group2_notification_preference == 1){
                    turnRadioButtonOnOff(binding.prefSettingGroup2ChatIvSwitch, true);
                    Toast.makeText(requireActivity(), "Chat Notification ON", Toast.LENGTH_SHORT).show();
                } else{
                    turnRadioButtonOnOff(binding.prefSettingGroup2ChatIvSwitch, false);
                    Toast.makeText(requireActivity(), "Chat Notification OFF", Toast.LENGTH_SHORT).show();
                }
                break;

            case "group3_notification_preference":
                mySharedPref.setInteger("chat_notification_preference_3",group3_notification_preference);
                if(group3_notification_preference == 1){
                    turnRadioButtonOnOff(binding.prefSettingGroup3ChatIvSwitch, true);
                    Toast.makeText(requireActivity(), "Chat Notification ON", Toast.LENGTH_SHORT).show();
                } else{
                    turnRadioButtonOnOff(binding.prefSettingGroup3ChatIvSwitch, false);
                    Toast.makeText(requireActivity(), "Chat Notification OFF", Toast.LENGTH_SHORT).show();
                }
                break;
            case "group4_notification_preference":
                mySharedPref.setInteger("chat_notification_preference_4",group4_notification_preference);
                if(group4_notification_preference == 1){
                    turnRadioButtonOnOff(binding.prefSettingGroup4ChatIvSwitch, true);
                    Toast.makeText(requireActivity(), "Chat Notification ON", Toast.LENGTH_SHORT).show();
                } else{
                    turnRadioButtonOnOff(binding.prefSettingGroup4ChatIvSwitch, false);
                    Toast.makeText(requireActivity(), "Chat Notification OFF", Toast.LENGTH_SHORT).show();
                }
                break;
            case "group5_notification_preference":
                mySharedPref.setInteger("chat_notification_preference_5",group5_notification_preference);
                if(group5_notification_preference == 1){
                    turnRadioButtonOnOff(binding.prefSettingGroup5ChatIvSwitch, true);
                    Toast.makeText(requireActivity(), "Chat Notification ON", Toast.LENGTH_SHORT).show();
                } else{
                    turnRadioButtonOnOff(binding.prefSettingGroup5ChatIvSwitch, false);
                    Toast.makeText(requireActivity(), "Chat Notification OFF", Toast.LENGTH_SHORT).show();
                }
                break;

            case "test_notification_preference":
                mySharedPref.setInteger("chat_notification_preference_test",test_notification_preference);
                if(test_notification_preference == 1){
                    turnRadioButtonOnOff(binding.prefSettingTestChatIvSwitch, true);
                    Toast.makeText(requireActivity(), "Chat Notification ON", Toast.LENGTH_SHORT).show();
                } else{
                    turnRadioButtonOnOff(binding.prefSettingTestChatIvSwitch, false);
                    Toast.makeText(requireActivity(), "Chat Notification OFF", Toast.LENGTH_SHORT).show();
                }
                break;
            // The icon repainted here is the main chat switch, which for an admin showed the
            // summary of the group switches; after this it shows the user preference instead.
            case "user_chat_notification_preference":
                mySharedPref.setInteger("chat_notification_preference", user_chat_notification_preference);
                if(user_chat_notification_preference == 1){
                    turnRadioButtonOnOff(binding.prefSettingChatIvSwitch, true);
                    Toast.makeText(requireActivity(), "Chat Notification ON", Toast.LENGTH_SHORT).show();
                } else{
                    turnRadioButtonOnOff(binding.prefSettingChatIvSwitch, false);
                    Toast.makeText(requireActivity(), "Chat Notification OFF", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onResFailure(String failMsg, String errorMsg, int reqCode, JSONObject result) {
        // Failures are routed by request code. The health-tip requests only report the error,
        // while a chat failure also restores the fields.
        switch (reqCode) {

            case Constants.REQUEST_NOTIFICATIONS_STATUS:
            case Constants.REQUEST_NOTIFICATIONS_UPDATE:

                loadingDialog.hide();
                // The callback can arrive after the fragment has left its activity, where
                // requireActivity would throw, so the toast is skipped when no activity is
                // attached.
                if (getActivity() != null)
                    Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                loadingDialog.hide();
                break;

            // A chat switch that the server did not change takes its stored value back, so the
            // next tap asks for the opposite of what the switch shows.
            case Constants.POST_CHAT_NOTIFICATION:
                // All seven fields are reloaded, not just the tapped one. No icon needs
                // repainting, because a tap changes only the field, and the icon moves only on
                // success.
                user_chat_notification_preference = mySharedPref.getInteger("chat_notification_preference");
                group1_notification_preference = mySharedPref.getInteger("chat_notification_preference_1");
                group2_notification_preference = mySharedPref.getInteger("chat_notification_preference_2");
                group3_notification_preference = mySharedPref.getInteger("chat_notification_preference_3");
                group4_notification_preference = mySharedPref.getInteger("chat_notification_preference_4");
                group5_notification_preference = mySharedPref.getInteger("chat_notification_preference_5");
                test_notification_preference = mySharedPref.getInteger("chat_notification_preference_test");
                loadingDialog.hide();
                if (getActivity() != null)
                    Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
