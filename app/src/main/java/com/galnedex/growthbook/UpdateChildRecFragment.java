/*
 * Edits an existing child record: the fragment reads a ChildRecordModel from its arguments, fills
 * the name, birth date, gender, photo and preterm weeks/days controls from it, lets the user pick
 * a new photo, checks the form and posts it as a multipart request. The Weeks and Days fields are
 * shared state, written by the spinner listeners and read both by validateData and by the
 * request's getParams. initView and initialView both read childDetailModels, so the fragment needs
 * that argument. Success, a server-reported failure, an unparsable reply and a network error all
 * end by hiding the loading dialog and popping the back stack; only success also posts a
 * ChildUpdatedEvent.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.galnedex.growthbook.adapter.NothingSelectedSpinnerAdapter;
import com.galnedex.growthbook.databinding.FragmentUpdateChildRecBinding;
import com.galnedex.growthbook.events.ChildUpdatedEvent;
import com.galnedex.growthbook.model.ChildRecordModel;
import com.galnedex.growthbook.network.DataPart;
import com.galnedex.growthbook.network.VolleyMultipartRequest;
import com.galnedex.growthbook.utils.CircleTransform;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;
import com.squareup.picasso.Picasso;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import dagger.hilt.android.AndroidEntryPoint;
import androidx.fragment.app.Fragment;

@AndroidEntryPoint(Fragment.class)
public class UpdateChildRecFragment extends Hilt_UpdateChildRecFragment {

    /**
     * Only valid between onCreateView and onDestroyView, which sets it back to null.
     */
    private FragmentUpdateChildRecBinding binding;

    RadioButton check;
    Typeface light, regular;
    /**
     * Stays null until the user picks or crops a new photo, so an update without a new photo sends
     * no file part.
     */
    Bitmap childImageBitmap;
    /**
     * Last date chosen in the picker, with month zero-based as the picker reports it.
     */
    int day = 0, month = 0, year = 0;
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Set true by initialView because the record already has a date of birth, so validation does
     * not demand a new pick.
     */
    boolean dateSelected = false;
    CustomFunction customFunction = new CustomFunction();
    JSONObject response;
    String id;
    String babyBirthDate;
    View view;

    @Inject
    LoadingDialog loadingDialog;

    final String TAG = "UpdateChildRecFragment";
    /**
     * Set in onAttach by casting the host activity, so this fragment only works inside a
     * HomeActivity.
     */
    HomeActivity homeActivity;
    ChildRecordModel childDetailModels;
    Bundle bundle;
    String childId;
    String from;

    /**
     * Lets the first weeks-spinner selection pass without rebuilding the days list.
     */
    boolean isfirsttime = true;
    JSONObject responseData;
    /**
     * Chosen gestational weeks and days as strings; an empty string means the spinner is on its
     * placeholder row.
     */
    String Weeks = "";
    String Days = "";

    private Session sessionNew;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // goBackToPreviousScreen and the Picasso load use this reference.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentUpdateChildRecBinding.inflate(inflater, container, false);
        View rootview = binding.getRoot();

        light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/raleway_light.ttf");
        regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/raleway_regular.ttf");
        bundle = getArguments();

        if (bundle != null) {
            // From Android 13 the typed getSerializable overload is used; older releases need the
            // untyped call and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                childDetailModels = bundle.getSerializable("ChildRecordModel", ChildRecordModel.class);
            } else {
                childDetailModels = (ChildRecordModel) bundle.getSerializable("ChildRecordModel");
            }

            Timber.d("childDetailModels: %s", childDetailModels.getProfile_image());
            childId = childDetailModels.getId();
            from = bundle.getString("from");
        }

        // initView runs before initialView so the spinners and preterm checkbox are set before the
        // text fields and photo.
        initView();

        sessionNew = new Session(getActivity());

        initialView();
        clickPerform();

        // The root view must be focusable and hold focus for the key listener below to receive the
        // back key.
        rootview.setFocusableInTouchMode(true);
        rootview.requestFocus();
        rootview.setOnKeyListener((v, keyCode, event) -> {

            // Acting only on ACTION_UP pops the stack once per press; returning true consumes the
            // event, and other keys fall through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Log.i(TAG, "Back");
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                return true;
            }
            return false;
        });
        return rootview;
    }

    private void clickPerform() {
        binding.ivBack.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        binding.childImage.setOnClickListener(view -> {
            // The picker crops to a square no larger than 200 by 200 pixels and writes into the
            // external cache directory; its result arrives in onActivityResult.
            ImagePicker.with(UpdateChildRecFragment.this)
                    .cropSquare()
                    .maxResultSize(200, 200)
                    .galleryMimeTypes(new String[]{"image/jpg", "image/jpeg", "image/png"})
                    .saveDir(requireContext().getExternalCacheDir())
                    .start();
        });

        binding.llUpdate.setOnClickListener(view -> validateData());
    }

    /**
     * Compresses the bitmap to JPEG at quality 60 and returns the bytes that getByteData sends as
     * the file part.
     */
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        Log.e("byte", Arrays.toString(byteArrayOutputStream.toByteArray()));
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("TAG", "onActivityResult");
        // Two sources can deliver an image: the ImagePicker result carries the image URI in the
        // intent data, the crop result in CropImage's ActivityResult; both go through
        // setChildImage.
        if (requestCode == ImagePicker.REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // A successful pick without intent data leaves the current photo unchanged.
                    if (data != null) {
                        setChildImage(data.getData());
                    }
                    break;
                case ImagePicker.RESULT_ERROR:
                    Toast.makeText(requireContext().getApplicationContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                setChildImage(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(getActivity(), "Cropping failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void initialView() {
        // Fills the form from the stored record so an unchanged submit resends the existing
        // values.
        binding.babyName.setText(childDetailModels.getName());
        binding.birthDate.setText(childDetailModels.getDob());
        // babyBirthDate starts in whatever form the record stores the date; it only changes when a
        // new date is picked.
        babyBirthDate = childDetailModels.getDob();
        dateSelected = true;

        id = childDetailModels.getId();

        // Any gender value other than "M" checks the girl button.
        if (childDetailModels.getGender().equals("M")) {
            binding.babyBoy.setChecked(true);
        } else {
            binding.babyGirl.setChecked(true);
        }

        // Without a stored image URL the layout's default image stays; with one, Picasso shows it
        // cropped to a circle and falls back to baby_color while loading or on error.
        if (childDetailModels.getProfile_image() != null && !childDetailModels.getProfile_image().isEmpty()) {

            Picasso.with(homeActivity)
                    .load(childDetailModels.getProfile_image())
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.baby_color)
                    .error(R.drawable.baby_color)
                    .into(binding.childImage);

        }
    }

    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int Year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, Year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            year = Year;
            month = monthOfYear;
            day = dayOfMonth;
            // The picker month is zero-based, hence the plus one; parts are not zero-padded, so
            // monthOfYear 2 with day 7 gives a month of 3 and day 7 in the string sent to the
            // server.
            babyBirthDate = (year + "-" + (month + 1) + "-" + day);

            String datetimestr = babyBirthDate;
            String requiredFormate = "yyyy-MM-dd";
            String desiredFormate = "dd MMM yyyy";
            // The same value is shown to the user reformatted from yyyy-MM-dd to dd MMM yyyy,
            // while babyBirthDate keeps the unformatted form.
            String date = customFunction.getFormatedDateTime(datetimestr, requiredFormate, desiredFormate);
            binding.birthDate.setText(date);
            dateSelected = true;
            Log.e("TAG", "selectDate after change " + babyBirthDate);
        }
    };

    public void selectBirthDate() {
        // The dialog opens on the date held in myCalendar, which is the last date picked or,
        // before any pick, the moment the fragment was created.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                AlertDialog.THEME_HOLO_DARK, dateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        String minDateTime = "157784630000";// about five years
        // The earliest selectable date is the current time minus that span in milliseconds; the
        // latest is the current time, so future dates cannot be chosen.
        long minDateTimeLong = System.currentTimeMillis() - Long.parseLong(minDateTime);
        Log.e("TAG", Long.toString(minDateTimeLong));
        datePickerDialog.getDatePicker().setMinDate(minDateTimeLong);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void initView() {

        // Toggling the checkbox enables or disables both spinners and rebuilds them through
        // setData, which also resets Weeks and Days.
        binding.cbBefore.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                binding.spDays.setEnabled(true);
                binding.spWeeks.setEnabled(true);
            } else {
                binding.spDays.setEnabled(false);
                binding.spWeeks.setEnabled(false);
            }

            // A programmatic setChecked that changes the box's state fires this listener as well,
            // not only a user tap.
            setData();
        });

        setData();

        binding.spDays.setEnabled(false);
        binding.spWeeks.setEnabled(false);

        // The preterm flag is stored as the string "1"; any other value is treated as not preterm.
        if (childDetailModels.getPreterm().equals("1")) {
            binding.cbBefore.setChecked(true);
            binding.spDays.setEnabled(true);
            binding.spWeeks.setEnabled(true);
        } else {
            binding.cbBefore.setChecked(false);
            binding.spDays.setEnabled(false);
            binding.spWeeks.setEnabled(false);
        }
        // The box is disabled after being set, so the preterm flag shown here cannot be changed
        // from this screen.
        binding.cbBefore.setEnabled(false);
    }

    private void setData() {
        // Cleared first so no value from an earlier build survives until a listener sets it again.
        Weeks = "";
        Days = "";

        ArrayList<String> weekList = new ArrayList<String>();

        // Weeks offered run from 23 to 36 inclusive, fourteen entries.
        for (int i = 23; i <= 36; i++) {
            weekList.add(String.valueOf(i));
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.sp_item, weekList);

        // The listeners treat position 0 of this spinner as the placeholder row and shift every
        // other position by one into weekList.
        binding.spWeeks.setAdapter(new NothingSelectedSpinnerAdapter(arrayAdapter, R.layout.sp_item, getActivity(), getActivity().getString(R.string.weeks)));

        binding.spWeeks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (i != 0) {
                    // Position i maps to weekList index i minus one; for example position 8 gives
                    // index 7, which is "30".
                    Weeks = weekList.get(i - 1);
                } else {
                    Weeks = "";
                }

                // the first selection comes from restoring the saved value
                if (isfirsttime) {
                    isfirsttime = false;
                } else {
                    setDays();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ArrayList<String> daysList = new ArrayList<String>();

        // The initial days list offers 0 to 6, seven entries.
        for (int i = 0; i <= 6; i++) {
            daysList.add(String.valueOf(i));
        }

        ArrayAdapter<String> arrayDayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.sp_item, daysList);

        binding.spDays.setAdapter(new NothingSelectedSpinnerAdapter(arrayDayAdapter, R.layout.sp_item, getActivity(), getActivity().getString(R.string.days)));

        binding.spDays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (i != 0) {
                    // Same shift as for weeks: position 4 gives daysList index 3, which is "3".
                    Days = daysList.get(i - 1);
                } else {
                    Days = "";
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // An empty stored value becomes "0"; since "0" is not in the weeks list, no row is
        // selected and the spinner stays on its placeholder.
        String weekss = childDetailModels.getWeeks();
        if (weekss.equals("")) {
            weekss = "0";
        }

        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).equals(weekss)) {
                // Selecting i plus one skips the placeholder row; a stored "30" sits at index 7
                // and is selected at position 8.
                binding.spWeeks.setSelection(i + 1);
                break;
            }
        }

        String dayss = childDetailModels.getDays();
        if (dayss.equals("")) {
            dayss = "0";
        }

        // Restores the stored days the same way; a stored "3" at index 3 is selected at position
        // 4.
        for (int i = 0; i < daysList.size(); i++) {
            if (daysList.get(i).equals(dayss)) {
                binding.spDays.setSelection(i + 1);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    /**
     * Rebuilds the days spinner after the user changes weeks, which also drops any earlier days
     * selection.
     */
    private void setDays() {
        ArrayList<String> daysList = new ArrayList<String>();

        if (!Weeks.equals("0")) {
            // At 23 weeks only days 4 to 6 are offered, which matches validateData rejecting fewer
            // than 4 days at 23 weeks.
            if (Weeks.equals("23")) {
                for (int i = 4; i <= 6; i++) {
                    daysList.add(String.valueOf(i));
                }
            } else {
                for (int i = 0; i <= 6; i++) {
                    daysList.add(String.valueOf(i));
                }
            }
        }

        ArrayAdapter<String> arrayDayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.sp_item, daysList);

        // Position 0 is again the placeholder row, so position 1 maps to the first list entry, "4"
        // when weeks is 23.
        binding.spDays.setAdapter(new NothingSelectedSpinnerAdapter(arrayDayAdapter, R.layout.sp_item, getActivity(), getActivity().getString(R.string.days)));

        binding.spDays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (i != 0) {
                    Days = daysList.get(i - 1);
                } else {
                    // Unlike the first days listener, the placeholder row here yields "0" rather
                    // than an empty string.
                    Days = "0";
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public void setChildImage(Uri source) {
        Log.e("TAG", "imageCropped");
        // The preview is set only once the bitmap for upload has decoded. On IOException both
        // keep their previous values and the user is told.
        try {
            // The bitmap decoded here is what updateChild uploads, so a later pick replaces the
            // earlier one.
            childImageBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), source);
            binding.childImage.setImageURI(source);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Could not load the image", Toast.LENGTH_SHORT).show();
        }
    }

    private void validateData() {

        // getCheckedRadioButtonId returns -1 when no gender is checked, which the second branch
        // reports.
        int selectedId = binding.babyGroup.getCheckedRadioButtonId();
        String gender;
        check = getView().findViewById(selectedId);

        // Checks run in order and stop at the first problem: name, gender, birth date, then the
        // preterm details.
        if (binding.babyName.getText().length() == 0) {
            binding.babyName.setError(getString(R.string.baby_name_error));
        } else if (selectedId == -1) {
            Toast.makeText(getActivity(), getString(R.string.baby_gender), Toast.LENGTH_SHORT).show();
        } else if (!dateSelected) {
            Toast.makeText(getActivity(), getString(R.string.baby_birth_date), Toast.LENGTH_SHORT).show();
        } else {
            if (binding.cbBefore.isChecked()) {

                // With the preterm box checked, weeks must be chosen and not "0"; at exactly 23
                // weeks days must be set and at least 4, so 23 weeks 2 days is rejected.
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
                    } else if (Integer.valueOf(Days.trim()) < 4) {
                        Toast.makeText(getActivity(), getString(R.string.baby_day), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

            customFunction.hideSoftKeyboard(getActivity());

            // The loading dialog is shown only for a live activity; every path in updateChild's
            // listeners hides it again.
            if (getActivity() != null && !getActivity().isFinishing()) {
                loadingDialog.show(getActivity());
            }
            // Each gender radio button carries its server value as its tag.
            gender = check.getTag().toString();

            updateChild(id,
                    childImageBitmap,
                    binding.babyName.getText().toString(),
                    gender,
                    babyBirthDate);
        }
    }

    private void updateChild(final String id, final Bitmap childImage,
                             final String babyName, final String gender, final String birthDate) {
        // The preterm flag is read once here, when the request is built, and captured for
        // getParams.
        final boolean preterm = binding.cbBefore.isChecked();
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                "https://api.backend.example/api/user/Update_child_new", response -> {

            // The body is read as a JSON object whose string field "success" must equal "true";
            // the "data" field is shown as the message.
            String resultResponse = new String(response.data);
            Log.e("resAnother", resultResponse);
            try {
                UpdateChildRecFragment.this.response = new JSONObject(resultResponse);
                String success = UpdateChildRecFragment.this.response.getString("success");
                String data = UpdateChildRecFragment.this.response.getString("data");
                if (success.equals("true")) {
                    loadingDialog.hide();
                    Toast.makeText(getActivity(), data, Toast.LENGTH_SHORT).show();

                    // Only a successful update posts ChildUpdatedEvent for subscribers to react
                    // to.
                    EventBus.getDefault().post(new ChildUpdatedEvent());

                    goBackToPreviousScreen();

                } else {
                    loadingDialog.hide();
                    goBackToPreviousScreen();
                }
            } catch (JSONException e) {
                loadingDialog.hide();
                goBackToPreviousScreen();
                e.printStackTrace();
            }
        }, error -> {
            loadingDialog.hide();
            // A network error with a message shows it to the user; one without a message is only
            // logged.
            if (error.getMessage() != null) {
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Timber.e("updateChild: %s", error.getMessage());
            }
            goBackToPreviousScreen();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("child_id", id);
                try {
                    // The name is sent URL-encoded as UTF-8; if encoding throws, the name
                    // parameter is left out of the request.
                    params.put("name", URLEncoder.encode(babyName, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.put("gender", gender);
                params.put("dob", birthDate);

                // For a term baby the shared Weeks and Days fields are overwritten with "0" before
                // being sent, so the form fields also read "0" afterwards.
                if (!preterm) {
                    Weeks = "0";
                    Days = "0";
                }

                params.put("Weeks", Weeks);
                params.put("Days", Days);
                // The preterm flag goes to the server as "1" or "0", the same encoding initView
                // reads from the record.
                params.put("Preterm", preterm ? "1" : "0");

                Log.d("child===>>", params.toString());

                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // The current time in milliseconds names the uploaded file, giving a new name for
                // each upload.
                if (childImage != null) {
                    long imageName = System.currentTimeMillis();
                    params.put("userfile", new DataPart(imageName + ".jpg", getFileDataFromDrawable(childImage)));
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();

                // Each request carries the stored session value in the X-IW-SESSION header.
                params.put("X-IW-SESSION", sessionNew.getSession());
                return params;
            }
        };
        // Volley waits 10000 ms initially, retries once, with a backoff multiplier of 1.0.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        // Updates go through the app's one request queue.
        App.getInstance().getRequestQueue().add(volleyMultipartRequest);
    }

    private void goBackToPreviousScreen() {
        // Pops the top back-stack entry on the activity captured in onAttach, returning from the
        // edit screen.
        homeActivity.getSupportFragmentManager().popBackStack();
    }
}
