/*
 * Runs the sign-up screen inside LoginActivity: onCreateView asks for the messaging token in the
 * background and wires the listeners, and a sign-up tap runs validateCredentials and then
 * checkCredentials, which posts a JSON body through the shared Volley client. State is handed
 * between steps in fields: the token listener writes refreshedToken, validateCredentials writes
 * emailID, and checkCredentials reads both when it builds the body. The reply comes back through
 * onResSuccess or onResFailure, matched on the request code. A success with "lang" false stores
 * account preferences and replaces this screen with LanguagesFragment, while a failure shows the
 * server message on the email field or in a toast.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.galnedex.growthbook.utils.Constants;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galnedex.growthbook.analytics.Analytics;
import com.galnedex.growthbook.databinding.FragmentRegisterBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.Fragment;

/**
 * Hilt generates Hilt_RegisterFragment with the class named in the annotation as its base, so this
 * class extends the generated type, which performs the field injection.
 */
@AndroidEntryPoint(Fragment.class)
public class RegisterFragment extends Hilt_RegisterFragment implements AppNetworkResponse {
    final String TAG = "RegisterFragment";
    /**
     * Set in both onAttach overloads and cleared in onDetach; the cast assumes the host is a
     * LoginActivity, and onCreateView and the callbacks use it as the Context.
     */
    LoginActivity loginActivity;
    Typeface light, regular;
    /**
     * Holds the trimmed email from the latest tap, so checkCredentials sends the same value that
     * passed isValidEmail.
     */
    String emailID;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    String newPattern = "^[a-zA-Z0-9.!#$%&'*+\\/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$";
    JSONObject response, responseData;
    /**
     * Shown just before the register request and hidden from both response callbacks.
     */
    @Inject
    LoadingDialog loadingDialog;
    boolean emailMatch = false;
    private FragmentRegisterBinding binding;
    private MySharedPref mySharedPref;
    /**
     * Starts empty and changes only when the token task succeeds, so checkCredentials sends
     * whatever value it holds at the moment of the tap.
     */
    String refreshedToken = "";
    CustomFunction customFunction;

    public RegisterFragment() {
        // Required empty public constructor
    }

    /**
     * Both overloads cache the host, so the reference is set whichever attach callback the
     * framework invokes.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        loginActivity = (LoginActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        loginActivity = (LoginActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The completion listener runs after getToken finishes, so the log just below it normally
        // prints the initial empty value.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.e("FirebaseCloud", "Refreshed token:Failed ");
                return;
            }
            // Get new FCM registration token
            refreshedToken = task.getResult();
            Log.d("FirebaseCloud", "Refreshed token:Success " + refreshedToken);
        });
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        // Needs loginActivity, which onAttach has set by now because attach always comes before
        // onCreateView.
        mySharedPref = new MySharedPref(loginActivity);
        customFunction = new CustomFunction();

        // Back key pops this fragment off the back stack
        root.setFocusableInTouchMode(true);
        // The root must hold focus for its key listener to receive the back key.
        root.requestFocus();
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one press pops once rather than also acting on
                // ACTION_DOWN.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    Log.i(TAG, "Back");
                    // handle back button
                    requireActivity().getSupportFragmentManager().popBackStack();
                    return true;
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
        // Nulled so the view tree can be freed; onResFailure checks for null because a reply can
        // arrive after the view is gone.
        binding = null;
    }

    /**
     * The view argument is not read. Terms and policy open the same WebViewActivity and differ
     * only in the "id" extra.
     */
    public void onViewClicked(View view) {
        binding.btnSignUp.setOnClickListener(v -> validateCredentials());

        binding.terms.setOnClickListener(v -> {
            Intent intent = new Intent(loginActivity, WebViewActivity.class);
            intent.putExtra("id", "terms");
            startActivity(intent);
        });

        binding.policy.setOnClickListener(v -> {
            Intent intent = new Intent(loginActivity, WebViewActivity.class);
            intent.putExtra("id", "policy");
            startActivity(intent);
        });

        binding.linLogin.setOnClickListener(view1 ->
                requireActivity().getSupportFragmentManager().popBackStack());
    }

    /**
     * method is used for checking valid email id format.
     *
     * @param target email
     * @return boolean true for valid false for invalid
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private void validateCredentials() {
        emailID = binding.registerEmail.getText().toString().trim();
        if (isValidEmail(emailID)) {
            emailMatch = true;
        } else {
            emailMatch = false;
        }

        // The checks stop at the first failure, so each tap flags at most one field; the password
        // is not trimmed, so spaces alone count as filled in.
        if (binding.registerName.getText().length() == 0) {
            binding.registerName.setError("Enter name");
        } else if (!emailMatch) {
            binding.registerEmail.setError("Enter valid email");
        } else if (binding.registerPassword.getText().length() == 0) {
            binding.registerPassword.setError("Enter Password");
        } else {
            // The dialog is skipped while the activity is finishing, but the request is still
            // sent.
            if (!requireActivity().isFinishing()) {
                loadingDialog.show(requireActivity());
            }
            checkCredentials();
        }
    }

    private void checkCredentials() {
        // The name is trimmed but the password is sent exactly as typed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", binding.registerName.getText().toString().trim());
            jsonObject.put("email", emailID);
            jsonObject.put("pass", binding.registerPassword.getText().toString());
            jsonObject.put("firebase_token", refreshedToken);
        } catch (JSONException e) {
            loadingDialog.hide();
            e.printStackTrace();
        }

        // Passing this and REQ_POST_REGISTER_USER sends the reply to this fragment's callbacks,
        // which compare against that code.
        Volley.getInstance().post("https://app-backend.example/api/account/register", jsonObject, this, Constants.REQ_POST_REGISTER_USER);
    }

    @Override
    public void onResSuccess(JSONObject json, int reqType) {
        Log.e("ResSuccess", json + " : " + reqType);
        if (reqType == Constants.REQ_POST_REGISTER_USER) {
            try {
                response = json;
                // Every value comes from the nested "data" object. A missing key or a non-numeric
                // is_group_admin throws into the catch below, which only hides the dialog, so no
                // navigation happens.
                responseData = response.getJSONObject("data");
                Toast.makeText(loginActivity, responseData.getString("msg"), Toast.LENGTH_SHORT).show();

                // Preferences are stored and the language screen opens only when "lang" is false;
                // the dialog is hidden either way.
                if (!responseData.getBoolean("lang")) {
                    mySharedPref.setInteger("Select_Country", responseData.getInt("countryid"));
                    mySharedPref.setString("Unit_Weight", responseData.getString("unitweight"));
                    mySharedPref.setString("Unit_Height", responseData.getString("unitheight"));
                    mySharedPref.setInteger("is_group_admin", Integer.parseInt(responseData.getString("is_group_admin")));
                    mySharedPref.setString("chat_group_id", responseData.getString("chat_group_id"));
                    // Fixed here rather than taken from the response.
                    mySharedPref.setString("country_code", "INR");
                    recordSignup();
                    // Passes the new account's id under "id"; the back stack entry lets back
                    // return to this screen.
                    LanguagesFragment languagesFragment = new LanguagesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id",  responseData.getString("id"));
                    languagesFragment.setArguments(bundle);
                    loginActivity.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.login_fragment_container, languagesFragment)
                            .addToBackStack("LanguageFragment").commit();
                    loadingDialog.hide();
                }
                // Runs on both branches, so when "lang" is true the user sees only the toast, and
                // the dialog closes.
                loadingDialog.hide();
            } catch (Exception e) {
                // Any exception from parsing, preference writes or the transaction ends here with
                // the dialog hidden.
                try {
                    loadingDialog.hide();
                    e.printStackTrace();
                } catch (Exception e1) {
                    loadingDialog.hide();
                    e1.printStackTrace();
                }
            }
        }
    }

    // Record sign up in analytics
    private void recordSignup() {
        // Called only from the "lang" false branch, after the preferences are saved.
        Analytics.reportEvent("Sign Up", null);
    }

    @Override
    public void onResFailure(String errorCode, String errorMessage, int reqType, JSONObject jsonObject) {
        Log.e("ResFailure", reqType + " : " + errorMessage);
        if (reqType == Constants.REQ_POST_REGISTER_USER) {
            // Hidden first, so it closes whatever the error body holds.
            loadingDialog.hide();
            // A JSON body is treated as per-field errors, and only its "email" entry is shown; for
            // example, {"email":"taken"} puts "taken" on the email field. Plain text goes to a
            // toast, guarded so nothing shows after detach.
            if (customFunction.isJSONValid(errorMessage)) {
                try {
                    JSONObject errorObject = new JSONObject(errorMessage);
                    if (binding != null && errorObject.has("email")) {
                        binding.registerEmail.setError(errorObject.getString("email"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (getActivity() != null) {
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            }

        }
    }
}
