// Part of the stand-in of the app's backend: the loyalty program (points for the app's events, once
// a day each, spent on the WhatsApp group) and the live notices of notices.json not yet expired.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Arrays;

final class LoyaltyHandler implements HttpHandler {
    private static final String[] EVENTS = {"healthTips", "chat", "share", "developmentEvent", "growthEvent", "vaccinationEvent"};
    private static final String[] EVENT_NAMES = {"Reading health tips", "Asking in the chat", "Sharing the app",
            "Tracking development", "Adding a growth record", "Tracking vaccination"};
    private static final int[] EVENT_POINTS = {5, 5, 10, 10, 10, 10};
    private static final String WHATSAPP = "whatsapp";
    private static final int WHATSAPP_POINTS = 50;
    private final Store store;

    LoyaltyHandler(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call.run(exchange, store, this::serve);
    }

    private void serve(Call c) throws IOException {
        switch (c.path) {
            case "/api/loyalty_program/details": details(c); break;
            case "/api/loyalty_program/add_points": addPoints(c); break;
            case "/api/loyalty_program/redeem_points": redeem(c); break;
            case "/api/live_notice/list": notices(c); break;
            default: throw Call.notFound();
        }
    }

    private void details(Call c) throws IOException {
        JSONObject user = c.user();
        StringBuilder html = new StringBuilder("<p>You have <b>" + user.getInt("points") + "</b> points.</p><p>Earn points once a day for:</p><ul>");
        for (int i = 0; i < EVENTS.length; i++) html.append("<li>").append(EVENT_NAMES[i]).append(": ").append(EVENT_POINTS[i]).append(" points</li>");
        html.append("</ul><p>Join our WhatsApp group for ").append(WHATSAPP_POINTS).append(" points.</p>");
        c.ok(new JSONObject().put("description", html.toString()));
    }

    private static JSONObject points(JSONObject user, String message) {
        return Call.success(new JSONObject().put("loyalty_program_points", String.valueOf(user.getInt("points")))).put("message", message);
    }

    /** Body {"service": one of EVENTS}. */
    private void addPoints(Call c) throws IOException {
        JSONObject user = c.user();
        int event = Arrays.asList(EVENTS).indexOf(c.str("service"));
        if (event < 0) throw Call.fail("Unknown event");
        String today = c.str("service") + ":" + Store.today();
        if (Store.contains(user.getJSONArray("earned"), today)) {
            c.send(points(user, "Points for this were already earned today"));
            return;
        }
        user.getJSONArray("earned").put(today);
        user.put("points", user.getInt("points") + EVENT_POINTS[event]);
        c.send(points(user, "You earned " + EVENT_POINTS[event] + " points"));
    }

    private void redeem(Call c) throws IOException {
        JSONObject user = c.user();
        if (!c.str("service").equals(WHATSAPP)) throw Call.fail("Unknown service");
        JSONArray redeemed = user.getJSONArray("redeemed");
        if (Store.find(redeemed, "service", WHATSAPP) != null) throw Call.fail("Already redeemed");
        if (user.getInt("points") < WHATSAPP_POINTS) throw Call.fail("You need " + WHATSAPP_POINTS + " points to join the WhatsApp group");
        user.put("points", user.getInt("points") - WHATSAPP_POINTS);
        redeemed.put(new JSONObject().put("service", WHATSAPP));
        c.send(points(user, "Welcome to our WhatsApp group"));
    }

    private void notices(Call c) throws IOException {
        c.user();
        JSONArray list = new JSONArray();
        for (JSONObject notice : Store.list(store.notices)) {
            if (LocalDate.parse(notice.getString("expiry_date")).isBefore(Store.today())) continue;
            list.put(new JSONObject(notice.toString()).put("image_url", c.url(notice.getString("image_url"))));
        }
        c.ok(list);
    }
}
