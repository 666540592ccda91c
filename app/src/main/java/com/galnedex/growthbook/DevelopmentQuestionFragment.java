/*
 * Runs a child development questionnaire for one age group and category. It posts the child, age
 * and category ids for questions, turns the returned data array into question models shown one per
 * page in a pager, and keeps the user's yes/no answers in a list. It passes itself to the pager
 * adapter as the question interface; the interface methods record an answer locally, post a single
 * yes/no answer, or ask for the final result. All three posts report back through onResSuccess and
 * onResFailure, keyed by request code, and share the injected loading dialog that each path shows
 * or hides. The result call swaps the home container to a well or not-well fragment according to
 * the returned healthy flag.
 */
package com.galnedex.growthbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.galnedex.growthbook.adapter.QuestionPagerAdapter;
import com.galnedex.growthbook.databinding.FragmentDevelopmentQuestionBinding;
import com.galnedex.growthbook.interfaces.DevelopmentQuestionInterface;
import com.galnedex.growthbook.model.QuestionModel;
import com.galnedex.growthbook.model.QuestionResultModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.AddPointRedeemType;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * The generated Hilt base class performs field injection when the fragment attaches, which fills
 * loadingDialog before onCreateView first uses it.
 */
@AndroidEntryPoint(Fragment.class)
public class DevelopmentQuestionFragment extends Hilt_DevelopmentQuestionFragment implements DevelopmentQuestionInterface, AppNetworkResponse {

    /**
     * Read from the arguments and sent as age_id and cat_id; both stay null when the arguments
     * lack the "type" key.
     */
    String ageId, type;
    private FragmentDevelopmentQuestionBinding binding;
    Bundle bundle;
    /**
     * currentPage follows the pager's selected page; totalPage is the number of parsed questions,
     * set in setAdapter and used to hide the next button on the last page.
     */
    int currentPage, totalPage;
    /**
     * Cached in onAttach and cleared in onDetach, so network callbacks that arrive after detach
     * see null here.
     */
    HomeActivity homeActivity;
    QuestionPagerAdapter questionPagerAdapter;
    /**
     * Reused by both the question fetch and the result parsing; each successful response
     * overwrites them.
     */
    JSONObject response, responseItem;
    JSONArray responseData;
    /**
     * Loaded from assets in onCreateView.
     */
    Typeface regular, light;
    private Session sessionNew;
    String childAge;
    final String TAG = "DevQuesFrag";

    @Inject
    LoadingDialog loadingDialog;

    int totalAge = 0;
    ArrayList<QuestionModel> questionModels = new ArrayList<>();

    /**
     * Stays "0" when the arguments lack "type"; otherwise it takes the "childId" argument, which
     * defaults to "NA" and then makes the fetch omit c_id.
     */
    String childId = "0";

    /**
     * When true, rediectUser sends the user to the not-well screen instead of the well screen.
     */
    boolean isAnswerNo = false;

    int correctAns = 0;

    /**
     * Recorded answers, at most one entry per question id because getQuestionAnswer replaces a
     * matching entry.
     */
    ArrayList<QuestionResultModel> questionResultModels = new ArrayList<>();

    /**
     * Set by the search loop in getQuestionAnswer; true only when the loop stopped on a matching
     * question id.
     */
    boolean queCheck = false;

    /**
     * Both attach overloads cache the host; the cast throws ClassCastException if the host is not
     * a HomeActivity.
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
     * Clearing the host avoids holding the activity after detach; later callbacks must handle the
     * null.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding lives from here until onDestroyView sets it to null, which is why setAdapter
        // checks it.
        binding = FragmentDevelopmentQuestionBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // The session supplies the value passed to every postSession call in this fragment.
        sessionNew = new Session(homeActivity);
        bundle = getArguments();
        // Arguments are read only when "type" is present; childAge is handed to the pager adapter
        // unchanged.
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
                ageId = bundle.getString("ageId");
                childAge = bundle.getString("childAge");
                childId = bundle.getString("childId", "NA");


            }
        }
        light = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_light.ttf");
        regular = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_regular.ttf");
        // Keeps one page on each side of the current one alive, so adjacent questions are not
        // rebuilt on every swipe.
        binding.developmentQuesQuestionPager.setOffscreenPageLimit(1);

        binding.developmentQuesQuestionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and button taps both end here, so the counter and buttons are refreshed
                // for either kind of page change.
                currentPage = position;
                updatePagerText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The root view must hold focus to receive key events; back is handled only on key up, so
        // the down event returns false and passes on.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    Log.i(TAG,"Back");
                    requireActivity().getSupportFragmentManager().popBackStack();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The fetch is asynchronous; its response reaches setAdapter through onResSuccess after
        // this method has returned.
        getQuestionFetch();

        onClicked();

        return view;

    }

    /**
     * The dialog is skipped while the activity is finishing; a JSONException hides it, but the
     * request is still posted with whatever fields were already put.
     */
    private void getQuestionFetch() {
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }
        JSONObject requestData = new JSONObject();
        try {
            if (!childId.equals("NA")) {
                requestData.put("c_id", childId);
            }
            requestData.put("age_id", ageId);
            requestData.put("cat_id", type);

            Log.e(TAG, requestData.toString());
        } catch (JSONException e) {
            loadingDialog.hide();
            e.printStackTrace();
        }
        // Results come back through onResSuccess or onResFailure tagged with
        // REQ_GET_QUESTION_FETCH.
        Volley.getInstance().postSession("https://api.app-backend.example/api/Development/question_fetch_v1", requestData, this, sessionNew.getSession(), Constants.REQ_GET_QUESTION_FETCH);
    }

    /**
     * With totalPage 5, position 4 hides next, position 0 hides back and shows next, and positions
     * 1 to 3 show both; position 2 prints "3 / 5". With a single question, position 0 matches the
     * first branch, so only next is hidden and back keeps its current visibility.
     */
    private void updatePagerText(int position) {
        if (position == totalPage - 1) {
            binding.developmentQuesNextPager.setVisibility(View.GONE);
        } else if (position == 0) {
            binding.developmentQuesBackPager.setVisibility(View.GONE);
            binding.developmentQuesNextPager.setVisibility(View.VISIBLE);
        } else {
            binding.developmentQuesNextPager.setVisibility(View.VISIBLE);
            binding.developmentQuesBackPager.setVisibility(View.VISIBLE);
        }
        binding.developmentQuesPagerNumber.setText(Integer.toString(position + 1) + " / " + Integer.toString(totalPage));
    }

    /**
     * A response arriving after the view is gone only hides the dialog. Every data element needs
     * all eight string keys plus a top-level "status" boolean; a missing key throws, hides the
     * dialog and leaves the pager without this adapter.
     */
    public void setAdapter(JSONObject jsonObject) {
        if (binding == null) {
            loadingDialog.hide();
            return;
        }
        try {
            response = jsonObject;
            responseData = response.getJSONArray("data");
            questionModels.clear();
            questionPagerAdapter = new QuestionPagerAdapter(requireContext(), questionModels, homeActivity, this, childAge, response.getBoolean("status"));
            for (int k = 0; k < responseData.length(); k++) {
                responseItem = responseData.getJSONObject(k);

                questionModels.add(new QuestionModel(responseItem.getString("question_id"),
                        responseItem.getString("question"), responseItem.getString("image_link"),
                        responseItem.getString("video_link"), responseItem.getString("img_or_vid"),
                        responseItem.getString("answer"), responseItem.getString("category_id"),
                        responseItem.getString("category_name")));

            }

            // The counter always starts at page one, so an empty data array shows "1 / 0".
            totalPage = questionModels.size();
            binding.developmentQuesPagerNumber.setText(Integer.toString(1) + " / " + totalPage);
            binding.developmentQuesQuestionPager.setAdapter(questionPagerAdapter);

            loadingDialog.hide();
        } catch (JSONException e) {
            loadingDialog.hide();
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The back layout pops this fragment; next and back move the pager by one page, and the
     * helpers set button visibility before the pager reports the new page.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void onClicked() {
        binding.developmentQuesBackLayout.setOnClickListener(v ->
        {
            Timber.d("going back");
            requireActivity().getSupportFragmentManager().popBackStack();
        });
        binding.developmentQuesNextPager.setOnClickListener(view -> binding.developmentQuesQuestionPager.setCurrentItem(getItemNext(1)));
        binding.developmentQuesBackPager.setOnClickListener(view -> binding.developmentQuesQuestionPager.setCurrentItem(getItemBack(1)));
    }

    /**
     * Returns the current page plus one. With 5 pages and current page 3, the result 4 equals
     * totalPage - 1, so next is hidden before the pager moves there.
     */
    private int getItemNext(int i) {
        int number = binding.developmentQuesQuestionPager.getCurrentItem() + 1;
        if (number == (totalPage - 1)) {
            binding.developmentQuesNextPager.setVisibility(View.GONE);
        } else {
            binding.developmentQuesNextPager.setVisibility(View.VISIBLE);
            binding.developmentQuesBackPager.setVisibility(View.VISIBLE);
        }
        return number;

    }

    /**
     * Returns the current page minus one. From page 1 the result is 0, so back is hidden; any
     * other result shows both buttons.
     */
    private int getItemBack(int i) {
        int number = binding.developmentQuesQuestionPager.getCurrentItem() - 1;
        if (number == 0) {
            binding.developmentQuesBackPager.setVisibility(View.GONE);
        } else {
            binding.developmentQuesNextPager.setVisibility(View.VISIBLE);
            binding.developmentQuesBackPager.setVisibility(View.VISIBLE);
        }
        return number;

    }

    /**
     * Keeps answers only in memory; nothing here sends them to the server.
     */
    @Override
    public void getQuestionAnswer(String quesId, boolean quesAns) {

        Log.e(TAG, quesId + " : " + Boolean.toString(quesAns));

        // An answer to an already answered question replaces the earlier entry
        if (questionResultModels.size() > 0) {
            Log.i(TAG, "if");
            for (int i = 0; i < questionResultModels.size(); i++) {
                Log.e(TAG, i + " value :" + questionResultModels.get(i).getQuesId() + " : " + questionResultModels.get(i).getQuesAns());
                Log.i(TAG, "size " + questionResultModels.size());
                if (quesId.equals(questionResultModels.get(i).getQuesId())) {
                    Log.i(TAG, "loop-if");
                    // The matching entry is removed and the new one appended, so the list order
                    // follows the latest answer: answering q1 again in [q1, q2] gives [q2, q1].
                    questionResultModels.remove(i);
                    questionResultModels.add(new QuestionResultModel(quesId, quesAns));
                    queCheck = true;
                    break;
                } else {
                    queCheck = false;
                }
            }

            // An id not found anywhere in the list leaves queCheck false from the last comparison
            // and is appended as a new entry.
            if (!queCheck) {
                Log.i(TAG, "2-if");
                questionResultModels.add(new QuestionResultModel(quesId, quesAns));
            } else {
                Log.i(TAG, "2-else");
                queCheck = true;
            }
        } else {
            Log.i(TAG, "else");
            questionResultModels.add(new QuestionResultModel(quesId, quesAns));
        }

        Log.i(TAG, "*************************************");
    }

    /**
     * Asks the server for the overall result; the request carries only the child and age ids,
     * using the key child_id rather than the c_id used by the other two posts. The dialog shown
     * here is hidden in the response handlers.
     */
    @Override
    public void submitAnswer() {

        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("child_id", childId);
            requestData.put("age_id", ageId);
            Log.e("submitAnswer", requestData.toString());
            Volley.getInstance().postSession("https://api.app-backend.example/api/Development/get_answer", requestData, this, sessionNew.getSession(), Constants.REQ_POST_GET_ANSWER);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts one answer as a one-element "answers" array. No dialog is shown, and onResSuccess has
     * no case for REQ_POST_INSERT_ANSWER, so a successful reply causes no action.
     */
    @Override
    public void submitAnswerYesNo(String yesOrNo, String quesId) {
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("c_id", childId);
            requestData.put("age_id", ageId);

            JSONArray jsonArray = new JSONArray();
            try {

                JSONObject objTempItem = new JSONObject();
                objTempItem.put("answer", yesOrNo);
                objTempItem.put("q_id", quesId);

                jsonArray.put(objTempItem);
            } catch (Exception e1) {

                e1.printStackTrace();
            }

            requestData.put("answers", jsonArray);

            Log.e("submit", requestData.toString());

            Volley.getInstance().postSession("https://api.app-backend.example/api/Development/insert_answers_v1", requestData, this, sessionNew.getSession(), Constants.REQ_POST_INSERT_ANSWER);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dispatches on the request code given to postSession; codes without a case are ignored.
     */
    @Override
    public void onResSuccess(JSONObject jsonObject, int reqCode) {
        Log.e("ResSuccess", jsonObject + " : " + reqCode);
        switch (reqCode) {
            case Constants.REQ_GET_QUESTION_FETCH:
                setAdapter(jsonObject);
                break;
            case Constants.REQ_POST_GET_ANSWER:
                try {
                    response = jsonObject;
                    // A missing "success" key throws into the outer catch, which only prints the
                    // trace, so the loading dialog stays shown.
                    boolean isSuccess = response.getBoolean("success");
                    Log.e("isSuccess", "" + isSuccess);

                    if (isSuccess) {
                        // Points are added as soon as success is true, before "data" is read, so
                        // they are awarded even if later parsing fails.
                        homeActivity.addLoyaltyPoints(AddPointRedeemType.DEVELOPMENT_EVENT.getKey());
                        responseItem = response.getJSONObject("data");

                        // A false healthy flag shows the not-well screen; otherwise the well
                        // screen receives the child's name and image.
                        if (!responseItem.getBoolean("healthy")) {
                            ChildNotWellFragment childNotWellFragment = new ChildNotWellFragment();
                            FragmentTransaction fragmentTransaction = homeActivity.getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.home_fragment_container, childNotWellFragment);
                            // Adding to the back stack lets back return to this questionnaire.
                            fragmentTransaction.addToBackStack("childNotWellFragment");
                            fragmentTransaction.commit();
                            loadingDialog.hide();
                        } else {
                            ChildWellFragment childWellFragment = new ChildWellFragment();
                            Bundle bundle = new Bundle();
                            // If either key is missing, the bundle keeps what was put before the
                            // failure and the well screen is still shown.
                            try {

                                bundle.putString("childName", responseItem.getString("name"));
                                bundle.putString("childImage", responseItem.getString("profile_image"));
                            } catch (Exception e) {
                                loadingDialog.hide();
                                e.printStackTrace();
                            }
                            childWellFragment.setArguments(bundle);
                            FragmentTransaction fragmentTransaction = homeActivity.getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.home_fragment_container, childWellFragment);
                            fragmentTransaction.addToBackStack("childWellFragment");
                            fragmentTransaction.commit();
                            loadingDialog.hide();

                        }
                    } else {
                        loadingDialog.hide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Chooses between the same two screens as the result handler, using isAnswerNo instead of the
     * server's healthy flag; the well screen gets an empty bundle here.
     */
    private void rediectUser(int position) {
        if (isAnswerNo) {
            ChildNotWellFragment childNotWellFragment = new ChildNotWellFragment();
            FragmentTransaction fragmentTransaction = homeActivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.home_fragment_container, childNotWellFragment);
            fragmentTransaction.addToBackStack("childNotWellFragment");
            fragmentTransaction.commit();
            loadingDialog.hide();
        } else {
            ChildWellFragment childWellFragment = new ChildWellFragment();
            Bundle bundle = new Bundle();
            childWellFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = homeActivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.home_fragment_container, childWellFragment);
            fragmentTransaction.addToBackStack("childWellFragment");
            fragmentTransaction.commit();
            loadingDialog.hide();
        }
    }

    /**
     * Every handled request code hides the dialog and shows the server message as a toast; other
     * codes do nothing.
     */
    @Override
    public void onResFailure(String errorCode, String msg, int reqCode, JSONObject jsonObject) {
        Log.e("ResFailure", reqCode + " : " + msg);
        if (reqCode == Constants.REQ_GET_QUESTION_FETCH) {
            loadingDialog.hide();
            // Only an exact match on this message sends the user to the login screen and finishes
            // the host; any other text only shows a toast.
            if (msg.equals("Login Failed, Please Login Again.")) {
                Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(homeActivity, LoginActivity.class));
                homeActivity.finish();
            } else {
                if (homeActivity != null)
                    Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
            }

        } else if (reqCode == Constants.REQ_POST_GET_ANSWER) {
            loadingDialog.hide();
            if (homeActivity != null)
                Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
        } else if (reqCode == Constants.REQ_POST_INSERT_ANSWER) {
            loadingDialog.hide();
            // The insert request treats a session failure the same way as the question fetch.
            if (msg.equals("Login Failed, Please Login Again.")) {
                Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(homeActivity, LoginActivity.class));
                homeActivity.finish();
            } else {
                if (homeActivity != null)
                    Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
            }

        }
    }

}
