/*
 * Draws a child's weight-for-age chart from two reference curves read from a local SQLite database
 * and, when the server reply says so, the child's own recorded weights. onCreateView reads the
 * arguments, loads the reference curves for the gender, sends one of three server requests and
 * sets fixed axis ranges. The reply arrives in onResSuccess, which stores it in fields and calls
 * setGraph; setGraph fills the header and summary texts, builds the child's points, then calls
 * setLine to render all lines and close the progress dialog. Preterm children use separate tables,
 * endpoints, week or corrected-month x axes and ranges, chosen by the parent fragment's
 * graterfourty value. Many fields are shared mutable state between these steps, so each request is
 * preceded by a fresh load of the reference lists that its reply will be drawn with.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.LineGraph.Axis;
import com.galnedex.growthbook.LineGraph.Line;
import com.galnedex.growthbook.LineGraph.LineChartData;
import com.galnedex.growthbook.LineGraph.LineChartOnValueSelectListener;
import com.galnedex.growthbook.LineGraph.LineChartView;
import com.galnedex.growthbook.LineGraph.PointValue;
import com.galnedex.growthbook.LineGraph.ValueShape;
import com.galnedex.growthbook.LineGraph.Viewport;
import com.galnedex.growthbook.LineGraph.ZoomType;
import com.galnedex.growthbook.databinding.FragmentWeightGraphBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeightGraphFragment extends Fragment implements AppNetworkResponse {
    /**
     * Request codes tag each server call so the two callbacks can tell them apart: REQ_CODE is the
     * term-child request, REQ_CODE_2 the preterm weeks request (graterfourty "0") and REQ_CODE_3
     * the preterm corrected-age request.
     */
    private static final int REQ_CODE = 113;
    private static final int REQ_CODE_2 = 161;
    private static final int REQ_CODE_3 = 164;
    Bundle bundle;
    /**
     * Filled from the fragment arguments; gender picks the boy or girl tables and the child line
     * colour, and Preterm is compared with "1" to take the preterm branch. gender is overwritten
     * by every successful server reply.
     */
    String childID, gender,Preterm;
    JSONObject response;
    JSONArray responseRecord;
    private Session sessionNew;
    ProgressDialog dialog;
    CustomFunction customFunction;

    HomeActivity homeActivity;

    /**
     * Set from the reply's "plot" flag; it decides whether the child's own line is drawn and
     * whether the summary shows real weights or NA.
     */
    boolean plot;
    double birthWeightValue, currentWeightValue;
    /**
     * Scratch values reused for each record in setGraph; month is the x coordinate and holds weeks
     * or months depending on the branch.
     */
    float weightValue, month;
    double days;
    JSONObject responseItem;

    private LineChartView chart;
    private LineChartData data;
    private boolean hasAxes = true;
    private boolean hasAxesNames = true;
    private boolean hasLines = true;
    private boolean hasPoints = false;
    private ValueShape shape = ValueShape.CIRCLE;
    private boolean hasLabels = false;
    private boolean isCubic = false;
    private boolean hasLabelForSelected = false;
    private boolean hasGradientToTransparent = false;
    /**
     * Axis bounds applied by resetViewport; the defaults match the term kg chart, 0 to 61 on x and
     * 0 to 40 on y.
     */
    int xmax = 61, ymax = 40, ymin = 0, xmin = 0;
    /**
     * weight_2sdl is drawn as the orange line and weight_1sdr as the green one; both are replaced
     * by new lists on every getBoyWeightData or getGirlWeightData call, and child_weight is
     * rebuilt in setGraph.
     */
    List<PointValue> weight_2sdl = new ArrayList<>();
    List<PointValue> weight_1sdr = new ArrayList<>();
    List<PointValue> child_weight = new ArrayList<>();
    Typeface regular, light;
    final String TAG = "WeightGraph";
    List<Line> lines = new ArrayList<Line>();
    /**
     * graterfourty is the value the current chart was built for and graterfourtyMain the latest
     * value read from the parent; "0" selects the weeks chart. unitweight is compared with "kg"
     * ignoring case, and any other value is treated as pounds.
     */
    String msg, unitweight, graterfourty,graterfourtyMain;

    private FragmentWeightGraphBinding binding;

    public WeightGraphFragment() {
    }

    /**
     * Both onAttach overloads cast the host to HomeActivity, so this fragment can only live in
     * that activity; a different host throws ClassCastException. The reference is dropped again in
     * onDetach.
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


    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    /**
     * Rebuilds the chart from the parent's current graterfourty: both copies are set equal so
     * setMenuVisibility sees no change afterwards, the reference curves are reread, and
     * pretermConditions2 sends a preterm request whatever Preterm holds. The parent must be a
     * GrowthMoniterFragment. If gender is neither "male" nor "female", no curves are reread and
     * the previous lists stay.
     */
    public void updateData() {
        graterfourty = graterfourtyMain = ((GrowthMoniterFragment) getParentFragment()).graterfourty;
        switch (gender) {
            case "male":
                Log.d(TAG, gender);
                getBoyWeightData();
                break;
            case "female":
                Log.d(TAG, gender);
                getGirlWeightData();
                break;
        }
        pretermConditions2();
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            if (Preterm != null && Preterm.equals("1")) {
                graterfourtyMain = ((GrowthMoniterFragment) getParentFragment()).graterfourty;
                if (!graterfourtyMain.equals(graterfourty)){
                    graterfourty = graterfourtyMain;
                    switch (gender) {
                        case "male":
                            Log.d(TAG, gender);
                            getBoyWeightData();
                            break;
                        case "female":
                            Log.d(TAG, gender);
                            getGirlWeightData();
                            break;
                    }

                    pretermConditions2();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding holds the summary texts, legend labels and preterm switch; the chart itself
        // is looked up from the same root view.
        binding = FragmentWeightGraphBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The session value from this object is sent with every graph request.
        sessionNew = new Session(homeActivity);

        chart = root.findViewById(R.id.chart);

        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading.....");
        customFunction = new CustomFunction();

        // Without arguments, or without the "childID" key, all five fields stay null; the gender
        // switch below and Preterm.equals then throw NullPointerException, so callers must supply
        // childID, gender, Preterm, graterfourty and unitweight.
        bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("childID")) {
                childID = bundle.getString("childID");
                gender = bundle.getString("gender");
                Preterm = bundle.getString("Preterm");
                graterfourty = bundle.getString("graterfourty");
                unitweight = bundle.getString("unitweight");
            }
        }

        //To hide the switch for preterm changes
        binding.swPre.setVisibility(View.GONE);
        binding.tvPre.setVisibility(View.GONE);

        chart.setOnValueTouchListener(new ValueTouchListener());

        // Reference curves are read synchronously from the database before any request is sent, so
        // they are in place when the reply is drawn.
        switch (gender) {
            case "male":
                Log.d(TAG, gender);
                getBoyWeightData();
                break;
            case "female":
                Log.d(TAG, gender);
                getGirlWeightData();
                break;
        }

        // Automatic viewport calculation is off so the chart keeps the fixed ranges chosen below
        // instead of fitting itself to the data.
        chart.setViewportCalculationEnabled(false);
        chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);

        // Preterm children go through pretermConditions2; term children send REQ_CODE and get x
        // from 0 to 61 with y up to 40 for kg or 60 for lbs.
        if (Preterm.equals("1")) {
            pretermConditions2();
        } else {
            getChildData();
            if(unitweight.equalsIgnoreCase("kg")){
                xmax = 61;
                ymax = 40;
                ymin = 0;
                xmin = 0;}else {
                xmax = 61;
                ymax = 60;
                ymin = 0;
                xmin = 0;
            }
            resetViewport();
        }

        // Called after the ranges are applied, so it works on the maximum viewport just set by
        // resetViewport or pretermConditions2.
        previewX();

        setFont();

        return root;
    }

    /**
     * Sends the preterm request, then sets the ranges at once without waiting for the reply.
     * graterfourty "0" gives weeks 23 to 40 with weight 0 to 5 kg or 1 to 10 lbs; any other value
     * gives 0 to 61 months with 0 to 40 kg or 0 to 60 lbs.
     */
    private void pretermConditions2() {
        getChildDataPM();
        if(unitweight.equalsIgnoreCase("kg")){
                if (graterfourty.equals("0")) {
                    xmax = 40;
                    ymax = 5;
                    ymin = 0;
                    xmin = 23;
                } else {
                    xmax = 61;
                    ymax = 40;
                    ymin = 0;
                    xmin = 0;
                }
            }
        else {
                if (graterfourty.equals("0")) {
                    xmax = 40;
                    ymax = 10;
                    ymin = 1;
                    xmin = 23;
                } else {
                    xmax = 61;
                    ymax = 60;
                    ymin = 0;
                    xmin = 0;
                }
            }
        resetViewport();
    }

    /**
     * Only a unit equal to "kg" in any case labels the three summary values in kg; everything else
     * shows lbs.
     */
    public void setFont(){
        if (unitweight.equalsIgnoreCase("kg")){
            binding.birthUnit.setText("kg");
            binding.currentUnit.setText("kg");
            binding.changeUnit.setText("kg");
        }else {
            binding.birthUnit.setText("lbs");
            binding.currentUnit.setText("lbs");
            binding.changeUnit.setText("lbs");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
    }

    /**
     * Shows the progress dialog, which stays up until setLine or a failure path dismisses it. A
     * JSONException while building the body is only logged and the request is still sent; the
     * reply comes back to onResSuccess with REQ_CODE.
     */
    private void getChildData() {
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", childID);
            Log.e(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession("https://api.example/api/graph/age_weight_graph2", jsonObject, this, sessionNew.getSession(), REQ_CODE);
    }

    /**
     * Same body as getChildData, but graterfourty "0" picks the weeks endpoint with REQ_CODE_2 and
     * any other value the corrected-age endpoint with REQ_CODE_3; both replies are handled
     * identically.
     */
    private void getChildDataPM() {
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", childID);
            Log.e(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(graterfourty.equals("0")){
            Volley.getInstance().postSession("https://api.example/api/graph/age_weight_graph_pm_3", jsonObject, this, sessionNew.getSession(), REQ_CODE_2);
        }else {
            Volley.getInstance().postSession("https://api.example/api/graph/age_weight_graph_pm_2", jsonObject, this, sessionNew.getSession(), REQ_CODE_3);
        }
    }

    //Reset to default
    private void resetViewport() {
        // Starts from a copy of the current viewport and overrides all four edges; the maximum and
        // current viewports get the same bounds, so the chart opens on the whole chosen range.
        final Viewport v = new Viewport(chart.getCurrentViewport());
        v.bottom = ymin;
        v.top = ymax;
        v.left = xmin;
        v.right = xmax;
        chart.setMaximumViewport(v);
        chart.setCurrentViewport(v);
    }

    //Fit width by removing zoom
    private void previewX() {
        final Viewport tempViewport = new Viewport(chart.getMaximumViewport());
        tempViewport.inset_new(0, 0, 0, 0);
        chart.setCurrentViewport(tempViewport);
        chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
    }

    /**
     * Registered on the chart in onCreateView; both callbacks are empty, so selecting or
     * deselecting a point changes nothing.
     */
    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
        }

        @Override
        public void onValueDeselected() {
        }

    }

    /**
     * Loads the boy reference curves from the local database named "growthbook". Preterm with
     * graterfourty "0" reads the 128sdl and 128sdr columns of the pm tables; preterm otherwise
     * reads 2sdl and 1sdr of the pm_2 tables; term children read the plain tables. Each case has a
     * kg and a lbs table, chosen by unitweight.
     */
    private void getBoyWeightData() {

        SQLiteDatabase db = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        Cursor resultSet;
        weight_2sdl = new ArrayList<>();
        weight_1sdr = new ArrayList<>();
        if (Preterm.equals("1")) {
            if(graterfourty.equals("0")) {
                if (unitweight.equalsIgnoreCase("kg")) {
                    resultSet = db.rawQuery("SELECT  `month`,  `128sdl`, `128sdr` FROM  `boy_weight_pm` ",
                            null);
                } else {
                    resultSet = db.rawQuery("SELECT  `month`,  `128sdl`, `128sdr` FROM  `boy_weight_lbs_pm` ",
                            null);
                }
            }else {
                if (unitweight.equalsIgnoreCase("kg")) {
                    resultSet = db.rawQuery("SELECT  `month`,  `2sdl`, `1sdr` FROM  `boy_weight_pm_2` ",
                            null);
                } else {
                    resultSet = db.rawQuery("SELECT  `month`,  `2sdl`, `1sdr` FROM  `boy_weight_lbs_pm_2` ",
                            null);
                }
            }

        } else {
            if (unitweight.equalsIgnoreCase("kg")) {
                resultSet = db.rawQuery("SELECT  `month`,  `2sdl`, `1sdr` FROM  `boy_weight` ",
                        null);
            } else {
                resultSet = db.rawQuery("SELECT  `month`,  `2sdl`, `1sdr` FROM  `boy_weight_lbs` ",
                        null);
            }
        }

        // Each row adds one point to both lists with the same x from the month column. Values are
        // parsed from text with Float.parseFloat, so a null or non-numeric cell throws. An empty
        // table leaves both lists empty, because the cursor is already after the last row.
        resultSet.moveToFirst();
        while (!resultSet.isAfterLast()) {
            weight_2sdl.add(new PointValue(Float.parseFloat(resultSet.getString(0)), Float.parseFloat(resultSet.getString(1))));
            weight_1sdr.add(new PointValue(Float.parseFloat(resultSet.getString(0)), Float.parseFloat(resultSet.getString(2))));
            resultSet.moveToNext();
        }
        resultSet.close();
        db.close();

        Log.e(TAG, "boyDataFetched");

    }

    /**
     * Girl counterpart of getBoyWeightData with the same branch rules and the girl_ tables.
     */
    private void getGirlWeightData() {

        SQLiteDatabase db = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        Cursor resultSet;
        weight_2sdl = new ArrayList<>();
        weight_1sdr = new ArrayList<>();
        if (Preterm.equals("1")) {
            if(graterfourty.equals("0")) {
                if (unitweight.equalsIgnoreCase("kg")) {
                    resultSet = db.rawQuery("SELECT  `month`,  `128sdl`, `128sdr` FROM  `girl_weight_pm` ",
                            null);
                } else {
                    resultSet = db.rawQuery("SELECT  `month`,  `128sdl`, `128sdr` FROM  `girl_weight_lbs_pm` ",
                            null);
                }
            }else {
                if (unitweight.equalsIgnoreCase("kg")) {
                    resultSet = db.rawQuery("SELECT  `month`,  `2sdl`, `1sdr` FROM  `girl_weight_pm_2` ",
                            null);
                } else {
                    resultSet = db.rawQuery("SELECT  `month`,  `2sdl`, `1sdr` FROM  `girl_weight_lbs_pm_2` ",
                            null);
                }
            }

        } else {
            if (unitweight.equalsIgnoreCase("kg")) {
                resultSet = db.rawQuery("SELECT  `month`,  `2sdl`, `1sdr` FROM  `girl_weight` ",
                        null);
            } else {
                resultSet = db.rawQuery("SELECT  `month`,  `2sdl`, `1sdr` FROM  `girl_weight_lbs` ",
                        null);
            }
        }

        resultSet.moveToFirst();
        while (!resultSet.isAfterLast()) {
            weight_2sdl.add(new PointValue(Float.parseFloat(resultSet.getString(0)), Float.parseFloat(resultSet.getString(1))));
            weight_1sdr.add(new PointValue(Float.parseFloat(resultSet.getString(0)), Float.parseFloat(resultSet.getString(2))));
            resultSet.moveToNext();
        }

        resultSet.close();
        db.close();

        Log.e(TAG, "girlDataFetched");
    }

    //Line Graph Method
    private void setLine() {

        // Line Data
        lines = new ArrayList<Line>();
        // Rebuilds the line list from scratch on every call, so lines from an earlier reply are
        // not kept; the orange line takes weight_2sdl and the green line weight_1sdr, both thin
        // and without points.
        Line line2 = new Line(weight_2sdl);
        line2.setColor(requireActivity().getResources().getColor(R.color.graphLine_orange));
        line2.setShape(shape);
        line2.setCubic(isCubic);
        line2.setFilled(false);
        line2.setHasLabels(hasLabels);
        line2.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line2.setHasLines(hasLines);
        line2.setStrokeWidth(1);
        line2.setHasPoints(hasPoints);
        line2.setHasGradientToTransparent(hasGradientToTransparent);

        Line line1 = new Line(weight_1sdr);
        line1.setColor(requireActivity().getResources().getColor(R.color.graphLine_green));
        line1.setShape(shape);
        line1.setCubic(isCubic);
        line1.setFilled(false);
        line1.setHasLabels(hasLabels);
        line1.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line1.setHasLines(hasLines);
        line1.setStrokeWidth(1);
        line1.setHasPoints(hasPoints);
        line1.setHasGradientToTransparent(hasGradientToTransparent);

        // The child's line goes into the list first, ahead of the two reference lines. It is red
        // for "male", pink for "female" and keeps the default colour for any other gender, and
        // unlike the reference lines it is thicker and shows its points.
        if (plot) {
            Line line3 = new Line(child_weight);

            switch (gender) {
                case "male":
                    Log.d(TAG, "color_set" + gender);
                    line3.setColor(requireActivity().getResources().getColor(R.color.theme_red));
                    break;
                case "female":
                    Log.d(TAG, "color_set" + gender);
                    line3.setColor(requireActivity().getResources().getColor(R.color.graphLine_pink));
                    break;
            }

            line3.setShape(shape);
            line3.setCubic(false);
            line3.setFilled(false);
            line3.setHasLabels(hasLabels);
            line3.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line3.setHasLines(hasLines);
            line3.setHasPoints(true);
            line3.setStrokeWidth(2);
            line3.setHasGradientToTransparent(hasGradientToTransparent);

            lines.add(line3);
        }


        lines.add(line2);
        lines.add(line1);

        // Line Chart
        data = new LineChartData(lines);

        if (hasAxes) {
            Axis axisX = new Axis().setHasLines(true);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                // Legend texts and the x axis name follow the same branches as the data: weeks
                // with ±1.28SD for the preterm "0" chart, corrected months with 1SD and -2SD for
                // other preterm charts, and months with 1SD and -2SD for term children.
                if(Preterm.equals("1")){
                    if(graterfourty.equals("0")) {
                        binding.greenLineText.setText("1.28SD");
                        binding.orangeLineText.setText("-1.28SD");
                        axisX.setName("Weeks");
                    }else {
                        binding.greenLineText.setText("1SD");
                        binding.orangeLineText.setText("-2SD");
                        axisX.setName("Corrected Age (months)");
                    }
                }else {
                    binding.greenLineText.setText("1SD");
                    binding.orangeLineText.setText("-2SD");
                    axisX.setName("Months");
                }

                if (unitweight.equalsIgnoreCase("kg")){
                    axisY.setName("Weight (in kg)");
                }else{
                    axisY.setName("Weight (in lbs)");
                }

                axisX.setLineColor(homeActivity.getResources().getColor(R.color.hint_colour));
                axisX.setTextColor(homeActivity.getResources().getColor(R.color.hint_colour));

                axisY.setLineColor(homeActivity.getResources().getColor(R.color.hint_colour));
                axisY.setTextColor(homeActivity.getResources().getColor(R.color.hint_colour));
            }
            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }

        data.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setLineChartData(data);

        // Ends the loading started by getChildData or getChildDataPM once the chart has its data.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    //Graph Data Preparation
    private void setGraph() {

        // Turns the stored reply into the header, summary and child points. Any JSONException here
        // is logged and setLine still runs afterwards, so the chart is drawn and the dialog closed
        // even when the summary is only partly filled.
        try {

            binding.weightStatus.setText(msg);

            if (Preterm.equals("1")) {
                if(graterfourty.equals("0")) {
                    binding.weightHeading.setText(getString(R.string.weight_graph_heading_1) + " " + response.getString("name"));
                }else {
                    binding.weightHeading.setText(getString(R.string.weight_graph_heading_2) + " " + response.getString("name"));
                }
            } else {
                binding.weightHeading.setText(getString(R.string.weight_graph_heading) + " " + response.getString("name"));
            }


            // Without plot the summary shows zeros and NA; child_weight may still hold points from
            // an earlier reply, but setLine only draws it when plot is true.
            if (!plot) {
                binding.birthWeight.setText("0");
                binding.birthText.setText(getString(R.string.previous_weight) + "\n NA");
                binding.currentWeight.setText("0");
                binding.currentText.setText(getString(R.string.current_weight) + "\n NA");
                binding.changeWeight.setText("0");
            } else {
                child_weight = new ArrayList<>();

                // Each record becomes one point. days is divided by 7 for the preterm "0" chart
                // and by 30 otherwise; for example, 84 days gives 12 weeks or 2.8 months. A record
                // with a missing or unreadable field is logged and skipped, so the rest are still
                // plotted.
                for (int i = 0; i < responseRecord.length(); i++) {
                    try {
                        responseItem = responseRecord.getJSONObject(i);
                        days = responseItem.getInt("days");
                        weightValue = Float.parseFloat(responseItem.getString("weight"));
                        if (Preterm.equals("1")) {
                            if (graterfourty.equals("0")) {
                                month = (float) days / 7f;
                            } else {
                                month = (float) days / 30f;
                            }
                        } else {
                            month = (float) days / 30f;
                        }
                        Log.d("API_weight", month + " : " + days + " : " + weightValue);
                        child_weight.add(new PointValue(month, weightValue));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The last two records are shown as previous and current, and the change is their
                // difference passed through getRoundNumber; for example, 7.2 then 7.9 gives about
                // 0.7. Dates are reformatted from yyyy-MM-dd to dd MMM yy.
                if (responseRecord.length() > 1) {
                    birthWeightValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 2).getString("weight"));
                    currentWeightValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 1).getString("weight"));

                    binding.birthWeight.setText(String.valueOf(birthWeightValue));
                    binding.birthText.setText(getString(R.string.previous_weight) + "\n" +
                            customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 2).getString("record_date"),
                                    "yyyy-MM-dd", "dd MMM yy"));
                    binding.currentWeight.setText(String.valueOf(currentWeightValue));
                    binding.currentText.setText(getString(R.string.current_weight) + "\n" +
                            customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 1).getString("record_date"),
                                    "yyyy-MM-dd", "dd MMM yy"));

                    Log.e(TAG, "Weight Diff " + customFunction.getRoundNumber(currentWeightValue - birthWeightValue));
                    binding.changeWeight.setText(String.valueOf(customFunction.getRoundNumber(currentWeightValue - birthWeightValue)));
                } else {
                    // With a single record, previous and current are the same entry, so the change
                    // is 0. With no records while plot is true, getJSONObject(0) throws
                    // JSONException, which the outer catch logs before drawing the chart.
                    birthWeightValue = Double.valueOf(responseRecord.getJSONObject(0).getString("weight"));
                    currentWeightValue = Double.valueOf(responseRecord.getJSONObject(0).getString("weight"));

                    binding.birthWeight.setText(String.valueOf(birthWeightValue));
                    binding.birthText.setText(getString(R.string.previous_weight) + "\n" +
                            customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"),
                                    "yyyy-MM-dd", "dd MMM yy"));
                    binding.currentWeight.setText(String.valueOf(currentWeightValue));
                    binding.currentText.setText(getString(R.string.current_weight) + "\n" +
                            customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"),
                                    "yyyy-MM-dd", "dd MMM yy"));

                    Log.e(TAG, "Weight Diff " + customFunction.getRoundNumber(currentWeightValue - birthWeightValue));
                    binding.changeWeight.setText(String.valueOf(customFunction.getRoundNumber(currentWeightValue - birthWeightValue)));

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        setLine();

    }

    //Services Response
    @Override
    public void onResSuccess(JSONObject result, int requestCode) {
        Log.e("ResSuccess", result + " : " + requestCode);
        switch (requestCode) {
            case REQ_CODE:
                try {
                    response = result;
                    msg = response.getString("msg");
                    gender = response.getString("gender");
                    responseRecord = response.getJSONArray("records");
                    plot = response.getBoolean("plot");
                    setGraph();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                break;
            case REQ_CODE_2:
                try {
                    response = result;
                    msg = response.getString("msg");
                    gender = response.getString("gender");
                    responseRecord = response.getJSONArray("records");
                    plot = response.getBoolean("plot");
                    setGraph();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                break;
            case REQ_CODE_3:
                try {
                    response = result;
                    msg = response.getString("msg");
                    gender = response.getString("gender");
                    responseRecord = response.getJSONArray("records");
                    plot = response.getBoolean("plot");
                    setGraph();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                break;
        }
    }

    @Override
    public void onResFailure(String status, String msg, int requestCode, JSONObject result) {
        Log.e("ResFailure", requestCode + " : " + msg);
        if (requestCode == REQ_CODE || requestCode == REQ_CODE_2 || requestCode == REQ_CODE_3) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (homeActivity != null)
                Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
            Log.e(TAG, "onResFailure: " + msg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView");
        binding = null;
    }
}
