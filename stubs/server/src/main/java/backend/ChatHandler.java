// Part of the stand-in of the app's backend: the Q&A chat groups (chat.json). Messages (text, or
// images sent as data URLs and kept under upload/chat) are stored per group and polled by time;
// each member's notification, online and child settings are kept. Times are epoch seconds.
// Admins (by email, chat.json) are in every group; other users are in the default group.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Base64;

final class ChatHandler implements HttpHandler {
    private final Store store;

    ChatHandler(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call.run(exchange, store, this::serve);
    }

    private void serve(Call c) throws IOException {
        switch (c.path) {
            case "/api/chat/my_groups": myGroups(c); break;
            case "/api/chat/get_messages": messages(c); break;
            case "/api/chat/send_message": send(c); break;
            case "/api/chat/delete_message": delete(c); break;
            case "/api/chat/update_notification_preference": setting(c, "enable"); break;
            case "/api/chat/update_online_status": setting(c, "is_online"); break;
            case "/api/chat/update_child_id": store.child(c.user(), c.str("child_id")); setting(c, "child_id"); break;
            default: throw Call.notFound();
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private boolean member(JSONObject user, String group) {
        return store.isAdmin(user) || group.equals(store.chat.getString("default_group"));
    }

    /** The group named in the request, if the user is in it. */
    private String group(Call c, JSONObject user) {
        String group = c.str("group_id");
        if (Store.find(store.chat.getJSONArray("groups"), "group_id", group) == null || !member(user, group)) {
            throw Call.fail("You are not a member of this group");
        }
        return group;
    }

    private void myGroups(Call c) throws IOException {
        JSONObject user = c.user();
        JSONArray list = new JSONArray();
        for (JSONObject group : Store.list(store.chat.getJSONArray("groups"))) {
            if (member(user, group.optString("group_id"))) {
                list.put(new JSONObject().put("group_id", group.optString("group_id")).put("name", group.getString("name")));
            }
        }
        c.ok(list);
    }

    /** Messages changed since the time sent (all, less deleted ones, without a time), and the time now. */
    private void messages(Call c) throws IOException {
        String group = group(c, c.user());
        long since = c.has("timestamp") ? Long.parseLong(c.str("timestamp")) : -1;
        long now = now();
        JSONArray list = new JSONArray();
        for (JSONObject message : store.messages.values()) {
            if (!message.getString("group_id").equals(group)) continue;
            if (since < 0 ? message.getString("is_deleted").equals("1") : message.getLong("updated_on") < since) continue;
            list.put(view(message));
        }
        c.send(Call.success(list).put("current_timestamp", String.valueOf(now)));
    }

    private JSONObject view(JSONObject message) {
        JSONObject view = new JSONObject(message.toString());
        view.put("created_on", String.valueOf(message.getLong("created_on"))).put("updated_on", String.valueOf(message.getLong("updated_on")));
        JSONObject parent = message.getString("parent_message_id").isEmpty() ? null
                : store.messages.get(Integer.parseInt(message.getString("parent_message_id")));
        view.put("parent_user_id", parent == null ? "0" : parent.getString("user_id"))
                .put("parent_message", parent == null ? "" : parent.getString("message"))
                .put("parent_message_type", parent == null ? "" : parent.getString("type"))
                .put("parent_display_name", parent == null ? "" : parent.getString("display_name"))
                .put("parent_gender", parent == null ? "" : parent.getString("gender"))
                .put("parent_is_admin", parent == null ? "0" : parent.getString("is_admin"));
        return view;
    }

    private void send(Call c) throws IOException {
        JSONObject user = c.user();
        String group = group(c, user);
        String type = c.str("type"), text = c.str("message"), parent = c.str("parent_message_id");
        if (text.isEmpty() || !(type.equals("text") || type.equals("image"))) throw Call.fail("Type a message");
        if (!parent.isEmpty()) {
            JSONObject parentMessage = store.messages.get((int) Store.number(parent));
            if (parentMessage == null || !parentMessage.getString("group_id").equals(group)) throw Call.fail("Message not found");
        }
        if (type.equals("image")) {
            int comma = text.indexOf(',');
            if (!text.startsWith("data:image/") || comma < 0) throw Call.fail("Invalid image");
            String extension = text.substring("data:image/".length(), text.indexOf(';'));
            text = "upload/chat/" + store.keep("chat", "image." + extension, Base64.getMimeDecoder().decode(text.substring(comma + 1)));
        }
        String name = c.str("display_name"), gender = c.str("gender");
        if (!store.isAdmin(user) && c.has("date_of_birth")) {
            // A member is shown by the child's age and the gender the app sends ("F"/"M"), as the app names them ("Parent of a 4 month old girl").
            int months = Store.months(LocalDate.parse(c.str("date_of_birth")));
            name = months >= 12 ? months / 12 + " year" : months + " month";
        }
        long now = now();
        JSONObject message = new JSONObject().put("id", String.valueOf(store.id())).put("group_id", group)
                .put("user_id", String.valueOf(user.getInt("id"))).put("is_deleted", "0").put("type", type).put("message", text)
                .put("parent_message_id", parent).put("date_of_birth", c.str("date_of_birth")).put("gender", gender)
                .put("display_name", name).put("is_admin", store.isAdmin(user) ? "1" : "0")
                .put("created_on", now).put("updated_on", now);
        store.messages.put(Integer.parseInt(message.getString("id")), message);
        c.ok(view(message));
    }

    /** Marks the user's own messages (any message, for an admin) deleted; polls then report them. */
    private void delete(Call c) throws IOException {
        JSONObject user = c.user();
        for (String id : c.str("message_ids").split(",")) {
            JSONObject message = store.messages.get((int) Store.number(id));
            if (message == null || !(store.isAdmin(user) || message.getString("user_id").equals(String.valueOf(user.getInt("id"))))) {
                throw Call.fail("Message not found");
            }
            message.put("is_deleted", "1").put("updated_on", now());
        }
        c.ok("Messages deleted");
    }

    private void setting(Call c, String key) throws IOException {
        JSONObject user = c.user();
        String group = group(c, user);
        JSONObject settings = user.getJSONObject("chat").optJSONObject(group);
        if (settings == null) user.getJSONObject("chat").put(group, settings = new JSONObject().put("group_id", group));
        settings.put(key, c.str(key));
        c.ok(settings);
    }
}
