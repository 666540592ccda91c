/*
 * Shows a diet chart image for a child's age group. On view creation it fills a fixed list of six
 * age groups for a selection dialog, measures the screen width and sends a session request for the
 * child's details. The first record's "dob" from that response is turned into a whole-month age,
 * which picks both the label and the chart image. Picking a group in the dialog comes back through
 * setChildName and loads that group's chart. A loading dialog is shown before each request or load
 * and hidden in the Picasso callbacks or on the failure and no-data paths.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.adapter.ChildDaysDetailAdapter;
import com.galnedex.growthbook.databinding.FragmentDietchartBinding;
import com.galnedex.growthbook.interfaces.ChildSelectionInterface;
import com.galnedex.growthbook.model.ChildDaysDetailModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;
import dagger.hilt.android.AndroidEntryPoint;
import androidx.fragment.app.Fragment;

@AndroidEntryPoint(Fragment.class)
public class DietChartFragment extends Hilt_DietChartFragment implements AppNetworkResponse, ChildSelectionInterface {
    private FragmentDietchartBinding binding;
    LinearLayout closeName;
    RecyclerView childNameRecyclerView;
    ChildDaysDetailAdapter childNameAdapter;
    Dialog nameDialog;
    final String TAG = "DietChart";
    Typeface light, regular;
    HomeActivity homeActivity;

    /**
     * Hold the latest child-details response, its "data" array and its first record, as set in
     * onResSuccess.
     */
    JSONObject response, responseItem;
    JSONArray responseData;

    ArrayList<ChildDaysDetailModel> childDaysDetailModels = new ArrayList<>();
    /**
     * "0" means no age group has been picked; setChildName stores the picked group's id here.
     */
    String ageGroupId="0";
    private Session sessionNew;
    @Inject
    LoadingDialog loadingDialog;
    /**
     * Stays 0 until onCreateView measures the display; every image load happens after that, since
     * the transformation reads it.
     */
    int screen_width = 0;
    /**
     * Scales each chart to the screen width and keeps its aspect ratio, e.g. a 540x810 source on a
     * 1080-pixel-wide screen gives a ratio of 1.5 and a 1080x1620 result.
     */
    Transformation transformation = new Transformation() {
        @Override public Bitmap transform(Bitmap source) {
            int desiredWidth = screen_width;
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int desiredHeight = (int) (desiredWidth * aspectRatio);
            Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        // Picasso adds this key to the URL in its cache key; it stays the same whatever
        // screen_width is.
        @Override public String key() {
            return "transformation desiredWidth";
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads cast the host to HomeActivity, so hosting this fragment in any
        // other activity throws ClassCastException.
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
        // Cleared so later callbacks do not keep the activity alive; onResFailure checks for null
        // on its general error path.
        homeActivity = null;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The binding lives only between onCreateView and onDestroyView, which sets it to null;
        // async callbacks must allow for that.
        binding = FragmentDietchartBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        sessionNew = new Session(homeActivity);

        nameDialog = new Dialog(homeActivity);
        nameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nameDialog.setContentView(R.layout.dialog_name1);

        closeName = nameDialog.findViewById(R.id.closeLayout);

        // Refills the shared list before the adapter is built; the adapter is given this same list
        // object.
        addMonths();
        childNameRecyclerView = nameDialog.findViewById(R.id.childNameRecyclerView);
        childNameAdapter = new ChildDaysDetailAdapter(childDaysDetailModels, getContext(),this);
        childNameRecyclerView .setHasFixedSize(true);
        childNameRecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity, LinearLayoutManager.VERTICAL, false));

        childNameRecyclerView.setAdapter(childNameAdapter);
        childNameRecyclerView.setNestedScrollingEnabled(false);
        closeName.setOnClickListener(view -> nameDialog.dismiss());

        // The width is read before getChildDaysDetail starts, so the first chart is scaled to the
        // real screen width.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        homeActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screen_width = displayMetrics.widthPixels;

        // Needs the binding and the dialog, so it runs after both are set up.
        onClicked();
        getChildDaysDetail();


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
    private void addMonths() {
        // Cleared first so a second onCreateView does not add the groups twice.
        childDaysDetailModels.clear();
        // The list order matters: displayImageFirstTime picks labels by position 0 to 5, while
        // setChildName and displayImage work from the id in the first argument.
        ChildDaysDetailModel childDaysDetailModel = new ChildDaysDetailModel("1", "0 to 5 months", "1","0","M");
        childDaysDetailModels.add(childDaysDetailModel);
        childDaysDetailModel = new ChildDaysDetailModel("2", "6 months", "1","0","M");
        childDaysDetailModels.add(childDaysDetailModel);
        childDaysDetailModel = new ChildDaysDetailModel("3", "7 to 8 months", "1","0","M");
        childDaysDetailModels.add(childDaysDetailModel);
        childDaysDetailModel = new ChildDaysDetailModel("5", "9 to 11 months", "1","0","M");
        childDaysDetailModels.add(childDaysDetailModel);
        childDaysDetailModel = new ChildDaysDetailModel("6", "12 to 23 months", "1","0","M");
        childDaysDetailModels.add(childDaysDetailModel);
        childDaysDetailModel = new ChildDaysDetailModel("8", "2 to 5 years", "1","0","M");
        childDaysDetailModels.add(childDaysDetailModel);
    }

    /**
     * The result comes back through onResSuccess or onResFailure with this request code, and both
     * paths end by hiding the loading dialog.
     */
    private void getChildDaysDetail() {
        if (!requireActivity().isFinishing()) {
            loadingDialog.show(requireActivity());
        }
        String url = "https://nutrition-portal.example/api/food/child_name_details";
        Volley.getInstance().getSession(url, this, sessionNew.getSession(), Constants.REQ_POST_CHILD_DAYS_DETAILS);
    }

    // Counts whole months by stepping the earlier date forward one month at a time until
    // it passes the later one, then subtracts one. A date of birth exactly two months
    // before today takes three steps and returns 2. Argument order does not matter,
    // and equal dates return 0.
    static int monthsBetween(Date d1, Date d2){

        Calendar counter = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        int months = 0;

        if(d1.before(d2)) {
            counter.setTime(d1);
            end.setTime(d2);
        } else {
            counter.setTime(d2);
            end.setTime(d1);
        }

        // Uses "not after", so a counter equal to the end still steps once; that extra step is
        // what the final subtraction removes.
        while(!counter.getTime().after(end.getTime())) {
            counter.add(Calendar.MONTH, 1);
            months++;
        }

        return months-1;

    }

    /**
     * Maps the age in whole months to one of six ranges, e.g. a birth date ten months ago gives
     * monthDiff 10, which fails "< 9" and passes "< 12", so index 3 ("9 to 11 months") and the
     * 9month chart are shown.
     */
    private void displayImageFirstTime(String dob) {
        String imgUrl = "https://nutrition-portal.example/upload/chart/1month.png";
        // The response can arrive after the view is destroyed; the loader is then hidden and
        // nothing is drawn.
        if (binding == null) {
            loadingDialog.hide();
            return;
        }
        if(!dob.isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();

            // Formatting and parsing today again drops the time of day, so both dates fall at
            // midnight and only calendar days count.
            String todayString = dateFormat.format(date);
            Date dobDate, todayDate;
            int monthDiff=0;
            try {
                dobDate = dateFormat.parse(dob);
                todayDate = dateFormat.parse(todayString);
                monthDiff = monthsBetween(dobDate,todayDate);

            } catch (ParseException e) {
                // On a parse failure monthDiff stays 0, so the first group and chart are chosen.
                e.printStackTrace();
            }
            if (monthDiff < 6) {
                binding.childSelection.setText(childDaysDetailModels.get(0).getName());
                imgUrl = "https://nutrition-portal.example/upload/chart/1month.png";
            } else if (monthDiff < 7) {
                binding.childSelection.setText(childDaysDetailModels.get(1).getName());
                imgUrl = "https://nutrition-portal.example/upload/chart/6month.png";
            } else if (monthDiff < 9) {
                binding.childSelection.setText(childDaysDetailModels.get(2).getName());
                imgUrl = "https://nutrition-portal.example/upload/chart/7month.png";
            } else if (monthDiff < 12) {
                binding.childSelection.setText(childDaysDetailModels.get(3).getName());
                imgUrl = "https://nutrition-portal.example/upload/chart/9month.png";
            } else if (monthDiff < 24) {
                binding.childSelection.setText(childDaysDetailModels.get(4).getName());
                imgUrl = "https://nutrition-portal.example/upload/chart/12month.png";
            } else {
                binding.childSelection.setText(childDaysDetailModels.get(5).getName());
                imgUrl = "https://nutrition-portal.example/upload/chart/2year.png";
            }

            // The loader is hidden on success and on error alike, so a failed download does not
            // leave it showing.
            Picasso.with(homeActivity).load(imgUrl).transform(transformation).into(binding.imgChart, new Callback() {
                @Override
                public void onSuccess() {
                    loadingDialog.hide();
                }

                @Override
                public void onError() {
                    loadingDialog.hide();
                }
            });
        } else {
            // An empty dob, from no data or a failed parse of the response, only hides the loader
            // and leaves the label and chart as they are.
            loadingDialog.hide();
        }
    }
    /**
     * Maps an age-group id to its chart URL; any id that matches no branch keeps the default
     * 1month chart.
     */
    private void displayImage(String ageGroupId) {
        String imgUrl = "https://nutrition-portal.example/upload/chart/1month.png";
        if(ageGroupId.equals("1")) {
            imgUrl = "https://nutrition-portal.example/upload/chart/1month.png";
        } else if(ageGroupId.equals("2")) {
            imgUrl = "https://nutrition-portal.example/upload/chart/6month.png";
        } else if(ageGroupId.equals("3")) {
            imgUrl = "https://nutrition-portal.example/upload/chart/7month.png";
        } else if(ageGroupId.equals("4")) {
            imgUrl = "https://nutrition-portal.example/upload/chart/8month.png";
        } else if(ageGroupId.equals("5")) {
            imgUrl = "https://nutrition-portal.example/upload/chart/9month.png";
        } else if(ageGroupId.equals("6")) {
            imgUrl = "https://nutrition-portal.example/upload/chart/12month.png";
        } else if(ageGroupId.equals("8")) {
            imgUrl = "https://nutrition-portal.example/upload/chart/2year.png";
        }

        Picasso.with(homeActivity).load(imgUrl).transform(transformation).into(binding.imgChart, new Callback() {
            @Override
            public void onSuccess() {
                loadingDialog.hide();
            }

            @Override
            public void onError() {
                loadingDialog.hide();
            }
        });

    }

    public void onClicked() {
        // Tapping the selection row opens the age-group dialog built in onCreateView.
        binding.selectChildNameLayout.setOnClickListener(view -> nameDialog.show());
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int requestCode) {
        Log.e("ResSuccess",jsonObject+" : "+requestCode);
        // Starts empty so any failure to read "data" or "dob" still reaches displayImageFirstTime,
        // which then just hides the loader.
        String dob="";
        if(requestCode == Constants.REQ_POST_CHILD_DAYS_DETAILS) {
            response = jsonObject;
            try {
                responseData = jsonObject.getJSONArray("data");
                if(responseData.length()>0) {
                    responseItem = responseData.getJSONObject(0);
                    dob = responseItem.getString("dob");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs in finally so the loader is dealt with even when the JSON lacks "data" or
                // "dob".
                displayImageFirstTime(dob);
            }
        }
    }

    @Override
    public void onResFailure(String error, String errorMsg, int requestCode, JSONObject jsonObject) {
        Log.e("ResFailure",requestCode+" : "+errorMsg);
        if(requestCode == Constants.REQ_POST_CHILD_DAYS_DETAILS) {
            // Hidden before any message handling, so the loader goes away on every failure for
            // this request.
            loadingDialog.hide();
            try {
                // An exact match on this server message sends the user to LoginActivity and
                // finishes the host; any other message is only shown as a toast.
                if (errorMsg.equals("Login Failed, Please Login Again.")) {
                    Toast.makeText(homeActivity, errorMsg, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(homeActivity, LoginActivity.class));
                    homeActivity.finish();
                } else {
                    if (homeActivity != null)
                        Toast.makeText(homeActivity,errorMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setChildName(String nameID, String name) {

        Log.e(TAG,"Selected Name : "+name);
        ageGroupId = nameID;
        binding.childSelection.setText(name);
        nameDialog.dismiss();
        if(ageGroupId.equals("0")) {
            ageGroupId = "0";
            binding.childSelection.setText("Select Child Age");
        } else {
            if (!requireActivity().isFinishing()) {
                loadingDialog.show(requireActivity());
            }
            displayImage(ageGroupId);
            binding.childSelection.setText(name);
        }

    }

    @Override
    public void setChildAge(String age, String price) {}
}
