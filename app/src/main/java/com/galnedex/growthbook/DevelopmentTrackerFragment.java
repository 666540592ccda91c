/*
 * Screen that picks a child and an age category and shows which of four development areas are
 * already complete for that pair. On view creation it requests the child list and the age list in
 * parallel and shows a loading dialog. Picking a child from the name dialog asks the server for
 * that child's age category. A child and an age both set triggers a completion check that turns
 * the four area cards green. Tapping an area card opens the question screen with the chosen age
 * and child. All network results come back through onResSuccess and onResFailure, routed by
 * request code.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galnedex.growthbook.adapter.ChildAgeAdapter;
import com.galnedex.growthbook.adapter.ChildNameAdapter;
import com.galnedex.growthbook.analytics.Analytics;
import com.galnedex.growthbook.databinding.FragmentDevelopmentTrackerBinding;
import com.galnedex.growthbook.interfaces.ChildSelectionInterface;
import com.galnedex.growthbook.model.ChildAgeModel;
import com.galnedex.growthbook.model.ChildNameModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import dagger.hilt.android.AndroidEntryPoint;
import androidx.fragment.app.Fragment;

/**
 * Hilt injects loadingDialog before onCreateView runs. The fragment is also the selection callback
 * for both dialog adapters and the response listener for every request it sends.
 */
@AndroidEntryPoint(Fragment.class)
public class DevelopmentTrackerFragment extends Hilt_DevelopmentTrackerFragment implements ChildSelectionInterface, AppNetworkResponse {

    final String TAG="DevTrackFrag";
    /**
     * Holds the view binding only between onCreateView and onDestroyView, where it is set back to
     * null.
     */
    private FragmentDevelopmentTrackerBinding binding = null;

    /**
     * Shown once in onCreateView. It is hidden when the age list has loaded, when a response
     * handler throws, or when a request fails.
     */
    @Inject
    LoadingDialog loadingDialog;
    private int is_group_admin;

    /**
     * Set from getActivity() on attach, so the host must be a HomeActivity or the cast throws
     * ClassCastException. It is cleared on detach.
     */
    HomeActivity homeActivity;

    /**
     * Backing lists handed to the two adapters. They are created once in the constructor and
     * refilled in place on each response, so the adapters keep the same list instances.
     */
    ArrayList<ChildAgeModel> childAgeModels;
    ArrayList<ChildNameModel> childNameModels;

    ChildAgeAdapter childAgeAdapter;
    ChildNameAdapter childNameAdapter;

    RecyclerView childAgeRecyclerView;
    RecyclerView childNameRecyclerView;

    /**
     * Built once per view in onCreateView. They stay hidden until the matching selector card is
     * tapped.
     */
    Dialog ageDialog;
    Dialog nameDialog;

    LinearLayout closeName, closeAge;
    private FirebaseAnalytics mFirebaseAnalytics;

    private MySharedPref mySharedPref;

    /**
     * Scratch fields reused by every response branch. They hold only the most recent response
     * being parsed.
     */
    JSONObject response, responseItem;
    JSONArray responseData, responseData2;
    private Session sessionNew;
    /**
     * "0" means nothing is chosen yet, for both childID and ageId. Requests and navigation check
     * for this value before using either id.
     */
    String childID = "0";
    String ageId = "0";

    public DevelopmentTrackerFragment() {
        // Required empty public constructor
        childAgeModels = new ArrayList<>();
        childNameModels = new ArrayList<>();
    }

    /**
     * This older overload and the Context overload below both capture the host activity, whichever
     * one the platform calls.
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
     * Dropping the activity reference after detach lets the failure handlers test homeActivity for
     * null before showing toasts.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    /**
     * Builds the view, wires both selection dialogs to their adapters, then starts the two list
     * requests. setupUi runs after the requests are sent, but the click listeners are attached
     * before any response can be delivered on the main thread.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDevelopmentTrackerBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Session supplies the token sent with every request, and MySharedPref supplies stored
        // flags such as is_group_admin.
        sessionNew = new Session(homeActivity);
        mySharedPref = new MySharedPref(homeActivity);
        is_group_admin = mySharedPref.getInteger("is_group_admin");

        // The age dialog's close button and list are looked up inside the dialog's own layout, not
        // the fragment view.
        ageDialog = new Dialog(homeActivity);
        ageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ageDialog.setContentView(R.layout.dialog_age);
        closeAge = ageDialog.findViewById(R.id.closeLayout);

        nameDialog = new Dialog(homeActivity);
        nameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nameDialog.setContentView(R.layout.dialog_name);
        closeName = nameDialog.findViewById(R.id.closeLayout);
        childAgeRecyclerView = ageDialog.findViewById(R.id.childAgeRecyclerView);
        // Passing this fragment as the adapter callback means a row tap calls setChildAge or
        // setChildName below.
        childAgeAdapter = new ChildAgeAdapter(childAgeModels, requireContext(), DevelopmentTrackerFragment.this);
        childAgeRecyclerView.setHasFixedSize(true);
        childAgeRecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity, LinearLayoutManager.VERTICAL, false));
        childAgeRecyclerView.setAdapter(childAgeAdapter);
        childAgeRecyclerView.setNestedScrollingEnabled(false);

        childNameRecyclerView = nameDialog.findViewById(R.id.childNameRecyclerView);
        childNameAdapter = new ChildNameAdapter(childNameModels, getContext(), DevelopmentTrackerFragment.this);
        childNameRecyclerView.setHasFixedSize(true);
        childNameRecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity, LinearLayoutManager.VERTICAL, false));
        childNameRecyclerView.setAdapter(childNameAdapter);
        childNameRecyclerView.setNestedScrollingEnabled(false);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());

        // The root view must be focusable and hold focus to receive hardware key events at all.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only on ACTION_UP keeps one back press from popping the back stack twice,
            // once for the down event and once for the up event.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Log.i(TAG, "Back");
                requireActivity().getSupportFragmentManager().popBackStack();
                return true;
            }
            return false;
        });

        // Showing a dialog on a finishing activity would fail, so the show is skipped in that
        // case.
        if (!requireActivity().isFinishing())
            loadingDialog.show(requireActivity());

        // Both requests are in flight at once, so their responses can arrive in either order. The
        // age handler copes with this by selecting its first item only while ageId is still "0".
        getChildName();
        getChildAge();
        setupUi();

        return binding.getRoot();
    }

    /**
     * GET of the children list. The response is handled under REQ_GET_CHILD_NAME_DETAILS in
     * onResSuccess.
     */
    private void getChildName() {
        Volley.getInstance().getSession("https://app-server.example/api/development/child_name_details", DevelopmentTrackerFragment.this, sessionNew.getSession(), Constants.REQ_GET_CHILD_NAME_DETAILS);
    }

    /**
     * GET of the age category list. It is handled under REQ_GET_NAME_AGE_DETAILS, and that handler
     * hides the loading dialog on success.
     */
    private void getChildAge() {
        Volley.getInstance().getSession("https://app-server.example/api/development/age_category_details", DevelopmentTrackerFragment.this, sessionNew.getSession(), Constants.REQ_GET_NAME_AGE_DETAILS);
    }

    /**
     * Posts the current child and age pair. The reply lists the completed area codes, which
     * REQ_POST_CHECK_COMPLETE_ANSWER turns into ticks. Callers send it only when both ids are not
     * "0".
     */
    private void getCheckAnsweredCategory() {
        JSONObject params = new JSONObject();
        try {
            params.put("c_id", childID);
            params.put("age_id", ageId);
            Log.e(TAG, params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession("https://app-server.example/api/development/check_complete_answers", params, DevelopmentTrackerFragment.this, sessionNew.getSession(), Constants.REQ_POST_CHECK_COMPLETE_ANSWER);
    }

    /**
     * Asks the server for the age category stored for a child. The reply calls setChildAge, which
     * can then start the completion check. The "0" id of the placeholder row sends nothing.
     */
    private void getSelectedAgeCategory(String c_id) {
        if (!c_id.equals("0")) {
            JSONObject params = new JSONObject();
            try {
                params.put("c_id", c_id);
                Log.e(TAG, params.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Volley.getInstance().postSession("https://app-server.example/api/development/select_age_category_v1", params, DevelopmentTrackerFragment.this, sessionNew.getSession(), Constants.REQ_POST_SELECT_AGE_CATEGORY);
        }
    }

    /**
     * Wires the back button, the four area cards, the two selector cards and the dialog close
     * buttons. The closeAge and closeName views must already be looked up, which onCreateView does
     * first.
     */
    private void setupUi() {
        binding.backLayout.setOnClickListener(view -> {
            Log.i(TAG, "Back");
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        // The codes "1" to "4" passed here are the same codes the completion check returns. Code
        // "1" is social, "2" is language, "3" is mental and "4" is movement.
        binding.developmentTrackerSocialLayout.setOnClickListener(view -> goToQuestion("1"));

        binding.developmentTrackerLanguageLayout.setOnClickListener(view -> goToQuestion("2"));

        binding.developmentTrackerMentalLayout.setOnClickListener(view -> goToQuestion("3"));

        binding.developmentTrackerMovementLayout.setOnClickListener(view -> goToQuestion("4"));

        binding.developmentTrackerSelectChildAgeLayout.setOnClickListener(view -> ageDialog.show());

        // With no children loaded, an empty dialog would open, so a toast asks the user to add a
        // child first.
        binding.developmentTrackerSelectChildNameLayout.setOnClickListener(view -> {
            if (!childNameModels.isEmpty()) {
                nameDialog.show();
            } else {
                if(getContext()!=null)
                    Toast.makeText(getContext(), R.string.need_to_add_child, Toast.LENGTH_LONG).show();
            }
        });

        closeName.setOnClickListener(view -> nameDialog.dismiss());

        closeAge.setOnClickListener(view -> ageDialog.dismiss());
    }

    /**
     * Navigation is blocked until an age is chosen. The child id is optional and is left out of
     * the bundle while it is still "0".
     */
    private void goToQuestion(String type) {
        if (ageId.equals("0")) {
            Toast.makeText(homeActivity, homeActivity.getString(R.string.select_age), Toast.LENGTH_SHORT).show();
        } else {
            DevelopmentQuestionFragment developmentQuestionFragment = new DevelopmentQuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("ageId", ageId);
            // The age label is read from the on-screen text, which setChildAge keeps in step with
            // ageId.
            bundle.putString("childAge", binding.developmentTrackerChildAgeText.getText().toString());
            if (!childID.equals("0"))
                bundle.putString("childId", childID);

            developmentQuestionFragment.setArguments(bundle);

            // add() rather than replace() keeps this fragment's view under the question screen.
            // The named back-stack entry makes back return here.
            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, developmentQuestionFragment)
                    .addToBackStack("developmentTrackerFragment")
                    .commit();
        }
    }

    /**
     * Called by the age adapter, and also internally when a list or server default sets the age.
     * It updates the label and ageId, closes the dialog, and runs the completion check once a
     * child is also chosen.
     */
    @Override
    public void setChildAge(String ageId, String age) {
        Log.e(TAG, "Selected Age : " + age);
        binding.developmentTrackerChildAgeText.setText(age);
        this.ageId = ageId;
        ageDialog.dismiss();

        // The check uses the parameter ageId, which equals this.ageId after the assignment above.
        if (!ageId.equals("0") && !childID.equals("0"))
            getCheckAnsweredCategory();
    }

    /**
     * Called by the name adapter and by the child-list handler. It stores the child, asks for that
     * child's saved age category, and may also start a completion check with the age selected now.
     */
    @Override
    public void setChildName(String id, String name) {
        Log.e(TAG, "Selected Name : " + name);
        childID = id;
        binding.developmentTrackerChildNameText.setText(name);
        nameDialog.dismiss();

        getSelectedAgeCategory(childID);

        // The check can run twice for one child pick: once here with the current age, and again
        // when the saved age category arrives through setChildAge.
        if (!ageId.equals("0") && !childID.equals("0"))
            getCheckAnsweredCategory();
    }

    /**
     * Routes each response by request code. Any exception while parsing or binding is caught per
     * branch and hides the loading dialog, so the spinner never stays up after a malformed reply.
     */
    @Override
    public void onResSuccess(JSONObject response, int req_code) {
        Log.e("ResSuccess", response + " : " + req_code);
        switch (req_code) {
            case Constants.REQ_GET_CHILD_NAME_DETAILS:
                this.response = response;
                try {
                    responseData = this.response.getJSONArray("data");
                    childNameModels.clear();
                    childNameRecyclerView.setVisibility(View.VISIBLE);
                    if (!(childNameModels.size() == 0)) {
                        childNameModels.add(new ChildNameModel("0", homeActivity.getString(R.string.select_child)));
                    } else {
                        // The loop index starts at 1 and reads item i - 1, so it visits every
                        // element of data in order, from index 0 to length - 1.
                        for (int i = 1; i <= responseData.length(); i++) {
                            responseItem = responseData.getJSONObject(i - 1);
                            childNameModels.add(new ChildNameModel(responseItem.getString("id"), responseItem.getString("name")));
                        }
                        childNameAdapter.notifyDataSetChanged();

                        // The first child becomes the default selection. An empty data array makes
                        // get(0) throw, which the catch below handles by hiding the loading
                        // dialog.
                        binding.developmentTrackerChildNameText.setText(childNameModels.get(0).getName());
                        setChildName(childNameModels.get(0).getId(), childNameModels.get(0).getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.hide();
                }
                break;
            case Constants.REQ_GET_NAME_AGE_DETAILS:
                this.response = response;
                try {
                    responseData2 = this.response.getJSONArray("data");
                    // This list lasts as long as the fragment, so it is cleared and then filled
                    // from the response each time.
                    childAgeModels.clear();
                    if (!(childAgeModels.size() == 0)) {
                        childAgeModels.add(new ChildAgeModel("0", homeActivity.getString(R.string.select_age), "NA"));
                    } else {
                        // For example, with data [{id "5", age "0-3 months"}, {id "6", ...}] and
                        // no age chosen yet, i == 0 calls setChildAge("5", "0-3 months") before
                        // that row is added to the list.
                        for (int i = 0; i < responseData2.length(); i++) {
                            responseItem = responseData2.getJSONObject(i);

                            // The first age category becomes the selection, unless the child's
                            // own category (128) arrived first, and it triggers the completion
                            // check if a child is already chosen.
                            if (i == 0 && ageId.equals("0")) {
                                setChildAge(responseItem.getString("id"), responseItem.getString("age"));
                            }

                            Log.e("age", responseItem.getString("id") + "  :  " + responseItem.getString("age"));

                            childAgeModels.add(new ChildAgeModel(responseItem.getString("id"), responseItem.getString("age"), "NA"));
                        }
                        childAgeAdapter.notifyDataSetChanged();

                        // The loading dialog is hidden only here on the success path. The
                        // child-list handler leaves it to this branch.
                        loadingDialog.hide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.hide();
                }
                break;
            case Constants.REQ_POST_CHECK_COMPLETE_ANSWER:
                try {
                    // Every tick is hidden and every card reset to grey first, so areas completed
                    // under a previous child or age do not stay marked.
                    binding.developmentTrackerEmotionalTick.setVisibility(View.GONE);
                    binding.developmentTrackerLanguageTick.setVisibility(View.GONE);
                    binding.developmentTrackerCognitiveTick.setVisibility(View.GONE);
                    binding.developmentTrackerMovementTick.setVisibility(View.GONE);
                    binding.developmentTrackerSocialLayout.setStrokeColor(requireActivity().getResources().getColor(R.color.light_grey));
                    binding.developmentTrackerLanguageLayout.setStrokeColor(requireActivity().getResources().getColor(R.color.light_grey));
                    binding.developmentTrackerMovementLayout.setStrokeColor(requireActivity().getResources().getColor(R.color.light_grey));
                    binding.developmentTrackerMentalLayout.setStrokeColor(requireActivity().getResources().getColor(R.color.light_grey));

                    this.response = response;
                    responseData = this.response.getJSONArray("data");
                    for (int i = 0; i < responseData.length(); i++) {
                        int type = -1;
                        // Maps a returned code to an index, for example "3" becomes 2, which shows
                        // the cognitive tick and turns the mental card green. An unknown code
                        // leaves type at -1 and matches no case below.
                        switch (responseData.getString(i)) {
                            case "1":
                                type = 0;
                                break;
                            case "2":
                                type = 1;
                                break;
                            case "3":
                                type = 2;
                                break;
                            case "4":
                                type = 3;
                                break;
                        }
                        switch (type) {
                            case 0:
                                binding.developmentTrackerEmotionalTick.setVisibility(View.VISIBLE);
                                binding.developmentTrackerSocialLayout.setStrokeColor(requireActivity().getResources().getColor(R.color.green_new));
                                break;
                            case 1:
                                binding.developmentTrackerLanguageTick.setVisibility(View.VISIBLE);
                                binding.developmentTrackerLanguageLayout.setStrokeColor(requireActivity().getResources().getColor(R.color.green_new));
                                break;
                            case 2:
                                binding.developmentTrackerCognitiveTick.setVisibility(View.VISIBLE);
                                binding.developmentTrackerMentalLayout.setStrokeColor(requireActivity().getResources().getColor(R.color.green_new));
                                break;
                            case 3:
                                binding.developmentTrackerMovementTick.setVisibility(View.VISIBLE);
                                binding.developmentTrackerMovementLayout.setStrokeColor(requireActivity().getResources().getColor(R.color.green_new));
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.hide();
                }
                break;
            // The reply's data object carries the child's stored age category. Applying it through
            // setChildAge overrides any age picked earlier and may start the completion check.
            case Constants.REQ_POST_SELECT_AGE_CATEGORY:
                try {
                    this.response = response;
                    responseItem = this.response.getJSONObject("data");
                    setChildAge(responseItem.getString("id"), responseItem.getString("age"));
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.hide();
                }
                break;
        }
    }

    /**
     * Each request code hides the loading dialog. A session-expired message sends the user to
     * LoginActivity and finishes the host activity. Other messages are shown as toasts.
     */
    @Override
    public void onResFailure(String code, String message, int req_code, JSONObject response) {
        Log.e("ResFailure", req_code + " : " + message);
        switch (req_code) {
            case Constants.REQ_GET_CHILD_NAME_DETAILS:
            case Constants.REQ_GET_NAME_AGE_DETAILS:
                loadingDialog.hide();
                // Session expiry is detected only by this exact message text from the server.
                if (message.equals("Login Failed, Please Login Again.")) {
                    Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(homeActivity, LoginActivity.class));
                    homeActivity.finish();
                } else {
                    if (homeActivity != null)
                        Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();
                }
                break;
            case Constants.REQ_POST_CHECK_COMPLETE_ANSWER:
                loadingDialog.hide();
                if (message.equals("Login Failed, Please Login Again.")) {
                    Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(homeActivity, LoginActivity.class));
                    homeActivity.finish();
                } else {
                    if (message != null && !message.isEmpty()) {
                        if (homeActivity != null)
                            Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }

                    // The binding may already be null if the view was destroyed before the failure
                    // arrived. In that case the tick reset is skipped.
                    if (binding != null) {
                        binding.developmentTrackerEmotionalTick.setVisibility(View.GONE);
                        binding.developmentTrackerLanguageTick.setVisibility(View.GONE);
                        binding.developmentTrackerCognitiveTick.setVisibility(View.GONE);
                        binding.developmentTrackerMovementTick.setVisibility(View.GONE);
                    }
                }
                break;
            case Constants.REQ_POST_SELECT_AGE_CATEGORY:
                loadingDialog.hide();
                if (message.equals("Login Failed, Please Login Again.")) {
                    Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(homeActivity, LoginActivity.class));
                    homeActivity.finish();
                } else {
                    if (message != null && !message.isEmpty()) {
                        if (homeActivity != null)
                            Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Reports the screen as started each time the fragment resumes. onDestroyView reports the
     * matching stop.
     */
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView(true);
    }


    @Override
    public void onDestroyView() {
        // The response handlers above write to binding, which is set to null below. Requests
        // queued under Constants.tag_json_obj are cancelled through the App instance first.
        super.onDestroyView();
        ((App) homeActivity.getApplicationContext()).cancelPendingRequests(Constants.tag_json_obj);
        // Clears any views added to this container before the binding is released.
        binding.fragDevelopmentRelNative.removeAllViews();
        binding = null;
        recordScreenView(false);
    }

    /*
     * Analytics
     * */
    private void recordScreenView(Boolean isStart) {
        // The screen name is fixed. isStart tells the analytics call whether the screen opened or
        // closed. A JSONException from the report is logged and does not crash the fragment.
        try {
            Analytics.reportScreen("Development Tracker Screen", isStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
