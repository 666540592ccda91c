/*
 * Drives the development tracker from the home card through its question pages, with accounts made
 * with a child in the 18 months band or with none. Each test waits for the band to load in
 * openTracker, and openCategory waits until every question page is built, so answer and page can
 * reach a question on any page. The tests check the category ticks, pager navigation, the well and
 * not-well result screens, a question's video, the read-only mode without a child, and the move to
 * login once the session ends. backend reads the same child and band from the server to confirm
 * what the app saved.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The development tracker: the child's band and completed categories, answering, the result, a video. */
public class DevelopmentTest extends AppTest {

    /** Opens the tracker from the home card and waits until the child's own band is selected. */
    private static DevelopmentTrackerFragment openTracker(HomeActivity home) {
        shown(home, HomeFragment.class).getView().findViewById(R.id.developmentTrackerLayout).performClick();
        DevelopmentTrackerFragment tracker = shown(home, DevelopmentTrackerFragment.class);
        TextView age = tracker.getView().findViewById(R.id.development_tracker_childAgeText);
        // 18 months is the band of each child these tests create, so waiting for it means the
        // child's details are in before the tracker is used.
        await("the child's age band", () -> age.getText().toString().equals("18 months"));
        return tracker;
    }

    /** Opens a category's questions and waits for its pages. */
    private static ViewPager openCategory(HomeActivity home, DevelopmentTrackerFragment tracker, int card) {
        tracker.getView().findViewById(card).performClick();
        ViewPager pager = shown(home, DevelopmentQuestionFragment.class).getView().findViewById(R.id.development_ques_questionPager);
        // Waits until the pager holds a view for each of its pages, so page can find any question,
        // not only the current one.
        await("the questions", () -> pager.getAdapter() != null && pager.getChildCount() == pager.getAdapter().getCount());
        return pager;
    }

    /** The page that shows a question; the pager holds both pages of a two-question category. */
    private static View page(ViewPager pager, String question) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Returns the first page whose texts include the question, and searches only pages
            // already built.
            if (texts(pager.getChildAt(i)).contains(question)) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shows " + question);
    }

    private static void answer(ViewPager pager, String question, int control) {
        page(pager, question).findViewById(control).performClick();
    }

    private String childId(String session) throws Exception {
        // The id of the first child listed for the account.
        return post("/api/development/child_name_details", new JSONObject(), session).getJSONArray("data").getJSONObject(0).getString("id");
    }

    @Test
    public void trackerShowsTheChildsBandAndCompletedCategories() throws Exception {
        String session = account("ann@example.com", "Mia");
        // Answers both questions of one category for age_id 6 straight on the backend, one yes and
        // one no, as another client would.
        post("/api/Development/insert_answers_v1", new JSONObject().put("c_id", childId(session)).put("age_id", "6").put("answers", new JSONArray()
                .put(new JSONObject().put("answer", "yes").put("q_id", "611")).put(new JSONObject().put("answer", "no").put("q_id", "612"))), session);

        DevelopmentTrackerFragment tracker = openTracker(launchLoggedIn(session));
        View view = tracker.getView();
        assertEquals("Mia", ((TextView) view.findViewById(R.id.development_tracker_childNameText)).getText().toString());
        // The emotional tick shows although one answer is no, so a category counts as complete
        // once it is answered, not once it is all yes.
        await("the completed categories", () -> view.findViewById(R.id.development_tracker_emotionalTick).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.findViewById(R.id.development_tracker_languageTick).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.development_tracker_cognitiveTick).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.development_tracker_movementTick).getVisibility());
    }

    @Test
    public void answeringACategoryPageByPageCompletesIt() throws Exception {
        HomeActivity home = launchLoggedIn(account("bob@example.com", "Leo"));
        ViewPager pager = openCategory(home, openTracker(home), R.id.development_tracker_languageLayout);
        TextView number = home.findViewById(R.id.development_ques_pagerNumber);
        // A category with two questions starts at "1 / 2".
        assertEquals("1 / 2", number.getText().toString());
        answer(pager, "Tries to say three or more words besides \"mama\" or \"dada\"?", R.id.yesLayout);
        home.findViewById(R.id.development_ques_nextPager).performClick();
        assertEquals("2 / 2", number.getText().toString());
        // The next arrow is hidden on the last page and shows again after going back.
        assertEquals(View.GONE, home.findViewById(R.id.development_ques_nextPager).getVisibility());
        home.findViewById(R.id.development_ques_backPager).performClick();
        assertEquals("1 / 2", number.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.development_ques_nextPager).getVisibility());
        home.findViewById(R.id.development_ques_nextPager).performClick();
        answer(pager, "Follows one-step directions without gestures?", R.id.noLayout);

        // settle lets pending work finish, so the answers reach the backend before the screen is
        // left.
        settle();
        home.findViewById(R.id.development_ques_backLayout).performClick();
        // Leaving the tracker and opening it again makes it read the ticks anew.
        shown(home, DevelopmentTrackerFragment.class).getView().findViewById(R.id.backLayout).performClick();
        View tracker = openTracker(home).getView();
        await("the language category completed", () -> tracker.findViewById(R.id.development_tracker_languageTick).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tracker.findViewById(R.id.development_tracker_emotionalTick).getVisibility());
    }

    @Test
    public void savingAllYesShowsChildWellAndEarnsThePoint() throws Exception {
        String session = account("cy@example.com", "Ava");
        HomeActivity home = launchLoggedIn(session);
        ViewPager pager = openCategory(home, openTracker(home), R.id.development_tracker_socialLayout);
        answer(pager, "Moves away from you but looks to make sure you are close by?", R.id.yesLayout);
        home.findViewById(R.id.development_ques_nextPager).performClick();
        answer(pager, "Points to show you something interesting?", R.id.yesLayout);
        page(pager, "Points to show you something interesting?").findViewById(R.id.saveButton).performClick();

        ChildWellFragment well = shown(home, ChildWellFragment.class);
        assertTrue(((TextView) well.getView().findViewById(R.id.babyHealth)).getText().toString().startsWith("Ava\n"));
        // Saving all yes must bring the account to 10 loyalty points; the test polls the backend
        // for this instead of reading it once.
        await("the development point", () -> backend(session, "/api/account/check_login_v2").optJSONObject("data").optInt("loyalty_program_points") == 10);
        well.getView().findViewById(R.id.shareButton).performClick();
        // Share starts a chooser that wraps an ACTION_SEND, whose stream is a content Uri.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // After ten seconds on the main looper, the well screen gives way to the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        shown(home, HomeFragment.class);
    }

    @Test
    public void savingWithANoShowsChildNotWell() throws Exception {
        String session = account("dee@example.com", "Zoe");
        HomeActivity home = launchLoggedIn(session);
        ViewPager pager = openCategory(home, openTracker(home), R.id.development_tracker_mentalLayout);
        answer(pager, "Copies you doing chores, like sweeping?", R.id.noLayout);
        // A no is kept on the backend as soon as it is tapped, before saving, and healthy turns
        // false.
        await("the answer kept", () -> !backend(session, "/api/Development/get_answer").optJSONObject("data").optBoolean("healthy"));
        // Save is pressed on the second page with its question unanswered; the earlier no leads to
        // the not-well screen.
        page(pager, "Plays with toys in a simple way, like pushing a toy car?").findViewById(R.id.saveButton).performClick();
        shown(home, ChildNotWellFragment.class).getView().findViewById(R.id.backButton).performClick();
        shown(home, HomeFragment.class);
    }

    @Test
    public void aQuestionsVideoPlaysInPlayVideoActivity() throws Exception {
        HomeActivity home = launchLoggedIn(account("eve@example.com", "Max"));
        ViewPager pager = openCategory(home, openTracker(home), R.id.development_tracker_movementLayout);
        View page = page(pager, "Walks without holding on to anyone or anything?");
        // The page labels the video by name after a play sign, and PlayVideoActivity shows the
        // same label.
        assertTrue(texts(page).contains("\u25B6 walks18mths"));
        page.findViewById(R.id.holder).performClick();
        PlayVideoActivity video = next(home, PlayVideoActivity.class);
        List<String> shown = texts(video.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("\u25B6 walks18mths"));
    }

    @Test
    public void withoutAChildTheQuestionsAreReadOnly() throws Exception {
        HomeActivity home = launchLoggedIn(account("fay@example.com", null));
        shown(home, HomeFragment.class).getView().findViewById(R.id.developmentTrackerLayout).performClick();
        DevelopmentTrackerFragment tracker = shown(home, DevelopmentTrackerFragment.class);
        TextView age = tracker.getView().findViewById(R.id.development_tracker_childAgeText);
        // Without a child, the tracker shows the first band, 2 months.
        await("the first age band", () -> age.getText().toString().equals("2 months"));
        tracker.getView().findViewById(R.id.development_tracker_selectChildNameLayout).performClick();
        // Choosing a child is refused with a toast.
        assertEquals(home.getString(R.string.need_to_add_child), ShadowToast.getTextOfLatestToast());

        View page = page(openCategory(home, tracker, R.id.development_tracker_socialLayout), "Calms down when spoken to or picked up?");
        // Yes, No and Save are all hidden on the page, so nothing can be answered or saved.
        for (int control : new int[] {R.id.yesLayout, R.id.noLayout, R.id.saveButton}) {
            assertEquals(View.GONE, page.findViewById(control).getVisibility());
        }
    }

    @Test
    public void anEndedSessionSendsTheQuestionsToLogin() throws Exception {
        String session = account("gus@example.com", "Ian");
        HomeActivity home = launchLoggedIn(session);
        DevelopmentTrackerFragment tracker = openTracker(home);
        // The session is ended on the server while the tracker stays open; opening a category then
        // sends the user to LoginActivity and finishes HomeActivity.
        post("/api/account/logout", new JSONObject(), session);
        tracker.getView().findViewById(R.id.development_tracker_socialLayout).performClick();
        next(home, LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    /** What the backend answers another client of the account (the child's id, band 18 months). */
    private JSONObject backend(String session, String path) {
        try {
            // Sends the child and the 18 months band with every path, and rethrows any failure as
            // an unchecked AssertionError, which lets the await conditions call it.
            return post(path, new JSONObject().put("app_version", 55).put("child_id", childId(session)).put("age_id", "6"), session);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
