/*
 * Walks the settings tab of a logged-in HomeActivity through its entries and checks both the
 * screens reached and what the backend kept. Most tests open the tab with settings(), tap a
 * layout, then wait on preferences, toasts or started intents. Backend state is read back by
 * posting to its endpoints, chatSetting() for chat groups. The upgrade tests reach the plans
 * screen through reflection and steer the store with the static Purchases.paymentApprover, which
 * refusePayments resets after each test.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.utils.MySharedPref;
import com.revenuecat.purchases.Purchases;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** The settings tab: units and country, notifications, about us, the policy pages, sharing and the links. */
public class SettingsTest extends AppTest {

    @Test
    public void unitsAndCountryAreKeptAndUsedByTheRecordAndChartScreens() throws Exception {
        // The account is only created here; the session comes from logging in through
        // LoginActivity with the password secret1, which the later login2 call reuses.
        account("uma@example.com", "Mia");
        // Logging in keeps the account's units and country, as the preferences screen reads them.
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.loginEmail)).setText("uma@example.com");
        ((EditText) login.findViewById(R.id.loginPassword)).setText("secret1");
        login.findViewById(R.id.btnLogin).performClick();
        HomeActivity home = next(login, HomeActivity.class);
        settings(home).getView().findViewById(R.id.setting_changePrefLayout).performClick();
        NotificationsFragment prefs = shown(home, NotificationsFragment.class);
        // The country text fills in only once the screen has the account's data, so it is awaited;
        // kg and cm are the starting units.
        await("the country", () -> "India".equals(text(prefs.getView(), R.id.pref_setting_selectcountryText)));
        assertTrue(((RadioButton) prefs.getView().findViewById(R.id.pref_setting_rbkg)).isChecked());
        assertTrue(((RadioButton) prefs.getView().findViewById(R.id.pref_setting_rbcm)).isChecked());

        // Each unit button must store its choice in the app's preferences as soon as it is tapped.
        prefs.getView().findViewById(R.id.pref_setting_rblbs).performClick();
        await("the weight unit", () -> "lbs".equals(pref().getString("Unit_Weight", "")));
        prefs.getView().findViewById(R.id.pref_setting_rbinch).performClick();
        await("the height unit", () -> "inch".equals(pref().getString("Unit_Height", "")));
        prefs.getView().findViewById(R.id.pref_setting_cardView).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.edtSearch)).setText("states");
        RecyclerView countries = picker.findViewById(R.id.recyclerview);
        rows(countries);
        countries.getChildAt(0).performClick();
        await("the new country", () -> "United States".equals(text(prefs.getView(), R.id.pref_setting_selectcountryText)));
        assertEquals(2, pref().getInteger("Select_Country"));
        assertEquals("USD", pref().getString("country_code", ""));

        // A fresh login2 returns the units and country id the backend now holds, showing that each
        // change was sent upstream.
        JSONObject kept = post("/api/account/login2", new JSONObject().put("email", "uma@example.com").put("pass", "secret1"), null).getJSONObject("data");
        assertEquals("lbs", kept.getString("unitweight"));
        assertEquals("inch", kept.getString("unitheight"));
        assertEquals(2, kept.getInt("countryid"));

        prefs.getView().findViewById(R.id.backLayout).performClick();
        shown(home, SettingFragment.class).getView().findViewById(R.id.backLayout).performClick();
        shown(home, HomeFragment.class).getView().findViewById(R.id.growthTrackerLayout).performClick();
        AddRecordFragment recordFragment = shown(home, AddRecordFragment.class);
        View record = recordFragment.getView();
        // With lbs and inch kept, the record screen hides the kilogram field and shows the pound
        // and feet fields.
        assertEquals(View.GONE, record.findViewById(R.id.weightKG).getVisibility());
        assertEquals(View.VISIBLE, record.findViewById(R.id.linWeightLBS).getVisibility());
        assertEquals(View.VISIBLE, record.findViewById(R.id.heightFt).getVisibility());
        // The add button is tapped only after childID has moved off "0", once the screen knows a
        // child.
        await("the child", () -> !recordFragment.childID.equals("0"));
        record.findViewById(R.id.addRecordLayout).performClick();
        GrowthMoniterFragment charts = shown(home, GrowthMoniterFragment.class);
        // The weight chart is a child fragment of the charts screen, and its view must exist
        // before the unit label is read.
        await("the weight chart", () -> charts.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WeightGraphFragment && f.getView() != null));
        WeightGraphFragment weight = (WeightGraphFragment) charts.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof WeightGraphFragment).findFirst().get();
        assertEquals("lbs", text(weight.getView(), R.id.birthUnit));
    }

    @Test
    public void healthTipAndChatNotificationsTurnOffAndOn() throws Exception {
        String session = account("hana@example.com", "Mia");
        HomeActivity home = launchLoggedIn(session);
        SettingFragment settings = settings(home);
        settings.getView().findViewById(R.id.setting_manageNotificationLayout).performClick();
        ManageNotificationsFragment manage = shown(home, ManageNotificationsFragment.class);
        ImageView healthTips = manage.getView().findViewById(R.id.pref_setting_ivSwitch_healthTip);
        // notificationFlag holds the backend's health-tip status as text, "1" for on, and the
        // switch drawable must match it.
        await("the status", () -> "1".equals(pref().getString("notificationFlag", "")));
        assertEquals(R.drawable.ic_switch_on, shadowOf(healthTips.getDrawable()).getCreatedFromResId());

        healthTips.performClick();
        await("the switch off", () -> ShadowToast.showedToast("Notifications OFF"));
        assertEquals(R.drawable.ic_switch_off, shadowOf(healthTips.getDrawable()).getCreatedFromResId());
        // The backend is read back after the toggle to check that the change was sent and not only
        // drawn.
        assertEquals("0", post("/api/account/usernotification_status", new JSONObject(), session).getJSONObject("data").getString("notification_status"));

        ImageView chat = manage.getView().findViewById(R.id.pref_setting_chat_ivSwitch);
        // For a user account the single chat row shows and starts off. Turning it on stores 1
        // under chat_notification_preference and enables chat group "2" on the backend.
        assertEquals(View.VISIBLE, manage.getView().findViewById(R.id.pref_setting_linear_notification_chat_user).getVisibility());
        assertEquals(R.drawable.ic_switch_off, shadowOf(chat.getDrawable()).getCreatedFromResId());
        chat.performClick();
        await("the chat switch on", () -> ShadowToast.showedToast("Chat Notification ON"));
        assertEquals(1, pref().getInteger("chat_notification_preference"));
        assertEquals(R.drawable.ic_switch_on, shadowOf(chat.getDrawable()).getCreatedFromResId());
        assertEquals("1", chatSetting(session, "2"));

        // Opened again, the screen shows what the backend and the app kept.
        manage.getView().findViewById(R.id.backLayout).performClick();
        settings.getView().findViewById(R.id.setting_manageNotificationLayout).performClick();
        ManageNotificationsFragment again = shown(home, ManageNotificationsFragment.class);
        settle();
        // The reopened screen must reload the "0" status rather than show the "1" from before.
        await("the kept status", () -> "0".equals(pref().getString("notificationFlag", "")));
        ImageView healthTipsAgain = again.getView().findViewById(R.id.pref_setting_ivSwitch_healthTip);
        await("the switch drawn off", () -> shadowOf(healthTipsAgain.getDrawable()).getCreatedFromResId() == R.drawable.ic_switch_off);
        ImageView chatAgain = again.getView().findViewById(R.id.pref_setting_chat_ivSwitch);
        assertEquals(R.drawable.ic_switch_on, shadowOf(chatAgain.getDrawable()).getCreatedFromResId());
        healthTipsAgain.performClick();
        await("the switch on", () -> ShadowToast.showedToast("Notifications ON"));
        assertEquals("1", post("/api/account/usernotification_status", new JSONObject(), session).getJSONObject("data").getString("notification_status"));
    }

    @Test
    public void adminSwitchesEachGroupsChatNotifications() throws Exception {
        // An account created with no child name gets the admin chat rows and no user row.
        String session = account("doctor@growthbook.example", null);
        HomeActivity home = launchLoggedIn(session);
        settings(home).getView().findViewById(R.id.setting_manageNotificationLayout).performClick();
        View manage = shown(home, ManageNotificationsFragment.class).getView();
        assertEquals(View.VISIBLE, manage.findViewById(R.id.pref_setting_linear_chat_admin).getVisibility());
        assertEquals(View.GONE, manage.findViewById(R.id.pref_setting_linear_notification_chat_user).getVisibility());
        manage.findViewById(R.id.pref_setting_group3_chat_ivSwitch).performClick();
        // The group 3 switch stores under chat_notification_preference_3 but enables backend group
        // "4", and the user-level chat preference stays 0.
        await("the group switch", () -> pref().getInteger("chat_notification_preference_3") == 1);
        assertEquals("1", chatSetting(session, "4"));
        assertEquals(0, pref().getInteger("chat_notification_preference"));

        // A tap that cannot reach the server hides the spinner and keeps the switch on, so the
        // next tap turns it off.
        String backend = System.getProperty("server.url");
        // Only this one tap goes to the unreachable address. The property is put back right after
        // settle(), so later taps and chatSetting reach the test backend.
        System.setProperty("server.url", "http://127.0.0.1:1");
        manage.findViewById(R.id.pref_setting_group3_chat_ivSwitch).performClick();
        settle();
        System.setProperty("server.url", backend);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, pref().getInteger("chat_notification_preference_3"));
        manage.findViewById(R.id.pref_setting_group3_chat_ivSwitch).performClick();
        await("the group switch off", () -> pref().getInteger("chat_notification_preference_3") == 0);
        assertEquals("0", chatSetting(session, "4"));

        // A reply that comes after the screen was left is still kept.
        manage.findViewById(R.id.pref_setting_group3_chat_ivSwitch).performClick();
        // Leaving at once and running the pending transaction removes the screen before the reply
        // arrives, so the preference must be written without it.
        manage.findViewById(R.id.backLayout).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        await("the group switch kept on", () -> pref().getInteger("chat_notification_preference_3") == 1);
    }

    @Test
    public void aboutUsShowsAndBackReturnsToSettings() throws Exception {
        HomeActivity home = launchLoggedIn(account("abel@example.com", "Mia"));
        settings(home).getView().findViewById(R.id.setting_aboutUsLayout).performClick();
        AboutUsFragment about = shown(home, AboutUsFragment.class);
        // The screen's texts are joined with spaces, and the result must contain the phrase.
        assertTrue(String.join(" ", texts(about.getView())).contains("growth, development, vaccinations"));
        about.getView().findViewById(R.id.backLayout).performClick();
        shown(home, SettingFragment.class);
    }

    @Test
    public void privacyFromSettingsAndTermsFromSignUpOpenInTheWebView() throws Exception {
        HomeActivity home = launchLoggedIn(account("pia@example.com", "Mia"));
        settings(home).getView().findViewById(R.id.setting_privacyLayout).performClick();
        WebViewActivity privacy = next(home, WebViewActivity.class);
        // WebViewActivity shows the page name in titleText and loads the policy address in its web
        // view; back finishes it.
        assertEquals("Privacy Policy", text(privacy.findViewById(android.R.id.content), R.id.titleText));
        assertEquals("https://childtracker.example/core/privacy", shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        privacy.findViewById(R.id.backLayout).performClick();
        assertTrue(privacy.isFinishing());

        // Clearing the growthBook preferences drops the kept session before LoginActivity is
        // launched again.
        context().getSharedPreferences("growthBook", Context.MODE_PRIVATE).edit().clear().commit();
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.linRegister).performClick();
        // The sign-up form appears only after the tap, so the terms view is awaited before it is
        // clicked.
        await("the sign-up screen", () -> login.findViewById(R.id.terms) != null);
        login.findViewById(R.id.terms).performClick();
        WebViewActivity terms = next(login, WebViewActivity.class);
        assertEquals("Terms and Conditions", text(terms.findViewById(android.R.id.content), R.id.titleText));
        assertEquals("https://childtracker.example/core/terms", shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void sharingTheAppEarnsTheSharePoint() throws Exception {
        String session = account("sam@example.com", "Mia");
        HomeActivity home = launchLoggedIn(session);
        settings(home).getView().findViewById(R.id.setting_shareAppLayout).performClick();
        // Share wraps an ACTION_SEND intent in a chooser whose text ends with the store page, and
        // the tap alone must credit 10 points.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://play.google.com/store/apps/details?id=com.galnedex.growthbook"));
        await("the share point", () -> points(session) == 10);
    }

    @Test
    public void rateUsAndTheSocialLinksStartTheirApps() throws Exception {
        HomeActivity home = launchLoggedIn(account("rita@example.com", "Mia"));
        View settings = settings(home).getView();
        settings.findViewById(R.id.setting_rateUsLayout).performClick();
        // Each tap is checked right after it, so getNextStartedActivity returns the intent that
        // tap started.
        assertEquals("market://details?id=com.galnedex.growthbook", shadowOf(home).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.setting_instaLayout).performClick();
        Intent instagram = shadowOf(home).getNextStartedActivity();
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("https://instagram.com/exampleprofile", instagram.getDataString());
        settings.findViewById(R.id.setting_facebookLayout).performClick();
        // Without the Facebook app the page opens as a web link.
        assertEquals("https://www.facebook.com/example-page-100000000000000", shadowOf(home).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.setting_youtubeLayout).performClick();
        assertEquals("com.google.android.youtube", shadowOf(home).getNextStartedActivity().getPackage());
        settings.findViewById(R.id.setting_googleLayout).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void upgradeUnpaidShowsThePlansAndStoresNoSubscription() throws Exception {
        HomeActivity home = launchLoggedIn(account("una@example.com", "Mia"));
        View upgrade = upgrade(home).getView();
        // Prices are read as the screen shows them, with currency sign and grouping included.
        assertEquals("\u20B9149.00", text(upgrade, R.id.frag_upgrade_pro_month_price));
        assertEquals("\u20B9999.00", text(upgrade, R.id.frag_upgrade_pro_year_price));
        assertEquals("\u20B92,999.00", text(upgrade, R.id.frag_upgrade_pro_price));
        // Continue with no plan selected only raises a toast.
        upgrade.findViewById(R.id.frag_upgrade_btn_continue).performClick();
        assertEquals("select plan first", ShadowToast.getTextOfLatestToast());

        upgrade.findViewById(R.id.purchaseCardBasic).performClick();
        upgrade.findViewById(R.id.frag_upgrade_btn_continue).performClick();
        // With the payment not approved, no subscription flag is written and the basic plan stays
        // unticked.
        await("the store's answer", () -> "The purchase was not paid.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(context().getSharedPreferences("growthBook", Context.MODE_PRIVATE).contains("UserSubscriptionState"));
        assertEquals(View.GONE, upgrade.findViewById(R.id.imgBasicTick).getVisibility());

        // forgetToAcknowledge opens a Google Form in a web view, and its back button returns to
        // the plans.
        upgrade.findViewById(R.id.forgetToAcknowledge).performClick();
        GoogleFormFragment form = shown(home, GoogleFormFragment.class);
        assertTrue(shadowOf((WebView) form.getView().findViewById(R.id.frag_google_webView)).getLastLoadedUrl().startsWith("https://docs.google.com/forms/"));
        form.getView().findViewById(R.id.frag_google_backLayout).performClick();
        shown(home, UpgradeToPremiumFragment.class);
    }

    @Test
    public void paidExclusivePlanIsStoredAndAsksForTheDetailsForm() throws Exception {
        // Approving every payment makes the next purchase succeed.
        Purchases.paymentApprover = p -> true;
        HomeActivity home = launchLoggedIn(account("paul@example.com", "Mia"));
        View upgrade = upgrade(home).getView();
        upgrade.findViewById(R.id.purchaseCardPro).performClick();
        upgrade.findViewById(R.id.frag_upgrade_btn_continue).performClick();
        // A paid plan stores UserSubscriptionState as true and shows a dialog whose positive
        // button leads to the form.
        await("the details dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(context().getSharedPreferences("growthBook", Context.MODE_PRIVATE).getBoolean("UserSubscriptionState", false));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shown(home, GoogleFormFragment.class);

        // Back on the plans, the plan held is ticked and can't be bought twice.
        home.getSupportFragmentManager().popBackStack();
        View again = shown(home, UpgradeToPremiumFragment.class).getView();
        assertEquals(View.VISIBLE, again.findViewById(R.id.imgProTick).getVisibility());
        assertFalse(again.findViewById(R.id.purchaseCardPro).isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.purchaseCardBasic).getVisibility());
    }

    /**
     * The approver field is static, so an approving lambda would otherwise carry into later tests.
     */
    @After
    public void refusePayments() {
        Purchases.paymentApprover = p -> false;
    }

    /** Opens the settings tab of the bottom bar. */
    static SettingFragment settings(HomeActivity home) {
        // The home fragment is awaited first so the bottom bar exists; tab index 2 is then
        // selected without animation.
        shown(home, HomeFragment.class);
        ((AnimatedBottomBar) home.findViewById(R.id.bottom_navBar)).selectTabAt(2, false);
        return shown(home, SettingFragment.class);
    }

    /**
     * Opens the upgrade screen as SettingFragment.openUpgradeToPremiumScreen does. No view or caller
     * of the app calls that method, so the test calls it on the settings tab.
     */
    private static UpgradeToPremiumFragment upgrade(HomeActivity home) throws Exception {
        SettingFragment settings = settings(home);
        Method open = SettingFragment.class.getDeclaredMethod("openUpgradeToPremiumScreen");
        // setAccessible lets the reflective call past the method's declared access.
        open.setAccessible(true);
        // Anything the method throws arrives wrapped in InvocationTargetException.
        open.invoke(settings);
        return shown(home, UpgradeToPremiumFragment.class);
    }

    private static MySharedPref pref() {
        // Each call wraps the test context in a new MySharedPref.
        return new MySharedPref(context());
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not found under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The enable setting of a chat group that the backend keeps for the user. */
    private String chatSetting(String session, String group) throws Exception {
        // Posting update_online_status with is_online set to 1 returns the group's enable value,
        // "1" or "0", which is read as the kept setting.
        return post("/api/chat/update_online_status", new JSONObject().put("group_id", group).put("is_online", "1"), session)
                .getJSONObject("data").getString("enable");
    }
}
