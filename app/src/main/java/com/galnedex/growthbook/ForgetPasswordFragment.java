/*
 * Lets the user request a password reset by email. The reset button checks the field against a
 * regex, shows a loading dialog and posts the address to the forgot-password endpoint, with this
 * fragment as the callback. The reply arrives in onResSuccess or onResFailure, matched by request
 * code. Success shows the server's message and leaves the screen; failure shows the error and
 * clears the field. The host must be a LoginActivity, which supplies the fonts and the toast
 * context.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.databinding.FragmentForgetPasswordBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.LoadingDialog;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint(Fragment.class)
public class ForgetPasswordFragment extends Hilt_ForgetPasswordFragment implements AppNetworkResponse {

    LoginActivity loginActivity;
    private FragmentForgetPasswordBinding binding;

    Typeface light, regular;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    String emailID;
    boolean emailMatch = false;
    final String TAG = "ForgetPasswordFrag";
    @Inject
    LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is LoginActivity; onCreateView
        // depends on this field for assets.
        loginActivity = (LoginActivity) getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        loginActivity = (LoginActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginActivity = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentForgetPasswordBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        // Loaded from the app assets through the host activity that onAttach set; setFont applies
        // them to the heading, field and button.
        light = Typeface.createFromAsset(loginActivity.getAssets(), "fonts/raleway_light.ttf");
        regular = Typeface.createFromAsset(loginActivity.getAssets(), "fonts/raleway_regular.ttf");

        setFont();
        onClicked();

        // The root view must be focusable and focused to receive the key events the listener below
        // handles.
        v.setFocusableInTouchMode(true);
        v.requestFocus();

        v.setOnKeyListener((v1, keyCode, event) -> {
            // Acting only on ACTION_UP handles each back press once; returning true consumes it,
            // and other keys fall through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Log.i(TAG, "Back");
                getFragmentManager().popBackStack();
                return true;
            } else {
                return false;
            }
        });
        return v;
    }

    private void setFont() {
        binding.heading.setTypeface(light);
        binding.email.setTypeface(light);
        binding.resetButton.setTypeface(regular);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void onClicked() {
        binding.resetButton.setOnClickListener(v -> validateCredentials());
    }

    private void validateCredentials() {
        emailID = binding.email.getText().toString();
        if ((emailID.matches(emailPattern))) {
            emailMatch = true;
        } else {
            emailMatch = false;
        }
        if (!emailMatch) {
            binding.email.setError("Enter valid email");
        } else {
            // The dialog is shown only while the activity is not finishing; the request is sent
            // either way.
            if (!requireActivity().isFinishing()) {
                loadingDialog.show(requireActivity());
            }
            checkCredentials();
        }
    }

    // Sends the password reset request for the entered email
    private void checkCredentials() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", emailID);
            Log.e(TAG, jsonObject.toString());
        } catch (JSONException e) {
            loadingDialog.hide();
            e.printStackTrace();
        }

        // The request code ties the reply to this call, since both callbacks check it before
        // acting; this fragment receives the reply.
        Volley.getInstance().post("https://api.example/api/account/forgot_password", jsonObject, this, Constants.REQ_POST_FORGET_PASSWORD);

    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        Log.e("ResSuccess", jsonObject + " : " + reqCode);
        // Replies carrying other request codes are ignored.
        if (reqCode == Constants.REQ_POST_FORGET_PASSWORD) {
            try {
                loadingDialog.hide();
                // Shows the reply's "data" string; if that key is missing, getString throws, the
                // catch prints it and the screen stays open.
                Toast.makeText(loginActivity, jsonObject.getString("data"), Toast.LENGTH_SHORT).show();
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject jsonObject) {
        Log.e("ResFailure", reqCode + " : " + errMsg);
        if (reqCode == Constants.REQ_POST_FORGET_PASSWORD) {
            loadingDialog.hide();
            // The view or activity may be gone by the time the reply arrives, hence the null
            // checks before touching them.
            if (loginActivity != null) {
                Toast.makeText(loginActivity, errMsg, Toast.LENGTH_SHORT).show();
            }
            if (binding != null) {
                binding.email.setText("");
            }
            emailID = "";
        }
    }
}
