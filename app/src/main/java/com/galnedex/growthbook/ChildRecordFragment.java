/*
 * Shows the user's child records in a vertical RecyclerView, fetched from the server, and lets the
 * user open, edit, add or delete a child. onCreateView requests the list with the session token,
 * builds the adapter over the shared childRecordModels list, and wires the buttons. The list reply
 * comes back through onResSuccess or onResFailure, which refill that list and switch between the
 * list and the empty-state view. Deleting goes through a confirmation dialog and a multipart POST
 * that removes the row by position on success. Add, update and delete EventBus events each reload
 * the whole list.
 */
package com.galnedex.growthbook;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galnedex.growthbook.utils.Constants;
import com.google.android.material.button.MaterialButton;
import com.galnedex.growthbook.adapter.ChildRecordAdapter;
import com.galnedex.growthbook.databinding.FragmentChildRecordBinding;
import com.galnedex.growthbook.events.ChildAddedEvent;
import com.galnedex.growthbook.events.ChildDeleteEvent;
import com.galnedex.growthbook.events.ChildUpdatedEvent;
import com.galnedex.growthbook.model.ChildRecordModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.network.VolleyMultipartRequest;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;
import com.galnedex.growthbook.utils.SetLocaleKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ChildRecordFragment extends Fragment implements AppNetworkResponse {
    final String TAG = "ChildRecordFrag";
    HomeActivity homeActivity;
    private FragmentChildRecordBinding binding;
    LoadingDialog loadingDialog;
    private Session sessionNew;
    /**
     * response holds the last parsed server reply, written by both the list and the delete
     * callbacks; responseItem is only the current element while setChildRecordList loops.
     */
    JSONObject response, responseItem;
    /**
     * The "data" array of the last list reply, or an empty array after a failed fetch;
     * setChildRecordList reads from it.
     */
    JSONArray responseData;
    /**
     * The same instance is handed to the adapter in setData, so it is only changed in place
     * (clear, add, remove) and never reassigned; otherwise the adapter would keep showing the old
     * list.
     */
    ArrayList<ChildRecordModel> childRecordModels = new ArrayList<>();
    ChildRecordAdapter childRecordAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException here. The reference is used for fragment transactions, toasts and the
        // session.
        homeActivity = (HomeActivity) getActivity();
        // Registered from attach to detach rather than with the view, so reload events are
        // received whenever the fragment is attached, even while covered by another fragment.
        EventBus.getDefault().register(this);
    }



    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
        EventBus.getDefault().unregister(this);
    }

    public ChildRecordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Applies the locale before inflating, so text in the inflated layout uses it.
        SetLocaleKt.setLocale(getActivity());

        binding = FragmentChildRecordBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        loadingDialog = LoadingDialog.INSTANCE;
        // Created from the host activity; both the list request and the delete header read its
        // session token.
        sessionNew = new Session(homeActivity);
        // The reply is handled in onResSuccess, which calls setChildRecordList and notifies
        // childRecordAdapter, so setData must have created the adapter by the time that reply is
        // processed.
        getChildList();
        setData();
        onClicked();

        // The root must be focusable and hold focus to receive key events at all.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            // Back is consumed only on ACTION_UP and pops this fragment. ACTION_DOWN and every
            // other key return false, so the system handles them.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    Log.i(TAG, "Back");
                    requireActivity().getSupportFragmentManager().popBackStack();
                    return true;
                }
                return false;
            }
            return false;
        });


        return view;
    }

    //For set OnResume
    @Override
    public void onResume() {
        super.onResume();
    }


    //For set onDestroy View
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the fragment no longer holds the destroyed view hierarchy.
        binding = null;
    }

    /**
     * The loading dialog is shown only while attached. The request code REQ_GET_CHILD_LIST is what
     * routes the reply into the list branches of onResSuccess and onResFailure.
     */
    public void getChildList() {
        if (getActivity() != null) {
            loadingDialog.show(getActivity());
        }
        Volley.getInstance().getSession("https://app.example/api/user/child_list", ChildRecordFragment.this, sessionNew.getSession(), Constants.REQ_GET_CHILD_LIST);
    }

    /**
     * Rebuilds childRecordModels from responseData. The seven fields id through age are required,
     * because getString throws when a key is missing. Example: with three items where the second
     * lacks "age", only the first is added, the catch shows the no-data view, and the size check
     * below then sees one item and shows the list instead.
     */
    private void setChildRecordList() {

        try {
            childRecordModels.clear();

            try {
                Log.d("Array====", String.valueOf(responseData.toString()));

                for (int i = 0; i < responseData.length(); i++) {

                    responseItem = responseData.getJSONObject(i);
                    ChildRecordModel typeObject = new ChildRecordModel();
                    typeObject.setId(responseItem.getString("id"));
                    typeObject.setName(responseItem.getString("name"));
                    typeObject.setDob(responseItem.getString("dob"));
                    typeObject.setProfile_image(responseItem.getString("profile_image"));
                    typeObject.setGender(responseItem.getString("gender"));
                    typeObject.setStatus(responseItem.getString("status"));
                    typeObject.setAge(responseItem.getString("age"));
                    // Preterm, Weeks and Days are optional; when a key is absent the model field
                    // is left unset.
                    if (responseItem.has("Preterm")) {
                        typeObject.setPreterm(responseItem.getString("Preterm"));
                    }
                    if (responseItem.has("Weeks")) {
                        typeObject.setWeeks(responseItem.getString("Weeks"));
                    }
                    if (responseItem.has("Days")) {
                        typeObject.setDays(responseItem.getString("Days"));
                    }
                    childRecordModels.add(typeObject);
                }
                Log.d("Lisr===>", String.valueOf(childRecordModels.size()));


            } catch (JSONException e) {
                e.printStackTrace();
                binding.clNoDataFound.setVisibility(View.VISIBLE);

            }
            // A full refresh, because the whole list may have changed.
            childRecordAdapter.notifyDataSetChanged();

            // Runs after the parse even when it failed part-way, so visibility always follows how
            // many records were actually loaded.
            if(childRecordModels.size()>0){
                binding.childRecordRecyclerView.setVisibility(View.VISIBLE);
                binding.clNoDataFound.setVisibility(View.GONE);
            } else {
                binding.childRecordRecyclerView.setVisibility(View.GONE);
                binding.clNoDataFound.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//For Set Data
    private void setData() {
        childRecordAdapter = new ChildRecordAdapter(requireContext(), childRecordModels, sessionNew, new ChildRecordAdapter.OnItemClickListener() {
            @Override
            public void onClick(ChildRecordModel item) {
                // The detail screen receives only the child id.
                Bundle bundle=new Bundle();
                bundle.putString("childId",item.getId());

                ChildDetailFragment childDetailFragment = new ChildDetailFragment();
                childDetailFragment.setArguments(bundle);

                // add rather than replace keeps this fragment and its view underneath. Popping the
                // back stack returns here with the list still showing.
                homeActivity.getSupportFragmentManager().beginTransaction()
                        .add(R.id.home_fragment_container, childDetailFragment)
                        .addToBackStack("childDetailFragment")
                        .commit();
            }

            @Override
            public void onEdit(ChildRecordModel item) {
                UpdateChildRecFragment updateChildRecFragment = new UpdateChildRecFragment();
                Bundle bundle = new Bundle();
                // Passes the whole model, which putSerializable requires to be Serializable,
                // together with a fixed caller tag under "from".
                bundle.putSerializable("ChildRecordModel", item);
                bundle.putString("from", "ChildRecordFragment");
                updateChildRecFragment.setArguments(bundle);
                homeActivity.getSupportFragmentManager().beginTransaction()
                        .add(R.id.home_fragment_container, updateChildRecFragment)
                        .addToBackStack("updateChildFragment")
                        .commit();
            }

            @Override
            public void onDelete(ChildRecordModel item, int possition) {
                // The adapter position is carried through the dialog to the delete request, so the
                // same row can be removed when the server confirms.
                createDialog(item.getId(), possition);
            }
        });
        binding.childRecordRecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity, LinearLayoutManager.VERTICAL, false));

        binding.childRecordRecyclerView.setHasFixedSize(true);
        binding.childRecordRecyclerView.setAdapter(childRecordAdapter);
    }

//For set OnClick
    public void onClicked() {
        binding.backLayout.setOnClickListener(view -> {
            Log.e(TAG, "onBackPressed");
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        binding.addChild.setOnClickListener(view -> {
            AddChildFragment addChildFragment = new AddChildFragment();
            Bundle bundle = new Bundle();
            // Marks the add screen's caller with a fixed "homeFrag" tag.
            bundle.putString("from", "homeFrag");
            addChildFragment.setArguments(bundle);
            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, addChildFragment)
                    .addToBackStack("addChildFragment")
                    .commit();
        });
    }

//For Create Dialog Box
    private void createDialog(String id, int position) {
        Dialog dialog = new Dialog(requireContext(), R.style.AddDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_confirm);

        // Copies the window's current attributes, then forces full width, content height and
        // centring. The transparent background lets the layout's own shape show.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
        // Called after setContentView has set the layout, so the buttons can be looked up on the
        // dialog.
        initDialogComponents(dialog, id, position);

    }

//For Init Dialog Components
    private void initDialogComponents(Dialog dialog, String id, int position) {

        MaterialButton llCancel = dialog.findViewById(R.id.llCancel);
        MaterialButton llDelete = dialog.findViewById(R.id.llDelete);

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed as soon as the request is queued. The loading dialog
                // stays until either delete listener hides it.
                if(getActivity()!=null) {
                    loadingDialog.show(getActivity());
                }
                deleteChildRecord(id, position);
                dialog.dismiss();
            }
        });
    }

//For Delete Child Record
    private void deleteChildRecord(String id, int position) {

        // Sends child_id as a form parameter and the session token as the X-IW-SESSION header. It
        // goes straight to the app request queue, so its reply arrives in these listeners and
        // never in onResSuccess.
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://app.example/api/user/delete_child_record", new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                String resultResponse = new String(response.data);
                Log.e("resAnother", resultResponse);
                try {
                    ChildRecordFragment.this.response = new JSONObject(resultResponse);
                    String success = ChildRecordFragment.this.response.getString("success");
                    String data = ChildRecordFragment.this.response.getString("data");

                    // success is compared as the string "true". Any other value leaves the list
                    // unchanged, but the loading dialog is still hidden and visibility is
                    // rechecked.
                    if (success.equals("true")) {
                        Toast.makeText(homeActivity, data, Toast.LENGTH_SHORT).show();
                        // Removes by the position captured when the dialog opened. Example:
                        // deleting the row at position 2 of 5 leaves 4, and notifyItemRemoved(2)
                        // animates just that row.
                        childRecordModels.remove(position);
                        childRecordAdapter.notifyItemRemoved(position);
                    }
                    loadingDialog.hide();

                    if(childRecordModels.size()>0){
                        binding.childRecordRecyclerView.setVisibility(View.VISIBLE);
                        binding.clNoDataFound.setVisibility(View.GONE);
                    } else {
                        binding.childRecordRecyclerView.setVisibility(View.GONE);
                        binding.clNoDataFound.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    // On unparseable JSON the dialog is hidden and the list is left as it was.
                    loadingDialog.hide();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.hide();
                // Shows Volley's error message, which may be null for some errors.
                Toast.makeText(homeActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("child_id", id);
                Log.d("child===>>", params.toString());
                return params;
            }

            @Override   /** Passing some request headers */
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("X-IW-SESSION", sessionNew.getSession());
                return params;
            }
        };

        // Waits 10 seconds for each attempt and uses Volley's default retry count and backoff
        // multiplier.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        App.getInstance().getRequestQueue().add(volleyMultipartRequest);
    }

    @Override
    public void onResSuccess(JSONObject response, int requestCode) {
        Log.e("ResSuccess", response + " : " + requestCode);
        if (requestCode == Constants.REQ_GET_CHILD_LIST) {
            loadingDialog.hide();
            ChildRecordFragment.this.response = response;
            try {
                responseData = ChildRecordFragment.this.response.getJSONArray("data");
                setChildRecordList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResFailure(String statusCode, String errorMessage, int requestCode, JSONObject errorBody) {
        Log.e("ResFailure", requestCode + " : " + errorMessage);
        if (requestCode == Constants.REQ_GET_CHILD_LIST) {
            loadingDialog.hide();
            // Only this exact message ends the session path: it opens LoginActivity and finishes
            // the host, so the user is taken off this screen.
            if (errorMessage.equals("Login Failed, Please Login Again.")) {
                Toast.makeText(homeActivity, errorMessage, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(homeActivity, LoginActivity.class));
                homeActivity.finish();
            } else {
                if (homeActivity != null)
                    Toast.makeText(homeActivity, errorMessage, Toast.LENGTH_SHORT).show();
                // Any other failure resets the data to an empty array, so setChildRecordList
                // clears the list and shows the no-data view.
                responseData = new JSONArray();
                setChildRecordList();
            }
        }
    }


    // Reload the list when a child is added
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onChildAdded(ChildAddedEvent event) {
        // Delivered on the main thread because the reload shows a dialog and later updates views.
        Timber.d("onChildAdded:");
        getChildList();
    }

    // Reload the list when a child is updated

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onChildUpdated(ChildUpdatedEvent event) {
        Timber.d("onChildUpdated:");
        // Refetches the whole list instead of patching the one changed row.
        getChildList();
    }

    // Reload the list when a child is deleted
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onChildDeleted(ChildDeleteEvent event) {
        // Refetches after a delete event from another screen; deletes made here already removed
        // their row locally.
        Timber.d("onChildDeleted:");
        getChildList();
    }


}
