/*
 * Lists consultation categories and links to the active and completed appointment screens. On view
 * creation it fetches the categories with a GET that carries the session token. The reply arrives
 * in onResSuccess, which fills the list through setData and switches between the list and a
 * no-record panel. Tapping a row passes that row's model as a parcelable to
 * ConsultationDetailFragment, which is added on top in the home container. A key listener on the
 * root view sends the back key to HomeActivity.backToHome, and screen start and end are reported
 * to Analytics.
 */
package com.galnedex.growthbook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.galnedex.growthbook.utils.Constants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.galnedex.growthbook.adapter.ConsultationRCAdapter;
import com.galnedex.growthbook.analytics.Analytics;
import com.galnedex.growthbook.databinding.FragmentConsultationBinding;
import com.galnedex.growthbook.model.ConsultationModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Hilt injects loadingDialog when the fragment attaches, before getData shows it.
 */
@AndroidEntryPoint(Fragment.class)
public class ConsultationFragment extends Hilt_ConsultationFragment implements AppNetworkResponse {
    static final String TAG = "consultationFragment";
    HomeActivity homeActivity;
    /**
     * setData refills this list in place, and the positions the adapter passes to item clicks
     * index into it.
     */
    ArrayList<ConsultationModel> consultationModelArrayList = new ArrayList<>();
    ConsultationRCAdapter consultationRCAdapter;
    JSONObject response, responseItem;
    JSONArray responseRecord;
    @Inject
    LoadingDialog loadingDialog;
    private Session sessionNew;
    private FragmentConsultationBinding binding;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be HomeActivity; homeActivity becomes null again after onDetach.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }


    @SuppressLint("DefaultLocale")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentConsultationBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        sessionNew = new Session(homeActivity);

        binding.relNorecord.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(homeActivity.getApplicationContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);


        // pos indexes consultationModelArrayList, so it matches only the list contents the adapter
        // last drew.
        consultationRCAdapter = new ConsultationRCAdapter(homeActivity, consultationModelArrayList, ConsultationFragment.this, new ConsultationRCAdapter.PositionClickListener() {
            @Override
            public void itemClicked(int pos) {

                ConsultationDetailFragment consultationDetailFragment = new ConsultationDetailFragment();

                Bundle bundle = new Bundle();
                // ConsultationDetailFragment reads this model back under the same key with
                // getParcelable.
                bundle.putParcelable("ConsultationObject", consultationModelArrayList.get(pos));

                consultationDetailFragment.setArguments(bundle);

                // add keeps this fragment underneath, and the back-stack entry lets back remove
                // the detail screen and show this list again.
                homeActivity.getSupportFragmentManager().beginTransaction()
                        .add(R.id.home_fragment_container, consultationDetailFragment)
                        .addToBackStack("consultationFragment")
                        .commit();

            }
        });
        binding.recyclerView.setAdapter(consultationRCAdapter);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());


        // Key events go to the focused view, so the root must be focusable in touch mode and hold
        // focus for the listener below to fire.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            // One press sends both a down and an up event; acting only on ACTION_UP calls
            // backToHome once per press, and returning true consumes the event.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Timber.i("Back");
                homeActivity.backToHome();
                return true;
            } else {

                return false;
            }


        });

        getData();

        onViewClicked(view);
        return view;
    }

    private void getData() {
        // requireActivity throws when the fragment is detached; the dialog is skipped while the
        // activity is finishing.
        if (!requireActivity().isFinishing())
            loadingDialog.show(requireActivity());
        Volley volley = Volley.getInstance();

        // Replies come back to this fragment's callbacks tagged REQUEST_CONSULTATION_LIST.
        volley.getSession("https://growthbookapp.com/api/consultation/categories", this, sessionNew.getSession(), Constants.REQUEST_CONSULTATION_LIST);

    }

    @OnClick
    public void onViewClicked() {
    }

    /**
     * onCreateView calls this once, after the binding exists, to wire the header buttons.
     */
    public void onViewClicked(View view) {
        binding.backLayout.setOnClickListener(v -> {
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        // The active and completed screens open the same way: each is added over this one with an
        // empty argument bundle and its own back-stack name.
        binding.LinActive.setOnClickListener(v -> {
            ActiveAppointmentFragment activeAppointmentFragment = new ActiveAppointmentFragment();

            Bundle bundle = new Bundle();
            activeAppointmentFragment.setArguments(bundle);

            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, activeAppointmentFragment)
                    .addToBackStack("activeAppointmentFragment")
                    .commit();
        });
        binding.LinCompleted.setOnClickListener(v -> {
            CompletedAppointmentFragment completedAppointmentFragment = new CompletedAppointmentFragment();

            Bundle bundle = new Bundle();
            completedAppointmentFragment.setArguments(bundle);

            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, completedAppointmentFragment)
                    .addToBackStack("completedAppointmentFragment")
                    .commit();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with onResume: a start report is sent on each resume and an end report when
        // the view is destroyed.
        recordScreenView(false);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView(true);
    }
    private void setData() {

        // Clearing before the refill keeps a repeated reply from duplicating categories.
        consultationModelArrayList.clear();
        for (int i = 0; i < responseRecord.length(); i++) {
            ConsultationModel consultationModel = new ConsultationModel();

            // A record whose category_id, name, description or image is missing or can't be
            // converted throws before add and is skipped: four records with one lacking an image
            // give three rows.
            try {
                responseItem = responseRecord.getJSONObject(i);

                consultationModel.setCategory_id(responseItem.getInt("category_id"));
                consultationModel.setName(responseItem.getString("name"));
                consultationModel.setDescription(responseItem.getString("description"));
                consultationModel.setImage(responseItem.getString("image"));


                consultationModelArrayList.add(consultationModel);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        consultationRCAdapter.notifyDataSetChanged();

        // The check uses the parsed count, not the raw array length, to choose between the list
        // and the no-record panel.
        if (consultationModelArrayList.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.relNorecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.relNorecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResSuccess(JSONObject object, int requestCode) {
        if (requestCode == Constants.REQUEST_CONSULTATION_LIST) {

            response = object;

            try {

                // getString also returns the text true for a JSON boolean true, so both forms pass
                // the check below.
                String success = object.getString("success");

                loadingDialog.hide();

                if (success.equals("true")) {

                    responseRecord = response.getJSONArray("data");
                    setData();
                } else {
                    Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                // Any exception, such as a missing data array, is logged here, and the list keeps
                // its previous contents.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onResFailure(String errCode, String errMsg, int requestCode, JSONObject e) {

        // Every failure is logged; only this screen's request code hides the dialog and shows the
        // message.
        Timber.e("ResFailure: %d : %s", requestCode, errMsg);

        if (requestCode == Constants.REQUEST_CONSULTATION_LIST) {
            loadingDialog.hide();
            // The toast is skipped after detach, when homeActivity is null.
            if (homeActivity != null)
                Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Analytics.reportScreen declares JSONException; a failure is logged and does not interrupt
     * the lifecycle method that called it.
     */
    private void recordScreenView(Boolean isStart) {
        try {
            Analytics.reportScreen("Consultation Screen", isStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
