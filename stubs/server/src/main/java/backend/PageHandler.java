// Part of the stand-in of the app's backend: files under /upload/ (what was uploaded, else the files
// shipped beside this class), the health-tips page of the user's children (/child?session=), the
// recipe book (/recipes?session=) and the terms and privacy pages, as plain HTML.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

final class PageHandler implements HttpHandler {
    private final Store store;

    PageHandler(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call.run(exchange, store, this::serve);
    }

    private void serve(Call c) throws IOException {
        if (c.path.startsWith("/upload/") && !c.path.contains("..")) {
            String path = c.path.substring(1);
            byte[] file = store.uploads.containsKey(path) ? store.uploads.get(path) : Store.resource(path);
            if (file == null) {
                c.send(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                c.send(200, path.endsWith(".png") ? "image/png" : "image/jpeg", file);
            }
            return;
        }
        switch (c.path) {
            case "/child": c.html(healthTips(c)); break;
            case "/recipes": c.html(recipes(c)); break;
            case "/core/terms": c.html(Store.text("terms.html")); break;
            case "/core/privacy": c.html(Store.text("privacy.html")); break;
            default: c.send(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Each child's age, last record and the vaccinations not yet given (schedule of the user's country). */
    private String healthTips(Call c) {
        JSONObject user = store.userOfSession(c.query("session"));
        if (user == null) return page("Health tips", "<p>" + Call.LOGIN_FAILED + "</p>");
        StringBuilder body = new StringBuilder();
        for (JSONObject child : store.childrenOf(user)) {
            body.append("<h2>").append(escape(child.getString("name"))).append("</h2><p>Age: ")
                    .append(Store.age(LocalDate.parse(child.getString("dob")))).append("</p>");
            List<JSONObject> records = store.recordsOf(child);
            JSONObject last = records.get(records.size() - 1);
            if (records.size() > 1) {
                body.append("<p>Last record (").append(last.getString("record_date")).append("):");
                for (String key : new String[]{"weight", "height", "head", "arm"}) {
                    if (!last.has(key)) continue;
                    String unit = key.equals("weight") ? user.getString("unitweight") : user.getString("unitheight");
                    body.append(' ').append(key).append(' ').append(Store.num(Store.inUnit(last.getDouble(key), key, unit))).append(' ').append(unit);
                }
                body.append("</p>");
            } else {
                body.append("<p>Add a growth record to follow the growth of ").append(escape(child.getString("name"))).append(".</p>");
            }
            JSONArray schedule = store.vaccines.optJSONArray(String.valueOf(user.getInt("countryid")));
            body.append("<ul>");
            for (JSONObject category : Store.list(schedule == null ? new JSONArray() : schedule)) {
                boolean all = true;
                for (JSONObject vaccine : Store.list(category.getJSONArray("vaccines"))) {
                    all &= Store.contains(child.getJSONArray("taken"), vaccine.getString("id"));
                }
                if (!all) {
                    body.append("<li>").append(category.getString("cat_name")).append(" vaccines due on ")
                            .append(VaccineHandler.due(child, category)).append("</li>");
                }
            }
            body.append("</ul>");
        }
        return page("Health tips", body.length() == 0 ? "<p>Add a child to see health tips.</p>" : body.toString());
    }

    /** The approved recipes (each is approved when saved): name, type, age, cooking time, author and likes. */
    private String recipes(Call c) {
        if (store.userOfSession(c.query("session")) == null) return page("Recipes", "<p>" + Call.LOGIN_FAILED + "</p>");
        StringBuilder body = new StringBuilder();
        for (JSONObject recipe : store.recipes.values()) {
            String author = recipe.getString("username").isEmpty() ? "Anonymous" : recipe.getString("username");
            body.append("<h2>").append(escape(recipe.getString("name"))).append("</h2><p>")
                    .append(recipe.getString("recipetype").equalsIgnoreCase("veg") ? "Veg" : "Non-veg")
                    .append(", from ").append(escape(recipe.getString("age"))).append(", ")
                    .append(escape(recipe.getString("cookingtime"))).append(" min, by ").append(escape(author))
                    .append(", ").append(recipe.getJSONArray("likes").length()).append(" likes</p>");
        }
        return page("Recipes", body.length() == 0 ? "<p>No recipes yet.</p>" : body.toString());
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
