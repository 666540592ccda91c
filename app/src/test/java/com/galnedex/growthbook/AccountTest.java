package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.Locale;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/** Accounts: register, language, first child, social log-in, password reset, language from settings, log-out. */
public class AccountTest extends AppTest {

    @Test
    public void registerChoosesLanguageAddsFirstChildWithPhotoAndOpensHome() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.linRegister).performClick();
        View form = inLogin(login, RegisterFragment.class).requireView();
        type(form, R.id.registerName, "Dana");
        type(form, R.id.registerEmail, "dana@example.com");
        type(form, R.id.registerPassword, "secret1");
        form.findViewById(R.id.btnSignUp).performClick();

        View languages = inLogin(login, LanguagesFragment.class).requireView();
        languages.findViewById(R.id.englishLayout).performClick();
        languages.findViewById(R.id.nextLayout).performClick();

        View child = inLogin(login, AddChildFragment.class).requireView();
        type(child, R.id.babyName, "Noor");
        child.findViewById(R.id.babyGirl).performClick();
        Calendar born = Calendar.getInstance();
        born.add(Calendar.MONTH, -3);
        pickBirthDate(child, born);
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        child.findViewById(R.id.childImage).performClick();
        answerPicker(login);
        child.findViewById(R.id.btnAddNow).performClick();

        HomeActivity home = next(login, HomeActivity.class);
        RecyclerView children = shown(home, HomeFragment.class).requireView().findViewById(R.id.childRecycler);
        await("the child list", () -> children.getAdapter() != null && children.getAdapter().getItemCount() > 0);
        assertTrue(rows(children).get(0).contains("Noor"));

        String session = context().getSharedPreferences("growthBook", Context.MODE_PRIVATE).getString("session", null);
        JSONObject kept = post("/api/user/child_list", new JSONObject(), session).getJSONArray("data").getJSONObject(0);
        assertEquals("F", kept.getString("gender"));
        assertEquals(String.format(Locale.ROOT, "%tF", born), kept.getString("dob"));
        try (InputStream photo = new URL(kept.getString("profile_image")).openStream()) {
            byte[] jpeg = photo.readAllBytes();
            assertEquals(0xFF, jpeg[0] & 0xFF);
            assertEquals(0xD8, jpeg[1] & 0xFF);
        }
    }

    @Test
    public void registerShowsFieldErrorsAndTheServersEmailError() throws Exception {
        account("taken@example.com", null);
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.linRegister).performClick();
        RegisterFragment register = inLogin(login, RegisterFragment.class);
        View form = register.requireView();
        EditText name = form.findViewById(R.id.registerName), email = form.findViewById(R.id.registerEmail);
        type(form, R.id.registerPassword, "secret1");
        form.findViewById(R.id.btnSignUp).performClick();
        assertEquals("Enter name", String.valueOf(name.getError()));

        name.setText("Sam");
        email.setText("sam!@example.com");
        form.findViewById(R.id.btnSignUp).performClick();
        assertEquals("Enter valid email", String.valueOf(email.getError()));

        email.setText("taken@example.com");
        email.setError(null);
        form.findViewById(R.id.btnSignUp).performClick();
        await("the email error", () -> email.getError() != null);
        assertEquals("Email already exists", email.getError().toString());
        assertTrue(register.isVisible());
        assertFalse(post("/api/account/forgot_password", new JSONObject().put("email", "sam!@example.com"), null).getBoolean("success"));
    }

    @Test
    public void loginOfAccountWithoutChildAsksFirstChildAndShowsTheServersFieldError() throws Exception {
        account("lee@example.com", null);
        LoginActivity login = launch(LoginActivity.class);
        type(login.findViewById(android.R.id.content), R.id.loginEmail, "lee@example.com");
        type(login.findViewById(android.R.id.content), R.id.loginPassword, "secret1");
        login.findViewById(R.id.btnLogin).performClick();
        View child = inLogin(login, AddChildFragment.class).requireView();
        type(child, R.id.babyName, "Ravi");
        child.findViewById(R.id.babyBoy).performClick();
        pickBirthDate(child, Calendar.getInstance());
        EditText height = child.findViewById(R.id.add_child_birthHeight);
        height.setText("0");
        child.findViewById(R.id.btnAddNow).performClick();
        await("the height error", () -> height.getError() != null);
        assertEquals("Enter a valid height", height.getError().toString());
        assertNull(context().getSharedPreferences("growthBook", Context.MODE_PRIVATE).getString("session", null));
    }

    @Test
    public void googleLoginOfNewAccountAsksLanguageThenFirstChild() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.loginGoogle).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("id", "g-42").putExtra("email", "gia@example.com").putExtra("display_name", "Gia"));

        View languages = inLogin(login, LanguagesFragment.class).requireView();
        languages.findViewById(R.id.hindiLayout).performClick();
        languages.findViewById(R.id.nextLayout).performClick();
        AddChildFragment child = inLogin(login, AddChildFragment.class);
        assertEquals("firstTime", child.requireArguments().getString("from"));
        assertEquals("hi", Locale.getDefault().getLanguage());
    }

    @Test
    public void facebookLoginOfKnownAccountOpensHome() throws Exception {
        account("fay@example.com", "Ola");
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.loginFacebook).performClick();
        Intent facebook = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, new Intent().putExtra("user_id", "fb-7")
                .putExtra("access_token", "token").putExtra("email", "fay@example.com").putExtra("first_name", "Fay"));

        HomeActivity home = next(login, HomeActivity.class);
        RecyclerView children = shown(home, HomeFragment.class).requireView().findViewById(R.id.childRecycler);
        await("the child list", () -> children.getAdapter() != null && children.getAdapter().getItemCount() > 0);
        assertTrue(rows(children).get(0).contains("Ola"));
    }

    @Test
    public void forgottenPasswordSendsTheResetLinkAndReturnsToLogin() throws Exception {
        account("eve@example.com", null);
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.txtForgetPassword).performClick();
        View form = inLogin(login, ForgetPasswordFragment.class).requireView();
        type(form, R.id.email, "eve@example.com");
        form.findViewById(R.id.resetButton).performClick();
        await("the reset link", () -> login.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container) == null);
        assertEquals("A link to reset your password has been sent to eve@example.com", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordChecksTheEmailAndShowsTheUnknownEmailFailure() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.txtForgetPassword).performClick();
        ForgetPasswordFragment fragment = inLogin(login, ForgetPasswordFragment.class);
        EditText email = fragment.requireView().findViewById(R.id.email);
        email.setText("zed@example");
        fragment.requireView().findViewById(R.id.resetButton).performClick();
        assertEquals("Enter valid email", String.valueOf(email.getError()));

        email.setText("zed@example.com");
        fragment.requireView().findViewById(R.id.resetButton).performClick();
        await("the failure", () -> "No account uses this email".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", email.getText().toString());
        assertTrue(fragment.isVisible());
    }

    @Test
    public void languageChangedInSettingsIsInForceAfterReturn() throws Exception {
        String session = account("hal@example.com", "Ira");
        HomeActivity home = launchLoggedIn(session);
        assertEquals("en", Locale.getDefault().getLanguage());
        View languages = openFromSettings(home, R.id.setting_changeLangLayout, LanguagesFragment.class);
        languages.findViewById(R.id.hindiLayout).performClick();
        languages.findViewById(R.id.updateLangLayout).performClick();

        HomeActivity again = next(home, HomeActivity.class);
        assertEquals("langChanged", again.getIntent().getStringExtra("from"));
        shown(again, HomeFragment.class);
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertEquals("hi", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        await("the server's language", () -> checkLogin(session).optJSONObject("data").optString("lang").equals("1"));
    }

    @Test
    public void logOutClearsTheSessionAndARestartOpensLogin() throws Exception {
        String session = account("lou@example.com", "Kai");
        HomeActivity home = launchLoggedIn(session);
        // A reply to home's own requests that came after the log-out would keep preferences again.
        settle();
        openFromSettings(home, R.id.setting_logoutLayout, null);

        next(home, LoginActivity.class);
        assertTrue(home.isFinishing());
        assertNull(context().getSharedPreferences("growthBook", Context.MODE_PRIVATE).getString("session", null));
        assertTrue(context().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getAll().isEmpty());
        assertEquals("Login Failed, Please Login Again.", checkLogin(session).getString("data"));
        launch(LoginActivity.class);
    }

    private JSONObject checkLogin(String session) {
        try {
            return post("/api/account/check_login_v2", new JSONObject().put("app_version", 55), session);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the settings tab and clicks a row; answers the view of the fragment that it opens, if any. */
    private static View openFromSettings(HomeActivity home, int row, Class<? extends Fragment> opens) {
        ((AnimatedBottomBar) home.findViewById(R.id.bottom_navBar)).selectTabAt(2, false);
        shown(home, SettingFragment.class).requireView().findViewById(row).performClick();
        return opens == null ? null : shown(home, opens).requireView();
    }

    private static <T extends Fragment> T inLogin(FragmentActivity login, Class<T> type) {
        await(type.getSimpleName(), () -> type.isInstance(login.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container)));
        return type.cast(login.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container));
    }

    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    private static void pickBirthDate(View form, Calendar date) {
        form.findViewById(R.id.birthDateLayout).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
