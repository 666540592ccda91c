/*
 * Shows one child's diet entries for a given date and meal period, fetches them from the backend
 * and sums their calories. onCreateView reads the date, child, meal period and title from the
 * arguments and builds the list adapter over dietModelArrayList. It then calls getData, which
 * posts a request whose reply reaches onResSuccess; that stores the JSON array and calls setData
 * to rebuild the list and footer. A successful delete, or a true result from the add screen, sets
 * isadd and refetches, and each later successful fetch then tells the registered
 * OnHeadlineSelectedListener true. The request code passed to Volley selects the branch taken in
 * onResSuccess and onResFailure.
 */
package com.galnedex.growthbook;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.galnedex.growthbook.adapter.DietRCAdapter;
import com.galnedex.growthbook.databinding.FragmentMydietplanBinding;
import com.galnedex.growthbook.model.ChildPrefModel;
import com.galnedex.growthbook.model.DietModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import dagger.hilt.android.AndroidEntryPoint;
import androidx.fragment.app.Fragment;

@AndroidEntryPoint(Fragment.class)
public class MyDietPlanFragment extends Hilt_MyDietPlanFragment implements AppNetworkResponse {
    private FragmentMydietplanBinding binding;
    final String TAG = "MyDietPlan";
    HomeActivity homeActivity;
    private Session sessionNew;
    DietRCAdapter dietRCAdapter;
    ProgressDialog dialog;
    /**
     * Passed to dietRCAdapter's constructor and refilled in place by setData rather than replaced;
     * deleteDietPlan reads the entry at a given position from it.
     */
    ArrayList<DietModel> dietModelArrayList = new ArrayList<>();
    JSONObject response, responseItem;
    Bundle bundle;
    ChildPrefModel childPrefModel;
    JSONArray responseRecord;
    /**
     * These defaults hold only when there are no arguments. With arguments, a missing key reads as
     * null; a null strdt or strtitle then throws inside the heading try block, is caught, and the
     * heading is left unset.
     */
    String strdt = "", childid = "", childname = "", meal_period = "1", strtitle = "";
    /**
     * totalkcal is the kcal sum from the latest setData pass and is reset to 0 at the start of
     * each pass.
     */
    double totalkcal = 0, expectedKcal = 0;
    /**
     * Set to true after an add or a successful delete and never cleared here, so once set, every
     * later successful list fetch calls callback.
     */
    boolean isadd = false;

    /**
     * Shown by getData and deleteDietPlan and hidden in the response callbacks for both request
     * codes.
     */
    @Inject
    LoadingDialog loadingDialog;

    // declare the object of Interface OnHeadLineSelected
    public OnHeadlineSelectedListener callback;

    // make a interface
    public interface OnHeadlineSelectedListener {
        // make a method with a boolean message
        void onArticleSelected(boolean istrue);
    }

    public MyDietPlanFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached for Session, the layout manager, the adapter, toasts and fragment transactions.
        // The cast throws ClassCastException if the host is not a HomeActivity.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onResFailure's null checks skip the toast once the fragment is detached.
        homeActivity = null;
    }

    /**
     * onResSuccess calls this listener directly once isadd is true, so it has to be set before an
     * add or a delete completes.
     */
    public void setOnHeadlineSelectedListener(OnHeadlineSelectedListener callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMydietplanBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Built from homeActivity, so onAttach must have run first; its getSession value is sent
        // with every request from this fragment.
        sessionNew = new Session(homeActivity);

        binding.relNorecord.setVisibility(View.GONE);
        // Loads a bundled HTML help page from the app's assets into the web view.
        binding.webView.loadUrl("file:///android_asset/steps_to_use_calorie_tracker.html");

        // The footer holding the calorie total stays hidden until setData finds at least one
        // entry.
        binding.linFooter.setVisibility(View.GONE);

        bundle = this.getArguments();
        if (bundle != null) {
            strdt = bundle.getString("strdt");
            childid = bundle.getString("childid");
            childname = bundle.getString("childname");
            meal_period = bundle.getString("meal_period");
            strtitle = bundle.getString("strtitle");
        }

        // Reformats strdt from year-month-day to day-month-year, giving a heading of the form
        // title (day-month-year). A parse failure leaves the heading unset.
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat spfto = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        try {
            Date date = spf.parse(strdt);
            String strnewdt = spfto.format(date);
            binding.FoodDetailHeading.setText(strtitle.concat(" (").concat(strnewdt).concat(")"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayoutManager llm = new LinearLayoutManager(homeActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(llm);
        // The list's own size does not depend on its content, so item changes do not force a
        // relayout of the RecyclerView.
        binding.recyclerView.setHasFixedSize(true);
        // The adapter also receives this fragment; the position click listener given here does
        // nothing.
        dietRCAdapter = new DietRCAdapter(homeActivity, dietModelArrayList, this, new DietRCAdapter.PositionClickListener() {
            @Override
            public void itemClicked(int position) {
            }
        });
        binding.recyclerView.setAdapter(dietRCAdapter);

        // Runs on every view creation, so returning to this fragment from the back stack refetches
        // the list.
        getData();

        onClicked(root);
        return root;
    }

    /**
     * Posts date, childid and meal_period with the session value; the reply comes back under
     * REQ_POST_DIET_LIST. The loading dialog is shown only while an activity is attached.
     */
    private void getData() {
        if (getActivity() != null) {
            loadingDialog.show(getActivity());
        }

        JSONObject postData = new JSONObject();
        try {
            postData.put("date", strdt);
            postData.put("childid", childid);
            postData.put("meal_period", meal_period);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Timber.e("JSON: %s", postData.toString());

        Volley.getInstance().postSession( "https://backend.example/api/food/diet_plan_detail", postData, this, sessionNew.getSession(), Constants.REQ_POST_DIET_LIST);
    }

    /**
     * Asks the backend to delete the entry at pos, sending its dietid. pos must be a valid index
     * into dietModelArrayList, or get throws IndexOutOfBoundsException before any request is sent.
     */
    public void deleteDietPlan(int pos) {

        if (getActivity() != null) {
            loadingDialog.show(getActivity());
        }
        JSONObject postData = new JSONObject();
        try {
            postData.put("dietid", dietModelArrayList.get(pos).getDietid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Timber.e("JSON: %s", postData.toString());

        Volley.getInstance().postSession( "https://backend.example/api/food/delete_diet_plan", postData, this, sessionNew.getSession(), Constants.REQ_POST_DIET_DELETE);
    }

    /**
     * Wires the three click listeners; v is used only as the view passed when closing the keyboard
     * on back.
     */
    public void onClicked(View v) {
        binding.fab.setOnClickListener(view -> {

            // Opens AddDietFragment with the same date, child and meal period. A true result from
            // it sets isadd and refetches this list.
            AddDietFragment addDietFragment = new AddDietFragment();
            addDietFragment.setOnHeadlineSelectedListener(new AddDietFragment.OnHeadlineSelectedListener() {
                public void onArticleSelected(boolean istrue) {
                    // call get data
                    if (istrue) {
                        isadd = true;
                        getData();
                    }
                }
            });
            Bundle data = new Bundle();
            data.putString("strdt", strdt);
            data.putString("childid", childid);
            data.putString("meal_period", meal_period);
            addDietFragment.setArguments(data);
            FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // add rather than replace keeps this fragment underneath, and the back stack entry
            // lets back return to it.
            fragmentTransaction.add(R.id.home_fragment_container, addDietFragment).addToBackStack("addDietFragment").commit();
        });
        binding.backLayout.setOnClickListener(view -> {
            CustomFunction.closeKeyboard(requireActivity(), v);
            // Closes the keyboard first, then pops the top back stack entry to leave this screen.
            requireActivity().getSupportFragmentManager().popBackStack();
        });
        binding.Info.setOnClickListener(view -> {
            // Opens the calorie tracker help page: the from argument set to calorietracker selects
            // the content.
            HtmlDisFragment htmlDisFragment = new HtmlDisFragment();
            Bundle bundle = new Bundle();
            bundle.putString("from", "calorietracker");
            htmlDisFragment.setArguments(bundle);

            FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // Add the fragment on top of the container and to the back stack so the user can navigate back
            fragmentTransaction.add(R.id.home_fragment_container, htmlDisFragment).addToBackStack("foodRecipeTrackerFragment");
            // Commit the transaction
            fragmentTransaction.commit();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding; the next onCreateView inflates a new one.
        binding = null;
    }

    @OnClick
    public void onViewClicked() {
    }

    /**
     * Rebuilds the list from responseRecord: it clears the list, resets the total and parses each
     * object. The kcal sum and the add come after every getString, so an item with a missing field
     * or a non-numeric kcal is caught and adds to neither the list nor the total.
     */
    private void setData() {
        dietModelArrayList.clear();
        totalkcal = 0;
        for (int i = 0; i < responseRecord.length(); i++) {
            DietModel obj = new DietModel();
            try {
                responseItem = responseRecord.getJSONObject(i);
                obj.setDietid(responseItem.getString("dietid"));
                obj.setId(responseItem.getString("id"));
                obj.setName(responseItem.getString("name"));
                obj.setType(responseItem.getString("type"));
                obj.setValue(responseItem.getString("value"));
                obj.setMeasurement(responseItem.getString("measurement"));
                obj.setKcal(responseItem.getString("kcal"));

                // For example, kcal strings "120.5" and "80" give 200.5, shown below as "Total
                // kcals: 200.50". The format uses the default locale, so the decimal separator can
                // be a comma.
                totalkcal = totalkcal + Double.parseDouble(responseItem.getString("kcal"));

                dietModelArrayList.add(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Called once, after the whole rebuild, so the adapter redraws from the final list.
        dietRCAdapter.notifyDataSetChanged();
        // An empty reply array hides the list and footer and shows the no-record view.
        if (dietModelArrayList.size() > 0) {
            binding.TotalKcal.setText("Total kcals: ".concat(String.format("%.2f", totalkcal)));

            binding.linFooter.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.relNorecord.setVisibility(View.GONE);
        } else {
            binding.linFooter.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.relNorecord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the two request codes this fragment sends; any other code is ignored.
     */
    @Override
    public void onResSuccess(JSONObject result, int reqCode) {

        switch (reqCode) {
            // The server's data string is toasted whatever success holds; only the exact string
            // "true" triggers a refetch, and isadd makes that refetch notify the listener.
            case Constants.REQ_POST_DIET_DELETE:
                response = result;
                Timber.e("response: %s", response.toString());
                try {
                    String success = response.getString("success");
                    String data = response.getString("data");
                    loadingDialog.hide();
                    Toast.makeText(homeActivity, data, Toast.LENGTH_SHORT).show();

                    if (success.equals("true")) {
                        isadd = true;
                        getData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Only the exact string "true" replaces the list. Any other value shows a no-data
            // toast and leaves the current list and total untouched.
            case Constants.REQ_POST_DIET_LIST:
                response = result;
                Timber.e("response: %s", response.toString());
                try {
                    String success = response.getString("success");
                    loadingDialog.hide();
                    if (success.equals("true")) {
                        responseRecord = response.getJSONArray("data");
                        setData();
                        // call interface

                        if (isadd) {
                            // Runs after setData, so the listener is told only once the list and
                            // total are up to date.
                            callback.onArticleSelected(true);
                        }
                    } else {
                        Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Both request codes are handled alike: hide the dialog and, while attached, toast the error
     * message; other codes are only logged.
     */
    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject result) {
        Timber.e("ResFailure: %d : %s", reqCode, errMsg);

        switch (reqCode) {
            case Constants.REQ_POST_DIET_DELETE:
                loadingDialog.hide();
                if (homeActivity != null) {
                    Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                }
                break;

            case Constants.REQ_POST_DIET_LIST:
                loadingDialog.hide();
                if (homeActivity != null) {
                    Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
