/*
 * Shows the doctors of one category in a list and routes taps on each row to a detail screen, a
 * booking activity or a review screen. onCreateView reads category_id from the arguments, builds
 * the adapter over doctorModelArrayList and posts the request. The Volley callback onResSuccess
 * hands the "data" array to setData, which refills that same list and then shows either the list
 * or the no-record view. homeActivity is set on attach and cleared on detach, and supplies the
 * session, the layout manager's context and the fragment manager. A booking that returns "Yes"
 * pops the back stack down to its first entry.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnedex.growthbook.adapter.DoctorRCAdapter;
import com.galnedex.growthbook.databinding.FragmentDoctorBinding;
import com.galnedex.growthbook.model.DoctorModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorFragment extends Fragment implements AppNetworkResponse {

    private FragmentDoctorBinding binding;
    final String TAG = "DoctorFragment";
    HomeActivity homeActivity;
    DoctorRCAdapter doctorRCAdapter;
    Bundle bundle;
    /**
     * Hold the latest reply so setData can read responseRecord after onResSuccess has stored it;
     * responseItem is reused for each row.
     */
    JSONObject response, responseItem;
    JSONArray responseRecord;
    ProgressDialog dialog;
    private Session sessionNew;
    /**
     * Refilled in place by setData; click positions from the adapter index into this list, so a
     * position always refers to the rows last parsed.
     */
    ArrayList<DoctorModel> doctorModelArrayList = new ArrayList<>();
    /**
     * Stays 0 when the fragment has no arguments, and that 0 is what the request then sends.
     */
    int category_id = 0;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The host must be a HomeActivity, since any other host makes this cast throw
        // ClassCastException; both onAttach overloads set it so either callback path leaves it
        // filled.
        homeActivity = (HomeActivity) getActivity();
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
        binding = FragmentDoctorBinding.inflate(inflater, container, false);
        View view = binding.getRoot();


        // Built from homeActivity, so this relies on onAttach having run before the view is
        // created.
        sessionNew = new Session(homeActivity);
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading.....");

        binding.relNorecord.setVisibility(View.GONE);
        bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, matching the field's default.
            category_id = bundle.getInt("category_id");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(homeActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // The listener's type picks the action: 1 adds the detail fragment, 2 starts the booking
        // activity, 3 adds the review fragment for that doctor's id; any other type does nothing.
        doctorRCAdapter = new DoctorRCAdapter(homeActivity, doctorModelArrayList, this, new DoctorRCAdapter.PositionClickListener() {
            @Override
            public void itemClicked(int position, int type) {
                if (type == 1) {
                    DoctorDetailFragment doctorDetailFragment = new DoctorDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("DoctorObject", doctorModelArrayList.get(position));
                    doctorDetailFragment.setArguments(bundle);
                    // add rather than replace keeps this fragment underneath, so Back returns to
                    // the loaded list.
                    homeActivity.getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container, doctorDetailFragment).addToBackStack("doctorDetailFragment").commit();
                } else if (type == 2) {
                    Intent i = new Intent(homeActivity, DoctorBookingActivity.class);
                    i.putExtra("DoctorObject", doctorModelArrayList.get(position));
                    // Request code 455 is the one onActivityResult checks to react to a finished
                    // booking.
                    startActivityForResult(i, 455);
                } else if (type == 3) {
                    ReviewFragment reviewFragment = new ReviewFragment();
                    Bundle bundleInner = new Bundle();
                    bundleInner.putInt("doctor_id", doctorModelArrayList.get(position).getDoctor_id());
                    reviewFragment.setArguments(bundleInner);
                    homeActivity.getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container, reviewFragment).addToBackStack("reviewFragment").commit();
                }
            }
        });
        binding.recyclerView.setAdapter(doctorRCAdapter);
        getData();
        onViewClicked(view);
        return view;
    }

    private void getData() {
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("category_id", category_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request code lets onResSuccess and onResFailure ignore replies meant for other
        // requests.
        Volley.getInstance().postSession("https://backend.example/api/consultation/doctors", jsonObject, this, sessionNew.getSession(), Constants.REQUEST_DOCTOR_LIST);
    }

    public void onViewClicked(View view) {
        binding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setData() {
        // Clearing first makes a repeated reply replace the rows instead of appending duplicates.
        doctorModelArrayList.clear();
        for (int i = 0; i < responseRecord.length(); i++) {
            DoctorModel doctorModel = new DoctorModel();
            try {
                responseItem = responseRecord.getJSONObject(i);
                doctorModel.setDoctor_id(responseItem.getInt("doctor_id"));
                doctorModel.setName(responseItem.getString("name"));
                doctorModel.setDegree(responseItem.getString("degree"));
                doctorModel.setConsultation_charge(responseItem.getString("consultation_charge"));
                doctorModel.setProfile_picture(responseItem.getString("profile_picture"));
                doctorModel.setAbout(responseItem.getString("about"));
                doctorModel.setReviews(responseItem.getInt("reviews"));
                // ratings is read as a string and parsed. A non-numeric value throws
                // NumberFormatException, and that item is skipped.
                doctorModel.setRatings(Float.parseFloat(responseItem.getString("ratings")));
                doctorModelArrayList.add(doctorModel);
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        doctorRCAdapter.notifyDataSetChanged();
        // Size is 0 both when "data" is empty and when every item failed to parse, and either case
        // shows the no-record view.
        if (doctorModelArrayList.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.relNorecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.relNorecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {

        if (reqCode == Constants.REQUEST_DOCTOR_LIST) {
            response = jsonObject;
            try {
                String strSuccess = jsonObject.getString("success");

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // success is compared as the string "true"; any other value shows a toast and
                // leaves the current list untouched.
                if (strSuccess.equals("true")) {
                    responseRecord = response.getJSONArray("data");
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
        // Failures for other request codes are only logged.
        if (reqCode == Constants.REQUEST_DOCTOR_LIST) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The toast is skipped once the fragment is detached, because homeActivity is then
            // null.
            if (homeActivity != null) {
                Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 455) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    if (intent.getStringExtra("SUCCESS").equalsIgnoreCase("Yes")) {
                        final FragmentManager fm = getActivity().getSupportFragmentManager();
                        // The bound is read on each pass, but popBackStack only queues the pop, so
                        // the loop runs count minus one times: with 3 entries it queues 2 pops and
                        // leaves the first entry.
                        for (int i = 0; i < fm.getBackStackEntryCount() - 1; ++i) {
                            fm.popBackStack();
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
