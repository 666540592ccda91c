package com.galnedex.growthbook.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The app's own database "growthbook", the same file that the graph, diet and chat screens open
 * with openOrCreateDatabase(DB_NAME). It is built once from the asset script growthbook.sql: the
 * reference curve tables, the calorie tables and chat_message.
 */
public class DbHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "growthbook";
    private static final String SCRIPT = "growthbook.sql";
    private final Context context;

    public DbHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Opening the database runs onCreate as long as its version is still 0, that is until the
     * script has run to its end (a file that a screen created empty counts as not built).
     */
    public void create() {
        getWritableDatabase();
    }

    /**
     * Runs the script one statement at a time, since execSQL takes one. Lines starting with "--"
     * are comments; no statement holds a ';' of its own. The helper runs this in a transaction,
     * so a failure leaves the database unbuilt.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder script = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(SCRIPT), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith("--")) {
                    script.append(line).append('\n');
                }
            }
        } catch (IOException e) {
            throw new SQLException("Cannot read " + SCRIPT, e);
        }
        for (String statement : script.toString().split(";")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
