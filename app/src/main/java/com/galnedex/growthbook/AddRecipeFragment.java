/*
 * Collects a new recipe on one form and sends it to the recipe service. The form holds a name, a
 * cooking time, a recipe type, an age band, ingredients returned by a child screen, method steps
 * typed into a dialog, and up to three cropped photos. On submit, validateData checks the fields
 * and builds the ingredient and method arrays. It then uploads the chosen photos one at a time and
 * posts the recipe once the last upload is done. Volley calls back to onResSuccess or
 * onResFailure, and the request code decides which branch handles the reply.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.FacebookSdk;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.galnedex.growthbook.adapter.AgeSpinnerAdapter;
import com.galnedex.growthbook.adapter.IngredientRCAdapter;
import com.galnedex.growthbook.adapter.MethodRCAdapter;
import com.galnedex.growthbook.databinding.FragmentAddReceipeBinding;
import com.galnedex.growthbook.model.AgeModel;
import com.galnedex.growthbook.model.IngredientModel;
import com.galnedex.growthbook.model.MethodModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.DataPart;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.network.VolleyMultipartRequest;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;
import com.galnedex.growthbook.utils.SetLocaleKt;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import dagger.hilt.android.AndroidEntryPoint;
import androidx.fragment.app.Fragment;

/**
 * Form screen for adding a recipe. It is also the network callback for its own posts and the
 * listener for the age spinner. The host must be a HomeActivity, because onAttach casts to it.
 */
@AndroidEntryPoint(Fragment.class)
public class AddRecipeFragment extends Hilt_AddRecipeFragment implements AppNetworkResponse,
        AdapterView.OnItemSelectedListener {

    private FragmentAddReceipeBinding binding;
    final String TAG = "AddRecipe";
    Bundle bundle;
    HomeActivity mActivity;
    JSONObject response, responseItem;
    JSONArray responseRecord;
    RadioButton check;
    /**
     * Label and 1-based type of the chosen age band. onItemSelected keeps them in step with the
     * spinner; the defaults match its first entry.
     */
    String strAge = "", strAgeType = "1";

    /**
     * Order matters here: the entry at index i is sent as agetype i + 1. Both lists below are
     * edited in place and then redrawn through their adapters.
     */
    ArrayList<AgeModel> ageModelArrayList = new ArrayList<>();
    ArrayList<MethodModel> methodModelArrayList = new ArrayList<>();
    ArrayList<IngredientModel> ingredientModelArrayList = new ArrayList<>();

    AgeSpinnerAdapter ageSpinnerAdapter;
    MethodRCAdapter methodRCAdapter;
    IngredientRCAdapter ingredientRCAdapter;
    public AddRecipeFragment.OnAddDataListener callback;
    private Session sessionNew;
    /**
     * Filled by validateData and read later by callAddRecipeAPI. That read can happen only after
     * the photo uploads finish, so the arrays live in fields rather than locals.
     */
    JSONArray jsonArrayIngredient, jsonArrayMethod;
    /**
     * The step dialog currently open. initDialogComponents and its click handlers look it up here,
     * so each call to alertDialogMethod replaces it.
     */
    private Dialog dialogMethod;

    /* ************** Recipe photos ********* */
    private int photoId = 0;
    /**
     * Server-side names of the uploaded photos, filled in upload order rather than by slot. With
     * only slots 2 and 3 chosen, slot 2's name lands in photo1Name and slot 3's in photo2Name.
     */
    private String photo1Name = "", photo2Name = "", photo3Name = "";
    private Bitmap photo1Bitmap, photo2Bitmap, photo3Bitmap;
    /**
     * Set to true once a slot's bitmap decodes. validateData and the upload chain read these flags
     * to decide which uploads to run and in what order.
     */
    private boolean photo1selected = false, photo2selected = false, photo3selected = false;
    /**
     * Created lazily by the first upload and reused by the chained uploads. onDestroyView cancels
     * and drops it.
     */
    private RequestQueue rQueue;
    private int maxImageCount = 0;

    /**
     * Injected and shared by every request path. Each path shows it before sending and hides it on
     * success, on a failed reply or on an error.
     */
    @Inject
    LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mActivity is used throughout the view setup, so it must be set here, before onCreateView
        // runs.
        this.mActivity = (HomeActivity) getActivity();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that late network callbacks can check for null before showing a toast.
        mActivity = null;
    }

    public void setOnAddDataListener(AddRecipeFragment.OnAddDataListener callback) {
        this.callback = callback;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            SetLocaleKt.setLocale(getActivity());
        }
        binding = FragmentAddReceipeBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        sessionNew = new Session(mActivity);


        bundle = getArguments();
        LinearLayoutManager methodLayoutManager
                = new LinearLayoutManager(mActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        binding.recyclerViewMethod.setLayoutManager(methodLayoutManager);
        binding.recyclerViewMethod.setHasFixedSize(true);

        LinearLayoutManager ingredientLayoutManager
                = new LinearLayoutManager(mActivity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        binding.recyclerViewIngredient.setLayoutManager(ingredientLayoutManager);
        binding.recyclerViewIngredient.setHasFixedSize(true);
        // The fragment instance can outlive its view and inflate again, so the ages are rebuilt
        // from scratch to avoid duplicates. The method and ingredient lists are not cleared, so
        // steps and ingredients already entered survive.
        ageModelArrayList.clear();

        strAge = "6 months";
        strAgeType = "1";

        AgeModel objAge1 = new AgeModel("1", "6 months", "false");
        AgeModel objAge2 = new AgeModel("2", "7 months", "false");
        AgeModel objAge3 = new AgeModel("3", "8 months", "false");
        AgeModel objAge4 = new AgeModel("4", "9 months", "false");
        AgeModel objAge5 = new AgeModel("5", "10 months", "false");
        AgeModel objAge6 = new AgeModel("6", "11 months", "false");
        AgeModel objAge7 = new AgeModel("7", "12 to 18 months", "false");
        AgeModel objAge8 = new AgeModel("8", "19 to 24 months", "false");
        AgeModel objAge9 = new AgeModel("9", "24 months +", "false");


        ageModelArrayList.add(objAge1);
        ageModelArrayList.add(objAge2);
        ageModelArrayList.add(objAge3);
        ageModelArrayList.add(objAge4);
        ageModelArrayList.add(objAge5);
        ageModelArrayList.add(objAge6);
        ageModelArrayList.add(objAge7);
        ageModelArrayList.add(objAge8);
        ageModelArrayList.add(objAge9);


        ageSpinnerAdapter = new AgeSpinnerAdapter(mActivity, R.layout.simple_spinner_item_grey, ageModelArrayList);
        ageSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.AgeSpn.setAdapter(ageSpinnerAdapter);
        binding.AgeSpn.setOnItemSelectedListener(this);


        // The adapter also receives this fragment. Tapping a step reopens the dialog with that
        // step's position and text, so the step is edited in place instead of added again.
        methodRCAdapter = new MethodRCAdapter(mActivity, methodModelArrayList, this,
                new MethodRCAdapter.PositionClickListener() {
                    @Override
                    public void itemClicked(int position) {
                        alertDialogMethod(position, methodModelArrayList.get(position).getSteps());
                    }
                });
        binding.recyclerViewMethod.setAdapter(methodRCAdapter);


        // Tapping an ingredient row does nothing here. Ingredients are only added through the
        // IngredientFragment callback.
        ingredientRCAdapter = new IngredientRCAdapter(mActivity, ingredientModelArrayList, this,
                new IngredientRCAdapter.PositionClickListener() {
                    @Override
                    public void itemClicked(int position) {
                    }
                });
        binding.recyclerViewIngredient.setAdapter(ingredientRCAdapter);

        // Listeners are wired last, after binding and both adapters exist, because the handlers
        // use them.
        onClicked(v);
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding and cancelling every queued request keeps upload callbacks from
        // running against views that are gone.
        binding = null;
        if (rQueue != null) {
            rQueue.cancelAll(request -> true);
            rQueue.stop();
            rQueue = null;
        }
    }

    /**
     * pos is an index into methodModelArrayList and must be in range, or remove throws. The whole
     * list is redrawn afterward.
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
     * Posts a detail search with an empty food code. The reply arrives as request 171 and is
     * passed to setData.
     */
    private void getData() {

        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("foodcode", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Volley.getInstance().postSession("https://recipes.example/api/food/search_food_detail", jsonObject, this, sessionNew.getSession(), 171);

    }

    /**
     * Checks run in order and stop at the first failure, so only one problem is reported per tap.
     * For example, with an empty name and an empty cooking time, only the name field shows an
     * error.
     */
    private void validateData() {


        if (binding.recipeName.getText() == null || binding.recipeName.getText().length() == 0) {
            binding.recipeName.setError(getResources().getString(R.string.recipe_name_error));
        } else if (binding.CookingTime.getText() == null || binding.CookingTime.getText().length() == 0) {
            binding.CookingTime.setError(getResources().getString(R.string.cooking_time_error));
        } else if (binding.recipeType.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), getString(R.string.recipe_type), Toast.LENGTH_SHORT).show();
        } else if (ingredientModelArrayList.size() == 0) {
            Toast.makeText(getActivity(), getString(R.string.recipe_ingredient), Toast.LENGTH_SHORT).show();
        } else if (methodModelArrayList.size() == 0) {
            Toast.makeText(getActivity(), getString(R.string.recipe_method), Toast.LENGTH_SHORT).show();
        } else {

            int selectId = binding.recipeType.getCheckedRadioButtonId();
            // The checked button is kept in a field because callAddRecipeAPI reads its tag later,
            // possibly after the uploads finish.
            check = (RadioButton) getView().findViewById(selectId);


            jsonArrayIngredient = new JSONArray();
            // Ingredient values are copied as given. A JSON error skips only that one entry.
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
                    // Steps are trimmed only here. The list itself keeps the text exactly as it
                    // was typed.
                    jsonObject.put("step", methodModelArrayList.get(i).getSteps().trim());
                    jsonArrayMethod.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!requireActivity().isFinishing()) {
                loadingDialog.show(requireActivity());
            }

            // Names are reset because the upload handler fills the first empty name. Without this,
            // a second submit would keep the names from the first one.
            photo1Name = "";
            photo2Name = "";
            photo3Name = "";
            // Only the first selected slot is started here. Each upload's success handler starts
            // the next selected slot, or submits the recipe after the last one.
            if (photo1selected) {
                uploadImage(photo1Bitmap, 1);
            } else if (photo2selected) {
                uploadImage(photo2Bitmap, 2);
            } else if (photo3selected) {
                uploadImage(photo3Bitmap, 3);
            } else {
                callAddRecipeAPI();
            }
        }
    }

    /**
     * Reached only through validateData, either directly or at the end of the upload chain. By
     * then check and both arrays are always set.
     */
    private void callAddRecipeAPI() {

        // The "+" is stripped again, so the age is sent without it even if the spinner never
        // fired. For example, "24 months +" is sent as "24 months".
        strAge = strAge.replace("+", "");
        strAge = strAge.trim();


        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("name", binding.recipeName.getText().toString().trim());
            jsonObject.put("age", "" + strAge);
            jsonObject.put("agetype", "" + strAgeType);
            jsonObject.put("cookingtime", binding.CookingTime.getText().toString().trim());
            jsonObject.put("nameofuser", binding.NameofUser.getText().toString().trim());
            // The button's tag is sent, not its visible label.
            jsonObject.put("recipetype", check.getTag().toString());
            jsonObject.put("photo1", "" + photo1Name);
            jsonObject.put("photo2", "" + photo2Name);
            jsonObject.put("photo3", "" + photo3Name);
            jsonObject.put("description", "");
            jsonObject.put("methods", jsonArrayMethod);
            jsonObject.put("ingredients", jsonArrayIngredient);

            Timber.e("JSON: %s", jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Request code 174 routes the reply to the submit branch of onResSuccess and onResFailure.
        Volley.getInstance().postSession("https://recipes.example/api/recipe/add_new_recipe", jsonObject, this,
                sessionNew.getSession(), 174);

    }


    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {

        // Replies are told apart only by the request code passed when they were posted: 171 for
        // the food search and 174 for adding a recipe.
        switch (reqCode) {
            case 171:
                response = jsonObject;
                try {
                    String success = response.getString("success");

                    loadingDialog.hide();

                    // The service returns success as a string, so it is compared with "true"
                    // rather than parsed as a boolean.
                    if (success.equals("true")) {

                        responseRecord = response.getJSONArray("data");
                        setData();
                    } else {
                        Toast.makeText(mActivity, "no data found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;

            case 174:
                response = jsonObject;
                try {
                    String success = response.getString("success");
                    loadingDialog.hide();

                    if (success.equals("true")) {

                        Toast.makeText(mActivity, response.getString("data"), Toast.LENGTH_SHORT).show();
                        // The listener registered through setOnAddDataListener is notified first.
                        // Then this screen is popped off the back stack.
                        callback.onAdded(true);
                        requireActivity().getSupportFragmentManager().popBackStack();

                    } else {
                        // On a rejected add, the service's data text is shown and the form stays
                        // open, so the user can correct it and submit again.
                        Toast.makeText(mActivity, response.getString("data"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }

    }

    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject jsonObject) {
        Timber.e("ResFailure: %d : %s", reqCode, errMsg);
        switch (reqCode) {
            case 171:
                loadingDialog.hide();
                // mActivity is null once the fragment has detached, so the toast is skipped in
                // that case.
                if (mActivity != null)
                    Toast.makeText(mActivity, errMsg, Toast.LENGTH_SHORT).show();
                break;

            case 174:
                loadingDialog.hide();
                if (mActivity != null)
                    Toast.makeText(mActivity, errMsg, Toast.LENGTH_SHORT).show();
                break;
        }


    }

    private void setData() {


        // Only the first record is read. A missing key makes getString throw, and parsing ends in
        // the catch below.
        if (responseRecord.length() > 0) {

            try {
                responseItem = responseRecord.getJSONObject(0);

                String strCarbohydrate = responseItem.getString("carbohydrate").trim();
                String strFat = responseItem.getString("fat").toString().trim();

                String strProtein = responseItem.getString("protein").trim();
                String strFiber = responseItem.getString("fiber").trim();
                String strIron = responseItem.getString("iron").trim();
                String strCalcium = responseItem.getString("calcium").trim();

                String strZinc = responseItem.getString("zinc").trim();
                String strVitaminB1 = responseItem.getString("vitaminb1").trim();
                String strVitaminB2 = responseItem.getString("vitaminb2").trim();

                String strVitaminB3 = responseItem.getString("vitaminb3").trim();
                String strVitaminC = responseItem.getString("vitaminc").trim();
                String strVitaminD = responseItem.getString("vitamind").trim();

                String strVitaminA = responseItem.getString("vitamina").trim();
                String strVitaminB12 = responseItem.getString("vitaminb12").trim();

                String strFoodType = responseItem.getString("foodtype").trim();
                String strFoodSource = responseItem.getString("source").trim();

                if (strCarbohydrate.isEmpty()) {

                }

                if (strFat.isEmpty()) {

                }

                if (strProtein.isEmpty()) {

                }

                if (strFiber.isEmpty()) {

                }

                if (strIron.isEmpty()) {

                }

                if (strCalcium.isEmpty()) {

                }

                if (strZinc.isEmpty()) {

                }

                if (strVitaminB1.isEmpty()) {

                }

                if (strVitaminB2.isEmpty()) {

                }

                if (strVitaminB3.isEmpty()) {

                }

                if (strVitaminC.isEmpty()) {

                }
                if (strVitaminD.isEmpty()) {


                }
                if (strVitaminA.isEmpty()) {


                }
                if (strVitaminB12.isEmpty()) {


                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public void callOutSideBack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * The dialog is not cancelable, so only NO or YES closes it. YES leaves the screen without
     * saving.
     */
    private void showAddRecipesExitDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(R.string.exitRecipe)
                .setCancelable(false)
                .setNegativeButton("NO", (dialog, which) -> {

                    dialog.dismiss();
                })
                .setPositiveButton("YES", (dialog, which) -> {
                    callOutSideBack();
                    dialog.dismiss();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void onClicked(View view) {
        // The keyboard is closed before the exit prompt opens, so the prompt is not hidden behind
        // it.
        binding.backLayout.setOnClickListener(v -> {
            CustomFunction.closeKeyboard(requireActivity(), view);
            showAddRecipesExitDialog();
        });
        binding.addRecipe.setOnClickListener(v -> validateData());
        // Position -1 tells the dialog to append a new step rather than replace one.
        binding.AddMethod.setOnClickListener(v -> alertDialogMethod(-1, ""));

        binding.AddIngredient.setOnClickListener(v -> {

            // The ingredient screen is added over the shared container instead of replacing it.
            // This form's view and lists stay intact, and its callback appends straight into
            // ingredientModelArrayList.
            IngredientFragment ingredientFragment = new IngredientFragment();
            ingredientFragment.setOnHeadlineSelectedListener((foodcode, value, measurement, name) -> {
                IngredientModel ingredientModel = new IngredientModel(foodcode, value, measurement, name);
                ingredientModelArrayList.add(ingredientModel);
                ingredientRCAdapter.notifyDataSetChanged();

            });

            Bundle args = new Bundle();
            ingredientFragment.setArguments(args);
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.home_fragment_container, ingredientFragment)
                    .addToBackStack("foodRecipeTrackerFragment")
                    .commit();
        });

        binding.photo1.setOnClickListener(v -> {
            // photoId records which slot the picker result belongs to. setChildImage reads it once
            // the result comes back.
            photoId = 1;
            chooseImage();
        });

        binding.photo2.setOnClickListener(v -> {
            photoId = 2;
            chooseImage();
        });


        binding.photo3.setOnClickListener(v -> {
            photoId = 3;
            chooseImage();
        });


        binding.Info.setOnClickListener(v -> {

            // The "from" argument tells the info screen which page it was opened from.
            HtmlDisFragment htmlDisFragment = new HtmlDisFragment();

            Bundle b = new Bundle();
            b.putString("from", "addingrecipe");

            htmlDisFragment.setArguments(b);

            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.home_fragment_container, htmlDisFragment)
                    .addToBackStack("foodRecipeTrackerFragment")
                    .commit();
        });
    }

    //////////////////////////// SELECT IMAGE ///////////////////////////

    private void chooseImage() {

        // The picker crops to a 3:2 ratio and offers only JPEG and PNG files from the gallery. Its
        // output is written to the external cache directory, and the result comes back through
        // onActivityResult.
        ImagePicker.with(this)
                .crop(3f, 2f)
                .galleryMimeTypes(new String[]{"image/jpg", "image/jpeg", "image/png"})
                .saveDir(requireContext().getExternalCacheDir())
                .start();
    }

    @OnClick
    public void onViewClicked() {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The chosen position fixes both values. For example, position 8 gives agetype "9" with
        // the label "24 months +".
        strAge = ageModelArrayList.get(position).getValue();  // The age value
        strAgeType = "" + (position + 1);

        strAge = strAge.replace("+", "");  // Drop the "+" suffix
        strAge = strAge.trim();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * pos is -1 to add a step or an existing index to edit one. The window is set to full width
     * and wrapped height, centred, before it is shown.
     */
    private void alertDialogMethod(int pos, String strValue) {
        dialogMethod = new Dialog(mActivity, R.style.MethodDialog);
        dialogMethod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMethod.setContentView(R.layout.dialog_method);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialogMethod.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialogMethod.show();

        initDialogComponents(pos, strValue);
    }

    private void initDialogComponents(int position, String strvalue) {
        EditText etInput = dialogMethod.findViewById(R.id.etInput);
        // An empty value leaves the field blank, which is how the add case arrives.
        if (!strvalue.isEmpty())
            etInput.setText(strvalue);

        LinearLayout llCancel = dialogMethod.findViewById(R.id.llCancel);
        LinearLayout llOK = dialogMethod.findViewById(R.id.llOK);

        llCancel.setOnClickListener(v -> dialogMethod.dismiss());
        llOK.setOnClickListener(v -> {
            // Empty input is rejected with an error and the dialog stays open. Text that is only
            // spaces passes this check and is trimmed later, when the JSON is built.
            if (etInput.getText().length() == 0) {
                etInput.setError(getResources().getString(R.string.recipe_method_error));
            } else {

                MethodModel methodModel = new MethodModel();
                methodModel.setSteps(etInput.getText().toString());

                if (position == -1) {

                    methodModelArrayList.add(methodModel);

                } else {

                    // Editing stores a new model at the same index, so the step keeps its place in
                    // the order.
                    methodModelArrayList.set(position, methodModel);

                }
                methodRCAdapter.notifyDataSetChanged();
                dialogMethod.dismiss();
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Timber.e("onActivityResult");
        // The picker and the cropper report their results separately. Both paths end in
        // setChildImage for the slot in photoId, and a successful result with no intent is
        // ignored.
        if (requestCode == ImagePicker.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri mPath = data.getData();
                    setChildImage(mPath);
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(requireContext().getApplicationContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
            }
        }


        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read before resultCode is checked, so the same result object
            // serves both the success and the error branch.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri mPath = result.getUri();
                setChildImage(mPath);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(getActivity(), "Cropping failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * With photoId 0, nothing changes. Choosing a slot again replaces its bitmap. If decoding
     * throws, the preview, bitmap and flag keep their previous values and a message is shown.
     */
    public void setChildImage(Uri imageUri) {
        try {
            if (photoId == 1) {
                // The decoded bitmap is what getFileDataFromDrawable later compresses for upload.
                // The preview is loaded from the URI on its own.
                photo1Bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), imageUri);
                photo1selected = true;
                binding.photo1.setImageURI(imageUri);
            } else if (photoId == 2) {
                photo2Bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), imageUri);
                photo2selected = true;
                binding.photo2.setImageURI(imageUri);
            } else if (photoId == 3) {
                photo3Bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), imageUri);
                photo3selected = true;
                binding.photo3.setImageURI(imageUri);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Could not load the image", Toast.LENGTH_SHORT).show();
        }
    }

    ////////// UPLOAD RECIPE IMAGE ////////

    private void uploadImage(final Bitmap bitmap, final int value) {
        // value is the slot being sent, from 1 to 3. It chooses the bitmap in getByteData and the
        // next step of the chain in the success handler.
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                "https://recipes.example/api/recipe/image_upload", new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {

                Timber.e("ressssssoo: %s", new String(response.data));
                try {
                    // The reply body is parsed from raw bytes. A body that is not JSON, or lacks a
                    // field, ends in the catch, which hides the loading dialog without submitting.
                    JSONObject obj = new JSONObject(new String(response.data));
                    if (obj.getString("success").equals("true")) {


                        JSONObject data = obj.getJSONObject("data");

                        String strImage = data.getString("image");

                        // The returned name goes into the first empty name, so names fill in
                        // upload order whatever slot they came from.
                        if (photo1Name.isEmpty()) {

                            photo1Name = strImage;


                        } else if (photo2Name.isEmpty()) {

                            photo2Name = strImage;

                        } else {
                            photo3Name = strImage;
                        }

                        Timber.e("strImage: %s", strImage);

                        Timber.e("value-->%d", value);


                        // At this point rQueue still refers to the queue that sent this request.
                        // The chained upload reuses the same queue.
                        rQueue.getCache().clear();

                        // Upload the next selected photo, or submit the recipe once all are uploaded
                        if (value == 1) {

                            if (photo2selected) {

                                Timber.e("uploadImage: 2");
                                uploadImage(photo2Bitmap, 2);
                            } else if (photo3selected) {
                                Timber.e("uploadImage: 31");
                                uploadImage(photo3Bitmap, 3);
                            } else {
                                callAddRecipeAPI();
                            }
                        } else if (value == 2) {

                            if (photo3selected) {
                                Timber.e("uploadImage: 32");
                                uploadImage(photo3Bitmap, 3);
                            } else {
                                callAddRecipeAPI();
                            }
                        } else if (value == 3) {
                            Timber.e("callAddRecipeAPI");
                            callAddRecipeAPI();
                        }
                    } else {
                        // A reply without success "true" stops the chain. The recipe is not posted
                        // and the form stays open.
                        loadingDialog.hide();
                    }


                } catch (Exception e) {
                    loadingDialog.hide();
                    e.printStackTrace();
                }
                rQueue.getCache().clear();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Timber.e("error: %s", error.getMessage());
                loadingDialog.hide();
                // The toast uses the application context taken from FacebookSdk rather than the
                // fragment, so showing it does not depend on this fragment being attached.
                Toast.makeText(FacebookSdk.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        }) {

            /*
             * No extra parameters are sent with the image
             * */
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            /*
             *pass files using below method
             * */
            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // The upload time in milliseconds becomes the file name, so each part is sent as
                // "<millis>.jpg" under the "image" field.
                long imagename = System.currentTimeMillis();
                if (value == 1) {

                    params.put("image", new DataPart(imagename + ".jpg", getFileDataFromDrawable(photo1Bitmap)));
                } else if (value == 2) {
                    params.put("image", new DataPart(imagename + ".jpg", getFileDataFromDrawable(photo2Bitmap)));

                } else if (value == 3) {
                    params.put("image", new DataPart(imagename + ".jpg", getFileDataFromDrawable(photo3Bitmap)));

                }

                return params;
            }
        };

        // The arguments are an initial timeout of 0 ms, one retry, and the default backoff
        // multiplier.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //adding the request to volley
        if (rQueue == null) {
            // Created once and reused by each chained upload until onDestroyView stops it and
            // clears the field.
            rQueue = com.android.volley.toolbox.Volley.newRequestQueue(mActivity);
        }
        rQueue.add(volleyMultipartRequest);
    }

    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The image is compressed as JPEG at quality 100 and the whole result is held in memory.
        // For example, a large photo gives a large multipart body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Implemented by whoever opens this screen. onAdded(true) is called only after the service
     * confirms the recipe was added.
     */
    public interface OnAddDataListener {
        void onAdded(boolean changed);
    }

}
