// Part of the stand-in of the app's backend: children (with their photos) and their growth records.
// A child is made with a birth record dated at birth (the birth height, if given); the records
// table of the app skips that first row.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

final class UserHandler implements HttpHandler {
    private static final String[] MEASURES = {"weight", "height", "head", "arm"};
    private static final String[] IMPERIAL = {"weightlbs", "heightinch", "headinch", "arminch"};
    private final Store store;

    UserHandler(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call.run(exchange, store, this::serve);
    }

    private void serve(Call c) throws IOException {
        switch (c.path) {
            case "/api/user/child_list": childList(c); break;
            case "/api/user/child_name2": childNames(c); break;
            case "/api/user/check_type":
                c.ok(new JSONObject().put("weight_type", c.user().getString("unitweight")).put("height_type", c.user().getString("unitheight")));
                break;
            case "/api/user/check_language": c.ok(new JSONObject().put("lang", c.user().getString("lang"))); break;
            case "/api/user/new_child_new": addChild(c, store, c.user()); c.ok("Child added successfully"); break;
            case "/api/user/Update_child_new": updateChild(c); break;
            case "/api/user/update_pic": updatePicture(c); break;
            case "/api/user/delete_child_record": deleteChild(c); break;
            case "/api/user/child_list_table2": childTable(c); break;
            case "/api/user/add_child_record_new2": addRecord(c); break;
            case "/api/user/edit_child_details_new2": editRecord(c); break;
            case "/api/user/delete_child_record_2": deleteRecord(c); break;
            case "/api/user/get_whatsapp_link": c.redirect(store.chat.getString("whatsapp_link")); break;
            default: throw Call.notFound();
        }
    }

    // ---- children

    /** Adds a child from the multipart form (name URL-encoded, dob y-M-d, Preterm, Weeks, Days, height, userfile). */
    static JSONObject addChild(Call c, Store store, JSONObject user) {
        JSONObject child = childFields(c, new JSONObject());
        double height = Store.number(c.str("height"));
        if (c.has("height") && !(height > 0)) throw Call.fieldError("height", "Enter a valid height");
        child.put("id", store.id()).put("user", user.getInt("id")).put("taken", new JSONArray()).put("due", new JSONObject());
        store.children.put(child.getInt("id"), child);
        JSONObject birth = new JSONObject().put("id", store.id()).put("child", child.getInt("id")).put("birth", true)
                .put("record_date", child.getString("dob")).put("weight_type", "kg").put("height_type", "cm");
        if (c.has("height")) birth.put("height", height);
        store.records.put(birth.getInt("id"), birth);
        keepPicture(c, store, child);
        return child;
    }

    private static JSONObject childFields(Call c, JSONObject child) {
        String name = URLDecoder.decode(c.str("name"), StandardCharsets.UTF_8).trim();
        if (name.isEmpty()) throw Call.fieldError("name", "Enter the baby's name");
        LocalDate dob = Store.date(c.str("dob"));
        if (dob == null || dob.isAfter(Store.today())) throw Call.fieldError("dob", "Enter a valid birth date");
        if (c.str("gender").isEmpty()) throw Call.fail("Select the baby's gender");
        boolean preterm = c.str("Preterm").equals("1");
        String weeks = preterm ? String.valueOf(c.integer("Weeks")) : "0", days = preterm ? String.valueOf(c.integer("Days")) : "0";
        return child.put("name", name).put("gender", c.str("gender")).put("dob", dob.toString())
                .put("Preterm", preterm ? "1" : "0").put("Weeks", weeks).put("Days", days);
    }

    private static void keepPicture(Call c, Store store, JSONObject child) {
        byte[] picture = c.file("userfile");
        if (picture != null) child.put("image", "upload/child/" + store.keep("child", "photo.jpg", picture));
    }

    private void updateChild(Call c) throws IOException {
        JSONObject child = store.child(c.user(), c.str("child_id"));
        childFields(c, child);
        store.recordsOf(child).get(0).put("record_date", child.getString("dob"));
        keepPicture(c, store, child);
        c.ok("Child updated successfully");
    }

    private void updatePicture(Call c) throws IOException {
        JSONObject child = store.child(c.user(), c.str("c_id"));
        if (c.file("userfile") == null) throw Call.fail("Select a picture");
        keepPicture(c, store, child);
        c.ok("Picture updated successfully");
    }

    private void deleteChild(Call c) throws IOException {
        JSONObject child = store.child(c.user(), c.str("child_id"));
        store.children.remove(child.getInt("id"));
        store.records.values().removeIf(r -> r.getInt("child") == child.getInt("id"));
        c.ok("Child deleted successfully");
    }

    private void childList(Call c) throws IOException {
        JSONArray list = new JSONArray();
        for (JSONObject child : store.childrenOf(c.user())) {
            List<JSONObject> records = store.recordsOf(child);
            String status = records.size() > 1
                    ? "Last record on " + LocalDate.parse(records.get(records.size() - 1).getString("record_date"))
                    .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
                    : "No records yet";
            list.put(new JSONObject().put("id", String.valueOf(child.getInt("id"))).put("name", child.getString("name"))
                    .put("dob", child.getString("dob")).put("profile_image", store.profileImage(c, child))
                    .put("gender", child.getString("gender")).put("status", status)
                    .put("age", Store.age(LocalDate.parse(child.getString("dob"))))
                    .put("Preterm", child.getString("Preterm")).put("Weeks", child.getString("Weeks")).put("Days", child.getString("Days")));
        }
        c.ok(list);
    }

    private void childNames(Call c) throws IOException {
        JSONArray list = new JSONArray();
        for (JSONObject child : store.childrenOf(c.user())) {
            list.put(new JSONObject().put("id", String.valueOf(child.getInt("id"))).put("name", child.getString("name"))
                    .put("dob", child.getString("dob")).put("gender", child.getString("gender"))
                    .put("Preterm", child.getString("Preterm")).put("graterfourty", pastFortyWeeks(child) ? "1" : "0"));
        }
        c.ok(list);
    }

    /** A preterm child whose age since conception is past 40 weeks. */
    static boolean pastFortyWeeks(JSONObject child) {
        return child.getString("Preterm").equals("1")
                && Store.gestationDays(child) + Store.daysBetween(LocalDate.parse(child.getString("dob")), Store.today()) > 280;
    }

    // ---- records

    private void childTable(Call c) throws IOException {
        JSONObject child = store.child(c.user(), c.str("c_id"));
        JSONArray rows = new JSONArray();
        for (JSONObject record : store.recordsOf(child)) {
            JSONObject row = new JSONObject().put("id", String.valueOf(record.getInt("id")))
                    .put("record_date", record.getString("record_date"))
                    .put("weight_type", record.getString("weight_type")).put("height_type", record.getString("height_type"));
            for (String key : MEASURES) {
                String unit = record.getString(key.equals("weight") ? "weight_type" : "height_type");
                row.put(key, record.has(key) ? Store.num(Store.inUnit(record.getDouble(key), key, unit)) : "");
            }
            rows.put(row);
        }
        c.send(Call.success(rows).put("name", child.getString("name")).put("Preterm", child.getString("Preterm"))
                .put("Weeks", child.getString("Weeks")).put("Days", child.getString("Days"))
                .put("dob", child.getString("dob")).put("age", Store.age(LocalDate.parse(child.getString("dob"))))
                .put("gender", child.getString("gender")).put("profile_image", store.profileImage(c, child)));
    }

    private void addRecord(Call c) throws IOException {
        JSONObject user = c.user();
        JSONObject child;
        try {
            child = store.child(user, c.str("id"));
        } catch (Call.Failure f) {
            throw Call.fieldError("id", "Select a child");
        }
        LocalDate date = Store.date(c.str("record_date"));
        if (date == null || date.isBefore(LocalDate.parse(child.getString("dob"))) || date.isAfter(Store.today())) {
            throw Call.fieldError("record_date", "Enter a date between the birth date and today");
        }
        JSONObject record = measures(c, user);
        record.put("id", store.id()).put("child", child.getInt("id")).put("record_date", date.toString());
        store.records.put(record.getInt("id"), record);
        c.ok(new JSONObject().put("id", String.valueOf(record.getInt("id"))).put("record_date", date.toString()));
    }

    private void editRecord(Call c) throws IOException {
        JSONObject record = ownRecord(c);
        JSONObject values;
        try {
            values = measures(c, c.user());
        } catch (Call.Failure f) {
            throw Call.fail("Enter at least one valid measurement");
        }
        for (String key : MEASURES) record.remove(key);
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            record.put(key, values.get(key));
        }
        c.ok("Record updated successfully");
    }

    private void deleteRecord(Call c) throws IOException {
        store.records.remove(ownRecord(c).getInt("id"));
        c.ok("Record deleted successfully");
    }

    private JSONObject ownRecord(Call c) {
        JSONObject record = store.records.get(c.integer("r_id"));
        if (record == null || record.optBoolean("birth")) throw Call.fail("Record not found");
        store.child(c.user(), String.valueOf(record.getInt("child")));
        return record;
    }

    /** Reads the four measurements, kept in kg and cm (from the imperial fields when only those came). */
    private static JSONObject measures(Call c, JSONObject user) {
        JSONObject record = new JSONObject();
        boolean any = false;
        for (int i = 0; i < MEASURES.length; i++) {
            String key = MEASURES[i];
            boolean metric = c.has(key);
            if (!metric && !c.has(IMPERIAL[i])) continue;
            double value = Store.number(c.str(metric ? key : IMPERIAL[i]));
            if (!metric) value = i == 0 ? value / 2.205 : value * 2.54;
            if (!(value > 0)) throw Call.fieldError(key, "Enter a valid " + key);
            record.put(key, value);
            any = true;
        }
        if (!any) throw Call.fieldError("weight", "Enter at least one measurement");
        return record.put("weight_type", c.has("weight_type") ? c.str("weight_type") : user.getString("unitweight"))
                .put("height_type", c.has("height_type") ? c.str("height_type") : user.getString("unitheight"));
    }
}
