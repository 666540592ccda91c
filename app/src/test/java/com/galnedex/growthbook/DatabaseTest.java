/*
 * Builds the app database through DbHelper, then reads it back with raw SQL: every growth-curve
 * table for boys and girls, the calorie table, and the chat message query the screens use.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galnedex.growthbook.database.DbHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database that DbHelper builds holds what the chart and diet queries of the screens read. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Each entry pairs table suffixes, each read as a boy_ and a girl_ table, with the columns
     * read from them; the first column is the x axis, month or height.
     */
    private static final String[][] CURVES = {
            {"weight,weight_lbs,weight_pm_2,weight_lbs_pm_2,bmi", "month,2sdl,1sdr"},
            {"weight_pm,weight_lbs_pm,height_pm,height_inch_pm,head_pm,head_inch_pm", "month,128sdl,128sdr"},
            {"height,height_inch,height_pm_2,height_inch_pm_2", "month,2sdl,3sdr"},
            {"head,head_inch,head_pm_2,head_inch_pm_2", "month,3sdl"},
            {"mid_arm,mid_arm_inch", "month,2sdl,1sdl"},
            {"weight_height,weight_height_lbs", "height,2sdl,1sdr"},
    };

    /**
     * Runs AppTest's process teardown after each test.
     */
    @After
    public void endProcess() throws Exception {
        AppTest.endProcess();
    }

    @Test
    public void createBuildsEveryTableThatTheScreensRead() {
        Context context = RuntimeEnvironment.getApplication();
        // A screen may open the file before the splash screen has built it.
        context.openOrCreateDatabase(DbHelper.DB_NAME, Context.MODE_PRIVATE, null).close();
        DbHelper helper = new DbHelper(context);
        // create fills the database file that was opened and closed above.
        helper.create();
        helper.close();
        SQLiteDatabase db = context.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        for (String sex : new String[]{"boy", "girl"}) {
            for (String[] curve : CURVES) {
                // Column names such as 2sdl start with a digit, so each is quoted:
                // "month,2sdl,1sdr" becomes `month`, `2sdl`, `1sdr`.
                String columns = "`" + curve[1].replace(",", "`, `") + "`";
                for (String table : curve[0].split(",")) {
                    try (Cursor cursor = db.rawQuery("SELECT " + columns + " FROM `" + sex + "_" + table + "`", null)) {
                        // A curve needs more than one row, and a cell that does not parse as a
                        // float throws and fails the test.
                        assertTrue(sex + "_" + table, cursor.getCount() > 1);
                        while (cursor.moveToNext()) {
                            for (int i = 0; i < cursor.getColumnCount(); i++) Float.parseFloat(cursor.getString(i));
                        }
                    }
                }
            }
            // Day 400 must have exactly one calorie row, and its mean must exceed its std.
            try (Cursor cursor = db.rawQuery("SELECT mean, std FROM " + sex + "_calorie WHERE day=?", new String[]{"400"})) {
                assertEquals(1, cursor.getCount());
                cursor.moveToFirst();
                assertTrue(Integer.parseInt(cursor.getString(0)) > Integer.parseInt(cursor.getString(1)));
            }
        }
        try (Cursor cursor = db.rawQuery("select * from chat_message where group_id = 1 and is_deleted = 0 ORDER BY created_on DESC LIMIT 20", null)) {
            // Only the column count is checked, so the query must compile and chat_message must
            // have 20 columns.
            assertEquals(20, cursor.getColumnCount());
        }
        db.close();
    }
}
