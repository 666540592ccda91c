// Part of the stand-in of the app's backend: paid consultations. Categories, doctors (with their
// daily consultation times) and reviews come from doctors.json. A slot is booked only through an
// order this server created (create_order_v1, at the doctor's charge in the chosen currency) that
// verify_payment_signature then names while still unpaid; the appointment is then listed.
// Times are epoch seconds; a consultation lasts 30 minutes.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class ConsultationHandler implements HttpHandler {
    private static final int LENGTH = 30 * 60;
    private final Store store;

    ConsultationHandler(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Call.run(exchange, store, this::serve);
    }

    private void serve(Call c) throws IOException {
        switch (c.path) {
            case "/api/consultation/categories": categories(c); break;
            case "/api/consultation/doctors": doctors(c); break;
            case "/api/consultation/reviews": c.user(); c.ok(reviews(doctor(c.str("doctor_id")))); break;
            case "/api/consultation/doctors_availability": availability(c); break;
            case "/api/consultation/create_order_v1": createOrder(c); break;
            case "/api/consultation/verify_payment_signature": verifyPayment(c); break;
            case "/api/consultation/active_appointments": appointments(c, true); break;
            case "/api/consultation/previous_appointments": appointments(c, false); break;
            default: throw Call.notFound();
        }
    }

    private void categories(Call c) throws IOException {
        c.user();
        JSONArray list = new JSONArray();
        for (JSONObject category : Store.list(store.doctors.getJSONArray("categories"))) {
            list.put(new JSONObject(category.toString()).put("image", c.url(category.getString("image"))));
        }
        c.ok(list);
    }

    private JSONObject doctor(String id) {
        JSONObject doctor = Store.find(store.doctors.getJSONArray("doctors"), "doctor_id", id);
        if (doctor == null) throw Call.fail("Doctor not found");
        return doctor;
    }

    private JSONArray reviews(JSONObject doctor) {
        JSONArray list = new JSONArray();
        for (JSONObject review : Store.list(store.doctors.getJSONArray("reviews"))) {
            if (review.getInt("doctor_id") == doctor.getInt("doctor_id")) list.put(review);
        }
        return list;
    }

    private void doctors(Call c) throws IOException {
        c.user();
        JSONArray list = new JSONArray();
        for (JSONObject doctor : Store.list(store.doctors.getJSONArray("doctors"))) {
            if (!doctor.optString("category_id").equals(c.str("category_id"))) continue;
            JSONArray reviews = reviews(doctor);
            double sum = 0;
            for (JSONObject review : Store.list(reviews)) sum += review.getInt("rating");
            list.put(new JSONObject().put("doctor_id", doctor.getInt("doctor_id")).put("name", doctor.getString("name"))
                    .put("degree", doctor.getString("degree")).put("consultation_charge", doctor.getString("consultation_charge"))
                    .put("profile_picture", c.url(doctor.getString("profile_picture"))).put("about", doctor.getString("about"))
                    .put("reviews", reviews.length()).put("ratings", Store.num(reviews.length() == 0 ? 0 : sum / reviews.length())));
        }
        c.ok(list);
    }

    /** The doctor's slots between the two times: one at each of the doctor's times of each day, from now on. */
    private void availability(Call c) throws IOException {
        c.user();
        JSONObject doctor = doctor(c.str("doctor_id"));
        long from = Long.parseLong(c.str("start_timestamp")), to = Long.parseLong(c.str("end_timestamp"));
        ZoneId zone = ZoneId.systemDefault();
        JSONArray list = new JSONArray();
        for (LocalDate day = Instant.ofEpochSecond(from).atZone(zone).toLocalDate();
             !day.isAfter(Instant.ofEpochSecond(to).atZone(zone).toLocalDate()); day = day.plusDays(1)) {
            JSONArray times = doctor.getJSONArray("times");
            for (int i = 0; i < times.length(); i++) {
                long start = day.atTime(LocalTime.parse(times.getString(i))).atZone(zone).toEpochSecond();
                if (start < from || start > to || start <= System.currentTimeMillis() / 1000) continue;
                list.put(slotView(slot(doctor, start)));
            }
        }
        c.send(Call.success(list).put("message", list.length() == 0 ? "No slots available on this day" : ""));
    }

    private JSONObject slot(JSONObject doctor, long start) {
        for (JSONObject slot : store.slots.values()) {
            if (slot.getInt("doctor_id") == doctor.getInt("doctor_id") && slot.getLong("start") == start) return slot;
        }
        JSONObject slot = new JSONObject().put("id", store.id()).put("doctor_id", doctor.getInt("doctor_id"))
                .put("start", start).put("is_booked", 0);
        store.slots.put(slot.getInt("id"), slot);
        return slot;
    }

    private static JSONObject slotView(JSONObject slot) {
        ZonedDateTime at = Instant.ofEpochSecond(slot.getLong("start")).atZone(ZoneId.systemDefault());
        return new JSONObject().put("availability_id", slot.getInt("id")).put("availability_date", at.toLocalDate().toString())
                .put("availability_time", at.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)))
                .put("datetime_slot", String.valueOf(slot.getLong("start"))).put("is_blocked", 0).put("blocked_at", "")
                .put("is_booked", slot.getInt("is_booked"));
    }

    private JSONObject freeSlot(JSONObject doctor, int id) {
        JSONObject slot = store.slots.get(id);
        if (slot == null || slot.getInt("doctor_id") != doctor.getInt("doctor_id") || slot.getInt("is_booked") == 1) {
            throw Call.fail("This slot is not available, please choose another one");
        }
        return slot;
    }

    /** The amount must be the doctor's charge in the chosen currency (charge x price / 1000). */
    private void createOrder(Call c) throws IOException {
        JSONObject user = c.user();
        JSONObject doctor = doctor(c.str("doctor_id"));
        JSONObject slot = freeSlot(doctor, c.integer("availability_id"));
        JSONObject currency = Store.find(store.currencies, "currency_code", c.str("currency_code"));
        double amount = Store.number(c.str("amount").replace(',', '.'));
        if (currency == null || !(Math.abs(amount - Store.number(doctor.getString("consultation_charge"))
                * Store.number(currency.getString("currency_price")) / 1000) < 0.01)) {
            throw Call.fail("The amount does not match the consultation charge");
        }
        String orderId = "order_" + store.id();
        store.orders.put(orderId, new JSONObject().put("order_id", orderId).put("user", user.getInt("id"))
                .put("slot", slot.getInt("id")).put("amount", Store.fixed(amount)).put("currency", currency.getString("currency_code"))
                .put("description", c.str("description")).put("paid", false));
        c.ok(new JSONObject().put("order_id", orderId).put("amount", Store.fixed(amount)).put("currency", currency.getString("currency_code")));
    }

    private void verifyPayment(Call c) throws IOException {
        JSONObject user = c.user();
        JSONObject order = store.orders.get(c.str("order_id"));
        if (order == null || order.getInt("user") != user.getInt("id") || order.getBoolean("paid") || c.str("razorpay_payment_id").isEmpty()) {
            throw Call.fail("Payment could not be verified");
        }
        JSONObject slot = store.slots.get(order.getInt("slot"));
        freeSlot(doctor(String.valueOf(slot.getInt("doctor_id"))), slot.getInt("id"));
        order.put("paid", true).put("payment_id", c.str("razorpay_payment_id"));
        slot.put("is_booked", 1);
        JSONObject appointment = new JSONObject().put("appointment_id", store.id()).put("user", user.getInt("id"))
                .put("order_id", order.getString("order_id")).put("slot", slot.getInt("id"));
        store.appointments.put(appointment.getInt("appointment_id"), appointment);
        c.send(Call.success(new JSONObject().put("appointment_id", appointment.getInt("appointment_id")))
                .put("message", "Payment received, your appointment is booked"));
    }

    /** Active: not yet over at the time sent; previous: over. */
    private void appointments(Call c, boolean active) throws IOException {
        JSONObject user = c.user();
        long now = Long.parseLong(c.str("current_timestamp"));
        JSONArray list = new JSONArray();
        for (JSONObject appointment : store.appointments.values()) {
            JSONObject slot = store.slots.get(appointment.getInt("slot"));
            if (appointment.getInt("user") != user.getInt("id") || (slot.getLong("start") + LENGTH > now) != active) continue;
            JSONObject doctor = doctor(String.valueOf(slot.getInt("doctor_id")));
            JSONObject category = Store.find(store.doctors.getJSONArray("categories"), "category_id", doctor.optString("category_id"));
            JSONObject order = store.orders.get(appointment.getString("order_id"));
            list.put(new JSONObject().put("appointment_id", appointment.getInt("appointment_id"))
                    .put("doctor_name", doctor.getString("name")).put("category_name", category.getString("name"))
                    .put("consultation_link", doctor.getString("consultation_link"))
                    .put("appointment_start_timestamp", String.valueOf(slot.getLong("start")))
                    .put("consultation_charge", order.getString("amount") + " " + order.getString("currency")));
        }
        c.send(Call.success(list).put("message", list.length() == 0 ? "No appointments" : ""));
    }
}
