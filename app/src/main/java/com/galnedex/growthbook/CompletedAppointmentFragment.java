/*
 * Shows the user's past appointments. When its view is created it posts the current Unix time,
 * with the session token, to the previous-appointments endpoint and then waits for the
 * AppNetworkResponse callbacks. A reply whose success is true has its data array parsed into
 * arrayList, and the view switches between the list and a no-record panel. A failed reply only
 * hides the loading dialog and shows the error text. The binding exists only between onCreateView
 * and onDestroyView, so reply handlers must check it before drawing.
 */
package com.galnedex.growthbook;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.galnedex.growthbook.adapter.CompletedAppointmentRCAdapter;
import com.galnedex.growthbook.databinding.FragmentCompleteAppoinmentBinding;
import com.galnedex.growthbook.model.CompleteAppointmentModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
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
 * Hilt injects loadingDialog through the Hilt_ base class when the fragment attaches, so it is
 * ready by the time onCreateView calls getData.
 */
@AndroidEntryPoint(Fragment.class)
public class CompletedAppointmentFragment extends Hilt_CompletedAppointmentFragment implements AppNetworkResponse {

    static final String TAG = "CompletedAppointmentFragment";
    HomeActivity homeActivity;
    /**
     * setData refills this list in place and then notifies the adapter; the same list object was
     * handed to the adapter when it was created.
     */
    ArrayList<CompleteAppointmentModel> arrayList = new ArrayList<>();
    CompletedAppointmentRCAdapter appoinmentRCAdapter;
    /**
     * These hold the last reply and the record being parsed; they are fields so that onResSuccess
     * can hand the data array over to setData.
     */
    JSONObject response, responseItem;
    JSONArray responseRecord;
    ProgressDialog dialog;
    @Inject
    LoadingDialog loadingDialog;
    private Session sessionNew;
    private FragmentCompleteAppoinmentBinding binding;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be HomeActivity, because the cast throws otherwise; onDetach sets the
        // field back to null.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentCompleteAppoinmentBinding.inflate(inflater,container,false);
        View view = binding.getRoot();

        // getData sends this session's getSession value with the request.
        sessionNew = new Session(homeActivity);

        binding.relNorecord.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(homeActivity.getApplicationContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);


        // The adapter gets the list object that setData later refills; item clicks do nothing on
        // this screen.
        appoinmentRCAdapter = new CompletedAppointmentRCAdapter(homeActivity, arrayList, CompletedAppointmentFragment.this, new CompletedAppointmentRCAdapter.PositionClickListener() {
            @Override
            public void itemClicked(int pos) {

            }
        });
        binding.recyclerView.setAdapter(appoinmentRCAdapter);

        // Fetching here means that each new view, including one recreated from the back stack,
        // sends a fresh request.
        getData();

        onViewClicked(view);

        return view;
    }

    private void getData() {
        // getActivity returns null when the fragment is not attached, so the dialog is shown only
        // while it is attached.
        if (getActivity() != null)
            loadingDialog.show(getActivity());

        Volley volley = Volley.getInstance();

        JSONObject jsonObject = new JSONObject();
        // Integer division turns milliseconds into seconds since the epoch: 12,345 ms becomes 12.
        Long tsLong = System.currentTimeMillis() / 1000;

        try {
            // put throws only for a null name or a non-finite number, so with a Long value the
            // catch is not expected to run.
            jsonObject.put("current_timestamp", tsLong);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The fragment itself is the callback and REQUEST_COMPLETED_APPOINMENT_LIST is the tag;
        // both reply handlers ignore replies with any other code.
        volley.postSession("https://growthbookapp.com/api/consultation/previous_appointments", jsonObject, CompletedAppointmentFragment.this, sessionNew.getSession(), Constants.REQUEST_COMPLETED_APPOINMENT_LIST);

    }

    @OnClick
    public void onViewClicked() {
    }

    public void onViewClicked(View view) {
        // Back pops the parent fragment manager's stack, which removes this screen from on top of
        // the one that opened it.
        binding.backLayout.setOnClickListener(v -> {
            getParentFragmentManager().popBackStack();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view tree be released; a reply that arrives later sees
        // null and stops.
        binding = null;
    }

    private void setData() {
        // Clearing first keeps a repeated reply from doubling the rows.
        arrayList.clear();
        for (int i = 0; i < responseRecord.length(); i++) {


            CompleteAppointmentModel completeAppointmentModel = new CompleteAppointmentModel();

            // A record that lacks any field, or has an appointment_id that can't be read as an
            // int, throws before add and is skipped: three records with one bad id give two rows.
            try {
                responseItem = responseRecord.getJSONObject(i);

                completeAppointmentModel.setDoctor_name(responseItem.getString("doctor_name"));
                completeAppointmentModel.setCategory_name(responseItem.getString("category_name"));
                completeAppointmentModel.setConsultation_link(responseItem.getString("consultation_link"));
                completeAppointmentModel.setAppointment_start_timestamp(responseItem.getString("appointment_start_timestamp"));
                completeAppointmentModel.setAppointment_id(responseItem.getInt("appointment_id"));
                completeAppointmentModel.setConsultation_charge(responseItem.getString("consultation_charge"));

                arrayList.add(completeAppointmentModel);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Notifying once, after the whole refill, redraws the list in a single pass.
        appoinmentRCAdapter.notifyDataSetChanged();

        // A data array that is empty, or whose records all failed to parse, shows the no-record
        // panel instead of the list.
        if (arrayList.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.relNorecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.relNorecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResSuccess(JSONObject object, int requestCode) {
        if (requestCode == Constants.REQUEST_COMPLETED_APPOINMENT_LIST) {

            response = object;

            try {

                loadingDialog.hide();
                String success = object.getString("success");
                // The dialog is hidden before any field is read, and nothing is drawn once the view is gone.
                if (binding == null) return;
                binding.textView.setText(response.optString("message"));

                // getString also turns a JSON boolean true into the text true, so both forms
                // match; any other value only shows a toast.
                if (success.equals("true")) {

                    responseRecord = response.getJSONArray("data");
                    setData();
                } else {
                    Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                // Any exception, such as a missing success or data key, is logged here and ends
                // the handling.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onResFailure(String errCode, String errMsg, int requestCode, JSONObject e) {

        // This logs every failure before the request code is checked.
        Timber.e("ResFailure: %d : %s", requestCode, errMsg);

        if (requestCode == Constants.REQUEST_COMPLETED_APPOINMENT_LIST) {

            loadingDialog.hide();
            // homeActivity is null after detach, so no toast is shown then.
            if (homeActivity != null)
                Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
