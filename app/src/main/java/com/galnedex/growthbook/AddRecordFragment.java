/*
 * Runs the screen where a growth measurement is entered for one of the user's children. On
 * creation it reads the weight and length units from shared preferences and shows the matching
 * inputs. It also requests the child list, which fills a spinner that always ends with an "Add
 * Child" entry. Picking a child stores its id, gender and preterm flags and sets the earliest date
 * the picker allows. The add button checks each filled field against bounds chosen by unit and
 * preterm flag, fills in the other unit, posts the record and opens the growth chart on success.
 * Replies come back through onResSuccess and onResFailure, keyed by request constant, and EventBus
 * child events trigger a fresh list request.
 */
package com.galnedex.growthbook;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;

import com.galnedex.growthbook.utils.Constants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galnedex.growthbook.adapter.ChildNameSpinnerAdapter;
import com.galnedex.growthbook.analytics.Analytics;
import com.galnedex.growthbook.databinding.FragmentAddRecordBinding;
import com.galnedex.growthbook.events.ChildAddedEvent;
import com.galnedex.growthbook.events.ChildDeleteEvent;
import com.galnedex.growthbook.events.ChildUpdatedEvent;
import com.galnedex.growthbook.model.ChildModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.AddPointRedeemType;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;
import com.galnedex.growthbook.utils.SetLocaleKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import androidx.fragment.app.Fragment;

/**
 * Add Growth Progress Record Here
 */
@AndroidEntryPoint(Fragment.class)
public class AddRecordFragment extends Hilt_AddRecordFragment implements AppNetworkResponse, AdapterView.OnItemSelectedListener {

    /**
     * Log tag used for the back-key and spinner-selection log lines.
     */
    final String TAG = "AddRecord";
    ChildNameSpinnerAdapter childNameSpinnerAdapter;
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     * The cast in onAttach requires the host activity to be a HomeActivity.
     */
    HomeActivity homeActivity;
    /**
     * The "data" array from the latest child-list reply; setChildName rebuilds childModels from
     * it.
     */
    JSONArray responseData;

    /**
     * Hold the last parsed reply, the current child or record object, and the server's field-error
     * object, shared between the response callbacks and setChildName.
     */
    JSONObject responseError, responseItem, response;
    Unbinder unbinder;

    /**
     * Injected by Hilt when the fragment attaches. It is shown in addRecord and hidden on success
     * or in onResFailure.
     */
    @Inject
    LoadingDialog loadingDialog;

    /**
     * Earliest selectable record date in milliseconds. It is the view-creation time until a child
     * is picked, then that child's birth date.
     */
    long minDate;
    int day = 0;
    int month = 0;
    int year = 0;
    /**
     * Only myCalendar gets an instance; it supplies the starting date for selectBirthDate.
     */
    Calendar calendar, myCalendar = Calendar.getInstance();
    CustomFunction customFunction = new CustomFunction();
    boolean dateSelected = false;

    /**
     * "0" means no real child is chosen. It matches the id of the trailing "Add Child" spinner
     * entry, and every save or edit path checks for it before acting.
     */
    String childID = "0";
    /**
     * Copied from the selected child in onItemSelected and passed to the growth chart. Gender
     * holds "male" or "female" after selection, not the raw code from the server.
     */
    String Gender = "", Preterm="", graterfourty="0";
    String babyBirthDate;
    /**
     * "kg"/"cm" or another value read from preferences. Any other value switches both the visible
     * inputs and the units sent to the server.
     */
    String unitweight, unitheight;
    /**
     * One list object for the fragment's lifetime. The spinner adapter is built on it, and
     * setChildName empties and refills it in place.
     */
    ArrayList<ChildModel> childModels = new ArrayList<>();
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created per view creation; its getSession value is attached to every request this screen
     * sends.
     */
    private Session sessionNew;
    /**
     * Non-null only between onCreateView and onDestroyView. Asynchronous callbacks check it before
     * touching views.
     */
    private FragmentAddRecordBinding binding;

    /**
     * Registers with the default EventBus here and unregisters in onDetach, so child add, update
     * and delete events reach this fragment while it is attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
        EventBus.getDefault().register(this);
    }

    /**
     * Drops the activity reference and unregisters from EventBus, so the bus keeps no link to a
     * detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the view and then starts the list request and the type request. Because the
     * measure-guide screens replace this fragment, this method runs again on return. That resets
     * minDate, rereads the units and requests the child list again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs before inflation, so whatever it changes on the activity is in place when the
        // layout is built.
        SetLocaleKt.setLocale(getActivity());
        binding = FragmentAddRecordBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Until a child is chosen, min and max are both about now, so the picker effectively
        // allows only today.
        minDate = System.currentTimeMillis();
        sessionNew = new Session(homeActivity);

        // The root view must be focusable and focused to receive key events through the listener
        // below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on ACTION_UP. Reacting to both the down and up events of one press
                // would pop the back stack twice. Returning true consumes the press.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    Log.i(TAG, "Back");
                    requireActivity().getSupportFragmentManager().popBackStack();
                    return true;
                }
                return false;
            }
        });

        // An empty stored value, including a missing key, falls back to kg and cm below.
        MySharedPref mySharedPref = new MySharedPref(homeActivity);
        unitweight = mySharedPref.getString("Unit_Weight", "");
        unitheight = mySharedPref.getString("Unit_Height", "");
        if (unitweight.isEmpty()) {
            unitweight = "kg";
        }
        if (unitheight.isEmpty()) {
            unitheight = "cm";
        }

        // Only "kg" in any letter case shows the single kilogram input. Any other unit shows the
        // pounds-and-ounces layout.
        if (unitweight.equalsIgnoreCase("kg")) {
            binding.weightKG.setVisibility(View.VISIBLE);
            binding.linWeightLBS.setVisibility(View.GONE);
        } else {
            binding.weightKG.setVisibility(View.GONE);
            binding.linWeightLBS.setVisibility(View.VISIBLE);
        }

        // The length unit governs three pairs of inputs: height, head circumference and mid-arm
        // circumference. Exactly one input of each pair is visible.
        if (unitheight.equalsIgnoreCase("cm")) {
            binding.heightCm.setVisibility(View.VISIBLE);
            binding.heightFt.setVisibility(View.GONE);
            binding.headCircumferenceCm.setVisibility(View.VISIBLE);
            binding.headCircumferenceFt.setVisibility(View.GONE);
            binding.MidArmCm.setVisibility(View.VISIBLE);
            binding.MidArmFt.setVisibility(View.GONE);
        } else {
            binding.heightCm.setVisibility(View.GONE);
            binding.heightFt.setVisibility(View.VISIBLE);
            binding.headCircumferenceCm.setVisibility(View.GONE);
            binding.headCircumferenceFt.setVisibility(View.VISIBLE);
            binding.MidArmCm.setVisibility(View.GONE);
            binding.MidArmFt.setVisibility(View.VISIBLE);
        }

        // The adapter starts on the still-empty childModels list. setChildName fills that list
        // when the server answers.
        childNameSpinnerAdapter = new ChildNameSpinnerAdapter(homeActivity, R.layout.simple_spinner_item, childModels);
        childNameSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.babyName.setAdapter(childNameSpinnerAdapter);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());

        // getChildName is asynchronous. The spinner stays empty and has no selection listener
        // until onResSuccess calls setChildName.
        setFilter();
        getChildName();

        onClicked();

        // Tapping the date field opens the bounded picker. Its result is written back into this
        // same field as "dd MMM yyyy".
        binding.etRecordDate.setOnClickListener(v -> {
            openDatePicker(binding.etRecordDate);
        });

        getType();
        return view;
    }

    /**
     * Builds today's date as year-month-day, then reformats it to the "dd MMM yyyy" display
     * pattern used by the date field.
     */
    private String getCurr() {
        // current date
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at zero, hence the +1. Parts are not zero-padded, so a
        // single-digit month appears as one digit.
        String currDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        String formattedDate = customFunction.getFormatedDateTime(currDate, "yyyy-MM-dd", "dd MMM yyyy");

        return formattedDate;
    }
    /**
     * Sends a session-authenticated GET tagged REQ_GET_TYPE. Its reply is delivered to
     * onResSuccess or onResFailure with that tag.
     */
    private void getType() {
        Volley.getInstance().getSession("https://api.babytracker.example/api/user/check_type", this,
                sessionNew.getSession(), Constants.REQ_GET_TYPE);
    }

    /**
     * Shows a date picker opened at today, limited to the range from minDate to the moment it
     * opens. The chosen day is written into dateField in display format.
     */
    private void openDatePicker(EditText dateField) {
        // This local Calendar shadows the field of the same name. It only supplies the picker's
        // start date and records the choice.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dateListener = (view, year1, month1, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year1);
            calendar.set(Calendar.MONTH, month1);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The listener's month is zero-based, so +1 builds the string for the "yyyy-MM-dd"
            // input pattern.
            String currDate = year1 + "-" + (month1 + 1) + "-" + dayOfMonth;
            String formattedDate = customFunction.getFormatedDateTime(currDate, "yyyy-MM-dd", "dd MMM yyyy");
            dateField.setText(formattedDate);
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_DARK, dateListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // set min & max date
        datePickerDialog.getDatePicker().setMinDate(minDate);
        // The upper bound is computed each time the dialog opens, so future dates are never
        // selectable.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Asks the server for the user's children. The reply, tagged REQ_GET_CHILD_NAME, fills the
     * spinner through setChildName or clears it on failure.
     */
    private void getChildName() {
        Volley.getInstance().getSession("https://api.babytracker.example/api/user/child_name2", this,
                sessionNew.getSession(), Constants.REQ_GET_CHILD_NAME);
    }

    /**
     * Returns true only when the text parses with the given pattern and formats back to exactly
     * the same text. A parse failure is printed and yields false.
     */
    public boolean isValidDate(String hyphenstr, String dateFormat) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            date = sdf.parse(hyphenstr);
            // The round trip rejects values that parse but roll over. For example, a day of 32
            // becomes the next month, so the reformatted text differs and date is reset to null.
            if (!hyphenstr.equals(sdf.format(date))) {
                date = null;
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return date != null;
    }

    /**
     * Reports the end of the screen view before dropping the binding. Callbacks arriving later see
     * a null binding and skip view work.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recordScreenView(false);
        binding = null;
    }

    /**
     * Wires the screen's click handlers. It must run after binding is set, because every listener
     * is registered on binding views.
     */
    public void onClicked() {
        binding.backLayout.setOnClickListener(v -> {
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        // The help page is added on top of this fragment, so this view stays alive underneath,
        // unlike the measure guides.
        binding.titleHelp.setOnClickListener(v -> {
            HtmlDisplayFragment htmlDisplayFragment = new HtmlDisplayFragment();
            Bundle args = new Bundle();
            args.putString("from", "addrecord");
            htmlDisplayFragment.setArguments(args);
            FragmentManager manager = homeActivity.getSupportFragmentManager();
            manager.beginTransaction().add(R.id.home_fragment_container, htmlDisplayFragment).addToBackStack("growthMoniterFragment").commit();
        });

        // Calls the activity's loyalty-points method first, then validation. The points call
        // therefore happens on every tap, whatever validation decides.
        binding.addRecordLayout.setOnClickListener(v -> {
            homeActivity.addLoyaltyPoints(AddPointRedeemType.GROWTH_EVENT.getKey());
            validateData();
        });

        // Each unit variant's end icon opens the same guide as its partner, so the guide does not
        // depend on the chosen unit.
        binding.weightKG.setEndIconOnClickListener(v -> {
            weightInfo();
        });

        binding.babyWeightOunceInputLayout.setEndIconOnClickListener(v -> {
            weightInfo();
        });

        binding.heightCm.setEndIconOnClickListener(v -> {
            heightInfo();
        });

        binding.heightFt.setEndIconOnClickListener(v -> {
            heightInfo();
        });

        binding.headCircumferenceCm.setEndIconOnClickListener(v -> {
            headCircumferenceInfo();
        });

        binding.headCircumferenceFt.setEndIconOnClickListener(v -> {
            headCircumferenceInfo();
        });

        binding.MidArmCm.setEndIconOnClickListener(v -> {
            midArmCircumferenceInfo();
        });

        binding.MidArmFt.setEndIconOnClickListener(v -> {
            midArmCircumferenceInfo();
        });

        // Although named for editing, this button only opens the child detail screen for the
        // selected child.
        binding.editRecordLayout.setOnClickListener(v -> {
            validateEditData();
        });

        // The link opens the same add-child screen as choosing the "Add Child" spinner entry.
        binding.tvAddNewChild.setOnClickListener(v->{
            addChild();
        });
    }

    /**
     * Hides the keyboard, then opens the measurement guide with key "midArmCircumfrence". The
     * three methods below differ only in the key they pass.
     */
    private void midArmCircumferenceInfo() {
        customFunction.hideSoftKeyboard(homeActivity);

        MeasureGuideFragment measureGuideFragment = new MeasureGuideFragment();
        Bundle args = new Bundle();
        args.putString("key", "midArmCircumfrence");
        measureGuideFragment.setArguments(args);
        FragmentManager manager = homeActivity.getSupportFragmentManager();
        // Uses replace with a back-stack entry. This fragment's view is destroyed while the guide
        // is shown and rebuilt by onCreateView when the user goes back.
        manager.beginTransaction().replace(R.id.home_fragment_container, measureGuideFragment).addToBackStack("growthMoniterFragment").commit();
    }

    private void headCircumferenceInfo() {
        customFunction.hideSoftKeyboard(homeActivity);

        MeasureGuideFragment measureGuideFragment = new MeasureGuideFragment();
        Bundle args = new Bundle();
        args.putString("key", "headCircumfrence");
        measureGuideFragment.setArguments(args);
        FragmentManager manager = homeActivity.getSupportFragmentManager();
        manager.beginTransaction().replace(R.id.home_fragment_container, measureGuideFragment).addToBackStack("growthMoniterFragment").commit();
    }

    private void heightInfo() {
        customFunction.hideSoftKeyboard(homeActivity);

        MeasureGuideFragment measureGuideFragment = new MeasureGuideFragment();
        Bundle args = new Bundle();
        args.putString("key", "height");
        measureGuideFragment.setArguments(args);
        FragmentManager manager = homeActivity.getSupportFragmentManager();
        manager.beginTransaction().replace(R.id.home_fragment_container, measureGuideFragment).addToBackStack("growthMoniterFragment").commit();
    }

    private void weightInfo() {
        customFunction.hideSoftKeyboard(homeActivity);

        MeasureGuideFragment measureGuideFragment = new MeasureGuideFragment();
        Bundle args = new Bundle();
        args.putString("key", "weight");
        measureGuideFragment.setArguments(args);
        FragmentManager manager = homeActivity.getSupportFragmentManager();
        manager.beginTransaction().replace(R.id.home_fragment_container, measureGuideFragment).addToBackStack("growthMoniterFragment").commit();
    }

    /**
     * Opens the growth chart for the selected child with its gender and preterm flags. With no
     * child chosen it only shows a toast.
     */
    private void checkGraph() {
        if (childID.equals("0")) {
            Toast.makeText(getContext(), "Please select child", Toast.LENGTH_LONG).show();
        } else {
            GrowthMoniterFragment growthMoniterFragment = new GrowthMoniterFragment();
            Bundle args = new Bundle();
            args.putString("childID", childID);
            args.putString("gender", Gender);
            args.putString("Preterm", Preterm);
            args.putString("graterfourty", graterfourty);
            growthMoniterFragment.setArguments(args);
            FragmentManager manager = homeActivity.getSupportFragmentManager();
            manager.beginTransaction().add(R.id.home_fragment_container, growthMoniterFragment).addToBackStack("growthMoniterFragment").commit();
        }
    }

    /**
     * Closes the keyboard, then opens ChildDetailFragment for the selected child, or shows a toast
     * when childID is still "0".
     */
    private void validateEditData() {
        CustomFunction.closeKeyboard(requireActivity(), binding.getRoot());

        if (childID.equals("0")) {
            Toast.makeText(homeActivity, getString(R.string.select_baby), Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            // This key is spelled "childId", unlike the "childID" key used in the growth-chart
            // arguments.
            bundle.putString("childId", childID);
            ChildDetailFragment childDetailFragment = new ChildDetailFragment();
            childDetailFragment.setArguments(bundle);
            FragmentManager manager = homeActivity.getSupportFragmentManager();
            manager.beginTransaction().add(R.id.home_fragment_container, childDetailFragment).addToBackStack("childDetailFragment").commit();
        }
    }

    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        }
    };

    /**
     * Shows a picker starting at myCalendar's date and bounded by minDate and now. The choice is
     * reported to dateSetListener.
     */
    public void selectBirthDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                homeActivity,
                AlertDialog.THEME_HOLO_DARK,
                dateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );
        // set min & max date
        datePickerDialog.getDatePicker().setMinDate(minDate);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Validates the form and, if nothing fails, calls addRecord with both metric and imperial
     * strings for each measurement. Every filled field is checked even after an earlier one fails,
     * so all errors appear together.
     */
    private void validateData() {
        CustomFunction.closeKeyboard(requireActivity(), binding.getRoot());

        String weight = "", height = "", arm = "", head = "";
        String weightlbs = "", heightinchs = "", arminchs = "", headinchs = "";
        String d_tmpLBS = "";
        double d_tmpounce = 0;

        // Set by any bound or parse failure. addRecord runs only if it stays false.
        boolean cancelMainRegistration = false;

        // With no record date the button does not save. It opens the growth chart instead, even if
        // measurements or a child are missing.
        if (binding.etRecordDate.getText().toString().equals("")) {
            GrowthMoniterFragment growthMoniterFragment = new GrowthMoniterFragment();
            Bundle args = new Bundle();
            args.putString("childID", childID);
            args.putString("gender", Gender);
            args.putString("Preterm", Preterm);
            args.putString("graterfourty", graterfourty);
            growthMoniterFragment.setArguments(args);
            FragmentManager manager = homeActivity.getSupportFragmentManager();
            manager.beginTransaction().add(R.id.home_fragment_container, growthMoniterFragment).addToBackStack("growthMoniterFragment").commit();
        } else if (binding.babyHeight.getText().toString().equals("") && binding.babyIn.getText().toString().equals("") && binding.babyWeight.getText().toString().equals("") && binding.babyOunce.getText().toString().equals("") && binding.babyLBS.getText().toString().equals("") && binding.babyHeadCircumferenceCm.getText().toString().equals("") && binding.babyHeadCircumferenceFt.getText().toString().equals("") && binding.babyMidArmCircumCm.getText().toString().equals("") && binding.babyMidArmCircumFt.getText().toString().equals("")) {
            GrowthMoniterFragment growthMoniterFragment = new GrowthMoniterFragment();
            Bundle args = new Bundle();
            args.putString("childID", childID);
            args.putString("gender", Gender);
            args.putString("Preterm", Preterm);
            args.putString("graterfourty", graterfourty);
            growthMoniterFragment.setArguments(args);
            FragmentManager manager = homeActivity.getSupportFragmentManager();
            manager.beginTransaction().add(R.id.home_fragment_container, growthMoniterFragment).addToBackStack("growthMoniterFragment").commit();
        } else if (childID.equals("0")) {
            Toast.makeText(homeActivity, getString(R.string.select_baby), Toast.LENGTH_SHORT).show();
        } else {
            // A child flagged Preterm "1" gets lower minimum bounds. Upper bounds are the same for
            // both branches. All bounds are exclusive, so a value equal to a limit fails.
            if (Preterm.equals("1")) {

                // In kilogram mode the pound value is derived. For example, 3 kg × 2.205 = 6.615
                // lbs is sent as weightlbs.
                if (unitweight.equalsIgnoreCase("kg")) {
                    weight = (binding.babyWeight.getText().toString().trim());
                    if (!weight.isEmpty()) {
                        try {
                            weightlbs = String.valueOf(Double.parseDouble(weight) * 2.205);
                            // Preterm kilogram range is strictly between 0.2 and 41.
                            if (Double.parseDouble(weight) <= 0.2) {
                                binding.babyWeight.setError("weight must be greater than 0.2kg");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(weight) >= 41) {
                                binding.babyWeight.setError("weight must be less than 41kg");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Preterm: weight: %s", e.getLocalizedMessage());
                            binding.babyWeight.setError("Invalid weight");
                            cancelMainRegistration = true;
                        }
                    }
                } else {
                    // This if has no braces, so it guards only the try. A blank or unparsable
                    // ounce field leaves d_tmpounce at 0.
                    if (!binding.babyOunce.getText().toString().trim().isEmpty())
                        try {
                            d_tmpounce = Double.parseDouble(binding.babyOunce.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            Timber.e("Preterm: d_tmpounce: %s", e.getLocalizedMessage());
                            binding.babyOunce.setError("Invalid weight");
                            cancelMainRegistration = true;
                        }
                    // Pounds and ounces are merged into one pound value, and the kilogram value is
                    // derived from it.
                    d_tmpLBS = binding.babyLBS.getText().toString().trim();
                    if (d_tmpLBS.isEmpty()) {
                        // With the pounds field empty and zero or blank ounces, weight and
                        // weightlbs stay empty and no weight is sent.
                        if (d_tmpounce != 0) {
                            // Ounces alone become pounds by dividing by 16. For example, 6 oz
                            // gives 0.375 lbs, which is at or below 0.44, so the preterm check
                            // fails.
                            Double point = Double.parseDouble("0") + d_tmpounce / 16;
                            d_tmpLBS = String.valueOf(point);
                            weight = String.valueOf((point / 2.205));

                            // Preterm pound range is strictly between 0.44 and 90.38.
                            if ((point) <= 0.44) {
                                binding.babyLBS.setError("weight must be greater than 0.44lbs");
                                cancelMainRegistration = true;
                            } else if ((point) >= 90.38) {
                                binding.babyLBS.setError("weight must be less than 90.38lbs");
                                cancelMainRegistration = true;
                            }
                        }
                    } else {
                        try {
                            // For example, 7 lbs and 8 oz give 7 + 8/16 = 7.5 lbs, and weight
                            // becomes 7.5 / 2.205 ≈ 3.401 kg.
                            Double point = Double.parseDouble(d_tmpLBS) + d_tmpounce / 16;
                            d_tmpLBS = String.valueOf(point);
                            weight = String.valueOf((point / 2.205));
                            if ((point) <= 0.44) {
                                binding.babyLBS.setError("weight must be greater than 0.44lbs");
                                cancelMainRegistration = true;
                            } else if ((point) >= 90.38) {
                                binding.babyLBS.setError("weight must be less than 90.38lbs");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Preterm: weightlbs: %s", e.getLocalizedMessage());
                            binding.babyLBS.setError("Invalid weight");
                            cancelMainRegistration = true;
                        }
                    }
                    // The sent pound value is the merged total, not the raw pounds text.
                    weightlbs = d_tmpLBS;
                }

                // In inch mode, centimetres are derived for height, head and arm. For example, 20
                // in × 2.54 = 50.8 cm.
                if (!unitheight.equalsIgnoreCase("cm")) {
                    heightinchs = (binding.babyIn.getText().toString().trim());
                    if (!heightinchs.isEmpty()) {
                        try {
                            // Preterm height in inches must be strictly between 7.8 and 59.44.
                            height = String.valueOf(Double.parseDouble(heightinchs) * 2.54);
                            if (Double.parseDouble(heightinchs) <= 7.8) {
                                binding.babyIn.setError("height must be greater than 7.8inch");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(heightinchs) >= 59.44) {
                                binding.babyIn.setError("height must be less than 59.44inch");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Preterm: heightinch: %s", e.getLocalizedMessage());
                            binding.babyIn.setError("Invalid height");
                            cancelMainRegistration = true;
                        }
                    }

                    headinchs = (binding.babyHeadCircumferenceFt.getText().toString().trim());
                    if (!headinchs.isEmpty()) {
                        try {
                            head = String.valueOf(Double.parseDouble(headinchs) * 2.54);
                            if (Double.parseDouble(headinchs) <= 3.9) {
                                binding.babyHeadCircumferenceFt.setError("head must be greater than 3.9inch");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(headinchs) >= 27.56) {
                                binding.babyHeadCircumferenceFt.setError("head must be less than 27.56inch");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Preterm: headinch: %s", e.getLocalizedMessage());
                            binding.babyHeadCircumferenceFt.setError("Invalid measurement");
                            cancelMainRegistration = true;
                        }
                    }

                    // The preterm arm check has only an upper bound of 11.81 inches, so any
                    // smaller positive or zero value passes.
                    arminchs = (binding.babyMidArmCircumFt.getText().toString().trim());
                    if (!arminchs.isEmpty()) {
                        try {
                            arm = String.valueOf(Double.parseDouble(arminchs) * 2.54);
                            if (Double.parseDouble(arminchs) >= 11.81) {
                                binding.babyMidArmCircumFt.setError("arm must be less than 11.81inch");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Preterm: arminch: %s", e.getLocalizedMessage());
                            binding.babyMidArmCircumFt.setError("Invalid measurement");
                            cancelMainRegistration = true;
                        }
                    }

                } else {
                    // In centimetre mode, inches are derived by dividing by 2.54. For example, 50
                    // cm gives about 19.685 in.
                    height = (binding.babyHeight.getText().toString().trim());
                    if (!height.isEmpty()) {
                        try {
                            heightinchs = String.valueOf((Double.parseDouble(height) / 2.54));
                            // Preterm height in centimetres must be strictly between 20 and 151.
                            if (Double.parseDouble(height) <= 20) {
                                binding.babyHeight.setError("height must be greater than 20cm");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(height) >= 151) {
                                binding.babyHeight.setError("height must be less than 151cm");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Preterm: height: %s", e.getLocalizedMessage());
                            binding.babyHeight.setError("Invalid height");
                            cancelMainRegistration = true;
                        }
                    }

                    head = (binding.babyHeadCircumferenceCm.getText().toString().trim());
                    if (!head.isEmpty()) {
                        try {
                            headinchs = String.valueOf((Double.parseDouble(head) / 2.54));
                            // Preterm head circumference must be strictly between 10 and 70 cm.
                            if (Double.parseDouble(head) <= 10) {
                                binding.babyHeadCircumferenceCm.setError("head must be greater than 10cm");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(head) >= 70) {
                                binding.babyHeadCircumferenceCm.setError("head must be less than 70cm");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Preterm: head: %s", e.getLocalizedMessage());
                            binding.babyHeadCircumferenceCm.setError("Invalid measurement");
                            cancelMainRegistration = true;
                        }
                    }

                    // As in inch mode, the preterm arm has only an upper bound, below 30 cm.
                    arm = (binding.babyMidArmCircumCm.getText().toString().trim());
                    if (!arm.isEmpty()) {
                        try {
                            arminchs = String.valueOf((Double.parseDouble(arm) / 2.54));
                            if (Double.parseDouble(arm) >= 30) {
                                binding.babyMidArmCircumCm.setError("arm must be less than 30cm");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Preterm: arm: %s", e.getLocalizedMessage());
                            binding.babyMidArmCircumCm.setError("Invalid measurement");
                            cancelMainRegistration = true;
                        }
                    }
                }
            } else {
                if (unitweight.equalsIgnoreCase("kg")) {
                    weight = (binding.babyWeight.getText().toString().trim());
                    if (!weight.isEmpty()) {
                        try {
                            weightlbs = String.valueOf(Double.parseDouble(weight) * 2.205);
                            // Non-preterm kilogram weight must be strictly between 1 and 41.
                            if (Double.parseDouble(weight) <= 1) {
                                binding.babyWeight.setError("weight must be greater than 1kg");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(weight) >= 41) {
                                binding.babyWeight.setError("weight must be less than 41kg");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Non-Preterm: weight: %s", e.getLocalizedMessage());
                            binding.babyWeight.setError("Invalid weight");
                            cancelMainRegistration = true;
                        }
                    }
                } else {
                    // Unlike the preterm branch, this ounce check is braced, but the effect is the
                    // same. An unparsable ounce value leaves d_tmpounce at 0 and marks the error.
                    if (!binding.babyOunce.getText().toString().trim().isEmpty()) {
                        try {
                            d_tmpounce = Double.parseDouble(binding.babyOunce.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            Timber.e("Non-Preterm: d_tmpounce: %s", e.getLocalizedMessage());
                            binding.babyOunce.setError("Invalid weight");
                            cancelMainRegistration = true;
                        }
                    }
                    d_tmpLBS = binding.babyLBS.getText().toString().trim();
                    if (d_tmpLBS.isEmpty()) {
                        if (d_tmpounce != 0) {
                            Double point = Double.parseDouble("0") + d_tmpounce / 16;
                            d_tmpLBS = String.valueOf(point);
                            weight = String.valueOf((point / 2.205));
                            // The non-preterm pound minimum is 2.205 lbs, which is 1 kg × 2.205,
                            // matching the kilogram minimum above.
                            if ((point) <= 2.205) {
                                binding.babyLBS.setError("weight must be greater than 2.205lbs");
                                cancelMainRegistration = true;
                            } else if ((point) >= 90.38) {
                                binding.babyLBS.setError("weight must be less than 90.38lbs");
                                cancelMainRegistration = true;
                            }
                        }
                    } else {
                        try {
                            Double point = Double.parseDouble(d_tmpLBS) + d_tmpounce / 16;
                            d_tmpLBS = String.valueOf(point);
                            weight = String.valueOf((point / 2.205));
                            if ((point) <= 2.205) {
                                binding.babyLBS.setError("weight must be greater than 2.205lbs");
                                cancelMainRegistration = true;
                            } else if ((point) >= 90.38) {
                                binding.babyLBS.setError("weight must be less than 90.38lbs");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Non-Preterm: weightlbs: %s", e.getLocalizedMessage());
                            binding.babyLBS.setError("Invalid weight");
                            cancelMainRegistration = true;
                        }
                    }
                    weightlbs = d_tmpLBS;
                }

                // Non-preterm inch minimums: height above 11.81, head above 7.87, arm above 1.97.
                if (!unitheight.equalsIgnoreCase("cm")) {
                    heightinchs = (binding.babyIn.getText().toString().trim());
                    if (!heightinchs.isEmpty()) {
                        try {
                            height = String.valueOf(Double.parseDouble(heightinchs) * 2.54);
                            if (Double.parseDouble(heightinchs) <= 11.81) {
                                binding.babyIn.setError("height must be greater than 11.81inch");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(heightinchs) >= 59.44) {
                                binding.babyIn.setError("height must be less than 59.44inch");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Non-Preterm: heightinch: %s", e.getLocalizedMessage());
                            binding.babyIn.setError("Invalid height");
                            cancelMainRegistration = true;
                        }
                    }

                    headinchs = (binding.babyHeadCircumferenceFt.getText().toString().trim());
                    if (!headinchs.isEmpty()) {
                        try {
                            head = String.valueOf(Double.parseDouble(headinchs) * 2.54);
                            if (Double.parseDouble(headinchs) <= 7.87) {
                                binding.babyHeadCircumferenceFt.setError("head must be greater than 7.87inch");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(headinchs) >= 27.56) {
                                binding.babyHeadCircumferenceFt.setError("head must be less than 27.56inch");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Non-Preterm: headinch: %s", e.getLocalizedMessage());
                            binding.babyHeadCircumferenceFt.setError("Invalid measurement");
                            cancelMainRegistration = true;
                        }
                    }

                    arminchs = (binding.babyMidArmCircumFt.getText().toString().trim());
                    if (!arminchs.isEmpty()) {
                        try {
                            arm = String.valueOf(Double.parseDouble(arminchs) * 2.54);
                            // 1.97 inches is about 5 cm, the same floor as the centimetre arm
                            // check below.
                            if (Double.parseDouble(arminchs) <= 1.97) {
                                binding.babyMidArmCircumFt.setError("arm must be greater than 1.97inch");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(arminchs) >= 11.81) {
                                binding.babyMidArmCircumFt.setError("arm must be less than 11.81inch");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Non-Preterm: arminch: %s", e.getLocalizedMessage());
                            binding.babyMidArmCircumFt.setError("Invalid measurement");
                            cancelMainRegistration = true;
                        }
                    }
                } else {
                    height = (binding.babyHeight.getText().toString().trim());
                    if (!height.isEmpty()) {
                        try {
                            heightinchs = String.valueOf((Double.parseDouble(height) / 2.54));
                            // Non-preterm centimetre minimums: height above 30, head above 20, arm
                            // above 5.
                            if (Double.parseDouble(height) <= 30) {
                                binding.babyHeight.setError("height must be greater than 30cm");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(height) >= 151) {
                                binding.babyHeight.setError("height must be less than 151cm");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Non-Preterm: height: %s", e.getLocalizedMessage());
                            binding.babyHeight.setError("Invalid height");
                            cancelMainRegistration = true;
                        }
                    }

                    head = (binding.babyHeadCircumferenceCm.getText().toString().trim());
                    if (!head.isEmpty()) {
                        try {
                            headinchs = String.valueOf((Double.parseDouble(head) / 2.54));
                            if (Double.parseDouble(head) <= 20) {
                                binding.babyHeadCircumferenceCm.setError("head must be greater than 20cm");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(head) >= 70) {
                                binding.babyHeadCircumferenceCm.setError("head must be less than 70cm");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Non-Preterm: head: %s", e.getLocalizedMessage());
                            binding.babyHeadCircumferenceCm.setError("Invalid measurement");
                            cancelMainRegistration = true;
                        }
                    }

                    arm = (binding.babyMidArmCircumCm.getText().toString().trim());
                    if (!arm.isEmpty()) {
                        try {
                            arminchs = String.valueOf((Double.parseDouble(arm) / 2.54));
                            // Non-preterm arm circumference must be strictly between 5 and 30 cm.
                            if (Double.parseDouble(arm) <= 5) {
                                binding.babyMidArmCircumCm.setError("arm must be greater than 5cm");
                                cancelMainRegistration = true;
                            } else if (Double.parseDouble(arm) >= 30) {
                                binding.babyMidArmCircumCm.setError("arm must be less than 30cm");
                                cancelMainRegistration = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.e("Non-Preterm: arm: %s", e.getLocalizedMessage());
                            binding.babyMidArmCircumCm.setError("Invalid measurement");
                            cancelMainRegistration = true;
                        }
                    }
                }
            }
            // The display date "dd MMM yyyy" is converted back to "yyyy-MM-dd" for the request.
            // This is the reverse of the format the picker listener writes.
            if (!cancelMainRegistration) {
                addRecord(weight, height, arm, head, weightlbs, heightinchs, arminchs, headinchs,
                        customFunction.getFormatedDateTime(binding.etRecordDate.getText().toString().trim(), "dd MMM yyyy", "yyyy-MM-dd"));
            }
        }
    }

    /**
     * Builds the record JSON from the already validated strings and posts it with the session. The
     * reply arrives as REQ_POST_ADD_CHILD_RECORD, where success hides the loading dialog and opens
     * the chart.
     */
    private void addRecord(String weight, String height, String arm, String head, String weightlbs, String heightinchs, String arminchs, String headinchs, String recordDate) {

        // Skips showing the dialog when the activity is finishing.
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }

        // Only the child id, the unit types and the date are always present. A measurement key is
        // added only when its string is non-empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", childID);
            if (!weight.isEmpty()) {
                jsonObject.put("weight", weight);
            }
            if (!height.isEmpty()) {
                jsonObject.put("height", height);
            }
            if (!arm.isEmpty()) {
                jsonObject.put("arm", arm);
            }
            if (!head.isEmpty()) {
                jsonObject.put("head", head);
            }
            if (!weightlbs.isEmpty()) {
                jsonObject.put("weightlbs", weightlbs);
            }
            if (!heightinchs.isEmpty()) {
                // The server keys are "heightinch", "arminch" and "headinch", singular, unlike the
                // parameter names.
                jsonObject.put("heightinch", heightinchs);
            }
            if (!arminchs.isEmpty()) {
                jsonObject.put("arminch", arminchs);
            }
            if (!headinchs.isEmpty()) {
                jsonObject.put("headinch", headinchs);
            }
            // weight_type is "kg" or "lbs", following the stored weight unit.
            if (unitweight.equalsIgnoreCase("kg")) {
                jsonObject.put("weight_type", "kg");
            } else {
                jsonObject.put("weight_type", "lbs");
            }
            // height_type is "cm" or "inch". It also describes the head and arm inputs, which
            // follow the same length unit.
            if (unitheight.equalsIgnoreCase("cm")) {
                jsonObject.put("height_type", "cm");
            } else {
                jsonObject.put("height_type", "inch");
            }
            jsonObject.put("record_date", recordDate);
        } catch (JSONException e) {
            loadingDialog.hide();
            e.printStackTrace();
        }

        // The post is sent after the try block, so it goes out even when a JSONException
        // interrupted building the object.
        Volley.getInstance().postSession("https://api.babytracker.example/api/user/add_child_record_new2", jsonObject, this,
                sessionNew.getSession(), Constants.REQ_POST_ADD_CHILD_RECORD);
    }

    /**
     * Marks the start of the screen view. onDestroyView reports its end through the same helper.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume: resuming");
        recordScreenView(true);
    }

    /**
     * Reports the screen under the name "Growth Tracker Screen", true on start and false on stop.
     * A JSONException from the report is only printed.
     */
    private void recordScreenView(Boolean isStart) {
        try {
            Analytics.reportScreen("Growth Tracker Screen", isStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the add-child screen on top with "from" set to "homeFrag". A child saved there is
     * expected to come back through a ChildAddedEvent, which refreshes the list.
     */
    private void addChild() {
        AddChildFragment addChildFragment = new AddChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", "homeFrag");
        addChildFragment.setArguments(bundle);

        FragmentManager manager = requireActivity().getSupportFragmentManager();
        manager.beginTransaction().add(R.id.home_fragment_container, addChildFragment).addToBackStack("addChildFragment").commit();
    }

    /**
     * Handles successful replies by tag: a child list rebuilds the spinner, and a saved record
     * opens the growth chart. Other tags are only logged.
     */
    @Override
    public void onResSuccess(JSONObject response, int reqType) {

        Log.e("ResSuccess", response + " : " + reqType);
        switch (reqType) {
            case Constants.REQ_GET_CHILD_NAME:

                this.response = response;
                try {
                    // If "data" is missing or not an array, the exception is printed and
                    // responseData keeps its earlier value.
                    responseData = response.getJSONArray("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Called even when parsing failed, so the spinner is always rebuilt with at least
                // the "Add Child" entry.
                setChildName();

                break;
            case Constants.REQ_POST_ADD_CHILD_RECORD:

                this.response = response;
                try {
                    // Navigation and hiding the dialog happen only when the reply has a "data"
                    // object. Otherwise the exception skips both.
                    responseItem = response.getJSONObject("data");
                    GrowthMoniterFragment growthMoniterFragment = new GrowthMoniterFragment();
                    Bundle args = new Bundle();
                    args.putString("childID", childID);
                    args.putString("gender", Gender);
                    args.putString("Preterm", Preterm);
                    args.putString("graterfourty", graterfourty);
                    growthMoniterFragment.setArguments(args);
                    FragmentManager manager = homeActivity.getSupportFragmentManager();
                    manager.beginTransaction().add(R.id.home_fragment_container, growthMoniterFragment).addToBackStack("growthMoniterFragment").commit();
                    // Hides the dialog after the chart transaction is committed.
                    loadingDialog.hide();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Refills childModels from responseData and appends the "Add Child" sentinel with id "0". It
     * rebinds the spinner only while the view exists.
     */
    private void setChildName() {
        childModels.clear();
        try {
            // Each child needs id, name, dob, gender, Preterm and graterfourty. A missing key
            // stops the loop, keeping only the children parsed before it.
            for (int i = 0; i < responseData.length(); i++) {

                responseItem = responseData.getJSONObject(i);

                childModels.add(new ChildModel(responseItem.getString("id"),
                        responseItem.getString("name"),
                        responseItem.getString("dob"),
                        responseItem.getString("gender"),
                        responseItem.getString("Preterm"),
                        responseItem.getString("graterfourty")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The sentinel is always last. With no children it is the only entry, at position 0.
        childModels.add(new ChildModel("0", "Add Child", "", "", "", ""));
        childNameSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        // The adapter and selection listener are set again on each refresh, so selection events
        // start only after the first list arrives.
        if (binding != null) {
            binding.babyName.setAdapter(childNameSpinnerAdapter);
            binding.babyName.setOnItemSelectedListener(this);
        }
    }

    /**
     * Hides the dialog for every failed request, then handles the reply by tag: login failures go
     * to the login screen, and save failures may carry per-field messages.
     */
    @Override
    public void onResFailure(String s, String errorMsg, int reqType, JSONObject response) {
        Log.e("ResFailure", reqType + " : " + errorMsg);
        loadingDialog.hide();

        switch (reqType) {
            case Constants.REQ_GET_CHILD_NAME:

                // Only this exact message text sends the user to LoginActivity and finishes the
                // host activity. Any other message is shown as a toast.
                if (errorMsg.equals("Login Failed, Please Login Again..")) {
                    Toast.makeText(homeActivity, errorMsg, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(homeActivity, LoginActivity.class);
                    startActivity(intent);
                    homeActivity.finish();
                } else {
                    if (homeActivity != null)
                        Toast.makeText(homeActivity, errorMsg, Toast.LENGTH_SHORT).show();
                    // Resets to an empty array so setChildName still runs and leaves only the "Add
                    // Child" entry.
                    responseData = new JSONArray();
                    setChildName();
                }

                break;
            case Constants.REQ_POST_ADD_CHILD_RECORD:

                try {
                    // Field errors are read only when the "data" string is JSON, as judged by
                    // isJSONValid. Otherwise errorMsg is handled as a plain message.
                    if (customFunction.isJSONValid(response.getString("data"))) {

                        this.response = response;
                        responseError = response.getJSONObject("data");
                        try {
                            // Requires the view to still exist, since the messages are written
                            // onto input fields.
                            if (responseError.has("error") && binding != null) {
                                JSONObject error = responseError.getJSONObject("error");
                                if (error.has("id")) {
                                    Toast.makeText(homeActivity, error.getString("id"), Toast.LENGTH_SHORT).show();
                                }
                                if (error.has("record_date")) {
                                    Toast.makeText(homeActivity, error.getString("record_date"), Toast.LENGTH_SHORT).show();
                                }
                                // Each server error is set on both unit variants of a field,
                                // because only one of them is visible and either could hold the
                                // value.
                                if (error.has("weight")) {
                                    binding.babyWeight.setError(error.getString("weight"));
                                    binding.babyLBS.setError(error.getString("weight"));
                                }
                                if (error.has("height")) {
                                    binding.babyHeight.setError(error.getString("height"));
                                    binding.babyIn.setError(error.getString("height"));
                                }
                                if (error.has("head")) {
                                    binding.babyHeadCircumferenceCm.setError(error.getString("head"));
                                    binding.babyHeadCircumferenceFt.setError(error.getString("head"));
                                }
                                if (error.has("arm")) {
                                    binding.babyMidArmCircumCm.setError(error.getString("arm"));
                                    binding.babyMidArmCircumFt.setError(error.getString("arm"));
                                }
                            }
                        } catch (JSONException e) {
                            loadingDialog.hide();
                            e.printStackTrace();
                        }
                    } else {
                        // This branch compares against a message ending in one period. The
                        // child-list branch uses a different exact text.
                        if (errorMsg.equals("Login Failed, Please Login Again.")) {
                            Toast.makeText(homeActivity, errorMsg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(homeActivity, LoginActivity.class);
                            startActivity(intent);
                            homeActivity.finish();
                        } else {
                            if (homeActivity != null)
                                Toast.makeText(homeActivity, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    // spinner
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        parent.getItemAtPosition(position).toString();
        Log.e(TAG, "spinner clicked : " + childModels.get(position).getName() + " : " + childModels.get(position).getDob());

        // childID is taken from the chosen row before the sentinel check, so choosing "Add Child"
        // leaves it at "0" until another row is selected.
        childID = childModels.get(position).getId();
        Timber.d("onItemSelected: childId: %s", childID);
        // The sentinel is recognised by both id "0" and name "Add Child". The spinner returns to
        // the first row, and the add-child screen opens.
        if (childModels.get(position).getId().equals("0") && childModels.get(position).getName().equalsIgnoreCase("Add Child")) {
            binding.babyName.setSelection(0);
            addChild();
        } else {


            // The preterm and graterfourty strings are kept as received. validateData treats only
            // Preterm "1" as preterm.
            Preterm = childModels.get(position).getPreterm();
            graterfourty =  childModels.get(position).getGraterfourty();

            Gender = childModels.get(position).getGender();
            // Only "M" maps to "male". Any other code, including an empty one, becomes "female".
            if (Gender.equals("M")) {
                Gender = "male";
            } else {
                Gender = "female";
            }



            // The birth date becomes the picker minimum: it is reformatted from "yyyy-MM-dd" to
            // "dd-MM-yyyy" and converted to milliseconds by getMilliSecondFromDate.
            minDate = customFunction.getMilliSecondFromDate(customFunction.getFormatedDateTime(childModels.get(position).getDob(),
                    "yyyy-MM-dd", "dd-MM-yyyy"));
        }
        // The date field is cleared on every selection, because a date chosen for another child
        // could fall before the new minimum.
        binding.etRecordDate.setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * EventBus delivers these events on the main thread. A new, edited or deleted child triggers a
     * fresh list request, so the spinner matches the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildAdded(ChildAddedEvent event) {
        Timber.d("onChildAdded:");
        getChildName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildUpdated(ChildUpdatedEvent event) {
        Timber.d("onChildUpdated:");
        getChildName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildDeleted(ChildDeleteEvent event) {
        Timber.d("onChildDeleted:");
        getChildName();
    }

    private void setFilter() {
    }
}
