/*
 * Lists the reviews for one doctor inside HomeActivity. onCreateView reads "doctor_id", attaches a
 * ReviewRCAdapter over arrayList and calls getData, which shows a ProgressDialog and posts the id
 * with the session token. onResSuccess dismisses the dialog and, when "success" is "true", keeps
 * the "data" array in responseRecord and calls setData. setData refills arrayList and notifies the
 * adapter, while onResFailure dismisses the dialog and shows a toast. The adapter and this
 * fragment share the same list instance, so it is changed in place and never reassigned.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnedex.growthbook.adapter.ReviewRCAdapter;
import com.galnedex.growthbook.databinding.FragmentReviewBinding;
import com.galnedex.growthbook.model.ReviewModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewFragment extends Fragment implements AppNetworkResponse {

    final String TAG = "ReviewFragment";
    /**
     * Cached on attach; the cast assumes a HomeActivity host, and it serves as the Context for the
     * session, adapter and toasts.
     */
    HomeActivity homeActivity;
    private FragmentReviewBinding binding;
    private Session sessionNew;
    Bundle bundle;
    ProgressDialog dialog;
    ArrayList<ReviewModel> arrayList = new ArrayList<>();
    JSONObject response, responseItem;
    JSONArray responseRecord;
    ReviewRCAdapter reviewRCAdapter;
    /**
     * Stays 0 when there are no arguments, and getInt also gives 0 when the key is absent, so the
     * request then asks for doctor 0.
     */
    int doctor_id = 0;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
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
        binding = FragmentReviewBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        sessionNew = new Session(homeActivity);
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading.....");
        bundle = this.getArguments();
        if (bundle != null) {
            doctor_id = bundle.getInt("doctor_id");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(homeActivity.getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setHasFixedSize(true);
        // The click callback is empty, so tapping a review does nothing.
        reviewRCAdapter = new ReviewRCAdapter(homeActivity, arrayList, this,
                new ReviewRCAdapter.PositionClickListener() {
                    @Override
                    public void itemClicked(int position) {

                    }
                });
        binding.recyclerView.setAdapter(reviewRCAdapter);

        // Runs on every view creation, so coming back from the back stack reloads the list.
        getData();
        onViewClicked(root);

        return root;
    }

    private void getData() {
        // Shown before the request and dismissed by whichever callback answers.
        dialog.show();
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("doctor_id", doctor_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession("https://app-backend.example/api/consultation/reviews", jsonBody,
                this, sessionNew.getSession(), Constants.REQUEST_REVIEW_LIST);
    }

    public void onViewClicked(View view) {
        binding.backLayout.setOnClickListener(v -> getFragmentManager().popBackStack());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setData() {
        // Clearing first makes a reload replace the rows instead of appending them. Each record
        // has its own catch, so five records with one bad "rating" give four rows.
        arrayList.clear();
        for (int i = 0; i < responseRecord.length(); i++) {
            ReviewModel reviewModel = new ReviewModel();
            try {
                responseItem = responseRecord.getJSONObject(i);
                reviewModel.setId(responseItem.getInt("id"));
                reviewModel.setUser_name(responseItem.getString("user_name"));
                reviewModel.setRating(responseItem.getInt("rating"));
                reviewModel.setComment(responseItem.getString("comment"));
                arrayList.add(reviewModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // One notify after the loop redraws every row at once.
        reviewRCAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResSuccess(JSONObject json, int reqType) {
        if (reqType == Constants.REQUEST_REVIEW_LIST) {
            response = json;
            try {
                // getString turns a JSON boolean into text, so both true and "true" pass the check
                // below.
                String success = json.getString("success");
                // Dismissed before the success check, so the dialog closes on both outcomes.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (success.equals("true")) {
                    responseRecord = response.getJSONArray("data");
                    setData();
                } else
                    Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResFailure(String errorCode, String errorMessage, int reqType, JSONObject jsonObject) {
        Log.e("ResFailure", reqType + " : " + errorMessage);
        if (reqType == Constants.REQUEST_REVIEW_LIST) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // A reply can arrive after onDetach has nulled homeActivity, so the toast is skipped
            // then.
            if (homeActivity != null)
                Toast.makeText(homeActivity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
