/*
 * Drives the chat screens under Robolectric. Each test makes accounts on the backend and logs one
 * of them in through the log-in screen. It then opens the chat from the home card and checks up to
 * three places: the rows the list shows, the app's own chat_message table, and what another
 * account reads from the server. Messages from other clients are seeded with say, and server state
 * is read back with messages and setting, all keyed by the session string that account answers.
 * Taps and long presses go through press, which sends real down and up events so that selection
 * and the action mode's menu follow the finger.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.utils.FileUtil;
import com.galnedex.growthbook.utils.Session;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;

import javax.imageio.ImageIO;

/** The Q&A chat: HomeFragment's chat card opens ChatFragment for members and ChatListFragment for admins. */
public class ChatTest extends AppTest {
    /**
     * The admin account: logged in with this address, the chat card opens ChatListFragment, and
     * the list's rows open ChatFragment for a group.
     */
    private static final String ADMIN = "doctor@growthbook.example";
    /**
     * A birth date four months and three days back, as ISO text. The three extra days keep the age
     * clear of the four-month boundary on any day the tests run, so the labels built from it read
     * 4 months.
     */
    private static final String FOUR_MONTHS = LocalDate.now().minusMonths(4).minusDays(3).toString();

    /**
     * A row already in the local table shows at once, and the server's message is added after it.
     */
    @Test
    public void readsKeptMessagesAndNewOnesFromTheServer() throws Exception {
        account("ann@example.com", "Mia");
        // Group "2" is the default group: the one a member's chat opens and the one messages
        // reads.
        say(account("olga@example.com", "Ivy"), "2", "Does she sleep enough?");
        HomeActivity home = logIn("ann@example.com");
        // The row goes straight into the app's table before the chat opens, with is_read 0 so that
        // the later check can see the chat mark it read.
        try (SQLiteDatabase db = database(home)) {
            db.execSQL("insert into chat_message (chat_unique_id, group_id, user_id, parent_message_id, message, type, display_name,"
                    + " gender, is_deleted, created_on, is_read) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{"k1", 2, 99, "", "Kept from last time", "text", "1 year", "M", 0, 1000, 0});
        }

        // The kept row is first and is shown before the fetch; the server's message arrives later,
        // making two rows.
        RecyclerView list = list(openChat(home, ChatFragment.class));
        assertTrue(rows(list).get(0).startsWith("Kept from last time"));
        await("the new message", () -> rows(list).size() == 2);
        // The label comes from the date_of_birth FOUR_MONTHS and gender F that say sends with the
        // message.
        assertTrue(rows(list).get(1).startsWith("Does she sleep enough?|Parent of a 4 month old girl"));
        // The fetched message is stored locally exactly once.
        assertEquals(1, count(home, "message = ? and is_deleted = 0", "Does she sleep enough?"));
        // Opening the chat marks the kept row read.
        assertEquals(1, count(home, "chat_unique_id = ? and is_read = 1", "k1"));
    }

    @Test
    public void sendsATextThatAnotherAccountReads() throws Exception {
        account("ann@example.com", "Mia");
        String other = account("olga@example.com", "Ivy");
        ChatFragment chat = openChat(logIn("ann@example.com"), ChatFragment.class);
        awaitChild(chat, "Mia");
        View send = chat.getView().findViewById(R.id.frag_chat_send);
        // With the input empty, send only shows a toast and posts nothing.
        send.performClick();
        assertEquals("Please a type message", ShadowToast.getTextOfLatestToast());

        ((EditText) chat.getView().findViewById(R.id.frag_chat_messageInput)).setText("Is a fever of 38 high?");
        send.performClick();
        RecyclerView list = list(chat);
        await("the sent message", () -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).startsWith("Is a fever of 38 high?"));
        // The second account reads the default group, so one message there shows that the send
        // went to group 2 on the server.
        JSONArray read = messages(other);
        assertEquals(1, read.length());
        assertEquals("Is a fever of 38 high?", read.getJSONObject(0).getString("message"));
    }

    @Test
    public void sendsAPhotoAndOpensIt() throws Exception {
        account("ann@example.com", "Mia");
        HomeActivity home = logIn("ann@example.com");
        ChatFragment chat = openChat(home, ChatFragment.class);
        File photo = new File(context().getCacheDir(), "photo.png");
        // A blank 40 by 30 PNG stands in for a gallery photo.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);

        chat.getView().findViewById(R.id.frag_chat_addAttachment).performClick();
        // The attachment button starts a GET_CONTENT picker for a result; the test answers it with
        // the file's Uri, as a gallery would.
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        RecyclerView list = list(chat);
        await("the photo", () -> rows(list).size() == 1);
        JSONObject sent = messages(new Session(home).getSession()).getJSONObject(0);
        assertEquals("image", sent.getString("type"));
        // The server keeps the upload under upload/chat/ with a numeric prefix, and the message
        // holds that path rather than the picture.
        assertTrue(sent.getString("message").matches("upload/chat/\\d+_image\\.png"));

        // The local copy is named after the URL's last path segment, so a path ending in
        // 123_image.png gives 123_image.png; the host does not matter.
        String name = URLUtil.guessFileName("https://chatapp.example/" + sent.getString("message"), null, null);
        await("the photo's copy", () -> FileUtil.isFileExists(name));
        // A plain tap, not a long press, opens the picture full screen from its local copy.
        press(list, 0, false);
        assertTrue(shown(home, ImageDisplayFragment.class).getArguments().getString("strPath").endsWith("/" + name));
    }

    @Test
    public void repliesCopiesAndDeletesWithLongPress() throws Exception {
        account("ann@example.com", "Mia");
        String other = account("olga@example.com", "Ivy");
        say(other, "2", "Anyone tried oat milk?");
        HomeActivity home = logIn("ann@example.com");
        ChatFragment chat = openChat(home, ChatFragment.class);
        RecyclerView list = list(chat);
        awaitChild(chat, "Mia");
        await("the message", () -> rows(list).size() == 1);

        // A long press starts the action mode and selects the row, which fills context_menu.
        press(list, 0, true);
        chat.context_menu.performIdentifierAction(R.id.action_reply, 0);
        // Reply shows the chosen message above the input as the parent.
        assertEquals("Anyone tried oat milk?", text(chat, R.id.frag_chat_tvParentMsg));
        ((EditText) chat.getView().findViewById(R.id.frag_chat_messageInput)).setText("Not yet");
        chat.getView().findViewById(R.id.frag_chat_send).performClick();
        await("the reply", () -> rows(list).size() == 2);
        // The reply's row quotes its parent's text beside its own.
        assertTrue(rows(list).get(1).contains("Anyone tried oat milk?"));

        press(list, 1, true);
        chat.context_menu.performIdentifierAction(R.id.action_copy, 0);
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Not yet", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Each action ends the action mode, so the row is long-pressed again before delete.
        press(list, 1, true);
        chat.context_menu.performIdentifierAction(R.id.action_delete, 0);
        // Delete asks first; only the positive button deletes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the deletion", () -> rows(list).size() == 1);
        // Locally the row is kept and flagged is_deleted rather than removed.
        assertEquals(1, count(home, "message = ? and is_deleted = 1", "Not yet"));
        // The other account still reads one message, the original, since only the reply was
        // deleted.
        assertEquals(1, messages(other).length());
    }

    @Test
    public void mutesChoosesTheChildAndPostsPresence() throws Exception {
        String session = account("ann@example.com", "Mia");
        // A second child, Zoe, female and four months old, so a question asked for her carries a
        // different age and gender from Mia's.
        post("/api/user/new_child_new", new JSONObject().put("name", "Zoe").put("dob", FOUR_MONTHS).put("gender", "F")
                .put("Preterm", "0").put("height", "60"), session);
        // Index 1 is Zoe, the child added after Mia.
        String zoe = post("/api/development/child_name_details", new JSONObject(), session).getJSONArray("data").getJSONObject(1).getString("id");
        String other = account("olga@example.com", "Ivy");
        HomeActivity home = logIn("ann@example.com");
        ChatFragment chat = openChat(home, ChatFragment.class);
        awaitChild(chat, "Mia");

        chat.getView().findViewById(R.id.frag_chat_selectChildNameLayout).performClick();
        RecyclerView names = ShadowDialog.getLatestDialog().findViewById(R.id.childNameRecyclerView);
        assertEquals(Arrays.asList("Mia", "Zoe"), rows(names));
        // Choosing the second row switches the chat's child to Zoe.
        names.getChildAt(1).performClick();
        assertEquals("Zoe", text(chat, R.id.frag_chat_childSelection));
        ((EditText) chat.getView().findViewById(R.id.frag_chat_messageInput)).setText("Is she teething?");
        chat.getView().findViewById(R.id.frag_chat_send).performClick();
        await("the question", () -> rows(list(chat)).size() == 1);
        JSONObject question = messages(other).getJSONObject(0);
        // The age and gender sent with the question are the chosen child's.
        assertEquals("4 month", question.getString("display_name"));
        assertEquals("F", question.getString("gender"));

        View bell = chat.getView().findViewById(R.id.frag_chat_ivSwitch);
        bell.performClick();
        await("notifications on", () -> "Chat Notification ON".equals(ShadowToast.getTextOfLatestToast()));
        // Calling setting writes is_online 1 and reads back every kept setting. enable 1 shows the
        // bell turned notifications on, and child_id shows the child chosen in the chat is stored
        // with them.
        JSONObject kept = setting(session, "is_online", "1");
        assertEquals("1", kept.getString("enable"));
        assertEquals(zoe, kept.getString("child_id"));
        bell.performClick();
        await("notifications off", () -> "Chat Notification OFF".equals(ShadowToast.getTextOfLatestToast()));

        chat.getView().findViewById(R.id.frag_chat_backLayout).performClick();
        shown(home, HomeFragment.class);
        // Leaving the chat posts the account offline. Each poll writes enable 0, which the bell
        // already left off, only to read is_online back.
        await("offline", () -> setting(session, "enable", "0").optString("is_online").equals("0"));
    }

    @Test
    public void adminOpensAGroupFromTheChatList() throws Exception {
        String admin = account(ADMIN, "Kid");
        say(admin, "4", "Welcome, toddler parents");
        HomeActivity home = logIn(ADMIN);
        RecyclerView groups = openChat(home, ChatListFragment.class).getView().findViewById(R.id.chatRecyclerView);
        // The admin's list holds six groups.
        await("the groups", () -> rows(groups).size() == 6);
        // Row 3 is group "4", the group say posted to, as the message shown after the click
        // confirms.
        assertEquals("T|Toddlers 1 to 2 years", rows(groups).get(3));

        groups.getChildAt(3).performClick();
        ChatFragment chat = shown(home, ChatFragment.class);
        assertEquals("Toddlers 1 to 2 years", text(chat, R.id.frag_chat_childRecord));
        // An admin asks for no child, so the child chooser is hidden.
        assertEquals(View.GONE, chat.getView().findViewById(R.id.frag_chat_selectChildNameLayout).getVisibility());
        await("the group's message", () -> rows(list(chat)).size() == 1);
        assertTrue(rows(list(chat)).get(0).startsWith("Welcome, toddler parents"));
    }

    /**
     * The menu depends on what is selected: images cannot be copied, and only one's own messages
     * can be deleted.
     */
    @Test
    public void longPressOffersOnlyWhatTheSelectionAllows() throws Exception {
        String own = account("ann@example.com", "Mia");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // The data URI makes say send type image, so the other account's photo is row 0 and the
        // own text is row 1.
        say(account("olga@example.com", "Ivy"), "2", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        say(own, "2", "Mine");
        ChatFragment chat = openChat(logIn("ann@example.com"), ChatFragment.class);
        RecyclerView list = list(chat);
        await("the messages", () -> rows(list).size() == 2);
        // The photo's row takes its height when the photo comes, which moves the rows under the finger.
        String photo = URLUtil.guessFileName("https://app-media.example/" + messages(own).getJSONObject(0).getString("message"), null, null);
        await("the photo", () -> FileUtil.isFileExists(photo));

        // Only the other account's photo is selected, so reply is shown, while copy and delete are
        // not.
        press(list, 0, true);
        assertMenu(chat, true, false, false);
        // A tap during the action mode adds a row to the selection; with two rows selected, even
        // reply goes.
        press(list, 1, false);
        assertMenu(chat, false, false, false);
        // Tapping the photo again drops it, leaving only the own text message, which allows all
        // three actions.
        press(list, 0, false);
        assertMenu(chat, true, true, true);
        // Dropping the last selected row ends the action mode.
        press(list, 1, false);
        assertNull(chat.mActionMode);
    }

    @Test
    public void anAdminDeletesAMembersMessage() throws Exception {
        account(ADMIN, "Kid");
        String member = account("olga@example.com", "Ivy");
        say(member, "2", "Buy my pram!");
        HomeActivity home = logIn(ADMIN);
        RecyclerView groups = openChat(home, ChatListFragment.class).getView().findViewById(R.id.chatRecyclerView);
        await("the groups", () -> rows(groups).size() == 6);
        // Row 1 of the admin's list is group "2", where the member posted.
        groups.getChildAt(1).performClick();
        ChatFragment chat = shown(home, ChatFragment.class);
        RecyclerView list = list(chat);
        await("the message", () -> rows(list).size() == 1);

        press(list, 0, true);
        // An admin is offered delete on a member's message too.
        assertMenu(chat, true, true, true);
        chat.context_menu.performIdentifierAction(R.id.action_delete, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the deletion", () -> rows(list).isEmpty());
        // The admin's delete removes the message on the server for everyone.
        assertEquals(0, messages(member).length());
    }

    @Test
    public void aMessageDeletedElsewhereLeavesOnTheNextPoll() throws Exception {
        account("ann@example.com", "Mia");
        String other = account("olga@example.com", "Ivy");
        String id = say(other, "2", "Wrong group, sorry");
        HomeActivity home = logIn("ann@example.com");
        ChatFragment chat = openChat(home, ChatFragment.class);
        await("the message", () -> rows(list(chat)).size() == 1);
        // Going back leaves the chat, so the deletion happens while the chat is closed.
        chat.getView().findViewById(R.id.frag_chat_backLayout).performClick();

        // The author deletes the message through the server directly, with no part of this
        // client's chat involved.
        post("/api/chat/delete_message", new JSONObject().put("message_ids", id), other);
        // Reopening the chat polls again; the deleted message leaves the list and is flagged in
        // the local table.
        RecyclerView list = list(openChat(home, ChatFragment.class));
        await("the deletion", () -> rows(list).isEmpty());
        assertEquals(1, count(home, "message = ? and is_deleted = 1", "Wrong group, sorry"));
    }

    @Test
    public void anExpiredSessionSendsToLogIn() throws Exception {
        account("ann@example.com", "Mia");
        HomeActivity home = logIn("ann@example.com");
        ChatFragment chat = openChat(home, ChatFragment.class);
        awaitChild(chat, "Mia");
        // The server-side logout makes the stored session invalid before the app next uses it.
        post("/api/account/logout", new JSONObject(), new Session(home).getSession());

        ((EditText) chat.getView().findViewById(R.id.frag_chat_messageInput)).setText("Hello?");
        // The refused send sends the user to log in again and finishes home.
        chat.getView().findViewById(R.id.frag_chat_send).performClick();
        next(home, LoginActivity.class);
        assertEquals("Login Failed, Please Login Again.", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }

    /** Logs in on the log-in screen, which keeps the user's id and chat group, and answers home. */
    private HomeActivity logIn(String email) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.loginEmail)).setText(email);
        ((EditText) login.findViewById(R.id.loginPassword)).setText("secret1");
        login.findViewById(R.id.btnLogin).performClick();
        // The activity the log-in screen starts next.
        return next(login, HomeActivity.class);
    }

    /**
     * The chat card opens a different screen for admins and members; the caller names the one it
     * expects.
     */
    private static <T extends Fragment> T openChat(HomeActivity home, Class<T> screen) {
        shown(home, HomeFragment.class).getView().findViewById(R.id.ConsultationTrackerLayout).performClick();
        return shown(home, screen);
    }

    /** Another client sends a message to a group; answers its id. */
    private String say(String session, String group, String text) throws Exception {
        // The message type is chosen from the text: a data:image/ prefix makes it an image. The
        // date of birth and gender are what the list's labels are built from.
        JSONObject sent = post("/api/chat/send_message", new JSONObject().put("group_id", group).put("message", text)
                .put("type", text.startsWith("data:image/") ? "image" : "text").put("parent_message_id", "")
                .put("date_of_birth", FOUR_MONTHS).put("gender", "F").put("display_name", "Dr. Rao"), session);
        return sent.getJSONObject("data").getString("id");
    }

    /** The messages of the default group that an account reads. */
    private JSONArray messages(String session) throws Exception {
        return post("/api/chat/get_messages", new JSONObject().put("group_id", "2").put("timestamp", ""), session).getJSONArray("data");
    }

    /** Sets one chat setting of the default group and answers all that the backend keeps of them. */
    private JSONObject setting(String session, String key, String value) {
        try {
            // The key picks the endpoint: enable goes to the notification preference, and any
            // other key goes to the online status.
            String path = key.equals("enable") ? "update_notification_preference" : "update_online_status";
            return post("/api/chat/" + path, new JSONObject().put("group_id", "2").put(key, value), session).getJSONObject("data");
        } catch (Exception e) {
            // The checked exception is wrapped so that setting can run inside an await condition.
            throw new AssertionError(e);
        }
    }

    private static void awaitChild(ChatFragment chat, String name) {
        await("the child " + name, () -> name.equals(text(chat, R.id.frag_chat_childSelection)));
    }

    private static RecyclerView list(ChatFragment chat) {
        return chat.getView().findViewById(R.id.frag_chat_chatRecyclerView);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static SQLiteDatabase database(Context context) {
        // The app's database, opened by name; the caller closes it.
        return context.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
    }

    private static int count(Context context, String where, String value) {
        // The where text is joined in as given, while the single value is bound to its
        // placeholder.
        try (SQLiteDatabase db = database(context); Cursor cursor = db.rawQuery("select * from chat_message where " + where, new String[]{value})) {
            return cursor.getCount();
        }
    }

    /**
     * A tap or a long press on a row of the list, as the finger gives it, once no reply can bind the list anew and
     * the row is scrolled into view (the list has only the room between the header and the input row).
     */
    private static void press(RecyclerView list, int position, boolean longPress) {
        // Waits first, so that no reply still pending can rebind the list under the touch.
        settle();
        list.scrollToPosition(position);
        // A second of main-looper time lets the scroll lay the row out, so that its view holder
        // exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        long down = SystemClock.uptimeMillis();
        // One pixel inside the row's top-left corner keeps the touch on that row.
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for a second passes the platform's long-press timeout, which is well under a
        // second, before the up event.
        if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click or selection handlers the up event posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertMenu(ChatFragment chat, boolean reply, boolean copy, boolean delete) {
        // context_menu is filled only once the action mode's menu is created.
        await("the action mode", () -> chat.context_menu != null);
        assertEquals(reply, chat.context_menu.findItem(R.id.action_reply).isVisible());
        assertEquals(copy, chat.context_menu.findItem(R.id.action_copy).isVisible());
        assertEquals(delete, chat.context_menu.findItem(R.id.action_delete).isVisible());
    }
}
