/*
 * Shows the user's loyalty points from shared preferences and loads the loyalty program's HTML
 * description from the backend into a WebView. onCreateView shows the saved points and calls
 * getData, which sends a session-authenticated GET. onResSuccess passes the "data" object to
 * setData for rendering. The host must be HomeActivity, since both attach overloads cast to it.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.galnedex.growthbook.databinding.FragmentLoyaltyDetailBinding;
import com.galnedex.growthbook.model.ConsultationModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class LoyaltyDetailFragment extends Fragment implements AppNetworkResponse {
    static final String TAG = "LoyaltyDetailFragment";
    @Inject
    LoadingDialog loadingDialog;
    ConsultationModel consultationModel = new ConsultationModel();
    JSONObject response, responseData;
    HomeActivity homeActivity;
    Bundle bundle;
    private FragmentLoyaltyDetailBinding binding;
    private Session sessionNew;
    private MySharedPref mySharedPref;
    /**
     * Taken from the "loyalty_program_points" preference when the view is created; the network
     * reply does not change it.
     */
    private int loyaltyPoints = 0;

    public LoyaltyDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Casting here throws ClassCastException if the fragment is attached to any activity other
        // than HomeActivity.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so late network callbacks can tell the fragment has left its activity.
        homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentLoyaltyDetailBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        // Takes the shared LoadingDialog.INSTANCE before getData uses it, replacing any injected
        // value.
        loadingDialog = LoadingDialog.INSTANCE;
        // Session and preferences are built from homeActivity, so they depend on onAttach having
        // run first.
        sessionNew = new Session(homeActivity);
        mySharedPref = new MySharedPref(homeActivity);
        loyaltyPoints = mySharedPref.getInteger("loyalty_program_points");
        binding.txtGbPoints.setText(String.valueOf(loyaltyPoints));
        bundle = getArguments();
        getData();
        onViewClicked(root);
        return root;
    }

    public void onViewClicked(View view) {
        binding.backLayout.setOnClickListener(view1 -> {
            requireActivity().getSupportFragmentManager().popBackStack();
        });
    }

    /**
     * Sends the stored session token with the request, and the reply returns under
     * REQUEST_LOYALTY_DETAIL.
     */
    private void getData() {
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }
        Volley.getInstance().getSession("https://app-backend.example/api/loyalty_program/details", LoyaltyDetailFragment.this, sessionNew.getSession(), Constants.REQUEST_LOYALTY_DETAIL);

    }

    private void setData() {
        try {

            // The HTML is base64-encoded and loaded with the "base64" encoding, so characters such
            // as '#' or '%' in the markup are not read as URL syntax.
            String myHtmlString = responseData.getString("description");
            byte[] data = myHtmlString.getBytes();
         // note 1 instead of Base64.Default
            String base64 = Base64.encodeToString(data, Base64.NO_PADDING);
            binding.webDescription.loadData(base64, "text/html", "base64");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the dialog is hidden even when the description is missing
        // or rendering throws.
        loadingDialog.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        if (reqCode == Constants.REQUEST_LOYALTY_DETAIL) {
            response = jsonObject;
            try {
                // getString turns a boolean true into "true", so both a string and a boolean flag
                // match here.
                if (jsonObject.getString("success").equals("true")) {
                    responseData = response.getJSONObject("data");
                    setData();
                } else {
                    loadingDialog.hide();
                    Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadingDialog.hide();
                Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject jsonObject) {
        Timber.e("ResFailure: %d : %s", reqCode, errMsg);
        if (reqCode == Constants.REQUEST_LOYALTY_DETAIL) {
            loadingDialog.hide();
            // The reply may arrive after onDetach has cleared homeActivity, so the toast is
            // skipped in that case.
            if (homeActivity != null)
                Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick
    public void onViewClicked() {
    }
}
