// Part of the stand-in of the app's backend: accounts, sign-in (email and password, or the account
// that a sign-in service handed to the app), sessions, language, country, units and notifications.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONObject;

import java.io.IOException;

final class AccountHandler implements HttpHandler {
    private final Store store;

    AccountHandler(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call.run(exchange, store, this::serve);
    }

    private void serve(Call c) throws IOException {
        switch (c.path) {
            case "/api/account/register": register(c); break;
            case "/api/account/login2": login(c); break;
            case "/api/account/forgot_password": forgotPassword(c); break;
            case "/api/account/set_language": setLanguage(c); break;
            case "/api/account/new_child_new": firstChild(c); break;
            case "/api/account/check_login_v2": checkLogin(c); break;
            case "/api/account/logout": logout(c); break;
            case "/api/account/change_language": c.user().put("lang", language(c)); c.ok("Language changed"); break;
            case "/api/account/countrylist": c.send(Call.success("").put("countries", store.countries)); break;
            case "/api/account/currencylist": c.send(Call.success("").put("currencies", store.currencies)); break;
            case "/api/account/usercountry_update": country(c); break;
            case "/api/account/userunitweight_update": unit(c, "unitweight", "kg", "lbs"); break;
            case "/api/account/userunitheight_update": unit(c, "unitheight", "cm", "inch"); break;
            case "/api/account/usernotification_status": notificationStatus(c, c.user()); break;
            case "/api/account/usernotification_update": notificationUpdate(c); break;
            case "/api/notification/update_firebase_token":
                c.user().put("firebase_token", c.str("firebase_token"));
                c.ok("Token updated");
                break;
            default: throw Call.notFound();
        }
    }

    private void register(Call c) throws IOException {
        String name = c.str("name"), email = c.str("email"), pass = c.str("pass");
        if (name.isEmpty() || pass.isEmpty()) throw Call.fail("Enter name, email and password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Call.fail(new JSONObject().put("email", "Enter a valid email"));
        if (store.userByEmail(email) != null) throw Call.fail(new JSONObject().put("email", "Email already exists"));
        JSONObject user = store.newUser(name, email).put("pass", pass).put("firebase_token", c.str("firebase_token"));
        c.ok(accountData(user).put("msg", "Registered successfully"));
    }

    /** Email and password, or the social form: provider, social_id, name, email (account made on first use). */
    private void login(Call c) throws IOException {
        JSONObject user;
        if (c.has("provider")) {
            String provider = c.str("provider"), socialId = c.str("social_id");
            if (socialId.isEmpty()) throw Call.fail("Sign-in failed");
            user = null;
            for (JSONObject u : store.users.values()) {
                if (provider.equals(u.optString("provider")) && socialId.equals(u.optString("social_id"))) user = u;
            }
            if (user == null && !c.str("email").isEmpty()) user = store.userByEmail(c.str("email"));
            if (user == null) user = store.newUser(c.str("name"), c.str("email"));
            user.put("provider", provider).put("social_id", socialId);
        } else {
            user = store.userByEmail(c.str("email"));
            if (user == null || !user.has("pass") || !user.getString("pass").equals(c.str("pass"))) {
                throw Call.fail("Invalid email or password");
            }
        }
        if (!c.str("firebase_token").isEmpty()) user.put("firebase_token", c.str("firebase_token"));
        c.ok(accountData(user).put("child", !store.childrenOf(user).isEmpty())
                .put("session", store.newSession(user)).put("msg", "Welcome " + user.getString("name")));
    }

    /** What register and login answer; lang is false until a language is set. */
    private JSONObject accountData(JSONObject user) {
        String lang = user.getString("lang");
        return new JSONObject().put("id", user.getInt("id")).put("lang", lang.isEmpty() ? (Object) false : lang)
                .put("countryid", user.getInt("countryid")).put("unitweight", user.getString("unitweight"))
                .put("unitheight", user.getString("unitheight")).put("is_group_admin", store.isAdmin(user) ? "1" : "0")
                .put("chat_group_id", store.chat.getString("default_group"));
    }

    private void forgotPassword(Call c) throws IOException {
        JSONObject user = store.userByEmail(c.str("email"));
        if (user == null || !user.has("pass")) throw Call.fail("No account uses this email");
        c.ok("A link to reset your password has been sent to " + user.getString("email"));
    }

    private static String language(Call c) {
        String lang = c.str("lang");
        if (!lang.equals("1") && !lang.equals("2")) throw Call.fail("Select a language");
        return lang;
    }

    private void setLanguage(Call c) throws IOException {
        JSONObject user = store.users.get(c.has("id") ? c.integer("id") : -1);
        if (user == null) throw Call.fail("User not found");
        user.put("lang", language(c));
        c.ok(new JSONObject().put("id", String.valueOf(user.getInt("id"))).put("lang", user.getString("lang")));
    }

    /** The first child at sign-up: the user comes from p_id, and the answer carries the session. */
    private void firstChild(Call c) throws IOException {
        JSONObject user = store.users.get(c.has("p_id") ? c.integer("p_id") : -1);
        if (user == null) throw Call.fail("User not found");
        UserHandler.addChild(c, store, user);
        c.send(Call.success("Child added successfully").put("session", store.newSession(user)));
    }

    private void checkLogin(Call c) throws IOException {
        JSONObject user = c.user();
        c.ok(new JSONObject().put("lang", user.getString("lang").isEmpty() ? "2" : user.getString("lang"))
                .put("is_group_admin", store.isAdmin(user) ? "1" : "0")
                .put("chat_group_id", store.chat.getString("default_group"))
                .put("loyalty_program_points", String.valueOf(user.getInt("points")))
                .put("redeemed_loyalty_services", user.getJSONArray("redeemed")));
    }

    private void logout(Call c) throws IOException {
        c.user();
        store.sessions.remove(c.exchange.getRequestHeaders().getFirst("X-IW-SESSION"));
        c.ok("Logged out successfully");
    }

    private void country(Call c) throws IOException {
        JSONObject user = c.user();
        if (Store.find(store.countries, "id", c.str("countryid")) == null) throw Call.fail("Select a country");
        user.put("countryid", c.integer("countryid"));
        c.ok(new JSONObject().put("countryid", user.getInt("countryid")));
    }

    private void unit(Call c, String key, String metric, String imperial) throws IOException {
        JSONObject user = c.user();
        String unit = c.str(key);
        if (!unit.equals(metric) && !unit.equals(imperial)) throw Call.fail("Select " + metric + " or " + imperial);
        user.put(key, unit);
        c.ok(new JSONObject().put(key, unit));
    }

    private void notificationUpdate(Call c) throws IOException {
        JSONObject user = c.user();
        String status = c.str("notification_status");
        if (!status.equals("0") && !status.equals("1")) throw Call.fail("Invalid notification_status");
        user.put("notification_status", status);
        notificationStatus(c, user);
    }

    private void notificationStatus(Call c, JSONObject user) throws IOException {
        c.ok(new JSONObject().put("notification_status", user.getString("notification_status")));
    }
}
