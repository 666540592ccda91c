/*
 * Preferences screen for the weight unit, height unit and country, with values kept in
 * MySharedPref and synced to the backend. onCreateView reads the stored values, pre-checks the
 * matching radio buttons, wires the listeners in setupUi and then requests the country list, whose
 * reply fills arrayList and the country label. Each change, whether a radio check or the country
 * dialog closing with a different id, posts an update with its own request code. onResSuccess
 * routes replies by that code, writes the server-confirmed value back to shared preferences and
 * hides the loading dialog.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.galnedex.growthbook.databinding.FragmentNotificationsBinding;
import com.galnedex.growthbook.model.ContriesModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint(Fragment.class)
public class NotificationsFragment extends Hilt_NotificationsFragment implements AppNetworkResponse {

    HomeActivity homeActivity;
    JSONObject response;
    final String TAG = "notificationsFragment";
    private String chat_group_id;
    String notificationFlag = "1";
    private String unit_weight, unit_height;
    /**
     * selected_country holds the current country id; it is compared with the dialog's sid and with
     * list entries, and changes only after the server confirms an update.
     */
    private int selected_country, is_group_admin;
    private int group1_notification_preference, group2_notification_preference, group3_notification_preference,
            group4_notification_preference, group5_notification_preference;
    private int user_chat_notification_preference, test_notification_preference;
    private String current_notification_preference;
    private MySharedPref mySharedPref;
    private Session sessionNew;
    /**
     * Stays null until a country-list reply succeeds, and each successful reply replaces it
     * wholesale; the country dialog receives whatever it holds at tap time.
     */
    private ArrayList<ContriesModel> arrayList;
    @Inject
    LoadingDialog loadingDialog;
    FragmentNotificationsBinding binding = null;

    public NotificationsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        sessionNew = new Session(homeActivity);
        mySharedPref = new MySharedPref(homeActivity);
        // The unit strings default to "", so the equalsIgnoreCase checks below never see null.
        chat_group_id = mySharedPref.getString("chat_group_id", "");
        unit_weight = mySharedPref.getString("Unit_Weight", "");
        unit_height = mySharedPref.getString("Unit_Height", "");
        is_group_admin = mySharedPref.getInteger("is_group_admin");
        selected_country = mySharedPref.getInteger("Select_Country");
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Back on key-up pops the host's back stack; the root is made focusable just above so it
        // receives the key.
        view.setOnKeyListener((view1, keyCode, keyEvent) -> {

            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                Log.i(TAG, "Back");
                homeActivity.getSupportFragmentManager().popBackStack();
                return true;
            } else {
                return false;
            }
        });
        // Stored units match case-insensitively; any other value, such as "", leaves both buttons
        // in that group unchecked.
        if (unit_weight.equalsIgnoreCase("kg")) {
            binding.prefSettingRbkg.setChecked(true);
        } else if (unit_weight.equalsIgnoreCase("lbs")) {
            binding.prefSettingRblbs.setChecked(true);
        }

        if (unit_height.equalsIgnoreCase("cm")) {
            binding.prefSettingRbcm.setChecked(true);

        } else if (unit_height.equalsIgnoreCase("inch")) {
            binding.prefSettingRbinch.setChecked(true);
        }
        // This dialog covers the country-list request below and is hidden by either the success or
        // the failure path for REQUEST_COUNTRY_LIST.
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }


        // setupUi runs after the radio buttons are pre-checked, so restoring stored units does not
        // fire the change listeners or send update requests.
        setupUi();
        JSONObject jsonObject = new JSONObject();
        // The country list is requested with an empty JSON body.
        Volley.getInstance().postSession("https://app-backend.example/api/account/countrylist", jsonObject,
                NotificationsFragment.this, sessionNew.getSession(), Constants.REQUEST_COUNTRY_LIST);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
    public void setupUi() {

        binding.backLayout.setOnClickListener(view -> {
            homeActivity.getSupportFragmentManager().popBackStack();

        });

        // A new country dialog is built on each tap from the current selection and list; the
        // decision to update is made when it is dismissed.
        binding.prefSettingCardView.setOnClickListener(view -> {
            CustomDialogCountry customDialog = new CustomDialogCountry(homeActivity, selected_country, arrayList);
            customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Only a changed id sends an update, so dismissing without changing the
                    // country sends nothing. selected_country itself is updated later, in
                    // onResSuccess.
                    if (customDialog.sid != selected_country) {
                        if (!requireActivity().isFinishing()) {
                            loadingDialog.show(requireActivity());
                        }
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("countryid", customDialog.sid);
                            Log.e(TAG, jsonObject.toString());
                        } catch (JSONException e) {
                            loadingDialog.hide();
                            e.getMessage();
                        }
                        Volley.getInstance().postSession("https://app-backend.example/api/account/usercountry_update",
                                jsonObject, NotificationsFragment.this,
                                sessionNew.getSession(), Constants.REQUEST_COUNTRY_UPDATE);
                    }

                }
            });
            customDialog.setCancelable(true);
            customDialog.show();
        });
        // i is the id of the checked button. Any id other than the kg or lbs button, such as -1
        // when the group is cleared, leaves weightmeasure as "" and still sends the request.
        binding.prefSettingRgWeights.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                String weightmeasure = "";
                if (i == R.id.pref_setting_rbkg) {
                    weightmeasure = "kg";

                } else if (i == R.id.pref_setting_rblbs) {
                    weightmeasure = "lbs";

                }
                if (!requireActivity().isFinishing()) {
                    loadingDialog.show(requireActivity());
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("unitweight", weightmeasure);
                    Log.e(TAG, jsonObject.toString());
                } catch (JSONException e) {
                    loadingDialog.hide();
                    e.getMessage();
                }
                Volley.getInstance().postSession("https://app-backend.example/api/account/userunitweight_update", jsonObject, NotificationsFragment.this,
                        sessionNew.getSession(), Constants.REQUEST_UNITWEIGHT_UPDATE);
            }
        });
        // Mirrors the weight listener: cm or inch by button id, otherwise "", posted as
        // REQUEST_UNITHEIGHT_UPDATE.
        binding.prefSettingRgHeights.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                String hightmeasure = "";
                if (i == R.id.pref_setting_rbcm) {
                    hightmeasure = "cm";
                } else if (i == R.id.pref_setting_rbinch) {
                    hightmeasure = "inch";

                }

                if (!requireActivity().isFinishing()) {
                    loadingDialog.show(requireActivity());
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("unitheight", hightmeasure);
                    Log.e(TAG, jsonObject.toString());
                } catch (JSONException e) {
                    loadingDialog.hide();
                    Log.d(TAG, "setupUi: " + e.getMessage());
                }
                Volley.getInstance().postSession("https://app-backend.example/api/account/userunitheight_update", jsonObject, NotificationsFragment.this,
                        sessionNew.getSession(), Constants.REQUEST_UNITHEIGHT_UPDATE);
            }
        });
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int REQ_CODE) {
        String data;

        // 155: unit weight, 156: unit height, 157: country update, 158: country list
        switch (REQ_CODE) {
            case Constants.REQUEST_UNITWEIGHT_UPDATE:
                response = jsonObject;

                try {
                    if (response.getString("success").equalsIgnoreCase("true")) {
                        // The stored unit is the value the server echoes in data.unitweight, not
                        // the string chosen locally.
                        data = jsonObject.getJSONObject("data").getString("unitweight");
                        mySharedPref.setString("Unit_Weight", data);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadingDialog.hide();

                break;
            case Constants.REQUEST_UNITHEIGHT_UPDATE:
                response = jsonObject;

                try {
                    if (response.getString("success").equalsIgnoreCase("true")) {
                        data = jsonObject.getJSONObject("data").getString("unitheight");
                        mySharedPref.setString("Unit_Height", data);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadingDialog.hide();
                break;
            case Constants.REQUEST_COUNTRY_UPDATE:
                response = jsonObject;
                try {
                    if (response.getString("success").equalsIgnoreCase("true")) {
                        // After saving the confirmed id, a linear scan finds its entry and stores
                        // that entry's currency_code under "country_code" and shows its name. If
                        // no entry matches, only the id is saved.
                        selected_country = jsonObject.getJSONObject("data").getInt("countryid");
                        mySharedPref.setInteger("Select_Country", selected_country);
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (selected_country == arrayList.get(i).id) {
                                String currency_code = arrayList.get(i).currency_code;
                                mySharedPref.setString("country_code", currency_code);
                                binding.prefSettingSelectcountryText.setText(arrayList.get(i).name);
                                break;
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadingDialog.hide();
                break;
            case Constants.REQUEST_COUNTRY_LIST:
                response = jsonObject;

                try {
                    if (response.getString("success").equalsIgnoreCase("true")) {

                        String value = jsonObject.toString();
                        // The "countries" array is read through a Gson tree by turning the reply
                        // back into a string and casting the parsed root to JsonObject.
                        arrayList = new Gson().fromJson(((JsonObject) new JsonParser().parse(value)).getAsJsonArray("countries"), new TypeToken<List<ContriesModel>>() {
                        }.getType());
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (selected_country == arrayList.get(i).id) {
                                // The binding check covers a reply that arrives after
                                // onDestroyView has cleared it.
                                if (binding != null) binding.prefSettingSelectcountryText.setText(arrayList.get(i).name);
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadingDialog.hide();
                break;

            default:
                break;
        }

    }

    @Override
    public void onResFailure(String error_code, String message, int REQ_CODE, JSONObject jsonObject) {
        switch (REQ_CODE) {
            case Constants.REQUEST_NOTIFICATIONS_STATUS:
                loadingDialog.hide();
                if (homeActivity != null)
                    Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();

                loadingDialog.hide();
                break;
            case Constants.REQUEST_NOTIFICATIONS_UPDATE:
                loadingDialog.hide();
                if (homeActivity != null)
                    Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();

                loadingDialog.hide();
                break;
            case Constants.REQUEST_UNITHEIGHT_UPDATE:
                loadingDialog.hide();
                if (homeActivity != null)
                    Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();

                loadingDialog.hide();
                break;
            case Constants.REQUEST_COUNTRY_UPDATE:
            case Constants.REQUEST_COUNTRY_LIST:
            case Constants.REQUEST_UNITWEIGHT_UPDATE:
                loadingDialog.hide();
                if (homeActivity != null)
                    Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();

                loadingDialog.hide();
                break;

            default:
                break;
        }

    }
}
