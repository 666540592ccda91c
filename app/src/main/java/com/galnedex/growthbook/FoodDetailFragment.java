/*
 * Loads the nutrient breakdown for one food and shows it on a detail screen. onCreateView reads
 * the food code and name from the arguments, shows the name as the heading at once, and getData
 * posts the code with the session token while a progress dialog is up. onResSuccess checks the
 * request code and the success flag, stores the data array, and setData fills the labelled text
 * views from the first record. onResFailure closes the dialog and shows the error text. The back
 * layout closes the keyboard and pops the back stack, returning to the search list, which adds
 * this fragment on top of itself.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.galnedex.growthbook.databinding.FragmentFooddetailBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows nutrient values for one food code, taken from the first record the detail endpoint
 * returns.
 */
public class FoodDetailFragment extends Fragment implements AppNetworkResponse {

    final String TAG = "FoodDetail";
    HomeActivity homeActivity;
    Typeface light, regular, semibold;
    private Session sessionNew;
    /**
     * Sent as the foodcode field of the request. It stays "" only when the fragment has no
     * arguments at all.
     */
    private String foodcode = "";
    private String foodname = "";
    Bundle bundle;
    JSONObject response, responseItem;
    /**
     * Set by onResSuccess before setData runs, and read only by setData.
     */
    JSONArray responseRecord;
    ProgressDialog dialog;
    private FragmentFooddetailBinding binding;

    /**
     * Both onAttach overloads set homeActivity. The cast throws ClassCastException if the host is
     * not a HomeActivity.
     */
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

    /**
     * onResFailure checks homeActivity for null before its toast, since a response can arrive
     * after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFooddetailBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Built from homeActivity, so this relies on onAttach having run before onCreateView.
        sessionNew = new Session(homeActivity);
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading.....");

        bundle = getArguments();

        if (bundle != null) {
            // getString returns null for a missing key, which replaces the "" defaults.
            foodcode = bundle.getString("foodcode");
            foodname = bundle.getString("foodname");
        }

        // The heading comes from the arguments, so it shows while the request is still loading.
        binding.foodNameHeading.setText(foodname);
        // Runs each time the view is created, so a recreated view sends the request again.
        getData();
        onClicked(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the dialog before posting. Only a callback carrying REQ_POST_FOOD_DETAIL closes it.
     */
    private void getData() {
        dialog.show();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("foodcode", foodcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the request body at error level on every call.
        Log.e("JSON", jsonObject.toString());
        // Request code 171 must match the checks in both callbacks.
        Volley.getInstance().postSession("https://backend.example/api/food/search_food_detail", jsonObject, this, sessionNew.getSession(), Constants.REQ_POST_FOOD_DETAIL);
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        // Logged before the request code is checked, so every response passing through this
        // listener is printed.
        Log.e("ResSuccess", jsonObject + " : " + reqCode);

        // Responses with any other request code are ignored, and the dialog is left as it is.
        if (reqCode == Constants.REQ_POST_FOOD_DETAIL) {
            response = jsonObject;
            try {
                // A missing success key throws here, before the dismiss below, so the dialog then
                // stays on screen and the exception is only printed.
                String strSuccess = jsonObject.getString("success");

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // success is compared as text. getString turns a JSON boolean true into "true" as
                // well.
                if (strSuccess.equals("true")) {
                    responseRecord = response.getJSONArray("data");
                    setData();
                } else {
                    Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Also catches a missing or non-array data field. Nothing on screen changes in
                // that case.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject jsonObject) {
        Log.e("ResFailure", reqCode + " : " + errMsg);

        // Only failures of this fragment's own request close the dialog and show a toast.
        if (reqCode == Constants.REQ_POST_FOOD_DETAIL) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (homeActivity != null) {
                Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads responseRecord, so it must only run after onResSuccess has stored the data array.
     */
    private void setData() {

        // Only record 0 is used. An empty array leaves every value view as inflated.
        if (responseRecord.length() > 0) {
            try {
                responseItem = responseRecord.getJSONObject(0);

                // Any later getString on a missing key throws and skips all remaining fields. Kcal
                // and the macronutrient title, set before that point, stay.
                binding.kcalTxt.setText("Kcal: " + responseItem.getString("kcal"));
                binding.macronutrientTxt.setText("Macronutrients");

                // getString returns numbers as text, and each value is trimmed before the checks
                // below. Example: " 0.00 " becomes "0.00" and is later shown as "-".
                String carbo_str = responseItem.getString("carbohydrate").toString().trim();
                String fat_str = responseItem.getString("fat").toString().trim();
                String protein_str = responseItem.getString("protein").toString().trim();
                String fibers_str = responseItem.getString("fiber").toString().trim();
                String iron_str = responseItem.getString("iron").toString().trim();
                String calcium_str = responseItem.getString("calcium").toString().trim();
                String zinc_str = responseItem.getString("zinc").toString().trim();
                String vitaminb1_str = responseItem.getString("vitaminb1").toString().trim();
                String vitaminb2_str = responseItem.getString("vitaminb2").toString().trim();
                String vitaminb3_str = responseItem.getString("vitaminb3").toString().trim();
                String vitaminc_str = responseItem.getString("vitaminc").toString().trim();
                String vitamind_str = responseItem.getString("vitamind").toString().trim();
                String vitamina_str = responseItem.getString("vitamina").toString().trim();
                String vitaminb12_str = responseItem.getString("vitaminb12").toString().trim();

                // The value is thrown away, but a missing foodtype key still throws and leaves
                // every nutrient line after the heading unset.
                responseItem.getString("foodtype").toString().trim();
                // Unlike the nutrient values, source is never replaced with "-", so an empty value
                // shows the label alone.
                String source_str = responseItem.getString("source").toString().trim();

                // Only an empty string or exactly "0.00" becomes "-". Other zero spellings such as
                // "0" or "0.0" are shown unchanged.
                if (carbo_str.isEmpty() || carbo_str.equalsIgnoreCase("0.00"))
                    carbo_str = "-";

                if (fat_str.isEmpty() || fat_str.equalsIgnoreCase("0.00"))
                    fat_str = "-";

                if (protein_str.isEmpty() || protein_str.equalsIgnoreCase("0.00"))
                    protein_str = "-";

                if (fibers_str.isEmpty() || fibers_str.equalsIgnoreCase("0.00"))
                    fibers_str = "-";

                if (iron_str.isEmpty() || iron_str.equalsIgnoreCase("0.00"))
                    iron_str = "-";

                if (calcium_str.isEmpty() || calcium_str.equalsIgnoreCase("0.00"))
                    calcium_str = "-";

                if (zinc_str.isEmpty() || zinc_str.equalsIgnoreCase("0.00"))
                    zinc_str = "-";

                if (vitaminb1_str.isEmpty() || vitaminb1_str.equalsIgnoreCase("0.00"))
                    vitaminb1_str = "-";

                if (vitaminb2_str.isEmpty() || vitaminb2_str.equalsIgnoreCase("0.00"))
                    vitaminb2_str = "-";

                if (vitaminb3_str.isEmpty() || vitaminb3_str.equalsIgnoreCase("0.00"))
                    vitaminb3_str = "-";

                if (vitaminc_str.isEmpty() || vitaminc_str.equalsIgnoreCase("0.00"))
                    vitaminc_str = "-";

                if (vitamind_str.isEmpty() || vitamind_str.equalsIgnoreCase("0.00"))
                    vitamind_str = "-";

                if (vitamina_str.isEmpty() || vitamina_str.equalsIgnoreCase("0.00"))
                    vitamina_str = "-";

                if (vitaminb12_str.isEmpty() || vitaminb12_str.equalsIgnoreCase("0.00"))
                    vitaminb12_str = "-";


                // Units are fixed in the labels: grams for macronutrients, mg or µg for
                // micronutrients. The server values are shown without conversion.
                binding.carboTxt.setText("Carbo (g): " + carbo_str);
                binding.fatTxt.setText("Fat (g): " + fat_str);
                binding.protineTxt.setText("Protein (g): " + protein_str);
                binding.fiberTxt.setText("Fibers (g): " + fibers_str);

                // This heading is set only after all fields were read, so it is absent whenever
                // any field was missing.
                binding.micronutrientTxt.setText("Micronutrients");
                binding.ironTxt.setText("Iron (mg): " + iron_str);
                binding.calciumTxt.setText("Calcium (mg): " + calcium_str);
                binding.zincTxt.setText("Zinc (mg): " + zinc_str);
                binding.vitaminb1Txt.setText("Vitamin B1 (mg): " + vitaminb1_str);
                binding.vitaminb2Txt.setText("Vitamin B2 (mg): " + vitaminb2_str);
                binding.vitaminb3Txt.setText("Vitamin B3 (mg): " + vitaminb3_str);
                binding.vitamincTxt.setText("Vitamin C (mg): " + vitaminc_str);
                binding.vitamindTxt.setText("Vitamin D (µg): " + vitamind_str);
                binding.vitaminATxt.setText("Vitamin A (µg): " + vitamina_str);
                binding.vitaminB12Txt.setText("Vitamin B12 (µg): " + vitaminb12_str);
                // Html.fromHtml renders markup in the label and in source_str alike. Only the
                // "Source:" label is bolded here.
                binding.sourceTxt.setText(Html.fromHtml("<b>Source:</b> " + source_str));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * view is the root passed in from onCreateView. It is used to close the keyboard because the
     * click handler gets its own view argument.
     */
    public void onClicked(View view) {
        // The keyboard is closed using this fragment's root view before popping back.
        binding.backLayout.setOnClickListener(v -> {
                    CustomFunction.closeKeyboard(requireActivity(), view);
                    // Pops the top back stack entry. FoodRecipeFragment adds this fragment with
                    // addToBackStack, so this returns to the search list beneath it.
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
        );
    }

    @OnClick
    public void onViewClicked() {

    }
}
