/*
 * Shows a form for adding a child and sends it to the server. The form takes a name, gender, birth
 * date, optional height, an optional photo and, for a preterm baby, the gestation in weeks and
 * days. The "from" argument picks one of two flows. "firstTime" sends the user id, then saves the
 * returned session and opens HomeActivity. "homeFrag" sends a session header, posts
 * ChildAddedEvent and pops back to the previous screen. UI listeners write shared fields (Weeks,
 * Days, height, babyBirthDate, dateSelected, childImageBitmap), and validateData and the Volley
 * request read them later. A photo comes back through onActivityResult into setChildImage.
 * onCreateView must set binding before onClicked and setData wire the views.
 */
package com.galnedex.growthbook;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.galnedex.growthbook.adapter.NothingSelectedSpinnerAdapter;
import com.galnedex.growthbook.databinding.FragmentAddChildBinding;
import com.galnedex.growthbook.events.ChildAddedEvent;
import com.galnedex.growthbook.network.DataPart;
import com.galnedex.growthbook.network.VolleyMultipartRequest;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;
import com.galnedex.growthbook.utils.SetLocaleKt;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@AndroidEntryPoint(Fragment.class)
public class AddChildFragment extends Hilt_AddChildFragment {

    /**
     * Private preferences file "growthBook". The editor is used only to save the "session" value
     * after the first child is added.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * month and day are written by dateSetListener. The listener's own year parameter hides the
     * year field, so babyBirthDate takes its year from that parameter.
     */
    int day = 0, month = 0, year = 0;
    /**
     * Holds the last picked date, or now before any pick, so the date dialog reopens on the
     * previous choice.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * babyBirthDate uses unpadded "year-month-day", e.g. "2021-3-7". userID is set only in the
     * "firstTime" flow. height is a centimetre string, or empty when no height was entered.
     */
    String babyBirthDate, userID, height;
    /**
     * The fragment arguments. The back key handler, validateData and the success callbacks read
     * "from" from them again, not only onCreateView.
     */
    Bundle bundle;
    /**
     * Set only by the date listener. validateData will not submit until a date has been picked.
     */
    boolean dateSelected = false;
    /**
     * The last parsed server reply and its "data" object, written by whichever response callback
     * ran last.
     */
    JSONObject response, responseData;
    CustomFunction customFunction = new CustomFunction();
    /**
     * The checked gender radio button. Its tag string is sent as "gender".
     */
    RadioButton check;
    /**
     * true means metric. heightSwitch decides which height fields validateData reads. Here
     * weightSwitch only changes the hint and the label.
     */
    boolean weightSwitch = true, heightSwitch = true;
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    /**
     * Stays null until setChildImage decodes a picked image. While null, no file part is sent.
     */
    Bitmap childImageBitmap;
    Typeface light, regular;
    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can arrive later check
     * binding before touching views.
     */
    private FragmentAddChildBinding binding;
    private Session sessionNew;
    /**
     * Shown just before a request is queued. Each response and error path hides it again.
     */
    @Inject
    LoadingDialog loadingDialog;

    /**
     * Gestation spinner values as strings. "" means untouched since the last setData reset, "0"
     * means the placeholder row is selected, and anything else is a list value.
     */
    String Weeks = "", Days = "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The locale is applied before inflating, so the layout's strings load in the chosen
        // language.
        if (getActivity() != null) {
            SetLocaleKt.setLocale(getActivity());
        }
        binding = FragmentAddChildBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        preferences = getActivity().getSharedPreferences("growthBook", Context.MODE_PRIVATE);
        editor = preferences.edit();
        sessionNew = new Session(getActivity());

        // Arguments without "from" leave the back control at its layout default, and later
        // validateData sends nothing.
        bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("from")) {
                if (bundle.getString("from").equals("firstTime")) {
                    // In the first-time flow there is no earlier screen in this fragment stack, so
                    // the back control is hidden.
                    binding.addChildBackLayout.setVisibility(View.GONE);
                    userID = bundle.getString("id");
                    Timber.e("ID : %s", userID);
                }
                if (bundle.getString("from").equals("homeFrag")) {
                    binding.addChildBackLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/raleway_light.ttf");
        regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/raleway_regular.ttf");

        // The root view must be focusable and focused to receive key events, which lets the back
        // key be handled here.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one press acts once. Returning true consumes the
                // back press even when no branch matches.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Timber.i( "Back");
                    if (bundle.containsKey("from")) {
                        if (bundle.getString("from").equals("firstTime")) {
                            if (getActivity() != null) {
                                // In the first-time flow, back closes the whole activity instead
                                // of popping a fragment.
                                getActivity().finish();
                            }
                        }
                        if (bundle.getString("from").equals("homeFrag")) {
                            goBackToPreviousScreen();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        onClicked();

        // Checked means centimetres. The matching input group is shown and the other hidden, so
        // only one height entry is visible at a time.
        binding.addChildSwitchHeight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    heightSwitch = true;
                    binding.addChildHeightCm.setVisibility(View.VISIBLE);
                    binding.addChildHeightFt.setVisibility(View.GONE);
                    binding.addChildSwitchHeight.setText(getActivity().getString(R.string.cm));
                } else {
                    heightSwitch = false;
                    binding.addChildHeightCm.setVisibility(View.GONE);
                    binding.addChildHeightFt.setVisibility(View.VISIBLE);
                    binding.addChildSwitchHeight.setText(getActivity().getString(R.string.ft_in));
                }
            }
        });

        // Checked means kilograms. Only the hint and the switch label follow the choice here.
        binding.addChildSwitchWeight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    weightSwitch = true;
                    binding.addChildBirthWeight.setHint(getActivity().getString(R.string.birth_weight_kg));
                    binding.addChildSwitchWeight.setText(getActivity().getString(R.string.kg));
                } else {
                    weightSwitch = false;
                    binding.addChildBirthWeight.setHint(getActivity().getString(R.string.birth_weight_lbs));
                    binding.addChildSwitchWeight.setText(getActivity().getString(R.string.lbs));
                }
            }
        });
        // Toggling the preterm box enables or disables both spinners. It also calls setData, which
        // clears any earlier week and day choice.
        binding.cbBefore.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.spDays.setEnabled(true);
                binding.spWeeks.setEnabled(true);

            } else {
                binding.spDays.setEnabled(false);
                binding.spWeeks.setEnabled(false);
            }
            setData();
        });
        // Builds the week spinner once at start. Both spinners stay disabled until the preterm box
        // is checked.
        setData();
        binding.spDays.setEnabled(false);
        binding.spWeeks.setEnabled(false);
        return view;
    }

    /**
     * Resets Weeks and Days and fills the week spinner with "23" to "36", 14 entries. The
     * placeholder sits at position 0, so the listener maps position i to weekList.get(i - 1). For
     * example, position 1 gives "23" and position 14 gives "36". Each week selection rebuilds the
     * day spinner through setDays.
     */
    private void setData() {
        Weeks = "";
        Days = "";
        final ArrayList<String> weekList = new ArrayList<>();
        for (int i = 23; i < 37; i++) {
            weekList.add(String.valueOf(i));
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.sp_item, weekList);
        binding.spWeeks.setAdapter(new NothingSelectedSpinnerAdapter(adapter, R.layout.sp_item, getActivity(), getActivity().getString(R.string.weeks)));
        binding.spWeeks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    Weeks = weekList.get(i - 1);
                } else {
                    // The placeholder row gives "0", which validateData rejects when preterm is
                    // checked.
                    Weeks = "0";
                }
                setDays();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Rebuilds the day spinner for the current week. Week "0" gives an empty list, with only the
     * placeholder. Week "23" offers "4" to "6". Any other week offers "0" to "6". Position i maps
     * to daysList.get(i - 1). For example, with week 23, position 1 gives "4".
     */
    private void setDays() {
        final ArrayList<String> daysList = new ArrayList<>();
        if (!Weeks.equals("0")) {
            if (Weeks.equals("23")) {
                for (int j = 4; j < 7; j++) {
                    daysList.add(String.valueOf(j));
                }
            } else {
                for (int j = 0; j < 7; j++) {
                    daysList.add(String.valueOf(j));
                }
            }
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.sp_item, daysList);
        binding.spDays.setAdapter(new NothingSelectedSpinnerAdapter(adapter, R.layout.sp_item, getActivity(), getActivity().getString(R.string.days)));
        binding.spDays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    Days = daysList.get(i - 1);
                } else {
                    // The placeholder row gives "0". For week 23 this fails validateData's check
                    // that days are at least 4.
                    Days = "0";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Views are gone after this point, so binding is dropped. Any later callback must not reach
     * the old views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Sets up every click handler on the bound views. It must run after binding is inflated.
     */
    public void onClicked() {
        binding.addChildBackLayout.setOnClickListener(view -> {
            Timber.i("onBackPressed");
            goBackToPreviousScreen();
        });

        binding.btnAddNow.setOnClickListener(view -> validateData());

        // Each info button opens MeasureGuideFragment with a "key" naming the measurement. It
        // replaces the whole content area, and the back-stack entry lets back return to this form.
        binding.addChildWeightInfo.setOnClickListener(view -> {
            customFunction.hideSoftKeyboard(requireActivity());
            MeasureGuideFragment fragment = new MeasureGuideFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key", "weight");
            fragment.setArguments(bundle);
            requireActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .addToBackStack("growthMoniterFragment").commit();
        });

        binding.addChildHeightInfo.setOnClickListener(view -> {
            customFunction.hideSoftKeyboard(requireActivity());
            MeasureGuideFragment fragment = new MeasureGuideFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key", "height");
            fragment.setArguments(bundle);
            requireActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .addToBackStack("growthMoniterFragment").commit();
        });

        // Unlike the other info buttons, this one replaces R.id.home_fragment_container. The host
        // activity's layout must contain that id for the transaction to find its container.
        binding.addChildHeightInfo2.setOnClickListener(view -> {
            customFunction.hideSoftKeyboard(requireActivity());
            MeasureGuideFragment fragment = new MeasureGuideFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key", "height");
            fragment.setArguments(bundle);
            requireActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.home_fragment_container, fragment)
                    .addToBackStack("growthMoniterFragment").commit();
        });

        binding.addChildHeadCircumfrenceInfo.setOnClickListener(view -> {
            customFunction.hideSoftKeyboard(requireActivity());
            MeasureGuideFragment fragment = new MeasureGuideFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key", "headCircumfrence");
            fragment.setArguments(bundle);
            requireActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .addToBackStack("growthMoniterFragment").commit();
        });

        // The date dialog's allowed range depends on the preterm box at the moment it opens.
        binding.birthDateLayout.setOnClickListener(view -> selectBirthDate());

        binding.addChildMidArmCircumfrenceInfo.setOnClickListener(view -> {
            customFunction.hideSoftKeyboard(requireActivity());
            MeasureGuideFragment fragment = new MeasureGuideFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key", "midArmCircumfrence");
            fragment.setArguments(bundle);
            requireActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .addToBackStack("growthMoniterFragment").commit();
        });

        // Without storage permission, the request launcher opens the picker itself once permission
        // is granted. Otherwise the picker opens directly with a square crop, JPEG/PNG gallery
        // files, and output saved in the external cache dir. Its result arrives in
        // onActivityResult.
        binding.childImage.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                imagePermissionRequester.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                ImagePicker.with(this)
                        .cropSquare()
                        .galleryMimeTypes(new String[]{"image/jpg", "image/jpeg", "image/png"})
                        .saveDir(requireContext().getExternalCacheDir())
                        .start();
            }
        });
    }

    /**
     * Registered as a field initializer, so it is in place while the fragment is created. The
     * Activity Result API needs that before the fragment reaches STARTED.
     */
    private final ActivityResultLauncher<String> imagePermissionRequester = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                // Unlike the click path, this picker uses free-aspect crop() rather than
                // cropSquare().
                if (isGranted) {
                    ImagePicker.with(AddChildFragment.this)
                            .crop()
                            .galleryMimeTypes(new String[]{"image/jpg", "image/jpeg", "image/png"})
                            .saveDir(requireContext().getExternalCacheDir())
                            .start();
                } else {
                    // On denial, only a toast is shown. The user can tap the photo again to be
                    // asked again.
                    Toast.makeText(requireContext().getApplicationContext(), "You need to grant permission for selecting an image", Toast.LENGTH_SHORT)
                            .show();
                }
            });

    /**
     * Handles the two image result paths. Both pass a content URI to setChildImage, and a
     * cancelled result changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult");

        // This branch treats the result as the image picker's. OK with data loads the image, and
        // RESULT_ERROR shows the picker's error text.
        if (requestCode == 2404) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    this.setChildImage(data.getData());
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(requireContext().getApplicationContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is parsed before resultCode is checked, and its URI is used only on
            // RESULT_OK.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                this.setChildImage(resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(getActivity(), "Cropping failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Stores the picked date in myCalendar and builds babyBirthDate. DatePicker months start at 0,
     * hence month + 1. For example, picking 7 March 2021 gives monthOfYear 2 and the string
     * "2021-3-7". The field shows that date reformatted with the "dd MMM yyyy" pattern.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            month = monthOfYear;
            day = dayOfMonth;
            babyBirthDate = year + "-" + (month + 1) + "-" + day;
            binding.birthDate.setText(customFunction.getFormatedDateTime(babyBirthDate, "yyyy-MM-dd", "dd MMM yyyy"));
            // Marks the date as chosen so validateData's date check passes.
            dateSelected = true;
            Timber.e("selectDate after change %s", babyBirthDate);
        }
    };

    /**
     * Opens a dark Holo date dialog at the last chosen date. It limits picks to the range from
     * minDate up to now, so future dates cannot be chosen.
     */
    public void selectBirthDate() {
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                AlertDialog.THEME_HOLO_DARK, dateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // Earliest birth date: about five years back, and about 280 more days for a preterm baby
        long minDate;
        // The longer range applies only while the preterm box is checked. A date already picked is
        // not checked again if the box changes later.
        if (!binding.cbBefore.isChecked()) {
            minDate = System.currentTimeMillis() - Long.parseLong("157784630000");
        } else {
            minDate = System.currentTimeMillis() - Long.parseLong("157784630000") - Long.parseLong("24208052822");
        }
        Timber.e("minDate: %d", minDate);
        dialog.getDatePicker().setMinDate(minDate);
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Checks run in order: name, gender, birth date, then height conversion, then preterm weeks
     * and days, and only then the request. Each failure shows a message and stops before anything
     * is sent.
     */
    private void validateData() {
        int selectedID = binding.babyGroup.getCheckedRadioButtonId();
        // If nothing is checked this lookup uses id -1. check is used only after the gender check
        // has passed.
        check = getView().findViewById(selectedID);
        if (binding.babyName.getText() != null && binding.babyName.getText().length() != 0) {
            if (selectedID == -1) {
                Toast.makeText(getActivity(), getString(R.string.baby_gender), Toast.LENGTH_SHORT).show();
            } else if (!dateSelected) {
                Toast.makeText(getActivity(), getString(R.string.baby_birth_date), Toast.LENGTH_SHORT).show();
            } else {
                Timber.e("6");
                // The height parameter is in cm: in ft/in mode, 1 ft 8 in is sent as 50.8, and two
                // empty fields send no height.
                if (heightSwitch) {
                    Timber.e("7");
                    // Metric mode sends the text as typed. Empty text leaves height empty, so no
                    // height parameter is sent.
                    height = binding.addChildBirthHeight.getText().toString();
                } else {
                    Timber.e("8");
                    String feet = binding.addChildBirthFt.getText().toString().trim();
                    String inches = binding.addChildBirthIn.getText().toString().trim();
                    height = feet.isEmpty() && inches.isEmpty() ? "" : String.valueOf(
                            ((feet.isEmpty() ? 0 : Double.parseDouble(feet)) * 12 + (inches.isEmpty() ? 0 : Double.parseDouble(inches))) * 2.54);
                }
                Timber.e("9");
                // Preterm rules: Weeks "" (untouched) or "0" (placeholder) is rejected. Week 23
                // needs a day value of at least 4. Other weeks accept any day, including none,
                // which is sent as "0".
                if (binding.cbBefore.isChecked()) {
                    if (Weeks.trim().isEmpty()) {
                        Toast.makeText(getActivity(), getString(R.string.baby_week), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (Weeks.trim().equalsIgnoreCase("0")) {
                        Toast.makeText(getActivity(), getString(R.string.baby_week), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (Weeks.trim().equalsIgnoreCase("23")) {
                        if (Days.trim().isEmpty()) {
                            Toast.makeText(getActivity(), getString(R.string.baby_day), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            try {
                                // For example, week 23 with the day placeholder gives Days "0",
                                // and 0 < 4 is rejected.
                                if (Integer.parseInt(Days.trim()) < 4) {
                                    Toast.makeText(getActivity(), getString(R.string.baby_day), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } catch (NumberFormatException e) {
                                Timber.e("validateData: %s", e.getLocalizedMessage());
                                Toast.makeText(getActivity(), getString(R.string.baby_day), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }

                // If "from" is missing or has another value, neither branch runs. No dialog
                // appears and nothing is sent.
                if (bundle.containsKey("from")) {
                    if (bundle.getString("from").equals("firstTime")) {
                        Timber.e("10");
                        // The dialog is shown only if the activity is not finishing, since showing
                        // a dialog on a finishing activity can fail.
                        if (!requireActivity().isFinishing()){
                            loadingDialog.show(requireActivity());
                        }
                        addFirstChild(childImageBitmap, userID, binding.babyName.getText().toString(),
                                check.getTag().toString(), babyBirthDate);
                    }
                    if (bundle.getString("from").equals("homeFrag")) {
                        Timber.e("11");
                        if (!requireActivity().isFinishing()){
                            loadingDialog.show(requireActivity());
                        }
                        addChild(childImageBitmap, binding.babyName.getText().toString(), check.getTag().toString(), babyBirthDate);
                    }
                }
            }
        } else {
            binding.babyName.setError(getString(R.string.baby_name_error));
        }
    }

    /**
     * Pops the parent manager's back stack. The back control, the back key in the "homeFrag" flow
     * and a successful homeFrag submission all use it.
     */
    private void goBackToPreviousScreen() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Sends the first child for a user who has no session yet, posting p_id instead of a session
     * header. On success it saves the returned session and switches to HomeActivity. On failure it
     * maps the server's field errors onto the form.
     */
    private void addFirstChild(final Bitmap images, final String p_id, final String name, final String gender, final String dob) {
        final String preterm = binding.cbBefore.isChecked() ? "1" : "0";
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://growthbookapp.com/api/account/new_child_new", new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                // The body is decoded with the platform default charset.
                String resultResponse = new String(response.data);

                Timber.e("resfirst: %s", resultResponse);
                try {
                    AddChildFragment.this.response = new JSONObject(resultResponse);
                    // JSONObject.getString turns a boolean true into "true", so either a boolean
                    // or a string reply passes this check.
                    if (AddChildFragment.this.response.getString("success").equals("true")) {
                        if (bundle.getString("from").equals("firstTime")) {
                            // The session goes into both Session and the "session" preference
                            // before HomeActivity starts.
                            sessionNew.setSession(AddChildFragment.this.response.getString("session"));
                            editor.putString("session", AddChildFragment.this.response.getString("session"));
                            editor.commit();
                            FragmentActivity requireActivity = requireActivity();
                            Intent homePage = new Intent(requireActivity, HomeActivity.class);
                            startActivity(homePage);
                            // Finishing this activity keeps back from returning to the add-child
                            // step.
                            requireActivity.finish();
                            Toast.makeText(requireActivity, AddChildFragment.this.response.getString("data"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // On failure, "data" is either a JSON object with an "error" map of field
                        // messages or a plain message string. isJSONValid decides which one is
                        // handled.
                        if (customFunction.isJSONValid(AddChildFragment.this.response.getString("data"))) {
                            responseData = AddChildFragment.this.response.getJSONObject("data");
                            try {
                                // binding is checked because the view may be destroyed before the
                                // reply arrives.
                                if (responseData.has("error") && binding != null) {
                                    JSONObject responseError = responseData.getJSONObject("error");

                                    if (responseError.has("name")) {
                                        binding.babyName.setError(responseError.getString("name"));
                                    }
                                    if (responseError.has("dob")) {
                                        Toast.makeText(getActivity(), responseError.getString("dob"), Toast.LENGTH_SHORT).show();
                                    }
                                    if (responseError.has("weight")) {
                                        binding.addChildBirthWeight.setError(responseError.getString("weight"));
                                    }
                                    if (responseError.has("height")) {
                                        binding.addChildBirthHeight.setError(responseError.getString("height"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getContext(), AddChildFragment.this.response.getString("data"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success, on a server error and on a parse failure alike, so the
                    // dialog never stays up after a reply.
                    loadingDialog.hide();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.hide();
                // A toast needs an attached context and a message. Otherwise the error is only
                // logged.
                if(getContext()!=null && error.getMessage()!=null){
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }else
                {
                    Timber.e("addFirstChild: %s", error.getMessage());
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Runs when Volley builds the body. name is URL-encoded as UTF-8, e.g. "Anna
                // Maria" becomes "Anna+Maria". If encoding throws, name is left out.
                Map<String, String> params = new HashMap<>();
                params.put("p_id", p_id);
                try {
                    params.put("name", URLEncoder.encode(name, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.put("gender", gender);
                params.put("dob", dob);
                // An empty height is omitted rather than sent as an empty value.
                if (height != null && !height.equals("")) {
                    params.put("height", height);
                }
                // Weeks and Days are read when Volley builds the request body, not at click time.
                // An untouched spinner ("") is sent as "0". Preterm is "1" only if the checkbox
                // was checked at submission.
                params.put("Weeks", Weeks.equals("") ? "0" : Weeks);
                params.put("Days", Days.equals("") ? "0" : Days);
                params.put("Preterm", preterm);
                Timber.d("child: %s", params.toString());
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                // Adds the photo as the "userfile" part, named from the current time in
                // milliseconds plus ".jpg" and holding JPEG bytes from getFileDataFromDrawable.
                // With no bitmap the map is empty and no file part is sent.
                Map<String, DataPart> params = new HashMap<>();
                if(images!=null){
                    long imagenamebyTime = System.currentTimeMillis();
                    params.put("userfile", new DataPart(imagenamebyTime + ".jpg", getFileDataFromDrawable(images)));
                }
                return params;
            }
        };

        // 10 s initial timeout, with Volley's default retry count and backoff multiplier. A
        // timed-out POST can be sent again.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Submissions go through the app's one request queue.
        App.getInstance().getRequestQueue().add(volleyMultipartRequest);
    }

    /**
     * Adds another child for a signed-in user. It sends the same form fields as addFirstChild
     * except p_id, plus a session header. On success it posts ChildAddedEvent and returns to the
     * previous screen.
     */
    private void addChild(final Bitmap images, final String name, final String gender, final String dob) {

        final String preterm = binding.cbBefore.isChecked() ? "1" : "0";
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://growthbookapp.com/api/user/new_child_new", new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                String resultResponse = new String(response.data);
                Timber.e("resAnother: %s", resultResponse);
                try {
                    AddChildFragment.this.response = new JSONObject(resultResponse);
                    if (AddChildFragment.this.response.getString("success").equals("true")) {

                        // The event is posted before the "from" check, so subscribers are told
                        // whichever flow is active.
                        EventBus.getDefault().post(new ChildAddedEvent());

                        // Only the "homeFrag" flow shows the server message and pops back.
                        if (bundle.getString("from").equals("homeFrag")) {
                            Timber.e(" ");
                            Toast.makeText(getActivity(), AddChildFragment.this.response.getString("data"), Toast.LENGTH_SHORT).show();
                            goBackToPreviousScreen();
                        }
                    } else {
                        if (customFunction.isJSONValid(AddChildFragment.this.response.getString("data"))) {
                            responseData = AddChildFragment.this.response.getJSONObject("data");
                            try {
                                if (responseData.has("error") && binding != null) {
                                    JSONObject responseError = responseData.getJSONObject("error");

                                    if (responseError.has("name")) {
                                        binding.babyName.setError(responseError.getString("name"));
                                    }
                                    if (responseError.has("dob")) {
                                        Toast.makeText(getActivity(), responseError.getString("dob"), Toast.LENGTH_SHORT).show();
                                    }
                                    if (responseError.has("weight")) {
                                        binding.addChildBirthWeight.setError(responseError.getString("weight"));
                                    }
                                    if (responseError.has("height")) {
                                        binding.addChildBirthHeight.setError(responseError.getString("height"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getContext(), AddChildFragment.this.response.getString("data"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    loadingDialog.hide();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is hidden first, so it closes even if the toast fails.
                loadingDialog.hide();
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("name", URLEncoder.encode(name, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.put("gender", gender);
                params.put("dob", dob);
                if (height != null && !height.equals("")) {
                    params.put("height", height);
                }
                params.put("Weeks", Weeks.equals("") ? "0" : Weeks);
                params.put("Days", Days.equals("") ? "0" : Days);
                params.put("Preterm", preterm);
                Timber.d("child: %s", params.toString());
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                if(images!=null){
                    long imagenamebyTime = System.currentTimeMillis();
                    params.put("userfile", new DataPart(imagenamebyTime + ".jpg", getFileDataFromDrawable(images)));
                }
                Timber.d("NEwchild===%s", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("X-IW-SESSION", sessionNew.getSession());
                return headers;
            }
        };

        // Same timeout and retry settings as the first-child request.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().getRequestQueue().add(volleyMultipartRequest);
    }

    /**
     * Compresses the whole bitmap to JPEG at quality 60 in memory and returns the bytes. The
     * upload size therefore depends on the picked image's pixel size.
     */
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        Timber.e("byte: %s", Arrays.toString(byteArrayOutputStream.toByteArray()));
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Decodes the full image at the URI through the content resolver, keeps it for upload and
     * shows the URI in the photo view. If loading throws IOException, a toast is shown and any
     * earlier bitmap stays.
     */
    public void setChildImage(Uri resultUri) {
       Timber.d("setChildImage: %s", resultUri);
        try {
            childImageBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri);
            Timber.d("childImageBitmap: %d", childImageBitmap.getByteCount());
            binding.childImage.setImageURI(resultUri);
        } catch (IOException e1) {
            e1.printStackTrace();
            Toast.makeText(getActivity(), "Could not load the image", Toast.LENGTH_SHORT).show();
        }
    }
}
