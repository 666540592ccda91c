/*
 * Shows the details of one nutrient. It takes a nutrient code and name from the fragment
 * arguments, posts the code with the session to a server, and fills the category, up to eight
 * importance rows and the sources from the reply. onCreateView sets up the session and progress
 * dialog, then calls getData, which shows the dialog and sends the request. The reply comes back
 * through the AppNetworkResponse callbacks, which act only on this request code and dismiss the
 * dialog. setData then binds the first record of the returned array. homeActivity is set on attach
 * and cleared on detach, and binding lives from onCreateView to onDestroyView.
 */
package com.galnedex.growthbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.galnedex.growthbook.databinding.FragmentNutrientdetailBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NutrientDetailFragment extends Fragment implements AppNetworkResponse {
    /**
     * Set in onCreateView and set to null in onDestroyView, so setData and the back listener rely
     * on it only while the view exists.
     */
    private FragmentNutrientdetailBinding binding;

    /**
     * Cast from the host on attach, which throws ClassCastException if the host is not a
     * HomeActivity; it is nulled on detach, which is why onResFailure checks it before showing a
     * toast.
     */
    HomeActivity homeActivity;
    final String TAG = "NutrientDetail";
    ProgressDialog dialog;
    JSONObject response, responseItem;
    private Session sessionNew;
    Bundle bundle;
    JSONArray responseRecord;
    /**
     * Both stay empty when the fragment has no arguments; a bundle that lacks a key sets them to
     * null instead, since Bundle.getString returns null for a missing key.
     */
    private String nutrientcode ="";
    private String nutrientname ="";

    public NutrientDetailFragment() {
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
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
        binding = FragmentNutrientdetailBinding.inflate(inflater, container, false);
        final LinearLayout root = binding.getRoot();
        // homeActivity is already set here because onAttach runs before onCreateView.
        sessionNew = new Session(homeActivity);
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading.....");

        bundle = getArguments();
        if (bundle != null) {
            nutrientcode = bundle.getString("nutrientcode");
            nutrientname = bundle.getString("nutrientname");
        }

        // The heading comes from the arguments, so it shows before the network reply arrives.
        binding.NutrientsDetailHeading.setText(nutrientname);
        getData();
        // Passing root gives the back listener a view to close the keyboard against.
        onViewClicked(root);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void getData(){
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The try/catch is only there because JSONObject.put declares the checked
            // JSONException.
            jsonObject.put("nutrientcode", nutrientcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request code is echoed back to both callbacks, which use it to ignore replies meant
        // for other requests.
        Volley.getInstance().postSession("https://api.example/api/nutrients/search_nutrient_detail", jsonObject, this,
                sessionNew.getSession(), Constants.REQ_POST_NUTRIENT_DETAIL);
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        Log.e("ResSuccess", jsonObject + " : " + reqCode);
        if (reqCode == Constants.REQ_POST_NUTRIENT_DETAIL) {
            response = jsonObject;
            try {
                // Android's getString coerces non-string values, so both a boolean true and the
                // string "true" pass the check below; if the key is missing it throws and the
                // catch swallows the error.
                String success = response.getString("success");
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (success.equals("true")) {
                    // If "data" is missing or is not an array, getJSONArray throws and setData is
                    // not reached.
                    responseRecord = response.getJSONArray("data");
                    setData();
                }else{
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
        if (reqCode == Constants.REQ_POST_NUTRIENT_DETAIL) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // A failure can arrive after the fragment has been detached, when homeActivity is
            // null.
            if (homeActivity != null) {
                Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setData(){
        // An empty data array leaves every field as the layout defines it.
        if (responseRecord.length() > 0) {
            try {
                // Only the first record is shown; any further records are ignored.
                responseItem = responseRecord.getJSONObject(0);
                binding.CategoryTxt.setText("Category: " + responseItem.getString("category"));
                binding.importanceTxt.setText("Importance");
                // Each getString throws if its key is absent, which skips everything after it. For
                // example, if "importance5" is missing, the category text is already set but no
                // importance row or source is updated.
                String impo1 = responseItem.getString("importance1").toString().trim();
                String impo2 = responseItem.getString("importance2").toString().trim();
                String impo3 = responseItem.getString("importance3").toString().trim();
                String impo4 = responseItem.getString("importance4").toString().trim();
                String impo5 = responseItem.getString("importance5").toString().trim();
                String impo6 = responseItem.getString("importance6").toString().trim();
                String impo7 = responseItem.getString("importance7").toString().trim();
                String impo8 = responseItem.getString("importance8").toString().trim();
                responseItem.getString("name").toString().trim();
                String source = responseItem.getString("sources").toString().trim();

                // Each row is hidden when its trimmed text is empty. For example, an importance3
                // of "  " trims to "", so lin3 becomes GONE.
                if (impo1.isEmpty()){
                    binding.lin1.setVisibility(View.GONE);
                }else{
                    binding.lin1.setVisibility(View.VISIBLE);
                }
                if (impo2.isEmpty()){
                    binding.lin2.setVisibility(View.GONE);
                }else{
                    binding.lin2.setVisibility(View.VISIBLE);
                }
                if (impo3.isEmpty()){
                    binding.lin3.setVisibility(View.GONE);
                }else{
                    binding.lin3.setVisibility(View.VISIBLE);
                }
                if (impo4.isEmpty()){
                    binding.lin4.setVisibility(View.GONE);
                }else{
                    binding.lin4.setVisibility(View.VISIBLE);
                }
                if (impo5.isEmpty()){
                    binding.lin5.setVisibility(View.GONE);
                }else{
                    binding.lin5.setVisibility(View.VISIBLE);
                }
                if (impo6.isEmpty()){
                    binding.lin6.setVisibility(View.GONE);
                }else{
                    binding.lin6.setVisibility(View.VISIBLE);
                }
                if (impo7.isEmpty()){
                    binding.lin7.setVisibility(View.GONE);
                }else{
                    binding.lin7.setVisibility(View.VISIBLE);
                }
                if (impo8.isEmpty()){
                    binding.lin8.setVisibility(View.GONE);
                }else{
                    binding.lin8.setVisibility(View.VISIBLE);
                }
                binding.impo1.setText(impo1);
                binding.impo2.setText(impo2);
                binding.impo3.setText(impo3);
                binding.impo4.setText(impo4);
                binding.impo5.setText(impo5);
                binding.impo6.setText(impo6);
                binding.impo7.setText(impo7);
                binding.impo8.setText(impo8);

                // The row numbers are fixed labels and do not depend on which rows are visible.
                binding.impo1Txt.setText("1");
                binding.impo2Txt.setText("2");
                binding.impo3Txt.setText("3");
                binding.impo4Txt.setText("4");
                binding.impo5Txt.setText("5");
                binding.impo6Txt.setText("6");
                binding.impo7Txt.setText("7");
                binding.impo8Txt.setText("8");
                binding.SourceTxt.setText("Sources");
                binding.source.setText(source);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void onViewClicked(View view) {
        binding.backLayout.setOnClickListener(v -> {
            CustomFunction.closeKeyboard(requireActivity(), view);
            // Popping the back stack returns to the fragment that opened this one.
            requireActivity().getSupportFragmentManager().popBackStack();

        });
    }

    @OnClick
    public void onViewClicked() {
    }
}
