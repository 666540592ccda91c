// Part of the stand-in of the app's backend: all state, kept in memory (a new server starts empty),
// the reference content read from the JSON files beside this class, and helpers the handlers share.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Store {
    // reference content
    final JSONArray countries = new JSONArray(text("countries.json"));
    final JSONArray currencies = new JSONArray(text("currencies.json"));
    final JSONArray notices = new JSONArray(text("notices.json"));
    final JSONArray nutrients = new JSONArray(text("nutrients.json"));
    final JSONObject vaccines = new JSONObject(text("vaccines.json"));
    final JSONObject development = new JSONObject(text("development.json"));
    final JSONObject foods = new JSONObject(text("foods.json"));
    final JSONObject doctors = new JSONObject(text("doctors.json"));
    final JSONObject chat = new JSONObject(text("chat.json"));

    // what the app stores; every entity is a JSONObject with an "id" from one counter
    private int nextId = 1;
    final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<Integer, JSONObject> children = new LinkedHashMap<>();
    final Map<Integer, JSONObject> records = new LinkedHashMap<>();
    final Map<String, String> answers = new HashMap<>(); // "childId:questionId" -> yes / no
    final Map<Integer, JSONObject> diets = new LinkedHashMap<>();
    final Map<Integer, JSONObject> recipes = new LinkedHashMap<>();
    final Map<Integer, JSONObject> messages = new LinkedHashMap<>();
    final Map<Integer, JSONObject> slots = new LinkedHashMap<>();
    final Map<String, JSONObject> orders = new HashMap<>();
    final Map<Integer, JSONObject> appointments = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>(); // "upload/..." -> file

    int id() {
        return nextId++;
    }

    // ---- accounts and sessions

    JSONObject newUser(String name, String email) {
        JSONObject user = new JSONObject().put("id", id()).put("name", name).put("email", email)
                .put("lang", "").put("countryid", countries.getJSONObject(0).getInt("id"))
                .put("unitweight", "kg").put("unitheight", "cm").put("notification_status", "1")
                .put("points", 0).put("redeemed", new JSONArray()).put("earned", new JSONArray())
                .put("chat", new JSONObject());
        users.put(user.getInt("id"), user);
        return user;
    }

    JSONObject userByEmail(String email) {
        for (JSONObject user : users.values()) {
            if (user.getString("email").equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    String newSession(JSONObject user) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, user.getInt("id"));
        return session;
    }

    JSONObject userOfSession(String session) {
        Integer id = session == null ? null : sessions.get(session);
        return id == null ? null : users.get(id);
    }

    boolean isAdmin(JSONObject user) {
        JSONArray admins = chat.getJSONArray("admins");
        for (int i = 0; i < admins.length(); i++) {
            if (admins.getString(i).equalsIgnoreCase(user.getString("email"))) return true;
        }
        return false;
    }

    // ---- children and their records

    JSONObject child(JSONObject user, String id) {
        JSONObject child = null;
        try {
            child = children.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (child == null || child.getInt("user") != user.getInt("id")) throw Call.fail("Child not found");
        return child;
    }

    List<JSONObject> childrenOf(JSONObject user) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject child : children.values()) {
            if (child.getInt("user") == user.getInt("id")) list.add(child);
        }
        return list;
    }

    /** The child's records, oldest first; the birth record made with the child comes first. */
    List<JSONObject> recordsOf(JSONObject child) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject record : records.values()) {
            if (record.getInt("child") == child.getInt("id")) list.add(record);
        }
        list.sort(Comparator.comparing((JSONObject r) -> r.getString("record_date")).thenComparing(r -> r.getInt("id")));
        return list;
    }

    /** A weight (kept in kg) or length (kept in cm) in the unit asked for: kg or lbs, cm or inch. */
    static double inUnit(double value, String key, String unit) {
        if (key.equals("weight")) return unit.equals("lbs") ? value * 2.205 : value;
        return unit.equals("inch") ? value / 2.54 : value;
    }

    /** Gestational age at birth in days, from the Weeks and Days given for a preterm child. */
    static int gestationDays(JSONObject child) {
        return Integer.parseInt(child.getString("Weeks")) * 7 + Integer.parseInt(child.getString("Days"));
    }

    String profileImage(Call call, JSONObject child) {
        String image = child.optString("image", "");
        return image.isEmpty() ? "" : call.url(image);
    }

    /** Keeps an uploaded file; returns its name, served under upload/folder/name. */
    String keep(String folder, String fileName, byte[] bytes) {
        String name = id() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "");
        uploads.put("upload/" + folder + "/" + name, bytes);
        return name;
    }

    // ---- dates and numbers

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("uuuu-M-d");

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static int daysBetween(LocalDate from, LocalDate to) {
        return (int) ChronoUnit.DAYS.between(from, to);
    }

    static int months(LocalDate dob) {
        return (int) Period.between(dob, today()).toTotalMonths();
    }

    static String age(LocalDate dob) {
        Period p = Period.between(dob, today());
        if (p.getYears() > 0) return count(p.getYears(), "year") + " " + count(p.getMonths(), "month");
        if (p.getMonths() > 0) return count(p.getMonths(), "month") + " " + count(p.getDays(), "day");
        return count(p.getDays(), "day");
    }

    private static String count(int n, String unit) {
        return n + " " + unit + (n == 1 ? "" : "s");
    }

    /** A measurement as text, at most two decimals: 7.2, 6.62, 50. */
    static String num(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A nutrient amount as the app compares it: two decimals, "0.00" for none. */
    static String fixed(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static List<JSONObject> list(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    static boolean contains(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) {
            if (array.optString(i).equals(value)) return true;
        }
        return false;
    }

    static JSONObject find(JSONArray array, String key, String value) {
        for (JSONObject item : list(array)) {
            if (item.optString(key).equals(value)) return item;
        }
        return null;
    }

    static byte[] resource(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String text(String name) {
        return new String(resource(name), StandardCharsets.UTF_8);
    }
}
