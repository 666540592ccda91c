/*
 * Shows a weight-for-age chart for one child. It combines two reference curves read from the local
 * "growthbook" SQLite database with the child's own weights fetched from the server. onCreateView
 * reads the child id and gender from the fragment arguments, fills the reference point lists for
 * that gender, fixes the viewport and posts the request. The answer comes back through
 * onResSuccess, which stores the response fields and calls setGraph. setGraph turns each record
 * into a point and fills the birth, current and change labels, then setLine builds Line objects
 * from the shared point lists and hands them to the chart.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnedex.growthbook.LineGraph.Axis;
import com.galnedex.growthbook.LineGraph.ChartUtils;
import com.galnedex.growthbook.LineGraph.Line;
import com.galnedex.growthbook.LineGraph.LineChartData;
import com.galnedex.growthbook.LineGraph.LineChartOnValueSelectListener;
import com.galnedex.growthbook.LineGraph.LineChartView;
import com.galnedex.growthbook.LineGraph.PointValue;
import com.galnedex.growthbook.LineGraph.ValueShape;
import com.galnedex.growthbook.LineGraph.Viewport;
import com.galnedex.growthbook.LineGraph.ZoomType;
import com.galnedex.growthbook.database.DbHelper;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AppNetworkResponse so the Volley wrapper can deliver the graph request's result to
 * onResSuccess or onResFailure, tagged with its request code.
 */
public class WeightGraphFragment1 extends Fragment implements AppNetworkResponse {


    @BindView(R.id.weightHeading)
    TextView weightHeading;
    @BindView(R.id.birthText)
    TextView birthText;
    @BindView(R.id.birthWeight)
    TextView birthWeight;
    @BindView(R.id.birthUnit)
    TextView birthUnit;
    @BindView(R.id.currentText)
    TextView currentText;
    @BindView(R.id.currentWeight)
    TextView currentWeight;
    @BindView(R.id.currentUnit)
    TextView currentUnit;
    @BindView(R.id.changeText)
    TextView changeText;
    @BindView(R.id.changeWeight)
    TextView changeWeight;
    @BindView(R.id.changeUnit)
    TextView changeUnit;
    @BindView(R.id.greenLineText)
    TextView greenLineText;
    @BindView(R.id.orangeLineText)
    TextView orangeLineText;
    @BindView(R.id.weightStatus)
    TextView weightStatus;

    private LineChartView chart;
    private LineChartData data, childData;
    private boolean hasAxes = true;
    private boolean hasAxesNames = true;
    private boolean hasLines = true;
    private boolean hasPoints = false;
    /**
     * These lists are cleared before they are rebuilt, so a recreated view does not draw duplicate
     * lines and points.
     */
    List<Line> lines = new ArrayList<Line>();
    private ValueShape shape = ValueShape.CIRCLE;
    private boolean isFilled = false;
    private boolean hasLabels = false;
    private boolean isCubic = false;
    private boolean hasLabelForSelected = false;
    private boolean hasGradientToTransparent = false;
    /**
     * Fixed chart bounds used by resetViewport: x runs from 0 to length (61 months) and y from
     * ymin to ymax (0 to 40 kg). With viewport calculation disabled, points outside this box are
     * not brought into view automatically.
     */
    int length = 61;
    int ymax = 40;
    int ymin = 0;
    int days;
    float month;
    float weightValue;
    double birthWeightValue;
    double currentWeightValue;

    int valueNumber = 0;
    /**
     * Reference curve points with x taken from the `month` column. They are filled by
     * getBoyWeightData or getGirlWeightData and cleared in onCreateView, so both lists stay in
     * step row for row.
     */
    List<PointValue> weight_2sdl = new ArrayList<PointValue>();
    List<PointValue> weight_1sdr = new ArrayList<PointValue>();
    /**
     * The child's points, one per usable record in the server response, appended by setGraph.
     */
    List<PointValue> child_weight = new ArrayList<PointValue>();

    /**
     * Set from the server response in onResSuccess. plot decides whether setGraph fills the labels
     * from records and whether setLine adds the child's line.
     */
    boolean plot;
    JSONObject response;
    JSONArray responseRecord;
    JSONObject responseItem;
    final String TAG = "WeightGraph";
    Bundle bundle;
    String childID, gender, msg;
    DbHelper dbHelper;
    Typeface light, regular;
    CustomFunction customFunction;
    private Session sessionNew;
    Unbinder unbinder;
    HomeActivity homeActivity;

    /**
     * Both onAttach overloads store the host. The cast throws ClassCastException if the fragment
     * is attached to any activity other than HomeActivity, and onCreateView needs this reference
     * for the session, fonts and database.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so onResFailure can tell the fragment is detached and skip its Toast.
        this.homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_weight_graph, container, false);
        this.unbinder = ButterKnife.bind(this, view);

        Log.e(TAG, "onCreateView");

        // Built from the host activity; its session value is sent with the graph request in
        // getChildData.
        sessionNew = new Session(homeActivity);

        // Gets the LineChartView from the layout
        chart = (LineChartView) view.findViewById(R.id.chart);

        customFunction = new CustomFunction();

        bundle = this.getArguments();
        // Without a "childID" argument, childID and gender stay null, and gender is used in the
        // switch below.
        if (bundle != null && bundle.containsKey("childID")) {
            childID = bundle.getString("childID");
            gender = bundle.getString("gender");
            Log.d(TAG, childID + " : " + gender);
        }


        chart.setOnValueTouchListener(new ValueTouchListener());

        // Cleared because a recreated view reuses this instance's lists; without it the reference
        // and child points would be appended a second time.
        weight_2sdl.clear();
        weight_1sdr.clear();
        child_weight.clear();

        // Generate weight reference lines from database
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

        // Fetch the child's weight records from the server
        getChildData();


        // Disable viewport recalculations
        chart.setViewportCalculationEnabled(false);

        chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);


        // resetViewport must run before previewX, which copies the maximum viewport that
        // resetViewport sets.
        resetViewport();
        previewX();

        // setFont reads these two fields, so they are assigned just before it is called.
        light = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_light.ttf");
        regular = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_regular.ttf");
        setFont();

        return view;
    }

    public void setFont() {
        weightHeading.setTypeface(regular);
        birthText.setTypeface(light);
        birthWeight.setTypeface(regular);
        birthUnit.setTypeface(regular);
        currentText.setTypeface(light);
        currentWeight.setTypeface(regular);
        currentUnit.setTypeface(regular);
        changeText.setTypeface(light);
        changeWeight.setTypeface(regular);
        changeUnit.setTypeface(regular);
        greenLineText.setTypeface(regular);
        orangeLineText.setTypeface(regular);
        weightStatus.setTypeface(regular);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
    }

    private void getChildData() {

        // Builds {"id": childID} and posts it with the session value. REQ_POST_WEIGHT_GRAPH is the
        // code onResSuccess and onResFailure check to recognise this call. A JSONException from
        // put is only logged, and the request is still sent.
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("id", childID);
            Log.e(TAG, requestObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Volley.getInstance().postSession("https://app-server.example/api/graph/age_weight_graph2", requestObject, this, sessionNew.getSession(), Constants.REQ_POST_WEIGHT_GRAPH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the null check covers a view that was never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        Log.e(TAG, "onDestroyView");
    }

    /**
     * Viewport resets
     */
    private void resetViewport() {
        // Reset viewport range to (0, length) x (ymin, ymax)
        final Viewport v = new Viewport(chart.getCurrentViewport());
        // The copy of the current viewport gets all four edges overwritten. Setting it as both
        // maximum and current keeps scrolling and zooming inside months 0 to 61 and weights 0 to
        // 40.
        v.bottom = ymin;
        v.top = ymax;
        v.left = 0;
        v.right = length;
        chart.setMaximumViewport(v);
        chart.setCurrentViewport(v);

    }

    private void previewX() {

        // Sets the current viewport to a copy of the maximum one, so the chart opens on the whole
        // range from resetViewport, then re-applies zoom in both directions.
        Viewport tempViewport = new Viewport(chart.getMaximumViewport());
        tempViewport.width();
        tempViewport.inset_new(0, 0, 0, 0);
        chart.setCurrentViewport(tempViewport);

        chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);

    }


    /**
     * Get weight data from database
     */
    private void getBoyWeightData() {
        // Opens the app-private database by name on each call and closes it after reading. If no
        // such database exists, openOrCreateDatabase creates an empty one and the query fails on
        // the missing table.
        SQLiteDatabase sqLiteDatabase = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT  `month`,  `2sdl`, `1sdr` FROM  `boy_weight` ", null);
        // On an empty table the cursor starts after the last row, so the loop adds nothing. Each
        // row gives one point on each reference line at the same x, and a null or non-numeric
        // value in any column makes Float.parseFloat throw.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            weight_2sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
            weight_1sdr.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(2))));
            cursor.moveToNext();
        }
        cursor.close();
        sqLiteDatabase.close();
        Log.e(TAG, "boyDataFetched");
    }

    private void getGirlWeightData() {
        // Same read as getBoyWeightData but from `girl_weight`. Columns are read by index 0, 1 and
        // 2, so the SELECT must keep month, 2sdl, 1sdr in that order.
        SQLiteDatabase sqLiteDatabase = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT  `month`, `2sdl`, `1sdr`  FROM  `girl_weight` ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            weight_2sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
            weight_1sdr.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(2))));
            cursor.moveToNext();
        }
        cursor.close();
        sqLiteDatabase.close();
        Log.e(TAG, "girlDataFetched");
    }


    private void setGraph() {

        try {
            // Relies on onResSuccess having stored msg, response, responseRecord and plot. When
            // plot is false, the three summary values show 0 with "NA" dates and only the
            // reference lines are drawn.
            weightStatus.setText(msg);
            weightHeading.setText(getString(R.string.weight_graph_heading) + " " + response.getString("name"));
            if (!plot) {
                birthWeight.setText("0");
                birthText.setText(getString(R.string.child_weight) + "\n" + " NA");
                currentWeight.setText("0");
                currentText.setText(getString(R.string.child_weight) + "\n" + " NA");
                changeWeight.setText("0");
            } else {

                // Records are converted in array order. A record with a missing key throws
                // JSONException, which is logged; that record is skipped while the rest are still
                // plotted.
                for (int i = 0; i < responseRecord.length(); i++) {

                    try {
                        responseItem = responseRecord.getJSONObject(i);
                        days = responseItem.getInt("days");
                        weightValue = Float.parseFloat(responseItem.getString("weight"));

                        // Age in days becomes a fractional month by dividing by 30, e.g. days 45
                        // gives month 1.5 and days 0 gives 0.
                        month = (float) days / 30;
                        Log.d("API_weight", String.valueOf(month) + " : " + String.valueOf(days) + " : " + String.valueOf(weightValue));

                        child_weight.add(new PointValue(month, weightValue));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }


                // The "birth" and "current" labels come from the last two records in array order,
                // not from the first record. With weights [3.2, 5.0, 6.5] they show 5.0 and 6.5,
                // and the change is 6.5 − 5.0 = 1.5 before getRoundNumber.
                if (responseRecord.length() > 1) {

                    birthWeightValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 2).getString("weight"));
                    currentWeightValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 1).getString("weight"));

                    birthWeight.setText(String.valueOf(birthWeightValue));
                    // Record dates are parsed as yyyy-MM-dd and shown as dd MMM yy.
                    birthText.setText(getString(R.string.child_weight) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 2).getString("record_date")
                            , "yyyy-MM-dd", "dd MMM yy"));
                    currentWeight.setText(String.valueOf(currentWeightValue));
                    currentText.setText(getString(R.string.child_weight) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 1).getString("record_date")
                            , "yyyy-MM-dd", "dd MMM yy"));

                    Log.e(TAG, "Weight Diff " + String.valueOf(customFunction.getRoundNumber(currentWeightValue - birthWeightValue)));
                    changeWeight.setText(String.valueOf(customFunction.getRoundNumber(currentWeightValue - birthWeightValue)));

                } else {


                    // With a single record both values come from index 0, so the change shown is
                    // 0. An empty array with plot true makes getJSONObject(0) throw; the outer
                    // catch logs it, and setLine still draws the reference lines and an empty
                    // child line.
                    birthWeightValue = Double.valueOf(responseRecord.getJSONObject(0).getString("weight"));
                    currentWeightValue = Double.valueOf(responseRecord.getJSONObject(0).getString("weight"));

                    birthWeight.setText(String.valueOf(birthWeightValue));
                    birthText.setText(getString(R.string.child_weight) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date")
                            , "yyyy-MM-dd", "dd MMM yy"));
                    currentWeight.setText(String.valueOf(currentWeightValue));
                    currentText.setText(getString(R.string.child_weight) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date")
                            , "yyyy-MM-dd", "dd MMM yy"));

                    Log.e(TAG, "Weight Diff " + String.valueOf(customFunction.getRoundNumber(currentWeightValue - birthWeightValue)));
                    changeWeight.setText(String.valueOf(customFunction.getRoundNumber(currentWeightValue - birthWeightValue)));


                }

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Outside the try, so lines are still set when reading the response throws part way; any
        // child points added before the exception are kept.
        setLine();
    }


    private void setLine() {
        // The green line uses weight_2sdl and the yellow line uses weight_1sdr. Both hide their
        // points and share the class-level style flags.
        Line line = new Line(weight_2sdl);
        line.setColor(ChartUtils.COLOR_NEW_GREEN);
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(false);
        line.setHasLabels(hasLabels);
        line.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line.setHasLines(hasLines);
        line.setStrokeWidth(2);
        line.setHasPoints(hasPoints);
        line.setHasGradientToTransparent(hasGradientToTransparent);

        Line line1 = new Line(weight_1sdr);
        line1.setColor(ChartUtils.COLOR_YELLOW);
        line1.setShape(shape);
        line1.setCubic(isCubic);
        line1.setFilled(false);
        line1.setHasLabels(hasLabels);
        line1.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line1.setHasLines(hasLines);
        line1.setStrokeWidth(2);
        line1.setHasPoints(hasPoints);
        line1.setHasGradientToTransparent(hasGradientToTransparent);


        lines.clear();

        // The child's line is added first, so it is lineIndex 0 whenever plot is true and the
        // reference lines move to 1 and 2; otherwise they are 0 and 1. Its colour follows gender,
        // which by now holds the server's value from onResSuccess; any other value leaves the
        // Line's default colour.
        if (plot) {

            Line line2 = new Line(child_weight);

            switch (gender) {
                case "male":
                    Log.d(TAG, "color_set" + gender);
                    line2.setColor(ChartUtils.COLOR_NEW_BLUE);
                    break;
                case "female":
                    Log.d(TAG, "color_set" + gender);
                    line2.setColor(ChartUtils.COLOR_PINK);
                    break;
            }
            line2.setShape(shape);
            line2.setCubic(false);
            line2.setFilled(false);
            line2.setHasLabels(hasLabels);
            line2.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line2.setHasLines(hasLines);
            // Unlike the reference lines, the child's line shows its points, so each record is
            // visible on the chart.
            line2.setHasPoints(true);
            line2.setStrokeWidth(2);
            line2.setHasGradientToTransparent(hasGradientToTransparent);


            lines.add(line2);
        }

        lines.add(line);
        lines.add(line1);

        // Rebuilt from scratch on each call and passed to the chart in a single setLineChartData
        // call, replacing the previous data.
        data = new LineChartData(lines);

        if (hasAxes) {
            Axis axisX = new Axis().setHasLines(true);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Months");
                axisY.setName("Weight (in kg)");


                axisX.setLineColor(homeActivity.getResources().getColor(R.color.colorTextLayoutGrey));
                axisX.setTextColor(homeActivity.getResources().getColor(R.color.colorBlack));

                axisY.setLineColor(homeActivity.getResources().getColor(R.color.colorTextLayoutGrey));
                axisY.setTextColor(homeActivity.getResources().getColor(R.color.colorBlack));
            }
            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }

        data.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setLineChartData(data);

    }


    /**
     * Registered in onCreateView. Both callbacks are empty, so selecting or deselecting a point
     * runs no code here.
     */
    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

        }

        @Override
        public void onValueDeselected() {

        }
    }


    @Override
    public void onResSuccess(JSONObject object, int reqCode) {
        Log.e("ResSuccess", object + " : " + reqCode);
        // Other request codes are ignored. gender is overwritten with the server's value, which
        // setLine uses for the child's colour, while the reference curves stay those loaded for
        // the argument gender. A missing key or wrong type throws before setGraph, so no lines are
        // set and the exception is only logged.
        if (reqCode == Constants.REQ_POST_WEIGHT_GRAPH) {

            response = object;

            try {
                msg = response.getString("msg");
                gender = response.getString("gender");
                responseRecord = response.getJSONArray("records");
                plot = response.getBoolean("plot");


                setGraph();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int reqCode, JSONObject object) {
        Log.e("ResFailure", reqCode + " : " + errMsg);
        // Shows the error text as a Toast only while attached. The chart then has no lines, only
        // the viewport set in onCreateView.
        if (reqCode == Constants.REQ_POST_WEIGHT_GRAPH) {

            if (homeActivity != null) {
                Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
            }


        }
    }
}
