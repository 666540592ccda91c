/*
 * Runs a food-only search: each search text of three or more letters is posted with foodtype "1".
 * The answer fills two parallel lists, the items and their measure arrays, which share positions.
 * Tapping a row that has measures fills the measure picker and shows the pickers and the footer.
 * The add button passes the id, name, amount and measure label straight to the listener and pops
 * the screen without sending a request. Only one request type exists here, so onResSuccess parses
 * every answer as a search result.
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

import com.galnedex.growthbook.adapter.SearchRCAdapter;
import com.galnedex.growthbook.databinding.FragmentIngredientBinding;
import com.galnedex.growthbook.model.SearchModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Picks a recipe ingredient: the user searches the foods, picks one, its amount and measure, and
 * the listener gets them before the screen closes.
 */
@AndroidEntryPoint(Fragment.class)
public class IngredientFragment extends Hilt_IngredientFragment implements AppNetworkResponse {

    /**
     * Receives the food's id as foodcode, its name, the amount as a string such as "2", and the
     * measure label.
     */
    public interface OnHeadlineSelectedListener {
        void onArticleSelected(String foodcode, String foodname, String value, String measurement);
    }

    /**
     * Upper bound of the amount picker; with the minimum of 1, amounts run from 1 to 20.
     */
    private static final int MAX_AMOUNT = 20;

    private FragmentIngredientBinding binding;
    private HomeActivity homeActivity;
    /**
     * When null, add still closes the screen, but the choice goes nowhere.
     */
    private OnHeadlineSelectedListener listener;
    /**
     * Position i here matches position i in measurements; onResSuccess clears and refills both
     * together.
     */
    private final ArrayList<SearchModel> arrayList = new ArrayList<>();
    private final ArrayList<JSONArray> measurements = new ArrayList<>();
    private SearchRCAdapter adapter;
    /**
     * Null until a row with at least one measure is tapped; the add button ignores taps while it
     * is null.
     */
    private SearchModel selected;
    /**
     * Labels of the selected food's measures, indexed by the measure picker's value.
     */
    private String[] selectedMeasures;

    public void setOnHeadlineSelectedListener(OnHeadlineSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIngredientBinding.inflate(inflater, container, false);
        // Pickers, footer, no-record message and suggestions all start hidden; onResSuccess and
        // select reveal them.
        binding.linPicker.setVisibility(View.GONE);
        binding.Footerlayout.setVisibility(View.GONE);
        binding.linNorecord.setVisibility(View.GONE);
        binding.linSugession.setVisibility(View.GONE);
        binding.numberPicker.setMinValue(1);
        binding.numberPicker.setMaxValue(MAX_AMOUNT);
        // The adapter reads arrayList directly, so refilling it and notifying updates the rows; a
        // row tap calls select.
        adapter = new SearchRCAdapter(homeActivity, arrayList, this::select);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(homeActivity));
        binding.recyclerView.setAdapter(adapter);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One or two letters send nothing, so the previous results stay listed.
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
        binding.addText.setOnClickListener(v -> {
            // Add before any pick does nothing.
            if (selected == null) {
                return;
            }
            if (listener != null) {
                // The amount becomes a string (picker value 4 gives "4"), and the measure picker's
                // value, ranging 0 to length - 1, indexes selectedMeasures.
                listener.onArticleSelected(selected.getId(), selected.getName(),
                        String.valueOf(binding.numberPicker.getValue()), selectedMeasures[binding.mesurePicker.getValue()]);
            }
            // The keyboard is closed before the pop, whether or not a listener was set.
            CustomFunction.closeKeyboard(requireActivity(), v);
            homeActivity.getSupportFragmentManager().popBackStack();
        });
        binding.backLayout.setOnClickListener(v -> {
            CustomFunction.closeKeyboard(requireActivity(), v);
            homeActivity.getSupportFragmentManager().popBackStack();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void search(String text) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("search_text", text);
            // Foods only: a recipe's ingredients are foods.
            postData.put("foodtype", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession(Constants.apiSearchFoodRecipe, postData, new AppNetworkResponse() {
                    @Override
                    public void onResSuccess(JSONObject response, int requestCode) {
                        // An answer is used only while its query still matches the field, so the
                        // answer for "egg" is dropped once the field reads "eggs".
                        if (binding != null && text.equals(binding.edtSearch.getText().toString())) {
                            IngredientFragment.this.onResSuccess(response, requestCode);
                        }
                    }

                    @Override
                    public void onResFailure(String errCode, String errMsg, int requestCode, JSONObject response) {
                        // Failures are forwarded whatever the field or view state.
                        IngredientFragment.this.onResFailure(errCode, errMsg, requestCode, response);
                    }
                },
                new Session(homeActivity).getSession(), Constants.REQ_POST_SEARCH_FOODRECIPE);
    }

    private void select(int position) {
        // A food with no measures cannot be picked; the tap is ignored and any earlier choice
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
        // Clearing the labels first keeps the range from outgrowing the old label array while the
        // range changes, for example from 2 measures to 5.
        binding.mesurePicker.setDisplayedValues(null);
        binding.mesurePicker.setMinValue(0);
        binding.mesurePicker.setMaxValue(selectedMeasures.length - 1);
        binding.mesurePicker.setDisplayedValues(selectedMeasures);
        binding.mesurePicker.setValue(0);
        binding.linPicker.setVisibility(View.VISIBLE);
        binding.Footerlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResSuccess(JSONObject response, int requestCode) {
        // An answer arriving after onDestroyView is dropped.
        if (binding == null) {
            return;
        }
        try {
            JSONArray data = response.getJSONArray("data");
            // If a JSONException stops the loop, the lists keep the items read so far, and the
            // steps after the catch still run on them.
            arrayList.clear();
            measurements.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                SearchModel model = new SearchModel();
                model.setId(item.getString("id"));
                model.setName(item.getString("name"));
                model.setType(item.getString("type"));
                JSONArray itemMeasures = item.getJSONArray("measurements");
                arrayList.add(model);
                measurements.add(itemMeasures);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first-use image is hidden after any answer, even an empty one.
        binding.linFirstNoImage.setVisibility(View.GONE);
        // Suggestions and the no-record message are mutually exclusive: an empty answer shows only
        // the message.
        binding.linSugession.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.linNorecord.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int requestCode, JSONObject response) {
        // Only a toast is shown; the current list and any selection stay as they were.
        Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
    }
}
