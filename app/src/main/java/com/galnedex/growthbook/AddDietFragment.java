/*
 * Reads the day, child and meal from the arguments, then posts each search text of three or more
 * letters to the diet search endpoint and lists the answer. The items and their measure arrays are
 * kept in two parallel lists filled together, so one row position picks both; select copies that
 * row's measures into the measure picker and reveals the pickers and the add footer. addToDiet
 * posts the chosen item with its amount and measure. The shared onResSuccess tells the two answers
 * apart by request code: a search refreshes the list, and an add notifies the listener and closes
 * the screen.
 */
package com.galnedex.growthbook;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnedex.growthbook.adapter.SearchDietRCAdapter;
import com.galnedex.growthbook.databinding.FragmentAdddietBinding;
import com.galnedex.growthbook.model.SearchDietModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Adds a food or recipe to one meal of the diet plan: the arguments name the day ("strdt"), the
 * child and the meal; the user searches, picks an item, its amount and measure, and adds it.
 * The listener hears true once the server has kept it.
 */
@AndroidEntryPoint(Fragment.class)
public class AddDietFragment extends Hilt_AddDietFragment implements AppNetworkResponse {

    /**
     * Callback for the screen that opened this one; the only call shown passes true, after the
     * server accepted an add.
     */
    public interface OnHeadlineSelectedListener {
        void onArticleSelected(boolean istrue);
    }

    /**
     * Upper bound of the amount picker, whose lower bound is 1, so an amount is a whole number
     * from 1 to 20.
     */
    private static final int MAX_AMOUNT = 20;

    @Inject
    LoadingDialog loadingDialog;
    private FragmentAdddietBinding binding;
    private HomeActivity homeActivity;
    /**
     * May stay null; the add still goes through and the screen closes without telling anyone.
     */
    private OnHeadlineSelectedListener listener;
    /**
     * Index i of this list and index i of measurements describe the same item; both are cleared
     * and refilled together in onResSuccess, which keeps positions aligned.
     */
    private final ArrayList<SearchDietModel> arrayList = new ArrayList<>();
    private final ArrayList<JSONArray> measurements = new ArrayList<>();
    private SearchDietRCAdapter adapter;
    /**
     * Null until a row with at least one measure is tapped; addToDiet does nothing while it is
     * null.
     */
    private SearchDietModel selected;
    /**
     * Labels of the selected item's measures, indexed by the measure picker's value.
     */
    private String[] selectedMeasures;
    private String strdt, childid, mealPeriod;

    public void setOnHeadlineSelectedListener(OnHeadlineSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity is cast, so any host other than HomeActivity throws ClassCastException here.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAdddietBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments();
        // Without arguments the three fields stay null, and JSONObject.put with a null value
        // leaves those keys out of the add request.
        if (bundle != null) {
            strdt = bundle.getString("strdt");
            childid = bundle.getString("childid");
            mealPeriod = bundle.getString("meal_period");
        }
        // The pickers, the footer and the no-record message stay hidden until a search answers or
        // a row is picked.
        binding.linPicker.setVisibility(View.GONE);
        binding.Footerlayout.setVisibility(View.GONE);
        binding.relNorecord.setVisibility(View.GONE);
        binding.numberPicker.setMinValue(1);
        binding.numberPicker.setMaxValue(MAX_AMOUNT);
        // The adapter shares arrayList, so the rows change by refilling that list and calling
        // notifyDataSetChanged; a row tap calls select with its position.
        adapter = new SearchDietRCAdapter(homeActivity, arrayList, this::select);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(homeActivity));
        binding.recyclerView.setAdapter(adapter);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As on the search tab, a search starts from three letters.
                if (s.toString().length() > 2) {
                    search(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.addText.setOnClickListener(v -> addToDiet());
        // Back closes the keyboard, then pops this screen without calling the listener.
        binding.backLayout.setOnClickListener(v -> {
            CustomFunction.closeKeyboard(requireActivity(), v);
            homeActivity.getSupportFragmentManager().popBackStack();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding is how late network callbacks know the views are gone and skip them.
        binding = null;
    }

    private void search(String text) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("search_text", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The wrapper passes a success on only while the field still holds the text that was
        // searched, so a slower answer for "app" arriving after "apple" was typed is dropped.
        // Failures are passed on whatever the field holds.
        Volley.getInstance().postSession(Constants.apiDietSearch, postData, new AppNetworkResponse() {
                    @Override
                    public void onResSuccess(JSONObject response, int requestCode) {
                        if (binding != null && text.equals(binding.edtSearch.getText().toString())) {
                            AddDietFragment.this.onResSuccess(response, requestCode);
                        }
                    }

                    @Override
                    public void onResFailure(String errCode, String errMsg, int requestCode, JSONObject response) {
                        AddDietFragment.this.onResFailure(errCode, errMsg, requestCode, response);
                    }
                },
                new Session(homeActivity).getSession(), Constants.REQ_POST_SEARCH_FOODRECIPE);
    }

    private void select(int position) {
        // Items with no measures cannot be picked: the tap is ignored and any earlier choice
        // stays.
        if (measurements.get(position).length() == 0) {
            return;
        }
        selected = arrayList.get(position);
        JSONArray measures = measurements.get(position);
        selectedMeasures = new String[measures.length()];
        for (int i = 0; i < measures.length(); i++) {
            selectedMeasures[i] = measures.optString(i);
        }
        binding.txtRecipe.setText(selected.getName());
        // The old labels are cleared before the range changes, so the picker never holds a range
        // wider than its label array, for example when moving from 2 measures (max 1) to 5 (max
        // 4).
        binding.mesurePicker.setDisplayedValues(null);
        binding.mesurePicker.setMinValue(0);
        binding.mesurePicker.setMaxValue(selectedMeasures.length - 1);
        binding.mesurePicker.setDisplayedValues(selectedMeasures);
        // Each new pick starts on the first measure.
        binding.mesurePicker.setValue(0);
        binding.linPicker.setVisibility(View.VISIBLE);
        binding.Footerlayout.setVisibility(View.VISIBLE);
    }

    private void addToDiet() {
        // Tapping add before any row is picked does nothing.
        if (selected == null) {
            return;
        }
        JSONObject postData = new JSONObject();
        try {
            postData.put("date", strdt);
            postData.put("childid", childid);
            postData.put("meal_period", mealPeriod);
            postData.put("id", selected.getId());
            postData.put("type", selected.getType());
            // The amount is sent as a string; a picker value of 3 becomes "3".
            postData.put("value", String.valueOf(binding.numberPicker.getValue()));
            // The picker's range is 0 to length - 1, so its value is an index into
            // selectedMeasures.
            postData.put("measurement", selectedMeasures[binding.mesurePicker.getValue()]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is hidden again in onResSuccess or onResFailure.
        loadingDialog.show(homeActivity);
        Volley.getInstance().postSession(Constants.apiDietAdd, postData, this,
                new Session(homeActivity).getSession(), Constants.REQ_POST_DIET_ADD);
    }

    @Override
    public void onResSuccess(JSONObject response, int requestCode) {
        loadingDialog.hide();
        // An answer arriving after onDestroyView is dropped, although the dialog was already
        // hidden above.
        if (binding == null) {
            return;
        }
        try {
            if (requestCode == Constants.REQ_POST_SEARCH_FOODRECIPE) {
                JSONArray data = response.getJSONArray("data");
                // Both lists are emptied before parsing. If a JSONException stops the loop, only
                // the items read so far remain, and the catch skips the no-record and notify
                // steps.
                arrayList.clear();
                measurements.clear();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    SearchDietModel model = new SearchDietModel();
                    model.setId(item.getString("id"));
                    model.setName(item.getString("name"));
                    model.setType(item.getString("type"));
                    JSONArray itemMeasures = item.getJSONArray("measurements");
                    arrayList.add(model);
                    measurements.add(itemMeasures);
                }
                // The no-record message shows only when the answer held no items.
                binding.relNorecord.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else if (requestCode == Constants.REQ_POST_DIET_ADD) {
                // For an add, the server's "data" field is a message string, shown as a toast.
                Toast.makeText(homeActivity, response.getString("data"), Toast.LENGTH_SHORT).show();
                CustomFunction.closeKeyboard(requireActivity(), binding.getRoot());
                // The listener is told before the screen is popped.
                if (listener != null) {
                    listener.onArticleSelected(true);
                }
                homeActivity.getSupportFragmentManager().popBackStack();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int requestCode, JSONObject response) {
        loadingDialog.hide();
        // Errors from both requests end here and show the server's message.
        Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
    }
}
