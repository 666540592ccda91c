/*
 * Shows one recipe's details. onCreateView reads the id and name from the arguments, wires two
 * vertical lists and the photo pager, then posts the id to the backend. Both kinds of reply come
 * back to onResSuccess or onResFailure and are told apart by request code. A successful detail
 * reply goes through setData, which fills the header, like state, photo pager with its dot row,
 * ingredient and method lists, and nutrient texts. Tapping the like icon flips the state and icon
 * at once and then sends the change; a failed reply flips it back, and a successful one updates
 * the count.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.galnedex.growthbook.adapter.ImageVPAdapter;
import com.galnedex.growthbook.adapter.IngredientDisRCAdapter;
import com.galnedex.growthbook.adapter.MethodDisRCAdapter;
import com.galnedex.growthbook.databinding.FragmentRecipedetailBinding;
import com.galnedex.growthbook.model.IngredientModel;
import com.galnedex.growthbook.model.MethodModel;
import com.galnedex.growthbook.model.StringModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the network callback interface so it can pass itself as the listener for both
 * requests it sends.
 */
public class RecipeDetailFragment extends Fragment implements AppNetworkResponse {
    private FragmentRecipedetailBinding binding;
    HomeActivity homeActivity;
    Bundle bundle;
    ProgressDialog dialog;
    private Session sessionNew;
    final String TAG = "RecipeDetail";
    /**
     * Stays empty when there is no arguments bundle, but becomes null when a bundle exists without
     * the key, because Bundle.getString returns null for a missing key.
     */
    private String recipeid = "", recipename = "";
    /**
     * These two lists are created once and handed to the adapters in onCreateView, and setData
     * refills the same objects. Replacing them with new lists would leave the adapters holding the
     * old ones.
     */
    ArrayList<MethodModel> methodModelArrayList = new ArrayList<>();
    ArrayList<IngredientModel> ingredientModelArrayList = new ArrayList<>();
    MethodDisRCAdapter methodRCAdapter;
    IngredientDisRCAdapter ingredientRCAdapter;
    /**
     * response holds the last reply of either kind; responseItem holds the first record of the
     * detail reply.
     */
    JSONObject response, responseItem;
    JSONArray responseRecord;

    /**
     * One view per pager page, built in setData and read by the page listener; null, with a count
     * of 0, until photos have been loaded.
     */
    private ImageView[] dots;
    private int dotscount;

    /**
     * isliked reads "0" for not liked, and any other text picks the liked icon. It stays null
     * until a detail reply sets it, and the like button relies on that.
     */
    String isliked, islikecounts;

    public RecipeDetailFragment() {
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast requires the host activity to be HomeActivity, otherwise attaching throws
        // ClassCastException. This overload and the Context one below both set the same field.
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
        // Cleared so that replies arriving after detach can be checked against null before showing
        // a toast, as onResFailure does.
        homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecipedetailBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The session value built here is sent with every request this fragment makes.
        sessionNew = new Session(homeActivity);
        dialog = new ProgressDialog(getContext());
        // The dialog is only shown by getData, but both callbacks dismiss it if it is showing.
        dialog.setMessage("Loading.....");

        bundle = getArguments();
        if (bundle != null) {
            recipeid = bundle.getString("id");
            recipename = bundle.getString("name");
        }
        // With a null name the heading is simply left empty.
        binding.foodNameHeading.setText(recipename);


        // Each RecyclerView needs its own LayoutManager instance; one cannot be shared.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(homeActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewMethod.setLayoutManager(linearLayoutManager);
        binding.recyclerViewMethod.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(homeActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewIngredient.setLayoutManager(linearLayoutManager1);
        binding.recyclerViewIngredient.setHasFixedSize(true);

        methodRCAdapter = new MethodDisRCAdapter(homeActivity, methodModelArrayList);
        binding.recyclerViewMethod.setAdapter(methodRCAdapter);

        ingredientRCAdapter = new IngredientDisRCAdapter(homeActivity, ingredientModelArrayList);
        binding.recyclerViewIngredient.setAdapter(ingredientRCAdapter);


        // Added before any pages exist; selections only do something once setData has built the
        // dots array.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot, then highlights the selected one. For example, with 3 photos,
                // selecting page 2 leaves dots 0 and 1 inactive and makes dot 2 active.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.non_active_dot));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.active_dot_detail));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The request is sent before click handlers are attached, and its reply can only arrive
        // later. That is why the like handler must cope with isliked still being null.
        getData();
        onClicked(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not kept; the like failure path checks for
        // null before touching it.
        binding = null;
    }

    @OnClick
    public void onViewClicked() {
    }

    private void getData() {
        // Opened here and closed in both callbacks under request code 171.
        dialog.show();
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("id", recipeid);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        String url = "https://app-backend.example/api/recipe/recipe_detail";
        // 171 is the request code for the detail call. Both callback switches match the same
        // literal, so changing it here means changing it there too.
        Volley.getInstance().postSession(url, postParam, this, sessionNew.getSession(), 171);
    }

    /**
     * strlike is "liked" or "unliked", as chosen by the like click handler. No progress dialog is
     * shown for this request.
     */
    private void callLikeDislikeAPI(String strlike) {
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("type", strlike);
            postParam.put("recipeid", recipeid);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        String url = "https://app-backend.example/api/recipe/recipe_like";
        Volley.getInstance().postSession(url, postParam, this, sessionNew.getSession(), Constants.REQ_POST_RECEIPE_LIKE);
    }


    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        Log.e("ResSuccess", jsonObject + " : " + reqCode);
        switch (reqCode) {
            case 171:
                response = jsonObject;
                Log.e("res", response.toString());
                try {
                    String status = response.getString("success");

                    // Dismissed before the status is tested, so the dialog closes for a "no data
                    // found" reply as well as for success.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    // Compares the text exactly. A JSON boolean true also reads back as "true"
                    // through getString.
                    if (status.equals("true")) {
                        responseRecord = response.getJSONArray("data");
                        setData();
                    } else {
                        Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case Constants.REQ_POST_RECEIPE_LIKE:
                response = jsonObject;
                Log.e("res", response.toString());
                try {
                    String status = response.getString("success");

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    if (status.equals("true")) {
                        // Only the first data element is read, under the key "lsikecount". For
                        // example, "12" is shown as "12 likes".
                        JSONArray jArrayData = response.getJSONArray("data");
                        try {
                            JSONObject likeItem = jArrayData.getJSONObject(0);

                            // This is a local variable, so the field of the same name set in
                            // setData keeps its earlier value.
                            String islikecounts = likeItem.getString("lsikecount").toString().trim();

                            binding.txtLike.setText(islikecounts.concat(" likes"));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResFailure(String jsonString, String error, int reqCode, JSONObject jObject) {
        Log.e("ResFailure", reqCode + " : " + error);
        switch (reqCode) {
            case 171: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (homeActivity != null) {
                    Toast.makeText(homeActivity, error, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case Constants.REQ_POST_RECEIPE_LIKE: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Undoes the flip the click handler made before sending. For example, a tap that
                // set "1" and sent "liked" returns here to "0" with the unlike icon.
                if (isliked != null) {
                    isliked = isliked.equalsIgnoreCase("0") ? "1" : "0";
                    if (binding != null) {
                        binding.imgLike.setImageResource(isliked.equalsIgnoreCase("0") ? R.drawable.unlike : R.drawable.like);
                    }
                }
                if (homeActivity != null) {
                    Toast.makeText(homeActivity, error, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    private void setData() {
        // An empty data array changes nothing, so the views keep what they showed before. Only the
        // record at index 0 is ever used.
        if (responseRecord.length() > 0) {
            // Everything below runs in one try block. A missing key stops the work at that point,
            // and every view set later keeps its earlier content.
            try {
                responseItem = responseRecord.getJSONObject(0);
                String recipetype = responseItem.getString("recipetype").toString().trim();
                String cookingtime = responseItem.getString("cookingtime").toString().trim();
                String age = responseItem.getString("age").toString().trim();
                String username = responseItem.getString("username").toString().trim();
                String adminchoice = responseItem.getString("adminchoice").toString().trim();

                // A blank name becomes "Anonymous". The name is HTML-encoded so its characters
                // appear as text, while only "Published by:" is bold.
                if (username.equals(""))
                    username = "Anonymous";
                binding.publishTxt.setText(Html.fromHtml("<b>Published by:</b> ".concat(TextUtils.htmlEncode(username))));

                // Case-insensitive; any other value, including empty, gets the non-veg icon.
                if (recipetype.equalsIgnoreCase("veg")) {
                    binding.imgType.setImageResource(R.drawable.veg);
                } else {
                    binding.imgType.setImageResource(R.drawable.nonveg);
                }


                String photo1 = responseItem.getString("photo1").toString().trim();
                String photo2 = responseItem.getString("photo2").toString().trim();
                String photo3 = responseItem.getString("photo3").toString().trim();

                isliked = responseItem.getString("isliked").toString().trim();
                islikecounts = responseItem.getString("islikecounts").toString().trim();

                // Only "0", in any case, shows the unlike icon; every other value shows the liked
                // one.
                if (isliked.equalsIgnoreCase("0")) {
                    binding.imgLike.setImageResource(R.drawable.unlike);
                } else {
                    binding.imgLike.setImageResource(R.drawable.like);
                }

                binding.txtLike.setText(islikecounts.concat(" likes"));

                // Each photo gets its own StringModel so each list entry keeps its own URL, and
                // empty names are skipped. For example, photo1 "", photo2 "a.jpg" and photo3
                // "b.jpg" give two entries, in that order.
                StringModel stringModel = new StringModel();
                ArrayList<StringModel> stringModelArrayList = new ArrayList<>();

                if (!photo1.isEmpty()) {
                    stringModel.setStrValue("https://app-backend.example/upload/recipe/" + photo1);
                    stringModelArrayList.add(stringModel);
                }

                StringModel stringModel1 = new StringModel();
                if (!photo2.isEmpty()) {
                    stringModel1.setStrValue("https://app-backend.example/upload/recipe/" + photo2);
                    stringModelArrayList.add(stringModel1);
                }

                StringModel stringModel2 = new StringModel();
                if (!photo3.isEmpty()) {
                    stringModel2.setStrValue("https://app-backend.example/upload/recipe/" + photo3);
                    stringModelArrayList.add(stringModel2);
                }

                // With no photos, a placeholder image replaces the pager and the dot row.
                if (stringModelArrayList.size() == 0) {
                    binding.imgNo.setVisibility(View.VISIBLE);
                    binding.viewPager.setVisibility(View.GONE);
                    binding.SliderDots.setVisibility(View.GONE);
                } else {
                    binding.imgNo.setVisibility(View.GONE);
                    binding.viewPager.setVisibility(View.VISIBLE);
                    binding.SliderDots.setVisibility(View.VISIBLE);

                    ImageVPAdapter imageVPAdapter = new ImageVPAdapter(homeActivity, stringModelArrayList);
                    binding.viewPager.setAdapter(imageVPAdapter);
                    // The number of dots follows the adapter's page count.
                    dotscount = imageVPAdapter.getCount();
                    dots = new ImageView[dotscount];

                    // Old dots are removed so a later setData does not append a second row.
                    binding.SliderDots.removeAllViews();

                    for (int i = 0; i < dotscount; i++) {
                        dots[i] = new ImageView(homeActivity);
                        dots[i].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.non_active_dot));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Margins are in pixels, 8 on each side.
                        params.setMargins(8, 0, 8, 0);
                        binding.SliderDots.addView(dots[i], params);
                    }

                    // The first dot starts active, matching the pager's first page.
                    dots[0].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.active_dot_detail));
                }

                JSONArray jArrayIngredients = responseItem.getJSONArray("ingredients");
                // The lists the adapters were built with are cleared, then rows are appended.
                // notifyDataSetChanged is what makes them appear.
                ingredientModelArrayList.clear();
                // Each ingredient's code, name, value and measurement are passed to
                // IngredientModel as strings, in that order.
                for (int j = 0; j < jArrayIngredients.length(); j++) {
                    JSONObject jObjectIngredients = jArrayIngredients.getJSONObject(j);
                    IngredientModel ingredientModel = new IngredientModel(jObjectIngredients.getString("foodcode"),
                            jObjectIngredients.getString("foodname"), jObjectIngredients.getString("value"), jObjectIngredients.getString("measurement"));
                    ingredientModelArrayList.add(ingredientModel);
                }
                ingredientRCAdapter.notifyDataSetChanged();

                JSONArray jArrayMethods = responseItem.getJSONArray("methods");
                methodModelArrayList.clear();
                // Each method entry keeps only its "step" text, in the order the array gives.
                for (int l = 0; l < jArrayMethods.length(); l++) {
                    JSONObject jObjectMethods = jArrayMethods.getJSONObject(l);
                    MethodModel methodModel = new MethodModel();
                    methodModel.setSteps(jObjectMethods.getString("step"));
                    methodModelArrayList.add(methodModel);
                }
                methodRCAdapter.notifyDataSetChanged();

                // Unlike the nutrients below, kcal is neither trimmed nor replaced by a dash.
                String kcal = responseItem.getString("kcal");
                binding.kcalTxt.setText("Kcal: ".concat(kcal));
                binding.macronutrientTxt.setText("Macronutrients");
                String carbohydrate = responseItem.getString("carbohydrate").toString().trim();
                String fat = responseItem.getString("fat").toString().trim();
                String protein = responseItem.getString("protein").toString().trim();
                String fiber = responseItem.getString("fiber").toString().trim();
                String iron = responseItem.getString("iron").toString().trim();
                String calcium = responseItem.getString("calcium").toString().trim();
                String zinc = responseItem.getString("zinc").toString().trim();
                String vitaminb1 = responseItem.getString("vitaminb1").toString().trim();
                String vitaminb2 = responseItem.getString("vitaminb2").toString().trim();
                String vitaminb3 = responseItem.getString("vitaminb3").toString().trim();
                String vitaminc = responseItem.getString("vitaminc").toString().trim();
                String vitamind = responseItem.getString("vitamind").toString().trim();
                String vitamina = responseItem.getString("vitamina").toString().trim();
                String vitaminb12 = responseItem.getString("vitaminb12").toString().trim();

                // Empty text, or exactly "0.00", is shown as "-". For example, "0.00" gives "Carbo
                // (g): -" and "12.5" gives "Carbo (g): 12.5". A value such as "0" or "0.0" is
                // shown as it is.
                if (carbohydrate.isEmpty() || carbohydrate.equalsIgnoreCase("0.00")) {
                    carbohydrate = "-";
                }

                if (fat.isEmpty() || fat.equalsIgnoreCase("0.00")) {
                    fat = "-";
                }

                if (protein.isEmpty() || protein.equalsIgnoreCase("0.00")) {
                    protein = "-";
                }

                if (fiber.isEmpty() || fiber.equalsIgnoreCase("0.00")) {
                    fiber = "-";
                }

                if (iron.isEmpty() || iron.equalsIgnoreCase("0.00")) {
                    iron = "-";
                }

                if (calcium.isEmpty() || calcium.equalsIgnoreCase("0.00")) {
                    calcium = "-";
                }

                if (zinc.isEmpty() || zinc.equalsIgnoreCase("0.00")) {
                    zinc = "-";
                }

                if (vitaminb1.isEmpty() || vitaminb1.equalsIgnoreCase("0.00")) {
                    vitaminb1 = "-";
                }

                if (vitaminb2.isEmpty() || vitaminb2.equalsIgnoreCase("0.00")) {
                    vitaminb2 = "-";
                }

                if (vitaminb3.isEmpty() || vitaminb3.equalsIgnoreCase("0.00")) {
                    vitaminb3 = "-";
                }

                if (vitaminc.isEmpty() || vitaminc.equalsIgnoreCase("0.00")) {
                    vitaminc = "-";
                }

                if (vitamind.isEmpty() || vitamind.equalsIgnoreCase("0.00")) {
                    vitamind = "-";
                }

                if (vitamina.isEmpty() || vitamina.equalsIgnoreCase("0.00")) {
                    vitamina = "-";
                }

                if (vitaminb12.isEmpty() || vitaminb12.equalsIgnoreCase("0.00")) {
                    vitaminb12 = "-";
                }

                // The units are fixed in the labels: grams for macronutrients, and milligrams or
                // micrograms for each micronutrient below.
                binding.carboTxt.setText("Carbo (g): ".concat(carbohydrate));
                binding.fatTxt.setText("Fat (g): ".concat(fat));
                binding.protineTxt.setText("Protein (g): ".concat(protein));
                binding.fiberTxt.setText("Fibers (g): ".concat(fiber));

                binding.micronutrientTxt.setText("Micronutrients");
                binding.ironTxt.setText("Iron (mg): ".concat(iron));
                binding.calciumTxt.setText("Calcium (mg): ".concat(calcium));
                binding.zincTxt.setText("Zinc (mg): ".concat(zinc));
                binding.vitaminb1Txt.setText("Vitamin B1 (mg): ".concat(vitaminb1));
                binding.vitaminb2Txt.setText("Vitamin B2 (mg): ".concat(vitaminb2));
                binding.vitaminb3Txt.setText("Vitamin B3 (mg): ".concat(vitaminb3));
                binding.vitamincTxt.setText("Vitamin C (mg): ".concat(vitaminc));
                binding.vitamindTxt.setText("Vitamin D (\u00B5g): ".concat(vitamind));
                binding.vitaminATxt.setText("Vitamin A (\u00B5g): ".concat(vitamina));
                binding.vitaminB12Txt.setText("Vitamin B12 (\u00B5g): ".concat(vitaminb12));
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The root view is passed in so the keyboard can be closed against it before leaving the
     * screen.
     */
    public void onClicked(View view) {
        binding.backLayout.setOnClickListener(v -> {
            CustomFunction.closeKeyboard(requireActivity(), view);
            // Pops this fragment off the host's back stack, returning to the previous screen.
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        binding.imgLike.setOnClickListener(v -> {
            // Ignores taps until a detail reply has set isliked.
            if (isliked == null) {
                return;
            }
            // Flips the state and icon before the request is sent. onResFailure reverses this
            // flip, and onResSuccess only updates the count text.
            if (isliked.equalsIgnoreCase("0")) {
                isliked = "1";
                binding.imgLike.setImageResource(R.drawable.like);
                callLikeDislikeAPI("liked");
            } else {
                isliked = "0";
                binding.imgLike.setImageResource(R.drawable.unlike);
                callLikeDislikeAPI("unliked");
            }
        });
    }
}
