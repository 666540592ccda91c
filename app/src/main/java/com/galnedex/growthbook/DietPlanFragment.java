/*
 * Shows a child's diet plan for one chosen day: a horizontal strip of ten dates, a child picker
 * dialog, daily nutrient totals and a calorie gauge. At view creation the fragment builds the
 * dates, wires click handlers and requests the child list; that response picks a default child and
 * then triggers the day-wise plan request. Picking a date or child, or returning from a meal
 * screen with a true flag, calls getDayWisePlan again. getDayWisePlan first reads the expected
 * calories from a local SQLite table keyed by the child's age in days, then posts the date and
 * child id. Both server replies arrive in onResSuccess or onResFailure, told apart by request
 * code.
 */
package com.galnedex.growthbook;

import static android.content.Context.MODE_PRIVATE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.EventDay;
import com.galnedex.growthbook.adapter.AvailableDateRCAdapter;
import com.galnedex.growthbook.adapter.ChildDaysDetailAdapter;
import com.galnedex.growthbook.databinding.FragmentDietplanBinding;
import com.galnedex.growthbook.interfaces.ChildSelectionInterface;
import com.galnedex.growthbook.model.ChildDaysDetailModel;
import com.galnedex.growthbook.model.DateSlotModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.Session;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives network callbacks through AppNetworkResponse and the picked child through
 * ChildSelectionInterface, which the name dialog's adapter calls.
 */
public class DietPlanFragment extends Fragment implements
        AppNetworkResponse, ChildSelectionInterface {

    /**
     * Created in onCreateView; its token is passed with every network request.
     */
    private Session sessionNew;
    final String TAG = "DietPlan";

    /**
     * Set on attach and cleared on detach; response handlers check it for null before touching the
     * UI.
     */
    HomeActivity homeActivity;
    /**
     * The ten date slots behind the horizontal strip; the index of the highlighted slot is kept in
     * selectedDateIndex.
     */
    ArrayList<DateSlotModel> dateSlotModelArrayList = new ArrayList<>();
    /**
     * Backs the child name dialog; it is refilled from the child list response and searched by id
     * in setChildName.
     */
    ArrayList<ChildDaysDetailModel> childDaysDetailModels = new ArrayList<>();
    List<EventDay> events = new ArrayList<>();

    AvailableDateRCAdapter availableDateRCAdapter;

    RecyclerView childNameRecyclerView;
    ChildDaysDetailAdapter childNameAdapter;
    Dialog nameDialog;
    LinearLayout closeName;

    /**
     * childID "0" means no child is chosen yet, and the first child list response replaces it with
     * the first child's id. childdays is the key for the calorie table lookup, and childgender
     * chooses the boy or girl table.
     */
    String childID = "0", sYear = "", sMonth = "", childdob = "", childgender = "", childdays = "";
    /**
     * selectedDateIndex starts at 3, which matches the slot createDates marks as selected, the
     * slot for today. REQUEST_CODE is the code onActivityResult checks.
     */
    int totalDays = 10, selectedDateIndex = 3, tmp = 0, REQUEST_CODE = 777;

    /**
     * Shared between the response handler and setDayWisePlan: responseItem1 must hold the plan's
     * "data" object before setDayWisePlan reads it.
     */
    JSONObject response, responseItem, responseItem1;
    JSONArray responseData;
    private FragmentDietplanBinding binding;


    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a HomeActivity.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same assignment as the Activity overload, so homeActivity is set whichever overload the
        // framework calls.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }


    @Override
    public void onResume() {
        Log.e("onResume", "onResume");
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDietplanBinding.inflate(inflater, container, false);
        // homeActivity must already be set here, which the onAttach callbacks ensure because they
        // run before view creation.
        sessionNew = new Session(homeActivity);
        View view = binding.getRoot();

        // The dialog is built once per view and reused; selectLayout clicks only show it again.
        nameDialog = new Dialog(homeActivity);
        nameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nameDialog.setContentView(R.layout.dialog_name);

        closeName = nameDialog.findViewById(R.id.closeLayout);
        childNameRecyclerView = nameDialog.findViewById(R.id.childNameRecyclerView);

        // The adapter holds the same list that onResSuccess refills, so notifyDataSetChanged is
        // enough to show new children. Passing this lets a tapped row call setChildName.
        childNameAdapter = new ChildDaysDetailAdapter(childDaysDetailModels, getContext(), this);
        childNameRecyclerView.setHasFixedSize(true);
        childNameRecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity, RecyclerView.VERTICAL, false));
        childNameRecyclerView.setAdapter(childNameAdapter);
        childNameRecyclerView.setNestedScrollingEnabled(false);

        closeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameDialog.dismiss();
            }
        });

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(homeActivity, RecyclerView.HORIZONTAL, false);
        binding.recyclerViewDate.setLayoutManager(horizontalLayoutManagaer);
        binding.recyclerViewDate.setHasFixedSize(true);

        // Order matters: createDates builds the adapter the strip needs, onClicked needs binding,
        // and the child request comes last because its reply calls getDayWisePlan, which reads the
        // date slots.
        createDates();
        onClicked();

        getChildDaysDetail();

        return view;
    }

    /**
     * Fills ten slots starting three days before today. The calendar is moved back 4 days and then
     * forward 1 day before each format, so if today is day 10 the slots hold days 7 through 16,
     * and index 3 is day 10. Each slot stores the full yyyy-MM-dd date, the year, the short month
     * name and the two-digit day.
     */
    private void createDates() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -4);
        dateSlotModelArrayList.clear();
        for (int d = 0; d < totalDays; d++) {
            DateSlotModel dateSlotModel = new DateSlotModel();
            String pattern = "dd";
            calendar.add(Calendar.DATE, 1);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat(pattern);

            // Marks today's slot, matching the initial selectedDateIndex of 3.
            if (d == 3)
                dateSlotModel.setSelected(true);
            dateSlotModel.setgFullDate(simpleDateFormat.format(calendar.getTime()));
            dateSlotModel.setgYear(simpleDateFormat1.format(calendar.getTime()));
            dateSlotModel.setgMonth(simpleDateFormat2.format(calendar.getTime()));
            dateSlotModel.setgDay(simpleDateFormat3.format(calendar.getTime()));
            dateSlotModelArrayList.add(dateSlotModel);
        }

        availableDateRCAdapter = new AvailableDateRCAdapter(homeActivity, dateSlotModelArrayList,
                new AvailableDateRCAdapter.PositionClickListener() {
                    @Override
                    public void itemClicked(int id) {
                        // Clears every slot before marking the tapped one, so only one slot is
                        // highlighted. It then stores the index and reloads the plan for that
                        // date.
                        for (int i = 0; i < dateSlotModelArrayList.size(); i++)
                            dateSlotModelArrayList.get(i).setSelected(false);

                        dateSlotModelArrayList.get(id).setSelected(true);
                        availableDateRCAdapter.notifyDataSetChanged();

                        selectedDateIndex = id;
                        getDayWisePlan();
                    }
                });
        binding.recyclerViewDate.setAdapter(availableDateRCAdapter);
    }

    /**
     * Formats an epoch time in milliseconds with the given pattern, using the device's default
     * time zone and locale.
     */
    public static String getDate(long milliseconds, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);

        return formatter.format(calendar.getTime());
    }

    /**
     * The reply arrives in onResSuccess or onResFailure under REQ_POST_CHILD_DAYS_DETAILS.
     */
    private void getChildDaysDetail() {
        Volley.getInstance().getSession("https://diet-service.example/api/food/child_name_details",
                this, sessionNew.getSession(), Constants.REQ_POST_CHILD_DAYS_DETAILS);
    }

    /**
     * Looks up the expected calories first so the gauge maximum is set before the plan reply sets
     * its progress. Any gender other than "M", including the empty default, uses the girl table.
     */
    private void getDayWisePlan() {
        int mean = 0;
        if (childgender.equalsIgnoreCase("M")) {
            mean = getBoyCalorieData();
        } else {
            mean = getGirlCalorieData();
        }
        binding.cpCals.setMaxValue(mean);

        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the full yyyy-MM-dd date of the selected slot; the reply is handled under
            // REQ_POST_DIET_DAYWISE.
            jsonObject.put("date", dateSlotModelArrayList.get(selectedDateIndex).getgFullDate());
            jsonObject.put("childid", childID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession("https://diet-service.example/api/food/day_wise_diet_plan",
                jsonObject, this, sessionNew.getSession(), Constants.REQ_POST_DIET_DAYWISE);
    }

    /**
     * Reads from responseItem1, which the REQ_POST_DIET_DAYWISE handler assigns just before
     * calling this method. A missing key throws JSONException, and a total_kcal value that is not
     * numeric throws NumberFormatException; the caller catches both, so some text fields may
     * already be updated.
     */
    private void setDayWisePlan() throws JSONException {
        binding.txtTodayCals.setText(responseItem1.getString("total_kcal"));
        binding.cpCals.setProgress(Float.parseFloat(responseItem1.getString("total_kcal")));

        binding.txtTodayProteins.setText(responseItem1.getString("total_protein").concat(" g"));
        binding.txtTodayCarbs.setText(responseItem1.getString("total_carbohydrate").concat(" g"));
        binding.txtTodayFats.setText(responseItem1.getString("total_fat").concat(" g"));
        binding.txtTodayFiber.setText(responseItem1.getString("total_fiber").concat(" g"));

        binding.txtMorning.setText("(".concat(responseItem1.getString("breakfast_kcal")).concat(" kcals)"));
        binding.txtAfternoon.setText("(".concat(responseItem1.getString("lunch_kcal")).concat(" kcals)"));
        binding.txtEvening.setText("(".concat(responseItem1.getString("evening_kcal")).concat(" kcals)"));
        binding.txtNight.setText("(".concat(responseItem1.getString("dinner_kcal")).concat(" kcals)"));
    }

    /**
     * meal_period is 1 to 4 for morning, afternoon, evening and night, as onClicked passes them.
     * The meal screen gets the selected date, child id and name through its arguments bundle.
     */
    private void callFragment(int meal_period, String strTitle) {
        MyDietPlanFragment myDietPlanFragment = new MyDietPlanFragment();
        myDietPlanFragment.setOnHeadlineSelectedListener(
                new MyDietPlanFragment.OnHeadlineSelectedListener() {
                    @Override
                    public void onArticleSelected(boolean istrue) {
                        // The meal screen reports back through this listener; a true value
                        // refreshes the day totals shown here.
                        if (istrue)
                            getDayWisePlan();
                    }
                });

        Bundle bundle = new Bundle();
        bundle.putString("strdt", dateSlotModelArrayList.get(selectedDateIndex).getgFullDate());
        bundle.putString("childid", childID);
        bundle.putString("meal_period", String.valueOf(meal_period));
        bundle.putString("strtitle", strTitle);
        bundle.putString("childname", binding.childSelection.getText().toString().trim());
        myDietPlanFragment.setArguments(bundle);

        FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
        // Uses add rather than replace, so this fragment stays under the meal screen, and adds the
        // meal screen to the back stack so Back returns here.
        fragmentManager
                .beginTransaction()
                .add(R.id.home_fragment_container, myDietPlanFragment)
                .addToBackStack("foodRecipeTrackerFragment")
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view can be freed; the child list handler checks for null before using
        // it.
        binding = null;
    }

    @Override
    public void onResSuccess(JSONObject response, int requestCode) {
        Log.e("ResSuccess", response + " : " + requestCode);
        switch (requestCode) {
            case Constants.REQ_POST_CHILD_DAYS_DETAILS: {
                // The reply can arrive after the view or activity is gone; it is then ignored and
                // no plan request follows.
                if (binding == null || homeActivity == null)
                    break;
                this.response = response;
                try {
                    responseData = this.response.getJSONArray("data");
                    childDaysDetailModels.clear();
                    childNameRecyclerView.setVisibility(View.VISIBLE);
                    if (childDaysDetailModels.size() != 0) {
                        childDaysDetailModels.add(new ChildDaysDetailModel("0",
                                homeActivity.getString(R.string.select_child), "0", "2019-10-01", "M"));
                    } else {
                        // Copies every element of "data" into the list in order, each needing id,
                        // name, days, dob and gender. A missing key throws, skipping the rest of
                        // the loop.
                        for (int i = 1; i <= responseData.length(); i++) {
                            responseItem = responseData.getJSONObject(i - 1);
                            childDaysDetailModels.add(new ChildDaysDetailModel(responseItem.getString("id"),
                                    responseItem.getString("name"),
                                    responseItem.getString("days"),
                                    responseItem.getString("dob"),
                                    responseItem.getString("gender")));
                        }
                        childNameAdapter.notifyDataSetChanged();
                    }
                    // Only the first reply picks a child; once childID is set, a later reply keeps
                    // the current choice. If "data" was empty, get(0) throws, the catch logs it
                    // and the finally block still requests a plan.
                    if (childID.equals("0")) {
                        childID = childDaysDetailModels.get(0).getId();
                        childdays = childDaysDetailModels.get(0).getDays();
                        childdob = childDaysDetailModels.get(0).getDob();
                        childgender = childDaysDetailModels.get(0).getGender();
                        binding.childSelection.setText(childDaysDetailModels.get(0).getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even after a parse failure, so the plan is requested with whatever
                    // child id is set, possibly "0".
                    getDayWisePlan();
                }
                break;
            }
            case Constants.REQ_POST_DIET_DAYWISE: {
                this.response = response;
                Log.e("response", this.response.toString());
                try {
                    // The server's success flag is compared as the string "true", so a JSON
                    // boolean true also passes because getString converts it.
                    if (this.response.getString("success").equals("true")) {
                        responseItem1 = this.response.getJSONObject("data");
                        setDayWisePlan();
                    } else
                        Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Only stores the month array in responseData; nothing else on this screen reads it in
            // this handler.
            case Constants.REQ_POST_DIET_MONTHWISE: {
                this.response = response;
                Log.e("response", this.response.toString());
                try {
                    if (this.response.getString("success").equals("true")) {
                        responseData = this.response.getJSONArray("data");
                    } else
                        Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int requestCode, JSONObject errObj) {
        Log.e("ResFailure", requestCode + " : " + errMsg);
        switch (requestCode) {
            case Constants.REQ_POST_CHILD_DAYS_DETAILS: {
                try {
                    // Only this exact server message sends the user to LoginActivity and finishes
                    // the host activity; any other message is just shown.
                    if (errMsg.equals("Login Failed, Please Login Again.")) {
                        Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(homeActivity, LoginActivity.class));
                        homeActivity.finish();
                    } else
                        if (homeActivity != null)
                            Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case Constants.REQ_POST_DIET_DAYWISE: {
                if (homeActivity != null)
                    Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                break;
            }
            case Constants.REQ_POST_DIET_MONTHWISE: {
                if (homeActivity != null)
                    Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Needs binding, so it runs from onCreateView after inflation.
     */
    public void onClicked() {
        binding.selectChildNameLayout.setOnClickListener(view -> {
            nameDialog.show();
        });

        binding.imgAddM.setOnClickListener(view -> callFragment(1, getResources().getString(R.string.morning)));
        binding.imgAddA.setOnClickListener(view -> callFragment(2, getResources().getString(R.string.afternoon)));
        binding.imgAddE.setOnClickListener(view -> callFragment(3, getResources().getString(R.string.evening)));
        binding.imgAddN.setOnClickListener(view -> callFragment(4, getResources().getString(R.string.night)));
    }

    @Override
    public void setChildName(String id, String name) {
        Log.e(TAG, "Selected Name : " + name);
        childID = id;
        binding.childSelection.setText(name);
        Log.e(TAG, "Child ID  : " + childID);
        nameDialog.dismiss();
        if (!childID.equals("0")) {
            // Copies days, dob and gender from the first entry with a matching id. If none
            // matches, the previous child's values stay and the calorie lookup uses them.
            for (int j = 0; j < childDaysDetailModels.size(); j++) {
                if (childID.equals(childDaysDetailModels.get(j).getId())) {
                    childdays = childDaysDetailModels.get(j).getDays();
                    childdob = childDaysDetailModels.get(j).getDob();
                    childgender = childDaysDetailModels.get(j).getGender();
                    break;
                }
            }
            getDayWisePlan();
            binding.childSelection.setText(name);
        } else {
            childID = "0";
            binding.childSelection.setText("Select Child");
        }
    }

    @Override
    public void setChildAge(String id, String age) {

    }

    /**
     * Reads mean and std for the child's age in days from the local growthbook database. If
     * several rows match, the last one wins; if none match, both stay 0 and the gauge maximum
     * becomes 0. A value that is not an integer throws NumberFormatException after the finally
     * block closes the cursor and database.
     */
    private int getBoyCalorieData() {
        SQLiteDatabase sqLiteDatabase = homeActivity.openOrCreateDatabase("growthbook", MODE_PRIVATE, null);
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT mean, std FROM boy_calorie WHERE day=?", new String[]{childdays});
        int mean = 0, std = 0;
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                mean = Integer.parseInt(cursor.getString(0));
                std = Integer.parseInt(cursor.getString(1));
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
            sqLiteDatabase.close();
        }
        // Example: mean 1000 and std 120 display as "Expected : 1000 ± 120 kcals".
        binding.txtExpectedCals.setText("Expected : "
                .concat(String.valueOf(mean)).concat(" ± ")
                .concat(String.valueOf(std)).concat(" kcals"));
        return mean;
    }

    /**
     * Same lookup as getBoyCalorieData, but on the girl_calorie table.
     */
    private int getGirlCalorieData() {
        SQLiteDatabase sqLiteDatabase = homeActivity.openOrCreateDatabase("growthbook", MODE_PRIVATE, null);
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT mean, std FROM girl_calorie WHERE day=?", new String[]{childdays});
        int mean = 0, std = 0;
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                mean = Integer.parseInt(cursor.getString(0));
                std = Integer.parseInt(cursor.getString(1));
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
            sqLiteDatabase.close();
        }
        binding.txtExpectedCals.setText("Expected : "
                .concat(String.valueOf(mean)).concat(" ± ")
                .concat(String.valueOf(std)).concat(" kcals"));
        return mean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result for code 777 with an Intent shows its "SUCCESS" extra as a
        // toast.
        if (requestCode == REQUEST_CODE && (resultCode == Activity.RESULT_OK)) {
            if (data != null) {
                String status = data.getStringExtra("SUCCESS");
                Toast.makeText(homeActivity, status, Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
