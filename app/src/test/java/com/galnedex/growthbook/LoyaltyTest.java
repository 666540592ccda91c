/*
 * Checks loyalty points end to end against the test backend. Each test creates an account, credits
 * events through earn(), launches HomeActivity with that session and waits until the app has
 * stored the total under loyalty_program_points. One test follows the settings tab to the details
 * screen and its web description. The other checks that the WhatsApp offer stays away below the
 * threshold and appears once it is crossed, and that accepting it opens the link and redeems the
 * points on the backend.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import com.galnedex.growthbook.utils.MySharedPref;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/** Loyalty points: what the events earn, the details screen and the WhatsApp group at 50 points. */
public class LoyaltyTest extends AppTest {

    /**
     * growthEvent and share together come to 20, and the app must store that total before the
     * details screen is opened from the settings tab at bottom-bar index 2.
     */
    @Test
    public void detailsShowThePointsEarned() throws Exception {
        String session = account("ann@example.com", "Mia");
        earn(session, "growthEvent", "share");
        HomeActivity home = launchLoggedIn(session);
        shown(home, HomeFragment.class);
        await("the points", () -> new MySharedPref(home).getInteger("loyalty_program_points") == 20);
        ((AnimatedBottomBar) home.findViewById(R.id.bottom_navBar)).selectTabAt(2, false);
        shown(home, SettingFragment.class).getView().findViewById(R.id.setting_loyaltyLayout).performClick();
        LoyaltyDetailFragment details = shown(home, LoyaltyDetailFragment.class);
        assertEquals("20", ((TextView) details.getView().findViewById(R.id.txtGbPoints)).getText().toString());
        WebView description = details.getView().findViewById(R.id.webDescription);
        await("the description", () -> shadowOf(description).getLastLoadData() != null);
        // The description is loaded as Base64 data, so it is decoded before the points sentence is
        // searched.
        String html = new String(Base64.decode(shadowOf(description).getLastLoadData().data, Base64.DEFAULT));
        assertTrue(html, html.contains("You have <b>20</b> points"));
    }

    @Test
    public void whatsAppGroupIsOfferedFromFiftyPointsAndRedeemed() throws Exception {
        String session = account("ann@example.com", "Mia");
        // These five events come to 40, so the first launch must show no dialog; the growthEvent
        // credited next crosses the threshold, and the offer is awaited on a fresh launch.
        earn(session, "healthTips", "chat", "share", "developmentEvent", "vaccinationEvent");
        HomeActivity below = launchLoggedIn(session);
        await("the points", () -> new MySharedPref(below).getInteger("loyalty_program_points") == 40);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        earn(session, "growthEvent");
        HomeActivity home = launchLoggedIn(session);
        await("the offer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.congratulation_whatsapp_msg), shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] link = new Intent[1];
        await("the group's link", () -> (link[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, link[0].getAction());
        assertTrue(link[0].getDataString().endsWith("/api/user/get_whatsapp_link"));
        JSONObject state = post("/api/account/check_login_v2", new JSONObject(), session).getJSONObject("data");
        // After redeeming, the backend holds 0 points and lists whatsapp first among the redeemed
        // services.
        assertEquals("0", state.getString("loyalty_program_points"));
        assertEquals("whatsapp", state.getJSONArray("redeemed_loyalty_services").getJSONObject(0).getString("service"));
    }

    /**
     * Posts one add_points request per event, in the order given; a repeated name is credited
     * again.
     */
    private void earn(String session, String... events) throws Exception {
        for (String event : events) post("/api/loyalty_program/add_points", new JSONObject().put("service", event), session);
    }
}
