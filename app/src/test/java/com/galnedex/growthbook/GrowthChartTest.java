/*
 * Robolectric tests that check the growth monitor's line charts against the reference tables in
 * the app's "growthbook" SQLite database. Each test makes a parent and a child through the API,
 * then adds records either through the growth tracker's form or straight through the API. It then
 * opens GrowthMoniterFragment and waits for a chart page to hold the expected number of lines.
 * assertChart re-queries the table and checks that each band line runs from its first row to its
 * last. Where points are given, it also checks the child's line as (x, y) pairs.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galnedex.growthbook.LineGraph.Line;
import com.galnedex.growthbook.LineGraph.LineChartData;
import com.galnedex.growthbook.LineGraph.LineChartView;
import com.galnedex.growthbook.LineGraph.PointValue;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/**
 * The growth monitor's six charts: each draws the reference band of its table in "growthbook" and
 * the child's records at their ages; a preterm child's toggle swaps the weeks and corrected-age charts.
 */
public class GrowthChartTest extends AppTest {
    /**
     * Records are dated from this day, and the x axis counts months of 30 days, so records at 30,
     * 60 and 90 days fall at 1, 2 and 3.
     */
    private static final LocalDate BORN = LocalDate.now().minusDays(100);

    /**
     * A record saved through the form, 5.4 kg at 60 days, must appear as (2, 5.4) on the weight
     * chart. Its three lines are the child's line plus two bands. The height chart, with no height
     * recorded, holds just its two bands.
     */
    @Test
    public void weightForAgeChartShowsTheRecordSavedOnTheGrowthTracker() throws Exception {
        String session = account("wa@example.com", null);
        child(session, "Ben", "M", BORN, null);
        AddRecordFragment tracker = tracker(launchLoggedIn(session), "Ben");
        tracker.getView().findViewById(R.id.etRecordDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = BORN.plusDays(60);
        // DatePickerDialog counts months from zero, hence the minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date-set callback before the weight is typed and the record is saved.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) tracker.getView().findViewById(R.id.babyWeight)).setText("5.4");
        tracker.getView().findViewById(R.id.addRecordLayout).performClick();

        GrowthMoniterFragment monitor = shown(tracker.requireActivity(), GrowthMoniterFragment.class);
        assertChart(chart(monitor, WeightGraphFragment.class, 3), "boy_weight", "month, 2sdl, 1sdr", 2f, 5.4f);
        // No height was recorded: that chart shows its band alone.
        assertChart(chart(monitor, HeightGraphFragment.class, 2), "boy_height", "month, 2sdl, 3sdr");
    }

    /**
     * Heights recorded in cm are plotted in inches for this user. 55 cm / 2.54 gives 21.65 and 61
     * cm / 2.54 gives 24.02, against the girl_height_inch table.
     */
    @Test
    public void heightForAgeChartInInchesForAUserWhoMeasuresInInches() throws Exception {
        String session = account("hi@example.com", null);
        post("/api/account/userunitheight_update", new JSONObject().put("unitheight", "inch"), session);
        String ada = child(session, "Ada", "F", BORN, null);
        record(session, ada, BORN.plusDays(30), "height", "55");
        record(session, ada, BORN.plusDays(90), "height", "61");
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.loginEmail)).setText("hi@example.com");
        ((EditText) login.findViewById(R.id.loginPassword)).setText("secret1");
        login.findViewById(R.id.btnLogin).performClick();

        GrowthMoniterFragment monitor = monitor(next(login, HomeActivity.class), "Ada");
        assertChart(chart(monitor, HeightGraphFragment.class, 3), "girl_height_inch", "month, 2sdl, 3sdr", 1f, 21.65f, 3f, 24.02f);
    }

    @Test
    public void headCircumferenceChart() throws Exception {
        GrowthMoniterFragment monitor = monitor("M", 30, "head", "38", 90, "head", "41");
        // boy_head has one SD column, so the chart holds one band plus the child's line.
        assertChart(chart(monitor, HeadGraphFragment.class, 2), "boy_head", "month, 3sdl", 1f, 38f, 3f, 41f);
    }

    @Test
    public void bmiChartFromRecordsWithWeightAndHeight() throws Exception {
        // The first record lacks a height, so it has no BMI.
        GrowthMoniterFragment monitor = monitor("F", 30, "weight", "4.5", 90, "weight", "6", "height", "60");
        // Only the 90-day record has a BMI: 6 / 0.60² = 16.67, plotted at month 3.
        assertChart(chart(monitor, BMIGraphFragment.class, 3), "girl_bmi", "month, 2sdl, 1sdr", 3f, 16.67f);
    }

    @Test
    public void weightForHeightChartPlotsWeightAtTheRoundedHeight() throws Exception {
        // The x axis here is height, not age. 58.6 cm is rounded to 59.
        GrowthMoniterFragment monitor = monitor("F", 60, "weight", "5.5", "height", "58.6");
        assertChart(chart(monitor, WeightHeightGraphFragment.class, 3), "girl_weight_height", "height, 2sdl, 1sdr", 59f, 5.5f);
    }

    @Test
    public void midUpperArmCircumferenceChart() throws Exception {
        GrowthMoniterFragment monitor = monitor("M", 60, "arm", "12.5");
        // This table's two bands are both below the median, 2sdl and 1sdl.
        assertChart(chart(monitor, MidArmFragment.class, 3), "boy_mid_arm", "month, 2sdl, 1sdl", 2f, 12.5f);
    }

    @Test
    public void pretermToggleSwapsCorrectedAgeAndWeeksCharts() throws Exception {
        // Born at 32 weeks, 70 days ago: past 40 weeks, so the corrected-age charts come first.
        LocalDate born = LocalDate.now().minusDays(70);
        String session = account("pt@example.com", null);
        String pia = child(session, "Pia", "F", born, "32");
        record(session, pia, born.plusDays(20), "weight", "1.9", "arm", "7");
        record(session, pia, born.plusDays(60), "weight", "3.1", "arm", "9");
        GrowthMoniterFragment monitor = monitor(launchLoggedIn(session), "Pia");
        View root = monitor.getView();
        ViewPager pager = root.findViewById(R.id.growth_monitor_viewpager);

        // Corrected age: 60 - (280 - 224) days; the earlier record lies before term.
        LineChartView weight = chart(monitor, WeightGraphFragment.class, 3);
        // The 60-day record falls at 4 corrected days, which is 4/30 of a month.
        assertChart(weight, "girl_weight_pm_2", "month, 2sdl, 1sdr", 4 / 30f, 3.1f);
        LineChartData corrected = weight.getLineChartData();
        // Each click on the preterm layout flips the mode. The await spots the swap by the
        // identity of the data object the chart holds.
        root.findViewById(R.id.growth_monitor_pretermLayout).performClick();
        await("the weeks chart", () -> weight.getLineChartData() != corrected);
        // Weeks since conception: 224 + 20 days; the later record lies past 40 weeks.
        assertChart(weight, "girl_weight_pm", "month, 128sdl, 128sdr", 244 / 7f, 1.9f);

        String message = context().getString(R.string.pretermchildmsg);
        int[] status = {R.id.bmiStatus, R.id.weightHeightStatus, R.id.midArmStatus};
        // In weeks mode, pages 3 to 5 show the preterm message in their status view and hide their
        // chart; status[page - 3] picks each page's status id.
        for (int page = 3; page <= 5; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            View tab = ((GrowthMoniterFragment.ViewPagerAdapter) pager.getAdapter()).getItem(page).getView();
            assertEquals(message, texts(tab.findViewById(status[page - 3])).get(0));
            assertEquals(View.INVISIBLE, tab.findViewById(R.id.chart).getVisibility());
        }

        // The second click returns to the corrected-age charts. The arm chart shows again with
        // both records at chronological age: 20/30 and 2 months.
        root.findViewById(R.id.growth_monitor_pretermLayout).performClick();
        LineChartView arm = chart(monitor, MidArmFragment.class, 3);
        assertEquals(View.VISIBLE, arm.getVisibility());
        assertChart(arm, "girl_mid_arm", "month, 2sdl, 1sdl", 20 / 30f, 7f, 2f, 9f);
    }

    /**
     * Sharing starts a chooser that wraps ACTION_SEND, whose stream is a content URI under the
     * app's FileProvider authority. The image holds the whole monitor view plus a 100-pixel
     * footer.
     */
    @Test
    public void shareSendsTheChartWithItsFooterThroughTheFileProvider() throws Exception {
        GrowthMoniterFragment monitor = monitor("M", 60, "weight", "5.4");
        chart(monitor, WeightGraphFragment.class, 3);
        View screen = monitor.getView();
        screen.findViewById(R.id.growth_monitor_screenShotLayout).performClick();

        Intent chooser = shadowOf(monitor.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.galnedex.growthbook.fileprovider", image.getAuthority());
        // The system installs the provider that the manifest declares.
        ProviderInfo provider = context().getPackageManager().resolveContentProvider(image.getAuthority(), PackageManager.GET_META_DATA);
        // Creating the provider from the resolved ProviderInfo gives the FileProvider its path
        // metadata, so the content resolver can open the URI.
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        // Left open: closing a descriptor needs java.io opened to Robolectric, which the JVM refuses.
        Bitmap shot = BitmapFactory.decodeStream(context().getContentResolver().openInputStream(image));
        assertEquals(screen.getWidth(), shot.getWidth());
        assertEquals(screen.getHeight() + 100, shot.getHeight());
    }

    private String child(String session, String name, String gender, LocalDate dob, String weeks) throws Exception {
        // A weeks value marks the child preterm at that many weeks and zero days; null gives a
        // term child.
        JSONObject form = new JSONObject().put("name", name).put("gender", gender).put("dob", dob.toString())
                .put("Preterm", weeks == null ? "0" : "1").put("Weeks", weeks == null ? "0" : weeks).put("Days", "0");
        assertTrue(post("/api/user/new_child_new", form, session).optBoolean("success"));
        // The first child listed is returned, so each test makes only one child.
        return post("/api/user/child_name2", new JSONObject(), session).getJSONArray("data").getJSONObject(0).getString("id");
    }

    private void record(String session, String child, LocalDate date, String... measures) throws Exception {
        JSONObject record = new JSONObject().put("id", child).put("record_date", date.toString());
        // measures are name and value pairs; an odd length leaves the last name without a value
        // and throws.
        for (int i = 0; i < measures.length; i += 2) record.put(measures[i], measures[i + 1]);
        assertTrue(post("/api/user/add_child_record_new2", record, session).optBoolean("success"));
    }

    /** A logged-in parent's growth monitor for a child born 100 days ago with records made through the backend. */
    private GrowthMoniterFragment monitor(String gender, Object... records) throws Exception {
        // The email is fixed, so this helper serves one child per test.
        String session = account("parent@example.com", null);
        String child = child(session, "Kim", gender, BORN, null);
        // records holds groups: an Integer day offset, then the name and value strings of that
        // record. For example (30, "head", "38", 90, "head", "41") makes two records, at days 30
        // and 90.
        for (int start = 0; start < records.length; ) {
            int end = start + 1;
            while (end < records.length && records[end] instanceof String) end++;
            String[] measures = new String[end - start - 1];
            System.arraycopy(records, start + 1, measures, 0, measures.length);
            record(session, child, BORN.plusDays((Integer) records[start]), measures);
            start = end;
        }
        return monitor(launchLoggedIn(session), "Kim");
    }

    /** Opens the growth tracker from home, with the named child chosen in its spinner. */
    private static AddRecordFragment tracker(HomeActivity home, String child) {
        shown(home, HomeFragment.class).getView().findViewById(R.id.growthTrackerLayout).performClick();
        AddRecordFragment tracker = shown(home, AddRecordFragment.class);
        // childID stays "0" until the spinner has loaded the children.
        await("the child in the spinner", () -> !tracker.childID.equals("0"));
        assertEquals(child, texts(tracker.getView().findViewById(R.id.babyName)).get(0));
        return tracker;
    }

    /** The growth monitor, opened from the growth tracker without saving a record. */
    private static GrowthMoniterFragment monitor(HomeActivity home, String child) {
        AddRecordFragment tracker = tracker(home, child);
        tracker.getView().findViewById(R.id.addRecordLayout).performClick();
        return shown(home, GrowthMoniterFragment.class);
    }

    /** The chart of a page of the monitor once it holds the given number of lines. */
    private static LineChartView chart(GrowthMoniterFragment monitor, Class<? extends Fragment> page, int lines) {
        // A one-element array lets the lambda store the view it finds.
        LineChartView[] chart = new LineChartView[1];
        await(page.getSimpleName() + "'s lines", () -> {
            // The child fragments are scanned again on every poll, and the last fragment of the
            // page's class wins.
            for (Fragment f : monitor.getChildFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) chart[0] = f.getView().findViewById(R.id.chart);
            }
            return chart[0] != null && chart[0].getLineChartData() != null && chart[0].getLineChartData().getLines().size() == lines;
        });
        return chart[0];
    }

    /**
     * The chart's band lines (its last lines, one per SD column) start and end at the table's first
     * and last rows; its first line, where there are more, is the child's points (x, y, x, y...).
     */
    private static void assertChart(LineChartView chart, String table, String columns, float... child) {
        List<Line> lines = chart.getLineChartData().getLines();
        SQLiteDatabase db = context().openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        // Each word in columns is put in backquotes, as SQL needs for names that begin with a
        // digit. "month, 2sdl" becomes "`month`, `2sdl`", and the first column is always the x
        // axis.
        try (Cursor rows = db.rawQuery("SELECT " + columns.replaceAll("(\\w+)", "`$1`") + " FROM " + table, null)) {
            int bands = rows.getColumnCount() - 1;
            // With no child points, the chart must hold only bands, one per SD column.
            assertEquals(child.length == 0 ? bands : bands + 1, lines.size());
            for (int i = 0; i < bands; i++) {
                // The band lines are the last ones in the list, in the order of the table's
                // columns.
                List<PointValue> band = lines.get(lines.size() - bands + i).getValues();
                assertEquals(table + " rows", rows.getCount(), band.size());
                rows.moveToFirst();
                assertPoint(rows.getFloat(0), rows.getFloat(i + 1), band.get(0));
                rows.moveToLast();
                assertPoint(rows.getFloat(0), rows.getFloat(i + 1), band.get(band.size() - 1));
            }
        }
        // The database is closed only after the cursor, which the try block has already closed.
        db.close();
        if (child.length > 0) {
            List<PointValue> points = lines.get(0).getValues();
            assertEquals(child.length / 2, points.size());
            for (int i = 0; i < points.size(); i++) assertPoint(child[2 * i], child[2 * i + 1], points.get(i));
        }
    }

    private static void assertPoint(float x, float y, PointValue point) {
        // A tolerance of 0.01 covers the rounding in the expected values, such as 16.67 and 21.65.
        assertEquals(x, point.getX(), 0.01f);
        assertEquals(y, point.getY(), 0.01f);
    }
}
