/*
 * Exercises the home, children and growth-record screens. Each test makes an account whose first
 * child is Mia and opens home logged in with its session. It then works the forms by taps and
 * typed text and checks both what the screens show and what the server keeps, read back through
 * children and records. Dialogs are answered through Robolectric's latest-dialog shadow and dates
 * through pickDate. growthTracker and childRecords wait for the lists those screens load before a
 * test touches them. The server lists a child's birth record first, so the first record a test
 * adds sits at index 1.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/** Home, the children and their growth records. */
public class ChildrenTest extends AppTest {

    @Test
    public void homeListsChildrenAndNoticesAndOpensAChildsRecords() throws Exception {
        String session = account("ann@example.com", "Mia");
        // The record is added on the server before home opens, so the detail screen has one row to
        // show.
        addRecord(session, "2025-02-15", "4.2", "55");
        HomeActivity home = launchLoggedIn(session);
        View view = shown(home, HomeFragment.class).getView();
        RecyclerView children = view.findViewById(R.id.childRecycler);
        ViewPager notices = view.findViewById(R.id.noticeViewPager);
        await("children and notices", () -> children.getAdapter().getItemCount() == 1 && notices.getAdapter() != null);
        // A new account sees exactly one notice, and the notice title is shown.
        assertEquals(1, notices.getAdapter().getCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.noticeTitle).getVisibility());
        // A child row shows the name's initial and the name.
        assertEquals("M|Mia", rows(children).get(0));

        children.getChildAt(0).findViewById(R.id.cardChildImg).performClick();
        View detail = shown(home, ChildDetailFragment.class).getView();
        RecyclerView records = detail.findViewById(R.id.childDetailRecordRecyclerView);
        await("the records", () -> records.getAdapter().getItemCount() == 1);
        assertEquals("Mia", ((TextView) detail.findViewById(R.id.babyName)).getText().toString());
        String row = rows(records).get(0);
        // The row shows the stored ISO date as day, short month name and year, and adds kg and cm
        // units.
        assertTrue(row, row.contains("15 Feb 2025") && row.contains("4.2 kg") && row.contains("55 cm"));
    }

    @Test
    public void addAnotherChildFromHome() throws Exception {
        String session = account("ann@example.com", "Mia");
        HomeActivity home = launchLoggedIn(session);
        shown(home, HomeFragment.class).getView().findViewById(R.id.cardAddChild).performClick();
        View form = shown(home, AddChildFragment.class).getView();
        EditText name = form.findViewById(R.id.babyName);
        form.findViewById(R.id.btnAddNow).performClick();
        assertEquals(home.getString(R.string.baby_name_error), String.valueOf(name.getError()));
        name.setText("Leo Max");
        form.findViewById(R.id.btnAddNow).performClick();
        assertEquals(home.getString(R.string.baby_gender), ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.babyBoy).performClick();
        form.findViewById(R.id.btnAddNow).performClick();
        assertEquals(home.getString(R.string.baby_birth_date), ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.birthDateLayout).performClick();
        // Months count from zero as in DatePicker, so 5 is June and the stored date of birth ends
        // -06-01.
        pickDate(2024, 5, 1);
        ((EditText) form.findViewById(R.id.add_child_birthHeight)).setText("49");
        // Switched to ft/in, the height is sent in cm from those fields, not from the cm field.
        form.findViewById(R.id.add_child_switchHeight).performClick();
        ((EditText) form.findViewById(R.id.add_child_birthFt)).setText("1");
        ((EditText) form.findViewById(R.id.add_child_birthIn)).setText("8");
        // 1 ft 8 in is 20 inches; times 2.54 that is 50.8 cm. This becomes the birth record's
        // height in place of the 49 typed in cm.
        form.findViewById(R.id.btnAddNow).performClick();

        await("home again", () -> home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container) instanceof HomeFragment);
        RecyclerView children = shown(home, HomeFragment.class).getView().findViewById(R.id.childRecycler);
        await("two children", () -> children.getAdapter().getItemCount() == 2);
        // The new child is listed after Mia.
        assertEquals("L|Leo Max", rows(children).get(1));
        JSONObject leo = children(session).getJSONObject(1);
        assertEquals("M|2024-06-01", leo.getString("gender") + "|" + leo.getString("dob"));
        // Index 0 of the records is the birth record made with the child.
        assertEquals("50.8", records(session, leo.getString("id")).getJSONObject(0).getString("height"));
    }

    @Test
    public void addGrowthRecordWithTheMeasureGuideEarnsPoints() throws Exception {
        String session = account("ann@example.com", "Mia");
        HomeActivity home = launchLoggedIn(session);
        shown(home, HomeFragment.class).getView().findViewById(R.id.growthTrackerLayout).performClick();
        View form = growthTracker(home);
        // The end icon of the weight field opens the measuring guide for weight.
        form.findViewById(R.id.weightKG).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        View guide = shown(home, MeasureGuideFragment.class).getView();
        assertEquals(home.getString(R.string.measure_weight_heading), ((TextView) guide.findViewById(R.id.measureGuideText)).getText().toString());
        guide.findViewById(R.id.closeLayout).performClick();

        // Back from the guide, the form is fetched and waited on again before it is used.
        form = growthTracker(home);
        form.findViewById(R.id.title_help).performClick();
        WebView help = shown(home, HtmlDisplayFragment.class).getView().findViewById(R.id.webView);
        // The help link opens a bundled HTML page.
        assertEquals("file:///android_asset/adding_record.html", shadowOf(help).getLastLoadedUrl());
        home.getSupportFragmentManager().popBackStack();

        form.findViewById(R.id.etRecordDate).performClick();
        // Month 1 is February, so the record is stored with the date the assertion below expects.
        pickDate(2025, 1, 15);
        ((EditText) form.findViewById(R.id.babyWeight)).setText("4.5");
        ((EditText) form.findViewById(R.id.babyHeight)).setText("56");
        form.findViewById(R.id.addRecordLayout).performClick();
        shown(home, GrowthMoniterFragment.class);
        // Index 1 skips the birth record to reach the record just added.
        JSONObject record = records(session, children(session).getJSONObject(0).getString("id")).getJSONObject(1);
        assertEquals("2025-02-15|4.5|56", record.getString("record_date") + "|" + record.getString("weight") + "|" + record.getString("height"));
        // The point is asked for at the tap, beside the record, and may come after it.
        await("the growth point", () -> points(session) == 10);
    }

    @Test
    public void growthRecordChecksValuesAndShowsTheServersFieldError() throws Exception {
        String session = account("ann@example.com", "Mia");
        HomeActivity home = launchLoggedIn(session);
        shown(home, HomeFragment.class).getView().findViewById(R.id.growthTrackerLayout).performClick();
        View form = growthTracker(home);
        form.findViewById(R.id.etRecordDate).performClick();
        pickDate(2025, 1, 15);
        EditText weight = form.findViewById(R.id.babyWeight);
        // The app refuses a weight of 1 kg or less itself, before any request.
        weight.setText("0.5");
        form.findViewById(R.id.addRecordLayout).performClick();
        assertEquals("weight must be greater than 1kg", String.valueOf(weight.getError()));

        // The child is deleted on another device meanwhile: the server refuses the child's id.
        String id = children(session).getJSONObject(0).getString("id");
        // The child is deleted on the server, so the form still offers the child's id.
        post("/api/user/delete_child_record", new JSONObject().put("child_id", id), session);
        weight.setText("4.5");
        form.findViewById(R.id.addRecordLayout).performClick();
        await("the server's answer", () -> "Select a child".equals(ShadowToast.getTextOfLatestToast()));
        // After the server's refusal the form stays open.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container) instanceof AddRecordFragment);
    }

    @Test
    public void editAndDeleteRecords() throws Exception {
        String session = account("ann@example.com", "Mia");
        // These two records come after the birth record, so the server holds three for the child.
        addRecord(session, "2025-02-15", "4.2", "55");
        addRecord(session, "2025-03-15", "5", "58");
        HomeActivity home = launchLoggedIn(session);
        // The detail list counts only the added records, without the birth record.
        RecyclerView records = childRecords(home);
        records.getChildAt(0).findViewById(R.id.imgEdit).performClick();
        View edit = shown(home, EditRecordFragment.class).getView();
        EditText weight = edit.findViewById(R.id.babyWeight);
        assertEquals("4.2", weight.getText().toString());
        weight.setText("4.4");
        edit.findViewById(R.id.btnUpdateRecord).performClick();
        RecyclerView updated = childRecords(home);
        await("the edited record", () -> updated.getAdapter().getItemCount() == 2 && rows(updated).get(0).contains("4.4 kg"));

        // Row 1 is the 5 kg record, the second one added.
        updated.getChildAt(1).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDelete).performClick();
        await("one record", () -> updated.getAdapter().getItemCount() == 1);
        JSONArray kept = records(session, children(session).getJSONObject(0).getString("id"));
        // Two server records remain: the birth record and, at index 1, the edited one.
        assertEquals(2, kept.length());
        assertEquals("4.4", kept.getJSONObject(1).getString("weight"));
    }

    @Test
    public void editTheChildChangeItsPhotoAndDeleteIt() throws Exception {
        String session = account("ann@example.com", "Mia");
        HomeActivity home = launchLoggedIn(session);
        childRecords(home);
        View detail = shown(home, ChildDetailFragment.class).getView();
        detail.findViewById(R.id.imgEdit).performClick();
        View form = shown(home, UpdateChildRecFragment.class).getView();
        ((EditText) form.findViewById(R.id.babyName)).setText("Mia Rose");
        // Choosing girl makes the server store gender F.
        form.findViewById(R.id.babyGirl).performClick();
        form.findViewById(R.id.llUpdate).performClick();
        TextView name = shown(home, ChildDetailFragment.class).getView().findViewById(R.id.babyName);
        await("the new name", () -> name.getText().toString().equals("Mia Rose"));
        assertEquals("F", children(session).getJSONObject(0).getString("gender"));

        detail.findViewById(R.id.babyImage).performClick();
        // The picker is answered so the new picture is uploaded.
        answerPicker(home);
        await("the new photo", () -> "Picture updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(children(session).getJSONObject(0).getString("profile_image").isEmpty());

        detail.findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDelete).performClick();
        // Deleting the only child leaves the detail screen for home, where the list is empty.
        await("home again", () -> home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container) instanceof HomeFragment);
        assertEquals(0, children(session).length());
        RecyclerView children = shown(home, HomeFragment.class).getView().findViewById(R.id.childRecycler);
        await("no child", () -> children.getAdapter().getItemCount() == 0);
    }

    @Test
    public void settingsChildListFollowsAnEditAndDeletesAChild() throws Exception {
        String session = account("ann@example.com", "Mia");
        // A second child, so the settings list has two rows and the first child, Mia, remains
        // after the delete.
        post("/api/user/new_child_new", new JSONObject().put("name", "Leo").put("dob", "2024-06-01").put("gender", "M").put("Preterm", "0"), session);
        HomeActivity home = launchLoggedIn(session);
        shown(home, HomeFragment.class);
        ((AnimatedBottomBar) home.findViewById(R.id.bottom_navBar)).selectTabAt(2, false);
        shown(home, SettingFragment.class).getView().findViewById(R.id.setting_addChildLayout).performClick();
        RecyclerView list = shown(home, ChildRecordFragment.class).getView().findViewById(R.id.childRecordRecyclerView);
        await("two children", () -> list.getAdapter().getItemCount() == 2);

        // Row 1 is Leo, listed after Mia.
        list.getChildAt(1).findViewById(R.id.ivEdit).performClick();
        View form = shown(home, UpdateChildRecFragment.class).getView();
        ((EditText) form.findViewById(R.id.babyName)).setText("Leo Max");
        form.findViewById(R.id.llUpdate).performClick();
        shown(home, ChildRecordFragment.class);
        await("the new name", () -> rows(list).get(1).contains("Leo Max"));

        list.getChildAt(1).findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDelete).performClick();
        // Deleting Leo leaves Mia as the only child, on the screen and on the server.
        await("one child", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0).contains("Mia"));
        assertEquals(1, children(session).length());
    }

    // ---- helpers

    /** The growth tracker once its children have come and the first one is chosen. */
    private static View growthTracker(HomeActivity home) {
        View form = shown(home, AddRecordFragment.class).getView();
        Spinner children = form.findViewById(R.id.babyName);
        // Back from a guide the spinner still holds the children; it reports its choice once
        // their new list has come.
        await("the children", () -> children.getAdapter() != null && children.getAdapter().getCount() == 2);
        // Waits for pending replies before laying out the spinner.
        settle();
        // A frame lays the spinner out, which selects (and reports) its first child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return form;
    }

    /** Opens the first child's detail from home and answers its list of records once they came. */
    private static RecyclerView childRecords(HomeActivity home) {
        // From home a child is tapped first; when the detail screen is already shown, it is used
        // as it is.
        if (home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container) instanceof HomeFragment) {
            RecyclerView children = shown(home, HomeFragment.class).getView().findViewById(R.id.childRecycler);
            await("the children", () -> children.getAdapter().getItemCount() > 0);
            rows(children);
            children.getChildAt(0).findViewById(R.id.cardChildImg).performClick();
        }
        ChildDetailFragment detail = shown(home, ChildDetailFragment.class);
        TextView name = detail.getView().findViewById(R.id.babyName);
        // The child's name is filled only once the detail has loaded.
        await("the child", () -> name.getText().length() > 0);
        RecyclerView records = detail.getView().findViewById(R.id.childDetailRecordRecyclerView);
        rows(records);
        return records;
    }

    /**
     * The month counts from zero, as in DatePicker: 0 is January.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog's date listener, which fills the form's field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addRecord(String session, String date, String weight, String height) throws Exception {
        // Records always go to the account's first child, which is Mia in every test here.
        String id = children(session).getJSONObject(0).getString("id");
        post("/api/user/add_child_record_new2", new JSONObject().put("id", id).put("record_date", date)
                .put("weight", weight).put("height", height), session);
    }

    private JSONArray children(String session) throws Exception {
        // The account's children in the order the server lists them; the tests treat index 0 as
        // the child the account was made with.
        return post("/api/user/child_list", new JSONObject(), session).getJSONArray("data");
    }

    /** The child's records as the server keeps them, the birth record first. */
    private JSONArray records(String session, String childId) throws Exception {
        return post("/api/user/child_list_table2", new JSONObject().put("c_id", childId), session).getJSONArray("data");
    }
}
