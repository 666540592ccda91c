// Part of the stand-in of the app's backend: vaccination. The schedule of each country comes from
// vaccines.json (categories due a number of days after birth); the vaccines given and the due dates
// the user moved are kept per child.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Iterator;

final class VaccineHandler implements HttpHandler {
    private final Store store;

    VaccineHandler(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call.run(exchange, store, this::serve);
    }

    private void serve(Call c) throws IOException {
        switch (c.path) {
            case "/api/vaccine/fetch_vaccine_list_v1": list(c); break;
            case "/api/vaccine/insert_vaccine2": given(c); break;
            case "/api/vaccine/update_due_dates": dueDate(c); break;
            default: throw Call.notFound();
        }
    }

    JSONArray schedule(String countryId) {
        JSONArray schedule = store.vaccines.optJSONArray(countryId);
        return schedule == null ? new JSONArray() : schedule;
    }

    /** The date the user set for the category, else birth date plus the category's days. */
    static LocalDate due(JSONObject child, JSONObject category) {
        String set = child.getJSONObject("due").optString(category.getString("cat_id"), "");
        return set.isEmpty() ? LocalDate.parse(child.getString("dob")).plusDays(category.getInt("days")) : LocalDate.parse(set);
    }

    private void list(Call c) throws IOException {
        JSONObject child = store.child(c.user(), c.str("child_id"));
        JSONArray taken = child.getJSONArray("taken");
        JSONArray list = new JSONArray();
        for (JSONObject category : Store.list(schedule(c.str("country_id")))) {
            JSONArray vaccines = new JSONArray();
            boolean all = true;
            for (JSONObject vaccine : Store.list(category.getJSONArray("vaccines"))) {
                boolean given = Store.contains(taken, vaccine.getString("id"));
                all &= given;
                vaccines.put(new JSONObject().put("id", vaccine.getString("id")).put("name", vaccine.getString("name"))
                        .put("description", vaccine.getString("description")).put("taken", given ? "1" : "0"));
            }
            list.put(new JSONObject().put("cat_id", category.getString("cat_id")).put("cat_name", category.getString("cat_name"))
                    .put("checked", all ? "1" : "0").put("due_date", due(child, category).toString()).put("vaccine", vaccines));
        }
        c.ok(list);
    }

    /** vaccine_id lists every vaccine now marked given. */
    private void given(Call c) throws IOException {
        JSONObject child = store.child(c.user(), c.str("child_id"));
        JSONArray ids = c.json().getJSONArray("vaccine_id");
        JSONArray known = new JSONArray();
        for (Iterator<String> countries = store.vaccines.keys(); countries.hasNext(); ) {
            for (JSONObject category : Store.list(schedule(countries.next()))) {
                for (JSONObject vaccine : Store.list(category.getJSONArray("vaccines"))) known.put(vaccine.getString("id"));
            }
        }
        for (int i = 0; i < ids.length(); i++) {
            if (!Store.contains(known, ids.optString(i))) throw Call.fail("Unknown vaccine");
        }
        child.put("taken", ids);
        c.ok("Vaccination details saved");
    }

    private void dueDate(Call c) throws IOException {
        JSONObject child = store.child(c.user(), c.str("child_id"));
        LocalDate date = Store.date(c.str("due_date"));
        if (date == null) throw Call.fail("Enter a valid date");
        child.getJSONObject("due").put(c.str("category_id"), date.toString());
        c.ok("Due date updated");
    }
}
