/*
 * Shows one child's profile and growth records, reloading them from the server on every resume and
 * whenever a ChildUpdatedEvent arrives, and lets the user delete a record, delete the whole child,
 * replace the photo or open the edit screens. Replies for the child listing and for record
 * deletion return through onResSuccess and onResFailure, told apart by request code. Child
 * deletion and photo upload build their own multipart requests with inline callbacks. The
 * childDetailModels list is shared with the adapter, so every change to it is followed by
 * notifyDataSetChanged. EventBus registration and the homeActivity reference both live from
 * onAttach to onDetach.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.button.MaterialButton;
import com.galnedex.growthbook.adapter.ChildDetailAdapter;
import com.galnedex.growthbook.databinding.FragmentChildDetailBinding;
import com.galnedex.growthbook.events.ChildDeleteEvent;
import com.galnedex.growthbook.events.ChildUpdatedEvent;
import com.galnedex.growthbook.interfaces.ChildDetailsInterface;
import com.galnedex.growthbook.model.ChildDetailModel;
import com.galnedex.growthbook.model.ChildRecordModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.DataPart;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.network.VolleyMultipartRequest;
import com.galnedex.growthbook.utils.CircleTransform;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import dagger.hilt.android.AndroidEntryPoint;
import androidx.fragment.app.Fragment;

@AndroidEntryPoint(Fragment.class)
public class ChildDetailFragment extends Hilt_ChildDetailFragment implements AppNetworkResponse, ChildDetailsInterface {

    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that window.
     */
    private FragmentChildDetailBinding binding;
    final String TAG = "ChildDetail";
    /**
     * Set in onAttach and cleared in onDetach, which is why goBackToPreviousScreen and
     * onResFailure check it for null.
     */
    HomeActivity homeActivity;
    ChildDetailAdapter childDetailAdapter;
    /**
     * The same list instance is handed to the adapter. setChildDetail clears and refills it, the
     * record-delete reply removes from it, and editRecord clears it.
     */
    ArrayList<ChildDetailModel> childDetailModels = new ArrayList<>();
    /**
     * The listing reply, the child-delete reply and the photo-upload reply all overwrite response,
     * so it holds whichever reply arrived last.
     */
    JSONObject response, responseItem;
    JSONArray responseData;
    /**
     * Read from the "childId" argument and stays null when the argument is missing.
     */
    String childId;
    String childName;
    @Inject
    LoadingDialog loadingDialog;
    /**
     * Id of the record most recently passed to deleteRecord, matched against rows when the delete
     * reply arrives.
     */
    String r_id;
    /**
     * Built once in onCreateView and reused for every record deletion; its buttons are rebound in
     * cancel_dialog each time.
     */
    Dialog cancelDialog;
    Bundle bundle;
    private Session sessionNew;
    Bitmap childImageBitmap;
    /**
     * imagePath, ChildGender, babyDOB, Weeks, Days and Preterm cache values from the last listing
     * reply so the edit screens can be filled without another request; the defaults remain until
     * the first successful load.
     */
    public String imagePath = "";
    public String ChildGender = "";
    public String babyDOB = "";
    String Weeks = "0";
    String Days="0";
    String Preterm="1";
    CustomFunction customFunction;

    /**
     * Rebuilt on each createDialog call and used only to confirm deleting the whole child.
     */
    private Dialog dialog;

    public ChildDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Registering here rather than in onCreateView keeps onChildUpdated live while the view is
     * rebuilt; EventBus throws if the same subscriber registers twice, so this must stay paired
     * with the unregister in onDetach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host is a HomeActivity; any other host throws ClassCastException here.
        homeActivity = ((HomeActivity) getActivity());
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChildDetailBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        customFunction=new CustomFunction();
        bundle = this.getArguments();

        if (bundle != null) {
            if (bundle.containsKey("childId")) {
                childId = bundle.getString("childId");
                Log.e("ChildId", childId);
            }
        }

        // The session token it returns is sent with every request this fragment makes.
        sessionNew = new Session(homeActivity);
        cancelDialog = new Dialog(getContext());
        cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelDialog.setContentView(R.layout.dialog_delete_confirm);
        cancelDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Passing this as ChildDetailsInterface lets each row call back into deleteRecord and
        // editRecord.
        childDetailAdapter = new ChildDetailAdapter(homeActivity, childDetailModels, this);
        binding.childDetailRecordRecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity, LinearLayoutManager.VERTICAL, false));
        binding.childDetailRecordRecyclerView.setHasFixedSize(true);
        binding.childDetailRecordRecyclerView.setAdapter(childDetailAdapter);

        // The root view must be focusable and focused to receive key events at all. Back is
        // consumed only on ACTION_UP; the matching ACTION_DOWN returns false, so each press pops
        // exactly once.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((view1, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    Log.i(TAG, "Back");
                    goBackToPreviousScreen();
                    return true;
                }
            }
            return false;
        });

        onClicked();

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
        getChildDetail();
    }

    /**
     * Shows the loader and posts c_id. The reply reaches onResSuccess or onResFailure under
     * REQ_POST_CHILD_LIST_TABLE, and those paths hide the loader.
     */
    public void getChildDetail() {
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }

        String url = "https://app-server.example/api/user/child_list_table2";
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only logged, and the request is still sent.
        try {
            jsonObject.put("c_id", childId);
            Log.e(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession(url, jsonObject, this, sessionNew.getSession(), Constants.REQ_POST_CHILD_LIST_TABLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        Log.e("ResSuccess", jsonObject + " : " + reqCode);

        // Request codes other than the two handled below are ignored.
        switch (reqCode) {
            case Constants.REQ_POST_CHILD_LIST_TABLE: {
                try {
                    response = jsonObject;
                    // Each getString throws if its key is missing, and the catch below only logs.
                    // For example, a reply without "Weeks" leaves childName, Preterm and Days
                    // already updated while no view is refreshed.
                    childName = response.getString("name");
                    Preterm = response.getString("Preterm");
                    Days = response.getString("Days");
                    Weeks = response.getString("Weeks");
                    binding.babyName.setText(childName);
                    // The server's yyyy-MM-dd date is reformatted to dd MMM yy for display, while
                    // babyDOB keeps the raw server string.
                    binding.babyDob.setText(homeActivity.getString(R.string.dob) + " " + customFunction.getFormatedDateTime(response.getString("dob"), "yyyy-MM-dd", "dd MMM yy"));
                    babyDOB = response.getString("dob");
                    binding.babyAge.setText(homeActivity.getString(R.string.age_show) + " " + response.getString("age"));
                    ChildGender = response.getString("gender");

                    // Any value other than "M", including an empty string, is shown as Female.
                    if (response.getString("gender").equals("M")) {
                        binding.babyGender.setText(homeActivity.getString(R.string.gender) + " Male");
                    } else {
                        binding.babyGender.setText(homeActivity.getString(R.string.gender) + " Female");
                    }
                    imagePath = response.getString("profile_image");

                    // Glide shows baby_color while loading and also when the URL fails to load.
                    Glide.with(homeActivity)
                            .load(response.getString("profile_image"))
                            .placeholder(R.drawable.baby_color)
                            .error(R.drawable.baby_color)
                            .into(binding.babyImage);
                    responseData = response.getJSONArray("data");
                    setChildDetail();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case Constants.REQ_POST_DELETE_CHILD_RECORD: {
                // The row whose id equals the stored r_id is removed locally, so the list is not
                // fetched again after a record is deleted.
                for (int i = 0; i < childDetailModels.size(); i++) {
                    if (childDetailModels.get(i).getId().equals(r_id)) {
                        childDetailModels.remove(i);
                    }
                }
                childDetailAdapter.notifyDataSetChanged();
            }
            break;
        }
    }

    /**
     * Rebuilds the list from responseData. The outer catch handles failures outside item parsing,
     * such as a null responseData, by hiding the list.
     */
    private void setChildDetail() {
        try {
            childDetailModels.clear();
            binding.childDetailRecordRecyclerView.setVisibility(View.VISIBLE);

            try {
                // entries are read starting from the second element
                for (int i = 1; i < responseData.length(); i++) {
                    // Each item must carry id, weight, height, head, arm and record_date. If one
                    // is missing, the catch below ends the loop early, keeps the rows already
                    // added, and still notifies the adapter.
                    responseItem = responseData.getJSONObject(i);
                    ChildDetailModel childDetailModel = new ChildDetailModel(responseItem.getString("id"),
                            responseItem.getString("weight"),
                            responseItem.getString("height"),
                            responseItem.getString("head"),
                            responseItem.getString("arm"),
                            responseItem.getString("record_date"));

                    // Items without unit fields default to kg for weight and cm for height.
                    if (responseItem.has("weight_type")) {
                        childDetailModel.setWeight_type(responseItem.getString("weight_type"));
                    } else {
                        childDetailModel.setWeight_type("kg");
                    }

                    if (responseItem.has("height_type")) {
                        childDetailModel.setHeight_type(responseItem.getString("height_type"));
                    } else {
                        childDetailModel.setHeight_type("cm");
                    }

                    childDetailModels.add(childDetailModel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                loadingDialog.hide();
            }
            // The parse-error path and the normal path both arrive here, so the loader is hidden
            // either way.
            childDetailAdapter.notifyDataSetChanged();
            loadingDialog.hide();
        } catch (Exception e) {
            e.printStackTrace();
            binding.childDetailRecordRecyclerView.setVisibility(View.GONE);
            loadingDialog.hide();
        }
    }

    /**
     * Only the listing and record-delete requests are handled. The toast is skipped when the
     * fragment is detached, but the loader is hidden in both cases.
     */
    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject jsonObject) {
        Log.e("ResFailure", reqCode + " : " + errMsg);
        if (reqCode == Constants.REQ_POST_CHILD_LIST_TABLE || reqCode == Constants.REQ_POST_DELETE_CHILD_RECORD) {
            if (homeActivity != null)
                Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
            loadingDialog.hide();
        }
    }

    /**
     * Called from an adapter row. It shows the shared confirm dialog and rebinds its buttons to
     * this record's id.
     */
    @Override
    public void deleteRecord(String r_id) {
        cancelDialog.show();
        this.r_id = r_id;
        cancel_dialog(r_id);
    }

    /**
     * The list is cleared before navigating away. The replace transaction destroys this view, and
     * onResume refills the list after Back returns here. Preterm is taken from the cached listing
     * reply, while every other value comes from the chosen row.
     */
    @Override
    public void editRecord(ChildDetailModel childDetailModel) {
        childDetailModels.clear();
        EditRecordFragment editRecordFragment = new EditRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("r_id", childDetailModel.getId());
        bundle.putString("child_name", childName);
        bundle.putString("record_date", childDetailModel.getRecord_date());
        bundle.putString("weight", childDetailModel.getWeight());
        bundle.putString("height", childDetailModel.getHeight());
        bundle.putString("head", childDetailModel.getHead());
        bundle.putString("arm", childDetailModel.getArm());
        bundle.putString("weight_type", childDetailModel.getWeight_type());
        bundle.putString("height_type", childDetailModel.getHeight_type());
        bundle.putString("preterm", Preterm);
        editRecordFragment.setArguments(bundle);
        homeActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment_container, editRecordFragment)
                .addToBackStack("editRecordFragment")
                .commit();
    }

    /**
     * setOnClickListener replaces the previous listener, so a later call rebinds the Delete button
     * to the newer r_id.
     */
    public void cancel_dialog(final String r_id) {
        MaterialButton tvDelete = (MaterialButton) cancelDialog.findViewById(R.id.llDelete);
        MaterialButton tvCancel = (MaterialButton) cancelDialog.findViewById(R.id.llCancel);

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "Delete Dialog");
                // The row stays visible until the server confirms; it is removed in onResSuccess.
                deleteRecordApi(r_id);
                cancelDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "Delete Dialog Exit");

                cancelDialog.dismiss();
            }
        });
    }

    /**
     * Shows no loader of its own, and onResFailure still calls hide on failure.
     */
    private void deleteRecordApi(String r_id) {
        String url = "https://app-server.example/api/user/delete_child_record_2";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("r_id", r_id);
            Log.e(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession(url, jsonObject, this, sessionNew.getSession(), Constants.REQ_POST_DELETE_CHILD_RECORD);
    }

    /**
     * Must run after binding is inflated, because every listener is attached to binding views.
     */
    public void onClicked() {
        binding.backLayout.setOnClickListener(view -> {
            goBackToPreviousScreen();
        });

        binding.babyImage.setOnClickListener(v -> {
            // ImagePicker crops the image to a square of at most 200 by 200 pixels, offers only
            // jpg, jpeg and png from the gallery, and saves into the external cache directory; its
            // result arrives in onActivityResult.
            ImagePicker.with(this)
                    .cropSquare()
                    .maxResultSize(200, 200)
                    .galleryMimeTypes(new String[]{"image/jpg", "image/jpeg", "image/png"})
                    .saveDir(requireContext().getExternalCacheDir())
                    .start();
        });

        // Both updateImage and imgDelete open the dialog that deletes the entire child, not a
        // single record.
        binding.updateImage.setOnClickListener(v -> {
            createDialog();
        });
        binding.imgDelete.setOnClickListener(v -> {
            createDialog();
        });
        binding.imgEdit.setOnClickListener(view -> {
            Constants.ISFROMCHILDRECORDETAIL=true;
            UpdateChildRecFragment updateChildRecFragment = new UpdateChildRecFragment();
            Bundle bundle = new Bundle();
            // The model is built from the cached listing values, with status left empty.
            ChildRecordModel childRecordModel = new ChildRecordModel();
            childRecordModel.setDob(babyDOB);
            childRecordModel.setId(childId);
            childRecordModel.setName(childName);
            childRecordModel.setProfile_image(imagePath);
            childRecordModel.setGender(ChildGender);
            childRecordModel.setStatus("");
            childRecordModel.setDays(Days);
            childRecordModel.setWeeks(Weeks);
            childRecordModel.setPreterm(Preterm);
            bundle.putSerializable("ChildRecordModel", childRecordModel);
            bundle.putString("from", "ChildDetailFragment");
            updateChildRecFragment.setArguments(bundle);
            // Because this transaction uses add rather than replace, this fragment stays resumed
            // underneath, and onResume does not run again when the new screen is popped. A
            // ChildUpdatedEvent, if posted, reloads the data through onChildUpdated.
            homeActivity.getSupportFragmentManager()
                    .beginTransaction().add(R.id.home_fragment_container, updateChildRecFragment)
                    .addToBackStack("updateChildFragment")
                    .commit();
        });

    }

    /**
     * Builds a new dialog each time, full width and centered, with a transparent window background
     * so the layout's own background shows through.
     */
    private void createDialog() {
        dialog = new Dialog(getActivity(), R.style.AddDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_confirm);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        initDialogComponents();
    }

    /**
     * Must run after setContentView, since findViewById searches the dialog's content view.
     */
    private void initDialogComponents() {
        MaterialButton dialogBtnCancel = (MaterialButton) dialog.findViewById(R.id.llCancel);
        MaterialButton dialogDeleteButton = (MaterialButton) dialog.findViewById(R.id.llDelete);

        dialogBtnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogDeleteButton.setOnClickListener(v -> {
            // The loader is hidden when a reply parses as JSON or when a network error occurs.
            if (!requireActivity().isFinishing()) {
                loadingDialog.show(requireActivity());
            }
            // Deletes by childId, meaning the whole child rather than one record.
            deleteChildRecord(childId);
            dialog.dismiss();
        });
    }

    // request to delete a child record
    private void deleteChildRecord(final String id) {

        String url = "https://app-server.example/api/user/delete_child_record";
        // On a reply that parses as JSON, the loader is hidden and the screen pops back whatever
        // the success value; only a "true" success shows the server's data text and posts
        // ChildDeleteEvent. A network error only shows a toast and hides the loader.
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                response -> {
                    String resultResponse = new String(response.data);
                    Log.e("resAnother", resultResponse);
                    try {
                        this.response = new JSONObject(resultResponse);
                        String success = this.response.getString("success");
                        String message = this.response.getString("data");
                        if (success.equals("true")) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new ChildDeleteEvent());
                        }
                        loadingDialog.hide();
                        goBackToPreviousScreen();
                    } catch (JSONException e) {
                        dialog.dismiss();
                        e.printStackTrace();
                    }
                },
                error -> {
                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    loadingDialog.hide();
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("child_id", id);
                Log.d("child===>>", params.toString());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("X-IW-SESSION", sessionNew.getSession());
                return headers;
            }

        };

        // A 10000 ms initial timeout with Volley's default retry count and backoff multiplier;
        // each retry grows the timeout by the current timeout times that multiplier.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Requests go through the app's one request queue.
        App.getInstance().getRequestQueue().add(multipartRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult");

        // For request code 2404, a successful result with data sets the image from its URI, and
        // ImagePicker.RESULT_ERROR shows the picker's error text.
        if (requestCode == 2404) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (data != null) {
                        setChildImage(data.getData());
                    }
                    break;
                case ImagePicker.RESULT_ERROR:
                    Toast.makeText(requireContext().getApplicationContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // For request code 203, the result is read through CropImage and a successful crop's URI
        // is applied the same way.
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                setChildImage(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(homeActivity, "Cropping failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The circular preview appears at once from the local URI. The upload happens only if the full
     * bitmap decodes; an IOException is logged and nothing is sent.
     */
    public void setChildImage(Uri uri) {
        Log.e(TAG, "imageCropped");
        Picasso.with(homeActivity).load(uri).transform(new CircleTransform())
                .placeholder(R.drawable.baby_color)
                .error(R.drawable.baby_color).into(binding.babyImage);

        try {
            childImageBitmap = MediaStore.Images.Media.getBitmap(homeActivity.getContentResolver(), uri);
            updateImage(childImageBitmap, childId);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends c_id and the photo as a multipart POST with the session header. A "true" success
     * reloads the details so the server's image URL replaces the local preview; otherwise the
     * server's data text is shown.
     */
    private void updateImage(final Bitmap bitmap, final String cId) {

        String url = "https://app-server.example/api/user/update_pic";
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        String resultResponse = new String(response.data);
                        Log.e("resAnother", resultResponse);
                        try {
                            ChildDetailFragment.this.response = new JSONObject(resultResponse);
                            String success = ChildDetailFragment.this.response.getString("success");
                            if (success.equals("true")) {
                                Toast.makeText(homeActivity, ChildDetailFragment.this.response.getString("data"), Toast.LENGTH_SHORT).show();
                                getChildDetail();
                            } else {
                                Toast.makeText(homeActivity, ChildDetailFragment.this.response.getString("data"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // An error without a message is only logged, so the user sees nothing in
                        // that case.
                        if (error.getMessage() != null) {
                            Toast.makeText(homeActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Timber.e("updateImage: %s", error.getMessage());
                        }
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("c_id", cId);
                Log.d("child", params.toString());
                return params;
            }

            /*
             * Here we are passing image by renaming it with a unique name
             * */
            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // With a null bitmap the request carries only the c_id field and no file part.
                if (bitmap != null) {
                    // The file part is named after the current millisecond clock value with .jpg
                    // appended.
                    long imageName = System.currentTimeMillis();
                    params.put("userfile", new DataPart(imageName + ".jpg", getFileDataFromDrawable(bitmap)));
                }
                return params;
            }


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("X-IW-SESSION", sessionNew.getSession());
                return headers;
            }

        };

        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().getRequestQueue().add(multipartRequest);
    }

    /**
     * Compresses to JPEG at quality 60 in memory and returns the bytes. The log line prints the
     * array's type and hash, not its contents.
     */
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        Log.e("byte", byteArrayOutputStream.toByteArray().toString());
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Pops one back-stack entry and does nothing once the fragment is detached.
     */
    private void goBackToPreviousScreen() {
        if (homeActivity != null) {
            homeActivity.getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Delivered on the main thread because it shows the loader and leads to view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildUpdated(ChildUpdatedEvent event) {
        Timber.d("onChildUpdated:");
        getChildDetail();
    }
}
