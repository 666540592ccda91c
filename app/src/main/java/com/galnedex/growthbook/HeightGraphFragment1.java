/*
 * Shows a child's height against two reference curves on a line chart. onCreateView loads the
 * reference curves for the child's gender from the local "growthbook" SQLite database into
 * height_2sdl and height_3sdr, fixes the chart viewport, then posts the child id to the
 * height-graph endpoint. When the reply reaches onResSuccess, its message, gender, records and
 * plot flag are kept in fields. setGraph then turns each record's age in days into months and
 * fills the summary text views, and setLine builds the Line list handed to the chart. The point
 * lists and the lines list are fields that are cleared at each view creation and refilled before
 * setLine runs.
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
 * Implements AppNetworkResponse so the Volley request sent in getChildData reports back through
 * onResSuccess or onResFailure, tagged with a request code.
 */
public class HeightGraphFragment1 extends Fragment implements AppNetworkResponse {
    /**
     * Style flags read by setLine; the child's line overrides hasPoints and isCubic with its own
     * values.
     */
    private boolean hasAxes = true;
    private boolean hasAxesNames = true;
    private boolean hasLines = true;
    private boolean hasPoints = false;
    private ValueShape shape = ValueShape.CIRCLE;
    private boolean hasLabels = false;
    private boolean isCubic = true;
    private boolean hasLabelForSelected = false;
    private boolean hasGradientToTransparent = false;
    /**
     * Bounds of the maximum viewport: length is in months on the x axis, and ymin and ymax are in
     * cm on the y axis.
     */
    int length = 61;
    int ymax = 150;
    int ymin = 30;


    @BindView(R.id.chart)
    LineChartView chart;

    @BindView(R.id.heightHeading)
    TextView heightHeading;
    @BindView(R.id.heightStatus)
    TextView heightStatus;
    @BindView(R.id.greenLineText)
    TextView greenLineText;
    @BindView(R.id.orangeLineText)
    TextView orangeLineText;
    @BindView(R.id.birthText)
    TextView birthText;
    @BindView(R.id.birthHeight)
    TextView birthHeight;
    @BindView(R.id.birthUnit)
    TextView birthUnit;
    @BindView(R.id.currentText)
    TextView currentText;
    @BindView(R.id.currentHeight)
    TextView currentHeight;
    @BindView(R.id.currentUnit)
    TextView currentUnit;
    @BindView(R.id.changeText)
    TextView changeText;
    @BindView(R.id.changeHeight)
    TextView changeHeight;
    @BindView(R.id.changeUnit)
    TextView changeUnit;

    Bundle bundle;
    String childID;
    String gender;
    Unbinder unbinder;
    CustomFunction customFunction;
    Typeface light, regular;
    /**
     * Reply fields written by onResSuccess and read by setGraph, which runs right after them on
     * the same call.
     */
    JSONObject response;
    String msg;
    JSONArray responseRecord;
    JSONObject responseItem;
    /**
     * Scratch values reused on each pass of the record loop in setGraph.
     */
    int days;
    float heightValue;
    float month;
    int valueNumber = 0;


    /**
     * Reference curve points from the database; x is the month and y the height. child_height
     * holds the server's measurements on the same axes.
     */
    List<PointValue> height_2sdl = new ArrayList<>();
    List<PointValue> height_3sdr = new ArrayList<>();
    List<PointValue> child_height = new ArrayList<>();
    double birthHeightValue;
    double currentHeightValue;
    /**
     * Handed to LineChartData in setLine; it is cleared in onCreateView so a second view creation
     * does not append a second set of lines.
     */
    List<Line> lines = new ArrayList<Line>();
    HomeActivity homeActivity;
    private Session sessionNew;
    final String TAG = "HeightGraph";
    private LineChartData data;
    /**
     * Set from the reply's "plot" flag; when false, no child line is drawn and the summary shows
     * placeholders.
     */
    boolean plot;

    public HeightGraphFragment1() {
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Both onAttach overloads cache the host cast to HomeActivity; any other host activity
        // makes the cast throw ClassCastException.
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
        homeActivity = null; // to prevent leaking the activity
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_height_graph, container, false);
        unbinder = ButterKnife.bind(this, view);
        Log.e(TAG, "onCreate");
        sessionNew = new Session(homeActivity);
        customFunction = new CustomFunction();
        // The fragment instance can outlive its view, so the lists are emptied before the
        // reference and child points are added again.
        height_2sdl.clear();
        height_3sdr.clear();
        child_height.clear();
        lines.clear();
        bundle = getArguments();
        // Without a "childID" argument, childID and gender keep their previous values, which are
        // null on first creation.
        if (bundle != null && bundle.containsKey("childID")) {
            childID = bundle.getString("childID");
            gender = bundle.getString("gender");
            Log.d(TAG, childID + " : " + gender);
        }

        // Picks the reference table; any other value loads no reference points. onResSuccess later
        // overwrites gender with the server's value, and setLine uses that value to colour the
        // child's line.
        switch (gender) {
            case "male":
                Log.d(TAG, gender);
                getBoyHeightData();
                break;
            case "female":
                Log.d(TAG, gender);
                getGirlHeightData();
                break;
            default:
                break;
        }
        // The request is asynchronous, so the chart data is set later from onResSuccess, after the
        // viewport setup below.
        getChildData();

        chart.setOnValueTouchListener(new HeightGraphFragment1.ValueTouchListener());
        // Disable viewport recalculations.
        chart.setViewportCalculationEnabled(false);
        // Must come before previewX, which copies the maximum viewport that this call sets.
        resetViewport();
        previewX();


        // The typefaces must be loaded before setFont, which applies them to every bound text
        // view.
        light = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_light.ttf");
        regular = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_regular.ttf");
        setFont();

        return view;
    }

    public void setFont() {
        heightHeading.setTypeface(regular);
        birthText.setTypeface(light);
        birthHeight.setTypeface(regular);
        birthUnit.setTypeface(regular);
        currentText.setTypeface(light);
        currentHeight.setTypeface(regular);
        currentUnit.setTypeface(regular);
        changeText.setTypeface(light);
        changeHeight.setTypeface(regular);
        changeUnit.setTypeface(regular);
        greenLineText.setTypeface(regular);
        orangeLineText.setTypeface(regular);
        heightStatus.setTypeface(regular);
    }


    /**
     * Sets the maximum viewport to months 0..length and heights ymin..ymax.
     */
    private void resetViewport() {
        // Copies the current viewport so only the four bounds are changed before it becomes the
        // maximum.
        final Viewport v = new Viewport(chart.getCurrentViewport());
        v.bottom = ymin;
        v.top = ymax;
        v.left = (float) 0;
        v.right = length;
        chart.setMaximumViewport(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
    }

    /**
     * Sends {"id": childID} with the session token; the reply is matched in onResSuccess by
     * Constants.REQ_POST_HEIGHT_GRAPH.
     */
    private void getChildData() {
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("id", childID);
            Log.e(TAG, requestObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession("https://app.example/api/graph/age_height_graph2", requestObject, this, sessionNew.getSession(), Constants.REQ_POST_HEIGHT_GRAPH);
    }

    /**
     * Makes the visible area equal to the maximum viewport, so the first view shows the full 0 to
     * 61 month, 30 to 150 cm range, and allows zooming on both axes.
     */
    private void previewX() {
        final Viewport tempViewport = new Viewport(chart.getMaximumViewport());
        tempViewport.width();
        tempViewport.inset_new(0, 0, 0, 0);
        chart.setCurrentViewport(tempViewport);
        chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
    }


    /**
     * Each row gives one point on each reference curve, both at the same month. The values are
     * read as text and parsed to float, so non-numeric text throws NumberFormatException. With no
     * ORDER BY, points keep the order in which the query returns rows.
     */
    private void getBoyHeightData() {
        Log.e(TAG, "1");
        SQLiteDatabase db = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        String selectQuery = "SELECT " +
                " `month`, " +
                " `2sdl`" + "," +
                " `3sdr`" +
                " FROM " + " `boy_height` ";

        Cursor cursor = db.rawQuery(selectQuery, null);
        // On an empty table moveToFirst fails, isAfterLast is true, and the loop adds nothing.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            height_2sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
            height_3sdr.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(2))));
            cursor.moveToNext();
        }
        // The cursor is closed before the database it reads from.
        cursor.close();
        db.close();
        Log.e(TAG, "boyDataFetched");

    }

    /**
     * Same as getBoyHeightData, but reads the girl_height table.
     */
    private void getGirlHeightData() {
        SQLiteDatabase db = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        String selectQuery = "SELECT " +
                " `month`, " +
                " `2sdl`" + "," +
                " `3sdr`" +
                " FROM " + " `girl_height` ";

        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            height_2sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
            height_3sdr.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(2))));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        Log.e(TAG, "girlDataFetched");

    }

    /**
     * When plot is true the child's line is added first, so it is lines[0], and the two reference
     * curves follow. The result is then set on the chart with its axes.
     */
    private void setLine() {
     /*2SDL */
        Line line1 = new Line(height_2sdl);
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
    /*3SDR */
        Line line2 = new Line(height_3sdr);
        line2.setColor(ChartUtils.COLOR_NEW_GREEN);
        line2.setShape(shape);
        line2.setCubic(isCubic);
        line2.setFilled(false);
        line2.setHasLabels(hasLabels);
        line2.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line2.setHasLines(hasLines);
        line2.setStrokeWidth(2);
        line2.setHasPoints(hasPoints);
        line2.setHasGradientToTransparent(hasGradientToTransparent);

        /*Child Height*/
        if (plot) {
            Line line3 = new Line(child_height);
            // Blue for "male" and pink for "female"; any other gender keeps the Line's default
            // colour.
            switch (gender) {
                case "male":
                    Log.d(TAG, gender);
                    line3.setColor(ChartUtils.COLOR_NEW_BLUE);
                    break;
                case "female":
                    Log.d(TAG, gender);
                    line3.setColor(ChartUtils.COLOR_PINK);
                    break;
                default:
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
            //adding lines in line list
            lines.add(line3);
        }

        //adding lines in line list
        lines.add(line1);
        lines.add(line2);

        data = new LineChartData(lines);
        // Both axes draw grid lines; names and colours are set only when hasAxesNames is true.
        if (hasAxes) {
            Axis axisX = new Axis().setHasLines(true);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Months");
                axisY.setName("Height (in cm)");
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

    @Override
    public void onResSuccess(JSONObject obj, int request_code) {
        Log.e("ResSuccess", obj + " : " + request_code);
        // Other request codes are ignored. A missing "msg", "gender", "records" or "plot" key
        // throws, is caught below, and setGraph is not called.
        if (request_code == Constants.REQ_POST_HEIGHT_GRAPH) {
            response = obj;
            try {
                msg = response.getString("msg");
                gender=response.getString("gender");
                responseRecord = response.getJSONArray("records");
                plot = response.getBoolean("plot");
                setGraph();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    private void setGraph() {
        try {
            heightStatus.setText(msg);
            String name = response.getString("name");
            heightHeading.setText(getString(R.string.height_graph_heading) + " " + name);
            // Without plot data, birth, current and change show "0" and the date labels show "NA".
            if (!plot) {
                birthHeight.setText("0");
                birthText.setText(getString(R.string.child_height) + "\n" + " NA");
                currentHeight.setText("0");
                currentText.setText(getString(R.string.child_height) + "\n" + " NA");
                changeHeight.setText("0");


            } else {
                for (int i = 0; i < responseRecord.length(); i++) {
                    try {
                        responseItem = responseRecord.getJSONObject(i);
                        // The age is converted to months by dividing days by 30, for example 45
                        // days gives 1.5. A record that lacks "days" or "height" is skipped by the
                        // inner catch.
                        days = responseItem.getInt("days");
                        String heightSTring = responseItem.getString("height");
                        heightValue = Float.parseFloat(heightSTring);
                        month = days / 30.0F;
                        Log.d("API_Height", month + " : " + days + " : " + heightValue);

                        child_height.add(new PointValue(month, heightValue));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                /*set birth and current height*/
                if (responseRecord.length() > 1) {
                    birthHeightValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 2).getString("height"));
                    currentHeightValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 1).getString("height"));
                    birthHeight.setText(String.valueOf(birthHeightValue));
                    // record_date is reformatted from yyyy-MM-dd to dd MMM yy for the label.
                    birthText.setText(getString(R.string.child_height) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 2).getString("record_date"),
                            "yyyy-MM-dd",
                            "dd MMM yy"));

                    currentHeight.setText(String.valueOf(currentHeightValue));
                    currentText.setText(getString(R.string.child_height) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 1).getString("record_date"),
                            "yyyy-MM-dd",
                            "dd MMM yy"));
                    changeHeight.setText(String.valueOf(customFunction.getRoundNumber(currentHeightValue - birthHeightValue)));
                } else {
                    birthHeightValue = Double.valueOf(responseRecord.getJSONObject(0).getString("height"));
                    currentHeightValue = Double.valueOf(responseRecord.getJSONObject(0).getString("height"));
                    birthHeight.setText(String.valueOf(birthHeightValue));
                    birthText.setText(getString(R.string.child_height) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"),
                            "yyyy-MM-dd",
                            "dd MMM yy"));

                    currentHeight.setText(String.valueOf(currentHeightValue));
                    currentText.setText(getString(R.string.child_height) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"),
                            "yyyy-MM-dd",
                            "dd MMM yy"));
                    changeHeight.setText(String.valueOf(customFunction.getRoundNumber(currentHeightValue - birthHeightValue)));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the catch, so the chart is still drawn when the summary fails partway.
        setLine();
    }

    @Override
    public void onResFailure(String errorcode, String
            errormsg, int request_code, JSONObject errorObject) {
        Log.e("ResFailure", request_code + " : " + errormsg);
        // The toast needs a context, so it is shown only while the fragment is attached.
        if (request_code == Constants.REQ_POST_HEIGHT_GRAPH && homeActivity != null) {
            Toast.makeText(homeActivity,errormsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never completed binding.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }


    /**
     * Registered in onCreateView; both callbacks are empty, so touching a point changes nothing.
     */
    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
        }


        @Override
        public void onValueDeselected() {

        }

    }
}
