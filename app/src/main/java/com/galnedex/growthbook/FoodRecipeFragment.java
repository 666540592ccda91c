/*
 * Lets the user search foods, recipes and nutrients by text and keeps a short history of tapped
 * results. On creation the history is read from MySharedPref as a Gson-encoded list and shown
 * newest first. Once the search box holds three or more characters, each change posts a search,
 * and only the reply for the latest text replaces the rows through setData. Tapping a row records
 * it in the history, then adds a food, recipe or nutrient detail fragment on top according to its
 * type. arrayList is shared by the adapter, the click handler and setData, so a position refers to
 * whatever the list currently shows, history or results.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnedex.growthbook.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnedex.growthbook.adapter.SearchRCAdapter;
import com.galnedex.growthbook.databinding.FragmentFoodrecipeBinding;
import com.galnedex.growthbook.model.SearchModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.Fragment;

@AndroidEntryPoint(Fragment.class)
public class FoodRecipeFragment extends Hilt_FoodRecipeFragment implements AppNetworkResponse {

    final String TAG = "FoodRecipe";
    HomeActivity homeActivity;
    SearchRCAdapter adapter;
    ArrayList<SearchModel> arrayList;
    private FragmentFoodrecipeBinding binding;
    /**
     * Sent as foodtype with every search; nothing in this class changes it.
     */
    private String strFoodType = "all";
    JSONObject response, responseItem;
    JSONArray responseRecord;
    private Session sessionNew;

    MySharedPref mySharedPref;
    /**
     * Saved history in oldest-first order; null when nothing has been saved yet.
     */
    List<SearchModel> searchModelList;
    /**
     * Text of the most recent search sent, used to drop replies to earlier texts.
     */
    private String latestSearch;

    @Inject
    LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a HomeActivity; any other host makes this cast throw
        // ClassCastException.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentFoodrecipeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        arrayList = new ArrayList<>();
        sessionNew = new Session(homeActivity);
        mySharedPref = new MySharedPref(homeActivity);

        Gson gson = new Gson();
        // With the default "" Gson's fromJson returns null, so a first run leaves searchModelList
        // null and the history header hidden.
        String recent_history = mySharedPref.getString("RecentHistory", "");
        java.lang.reflect.Type type = new TypeToken<List<SearchModel>>() {
        }.getType();
        searchModelList = gson.fromJson(recent_history, type);

        LinearLayoutManager layoutManager = new LinearLayoutManager(homeActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        adapter = new SearchRCAdapter(homeActivity, arrayList, position -> {

            CustomFunction.closeKeyboard(requireActivity(), view);

            // Store the clicked item in the recent history, at most 10 entries, without duplicates
            boolean isUnique = true;
            List<SearchModel> tempList = new ArrayList<>();
            // Copies the history, as loaded and then as saved by each tap. A null history starts
            // empty.
            if (searchModelList != null) {
                tempList.addAll(searchModelList);
            }
            for (int i = 0; i < tempList.size(); i++) {
                // Ids match ignoring case; a row already in the history is neither re-added nor
                // moved to the end, and nothing is saved.
                if (tempList.get(i).getId().equalsIgnoreCase(arrayList.get(position).getId())) {
                    isUnique = false;
                    break;
                }
            }
            if (isUnique) {
                // Drops the oldest entry to keep the cap: with 10 saved entries A to J, tapping K
                // removes A and appends K.
                if (tempList.size() == 10) {
                    tempList.remove(0);
                }

                // Only id, name and type are copied into the stored entry.
                SearchModel searchModel = new SearchModel();
                searchModel.setId(arrayList.get(position).getId());
                searchModel.setName(arrayList.get(position).getName());
                searchModel.setType(arrayList.get(position).getType());
                tempList.add(searchModel);

                Gson gson1 = new Gson();
                String temp_arraylist = gson1.toJson(tempList);
                mySharedPref.setString("RecentHistory", temp_arraylist);
                // Keeping the new list in memory lets the next tap in this view see it without
                // reading the preference again.
                searchModelList = tempList;
            }

            // Type "1" opens food detail, "2" recipe detail, "3" nutrient detail; a row of any
            // other type is still recorded but opens nothing.
            if (arrayList.get(position).getType().equalsIgnoreCase("1")) {
                FoodDetailFragment foodDetailFragment = new FoodDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("foodcode", arrayList.get(position).getId());
                bundle.putString("foodname", arrayList.get(position).getName());
                foodDetailFragment.setArguments(bundle);

                // All three branches add on top under the same back stack name, so Back returns to
                // this search screen.
                homeActivity.getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container, foodDetailFragment).addToBackStack("foodRecipeTrackerFragment").commit();
            } else if (arrayList.get(position).getType().equalsIgnoreCase("2")) {
                RecipeDetailFragment recipeDetailFragment = new RecipeDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", arrayList.get(position).getId());
                bundle.putString("name", arrayList.get(position).getName());
                recipeDetailFragment.setArguments(bundle);

                homeActivity.getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container, recipeDetailFragment).addToBackStack("foodRecipeTrackerFragment").commit();
            } else if (arrayList.get(position).getType().equalsIgnoreCase("3")) {
                NutrientDetailFragment nutrientDetailFragment = new NutrientDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("nutrientcode", arrayList.get(position).getId());
                bundle.putString("nutrientname", arrayList.get(position).getName());
                nutrientDetailFragment.setArguments(bundle);

                homeActivity.getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container, nutrientDetailFragment).addToBackStack("foodRecipeTrackerFragment").commit();
            }
        });

        binding.recyclerView.setAdapter(adapter);

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A search is posted only from the third character on: typing "ap" sends nothing,
                // "app" sends a request.
                if (s.toString().length() > 2) {
                    getSearchData(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // The stored list is oldest first, so reversing it shows the newest first: stored A, B, C
        // appears as C, B, A.
        if (searchModelList == null) {
            binding.recenthistory.setVisibility(View.GONE);
        } else {
            arrayList.addAll(searchModelList);
            Collections.reverse(arrayList);
            binding.recenthistory.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void getSearchData(String search) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("search_text", search);
            jsonObject.put("foodtype", strFoodType);
            // agetype is sent as the fixed string "1" with every search.
            jsonObject.put("agetype", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Set before posting so a reply can be checked against the newest text when it arrives.
        latestSearch = search;
        final String query = search;
        AppNetworkResponse callback = new AppNetworkResponse() {
            @Override
            public void onResSuccess(JSONObject jsonObject, int reqCode) {
                // Drops stale replies: after typing "app" then "appl", a late reply for "app" no
                // longer equals latestSearch and is ignored.
                if (query.equals(latestSearch)) {
                    FoodRecipeFragment.this.onResSuccess(jsonObject, reqCode);
                }
            }

            @Override
            public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject jsonObject) {
                // Failures are passed on whatever their query, so an error for an older text still
                // shows a toast.
                FoodRecipeFragment.this.onResFailure(errCode, errMsg, reqCode, jsonObject);
            }
        };

        Volley.getInstance().postSession("https://backend.example/api/food/search_food", jsonObject, callback, sessionNew.getSession(), Constants.REQ_POST_SEARCH_FOODRECIPE);
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        Log.e("ResSuccess", jsonObject + " : " + reqCode);

        if (reqCode == Constants.REQ_POST_SEARCH_FOODRECIPE) {
            response = jsonObject;
            try {
                String strSuccess = jsonObject.getString("success");
                // The dialog is hidden before success is checked, so both the "true" and the other
                // branch leave it hidden.
                loadingDialog.hide();
                if (strSuccess.equals("true")) {
                    responseRecord = response.getJSONArray("data");
                    // An empty "data" array leaves the rows as they were, history or earlier
                    // results.
                    if (responseRecord.length() != 0)
                        setData();
                } else {
                    Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject jsonObject) {
        Log.e("ResFailure", reqCode + " : " + errMsg);

        if (reqCode == Constants.REQ_POST_SEARCH_FOODRECIPE) {
            // The toast below is skipped once detached, since homeActivity is then null.
            loadingDialog.hide();
            if (homeActivity != null) {
                Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setData() {
        // Clearing first makes results replace the history rows rather than append to them.
        arrayList.clear();
        for (int i = 0; i < responseRecord.length(); i++) {
            SearchModel searchModel = new SearchModel();
            try {
                responseItem = responseRecord.getJSONObject(i);
                // A row missing id, name or type throws JSONException and is left out, while the
                // other rows are still added.
                searchModel.setId(responseItem.getString("id"));
                searchModel.setName(responseItem.getString("name"));
                searchModel.setType(responseItem.getString("type"));
                arrayList.add(searchModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The history header is hidden once results are shown; nothing in this view shows it
        // again.
        binding.recenthistory.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
