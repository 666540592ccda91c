/*
 * Drives paid consultations through the real screens of a logged-in HomeActivity, and checks both
 * what the screens show and what the backend then holds. Each test goes from the consultation tab
 * to a category, its doctors and the booking activity through the shared helpers, which wait for
 * lists that server answers fill before they click rows. The booking tests read slots and
 * appointments straight from the backend, and book takes a slot the way a second client would. The
 * static Checkout.paymentApprover decides whether a payment goes through, so a test that pays sets
 * it, and the after hook puts it back to refusal.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.utils.MySharedPref;
import com.razorpay.Checkout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/** Paid consultations: categories, doctors and their reviews, booking and paying, the appointments. */
public class ConsultationTest extends AppTest {

    /**
     * Runs after every test, so an approver that approves never carries into the next test; the
     * field is static and shared by all tests.
     */
    @After
    public void refusePayments() {
        Checkout.paymentApprover = options -> false;
    }

    @Test
    public void browseCategoriesDoctorsProfileAndReviews() throws Exception {
        HomeActivity home = launchLoggedIn(account("ann@example.com", "Mia"));
        RecyclerView categories = list(consultation(home), R.id.recycler_view);
        // The backend serves exactly these two categories, in this order.
        assertEquals(List.of("Paediatrician", "Nutritionist"), loaded(categories));

        row(categories, 0).performClick();
        ConsultationDetailFragment detail = shown(home, ConsultationDetailFragment.class);
        // The detail header repeats the name of the category that was tapped.
        assertEquals("Paediatrician", ((TextView) detail.getView().findViewById(R.id.txtHeader)).getText().toString());
        WebView description = detail.getView().findViewById(R.id.webDescription);
        // The description reaches the WebView as Base64 data, so the test decodes the last loaded
        // data as UTF-8 before searching it.
        assertTrue(new String(Base64.decode(shadowOf(description).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8)
                .contains("fever, colds, rashes"));

        detail.getView().findViewById(R.id.linBook).performClick();
        DoctorFragment doctors = shown(home, DoctorFragment.class);
        RecyclerView list = list(doctors, R.id.recycler_view);
        // Each doctor row joins its texts with bars: name, degree, review count and the labels of
        // its two buttons.
        assertEquals(List.of("Dr. Asha Menon|MBBS, MD (Paediatrics)|2 Reviews|Reviews|Book", "Dr. Rahul Verma|MBBS, DCH|1 Reviews|Reviews|Book"), loaded(list));
        // The first doctor's rating bar is read with no tolerance, so it must show exactly 4.5.
        assertEquals(4.5f, ((RatingBar) row(list, 0).findViewById(R.id.simpleRatingBar)).getRating(), 0);

        row(list, 0).findViewById(R.id.doctorInfo).performClick();
        DoctorDetailFragment profile = shown(home, DoctorDetailFragment.class);
        assertEquals("Dr. Asha Menon", ((TextView) profile.getView().findViewById(R.id.txtName)).getText().toString());
        assertEquals("MBBS, MD (Paediatrics)", ((TextView) profile.getView().findViewById(R.id.txtDegree)).getText().toString());

        // Back on the doctor list, the test clicks the reviews link in the list it already holds.
        profile.getView().findViewById(R.id.backLayout).performClick();
        shown(home, DoctorFragment.class);
        row(list, 0).findViewById(R.id.txtRatingClick).performClick();
        // Each review row gives the reviewer and the text, and the first doctor has the two
        // reviews her row counts.
        RecyclerView reviews = list(shown(home, ReviewFragment.class), R.id.recycler_view);
        assertEquals(List.of("Priya S.|Listened patiently and explained everything clearly.", "Arjun K.|Helpful advice on my baby's feeding."),
                loaded(reviews));
    }

    @Test
    public void paidBookingInTheChosenCurrencyTakesTheSlot() throws Exception {
        String session = account("ann@example.com", "Mia");
        HomeActivity home = launchLoggedIn(session);
        DoctorBookingActivity booking = booking(home);
        TextView charges = booking.findViewById(R.id.txtCharges);
        // The charge appears only after a server answer, so the test waits for text before it
        // reads it.
        await("the charge", () -> charges.getText().length() > 0);
        // With no currency saved, the doctor's charge shows in INR.
        assertEquals(" 500.00 (INR)", charges.getText().toString());

        // Tapping the charge opens a dialog of currencies, and its second row is USD.
        booking.findViewById(R.id.linCharge).performClick();
        Dialog currencies = ShadowDialog.getLatestDialog();
        RecyclerView codes = currencies.findViewById(R.id.recyclerview);
        assertEquals("US Dollar (USD)", loaded(codes).get(1));
        row(codes, 1).performClick();
        // The test waits for both the dialog to close and the charge to show USD; the same 500.00
        // INR then reads 6.00 USD.
        await("the currency dialog to close", () -> !currencies.isShowing() && charges.getText().toString().contains("USD"));
        assertEquals(" 6.00 (USD)", charges.getText().toString());

        RecyclerView times = list(booking, R.id.recycler_view_time);
        loaded(times);
        // Choosing another day replaces the adapter of the time list, so the old adapter is kept
        // to tell when the new day's slots have arrived.
        RecyclerView.Adapter<?> firstDay = times.getAdapter();
        row(list(booking, R.id.recycler_view_date), 1).performClick();
        await("the second day's slots", () -> times.getAdapter() != firstDay);
        assertEquals("10:00 AM", loaded(times).get(0));
        row(times, 0).performClick();

        // Lets the next payment succeed, so this booking is confirmed.
        Checkout.paymentApprover = options -> true;
        booking.findViewById(R.id.payLayout).performClick();
        AlertDialog done = dialog("Success");
        // The success message carries the order, whose id starts with order_.
        assertTrue(shadowOf(done).getMessage().toString().contains("\"order_"));
        // The backend marks only the first slot two days ahead as booked, so the second row of the
        // date list stands for that day.
        assertEquals(1, slots(session, 2).getJSONObject(0).getInt("is_booked"));
        assertEquals(0, slots(session, 2).getJSONObject(1).getInt("is_booked"));

        // Confirming closes the booking with a SUCCESS extra of yes; handing that result back to
        // HomeActivity returns it to the category screen.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the booking to close", booking::isFinishing);
        Intent result = shadowOf(booking).getResultIntent();
        assertEquals("yes", result.getStringExtra("SUCCESS"));
        shadowOf(home).receiveResult(booking.getIntent(), Activity.RESULT_OK, result);
        shown(home, ConsultationDetailFragment.class);
    }

    @Test
    public void unpaidBookingInTheSavedCurrencyShowsTheFailureAndATakenSlotCannotBeChosen() throws Exception {
        // Another account books and pays the first slot tomorrow, so that slot is taken before Ann
        // opens the booking.
        book(account("bob@example.com", null), 1);
        String session = account("ann@example.com", "Mia");
        // A saved country_code picks the currency, so the charge shows in GBP without the dialog
        // being used.
        new MySharedPref(context()).setString("country_code", "GBP");
        DoctorBookingActivity booking = booking(launchLoggedIn(session));
        TextView charges = booking.findViewById(R.id.txtCharges);
        await("the charge", () -> charges.getText().length() > 0);
        assertEquals(" 4.75 (GBP)", charges.getText().toString());
        RecyclerView times = list(booking, R.id.recycler_view_time);
        // The taken slot is still listed, so tomorrow shows all four times.
        assertEquals(4, loaded(times).size());

        // Tapping the taken first slot selects nothing, so paying asks for a time instead of
        // starting a payment.
        row(times, 0).performClick();
        booking.findViewById(R.id.payLayout).performClick();
        assertEquals("Please select time", ShadowToast.getTextOfLatestToast());

        row(times, 1).performClick();
        // This test sets no approving approver, and it expects the payment to fail.
        booking.findViewById(R.id.payLayout).performClick();
        dialog("Failed").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the booking to close", booking::isFinishing);
        // A failed payment still closes the booking with SUCCESS yes.
        assertEquals("yes", shadowOf(booking).getResultIntent().getStringExtra("SUCCESS"));
        JSONArray day = slots(session, 1);
        assertEquals(1, day.getJSONObject(0).getInt("is_booked"));
        assertEquals(0, day.getJSONObject(1).getInt("is_booked"));
        // The failed payment booked nothing, so no appointment is active.
        assertEquals(0, appointments(session, "active_appointments").length());
    }

    /** The two lists' fragments read the time they send from Robolectric's clock, which the test moves. */
    @Test
    @Config(instrumentedPackages = {"com.galnedex.growthbook.ActiveAppointmentFragment", "com.galnedex.growthbook.CompletedAppointmentFragment"})
    public void appointmentsAreActiveUntilTheirTimeThenCompleted() throws Exception {
        String session = account("ann@example.com", "Mia");
        book(session, 1);
        HomeActivity home = launchLoggedIn(session);
        ConsultationFragment consultation = consultation(home);
        // Moves Robolectric's clock by the gap between real time and its uptime, so the
        // instrumented fragments start from the real present and tomorrow's booking is still
        // ahead.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - SystemClock.uptimeMillis()));
        // The expected row holds the appointment's day, then the category, doctor, charge and
        // meeting link; dates cuts the shown time to its day, so the row does not depend on the
        // slot's hour.
        String row = LocalDate.now().plusDays(1) + "|Paediatrician|Dr. Asha Menon|500.00 INR|https://meet.growthbook.example/dr-asha-menon";

        consultation.getView().findViewById(R.id.LinActive).performClick();
        assertEquals(List.of(row), dates(loaded(list(shown(home, ActiveAppointmentFragment.class), R.id.recycler_view))));
        // Popping the back stack returns to the consultation fragment, so its buttons can be
        // clicked again.
        home.getSupportFragmentManager().popBackStack();
        consultation.getView().findViewById(R.id.LinCompleted).performClick();
        CompletedAppointmentFragment completed = shown(home, CompletedAppointmentFragment.class);
        TextView message = completed.getView().findViewById(R.id.textView);
        // An empty list shows a message instead of rows, so the test waits for that message.
        await("the completed appointments", () -> message.getText().length() > 0);
        assertEquals("No appointments", message.getText().toString());

        home.getSupportFragmentManager().popBackStack();
        // Two days later, tomorrow's appointment is in the past, so it must move from active to
        // completed.
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        consultation.getView().findViewById(R.id.LinCompleted).performClick();
        assertEquals(List.of(row), dates(loaded(list(shown(home, CompletedAppointmentFragment.class), R.id.recycler_view))));
        home.getSupportFragmentManager().popBackStack();
        consultation.getView().findViewById(R.id.LinActive).performClick();
        ActiveAppointmentFragment active = shown(home, ActiveAppointmentFragment.class);
        TextView none = active.getView().findViewById(R.id.textView);
        await("the active appointments", () -> none.getText().length() > 0);
        assertEquals(View.VISIBLE, active.getView().findViewById(R.id.relNorecord).getVisibility());
    }

    private static ConsultationFragment consultation(HomeActivity home) {
        // Waits for the home screen, then selects the second tab (index 1) without animation to
        // show the consultations.
        shown(home, HomeFragment.class);
        ((AnimatedBottomBar) home.findViewById(R.id.bottom_navBar)).selectTabAt(1, false);
        return shown(home, ConsultationFragment.class);
    }

    /** Opens the booking of the first paediatrician, as a user does from the consultation tab. */
    private static DoctorBookingActivity booking(HomeActivity home) {
        row(list(consultation(home), R.id.recycler_view), 0).performClick();
        shown(home, ConsultationDetailFragment.class).getView().findViewById(R.id.linBook).performClick();
        RecyclerView doctors = list(shown(home, DoctorFragment.class), R.id.recycler_view);
        loaded(doctors);
        // relBook is the doctor's Book button; doctorInfo, used above, opens the profile instead.
        row(doctors, 0).findViewById(R.id.relBook).performClick();
        return next(home, DoctorBookingActivity.class);
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The rows of a list once the server's answer is in it. */
    private static List<String> loaded(RecyclerView list) {
        // An empty list never passes this wait, so loaded suits only lists that the server fills.
        await("a list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return rows(list);
    }

    private static View row(RecyclerView list, int position) {
        loaded(list);
        // Only rows that have been laid out have a view holder, so the position must be one of the
        // rows shown.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Rows whose leading date and time are cut to the day. */
    private static List<String> dates(List<String> rows) throws ParseException {
        // The leading cell is parsed with this pattern in the default locale and turned into a
        // LocalDate in the system zone, so a shown date and time becomes its ISO day.
        SimpleDateFormat shown = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
        List<String> out = new ArrayList<>();
        for (String row : rows) {
            // A limit of 2 splits only at the first bar and keeps the rest of the row whole in
            // cells[1].
            String[] cells = row.split("\\|", 2);
            out.add(shown.parse(cells[0]).toInstant().atZone(ZoneId.systemDefault()).toLocalDate() + "|" + cells[1]);
        }
        return out;
    }

    /** The result dialog with that title, once it shows. */
    private static AlertDialog dialog(String title) {
        // The title is looked for among the texts of the dialog's window, so a showing dialog with
        // another title does not match.
        await(title, () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains(title));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The first doctor's slots on the day that many days ahead, as the backend keeps them. */
    private JSONArray slots(String session, int days) throws Exception {
        // For days 1, start is local midnight tomorrow in epoch seconds and the end is start +
        // 86399, the last second of that day, so the query covers one local day.
        long start = LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return post("/api/consultation/doctors_availability", new JSONObject().put("doctor_id", 1)
                .put("start_timestamp", start).put("end_timestamp", start + 86399), session).getJSONArray("data");
    }

    private JSONArray appointments(String session, String which) throws Exception {
        // The backend takes the current time in whole seconds, so the milliseconds are divided by
        // 1000.
        return post("/api/consultation/" + which, new JSONObject().put("current_timestamp", System.currentTimeMillis() / 1000), session)
                .getJSONArray("data");
    }

    /** Books and pays the first doctor's first slot of the day that many days ahead, as another client does. */
    private void book(String session, int days) throws Exception {
        // The order names the first slot's availability_id and charges 500.00 INR, the charge the
        // app shows in INR.
        JSONObject order = post("/api/consultation/create_order_v1", new JSONObject().put("doctor_id", 1)
                .put("availability_id", slots(session, days).getJSONObject(0).getInt("availability_id"))
                .put("currency_code", "INR").put("amount", "500.00").put("description", ""), session).getJSONObject("data");
        // Verifying the order with a payment id completes the booking, and the setup fails unless
        // success is true.
        assertTrue(post("/api/consultation/verify_payment_signature", new JSONObject().put("order_id", order.getString("order_id"))
                .put("razorpay_payment_id", "pay_1"), session).getBoolean("success"));
    }
}
