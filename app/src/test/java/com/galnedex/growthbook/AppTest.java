package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The app's jobs run from its start against the backend stand-in, which runs in the test's JVM;
 * server.url points the app's requests at it. The test plays the host: it installs Firebase's
 * init provider, starts the activities that the app asks for, and idles the main looper while
 * requests are under way.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private static final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startBackend() throws Exception {
        // FileProvider keeps the roots of the first files dir it saw; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        server = BackendServer.start(0);
        System.setProperty("server.url", "http://127.0.0.1:" + server.port());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.galnedex.growthbook.firebaseinitprovider");
        requests.set(0);
        App.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) requests.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) requests.decrementAndGet();
        });
    }

    @After
    public void stopBackend() throws Exception {
        // The activities end as the system ends them, so that no screen of this test lives on.
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ended) {
                // already past that state
            }
        }
        started.clear();
        System.clearProperty("server.url");
        server.stop();
        endProcess();
    }

    /** Lets go of what the app's process held, as the end of the process does: the image loaders that App sets up. */
    static void endProcess() throws ReflectiveOperationException {
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        Glide.tearDown();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds, for at most 20 seconds. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until every request that the app sent through network.Volley has been answered. */
    protected static void settle() {
        await("the app's requests", () -> requests.get() == 0);
    }

    /** Starts the activity that `from` started, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] intent = new Intent[1];
        // Intents without a component (a permission request) are the system's to answer.
        await(expected.getSimpleName(), () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null && intent[0].getComponent() != null);
        if (!intent[0].getComponent().getClassName().equals(expected.getName())) {
            fail("started " + intent[0].getComponent().getClassName() + ", not " + expected.getName());
        }
        return start(Robolectric.buildActivity(expected, intent[0]));
    }

    /** Starts an activity as the system does, and ends it after the test. */
    protected static <T extends Activity> T start(ActivityController<T> controller) {
        started.add(controller);
        return controller.setup().get();
    }

    /** Launches the app from SplashActivity and returns the activity that it opens. */
    protected static <T extends Activity> T launch(Class<T> expected) {
        return next(start(Robolectric.buildActivity(SplashActivity.class)), expected);
    }

    /** Launches the app with a stored session, as after a log-in, and returns HomeActivity. */
    protected static HomeActivity launchLoggedIn(String session) {
        context().getSharedPreferences("growthBook", Context.MODE_PRIVATE).edit().putString("session", session).commit();
        return launch(HomeActivity.class);
    }

    /** The fragment on top of the home container, once it is of the given class. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        await(type.getSimpleName(), () -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container)));
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container));
    }

    /** Every text that a view tree shows. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The texts of each row of a list, laid out on a large screen so that every row is bound. */
    protected static List<String> rows(RecyclerView list) {
        int size = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 20000, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join("|", texts(list.getChildAt(i))));
        return out;
    }

    /** A POST of JSON to the backend stand-in, as another client of it; answers the reply. */
    protected JSONObject post(String path, JSONObject body, String session) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (session != null) connection.setRequestProperty("X-IW-SESSION", session);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8));
        }
    }

    /** The account's loyalty points, as the backend counts them. */
    protected int points(String session) {
        try {
            return post("/api/account/check_login_v2", new JSONObject(), session).getJSONObject("data").getInt("loyalty_program_points");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Plays the gallery: answers the image picker's intent with the content Uri of a small JPEG. */
    protected static void answerPicker(Activity activity) {
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri photo = Uri.parse("content://gallery.example/images/1");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** An account with a language and one child, made through the backend; answers its session. */
    protected String account(String email, String childName) throws Exception {
        post("/api/account/register", new JSONObject().put("name", "Parent").put("email", email).put("pass", "secret1"), null);
        JSONObject login = post("/api/account/login2", new JSONObject().put("email", email).put("pass", "secret1"), null).getJSONObject("data");
        post("/api/account/set_language", new JSONObject().put("id", login.get("id")).put("lang", "2"), null);
        String session = login.getString("session");
        if (childName != null) {
            JSONObject added = post("/api/user/new_child_new", new JSONObject().put("name", childName).put("dob", "2025-01-15")
                    .put("gender", "M").put("Preterm", "0").put("height", "50"), session);
            if (!added.optBoolean("success")) fail(added.toString());
        }
        return session;
    }
}
