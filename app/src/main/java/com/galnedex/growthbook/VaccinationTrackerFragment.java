/*
 * Shows a child's vaccination schedule as expandable categories, lets the user tick vaccines and
 * save them, and lets the user change the country the schedule is drawn from. Every server call
 * goes through the shared Volley wrapper with this fragment as the callback, and onResSuccess and
 * onResFailure tell the replies apart by request code. On view creation the child list is
 * requested first. Its reply picks a default child when none came in the arguments, then fires the
 * country-list request and the schedule fetch, so the screen fills in that order. Fields carry the
 * state between callbacks: the selected child id, the selected country number, the parsed country
 * list and the category models backing the list adapter.
 */
package com.galnedex.growthbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.galnedex.growthbook.utils.Constants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.galnedex.growthbook.adapter.ChildNameAdapter;
import com.galnedex.growthbook.adapter.CountryAdapter;
import com.galnedex.growthbook.adapter.VaccineAdapter;
import com.galnedex.growthbook.analytics.Analytics;
import com.galnedex.growthbook.databinding.FragmentVaccinationTrackerBinding;
import com.galnedex.growthbook.interfaces.ChildSelectionInterface;
import com.galnedex.growthbook.interfaces.VaccineInterface;
import com.galnedex.growthbook.model.ChildNameModel;
import com.galnedex.growthbook.model.ContriesModel;
import com.galnedex.growthbook.model.CountryModel;
import com.galnedex.growthbook.model.VaccineCategoryModel;
import com.galnedex.growthbook.model.VaccineModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.AddPointRedeemType;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;
import androidx.fragment.app.Fragment;

@AndroidEntryPoint(Fragment.class)
public class VaccinationTrackerFragment extends Hilt_VaccinationTrackerFragment implements AppNetworkResponse, ChildSelectionInterface, VaccineInterface {
    final String TAG = "VaccinationTracker";
    HomeActivity homeActivity;
    /**
     * Numeric country id sent with every schedule request. It is read from shared preferences when
     * the view is created, falls back to 1 when the stored value is 0, and is replaced by the
     * server's answer after a country update.
     */
    private int selected_country;
    public String status;
    /**
     * Id of the child whose schedule is shown, kept as a string. The value "0" means no child is
     * chosen: saving and due-date updates refuse to run, and the child-list reply picks the first
     * child instead.
     */
    public String childID = "0";
    /**
     * Country id chosen through the spinner or autocomplete pickers; it is set only inside the
     * REQ_GET_COUNTRY branch.
     */
    public String country_id = "0";
    /**
     * Scratch holders shared by the reply branches; each branch assigns them before reading them.
     */
    JSONArray responseData;
    JSONObject responseItem;
    JSONObject response;
    /**
     * Child picker dialog built once per view in onCreateView and opened from the child-name row.
     * Picking a child calls back setChildName, which dismisses it.
     */
    Dialog nameDialog;
    LinearLayout closeName;
    RecyclerView childNameRecyclerView;
    ChildNameAdapter childNameAdapter;
    Bundle bundle;
    /**
     * Handed to VaccineAdapter by reference and refilled in place on each schedule reply, so the
     * adapter has to be notified after every change rather than given a new list.
     */
    List<VaccineCategoryModel> vaccineCategoryModels = new ArrayList<>();
    /**
     * Shared by reference with ChildNameAdapter in the same way, so it is cleared and refilled in
     * place followed by notifyDataSetChanged.
     */
    ArrayList<ChildNameModel> childNameModels = new ArrayList<>();
    private MySharedPref mySharedPref;
    private VaccineAdapter mAdapter;
    private Session sessionNew;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FragmentVaccinationTrackerBinding binding;
    /**
     * Vaccine ids toggled through addVaccine. Being a set, ticking the same vaccine twice keeps
     * one entry, and insertVaccine sends its contents in set iteration order.
     */
    Set<String> idList = new HashSet<>();
    /**
     * Countries parsed from the country-list reply. showCountryDialog and the update branch search
     * it by numeric id, and the country row ignores taps while it is empty.
     */
    private ArrayList<ContriesModel> arrayList = new ArrayList<>();

    /**
     * Parallel lists filled in the REQ_GET_COUNTRY branch: the name at index i belongs to the
     * model at index i, which both country pickers rely on to map a choice back to an id.
     */
    ArrayList<CountryModel> countryList = new ArrayList<>();
    ArrayList<String> countryNameList = new ArrayList<>();

    /**
     * Shown before the schedule, country-update and save requests, and hidden when their replies
     * or failures arrive.
     */
    @Inject
    LoadingDialog loadingDialog;

    /**
     * Caches the host. The cast requires the fragment to be hosted by HomeActivity; any other host
     * throws ClassCastException here.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        homeActivity = (HomeActivity) getActivity();
    }

    /**
     * Context overload doing the same, so the reference is set whichever attach callback the
     * framework delivers.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    /**
     * Clears the cached host so later callbacks see null; several reply paths check homeActivity
     * before showing a toast.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    /**
     * Stores the list's expanded and collapsed groups through the adapter. The null check covers a
     * save that happens before onCreateView has built the adapter.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null)
            mAdapter.onSaveInstanceState(outState);
    }

    /**
     * Runs after onCreateView, so on a normal restore the adapter already exists and can reopen
     * the groups saved in onSaveInstanceState.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (mAdapter != null)
            mAdapter.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Builds the view, restores the country choice, sets up the child picker and the schedule
     * list, and starts the request chain. Everything here uses the homeActivity cached in
     * onAttach, so it must not run before attach.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVaccinationTrackerBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        sessionNew = new Session(homeActivity);
        mySharedPref = new MySharedPref(homeActivity);
        selected_country = mySharedPref.getInteger("Select_Country");
        // A stored 0 is treated as "no choice yet" and mapped to country 1.
        if (selected_country == 0) {
            selected_country = 1;
        }
        bundle = getArguments();
        // When the fragment is opened with a child id, that child's schedule is fetched right
        // away. Because childID is no longer "0", the child-list reply keeps this selection,
        // although its finally block fetches the same schedule a second time.
        if (bundle != null) {
            if (bundle.containsKey("childId")) {
                childID = bundle.getString("childId");
                binding.childSelection.setText(bundle.getString("childName"));
                fetchVaccinationDetails(childID);
            }
        }
        nameDialog = new Dialog(homeActivity);
        nameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nameDialog.setContentView(R.layout.dialog_name);
        closeName = nameDialog.findViewById(R.id.closeLayout);
        childNameRecyclerView = nameDialog.findViewById(R.id.childNameRecyclerView);
        // This fragment is the selection callback, so a tap in the list lands in setChildName.
        childNameAdapter = new ChildNameAdapter(childNameModels, requireContext(), this);
        childNameRecyclerView.setHasFixedSize(true);
        childNameRecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity, RecyclerView.VERTICAL, false));
        childNameRecyclerView.setAdapter(childNameAdapter);
        childNameRecyclerView.setNestedScrollingEnabled(false);
        closeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameDialog.dismiss();
            }
        });
        // Starts the chain: the child-list reply triggers the country list and then the schedule
        // fetch.
        getChildName();

        // Needs binding to be inflated, which is why it runs after the inflate above.
        onClicked();
        // The adapter wraps vaccineCategoryModels directly and receives this fragment as a
        // callback.
        mAdapter = new VaccineAdapter(homeActivity, vaccineCategoryModels, homeActivity, this);
        mAdapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int parentPosition) {
            }

            @Override
            public void onParentCollapsed(int parentPosition) {
            }
        });
        binding.vaccinationRecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity));
        binding.vaccinationRecyclerView.setAdapter(mAdapter);
        // The root takes focus so it receives key events. Back is handled on key-up only and pops
        // the fragment back stack; returning true stops further handling, and every other key
        // returns false and passes on.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    Log.i(TAG, "Back");
                    requireActivity().getSupportFragmentManager().popBackStack();
                    return true;
                }
                return false;
            }
        });
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        return v;
    }

    /**
     * Reports the screen as started on resume and ended on destroyView. A JSONException from the
     * report is only printed.
     */
    private void recordScreenView(Boolean isStart) {
        try {
            Analytics.reportScreen("Vaccination Tracker Screen", isStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recordScreenView(false);
        // Reply branches that may run after the view is gone check binding for null before
        // touching views.
        binding = null;
    }

    /**
     * GET request carrying the session token. Its reply arrives in onResSuccess or onResFailure
     * under REQ_GET_CHILD_NAME_DETAILS.
     */
    private void getChildName() {
        String AppUrl = "https://app.example/api/development/child_name_details";
        Volley.getInstance().getSession(AppUrl, this, sessionNew.getSession(), Constants.REQ_GET_CHILD_NAME_DETAILS);
    }

    private void getCountry() {
        // The country list is requested with an empty JSON body.
        JSONObject object = new JSONObject();
        String AppUrl = "https://app.example/api/account/countrylist";
        Volley.getInstance().postSession(AppUrl, object, this, sessionNew.getSession(), Constants.REQUEST_COUNTRY_LIST);
    }

    /**
     * Posts the child id together with selected_country, not country_id. The loading dialog is
     * shown only while the activity exists and is not finishing, and it is hidden in the schedule
     * branch's finally block or in the failure handler.
     */
    private void fetchVaccinationDetails(String childId) {
        Timber.d("fetchVaccinationDetails: childID: %s", childId);

        if (getActivity() != null && !getActivity().isFinishing())
            loadingDialog.show(requireActivity());

        JSONObject object = new JSONObject();
        try {
            object.put("child_id", childId);
            object.put("country_id", selected_country);
            Timber.d(object.toString());

        } catch (JSONException e) {
            loadingDialog.hide();
            e.printStackTrace();
        }
        String AppUrl = "https://app.example/api/vaccine/fetch_vaccine_list_v1";
        Volley.getInstance().postSession(AppUrl, object, this, sessionNew.getSession(), Constants.REQ_POST_FETCH_VACCINATION_DETAIL);
    }

    /**
     * Dispatches each reply on the request code passed to Volley. Every branch handles one request
     * type and leaves the others alone.
     */
    @SuppressLint("LogConditional")
    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        Timber.d("ResSuccess: %d: %s", reqCode, jsonObject);
        // 119: child list
        if (reqCode == Constants.REQ_GET_CHILD_NAME_DETAILS) {
            response = jsonObject;
            try {
                // A missing "data" array throws JSONException, which the catch absorbs; the
                // finally block still issues the country and schedule requests.
                responseData = response.getJSONArray("data");
                childNameModels.clear();
                childNameRecyclerView.setVisibility(View.VISIBLE);
                if (childNameModels.size() == 0) {
                    // The loop counts from 1 and reads index i - 1, so it covers 0 through length
                    // - 1. Each item needs string "id" and "name"; a missing key throws and skips
                    // the remaining items.
                    for (int i = 1; i <= responseData.length(); i++) {
                        responseItem = responseData.getJSONObject(i - 1);
                        ChildNameModel childNameModel = new ChildNameModel(
                                responseItem.getString("id"),
                                responseItem.getString("name")
                        );
                        childNameModels.add(childNameModel);
                    }
                    childNameAdapter.notifyDataSetChanged();
                } else {
                    childNameModels.add(new ChildNameModel("0", homeActivity.getString(R.string.select_child)));
                }
                // Only when no child is set does the first entry become the selection. With an
                // empty list, get(0) throws IndexOutOfBoundsException, the catch absorbs it, and
                // childID stays "0".
                if (childID.equals("0")) {
                    childID = childNameModels.get(0).getId();
                    binding.childSelection.setText(childNameModels.get(0).getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs whether or not parsing worked, so the country request and the schedule
                // fetch always follow the child list. If childID is still "0", the fetch is sent
                // with child id "0".
                getCountry();
                Log.e("childID", childID);
                fetchVaccinationDetails(childID);
            }

        // 130: vaccine list
        } else if (reqCode == Constants.REQ_POST_FETCH_VACCINATION_DETAIL) {
            response = jsonObject;
            try {
                if (response.has("data")) {
                    responseData = response.getJSONArray("data");
                } else {
                    responseData = new JSONArray();
                }
                // The list is emptied and the adapter notified before refilling, so a parse that
                // fails below cannot leave the previous child's categories on screen.
                vaccineCategoryModels.clear();
                mAdapter.notifyParentDataSetChanged(true);
                Log.e("Size", String.valueOf(vaccineCategoryModels.size()));
                // With an empty data array the loop body never runs, and the check after the loop
                // switches the screen to the no-data view.
                for (int i = 0; i < responseData.length(); i++) {
                    responseItem = responseData.getJSONObject(i);

                    // Each category must carry a "vaccine" array plus string cat_id, cat_name,
                    // checked and due_date. A missing key jumps to the catch, which switches to
                    // the no-data view; any categories already added stay in the list behind it.
                    JSONArray array = responseItem.getJSONArray("vaccine");

                    List<VaccineModel> vaccines = new ArrayList<>();


                    for (int j = 0; j < array.length(); j++) {

                        JSONObject jsonObject1 = array.getJSONObject(j);
                        // Each vaccine needs id, name, description and taken. The last constructor
                        // argument is always the literal "0".
                        VaccineModel vaccineModel = new VaccineModel(jsonObject1.getString("id"),
                                jsonObject1.getString("name"),
                                jsonObject1.getString("description"),
                                jsonObject1.getString("taken"), "0");
                        vaccines.add(vaccineModel);
                        Log.e("4 ", vaccineModel.getName());

                    }
                    vaccineCategoryModels.add(new VaccineCategoryModel(responseItem.getString("cat_id"),
                            responseItem.getString("cat_name"), responseItem.getString("checked"),
                            responseItem.getString("due_date"), vaccines));
                    Log.e("Size", String.valueOf(vaccineCategoryModels.size()));
                    // The adapter is notified and the list views switched on after every category.
                    // For example, three categories cause three notifications, and the screen ends
                    // with the list and save button visible.
                    mAdapter.notifyParentDataSetChanged(true);
                    binding.vaccinationRecyclerView.setVisibility(View.VISIBLE);
                    binding.noDataFound.setVisibility(View.GONE);
                    binding.saveLayout.setVisibility(View.VISIBLE);
                }
                if (vaccineCategoryModels.isEmpty()) {
                    binding.saveLayout.setVisibility(View.GONE);
                    binding.vaccinationRecyclerView.setVisibility(View.GONE);
                    binding.noDataFound.setVisibility(View.VISIBLE);
                }
                Log.e("Size", String.valueOf(vaccineCategoryModels.size()));
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
                if (binding != null) {
                    binding.saveLayout.setVisibility(View.GONE);
                    binding.vaccinationRecyclerView.setVisibility(View.GONE);
                    binding.noDataFound.setVisibility(View.VISIBLE);
                }
                e.printStackTrace();
            } finally {
                // Hides the dialog on every outcome, including parse failures.
                loadingDialog.hide();
            }

        // 158: country list
        } else if (reqCode == Constants.REQUEST_COUNTRY_LIST) {
            response = jsonObject;
            try {

                // success is read as a string and compared ignoring case; Android's
                // JSONObject.getString turns a boolean true into "true", so either form passes.
                if (response.getString("success").equalsIgnoreCase("true")) {
                    String jsonResponse = response.toString();
                    // The reply is reparsed into a Gson tree so the "countries" array can be
                    // mapped straight onto ContriesModel objects.
                    JsonElement jsonElement = JsonParser.parseString(jsonResponse);
                    JsonObject jsonObject2 = jsonElement.getAsJsonObject();
                    JsonArray countriesJson = jsonObject2.getAsJsonArray("countries");
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the List<ContriesModel> element type
                    // that Gson needs at runtime.
                    Type countryListType = new TypeToken<List<ContriesModel>>() {
                    }.getType();
                    arrayList = gson.fromJson(countriesJson, countryListType);
                    // Shows the name of the country whose id equals selected_country. If nothing
                    // matches, the label is left unchanged.
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (selected_country == arrayList.get(i).id) {
                            if (binding != null) binding.countrySelection.setText(arrayList.get(i).name);
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // One-time prompt: the first country-list reply ever handled opens the country dialog.
            // The flag is set before the dialog is shown, and this step runs even when success was
            // false or parsing threw.
            if (mySharedPref.getInteger("firstvaccination") == 0) {
                mySharedPref.setInteger("firstvaccination", 1);
                showCountryDialog();
            }
        // 157: user country update
        } else if (reqCode == Constants.REQUEST_COUNTRY_UPDATE) {
            response = jsonObject;
            try {
                if (response.getString("success").equalsIgnoreCase("true")) {
                    // The server's countryid becomes the selection, is persisted under
                    // Select_Country, and the schedule is refetched with it. The matching
                    // country's currency code is then stored and its name shown.
                    selected_country = response.getJSONObject("data").getInt("countryid");
                    mySharedPref.setInteger("Select_Country", selected_country);
                    fetchVaccinationDetails(childID);
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (selected_country == arrayList.get(i).id) {
                            String country_code = arrayList.get(i).currency_code;
                            mySharedPref.setString("country_code", country_code);
                            if (binding != null) binding.countrySelection.setText(arrayList.get(i).name);
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Placed outside the try so the dialog closes whether or not the reply parsed.
            loadingDialog.hide();
        // 132: vaccine insert
        } else if (reqCode == Constants.REQ_POST_INSERT_VACCINE) {
            loadingDialog.hide();
            response = jsonObject;
            try {
                // The server's "data" text is shown as the result message; a missing key is only
                // printed.
                Toast.makeText(homeActivity, jsonObject.getString("data"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqCode == Constants.REQ_GET_COUNTRY) {
            try {
                if (jsonObject.getBoolean("success")) {
                    JSONArray jArray = jsonObject.getJSONArray("data");
                    countryList = new ArrayList<>();
                    countryNameList = new ArrayList<>();
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jsonObject1 = jArray.getJSONObject(i);
                        CountryModel countryModel = new CountryModel();
                        countryModel.setId(jsonObject1.getString("id"));
                        countryModel.setName(jsonObject1.getString("name"));
                        countryList.add(countryModel);
                        countryNameList.add(jsonObject1.getString("name"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                CountryAdapter countryAdapter = new CountryAdapter(getActivity(), R.layout.custom_country_spinner_row, countryNameList);
                binding.spCountry.setAdapter(countryAdapter);
                binding.spCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 does nothing. Any other position takes the id at that same
                        // index and refetches the schedule.
                        if (position != 0) {
                            country_id = countryList.get(position).getId();
                            fetchVaccinationDetails(childID);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                ArrayAdapter<String> countryNameAdapter;
                countryNameAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_country_spinner_row, countryNameList);
                countryNameAdapter.setDropDownViewResource(R.layout.custom_country_spinner_row);
                // Suggestions appear after the first typed character.
                binding.actCountry.setThreshold(1);
                binding.actCountry.setAdapter(countryNameAdapter);
                binding.actCountry.setOnItemClickListener((parent, view, position, id) -> {
                    // The typed text is matched exactly against the names; the first equal name
                    // supplies the id at the same index.
                    for (int i = 0; i < countryNameList.size(); i++) {
                        if (binding.actCountry.getText().toString().equals(countryNameList.get(i))) {
                            country_id = countryList.get(i).getId();
                            fetchVaccinationDetails(childID);
                            break;
                        }
                    }
                });
                // A stored Country_Id other than "0" preselects that country in the autocomplete
                // field.
                String country_id_local = new MySharedPref(getActivity()).getString("Country_Id", "0");
                if (!country_id_local.equals("0")) {
                    for (int i = 0; i < countryList.size(); i++) {
                        if (country_id_local.equals(countryList.get(i).getId())) {
                            country_id = countryList.get(i).getId();
                            binding.actCountry.setText(countryList.get(i).getName());
                            break;
                        }
                    }
                }
                // When children are loaded, the first child is selected again and its schedule
                // fetched, replacing any earlier choice.
                if (childNameModels.size() != 0) {
                    childID = childNameModels.get(0).getId();
                    fetchVaccinationDetails(childNameModels.get(0).getId());
                }
            }
        }
    }

    /**
     * Clears the loading state for the request that failed and shows the no-data view or a
     * message, depending on the request code.
     */
    @SuppressLint("LogConditional")
    @Override
    public void onResFailure(String responseCode, String errMessage, int reqCode, JSONObject jsonObject) {
        Log.e("ResFailure", reqCode + " : " + errMessage);
        if (reqCode == Constants.REQ_GET_CHILD_NAME_DETAILS) {
            try {
                // Only this exact message sends the user to LoginActivity and finishes the host.
                // For any other child-list failure, the country list is still requested so the
                // country label can fill in.
                if (errMessage.equals("Login Failed, Please Login Again.")) {
                    Toast.makeText(homeActivity, errMessage, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(homeActivity, LoginActivity.class);
                    startActivity(intent);
                    homeActivity.finish();
                } else {
                    getCountry();
                    if (homeActivity != null)
                        Toast.makeText(homeActivity, errMessage, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                getCountry();
            }
        } else if (reqCode == Constants.REQ_POST_FETCH_VACCINATION_DETAIL) {
            // A failed schedule fetch switches to the no-data view when the view still exists.
            if (binding != null) {
                binding.saveLayout.setVisibility(View.GONE);
                binding.vaccinationRecyclerView.setVisibility(View.GONE);
                binding.noDataFound.setVisibility(View.VISIBLE);
            }
            loadingDialog.hide();
        } else if (reqCode == Constants.REQUEST_COUNTRY_UPDATE) {
            loadingDialog.hide();
        } else if (reqCode == Constants.REQ_POST_INSERT_VACCINE) {
            loadingDialog.hide();
            if (homeActivity != null)
                Toast.makeText(homeActivity, errMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wires the screen's click handlers. It dereferences binding, so it must run only while the
     * view exists.
     */
    public void onClicked() {
        binding.vaccineList.setOnClickListener(v -> {
        });
        binding.backLayout.setOnClickListener(v -> {
            Log.e(TAG, "onBackPressed");
            requireActivity().getSupportFragmentManager().popBackStack();
        });
        // The picker opens only once children are loaded; otherwise a hint to add a child is
        // shown.
        binding.selectChildNameLayout.setOnClickListener(v -> {
            if (!childNameModels.isEmpty()) {
                nameDialog.show();
            } else {
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.need_to_add_child, Toast.LENGTH_LONG).show();
                }
            }
        });
        binding.titleHelp.setOnClickListener(v -> showHelpDialog());
        binding.selectCountryLayout.setOnClickListener(v -> {
            // Ignored until the country list has been parsed, because the dialog is built from
            // arrayList.
            if (!arrayList.isEmpty()) showCountryDialog();
        });
        binding.saveLayout.setOnClickListener(v -> {
            // Loyalty points are requested before insertVaccine2 runs, so they are added even when
            // it stops at a missing child or an empty selection.
            homeActivity.addLoyaltyPoints(AddPointRedeemType.VACCINATION_EVENT.getKey());
            insertVaccine2();
        });
    }

    /**
     * Opens the country picker and, when it is dismissed, sends an update only if the dialog's sid
     * differs from selected_country. The update reply then changes the selection and refetches the
     * schedule.
     */
    private void showCountryDialog() {
        CustomDialogCountry countryDialog = new CustomDialogCountry(homeActivity, selected_country, arrayList);
        countryDialog.setOnDismissListener(dialog -> {
            if (countryDialog.sid != selected_country) {
                if (!requireActivity().isFinishing()) loadingDialog.show(requireActivity());
                JSONObject object = new JSONObject();
                try {
                    object.put("countryid", countryDialog.sid);
                    Log.e(TAG, object.toString());
                } catch (JSONException e) {
                    loadingDialog.hide();
                    e.getMessage();
                }
                String AppUrl = "https://app.example/api/account/usercountry_update";
                Volley.getInstance().postSession(AppUrl, object,
                        this, sessionNew.getSession(), Constants.REQUEST_COUNTRY_UPDATE);
            }
        });
        countryDialog.setCancelable(true);
        countryDialog.show();
    }

    /**
     * Static help text. Html.fromHtml turns each <br/> into a line break, and the dialog closes
     * only through OK because it is not cancelable.
     */
    private void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity);
        builder.setMessage(Html.fromHtml("1. To learn more about  each vaccine you can click the \"i\" info button given at the right side of individual vaccine list." +
                "<br/><br/>2. If your country is not listed in our country list for vaccination, send us an e-mail on support@app.example." +
                "<br/><br/>3. If you change vaccine date manually, also update the dates for future vaccination accordingly. Minimum vaccination gap for same vaccine should be 4 weeks.")).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Collects the ids of every vaccine whose taken flag equals "1", ignoring case, across all
     * categories. For example, category A holding v1 "1" and v2 "0" plus category B holding v3 "1"
     * sends ["v1","v3"]. With no ids it shows a message and sends nothing.
     */
    private void insertVaccine2() {
        if (childID.equals("0")) {
            Toast.makeText(homeActivity, homeActivity.getString(R.string.select_baby), Toast.LENGTH_SHORT).show();
        } else {
            JSONArray array = new JSONArray();
            for (int i = 0; i < vaccineCategoryModels.size(); i++) {
                List<VaccineModel> vaccines = vaccineCategoryModels.get(i).getmIngredients();
                for (int j = 0; j < vaccines.size(); j++) {
                    if (vaccines.get(j).getTaken().equalsIgnoreCase("1")) {
                        String value = vaccines.get(j).getId();
                        Log.e(TAG, "value : " + value);
                        array.put(value);
                    }
                }
            }

            if (array.length() == 0) {
                Toast.makeText(homeActivity, homeActivity.getString(R.string.select_vaccine), Toast.LENGTH_SHORT).show();
            } else {
                if (!requireActivity().isFinishing()) loadingDialog.show(requireActivity());
                JSONObject object = new JSONObject();
                try {
                    object.put("child_id", childID);
                    object.put("vaccine_id", array);
                    Log.e("insert", object.toString());
                    String AppUrl = "https://app.example/api/vaccine/insert_vaccine2";
                    Volley.getInstance().postSession(AppUrl, object, this, sessionNew.getSession(), Constants.REQ_POST_INSERT_VACCINE);
                } catch (Exception e) {
                    loadingDialog.hide();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends the ids gathered in idList through addVaccine instead of the models' taken flags. It
     * refuses when no child or no id is selected.
     */
    private void insertVaccine() {
        if (childID.equals("0")) {
            Toast.makeText(homeActivity, homeActivity.getString(R.string.select_baby), Toast.LENGTH_SHORT).show();
        } else if (idList.isEmpty()) {
            Toast.makeText(homeActivity, homeActivity.getString(R.string.select_vaccine), Toast.LENGTH_SHORT).show();
        } else {
            if (!requireActivity().isFinishing()) loadingDialog.show(requireActivity());
            Log.e(TAG, "insertVaccine : " + idList);
            JSONObject object = new JSONObject();
            try {
                object.put("child_id", childID);
                JSONArray array = new JSONArray();
                for (String value : idList) {
                    Log.e(TAG, "value : " + value);
                    array.put(value);
                }
                object.put("vaccine_id", array);
                Log.e("insert", object.toString());
                String AppUrl = "https://app.example/api/vaccine/insert_vaccine2";
                Volley.getInstance().postSession(AppUrl, object, this, sessionNew.getSession(), Constants.REQ_POST_INSERT_VACCINE);
            } catch (Exception e) {
                loadingDialog.hide();
                e.printStackTrace();
            }
        }
    }

    /**
     * Selecting the entry with id "0" resets the screen to the no-data view with the label "Select
     * Child". Any other id fetches that child's schedule.
     */
    @Override
    public void setChildName(String childId, String name) {
        Log.e(TAG, "Selected Name : " + name);
        childID = childId;
        binding.childSelection.setText(name);
        nameDialog.dismiss();
        if (this.childID.equals("0")) {
            binding.saveLayout.setVisibility(View.GONE);
            binding.vaccinationRecyclerView.setVisibility(View.GONE);
            binding.noDataFound.setVisibility(View.VISIBLE);
            childID = "0";
            binding.childSelection.setText("Select Child");
        } else {
            fetchVaccinationDetails(childID);
        }
    }

    @Override
    public void setChildAge(String childId, String name) {

    }

    /**
     * Posts a new due date for one category of the current child without showing the loading
     * dialog. Neither response handler has a branch for this request code, so its reply produces
     * no screen change.
     */
    public void updateVaccineDueDate(String catID, String dueDate) {
        if (childID.equals("0")) {
            Toast.makeText(homeActivity, homeActivity.getString(R.string.select_baby), Toast.LENGTH_SHORT).show();
        } else {

            JSONObject object = new JSONObject();
            try {
                object.put("child_id", childID);
                object.put("category_id", catID);
                object.put("due_date", dueDate);
                Log.e("insert", object.toString());
                String AppUrl = "https://app.example/api/vaccine/update_due_dates";
                Volley.getInstance().postSession(AppUrl, object, this, sessionNew.getSession(), Constants.REQ_POST_UPDATE_VACCINE_DUEDATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Unchecking removes the matching id, and the loop breaks right after removal so the set is
     * not modified while still being iterated. Checking adds the id; a repeated add leaves the set
     * unchanged.
     */
    @Override
    public void addVaccine(String vaccineId, boolean isChecked) {
        if (!isChecked) {
            for (String v : idList) {
                if (v.equals(vaccineId)) {
                    Log.e(TAG, "removeVaccine : " + vaccineId);
                    idList.remove(v);
                    break;
                }
            }
        } else {
            Log.e(TAG, "addVaccine : " + vaccineId);
            idList.add(vaccineId);
        }
    }
}
