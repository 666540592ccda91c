/*
 * Each test signs up an account with a child through AppTest's account helper, starts HomeActivity
 * logged in, and opens the tracker by clicking its tile on HomeFragment. The schedule helper waits
 * for the list to fill and for the app to settle, then reads its rows as strings, so assertions
 * compare whole rows. Saved state is checked through the backend with post, and also by leaving
 * and reopening the tracker, which builds a new fragment that loads again. Asynchronous outcomes,
 * such as toasts after a save or the backend's point count, are polled with await.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.utils.MySharedPref;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The vaccination tracker: the schedule of a child and country, given vaccines, due dates, the country. */
public class VaccinationTest extends AppTest {

    @Test
    public void trackerShowsTheScheduleByAgeWithDueDatesFromBirth() throws Exception {
        VaccinationTrackerFragment tracker = open(launchLoggedIn(account("vera@example.com", "Mia")));
        List<String> rows = schedule(tracker);
        // The India schedule has nine rows before any is expanded.
        assertEquals(9, rows.size());
        // The first due date is the child's birth date from account, and 6 weeks on is 42 days
        // later: 15 Jan plus 16 days is 31 Jan, plus 26 more is 26 Feb.
        assertEquals("At birth||2025-01-15|", rows.get(0));
        assertEquals("6 weeks||2025-02-26|", rows.get(1));
        assertEquals("Mia", text(tracker, R.id.childSelection));
        assertEquals("India", text(tracker, R.id.countrySelection));

        expand(tracker, 0);
        // Expanding row 0 puts its vaccines under it, so row 1 is now the birth group's first
        // vaccine and no longer the 6 weeks row.
        assertEquals("Given|BCG", schedule(tracker).get(1));
    }

    @Test
    public void givenVaccinesAreSavedWithTheLoyaltyPoint() throws Exception {
        String session = account("gina@example.com", "Mia");
        HomeActivity home = launchLoggedIn(session);
        VaccinationTrackerFragment tracker = open(home);
        schedule(tracker);
        expand(tracker, 0);
        // Once row 0 is expanded, rows 1 and 3 are birth vaccines. Row 2 is left unchecked so the
        // reload can show that only the checked ones were kept.
        check(tracker, 1).performClick();
        check(tracker, 3).performClick();
        tracker.getView().findViewById(R.id.saveLayout).performClick();
        await("the save", () -> "Vaccination details saved".equals(ShadowToast.getTextOfLatestToast()));
        // The backend's point count for the session must reach 10 after the save.
        await("the loyalty point", () -> points(session) == 10);

        tracker.getView().findViewById(R.id.backLayout).performClick();
        // Going back and opening again builds a new fragment, so the ticks below come from what
        // was stored, not from the old views.
        tracker = open(home);
        schedule(tracker);
        expand(tracker, 0);
        assertTrue(check(tracker, 1).isChecked());
        assertFalse(check(tracker, 2).isChecked());
        assertTrue(check(tracker, 3).isChecked());
    }

    @Test
    public void savingWithNoneGivenSendsNothingButEarnsThePoint() throws Exception {
        String session = account("nora@example.com", "Mia");
        VaccinationTrackerFragment tracker = open(launchLoggedIn(session));
        schedule(tracker);
        tracker.getView().findViewById(R.id.saveLayout).performClick();
        // This is asserted without await, so the toast appears during the click itself; the point
        // is still awarded.
        assertEquals(context().getString(R.string.select_vaccine), ShadowToast.getTextOfLatestToast());
        await("the loyalty point", () -> points(session) == 10);
    }

    @Test
    public void changedDueDateIsKept() throws Exception {
        String session = account("dora@example.com", "Mia");
        VaccinationTrackerFragment tracker = open(launchLoggedIn(session));
        schedule(tracker);
        RecyclerView list = tracker.getView().findViewById(R.id.vaccinationRecyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivCalender).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker opens on the row's current due date, 26 Feb.
        assertEquals(26, picker.getDatePicker().getDayOfMonth());
        // Months are zero-based here, so 2 is March and the date becomes 3 March 2025.
        picker.updateDate(2025, 2, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("6 weeks||2025-03-03|", schedule(tracker).get(1));
        // The date is read back from the backend for country 1, which dueDate always asks for,
        // category 1.
        await("the kept due date", () -> dueDate(session, tracker.childID, 1).equals("2025-03-03"));
    }

    @Test
    public void changedCountryLoadsItsScheduleAndIsKept() throws Exception {
        String session = account("cora@example.com", "Mia");
        HomeActivity home = launchLoggedIn(session);
        VaccinationTrackerFragment tracker = open(home);
        schedule(tracker);
        // The first visit opens the picker by itself; closing it keeps the country.
        await("the first picker", () -> ShadowDialog.getLatestDialog() instanceof CustomDialogCountry);
        ShadowDialog.getLatestDialog().cancel();
        tracker.getView().findViewById(R.id.selectCountryLayout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.edtSearch)).setText("states");
        RecyclerView countries = picker.findViewById(R.id.recyclerview);
        assertEquals(List.of("United States"), rows(countries));
        countries.getChildAt(0).performClick();

        await("the new country", () -> "United States".equals(text(tracker, R.id.countrySelection)));
        // Row 1 starting with 2 months instead of 6 weeks shows that the new country's schedule
        // replaced India's.
        await("its schedule", () -> schedule(tracker).get(1).startsWith("2 months"));
        // The choice is kept in preferences as id 2 with code USD, and on the account too, as the
        // login reply shows.
        assertEquals(2, new MySharedPref(context()).getInteger("Select_Country"));
        assertEquals("USD", new MySharedPref(context()).getString("country_code", ""));
        assertEquals(2, post("/api/account/login2", new JSONObject().put("email", "cora@example.com").put("pass", "secret1"), null)
                .getJSONObject("data").getInt("countryid"));

        tracker.getView().findViewById(R.id.backLayout).performClick();
        // A new fragment must read the kept country instead of falling back to India.
        VaccinationTrackerFragment again = open(home);
        await("the kept country", () -> "United States".equals(text(again, R.id.countrySelection)));
        assertTrue(schedule(again).get(1).startsWith("2 months"));

        // A country with no schedule shows that there is none, and nothing to save.
        again.getView().findViewById(R.id.selectCountryLayout).performClick();
        Dialog other = ShadowDialog.getLatestDialog();
        ((EditText) other.findViewById(R.id.edtSearch)).setText("kingdom");
        RecyclerView found = other.findViewById(R.id.recyclerview);
        assertEquals(List.of("United Kingdom"), rows(found));
        found.getChildAt(0).performClick();
        await("no schedule", () -> again.getView().findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.getView().findViewById(R.id.saveLayout).getVisibility());
    }

    @Test
    public void vaccineNotificationOpensTheTrackerOnItsChild() throws Exception {
        String session = account("lena@example.com", "Mia");
        // Leo, born 1 March 2025, is added beside Mia through the backend, so the notification can
        // name a second child.
        post("/api/user/new_child_new", new JSONObject().put("name", "Leo").put("dob", "2025-03-01")
                .put("gender", "M").put("Preterm", "0").put("height", "50"), session);
        // The session goes straight into the app's preferences, since this start runs through
        // SplashActivity and not through launchLoggedIn.
        context().getSharedPreferences("growthBook", Context.MODE_PRIVATE).edit().putString("session", session).commit();
        Intent intent = new Intent(context(), SplashActivity.class).putExtra("notification", true).putExtra("screen", "vaccine")
                .putExtra("childId", childId(session, "Leo")).putExtra("childName", "Leo");
        HomeActivity home = next(Robolectric.buildActivity(SplashActivity.class, intent).setup().get(), HomeActivity.class);
        VaccinationTrackerFragment tracker = shown(home, VaccinationTrackerFragment.class);
        // A first row due on Leo's birth date shows the tracker loaded Leo's schedule, not Mia's.
        await("Leo's schedule", () -> schedule(tracker).get(0).equals("At birth||2025-03-01|"));
        assertEquals("Leo", text(tracker, R.id.childSelection));
    }

    @Test
    public void expiredSessionSendsTheTrackerToLogin() throws Exception {
        String session = account("tess@example.com", "Mia");
        HomeActivity home = launchLoggedIn(session);
        RecyclerView children = shown(home, HomeFragment.class).getView().findViewById(R.id.childRecycler);
        // Waiting for the child list lets home finish loading with a valid session before the
        // logout ends it.
        await("the child list", () -> children.getAdapter() != null && children.getAdapter().getItemCount() > 0);
        post("/api/account/logout", new JSONObject(), session);
        open(home);
        await("the tracker's message", () -> ShadowToast.showedToast("Login Failed, Please Login Again."));
        next(home, LoginActivity.class);
        // The tracker's failure sends the user to LoginActivity and finishes home.
        assertTrue(home.isFinishing());
    }

    private static VaccinationTrackerFragment open(HomeActivity home) {
        shown(home, HomeFragment.class).getView().findViewById(R.id.vaccinationTrackerLayout).performClick();
        return shown(home, VaccinationTrackerFragment.class);
    }

    private static String text(VaccinationTrackerFragment tracker, int id) {
        return ((TextView) tracker.getView().findViewById(id)).getText().toString();
    }

    /** The rows that the schedule shows, once it has loaded and the child's and the country's replies have loaded it again. */
    private static List<String> schedule(VaccinationTrackerFragment tracker) {
        RecyclerView list = tracker.getView().findViewById(R.id.vaccinationRecyclerView);
        await("the schedule", () -> list.getAdapter().getItemCount() > 0);
        settle();
        return rows(list);
    }

    private static void expand(VaccinationTrackerFragment tracker, int row) {
        RecyclerView list = tracker.getView().findViewById(R.id.vaccinationRecyclerView);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        rows(list);
    }

    private static CheckBox check(VaccinationTrackerFragment tracker, int row) {
        RecyclerView list = tracker.getView().findViewById(R.id.vaccinationRecyclerView);
        // The row must be laid out; otherwise findViewHolderForAdapterPosition gives null and this
        // throws.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.check);
    }

    /** The due date of a category of the schedule that the backend keeps for a child in country 1. */
    private String dueDate(String session, String childId, int category) {
        try {
            return post("/api/vaccine/fetch_vaccine_list_v1", new JSONObject().put("child_id", childId).put("country_id", 1), session)
                    .getJSONArray("data").getJSONObject(category).getString("due_date");
        } catch (Exception e) {
            // Wrapping the checked exception lets dueDate run inside the await condition of
            // changedDueDateIsKept without a throws clause.
            throw new AssertionError(e);
        }
    }

    private String childId(String session, String name) throws Exception {
        JSONArray children = post("/api/development/child_name_details", new JSONObject(), session).getJSONArray("data");
        for (int i = 0; i < children.length(); i++) {
            // The first child with the name wins, and no match gives an AssertionError carrying
            // the name.
            if (children.getJSONObject(i).getString("name").equals(name)) return children.getJSONObject(i).getString("id");
        }
        throw new AssertionError(name);
    }
}
