// Part of the stand-in of the app's backend: the growth charts' points, i.e. the child's own records
// of one measure (oldest first) with the age in days, in the user's units (kg or lbs, cm or inch).
// Preterm charts count age since conception (pm_3, up to 40 weeks) or corrected age (pm_2, from term).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.time.LocalDate;

final class GraphHandler implements HttpHandler {
    private static final int TERM = 0, SINCE_CONCEPTION = 1, CORRECTED = 2;
    private final Store store;

    GraphHandler(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call.run(exchange, store, this::serve);
    }

    private void serve(Call c) throws IOException {
        switch (c.path) {
            case "/api/graph/age_weight_graph2": byAge(c, "weight", TERM); break;
            case "/api/graph/age_weight_graph_pm_3": byAge(c, "weight", SINCE_CONCEPTION); break;
            case "/api/graph/age_weight_graph_pm_2": byAge(c, "weight", CORRECTED); break;
            case "/api/graph/age_height_graph2": byAge(c, "height", TERM); break;
            case "/api/graph/age_height_graph_pm_3": byAge(c, "height", SINCE_CONCEPTION); break;
            case "/api/graph/age_height_graph_pm_2": byAge(c, "height", CORRECTED); break;
            case "/api/graph/age_head_graph2": byAge(c, "head", TERM); break;
            case "/api/graph/age_head_graph_pm_3": byAge(c, "head", SINCE_CONCEPTION); break;
            case "/api/graph/age_head_graph_pm_2": byAge(c, "head", CORRECTED); break;
            case "/api/graph/age_bmi_graph2": byAge(c, "bmi", TERM); break;
            case "/api/graph/age_arm_graph2": byAge(c, "arm", TERM); break;
            case "/api/graph/height_weight_graph2": weightForHeight(c); break;
            default: throw Call.notFound();
        }
    }

    private void byAge(Call c, String key, int mode) throws IOException {
        JSONObject user = c.user();
        JSONObject child = store.child(user, c.str("id"));
        LocalDate dob = LocalDate.parse(child.getString("dob"));
        String unit = user.getString(key.equals("weight") ? "unitweight" : "unitheight");
        JSONArray points = new JSONArray();
        for (JSONObject record : store.recordsOf(child)) {
            double value;
            if (key.equals("bmi")) {
                if (!record.has("weight") || !record.has("height")) continue;
                double metres = record.getDouble("height") / 100;
                value = record.getDouble("weight") / (metres * metres);
            } else {
                if (!record.has(key)) continue;
                value = Store.inUnit(record.getDouble(key), key, unit);
            }
            int days = Store.daysBetween(dob, LocalDate.parse(record.getString("record_date")));
            if (mode == SINCE_CONCEPTION) days += Store.gestationDays(child);
            if (mode == CORRECTED) days -= 280 - Store.gestationDays(child);
            if ((mode == SINCE_CONCEPTION && days > 280) || (mode == CORRECTED && days < 0)) continue;
            points.put(new JSONObject().put("days", days).put(key, Store.num(value)).put("record_date", record.getString("record_date")));
        }
        c.send(answer(child, points, key, key.equals("bmi") ? "" : unit));
    }

    private void weightForHeight(Call c) throws IOException {
        JSONObject user = c.user();
        JSONObject child = store.child(user, c.str("id"));
        JSONArray points = new JSONArray();
        for (JSONObject record : store.recordsOf(child)) {
            if (!record.has("weight") || !record.has("height")) continue;
            points.put(new JSONObject()
                    .put("height", (int) Math.round(Store.inUnit(record.getDouble("height"), "height", user.getString("unitheight"))))
                    .put("weight", Store.num(Store.inUnit(record.getDouble("weight"), "weight", user.getString("unitweight"))))
                    .put("record_date", record.getString("record_date")));
        }
        c.send(answer(child, points, "weight", user.getString("unitweight")));
    }

    /** Everything at the top level, as the chart screens read it. */
    private static JSONObject answer(JSONObject child, JSONArray points, String key, String unit) {
        String msg = points.length() == 0 ? "No " + key + " recorded yet"
                : "Last " + key + ": " + points.getJSONObject(points.length() - 1).getString(key) + (unit.isEmpty() ? "" : " " + unit)
                + " on " + points.getJSONObject(points.length() - 1).getString("record_date");
        return Call.success(points).put("records", points).put("plot", points.length() > 0).put("msg", msg)
                .put("name", child.getString("name")).put("gender", child.getString("gender").equals("M") ? "male" : "female");
    }
}
