/*
 * Runs under Robolectric with native graphics, so the decor view can really be drawn into a
 * bitmap. The start method brings the backend up. It then builds one activity after another, each
 * with the intent its predecessor started, until AppTest.await gives up waiting for a next one.
 * For the last activity it prints the class, its support fragments and the visible texts that
 * visibleTexts gathers from its decor view, and it saves that view as a PNG.
 */
package com.galnedex.growthbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start command of the README (not one of the tests): starts the backend stand-in's main on
 * the port given as -Dport (8080 by default), points server.url at it, starts the app from
 * SplashActivity as the launcher would, and prints what the screen shows once the start has
 * settled, with a screenshot in app/target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String port = System.getProperty("port", "8080");
        BackendServer.main(new String[]{port});
        System.setProperty("server.url", "http://127.0.0.1:" + port);
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.galnedex.growthbook.firebaseinitprovider");

        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (true) {
            Activity current = activity;
            // A one-slot array lets the lambda hand back the intent it polled, since a lambda may
            // only capture effectively final locals.
            android.content.Intent[] next = new android.content.Intent[1];
            try {
                AppTest.await("the next screen", () -> (next[0] = shadowOf(current).getNextStartedActivity()) != null
                        && next[0].getComponent() != null);
            } catch (AssertionError settled) {
                // A failing await means no further activity was started within its wait, and that
                // is taken to mean the start has settled.
                break;
            }
            // Passing the started intent gives the new activity its extras.
            activity = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        }
        // Runs what the last screen posted to the main looper, so that work shows up in the
        // printed texts and in the screenshot.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("Fragment: " + fragment.getClass().getSimpleName());
            }
        }
        List<String> texts = new ArrayList<>();
        visibleTexts(root, texts);
        System.out.println("Texts: " + texts);

        // A zero width or height, as before layout, makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its folder must exist or
        // FileOutputStream throws.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void visibleTexts(View view, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, so the whole subtree is
        // skipped. Texts are collected depth first, and empty ones are left out.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visibleTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
