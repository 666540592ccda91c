/*
 * Lets the user pick Hindi or English and sends the choice to the backend, either as part of
 * first-time setup or as a change for a logged-in session. The "from" and "id" arguments decide
 * which button is visible: nextLayout triggers setLanguage, an unauthenticated post that includes
 * the account id, and updateLangLayout triggers updateLanguage, a session post. selectLanguage
 * records the code and writes the locale to preferences at once. Results come back through the
 * AppNetworkResponse callbacks, keyed by request code. First-time success moves on to
 * AddChildFragment, and change success restarts HomeActivity. The loading dialog is shown before
 * each request and hidden in every callback branch.
 */
package com.galnedex.growthbook;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galnedex.growthbook.databinding.FragmentLanguagesBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.Fragment;

@AndroidEntryPoint(Fragment.class)
public class LanguagesFragment extends Hilt_LanguagesFragment implements AppNetworkResponse {

    private FragmentLanguagesBinding binding;
    Bundle bundle;
    /**
     * A value of 0 means nothing is chosen yet, 1 means Hindi and 2 means English. Both buttons
     * refuse to send while the value is 0.
     */
    int selectedLanguage = 0;
    String id;
    CustomFunction customFunction;
    private Session sessionNew;
    final String TAG = "LanguageFrag";
    JSONObject response, responseData;
    /**
     * Hilt injects this field during attach through the generated Hilt_LanguagesFragment base
     * class, so it is ready by onCreateView.
     */
    @Inject
    LoadingDialog loadingDialog;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentLanguagesBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        customFunction = new CustomFunction();
        sessionNew = new Session(getActivity());

        bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("from")) {
                // "firstTime" shows the Next button and "settings" shows the Update button. Any
                // other value leaves the layout's default visibility.
                if (bundle.getString("from").equals("firstTime")) {
                    binding.nextLayout.setVisibility(View.VISIBLE);
                    binding.updateLangLayout.setVisibility(View.GONE);
                }
                if (bundle.getString("from").equals("settings")) {

                    binding.nextLayout.setVisibility(View.GONE);
                    binding.updateLangLayout.setVisibility(View.VISIBLE);
                }
            }

            // This check runs after the "from" checks, so an id always forces the Next button. For
            // example, from="settings" with id="5" still ends up showing nextLayout.
            if (bundle.containsKey("id")) {
                binding.nextLayout.setVisibility(View.VISIBLE);
                binding.updateLangLayout.setVisibility(View.GONE);
                id = bundle.getString("id");
                Log.e(TAG, "ID : " + id);
            }
        }

        // The root must be focusable and hold focus, or it will not receive key events and the
        // back handling below never runs.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the key release is acted on and consumed. The press returns false, so
                    // each back tap is handled once.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        Log.i(TAG, "Back");
                        if (bundle != null && bundle.containsKey("from")) {
                            if (bundle.getString("from").equals("firstTime")) {
                                // During first-time setup, back closes the whole activity instead
                                // of returning to an earlier screen.
                                requireActivity().finish();
                            }
                            if (bundle.getString("from").equals("settings")) {
                                // From settings, back relaunches HomeActivity with the
                                // "langChanged" extra, the same as a successful change does, even
                                // though nothing was sent.
                                Intent intent = new Intent(requireActivity(), HomeActivity.class);
                                intent.putExtra("from", "langChanged");
                                startActivity(intent);
                                requireActivity().finish();
                            }
                        }
                        return true;
                    }
                }
                return false;
            }
        });


        onViewClicked(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void onViewClicked(View view) {

        binding.hindiLayout.setOnClickListener(view1 -> selectLanguage(1));

        binding.englishLayout.setOnClickListener(view12 -> selectLanguage(2));

        binding.nextLayout.setOnClickListener(view13 -> {

            // With no language picked, a toast is shown and no request is sent.
            if (selectedLanguage == 0)
                Toast.makeText(getActivity(), R.string.select_language, Toast.LENGTH_SHORT).show();
            else {
                // The dialog is only shown on an activity that is not finishing, but the request
                // is sent either way.
                if (!requireActivity().isFinishing()) {
                    loadingDialog.show(requireActivity());
                }
                setLanguage();
            }


        });

        binding.updateLangLayout.setOnClickListener(view14 -> {
            if (selectedLanguage == 0)
                Toast.makeText(getActivity(), R.string.select_language, Toast.LENGTH_SHORT).show();
            else {
                if (!requireActivity().isFinishing()) {
                    loadingDialog.show(requireActivity());
                }
                updateLanguage();
            }

        });
    }

    private void updateLanguage() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The code is sent as a string, so picking English sends "lang":"2".
            jsonObject.put("lang", Integer.toString(selectedLanguage));
            Log.e(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // request code 108: change language of a logged-in account
        Volley.getInstance().postSession("https://backend.example/api/account/change_language", jsonObject, this, sessionNew.getSession(), Constants.REQ_POST_CHANGE_LANGUAGE);
    }

    private void selectLanguage(int i) {
        selectedLanguage = i;
        // The choice is saved to the private "SET_LOCALE" preferences on tap, before any server
        // reply. apply() writes the change asynchronously.
        SharedPreferences.Editor sharedPref = getActivity().getSharedPreferences("SET_LOCALE", Context.MODE_PRIVATE).edit();
        switch (i) {
            case 1:
                // The chosen option gets the red background and white text, and the other is reset
                // to grey and black, so only one option ever looks selected.
                binding.hindiLayout.setBackgroundResource(R.drawable.curve_red_layout);
                binding.hindiText.setTextColor(Color.WHITE);
                binding.englishLayout.setBackgroundResource(R.drawable.curve_grey_layout);
                binding.englishText.setTextColor(Color.BLACK);
                sharedPref.putString("lang", "hi");
                sharedPref.apply();
                break;
            case 2:
                binding.englishLayout.setBackgroundResource(R.drawable.curve_red_layout);
                binding.englishText.setTextColor(Color.WHITE);
                binding.hindiLayout.setBackgroundResource(R.drawable.curve_grey_layout);
                binding.hindiText.setTextColor(Color.BLACK);
                sharedPref.putString("lang", "en");
                sharedPref.apply();
                break;
        }

    }

    private void setLanguage() {
        JSONObject jsonObject = new JSONObject();
        try {
            // id comes from the arguments. If it is null, Android's JSONObject.put removes the key
            // instead of sending a null value.
            jsonObject.put("id", id);
            jsonObject.put("lang", Integer.toString(selectedLanguage));
            Log.e(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // request code 103: set language during first-time setup
        Volley.getInstance().post("https://backend.example/api/account/set_language", jsonObject, this, Constants.REQ_POST_SET_LANGUAGE);


    }

    @Override
    public void onResSuccess(JSONObject result, int responseCode) {
        Log.e("ResSuccess", result + " : " + responseCode);
        // The request code passed when sending is what routes each reply, so both posts can share
        // one callback.
        switch (responseCode) {
            case Constants.REQ_POST_SET_LANGUAGE:
                try {
                    response = result;
                    // The new account id is read from the reply's "data" object. If it is missing,
                    // a JSONException goes to the catch, which hides the dialog and leaves the
                    // user on this screen.
                    responseData = response.getJSONObject("data");
                    customFunction.setLanguage(selectedLanguage, getActivity());
                    AddChildFragment addChildFragment = new AddChildFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "firstTime");
                    bundle.putString("id", responseData.getString("id"));
                    addChildFragment.setArguments(bundle);
                    // This screen is replaced in the login container, with the transaction added
                    // to the back stack under "addChildFragment". AddChildFragment receives
                    // from="firstTime" and the server's id.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.login_fragment_container, addChildFragment).addToBackStack("addChildFragment").commit();
                    // The dialog is hidden only after the commit. If an earlier step throws, the
                    // catch hides it instead.
                    loadingDialog.hide();
                } catch (Exception e) {
                    loadingDialog.hide();
                    e.printStackTrace();
                }
                break;
            case Constants.REQ_POST_CHANGE_LANGUAGE:
                try {
                    response = result;
                    customFunction.setLanguage(selectedLanguage, getActivity());
                    Log.d(TAG, "goToSetting");
                    loadingDialog.hide();
                    // The reply can arrive after the fragment has detached. In that case
                    // getActivity() is null, and the navigation is skipped while the dialog is
                    // still hidden.
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().popBackStack();
                        Intent intent = new Intent(getActivity(), HomeActivity.class);
                        intent.putExtra("from", "langChanged");
                        startActivity(intent);
                        getActivity().finish();
                    }


                } catch (Exception e) {
                    loadingDialog.hide();
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResFailure(String code, String message, int responseCode, JSONObject response) {
        Log.e("ResFailure", responseCode + " : " + message);
        // Both request codes share one failure path: hide the dialog and show the server's
        // message.
        switch (responseCode) {
            case Constants.REQ_POST_SET_LANGUAGE:
            case Constants.REQ_POST_CHANGE_LANGUAGE:
                try {
                    // The server message is shown as is, and only while the fragment is attached.
                    loadingDialog.hide();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }
}
