/*
 * Shows vaccines grouped by category in an expandable RecyclerView list. onCreateView builds the
 * adapter over vaccineCategoryListModels, then sends a Volley request whose result returns through
 * the AppNetworkResponse callbacks. onResSuccess rebuilds that same list from the JSON and
 * refreshes the adapter; onResFailure shows the returned message as a toast. The fragment expects
 * HomeActivity as its host, keeps it from attach to detach, and passes it to the adapter and to
 * Session.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.galnedex.growthbook.adapter.VaccineListAdapter;
import com.galnedex.growthbook.databinding.FragmentVaccineListBinding;
import com.galnedex.growthbook.model.VaccineCategoryListModel;
import com.galnedex.growthbook.model.VaccineListModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VaccineListFragment extends Fragment implements AppNetworkResponse {
    
    /**
     * Set by casting the host in onAttach, so hosting this fragment in any other activity throws
     * ClassCastException. It is null after onDetach.
     */
    HomeActivity homeActivity;
    private FragmentVaccineListBinding binding;
    private VaccineListAdapter vaccineListAdapter;
    /**
     * Passed to the adapter in onCreateView and refilled in place by onResSuccess; the field is
     * never reassigned.
     */
    List<VaccineCategoryListModel> vaccineCategoryListModels = new ArrayList<>();
    
    final String TAG = "VaccineList";
    
    private Session sessionNew;
    
    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        // Both onAttach overloads assign the same field from getActivity() rather than from the
        // parameter.
        this.homeActivity = (HomeActivity) getActivity();
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.homeActivity = (HomeActivity) getActivity();
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        this.homeActivity = null;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVaccineListBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Session and the adapter are built from homeActivity, which onAttach has set before
        // onCreateView runs.
        sessionNew = new Session(homeActivity);
        vaccineListAdapter = new VaccineListAdapter(homeActivity, vaccineCategoryListModels, homeActivity);
        vaccineListAdapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int parentPosition) {
                VaccineCategoryListModel vaccineCategoryListModel = vaccineCategoryListModels.get(parentPosition);
            }
            
            @Override
            public void onParentCollapsed(int parentPosition) {
                VaccineCategoryListModel vaccineCategoryListModel = vaccineCategoryListModels.get(parentPosition);
            }
        });
        binding.vaccineListRecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity));
        binding.vaccineListRecyclerView.setAdapter(vaccineListAdapter);
        
        // The root must be focusable and focused to receive key events. The listener then pops the
        // back stack on key-up of the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    Log.i(TAG, "Back");
                    getFragmentManager().popBackStack();
                    return true;
                }
                return false;
            }
        });
        
        fetchVaccinationDetails();
        onViewClicked();
        return view;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
    
    private void fetchVaccinationDetails() {
        
        Log.d("yo", "vaccine_list");
        // Sends the stored session value along with REQ_POST_FETCH_VACCINATION_LIST. The two
        // response callbacks match on that code.
        Volley.getInstance().getSession("https://childtracker.example/api/vaccine/fetch_vaccine_list", this, sessionNew.getSession(), Constants.REQ_POST_FETCH_VACCINATION_LIST);
        
    }
    
    /**
     * Kept as fields and overwritten on each successful response.
     */
    JSONObject response, responseItem;
    JSONArray responseData;
    
    @Override
    public void onResSuccess(JSONObject data, int reqCode) {
        Log.e("ResSuccess", data + " : " + reqCode);
        // Expects {"data":[{"cat_id","cat_name","vaccine":[{"id","name","description"}]}]}. The
        // list is cleared and the adapter notified first, so old rows disappear before new ones
        // arrive.
        if (reqCode == Constants.REQ_POST_FETCH_VACCINATION_LIST) {
            response = data;
            try {
                responseData = data.getJSONArray("data");
                vaccineCategoryListModels.clear();
                vaccineListAdapter.notifyParentDataSetChanged(true);
                for (int i = 0; i < responseData.length(); i++) {
                    
                    responseItem = responseData.getJSONObject(i);
                    JSONArray vaccineDataArray = responseItem.getJSONArray("vaccine");
                    List<VaccineListModel> vaccineListModelArrayList = new ArrayList<>();
                    for (int j = 0; j < vaccineDataArray.length(); j++) {
                        JSONObject vaccineData = vaccineDataArray.getJSONObject(j);
                        vaccineListModelArrayList.add(new VaccineListModel(
                                vaccineData.getString("id"),
                                vaccineData.getString("name"),
                                vaccineData.getString("description")
                        ));
                    }
                    vaccineCategoryListModels.add(new VaccineCategoryListModel(
                            responseItem.getString("cat_id"),
                            responseItem.getString("cat_name"),
                            vaccineListModelArrayList));
                    
                    // Notifies once per category, so three categories give four notifications,
                    // counting the one after clear().
                    vaccineListAdapter.notifyParentDataSetChanged(true);
                    
                }
                
            } catch (Exception e) {
                // A missing key or wrong type throws here. The categories parsed before the error
                // stay in the list, and the rest are dropped.
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void onResFailure(String errCode, String data, int reqCode, JSONObject volleyError) {
        Log.e("ResFailure", reqCode + " : " + data);
        if (reqCode == Constants.REQ_POST_FETCH_VACCINATION_LIST) {
            // homeActivity is null once the fragment has detached, so a late failure response
            // shows no toast.
            if (homeActivity != null) {
                Toast.makeText(homeActivity, data, Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    public void onViewClicked() {
        // The on-screen back control pops the back stack, the same as the hardware back key.
        binding.backLayout.setOnClickListener(view -> {
            getFragmentManager().popBackStack();
        });
    }
}
