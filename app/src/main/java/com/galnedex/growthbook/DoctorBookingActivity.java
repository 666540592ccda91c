/*
 * Lets a user choose a day and time slot with the doctor passed in the intent, convert the
 * consultation charge into a chosen currency, and pay for the booking through Razorpay checkout.
 * onCreate asks for the currency list, builds the upcoming dates and loads the first date's slots.
 * Tapping a date or a time fills strSelectedDate, availability_id and strSelectedTime. Pay creates
 * a server order, and that reply stores order_id and opens checkout. A checkout success sends the
 * payment id and signature back for verification, and a result dialog then ends the screen. Every
 * network reply arrives in onResSuccess or onResFailure, which share the response field and one
 * progress dialog.
 */
package com.galnedex.growthbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnedex.growthbook.utils.Constants;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.galnedex.growthbook.adapter.AvailableDateRCAdapter;
import com.galnedex.growthbook.adapter.AvailableTimeRCAdapter;
import com.galnedex.growthbook.databinding.ActivityDoctorBookingBinding;
import com.galnedex.growthbook.model.CurrencyModel;
import com.galnedex.growthbook.model.DateSlotModel;
import com.galnedex.growthbook.model.DoctorAvailabilityModel;
import com.galnedex.growthbook.model.DoctorModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Books a consultation slot and pays for it. Network replies come back through onResSuccess and
 * onResFailure, keyed by request code: 159 is the currency list, 199 the slots for one day, 197
 * order creation and 198 payment verification. Each code passed to postSession must match a case
 * there.
 */
public class DoctorBookingActivity extends AppCompatActivity implements AppNetworkResponse, PaymentResultWithDataListener {
    /**
     * Inflated in onCreate; every view of the screen is reached through it.
     */
    private ActivityDoctorBookingBinding binding;
    final String TAG = "DoctorBookingActivity";
    /**
     * Filled by createDates. The date adapter is built on this same list, so changing a selected
     * flag here shows after notifyDataSetChanged.
     */
    ArrayList<DateSlotModel> dateSlotModelArrayList = new ArrayList<>();
    /**
     * Slots parsed from the latest availability reply; setTimeSlot clears and refills it on each
     * reply.
     */
    ArrayList<DoctorAvailabilityModel> doctorAvailabilityModelArrayList = new ArrayList<>();
    AvailableDateRCAdapter availableDateRCAdapter;
    AvailableTimeRCAdapter availableTimeRCAdapter;
    /**
     * Replaced by the "DoctorObject" parcelable when the intent carries extras. Otherwise this
     * empty default supplies doctor_id and the consultation charge.
     */
    DoctorModel doctorModel = new DoctorModel();
    /**
     * Number of dates offered, counted from tomorrow.
     */
    int totalDays = 10;
    /**
     * Set from the order-creation reply and read afterwards by startPayment, verifyPayment and the
     * success dialog.
     */
    String order_id = "";
    /**
     * Holds the tapped slot's id, with 0 for no slot. getData resets it and the time adapter's
     * listener sets it.
     */
    int availability_id = 0;
    String strTimeZone = "";
    /**
     * Chosen slot time as text in "hh:mm a" form, sent as appointment_time.
     */
    String strSelectedTime = "";
    /**
     * Chosen day in "yyyy-MM-dd" form, sent as appointment_date.
     */
    String strSelectedDate = "";
    CustomFunction customFunction = new CustomFunction();
    /**
     * Stays "no" until OK is pressed in a result dialog, which sets it to "yes".
     */
    private String strBack = "no";
    /**
     * Written only by setCharge. An empty value means no charge is applied yet.
     */
    String currency_code = "";
    /**
     * Converted charge with two decimals, sent with the order and given to checkout.
     */
    String amount = "";
    /**
     * Each case of onResSuccess overwrites this with its own reply before reading it.
     */
    JSONObject response;
    private MySharedPref mySharedPref;
    /**
     * Starts as the stored "country_code" preference and then follows the last applied currency.
     * It picks the currency when the list arrives and is handed to the currency dialog.
     */
    private String saveCurrencyCode = "";
    /**
     * Stays null until a currency-list reply reports success.
     */
    private ArrayList<CurrencyModel> currencyArrayList;
    /**
     * Slot array of the latest availability reply, read by setTimeSlot.
     */
    JSONArray responseRecord;
    private Session sessionNew;
    /**
     * One progress dialog shared by all requests. Each request shows it only if it is hidden, and
     * each reply handler dismisses it.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoctorBookingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Loads checkout resources ahead of startPayment.
        Checkout.preload(getApplicationContext());

        // Created before any request is sent, because getTimeSlot shows it during createDates
        // below.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading.....");

        sessionNew = new Session(this);
        mySharedPref = new MySharedPref(DoctorBookingActivity.this);

        // An empty value here later selects the INR default when the currency list arrives.
        saveCurrencyCode = mySharedPref.getString("country_code", "");

        order_id = "";

        // API 33 and above use the typed getParcelable. Older versions use the untyped form.
        if (getIntent().getExtras() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                doctorModel = getIntent().getExtras().getParcelable("DoctorObject", DoctorModel.class);
            } else {
                doctorModel = getIntent().getExtras().getParcelable("DoctorObject");
            }
        }
        // Takes the short zone name, in its daylight-saving form only while daylight time is in
        // effect, and sends it as user_timezone.
        strTimeZone = Calendar.getInstance().getTimeZone().getDisplayName(Calendar.getInstance().getTimeZone().inDaylightTime(new Date()), TimeZone.SHORT);

        // Dates scroll horizontally in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(DoctorBookingActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewDate.setLayoutManager(layoutManager);
        binding.recyclerViewDate.setHasFixedSize(true);

        // Time slots are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(DoctorBookingActivity.this, 3);
        binding.recyclerViewTime.setLayoutManager(gridLayoutManager);
        binding.recyclerViewTime.setHasFixedSize(true);

        // The currency list and the first slot list are requested back to back. Their replies may
        // arrive in either order, and each is handled by its own case.
        getCurrency();

        // Only wires the click listeners; the view argument is not read.
        onViewClicked(binding.getRoot());
        // createDates ends with getData(0), so the first date's slots load at once.
        createDates();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called once from onCreate to attach the back, charge and pay listeners.
     */
    public void onViewClicked(View view) {
        // Reports strBack, which is "no" unless a result dialog was confirmed.
        binding.backLayout.setOnClickListener(v -> commonFinish(strBack));
        // The charge line opens the currency picker.
        binding.linCharge.setOnClickListener(v -> showCurrencyDialog());
        binding.payLayout.setOnClickListener(v -> {
            // An availability_id of 0 means no slot is chosen, and an empty currency_code means no
            // rate was applied. Either one blocks order creation.
            if (availability_id == 0) {
                Toast.makeText(DoctorBookingActivity.this, "Please select time", Toast.LENGTH_SHORT).show();
            } else if (currency_code.isEmpty()) {
                Toast.makeText(DoctorBookingActivity.this, "Please select charges by your country", Toast.LENGTH_SHORT).show();
            } else {
                createOrder();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // commonFinish already calls finish(); super still runs the default back handling.
        commonFinish(strBack);
        super.onBackPressed();
    }

    /**
     * The caller receives "SUCCESS" as "no" unless a result dialog was confirmed.
     */
    private void commonFinish(String strBack) {
        // The result code is always RESULT_OK; only the "SUCCESS" extra tells outcomes apart.
        Intent intent = new Intent();
        intent.putExtra("SUCCESS", strBack);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Posts an empty JSON body with the session. The reply is handled under code 159.
     */
    private void getCurrency() {
        JSONObject jsonObject = new JSONObject();
        String url = "https://api.childcare.example/api/account/currencylist";
        Volley.getInstance().postSession(url, jsonObject, DoctorBookingActivity.this, sessionNew.getSession(), 159);
    }

    private void showCurrencyDialog() {
        // currencyArrayList stays null until the 159 reply arrives.
        CustomDialogCurrency customDialog = new CustomDialogCurrency(DoctorBookingActivity.this, saveCurrencyCode, currencyArrayList);
        // Applies the rate whose currencyid equals the dialog's cid. If none matches, the previous
        // charge stays.
        customDialog.setOnDismissListener(dialog -> {
            if (currencyArrayList == null) {
                return;
            }
            // Scans in list order and applies only the first entry whose id equals the dialog's
            // cid.
            for (int i = 0; i < currencyArrayList.size(); i++) {
                if (customDialog.cid == currencyArrayList.get(i).currencyid) {
                    setCharge(currencyArrayList.get(i).currency_price, currencyArrayList.get(i).currency_code);
                    break;
                }
            }
        });
        customDialog.setCancelable(true);
        customDialog.show();
    }

    /**
     * Also updates saveCurrencyCode, so later currency dialogs receive the code that was applied.
     */
    private void setCharge(String currency_price, String currency_code) {
        saveCurrencyCode = currency_code;

        this.currency_code = currency_code;
        // The charge is consultation_charge × currency_price / 1000. A price of "1000" leaves the
        // charge unchanged (500 × 1000 / 1000 = 500.00), while a price of "82" gives 500 × 82 /
        // 1000 = 41.00. Both strings must parse as numbers.
        amount = String.format("%.2f", (Double.parseDouble(doctorModel.getConsultation_charge()) * Double.parseDouble(currency_price)) / 1000);
        // Shows the amount followed by the code in brackets, for example " 500.00 (INR)".
        binding.txtCharges.setText(" ".concat(amount).concat(" (").concat(this.currency_code).concat(")"));
    }

    /**
     * Rebuilds the date list from the current time on each call.
     */
    private void createDates() {
        Calendar calendar = Calendar.getInstance();

        dateSlotModelArrayList.clear();
        // calendar.add runs before formatting, so the list covers tomorrow through totalDays days
        // ahead (10 entries) and today is never offered. Only the first entry starts selected,
        // matching getData(0) below.
        for (int i = 0; i < totalDays; i++) {
            // The formatters use the device's default locale and time zone. "MMM" gives a short
            // month name and "dd" a two-digit day.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfFullDate = new SimpleDateFormat("yyyy-MM-dd");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfGYear = new SimpleDateFormat("yyyy");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfGMonth = new SimpleDateFormat("MMM");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfGDay = new SimpleDateFormat("dd");

            // Calendar.add rolls the month and year over as needed, so a range that crosses a
            // month end still gets correct dates.
            calendar.add(Calendar.DATE, 1);

            DateSlotModel dateSlotModel = new DateSlotModel();

            if (i == 0) {
                dateSlotModel.setSelected(true);
            }

            // The full date is the one getData turns into time bounds and createOrder sends.
            dateSlotModel.setgFullDate(sdfFullDate.format(calendar.getTime()));
            dateSlotModel.setgYear(sdfGYear.format(calendar.getTime()));
            dateSlotModel.setgMonth(sdfGMonth.format(calendar.getTime()));
            dateSlotModel.setgDay(sdfGDay.format(calendar.getTime()));

            dateSlotModelArrayList.add(dateSlotModel);
        }

        // Selecting a date clears every other flag and reloads that day's slots.
        availableDateRCAdapter = new AvailableDateRCAdapter(DoctorBookingActivity.this, dateSlotModelArrayList, position -> {
            for (int i = 0; i < dateSlotModelArrayList.size(); i++) {
                dateSlotModelArrayList.get(i).setSelected(false);
            }
            dateSlotModelArrayList.get(position).setSelected(true);
            availableDateRCAdapter.notifyDataSetChanged();

            getData(position);
        });
        // The adapter is attached before getData(0), so the dates show while the first slots load.
        binding.recyclerViewDate.setAdapter(availableDateRCAdapter);
        getData(0);
    }

    /**
     * Turns the date at position into a range of epoch seconds and asks for that day's slots.
     */
    private void getData(int position) {
        // The chosen slot is cleared on every date change, so the user must pick a time again
        // before paying.
        availability_id = 0;
        // The date is stored before the request, so it matches the day whose slots are shown.
        strSelectedDate = dateSlotModelArrayList.get(position).getgFullDate();
        Calendar calendar = Calendar.getInstance();

        long fromSeconds = 0, toSeconds = 0;
        // A day's range runs from 00:00:00 to 23:59:59. On a day with no clock change, toSeconds
        // minus fromSeconds is 86399.
        String startDate = dateSlotModelArrayList.get(position).getgFullDate().concat(" 00:00:00");
        String endDate = dateSlotModelArrayList.get(position).getgFullDate().concat(" 23:59:59");

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The day runs from local midnight to 23:59:59 in the device time zone and is sent as
        // epoch seconds. If either parse fails, the untouched values stay 0 and the request still
        // goes out.
        try {
            calendar.setTime(sdf.parse(startDate));
            // Integer division drops the milliseconds, which are zero here anyway.
            fromSeconds = (calendar.getTimeInMillis()) / 1000;

            calendar.setTime(sdf.parse(endDate));
            toSeconds = (calendar.getTimeInMillis()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getTimeSlot(fromSeconds, toSeconds);
    }

    /**
     * Sends doctor_id and the two second bounds. The reply arrives under
     * Constants.REQUEST_DOCTOR_AVALIBILITY.
     */
    private void getTimeSlot(long fromSeconds, long toSeconds) {
        // The isShowing check lets overlapping requests share one progress dialog; each reply
        // handler dismisses it.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // A JSONException while filling the body is only printed, and the request still goes out
        // with what was added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("doctor_id", doctorModel.getDoctor_id());
            jsonObject.put("start_timestamp", fromSeconds);
            jsonObject.put("end_timestamp", toSeconds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://api.childcare.example/api/consultation/doctors_availability";
        Volley.getInstance().postSession(url, jsonObject, DoctorBookingActivity.this, sessionNew.getSession(), Constants.REQUEST_DOCTOR_AVALIBILITY);
    }

    /**
     * str is the server message shown in place of the grid when no slots came back.
     */
    private void setTimeSlot(String str) {
        doctorAvailabilityModelArrayList.clear();
        // Reads responseRecord, which the 199 handler assigns just before calling here. An empty
        // array shows the server message instead of the grid. Entries missing a field are skipped,
        // and the adapter is rebuilt on each load.
        if (responseRecord.length() > 0) {
            binding.txtNoTime.setVisibility(View.GONE);
            binding.recyclerViewTime.setVisibility(View.VISIBLE);
            for (int i = 0; i < responseRecord.length(); i++) {
                // A fresh model is made for each entry, so a failed entry adds nothing to the
                // list.
                DoctorAvailabilityModel availabilityModel = new DoctorAvailabilityModel();
                try {
                    JSONObject jsonObject1 = responseRecord.getJSONObject(i);
                    availabilityModel.setAvailability_id(jsonObject1.getInt("availability_id"));
                    availabilityModel.setAvailability_date(jsonObject1.getString("availability_date"));
                    availabilityModel.setAvailability_time(jsonObject1.getString("availability_time"));
                    availabilityModel.setDatetime_slot(jsonObject1.getString("datetime_slot"));
                    availabilityModel.setIs_blocked(jsonObject1.getInt("is_blocked"));
                    availabilityModel.setBlocked_at(jsonObject1.getString("blocked_at"));
                    availabilityModel.setIs_booked(jsonObject1.getInt("is_booked"));
                    doctorAvailabilityModelArrayList.add(availabilityModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Tapping a slot clears every other flag, so only one slot is marked at a time.
            availableTimeRCAdapter = new AvailableTimeRCAdapter(DoctorBookingActivity.this, doctorAvailabilityModelArrayList, position -> {
                for (int i = 0; i < doctorAvailabilityModelArrayList.size(); i++) {
                    doctorAvailabilityModelArrayList.get(i).setSelected(false);
                }
                // A non-zero id here is what lets the pay button create an order.
                availability_id = doctorAvailabilityModelArrayList.get(position).getAvailability_id();

                // datetime_slot must be a numeric string. The formatted time is what createOrder
                // sends as appointment_time.
                long selectedTime = Long.parseLong(doctorAvailabilityModelArrayList.get(position).getDatetime_slot());
                strSelectedTime = customFunction.getDateFromMili(selectedTime, "hh:mm a", true);
                doctorAvailabilityModelArrayList.get(position).setSelected(true);
                availableTimeRCAdapter.notifyDataSetChanged();
            });
            // Setting the new adapter replaces the previous day's slots in the grid.
            binding.recyclerViewTime.setAdapter(availableTimeRCAdapter);
        } else {
            // The no-slot path leaves the old adapter in place but hidden.
            binding.txtNoTime.setText(str);
            binding.txtNoTime.setVisibility(View.VISIBLE);
            binding.recyclerViewTime.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the order from state gathered earlier. The pay listener has already checked that a
     * slot and a currency are set.
     */
    private void createOrder() {
        // Logs the slot id that is about to be sent.
        Log.e("availability_id", availability_id + "");

        if (!dialog.isShowing()) {
            dialog.show();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("doctor_id", doctorModel.getDoctor_id());
            jsonObject.put("availability_id", availability_id);
            jsonObject.put("appointment_date", strSelectedDate);
            jsonObject.put("appointment_time", strSelectedTime);
            jsonObject.put("user_timezone", strTimeZone);
            jsonObject.put("currency_code", currency_code);
            jsonObject.put("amount", amount);
            // The description is trimmed and may be empty.
            jsonObject.put("description", binding.edtDescription.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://api.childcare.example/api/consultation/create_order_v1";
        // The reply is handled under code 197, which stores order_id and opens checkout.
        Volley.getInstance().postSession(url, jsonObject, DoctorBookingActivity.this, sessionNew.getSession(), 197);
    }

    /**
     * Builds checkout options from order_id, currency_code and amount, then opens checkout over
     * this activity. Checkout reports back through onPaymentSuccess or onPaymentError, which this
     * class implements.
     */
    public void startPayment() {
        final Activity activity = this;
        final com.razorpay.Checkout co = new Checkout();
        co.setKeyID("YOUR_RAZORPAY_KEY_ID");
        // Sets the logo drawable shown in the checkout screen.
        co.setImage(R.drawable.logo);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "GrowthBook");
            options.put("description", "Doctor Consultation Charges");
            options.put("order_id", order_id);
            options.put("currency", currency_code);
            options.put("amount", amount);
            // prefill is sent as an empty object, so the checkout form starts without user
            // details.
            JSONObject preFill = new JSONObject();
            options.put("prefill", preFill);
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // The first argument is the payment id. Only a successful server verification (198) leads
        // to the success dialog.
        verifyPayment(s, paymentData.getSignature(), paymentData.getUserEmail(), paymentData.getUserContact());
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // Any checkout error shows the failure dialog, which also finishes with "yes".
        displayDialog(false, "");
    }

    /**
     * Sends the order id, the payment id and signature, and the email and phone that checkout
     * returned. The reply is handled under code 198.
     */
    private void verifyPayment(String razorpay_payment_id, String signature, String email, String contact) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", order_id);
            jsonObject.put("razorpay_payment_id", razorpay_payment_id);
            jsonObject.put("razorpay_signature", signature);
            jsonObject.put("email", email);
            jsonObject.put("phone_number", contact);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://api.childcare.example/api/consultation/verify_payment_signature";
        Volley.getInstance().postSession(url, jsonObject, DoctorBookingActivity.this, sessionNew.getSession(), 198);
    }

    /**
     * orderId is shown in quotes between the two success message strings. The failure branch
     * ignores it.
     */
    private void displayDialog(boolean success, String orderId) {
        if (success) {
            // Builds the message as success_msg, the quoted order id, then success_msg1.
            String successDialog = getResources().getString(R.string.success_msg).concat(" \"" + orderId + "\"").concat(getResources().getString(R.string.success_msg1));
            new MaterialStyledDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.success))
                    .setDescription(successDialog)
                    .setCancelable(false)
                    .setStyle(Style.HEADER_WITH_ICON)
                    .setIcon(R.drawable.success)
                    .setHeaderColor(R.color.colorGreen)
                    .setPositiveText(R.string.Ok)
                    .onPositive((dialog, which) -> {
                        // Both result dialogs are non-cancelable, so only OK closes them. OK
                        // finishes the screen and reports "yes".
                        strBack = "yes";
                        commonFinish(strBack);
                    }).show();
        } else {
            // The failure dialog ends the screen the same way as the success dialog, also
            // reporting "yes".
            new MaterialStyledDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.failed))
                    .setDescription(getResources().getString(R.string.failed_msg))
                    .setCancelable(false)
                    .setStyle(Style.HEADER_WITH_ICON)
                    .setIcon(R.drawable.error)
                    .setHeaderColor(R.color.colorRed)
                    .setPositiveText(R.string.Ok)
                    .onPositive((dialog, which) -> {
                        strBack = "yes";
                        commonFinish(strBack);
                    }).show();
        }
    }

    /**
     * Dispatches each reply by its request code. A code with no case here is ignored.
     */
    @Override
    public void onResSuccess(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case 197: {
                response = jsonObject;
                Log.e("response", jsonObject.toString());
                try {
                    // A missing "success" key throws into the catch below, which dismisses the
                    // progress dialog and shows the generic toast.
                    String success = response.getString("success");

                    // Dismissed before checkout opens, so the progress dialog does not stay over
                    // it.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // order_id must be stored before startPayment, which passes it to checkout and
                    // later to verifyPayment.
                    if (success.equals("true")) {
                        JSONObject jsonObject1 = response.getJSONObject("data");
                        // A missing "data" object or "order_id" also ends in the catch, so
                        // checkout never opens.
                        order_id = jsonObject1.getString("order_id");
                        startPayment();
                    } else {
                        Toast.makeText(DoctorBookingActivity.this, "Something has wrong. Please try after some times", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(DoctorBookingActivity.this, "Something has wrong. Please try after some times", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Verification reply. The success dialog shows only when "success" is "true";
            // otherwise the server message is toasted.
            case 198: {
                response = jsonObject;
                Log.e("response", jsonObject.toString());
                try {
                    String success = response.getString("success");
                    // A missing "message" throws before the check, so the only feedback is that
                    // the progress dialog closes.
                    String message = response.getString("message");
                    if (success.equals("true")) {
                        displayDialog(true, order_id);
                    } else {
                        Toast.makeText(DoctorBookingActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dismissed after the try block, so every path through this case closes the
                // progress dialog.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            // Slot reply. The "data" array decides what is shown; the "success" value is read but
            // never tested.
            case Constants.REQUEST_DOCTOR_AVALIBILITY: {
                response = jsonObject;
                try {
                    String success = response.getString("success");
                    String message = response.getString("message");
                    // If "success", "message" or "data" is missing, the catch below shows an empty
                    // slot list with whatever message exists, or an empty string.
                    responseRecord = response.getJSONArray("data");
                    setTimeSlot(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    responseRecord = new JSONArray();
                    setTimeSlot(response.optString("message"));
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            // Currency reply. It is applied only when "success" equals "true", ignoring case.
            case 159: {
                response = jsonObject;
                try {
                    String success = response.getString("success");
                    if (success.equalsIgnoreCase("true")) {
                        String jsonObject1 = jsonObject.toString();
                        // Gson maps the "currencies" array of the reply onto a list of
                        // CurrencyModel.
                        currencyArrayList = new Gson().fromJson(new JsonParser().parse(jsonObject1).getAsJsonObject().getAsJsonArray("currencies"), new TypeToken<List<CurrencyModel>>() {
                        }.getType());
                        // Picks the entry whose code matches the saved one, so a returning user
                        // gets their earlier currency applied without opening the dialog.
                        for (int i = 0; i < currencyArrayList.size(); i++) {
                            // Matching ignores case, and the first match wins.
                            if (currencyArrayList.get(i).currency_code.equalsIgnoreCase(saveCurrencyCode)) {
                                setCharge(currencyArrayList.get(i).currency_price, currencyArrayList.get(i).currency_code);
                                break;
                            }
                        }
                        // With no saved country code, a factor of 1000 with INR keeps the
                        // consultation charge unchanged. A saved code that is absent from the list
                        // sets no charge, which leaves currency_code empty and payment blocked.
                        if (saveCurrencyCode.isEmpty()) {
                            setCharge("1000", "INR");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Logs every failure. For the order, verify and slot codes, it also closes the progress dialog
     * and toasts err_msg.
     */
    @Override
    public void onResFailure(String err_code, String err_msg, int requestCode, JSONObject jsonObject) {
        Log.e("ResFailure", requestCode + " : " + err_msg);
        // A failed 159 request is only logged, and the charge line stays unset.
        switch (requestCode) {
            case 197: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The user stays on the screen and can press pay again.
                Toast.makeText(DoctorBookingActivity.this, err_msg, Toast.LENGTH_SHORT).show();
                break;
            }
            case 198: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(DoctorBookingActivity.this, err_msg, Toast.LENGTH_SHORT).show();
                break;
            }
            case Constants.REQUEST_DOCTOR_AVALIBILITY: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The slot grid keeps whatever it showed before the failed request.
                Toast.makeText(DoctorBookingActivity.this, err_msg, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
