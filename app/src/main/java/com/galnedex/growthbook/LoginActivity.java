/*
 * Signs a user in with email and password, Facebook or Google, and posts each result to the same
 * login endpoint along with a Firebase messaging token. onCreate fetches that token asynchronously
 * into refreshedToken, wires the click listeners and the Facebook callback, and builds the Google
 * client. The email path runs validateCredentials then checkCredentials. The social paths reach
 * socialLogin through the Facebook callback or onActivityResult. Volley answers through
 * onResSuccess or onResFailure, and a successful reply opens a language fragment, an add-child
 * fragment or HomeActivity; the loading dialog is shown before each request and hidden on each
 * outcome.
 */
package com.galnedex.growthbook;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.galnedex.growthbook.utils.Constants;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galnedex.growthbook.databinding.ActivityLoginBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.PermissionUtil;
import com.galnedex.growthbook.utils.Session;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import dagger.hilt.android.AndroidEntryPoint;
import androidx.appcompat.app.AppCompatActivity;

@AndroidEntryPoint(AppCompatActivity.class)
public class LoginActivity extends Hilt_LoginActivity implements AppNetworkResponse {
    /**
     * Request code passed with the storage permission request made in onCreate.
     */
    private static final int REQUEST_PER = 1;
    private static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Shown before each login attempt and hidden on each success, failure or cancel path below.
     */
    @Inject
    LoadingDialog loadingDialog;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    String emailID;
    final String TAG = "LoginActivity";
    AccessToken token;
    /**
     * Recomputed by validateCredentials on every login tap, so a stale value from an earlier tap
     * never decides the outcome.
     */
    boolean emailMatch = false;
    /**
     * Editor for the "growthBook" preferences, assigned in onCreate; onResSuccess writes the
     * session and firstRun flag through it.
     */
    SharedPreferences.Editor editor;
    CustomFunction customFunction;
    SharedPreferences preferences;
    private ActivityLoginBinding binding;
    private Dialog dialog;
    /**
     * Hold the latest login reply and its "data" object while onResSuccess reads fields from them.
     */
    JSONObject response, responseData;
    private MySharedPref mySharedPref;
    private GoogleSignInClient mSignInClient;
    private Session sessionNew;
    CallbackManager callbackManager;
    /**
     * Stays "" until the Firebase token task succeeds, so a login sent before then carries an
     * empty firebase_token.
     */
    String refreshedToken="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before registerCallback below, and onActivityResult forwards every result to
        // it so the Facebook button's callback fires.
        callbackManager = CallbackManager.Factory.create();
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View view =binding.getRoot();
        setContentView(view);
        ButterKnife.bind(this);

        // Runs asynchronously; on failure refreshedToken keeps its empty value and the login
        // requests still go out.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()){
                refreshedToken = task.getResult();
            }
        });
        sessionNew = new Session(LoginActivity.this);
        mySharedPref = new MySharedPref(LoginActivity.this);

        preferences = getSharedPreferences("growthBook", MODE_PRIVATE);
        editor = preferences.edit();

        customFunction = new CustomFunction();

        onClicked();
        // On API 23 and above, the storage permissions are requested at startup under REQUEST_PER.
        if (Build.VERSION.SDK_INT >= 23) {
            if (PermissionUtil.idreamPermissions(LoginActivity.this)) {
                ActivityCompat.requestPermissions(LoginActivity.this, STORAGE_PERMISSIONS, REQUEST_PER);
            } else {
                ActivityCompat.requestPermissions(LoginActivity.this, STORAGE_PERMISSIONS, REQUEST_PER);
            }

        }
        // The email permission is needed because getFacebookData rejects a profile without an
        // email.
        binding.facebook.setPermissions(Arrays.asList("public_profile", "email"));

        // onSuccess leaves the loading dialog to getFacebookData, which shows or hides it; cancel
        // and error hide it here.
        binding.facebook.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.i(TAG, "Facebook_Login Clicked2");
                getFacebookData(loginResult);
            }

            @Override
            public void onCancel() {
                loadingDialog.hide();
                Toast.makeText(LoginActivity.this, "Cancel", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException exception) {
                loadingDialog.hide();
                Toast.makeText(LoginActivity.this, exception.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // requestEmail makes the account's getEmail available to socialLogin after Google sign-in.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Builds a new dialog on each tap with the dialog_why_login layout, full width, content height
     * and centered.
     */
    private void createDialog() {
        dialog = new Dialog(this, R.style.AddDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_why_login);
        initDialogComponents();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copies the window's current attributes so only width, height and gravity change.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    private void initDialogComponents() {
    }


    /**
     * Asks the Graph API for the user's id, email and names, then passes id, first name and email
     * to socialLogin. If the email key is absent, getString throws JSONException and the generic
     * "Something went wrong" toast shows. The else branch runs only when a key is present but
     * empty.
     */
    private void getFacebookData(final LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {
                            if (!isFinishing()) {
                                loadingDialog.show(LoginActivity.this);
                            }
                            Log.d(TAG, "Response " + response.toString());
                            if (!TextUtils.isEmpty(response.getJSONObject().getString("id")) &&
                                    !TextUtils.isEmpty(response.getJSONObject().getString("first_name")) &&
                                    !TextUtils.isEmpty(response.getJSONObject().getString("email"))) {
                                socialLogin("Facebook", response.getJSONObject().getString("id"), response.getJSONObject().getString("first_name"),
                                        response.getJSONObject().getString("email"), refreshedToken);
                            } else {
                                loadingDialog.hide();
                                Toast.makeText(LoginActivity.this, "Login via Fcaebook Not working currently", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadingDialog.hide();
                            Toast.makeText(LoginActivity.this, "Something went wrong.\nPlease try after sometime", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadingDialog.hide();

                            Toast.makeText(LoginActivity.this, "Something went wrong.\nPlease try after sometime", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,first_name,last_name");
        request.setParameters(parameters);
        // The callback runs later, so the loading dialog shown by the Facebook button stays up
        // until onCompleted decides.
        request.executeAsync();
    }

    /**
     * The chosen account comes back to onActivityResult under Constants.GOOGLE_LOGIN.
     */
    private void googleplussignIn() {
        Intent signInIntent = mSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, Constants.GOOGLE_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called for every request code so the Facebook SDK receives its own login result before
        // the Google and crop checks below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.GOOGLE_LOGIN) {
            // On success the Google id, display name and email go to socialLogin; on failure the
            // dialog is hidden and the error is logged.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            task.addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                @Override
                public void onSuccess(GoogleSignInAccount googleSignInAccount) {
                    socialLogin("GooglePlus", googleSignInAccount.getId(), googleSignInAccount.getDisplayName(),
                            googleSignInAccount.getEmail(), refreshedToken);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Toast.makeText(LoginActivity.this, "Google Login Error", Toast.LENGTH_SHORT).show();
                    loadingDialog.hide();
                    Timber.e("onActivityResult: Google Login: %s", e.getLocalizedMessage());
                }
            });
        }
        // Result of an image crop: on RESULT_OK the cropped Uri goes to AddChildFragment when that
        // fragment is in login_fragment_container. A different fragment there makes the cast
        // throw, and the exception is only logged.
        if (requestCode == 203) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                try {
                    AddChildFragment addChildFragment = (AddChildFragment) getSupportFragmentManager().findFragmentById(R.id.login_fragment_container);
                    if (addChildFragment != null) {
                        Timber.e("reload: activeRide");
                        addChildFragment.setChildImage(result.getUri());
                    }
                } catch (Exception e) {
                    Timber.e("activeRide : %s", e.toString());
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed", Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * Handles an already completed Google task: a successful one goes to socialLogin, and a failed
     * one shows the exception message in the toast.
     */
    private void handleResult(Task<GoogleSignInAccount> completedTask) {
        if (completedTask.isSuccessful()) {
            GoogleSignInAccount account = completedTask.getResult();
            socialLogin("GooglePlus", account.getId(), account.getDisplayName(), account.getEmail(), refreshedToken);
        } else {
            loadingDialog.hide();
            Toast.makeText(this, "Google Login Error"
                    + "\n" + completedTask.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Called once from onCreate to attach every button handler on the login screen.
     */
    public void onClicked() {
        binding.whyLogin.setOnClickListener(view -> {
            createDialog();
        });

        binding.btnLogin.setOnClickListener(view -> {
            validateCredentials();
        });

        // Forget-password and register screens replace the login container and join the back
        // stack, so Back returns to the login form.
        binding.txtForgetPassword.setOnClickListener(view -> {
            ForgetPasswordFragment forgetPasswordFragment = new ForgetPasswordFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.login_fragment_container, forgetPasswordFragment).addToBackStack("forgetPasswordFragment").commit();
        });
        binding.linRegister.setOnClickListener(view -> {
            RegisterFragment registerFragment = new RegisterFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.login_fragment_container, registerFragment).addToBackStack("RegisterFragment").commit();
        });

        binding.loginGoogle.setOnClickListener(view -> {

            if (!isFinishing()) {
                loadingDialog.show(LoginActivity.this);
            }
            googleplussignIn();
        });


        // Shows the loading dialog, logs any existing Facebook token (hiding the dialog when there
        // is none), then clicks binding.facebook so its registered callback handles the result.
        binding.loginFacebook.setOnClickListener(view -> {

            Timber.i("Facebook Login Clicked1");
            if (!isFinishing()) {
                loadingDialog.show(LoginActivity.this);
            }
            token = AccessToken.getCurrentAccessToken();
            if (token == null) {
                loadingDialog.hide();
                Timber.i("Token Null");
            } else {
                Timber.i(token.getUserId() + " : " + token.getApplicationId());
            }
            binding.facebook.performClick();
        });
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * The email is trimmed but the password is not, so a password of two spaces has length 2 and
     * passes. Only the first failing field gets an error, and the email is checked first.
     */
    private void validateCredentials() {
        emailID = binding.loginEmail.getText().toString().trim();
        if (isValidEmail(emailID)) {
            emailMatch = true;
        } else {
            emailMatch = false;
        }
        if (!emailMatch) {
            binding.loginEmail.setError("Enter valid email");
        } else if (binding.loginPassword.getText().length() == 0) {
            binding.loginPassword.setError("Enter Password");
        } else {
            checkCredentials();
        }
    }

    /**
     * The JSON holds email, pass and firebase_token, with "" when the token has not arrived. If
     * building it throws, the dialog is hidden but the request is still posted.
     */
    private void checkCredentials() {
        if (!isFinishing()) {
            loadingDialog.show(LoginActivity.this);
        }
        JSONObject object = new JSONObject();
        try {
            object.put("email", emailID);
            object.put("pass", binding.loginPassword.getText().toString());
            if(refreshedToken!=null && !refreshedToken.isEmpty()){
                object.put("firebase_token",refreshedToken);
            }else {
                object.put("firebase_token","");
            }
        } catch (JSONException e) {
            loadingDialog.hide();
            e.printStackTrace();
        }
        // The reply comes back to onResSuccess or onResFailure tagged with REQ_POST_LOGIN_USER.
        Volley.getInstance().post("https://app-backend.example/api/account/login2", object, LoginActivity.this, Constants.REQ_POST_LOGIN_USER);
    }

    /**
     * Uses the same endpoint and request code as checkCredentials, with provider "Facebook" or
     * "GooglePlus". It shows no dialog itself, since each caller has already shown it. The
     * refreshedToken parameter shadows the field.
     */
    private void socialLogin(String provider, String social_id, String name, String email, String refreshedToken) {
        JSONObject object = new JSONObject();
        try {
            object.put("provider", provider);
            object.put("social_id", social_id);
            object.put("name", name);
            object.put("email", email);
            if(refreshedToken!=null && !refreshedToken.isEmpty()){
                object.put("firebase_token",refreshedToken);
            }else {
                object.put("firebase_token","");
            }
            Timber.e(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().post("https://app-backend.example/api/account/login2", object, LoginActivity.this, Constants.REQ_POST_LOGIN_USER);
    }

    /**
     * A "lang" of "false" sends the user to LanguagesFragment with their id. Otherwise the
     * language and unit settings are stored. A true "child" saves the session and opens
     * HomeActivity, and a false one opens AddChildFragment for a first-time child. A parse error,
     * such as a non-numeric lang, is caught and only hides the dialog.
     */
    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        Timber.e("ResSuccess: %s : %d", jsonObject, reqCode);
        if (reqCode == Constants.REQ_POST_LOGIN_USER) {
            try {
                response = jsonObject;
                responseData = response.getJSONObject("data");
                if (responseData.getString("lang").equals("false")) {
                    LanguagesFragment langFragment = new LanguagesFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("id",responseData.getString("id"));
                    langFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.login_fragment_container, langFragment).addToBackStack("LanguageFragment").commit();
                } else {
                    // "lang" arrives as a string, so "2" becomes setLanguage(2).
                    customFunction.setLanguage(Integer.parseInt(responseData.getString("lang")), LoginActivity.this);
                    mySharedPref.setInteger("Select_Country", responseData.getInt("countryid"));
                    mySharedPref.setString("Unit_Weight", responseData.getString("unitweight"));
                    mySharedPref.setString("Unit_Height", responseData.getString("unitheight"));
                    // Read as a string and parsed, so "1" is stored as the integer 1.
                    mySharedPref.setInteger("is_group_admin",Integer.parseInt(responseData.getString("is_group_admin")));
                    mySharedPref.setString("chat_group_id",responseData.getString("chat_group_id"));
                    mySharedPref.setInteger("user_id", responseData.getInt("id"));
                    if (responseData.getBoolean("child")) {
                        editor.putString("session",responseData.getString("session"));
                        editor.putBoolean("firstRun",true);
                        // commit writes synchronously, so the session is on disk before
                        // HomeActivity starts.
                        editor.commit();
                        // Stores the session a second time through Session.
                        sessionNew.setSession(responseData.getString("session"));
                        Toast.makeText(LoginActivity.this, responseData.getString("msg"), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                        finish();
                    } else {
                        AddChildFragment addChildFragment = new AddChildFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "firstTime");
                        bundle.putString("id",responseData.getString("id"));
                        addChildFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.login_fragment_container, addChildFragment).addToBackStack("addChildFragment").commit();
                    }
                    loadingDialog.hide();
                }
                loadingDialog.hide();
            } catch (Exception e) {
                loadingDialog.hide();
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the dialog for every request code but shows the server message only for login
     * failures.
     */
    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject jsonObject) {
        Timber.e("ResFailure: %d : %s", reqCode, errMsg);
        loadingDialog.hide();
        if(reqCode==Constants.REQ_POST_LOGIN_USER) {
            Toast.makeText(LoginActivity.this, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view binding once the activity is destroyed.
        binding = null;
    }
}
