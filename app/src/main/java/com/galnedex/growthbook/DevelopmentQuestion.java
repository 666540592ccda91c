/*
 * Shows a swipeable list of yes/no development questions for one age and category, fetched from
 * the server, and collects the parent's answers. onCreate reads the intent extras and starts the
 * fetch; the reply arrives in onResSuccess, which routes it by request code to setAdapter to build
 * the QuestionModel list, set totalPage and attach the pager adapter. Answers arrive through
 * getQuestionAnswer, which keeps at most one QuestionResultModel per question id, and submitAnswer
 * either tallies them on the device or posts them to the server. totalPage is shared with the Next
 * and Back buttons and the page label. The loading dialog is shown before each request and hidden
 * in the response, failure and onDestroy handlers.
 */
package com.galnedex.growthbook;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.galnedex.growthbook.utils.Constants;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.galnedex.growthbook.adapter.QuestionPagerAdapter;
import com.galnedex.growthbook.databinding.ActivityDevelopmentQuestionBinding;
import com.galnedex.growthbook.interfaces.DevelopmentQuestionInterface;
import com.galnedex.growthbook.model.QuestionModel;
import com.galnedex.growthbook.model.QuestionResultModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the YouTube-capable host for the question pager and receives both network callbacks
 * and question answers through the interfaces it implements.
 */
public class DevelopmentQuestion extends YouTubeBaseActivity implements AppNetworkResponse, DevelopmentQuestionInterface {
    /**
     * Every show and hide in this activity goes through this field, so it must be assigned in
     * onCreate before getQuestionFetch runs.
     */
    @Inject
    LoadingDialog loadingDialog;
    private Session sessionNew;
    private ActivityDevelopmentQuestionBinding binding;
    final String TAG = "DevQuesFrag";

    /**
     * Set only when the extras carry a "type" key; otherwise all three stay null when the fetch
     * request is built.
     */
    String ageId, childAge, type;
    JSONObject response, responseItem;
    Bundle bundle;

    Typeface light, regular;

    JSONArray responseData;

    QuestionPagerAdapter questionPagerAdapter;
    /**
     * totalPage stays 0 until setAdapter counts the parsed questions; currentPage follows the page
     * the pager reports as selected.
     */
    int currentPage, totalPage, totalAge = 0;
    ArrayList<QuestionModel> questionModels = new ArrayList<>();

    /**
     * Keeps "0" when there are no usable extras; becomes "NA" when the extras lack a childId,
     * which switches submitAnswer to the on-device tally and drops c_id from the fetch.
     */
    String childId = "0";

    /**
     * Set by submitAnswer when any answer is no or, on the on-device path, when not every question
     * has been answered.
     */
    boolean isAnswerNo = false;

    /**
     * Count of yes answers, reset to 0 at the start of each submission.
     */
    int correctAns = 0;
    /**
     * Holds one entry per question id; answering a question again replaces its entry and moves it
     * to the end of the list.
     */
    ArrayList<QuestionResultModel> questionResultModels = new ArrayList<>();
    /**
     * True only when the most recent getQuestionAnswer call found an existing entry for the id.
     */
    boolean queCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevelopmentQuestionBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        // Supplies the session value passed with each POST request.
        sessionNew = new Session(this);
        // Hilt injects only ComponentActivity hosts, so this plain activity takes the dialog as
        // AppModule provides it.
        loadingDialog = LoadingDialog.INSTANCE;
        bundle = getIntent().getExtras();

        if (bundle != null && bundle.containsKey("type")) {
            type = bundle.getString("type");
            ageId = bundle.getString("ageId");
            childAge = bundle.getString("childAge");
            childId = bundle.getString("childId", "NA");
        }

        light = Typeface.createFromAsset(getAssets(), "fonts/raleway_light.ttf");
        regular = Typeface.createFromAsset(getAssets(), "fonts/raleway_regular.ttf");


        // Keeps one page on each side of the current one alive, so neighbouring question views are
        // not rebuilt on every swipe.
        binding.activityDevelopmentQuesQuestionPager.setOffscreenPageLimit(1);

        // Swipes and button taps both land in onPageSelected, so the label and button visibility
        // stay in step either way.
        binding.activityDevelopmentQuesQuestionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                updatePagerText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The fetch runs asynchronously, so the click listeners and fonts below are in place long
        // before setAdapter fills the pager.
        getQuestionFetch();
        onViewClicked(root);
        setFont();
    }

    /**
     * Get Question
     */
    private void getQuestionFetch() {
        // Skips showing the dialog when the activity is already closing.
        if (!this.isFinishing()) {
            loadingDialog.show(this);
        }
        JSONObject requestObject = new JSONObject();
        try {
            // The "NA" marker means no child record, so c_id is left out; the default "0" is still
            // sent.
            if (!childId.equals("NA")) {
                requestObject.put("c_id", childId);
            }
            requestObject.put("age_id", ageId);
            requestObject.put("cat_id", type);
            // If a put fails, the dialog is hidden but the request below is still sent with
            // whatever keys were added.
            Log.e(TAG, requestObject.toString());
        } catch (JSONException e) {
            loadingDialog.hide();
            e.printStackTrace();
        }
        // The reply comes back to onResSuccess or onResFailure tagged with REQ_GET_QUESTION_FETCH.
        Volley.getInstance().postSession("https://api.childapp.example/api/Development/question_fetch_v1", requestObject, this, sessionNew.getSession(), Constants.REQ_GET_QUESTION_FETCH);
    }

    /**
     * Font
     */
    private void setFont() {
        binding.activityDevelopmentQuesHeading.setTypeface(regular);
        binding.activityDevelopmentQuesPagerNumber.setTypeface(regular);
        binding.activityDevelopmentQuesNextText.setTypeface(light);
        binding.activityDevelopmentQuesBackText.setTypeface(light);
    }

    /**
     * Pager Text
     *
     * @param position Question Position
     */
    private void updatePagerText(int position) {

        // Each button is set on its own, so with a single question position 0 hides both Next
        // and Back. For position 2 of 5 the label reads "3 / 5".
        binding.activityDevelopmentQuesNextPager.setVisibility(position == (totalPage - 1) ? View.GONE : View.VISIBLE);
        binding.activityDevelopmentQuesBackPager.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        binding.activityDevelopmentQuesPagerNumber.setText(Integer.toString(position + 1) + " / " + Integer.toString(totalPage));
    }

    /**
     * Set Adapter
     *
     * @param response Json Response
     */
    public void setAdapter(JSONObject response) {
        try {
            this.response = response;
            // Each entry must carry all eight string fields; a missing one throws, hides the
            // dialog and leaves the pager without an adapter, though entries parsed before it stay
            // in questionModels.
            responseData = response.getJSONArray("data");
            for (int x = 0; x < responseData.length(); x++) {
                responseItem = responseData.getJSONObject(x);
                questionModels.add(new QuestionModel(responseItem.getString("question_id"), responseItem.getString("question"), responseItem.getString("image_link"), responseItem.getString("video_link"), responseItem.getString("img_or_vid"), responseItem.getString("answer"), responseItem.getString("category_id"), responseItem.getString("category_name")));
            }

            // This count drives the last-page check in updatePagerText and getItemNext.
            totalPage = questionModels.size();
            // onPageSelected does not fire for the first page, so the label is set here; an empty
            // "data" array gives "1 / 0".
            binding.activityDevelopmentQuesPagerNumber.setText(Integer.toString(1) + " / " + totalPage);
            // The response's "status" flag is handed to the adapter; if it is missing, the
            // JSONException path runs and no adapter is attached.
            questionPagerAdapter = new QuestionPagerAdapter(this, questionModels, this, this, childAge, response.getBoolean("status"));
            binding.activityDevelopmentQuesQuestionPager.setAdapter(questionPagerAdapter);
            loadingDialog.hide();
        } catch (JSONException e) {
            loadingDialog.hide();
            e.printStackTrace();
        }
    }

    /**
     * The view argument is not read; this only wires the three buttons, and the back layout closes
     * the activity.
     */
    public void onViewClicked(View view) {

        binding.activityDevelopmentQuesBackLayout.setOnClickListener(view1 -> {
            Log.e(TAG, "onBackPressed");
            finish();

        });
        binding.activityDevelopmentQuesNextPager.setOnClickListener(view1 -> {
            // getItemNext adjusts button visibility before the move; the resulting onPageSelected
            // then sets it again along with the label.
            binding.activityDevelopmentQuesQuestionPager.setCurrentItem(getItemNext(1));
        });
        binding.activityDevelopmentQuesBackPager.setOnClickListener(view1 -> {
            binding.activityDevelopmentQuesQuestionPager.setCurrentItem(getItemBack(1));
        });

    }

    /**
     * Pager Next Item
     *
     * @param i Not used
     * @return Next Position Question
     */
    private int getItemNext(int i) {

        // With totalPage 5 and the pager on index 3, the target is 4, which equals totalPage - 1,
        // so Next is hidden while Back keeps its current state.
        int currentPageForward = binding.activityDevelopmentQuesQuestionPager.getCurrentItem() + 1;

        if (currentPageForward == (totalPage - 1)) {
            binding.activityDevelopmentQuesNextPager.setVisibility(View.GONE);
        } else {
            binding.activityDevelopmentQuesNextPager.setVisibility(View.VISIBLE);
            binding.activityDevelopmentQuesBackPager.setVisibility(View.VISIBLE);
        }

        return currentPageForward;
    }

    /**
     * Pager Back Item
     *
     * @param i Not used
     * @return Back Position Question
     */
    private int getItemBack(int i) {

        // From index 1 the target is 0, so Back is hidden; from index 3 the target is 2 and both
        // buttons are shown.
        int previousPage = binding.activityDevelopmentQuesQuestionPager.getCurrentItem() - 1;

        if (previousPage == 0) {
            binding.activityDevelopmentQuesBackPager.setVisibility(View.GONE);
        } else {
            binding.activityDevelopmentQuesNextPager.setVisibility(View.VISIBLE);
            binding.activityDevelopmentQuesBackPager.setVisibility(View.VISIBLE);
        }
        return previousPage;
    }

    /**
     * Question Answer Interface
     * @param id Question id
     * @param value yes = true , no  = false;
     */
    @Override
    public void getQuestionAnswer(String id, boolean value) {
        Log.e(TAG, id + " : " + Boolean.toString(value));
        // A linear search by question id keeps the list free of duplicate ids.
        if (questionResultModels.size() > 0) {
            Log.i(TAG, "if");
            for (int x = 0; x < questionResultModels.size(); x++) {
                Log.e(TAG, x + " value :" + questionResultModels.get(x).getQuesId() + " : " + questionResultModels.get(x).getQuesAns());
                Log.i(TAG, "size " + String.valueOf(questionResultModels.size()));
                if (id.equals(questionResultModels.get(x).getQuesId())) {
                    Log.i(TAG, "loop-if");
                    // With entries [q1 yes, q2 yes], answering q1 with no leaves [q2 yes, q1 no].
                    questionResultModels.remove(x);
                    questionResultModels.add(new QuestionResultModel(id, value));
                    queCheck = true;
                    break;
                } else {
                    // Reset for every non-matching entry, so after the loop it is true only when a
                    // match caused the break.
                    queCheck = false;
                }
            }
            if (!queCheck) {
                Log.i(TAG, "2-if");
                questionResultModels.add(new QuestionResultModel(id, value));
            } else {
                Log.i(TAG, "2-else");
                queCheck = true;
            }
        } else {
            Log.i(TAG, "else");
            questionResultModels.add(new QuestionResultModel(id, value));
        }
        Log.i(TAG, "*************************************");
    }

    @Override
    public void submitAnswerYesNo(String stryesno, String q_id) {

    }

    @Override
    public void submitAnswer() {
        Log.e(TAG, "size " + String.valueOf(questionResultModels.size()));
        Log.i(TAG, "Back");
        // Nothing is sent or counted until at least one answer exists.
        if (questionResultModels.size() == 0) {
            Toast.makeText(this, "Atleast answer one question", Toast.LENGTH_SHORT).show();
        } else {
            correctAns = 0;
            isAnswerNo = false;
            // Without a child id the answers are only counted on the device and nothing is posted.
            if (childId.equals("NA")) {
                if (!this.isFinishing()) {
                    loadingDialog.show(this);
                }
                // With 5 questions and 4 yes answers the sizes differ, so the loop is skipped:
                // correctAns stays 0 and isAnswerNo becomes true.
                if (questionResultModels.size() == questionModels.size()) {

                    for (int x = 0; x < questionResultModels.size(); x++) {

                        if (questionResultModels.get(x).getQuesAns()) {
                            correctAns += 1;
                        } else {
                            isAnswerNo = true;
                        }
                    }

                } else {
                    isAnswerNo = true;
                }
                // rediectUser only hides the dialog here; the requestCode argument is not read.
                rediectUser(1);

            } else {
                if (!this.isFinishing()) {
                    loadingDialog.show(this);
                }
                JSONObject requestObject = new JSONObject();
                JSONArray jsonArray;
                try {
                    // The payload is c_id, age_id and an "answers" array of {"answer": "yes" or
                    // "no", "q_id"}, in the list's order.
                    requestObject.put("c_id", childId);
                    requestObject.put("age_id", ageId);
                    jsonArray = new JSONArray();

                    for (int x = 0; x < questionResultModels.size(); x++) {
                        try {
                            Log.e(TAG, x + " save :" + questionResultModels.get(x).getQuesId() + " : " + questionResultModels.get(x).getQuesAns());
                            JSONObject questionJson = new JSONObject();
                            if (questionResultModels.get(x).getQuesAns()) {
                                questionJson.put("answer", "yes");
                                correctAns += 1;
                            } else {
                                questionJson.put("answer", "no");
                                isAnswerNo = true;
                            }
                            questionJson.put("q_id", questionResultModels.get(x).getQuesId());
                            jsonArray.put(questionJson);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    requestObject.put("answers", jsonArray);
                    Log.e("submit", requestObject.toString());
                    // The reply comes back tagged with REQ_POST_INSERT_ANSWER.
                    Volley.getInstance().postSession("https://api.childapp.example/api/Development/insert_answers_v1", requestObject, this, sessionNew.getSession(), Constants.REQ_POST_INSERT_ANSWER);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int requestCode) {
        Log.e("ResSuccess", jsonObject + " : " + requestCode);
        // Both requests share this callback, so the request code decides how the body is read.
        if (requestCode == Constants.REQ_GET_QUESTION_FETCH) {
            setAdapter(jsonObject);
        } else if (requestCode == Constants.REQ_POST_INSERT_ANSWER) {
            try {
                response = jsonObject;
                // The submit reply must hold a "data" object with a boolean "healthy"; when it is
                // true, "name" and "profile_image" are copied into a local Bundle.
                responseItem = jsonObject.getJSONObject("data");
                if (!responseItem.getBoolean("healthy")) {
                    loadingDialog.hide();
                } else {
                    ChildWellFragment childWellFragment = new ChildWellFragment();
                    Bundle bundle = new Bundle();
                    try {
                        bundle.putString("childName", responseItem.getString("name"));
                        bundle.putString("childImage", responseItem.getString("profile_image"));
                    } catch (Exception e) {
                        loadingDialog.hide();
                        e.printStackTrace();
                    }
                    // Both the unhealthy and the healthy branch end by hiding the dialog.
                    loadingDialog.hide();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Both branches hide the loading dialog, so the result is the same whatever isAnswerNo holds.
     */
    private void rediectUser(int requestCode) {
        if (isAnswerNo) {
            loadingDialog.hide();
        } else {
            loadingDialog.hide();
        }
    }

    @Override
    public void onResFailure(String strResult, String strMessage, int requestCode, JSONObject data) {
        Log.e("ResFailure", requestCode + " : " + strMessage);
        loadingDialog.hide();
        if (requestCode == Constants.REQ_GET_QUESTION_FETCH) {
            if (strMessage.equals("Login Failed, Please Login Again.")) {
                Toast.makeText(this, strMessage, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                Toast.makeText(this, strMessage, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == Constants.REQ_POST_INSERT_ANSWER) {
            if (strMessage.equals("Login Failed, Please Login Again.")) {
                Toast.makeText(this, strMessage, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                Toast.makeText(this, strMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the dialog so it is not left showing after the activity is destroyed.
        loadingDialog.hide();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
