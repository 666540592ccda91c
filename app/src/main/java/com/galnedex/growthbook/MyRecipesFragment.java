/*
 * Lists the signed-in user's own recipes and shows a help page loaded from a bundled HTML asset.
 * onCreateView builds the adapter over the shared recipeModelArrayList and calls getData, which
 * asks the backend for the list. The reply comes back through onResSuccess, which stores the JSON
 * array in responseRecord and lets setData rebuild the rows and switch between the list and the
 * empty-state panel. Row taps open a detail or edit fragment over the host container, and the
 * floating button opens an add fragment. A completed edit, a completed add or a successful delete
 * each call getData again, so the list is always refetched from the server rather than patched
 * locally.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.galnedex.growthbook.adapter.RecipeRCAdapter;
import com.galnedex.growthbook.databinding.FragmentMyrecipesBinding;
import com.galnedex.growthbook.model.RecipeModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint(Fragment.class)
public class MyRecipesFragment extends Hilt_MyRecipesFragment implements AppNetworkResponse {
    final String TAG = "MyRecipes";
    HomeActivity homeActivity;
    RecipeRCAdapter recipeRCAdapter;
    /**
     * The adapter holds this same list instance, so setData clears and refills it in place rather
     * than replacing it. Positions handed to itemClicked and deleteRecipe index into it.
     */
    ArrayList<RecipeModel> recipeModelArrayList = new ArrayList<>();
    /**
     * response, responseItem and responseRecord carry parsed reply data from onResSuccess into
     * setData; responseRecord must be assigned before setData runs.
     */
    JSONObject response;
    JSONObject responseItem;
    JSONArray responseRecord;
    @Inject
    LoadingDialog loadingDialog;
    private Session sessionNew;
    private FragmentMyrecipesBinding binding;

    /**
     * Both onAttach overloads cache the host cast to HomeActivity, and the cast throws
     * ClassCastException under any other activity. onDetach clears it, which is why onResFailure
     * checks for null before toasting.
     */
    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    public MyRecipesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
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
        // Inflate the layout for this fragment
        binding = FragmentMyrecipesBinding.inflate(inflater, container, false);
        // Session is built from homeActivity, so this relies on onAttach having already set it.
        sessionNew = new Session(homeActivity);
        RelativeLayout mainLayout = binding.getRoot();
        // The empty-state panel starts hidden; only setData decides its visibility, once a
        // successful reply arrives.
        binding.relNorecord.setVisibility(View.GONE);
        binding.webView.loadUrl("file:///android_asset/steps_to_add_your_own_recipe.html");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(homeActivity.getApplicationContext(),
                RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // The adapter also receives this fragment. Clicks come back as a list position plus a type
        // string.
        recipeRCAdapter = new RecipeRCAdapter(homeActivity, recipeModelArrayList, MyRecipesFragment.this,
                new RecipeRCAdapter.PositionClickListener() {
                    @Override
                    public void itemClicked(int pos, String strtype) {
                        // The type is matched case-insensitively; any type other than detail or
                        // edit is ignored.
                        if (strtype.equalsIgnoreCase("detail")) {

                            RecipeDetailFragment recipeDetailFragment = new RecipeDetailFragment();
                            Bundle fragmentBundle = new Bundle();
                            fragmentBundle.putString("id", recipeModelArrayList.get(pos).getId());
                            fragmentBundle.putString("name", recipeModelArrayList.get(pos).getName());
                            recipeDetailFragment.setArguments(fragmentBundle);
                            // add rather than replace keeps this fragment's view underneath, and
                            // the back-stack entry lets Back pop the detail screen.
                            homeActivity.getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container,
                                            recipeDetailFragment)
                                    .addToBackStack("foodRecipeTrackerFragment").commit();
                        } else if (strtype.equalsIgnoreCase("edit")) {
                            EditRecipeFragment editRecipeFragment = new EditRecipeFragment();
                            // The listener is set before the commit, and a refetch happens only
                            // when the edit screen reports isAdded as true.
                            editRecipeFragment.setOnAddDataListener(new EditRecipeFragment.OnAddDataListener() {
                                @Override
                                public void onAdded(boolean isAdded) {
                                    if (isAdded) {
                                        getData();
                                    }
                                }
                            });
                            Bundle fragmentBundle = new Bundle();
                            fragmentBundle.putString("id", recipeModelArrayList.get(pos).getId());
                            editRecipeFragment.setArguments(fragmentBundle);
                            homeActivity.getSupportFragmentManager().beginTransaction()
                                    .add(R.id.home_fragment_container, editRecipeFragment).addToBackStack("foodRecipeTrackerFragment").commit();

                        }

                    }
                });
        binding.recyclerView.setAdapter(recipeRCAdapter);

        // The fetch starts as soon as the view is built; until the reply arrives, the list stays
        // empty and the panel stays hidden.
        getData();
        onClicked();


        return mainLayout;
    }

    /**
     * Shows the loading dialog only while the activity is not finishing, because showing a window
     * on a finishing activity can fail. It then sends the session-authenticated list request
     * tagged REQ_POST_RECEIPE_LIST, so the reply is routed by that code in onResSuccess or
     * onResFailure.
     */
    private void getData() {
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }

        Volley.getInstance().getSession("https://app-backend.example/api/recipe/user_recipe_list", MyRecipesFragment.this,
                sessionNew.getSession(), Constants.REQ_POST_RECEIPE_LIST);
    }

    /**
     * pos must be a valid index into recipeModelArrayList, or get throws
     * IndexOutOfBoundsException. If put throws, the error is only printed and the request is still
     * sent. The reply arrives as REQ_POST_RECEIPE_DELETE.
     */
    public void deleteRecipe(int pos) {
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recipeid", recipeModelArrayList.get(pos).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession("https://app-backend.example/api/recipe/recipe_delete", jsonObject, MyRecipesFragment.this,
                sessionNew.getSession(), Constants.REQ_POST_RECEIPE_DELETE);
    }
    /**
     * Wires the floating button to open the add screen with an empty argument bundle; a refetch
     * happens only when that screen reports isAdded as true.
     */
    public void onClicked() {

        binding.fab.setOnClickListener(view -> {
            AddRecipeFragment addRecipeFragment = new AddRecipeFragment();
            addRecipeFragment.setOnAddDataListener(new AddRecipeFragment.OnAddDataListener() {
                @Override
                public void onAdded(boolean isAdded) {
                    if (isAdded)
                        getData();
                }
            });
            Bundle fragmentBundle = new Bundle();
            addRecipeFragment.setArguments(fragmentBundle);
            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, addRecipeFragment).addToBackStack("foodRecipeTrackerFragment").commit();
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy alive.
        binding = null;
    }
    @OnClick
    public void onViewClicked() {
    }

    /**
     * Each record is parsed on its own, and one that lacks any of id, name, recipetype or approve
     * is skipped while the rest still load. For example, three records where the second has no
     * approve key produce two rows.
     */
    private void setData() {
        recipeModelArrayList.clear();
        for (int i = 0; i < responseRecord.length(); i++) {
            RecipeModel recipeModel = new RecipeModel();
            try {
                responseItem = responseRecord.getJSONObject(i);
                recipeModel.setId(responseItem.getString("id"));
                recipeModel.setName(responseItem.getString("name"));
                recipeModel.setRecipetype(responseItem.getString("recipetype"));
                recipeModel.setApprove(responseItem.getString("approve"));

                recipeModelArrayList.add(recipeModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        recipeRCAdapter.notifyDataSetChanged();
        // A "data" of [] leaves the list empty, so the list is hidden and the no-record panel is
        // shown instead.
        if (recipeModelArrayList.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.relNorecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.relNorecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int RES_CODE) {
        String success;
        String data;
        // 175: recipe list, 176: recipe delete
        switch (RES_CODE) {
            case Constants.REQ_POST_RECEIPE_LIST:
                response = jsonObject;
                Log.e("response", jsonObject.toString());
                try {
                    success = response.getString("success");
                    loadingDialog.hide();
                    if (success.equals("true")) {
                        responseRecord = response.getJSONArray("data");
                        setData();
                    } else {
                        Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The server's data string is toasted whether or not the delete succeeded. Only a
            // "true" success triggers getData, which shows the dialog again and reloads the list.
            case Constants.REQ_POST_RECEIPE_DELETE:
                response = jsonObject;
                Log.e("response", jsonObject.toString());
                try {
                    success = response.getString("success");
                    data = response.getString("data");
                    loadingDialog.hide();
                    Toast.makeText(homeActivity, data, Toast.LENGTH_SHORT).show();
                    if (success.equals("true")) {
                        getData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onResFailure(String error_code, String message, int REQ_CODE, JSONObject errObject) {
        Log.e("ResFailure", REQ_CODE + " : " + message);
        switch (REQ_CODE) {
            case Constants.REQ_POST_RECEIPE_LIST:
            case Constants.REQ_POST_RECEIPE_DELETE:

                loadingDialog.hide();
                if (homeActivity != null)
                    Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();

                break;
            default:
                break;
        }
    }
}
