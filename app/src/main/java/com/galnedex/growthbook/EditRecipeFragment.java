/*
 * Loads one saved recipe by id into an edit form, lets the user change its name, cooking time, age
 * band, veg or non-veg type, ingredients, method steps and up to three photos, then posts the
 * edited recipe back. onCreateView builds the fixed age list and both list adapters, then getData
 * asks for the detail under request code 171, and onResSuccess hands the reply to setData to fill
 * the form. On submit, validateData checks the inputs and builds the ingredient and method arrays.
 * Newly picked photos are then uploaded one at a time in slot order by uploadImage, each success
 * starting the next, and the last step is callEditRecipeAPI under request code 174. The photo
 * fields, the age strings, the two model lists shown by the adapters and the one progress dialog
 * are shared by all these steps, so they must be set before the request that reads them.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.facebook.FacebookSdk;
import com.galnedex.growthbook.adapter.AgeSpinnerAdapter;
import com.galnedex.growthbook.adapter.IngredientEditRCAdapter;
import com.galnedex.growthbook.adapter.MethodEditRCAdapter;
import com.galnedex.growthbook.databinding.FragmentAddReceipeBinding;
import com.galnedex.growthbook.model.AgeModel;
import com.galnedex.growthbook.model.IngredientModel;
import com.galnedex.growthbook.model.MethodModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.DataPart;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.network.VolleyMultipartRequest;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.Session;
import com.squareup.picasso.Picasso;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the receiver of the app's JSON network replies, which it tells apart by request
 * code, and as the listener of the age spinner.
 */
public class EditRecipeFragment extends Fragment implements AppNetworkResponse, AdapterView.OnItemSelectedListener {

    /**
     * Set through setOnAddDataListener. onResSuccess calls onAdded(true) after a successful edit
     * without a null check, so the host must set it before the user can save.
     */
    public OnAddDataListener callback;
    /**
     * validateData sets this to the radio button matching the checked id of the type group, and
     * callEditRecipeAPI sends its tag as the recipe type.
     */
    RadioButton check;
    /**
     * strAge is the age label sent as "age". strAgeType is the 1-based spinner position as a
     * string, sent as "agetype".
     */
    String strAge = "", strAgeType = "1";
    ArrayList<AgeModel> ageModelArrayList = new ArrayList<>();
    ArrayList<MethodModel> methodModelArrayList = new ArrayList<>();
    ArrayList<IngredientModel> ingredientModelArrayList = new ArrayList<>();
    AgeSpinnerAdapter ageSpinnerAdapter;
    final String TAG = "EditRecipe";
    private FragmentAddReceipeBinding binding;
    HomeActivity homeActivity;
    private Session sessionNew;
    MethodEditRCAdapter methodRCAdapter;
    IngredientEditRCAdapter ingredientRCAdapter;
    private Dialog dialogMethod;
    /**
     * One bitmap, one server file name and one selected flag per photo slot. A flag is true only
     * after a new image was read into that slot, and it marks the slot for upload on submit.
     */
    private Bitmap photo1Bitmap, photo2Bitmap, photo3Bitmap;
    private int photoId = 0;
    private String photo1Name = "", photo2Name = "", photo3Name = "";
    private boolean photo1selected = false, photo2selected = false, photo3selected = false;
    /**
     * Separate Volley queue for the multipart photo uploads. uploadImage creates it on first use,
     * and onDestroyView cancels, stops and drops it.
     */
    private RequestQueue rQueue;
    /**
     * Holds the latest JSON reply. responseRecord is the "data" array of the detail reply, and
     * responseItem is its first record.
     */
    JSONObject response, responseItem;
    JSONArray responseRecord;
    ProgressDialog dialog;
    /**
     * Built by validateData but read by callEditRecipeAPI, which may run only after every photo
     * upload finishes.
     */
    JSONArray jsonArrayMethod, jsonArrayIngredient;
    private int maxImageCount = 0;
    /**
     * Taken from the "id" argument. It stays "" when no arguments were given, and that value is
     * then sent to both the detail and the edit request.
     */
    private String recipeid = "";
    Bundle bundle;

    /**
     * Both attach overloads cache the host as HomeActivity. The cast throws if the fragment is
     * attached to any other activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    /**
     * Cleared on detach, which is why onResFailure checks homeActivity for null before showing a
     * toast.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;

    }

    /**
     * Lets the host learn that an edit was saved. onAdded is only ever called with true here.
     */
    public interface OnAddDataListener {
        public void onAdded(boolean val);
    }

    public EditRecipeFragment() {
        // Required empty public constructor
    }

    //Use this interface to trigger an event in the activity when this fragment is complete.
    public void setOnAddDataListener(OnAddDataListener callback) {
        this.callback = callback;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is valid only until onDestroyView nulls it, so every view access below
        // assumes the view still exists.
        binding = FragmentAddReceipeBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        // The session value read from this object goes with both JSON requests.
        sessionNew = new Session(homeActivity);
        // One non-cancelable progress dialog is shared by the detail load, the photo uploads and
        // the save. Each reply or error path dismisses it only if it is showing.
        dialog = new ProgressDialog(getContext());
        dialog.setCancelable(false);
        dialog.setMessage("Loading.....");
        // get the arguments passed to this fragment
        bundle = getArguments();
        if (bundle != null) {
            recipeid = bundle.getString("id");
        }
        //recyclerview Method
        LinearLayoutManager layoutManager = new LinearLayoutManager(homeActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewMethod.setLayoutManager(layoutManager);
        binding.recyclerViewMethod.setHasFixedSize(true);
        //recyclerview Ingredient
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(homeActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewIngredient.setLayoutManager(layoutManager1);
        binding.recyclerViewIngredient.setHasFixedSize(true);
        binding.addRecipe.setText("Edit Recipe");
        binding.addRecipe.setText("Edit Recipe Now");
        // The field list outlives the view, so clearing it before adding the nine options stops
        // duplicates when the view is created again on return from the back stack.
        ageModelArrayList.clear();
        // Defaults match the first option. The spinner callback and setData overwrite them.
        strAge = "6 months";
        strAgeType = "1";
        // Each option's id equals its list position plus one. onItemSelected and the setSelection
        // call in setData both rely on that mapping.
        final AgeModel p1 = new AgeModel("1", "6 months", "false");
        final AgeModel p2 = new AgeModel("2", "7 months", "false");
        final AgeModel p3 = new AgeModel("3", "8 months", "false");
        final AgeModel p4 = new AgeModel("4", "9 months", "false");
        final AgeModel p5 = new AgeModel("5", "10 months", "false");
        final AgeModel p6 = new AgeModel("6", "11 months", "false");
        final AgeModel p7 = new AgeModel("7", "12 to 18 months", "false");
        final AgeModel p8 = new AgeModel("8", "19 to 24 months", "false");
        final AgeModel p9 = new AgeModel("9", "24 months +", "false");

        ageModelArrayList.add(p1);
        ageModelArrayList.add(p2);
        ageModelArrayList.add(p3);
        ageModelArrayList.add(p4);
        ageModelArrayList.add(p5);
        ageModelArrayList.add(p6);
        ageModelArrayList.add(p7);
        ageModelArrayList.add(p8);
        ageModelArrayList.add(p9);

        ageSpinnerAdapter = new AgeSpinnerAdapter(homeActivity, R.layout.simple_spinner_item, ageModelArrayList);
        ageSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.AgeSpn.setAdapter(ageSpinnerAdapter);
        binding.AgeSpn.setOnItemSelectedListener(this);
        //adapter
        methodRCAdapter = new MethodEditRCAdapter(homeActivity, methodModelArrayList, this, new MethodEditRCAdapter.PositionClickListener() {
            @Override
            public void itemClicked(int pos) {
                alertDialogMethod(pos, methodModelArrayList.get(pos).getSteps());
            }
        });
        binding.recyclerViewMethod.setAdapter(methodRCAdapter);
        // Clicking an ingredient row does nothing. Ingredients come only from the
        // IngredientFragment listener and setData, and are removed through deleteIngredient.
        ingredientRCAdapter = new IngredientEditRCAdapter(homeActivity, ingredientModelArrayList, this, new IngredientEditRCAdapter.PositionClickListener() {
            @Override
            public void itemClicked(int pos) {

            }
        });
        binding.recyclerViewIngredient.setAdapter(ingredientRCAdapter);
        // The detail request starts before the click listeners are bound. Its reply lands later in
        // onResSuccess under code 171.
        getData();
        // The root view is passed in so the back handler can close the keyboard from it.
        onViewClicked(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (rQueue != null) {
            rQueue.cancelAll(request -> true);
            rQueue.stop();
            rQueue = null;
        }
    }

    /**
     * Removes by index and redraws the whole list. pos must be a current index, or ArrayList
     * throws IndexOutOfBoundsException.
     */
    public void deleteMethod(int pos) {
        methodModelArrayList.remove(pos);
        methodRCAdapter.notifyDataSetChanged();
    }

    public void deleteIngredient(int pos) {
        ingredientModelArrayList.remove(pos);
        ingredientRCAdapter.notifyDataSetChanged();
    }

    /**
     * Sends {"id": recipeid} with the session under code 171. The dialog stays up until
     * onResSuccess or onResFailure dismisses it.
     */
    private void getData() {
        dialog.show();
        JSONObject finalObject = new JSONObject();
        try {
            finalObject.put("id", recipeid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession("https://recipes-api.example/api/recipe/recipe_detail", finalObject, this, sessionNew.getSession(), 171);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which is shown as a field error
     * or a toast. Only when name, cooking time, type, at least one ingredient and at least one
     * step are all present does it serialize the lists and start saving.
     */
    private void validateData() {
        if (binding.recipeName.getText().length() == 0) {
            binding.recipeName.setError(getString(R.string.recipe_name_error));
        } else if (binding.CookingTime.getText().length() == 0) {
            binding.CookingTime.setError(getString(R.string.cooking_time_error));
        } else {
            int selectedId = binding.recipeType.getCheckedRadioButtonId();
            // The lookup runs before the -1 test. With -1, findViewById returns null, but that
            // branch only shows a toast, so the null check is never used.
            check = getView().findViewById(selectedId);
            if (selectedId == -1) {
                Toast.makeText(getActivity(), getString(R.string.recipe_type), Toast.LENGTH_SHORT).show();
            } else if (ingredientModelArrayList.size() == 0) {
                Toast.makeText(getActivity(), getString(R.string.recipe_ingredient), Toast.LENGTH_SHORT).show();
            } else if (methodModelArrayList.size() == 0) {
                Toast.makeText(getActivity(), getString(R.string.recipe_method), Toast.LENGTH_SHORT).show();
            } else {

                // Both arrays are rebuilt on every submit, so changes made after a failed attempt
                // are included.
                jsonArrayIngredient = new JSONArray();
                for (int i = 0; i < ingredientModelArrayList.size(); i++) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("foodcode", ingredientModelArrayList.get(i).getFoodcode());
                        jsonObject.put("value", ingredientModelArrayList.get(i).getValue());
                        jsonObject.put("measurement", ingredientModelArrayList.get(i).getMeasurement());
                        jsonArrayIngredient.put(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                jsonArrayMethod = new JSONArray();
                for (int i = 0; i < methodModelArrayList.size(); i++) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // Steps are trimmed only here, when sent. The dialog stores them as typed.
                        jsonObject.put("step", methodModelArrayList.get(i).getSteps().trim());
                        jsonArrayMethod.put(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The dialog stays visible through the whole upload and save chain.
                dialog.show();
                // The chain starts at the lowest selected slot. For example, if only photos 2 and
                // 3 were picked, slot 2 uploads, its success uploads slot 3, and that success
                // calls callEditRecipeAPI. If no photo was picked, the edit goes straight out with
                // the names setData loaded.
                if (photo1selected == true) {
                    uploadImage(photo1Bitmap, 1);
                } else if (photo2selected == true) {
                    uploadImage(photo2Bitmap, 2);
                } else if (photo3selected == true) {
                    uploadImage(photo3Bitmap, 3);
                } else {
                    callEditRecipeAPI();
                }
            }
        }

    }

    private void callEditRecipeAPI() {
        // Removes "+" so that, for example, "24 months +" is sent as "24 months".
        strAge = strAge.replace("+", "").trim();
        JSONObject finalObject = new JSONObject();
        try {
            finalObject.put("recipeid", recipeid);
            finalObject.put("name", binding.recipeName.getText().toString().trim());
            finalObject.put("age", strAge);
            finalObject.put("agetype", strAgeType);
            finalObject.put("cookingtime", binding.CookingTime.getText().toString().trim());
            finalObject.put("nameofuser", binding.NameofUser.getText().toString().trim());
            // Relies on validateData having set check to a non-null button first.
            finalObject.put("recipetype", check.getTag().toString());
            // An unchanged slot sends the name loaded by setData, an uploaded slot sends the name
            // the server returned, and a slot that never had a photo sends "".
            finalObject.put("photo1", photo1Name);
            finalObject.put("photo2", photo2Name);
            finalObject.put("photo3", photo3Name);
            finalObject.put("description", "");
            finalObject.put("methods", jsonArrayMethod);
            finalObject.put("ingredients", jsonArrayIngredient);
            Log.e("JSON", finalObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("JSON", finalObject.toString());
        // The result comes back to onResSuccess or onResFailure under code 174.
        Volley.getInstance().postSession("https://recipes-api.example/api/recipe/edit_recipe", finalObject, this, sessionNew.getSession(), 174);

    }

    /**
     * Dispatches on request code. The "success" field is compared as the string "true", so any
     * other value counts as a failure.
     */
    @Override
    public void onResSuccess(JSONObject response, int reqCode) {
        switch (reqCode) {
            case 171:
                this.response = response;
                try {
                    String status = response.getString("success");
                    // The dialog is dismissed before the status test, so both outcomes hide it.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // A reply that fails or carries a non-true status leaves the form empty and
                    // shows a toast.
                    if (status.equals("true")) {
                        responseRecord = this.response.getJSONArray("data");
                        setData();
                    } else {
                        Toast.makeText(homeActivity, "no data found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 174:
                this.response = response;
                try {
                    String status = response.getString("success");
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (status.equals("true")) {
                        Toast.makeText(homeActivity, this.response.getString("data"), Toast.LENGTH_SHORT).show();
                        // After a successful save, the listener is told and this fragment pops
                        // itself off the back stack.
                        callback.onAdded(true);
                        getFragmentManager().popBackStack();
                    } else {
                        // On a failed save, the server's "data" text is shown and the form stays
                        // open for another try.
                        Toast.makeText(homeActivity, this.response.getString("data"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResFailure(String status, String msg, int reqCode, JSONObject responseJOb) {
        Log.e("ResFailure", reqCode + " : " + msg);
        switch (reqCode) {
            case 171:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (homeActivity != null)
                    Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
                break;
            case 174:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (homeActivity != null)
                    Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * Fills the form from the first record only. An empty array leaves the form as it is, and a
     * missing key stops the filling at that point.
     */
    private void setData() {
        if (responseRecord.length() > 0) {
            try {
                responseItem = responseRecord.getJSONObject(0);

                binding.recipeName.setText(responseItem.getString("name"));
                binding.CookingTime.setText(responseItem.getString("cookingtime"));
                binding.NameofUser.setText(responseItem.getString("username"));
                photo1Name = responseItem.getString("photo1");
                photo2Name = responseItem.getString("photo2");
                photo3Name = responseItem.getString("photo3");
                // Empty names keep the layout's default image. Any other name is loaded by Picasso
                // from the server's recipe upload folder.
                if (!photo1Name.isEmpty()) {
                    Picasso.with(homeActivity).
                            load("https://recipes-api.example/upload/recipe/" + photo1Name).
                            into(binding.photo1);
                }
                if (!photo2Name.isEmpty()) {
                    Picasso.with(homeActivity).
                            load("https://recipes-api.example/upload/recipe/" + photo2Name).
                            into(binding.photo2);
                }
                if (!photo3Name.isEmpty()) {
                    Picasso.with(homeActivity).
                            load("https://recipes-api.example/upload/recipe/" + photo3Name).
                            into(binding.photo3);
                }
                // Any type other than "veg" (trimmed, case ignored) checks the non-veg button.
                if (responseItem.getString("recipetype").toString().trim().equalsIgnoreCase("veg")) {
                    binding.recVeg.setChecked(true);
                } else {
                    binding.recNonVeg.setChecked(true);
                }
                strAge = responseItem.getString("age").trim();
                // The first word of the age picks the type. For example, "12 to 18 months" gives
                // "12", which maps to "7" and spinner position 6. A first word not listed leaves
                // strAgeType at its earlier value.
                String newStr[] = strAge.split(" ");
                Log.e("strAge", strAge);
                if (newStr[0].equalsIgnoreCase("6")) {
                    strAgeType = "1";
                } else if (newStr[0].equalsIgnoreCase("7")) {
                    strAgeType = "2";
                } else if (newStr[0].equalsIgnoreCase("8")) {
                    strAgeType = "3";
                } else if (newStr[0].equalsIgnoreCase("9")) {
                    strAgeType = "4";
                } else if (newStr[0].equalsIgnoreCase("10")) {
                    strAgeType = "5";
                } else if (newStr[0].equalsIgnoreCase("11")) {
                    strAgeType = "6";
                } else if (newStr[0].equalsIgnoreCase("12")) {
                    strAgeType = "7";
                } else if (newStr[0].equalsIgnoreCase("19")) {
                    strAgeType = "8";
                } else if (newStr[0].equalsIgnoreCase("24")) {
                    strAgeType = "9";
                }
                binding.AgeSpn.setSelection(Integer.valueOf(strAgeType) - 1);
                //method
                JSONArray jsonArrayMethod = responseItem.getJSONArray("methods");
                // Both lists are cleared before refilling, so a second load replaces the rows
                // instead of appending.
                methodModelArrayList.clear();
                for (int i = 0; i < jsonArrayMethod.length(); i++) {
                    JSONObject jsonObject = jsonArrayMethod.getJSONObject(i);
                    MethodModel methodModel = new MethodModel();
                    methodModel.setSteps(jsonObject.getString("step"));
                    methodModelArrayList.add(methodModel);
                }
                methodRCAdapter.notifyDataSetChanged();

                //ingredients
                JSONArray ingredientsArray = responseItem.getJSONArray("ingredients");
                ingredientModelArrayList.clear();
                for (int i = 0; i < ingredientsArray.length(); i++) {
                    JSONObject jsonObject = ingredientsArray.getJSONObject(i);
                    // The argument order is foodcode, foodname, value, measurement, the same order
                    // the IngredientFragment listener uses.
                    IngredientModel ingredientModel = new IngredientModel(jsonObject.getString("foodcode"), jsonObject.getString("foodname")
                            , jsonObject.getString("value"), jsonObject.getString("measurement"));
                    ingredientModelArrayList.add(ingredientModel);
                }
                ingredientRCAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds every button of the form. onCreateView calls it once for each new view.
     */
    public void onViewClicked(View v) {
        binding.backLayout.setOnClickListener(l -> {
            CustomFunction.closeKeyboard(requireActivity(), v);
            requireActivity().getSupportFragmentManager().popBackStack();
        });
        binding.addRecipe.setOnClickListener(l -> {
            validateData();
        });
        binding.AddMethod.setOnClickListener(l -> {
            // Passing -1 makes the dialog add a new step instead of replacing one.
            alertDialogMethod(-1, "");
        });
        binding.AddIngredient.setOnClickListener(l -> {
            // The picker is added on top of this fragment, not in its place. This fragment and its
            // lists stay alive, and the chosen item is appended through the listener.
            IngredientFragment ingredientFragment = new IngredientFragment();
            ingredientFragment.setOnHeadlineSelectedListener(new IngredientFragment.OnHeadlineSelectedListener() {
                @Override
                public void onArticleSelected(String foodcode, String foodname, String value, String measurement) {
                    IngredientModel ingredientModel = new IngredientModel(foodcode, foodname, value, measurement);
                    ingredientModelArrayList.add(ingredientModel);
                    ingredientRCAdapter.notifyDataSetChanged();
                }
            });
            Bundle args = new Bundle();
            ingredientFragment.setArguments(args);
            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, ingredientFragment)
                    .addToBackStack("foodRecipeTrackerFragment").commit();
        });
        binding.Info.setOnClickListener(l -> {
            // Opens an info page, passing "addingrecipe" as "from" so that page knows where it was
            // opened from.
            HtmlDisFragment hf = new HtmlDisFragment();
            Bundle b = new Bundle();
            b.putString("from", "addingrecipe");
            hf.setArguments(b);
            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, hf)
                    .addToBackStack("foodRecipeTrackerFragment").commit();
        });
        // photoId records which slot the picked image replaces, and setChildImage reads it when
        // the result arrives.
        binding.photo1.setOnClickListener(l -> {
            photoId = 1;
            chooseImage();
        });
        binding.photo2.setOnClickListener(l -> {
            photoId = 2;
            chooseImage();
        });
        binding.photo3.setOnClickListener(l -> {
            photoId = 3;
            chooseImage();
        });
    }

    /**
     * The picker returns through onActivityResult with ImagePicker.REQUEST_CODE, and photoId is
     * read there.
     */
    private void chooseImage() {
        // The same picker as a new recipe's photos: 3:2 crop, JPEG and PNG only.
        ImagePicker.with(this)
                .crop(3f, 2f)
                .galleryMimeTypes(new String[]{"image/jpg", "image/jpeg", "image/png"})
                .saveDir(requireContext().getExternalCacheDir())
                .start();
    }

    @OnClick
    public void onViewClicked() {
    }

    /**
     * Position p gives the label and type p + 1. For example, position 8, "24 months +", gives
     * strAge "24 months" and strAgeType "9".
     */
    @Override
    public void onItemSelected(AdapterView<?> visibilitySpinner, View view, int position, long id) {
        strAge = ageModelArrayList.get(position).getValue();
        strAge = strAge.replace("+", "").trim();
        strAgeType = (position + 1) + "";
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Builds a new dialog each time and replaces the field. A pos of -1 adds a step, and any other
     * value replaces the step at that index.
     */
    private void alertDialogMethod(int pos, String strValue) {
        dialogMethod = new Dialog(homeActivity, R.style.MethodDialog);
        dialogMethod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMethod.setContentView(R.layout.dialog_method);

        // setting gravity and width
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        Window window = dialogMethod.getWindow();
        // Copies the window's current attributes first, so only width, height and gravity change:
        // full width, height fitted to content, centered.
        lWindowParams.copyFrom(window.getAttributes());
        lWindowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lWindowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lWindowParams.gravity = Gravity.CENTER;
        window.setAttributes(lWindowParams);

        dialogMethod.show();
        // The views are looked up in the content set above, so this must run after setContentView.
        initDialogComponents(pos, strValue);

    }

    /**
     * An empty strValue leaves the input blank for a new step. Otherwise the input shows the
     * existing step's text.
     */
    private void initDialogComponents(int pos, String strValue) {
        final EditText etInput = dialogMethod.findViewById(R.id.etInput);
        if (!strValue.isEmpty()) {
            etInput.setText(strValue);
        }
        LinearLayout llCancel = dialogMethod.findViewById(R.id.llCancel);
        LinearLayout llOK = dialogMethod.findViewById(R.id.llOK);

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogMethod.dismiss();
            }
        });
        llOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the dialog open with an error. Only non-empty text is stored.
                if (etInput.getText().length() == 0) {
                    etInput.setError(getString(R.string.recipe_method_error));
                } else {
                    MethodModel methodModel = new MethodModel();
                    methodModel.setSteps(etInput.getText().toString());
                    if (pos == -1) {
                        methodModelArrayList.add(methodModel);
                    } else {
                        // Replaces the step at pos, which must still be a valid index in the list.
                        methodModelArrayList.set(pos, methodModel);
                    }
                    methodRCAdapter.notifyDataSetChanged();
                    dialogMethod.dismiss();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult");
        // Picker and crop results both lead to setChildImage. A cancelled pick or crop changes
        // nothing.
        if (requestCode == ImagePicker.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                setChildImage(data.getData());
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(getActivity(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // CropImage reads its result from the returned intent, and result is used only on
            // success.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                setChildImage(resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(getActivity(), "Cropping failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * photoId picks which of the three slots receives the picked image. Any value other than 1, 2
     * or 3 changes nothing.
     */
    public void setChildImage(Uri resultUri) {
        // The preview and the selected flag are set only after the bitmap loads. If reading fails,
        // the slot keeps its previous photo and a message is shown.
        try {
            if (photoId == 1) {
                photo1Bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), resultUri);
                photo1selected = true;
                binding.photo1.setImageURI(resultUri);
            } else if (photoId == 2) {
                photo2Bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), resultUri);
                photo2selected = true;
                binding.photo2.setImageURI(resultUri);
            } else if (photoId == 3) {
                photo3Bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), resultUri);
                photo3selected = true;
                binding.photo3.setImageURI(resultUri);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Could not load the image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends one photo as a multipart POST, then reads the server's reply. On success it stores the
     * returned file name in the slot given by multifileType and moves to the next selected slot
     * above it, or to the save once none remain.
     */
    private void uploadImage(final Bitmap bitmap, int multifileType) {
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://recipes-api.example/api/recipe/image_upload",
                response -> {
                    Log.e("ressssssoo", new String(response.data));
                    try {
                        JSONObject jsonObject = new JSONObject(new String(response.data));
                        String status = jsonObject.getString("success");
                        String strImage = "";
                        if (status.equals("true")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            strImage = jsonObject1.getString("image");
                            // Any multifileType other than 1 or 2 stores its name in photo3Name.
                            if (multifileType == 1) {
                                photo1Name = strImage;
                            } else if (multifileType == 2) {
                                photo2Name = strImage;
                            } else {
                                photo3Name = strImage;
                            }
                            Log.e("strImage", strImage);
                            Log.e("value", "value-->" + multifileType);
                            // The queue is created once at the end of this method and reused,
                            // so this clears the cache of the queue that sent this request.
                            rQueue.getCache().clear();
                            // upload the next selected photo, or save the recipe when none is left
                            if (multifileType == 1) {
                                if (photo2selected == true) {
                                    Log.e("uploadImage", "2");
                                    uploadImage(photo2Bitmap, 2);
                                } else if (photo3selected == true) {
                                    Log.e("uploadImage", "31");
                                    uploadImage(photo3Bitmap, 3);
                                } else {
                                    callEditRecipeAPI();
                                }
                            } else if (multifileType == 2) {
                                if (photo3selected == true) {
                                    Log.e("uploadImage", "32");
                                    uploadImage(photo3Bitmap, 3);
                                } else {
                                    callEditRecipeAPI();
                                }
                            } else if (multifileType == 3) {
                                Log.e("callEditRecipeAPI", "callEditRecipeAPI");
                                callEditRecipeAPI();
                            }
                        } else {
                            // A non-true status only dismisses the dialog. Later slots are not
                            // uploaded and the edit request is not sent.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                    // The cache is cleared again after every reply, whatever its outcome.
                    rQueue.getCache().clear();
                },
                error -> {
                    // A network error dismisses the dialog and shows the error message, which ends
                    // the chain with nothing saved.
                    Log.e("error", String.valueOf(error.getMessage()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(FacebookSdk.getApplicationContext(), error.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                long imagename = System.currentTimeMillis();
                if (multifileType == 1) {
                    params.put("image", new DataPart(imagename + ".jpg", getFileDataFromDrawable(photo1Bitmap)));
                } else if (multifileType == 2) {
                    params.put("image", new DataPart(imagename + ".jpg", getFileDataFromDrawable(photo2Bitmap)));
                } else if (multifileType == 3) {
                    params.put("image", new DataPart(imagename + ".jpg", getFileDataFromDrawable(photo3Bitmap)));
                }
                return params;
            }
        };

        // Passes a 0 ms initial timeout along with Volley's default retry count and backoff
        // multiplier.
        volleyMultipartRequest.setRetryPolicy(
                new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Created on the first upload and reused for each later one in the chain.
        if (rQueue == null) {
            rQueue = com.android.volley.toolbox.Volley.newRequestQueue(homeActivity);
        }
        rQueue.add(volleyMultipartRequest);
    }

    /**
     * Encodes the whole bitmap as JPEG at quality 100 in memory, whatever the format of the picked
     * file.
     */
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }
}
