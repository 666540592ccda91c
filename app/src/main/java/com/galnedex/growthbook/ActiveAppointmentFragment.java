/*
 * Lists the user's active appointments. onCreateView attaches an adapter to the empty shared
 * arrayList, and getData shows the loading dialog and posts the current Unix time with the session
 * token. The reply comes back to onResSuccess or onResFailure under the same callback code, and
 * both hide the dialog. On success the data array is parsed by setData into arrayList, and either
 * the list or the no-record panel is shown.
 */
package com.galnedex.growthbook;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.galnedex.growthbook.adapter.ActiveAppointmentRCAdapter;
import com.galnedex.growthbook.databinding.FragmentActiveAppoinmentBinding;
import com.galnedex.growthbook.model.ActiveAppointmentModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;
import com.galnedex.growthbook.utils.SetLocaleKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import androidx.fragment.app.Fragment;

@AndroidEntryPoint(Fragment.class)
public class ActiveAppointmentFragment extends Hilt_ActiveAppointmentFragment implements AppNetworkResponse {
    static final String TAG = "activeAppointmentFragment";
    HomeActivity homeActivity;
    @Inject
    LoadingDialog loadingDialog;
    /**
     * The adapter holds this same list instance, so setData clears and refills it in place rather
     * than replacing it.
     */
    ArrayList<ActiveAppointmentModel> arrayList = new ArrayList<>();
    /**
     * Set by onResSuccess just before setData reads it; responseItem is reused for each row.
     */
    JSONArray responseRecord;
    JSONObject responseItem, response;
    ProgressDialog dialog;
    ActiveAppointmentRCAdapter appoinmentRCAdapter;
    private FragmentActiveAppoinmentBinding binding;
    /**
     * Built from homeActivity, which onAttach has set by the time onCreateView runs.
     */
    private Session sessionNew;

    @Override
    public void onAttach(Context context) {
        // The Hilt base class's onAttach injects loadingDialog, so it is set before getData uses
        // it.
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            SetLocaleKt.setLocale(getActivity());
        }
        binding = FragmentActiveAppoinmentBinding.inflate(inflater, container, false);
        LinearLayout rootView = binding.getRoot();
        sessionNew = new Session(homeActivity);
        // The empty-state panel stays hidden until a reply shows there are no rows.
        binding.relNorecord.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(homeActivity.getApplicationContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // This tells RecyclerView that its own size does not change when the adapter's contents
        // change.
        binding.recyclerView.setHasFixedSize(true);
        appoinmentRCAdapter = new ActiveAppointmentRCAdapter(homeActivity, arrayList, ActiveAppointmentFragment.this, new ActiveAppointmentRCAdapter.PositionClickListener() {
            @Override
            public void itemClicked(int pos) {
            }
        });
        binding.recyclerView.setAdapter(appoinmentRCAdapter);
        getData();
        onViewClicked(rootView);
        return rootView;
    }

    private void getData() {
        if (getActivity() != null) {
            loadingDialog.show(getActivity());
        }
        Volley network = Volley.getInstance();
        JSONObject object = new JSONObject();
        // Integer division truncates milliseconds to whole seconds, for example 1700000000999 ms
        // becomes 1700000000.
        long unixTime = System.currentTimeMillis() / 1000L;
        Timber.e("timestamp: %d", unixTime);
        try {
            object.put("current_timestamp", unixTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback code passed here is the one onResSuccess and onResFailure switch on to
        // route this reply.
        network.postSession("https://app.example/api/consultation/active_appointments", object, this, sessionNew.getSession(), Constants.REQUEST_ACTIVE_APPOINMENT_LIST);
    }

    @OnClick
    public void onViewClicked() {
    }

    /**
     * Sets up the back arrow; the view argument is not read, but binding must already be inflated.
     */
    public void onViewClicked(View view) {
        binding.backLayout.setOnClickListener(v -> getParentFragmentManager().popBackStack());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setData() {
        // Clearing first makes a repeated reply replace the rows instead of appending to them.
        arrayList.clear();
        for (int i = 0; i < responseRecord.length(); i++) {
            ActiveAppointmentModel digitalModel = new ActiveAppointmentModel();
            // A row that lacks any field or has a wrong type throws partway and is never added.
            // For example, if the second of three rows lacks doctor_name, two rows are shown.
            try {
                responseItem = responseRecord.getJSONObject(i);
                digitalModel.setDoctor_name(responseItem.getString("doctor_name"));
                digitalModel.setCategory_name(responseItem.getString("category_name"));
                digitalModel.setConsultation_link(responseItem.getString("consultation_link"));
                digitalModel.setAppointment_start_timestamp(responseItem.getString("appointment_start_timestamp"));
                digitalModel.setAppointment_id(responseItem.getInt("appointment_id"));
                digitalModel.setConsultation_charge(responseItem.getString("consultation_charge"));
                arrayList.add(digitalModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        appoinmentRCAdapter.notifyDataSetChanged();
        // The visibility is chosen from the rows that parsed, so a reply whose rows all fail shows
        // the empty panel.
        if (arrayList.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.relNorecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.relNorecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResSuccess(JSONObject response, int callbackCode) {
        switch (callbackCode) {
            case Constants.REQUEST_ACTIVE_APPOINMENT_LIST:
                this.response = response;
                // The dialog is hidden before the binding check, so it closes even when the view
                // was destroyed while the request ran.
                loadingDialog.hide();
                // Skips all UI work if the view is gone, because binding is null after
                // onDestroyView.
                if (binding == null) {
                    break;
                }
                try {
                    // getString turns a JSON boolean true into "true", so both true and "true"
                    // pass the check below.
                    String success = response.getString("success");
                    // The message is shown on both paths; optString gives an empty string when it
                    // is absent.
                    binding.textView.setText(this.response.optString("message"));
                    if (success.equals("true")) {
                        // If data is absent, getJSONArray throws and the catch leaves the current
                        // list as it is.
                        responseRecord = this.response.getJSONArray("data");
                        setData();
                    } else {
                        Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResFailure(final String key, final String value, final int callbackCode, final JSONObject postParams) {
        Timber.e("ResFailure: %d : %s", callbackCode, value);
        switch (callbackCode) {
            case Constants.REQUEST_ACTIVE_APPOINMENT_LIST:
                loadingDialog.hide();
                // The toast needs a context, so it is skipped once the fragment is detached; value
                // is shown as received.
                if (homeActivity != null) {
                    Toast.makeText(homeActivity, value, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
