/*
 * Draws a mid-arm circumference chart for one child from two sources: two reference curves read
 * from local SQLite tables chosen by gender and unit, and the child's own measurements, which
 * arrive from a POST request whose reply lands in onResSuccess. onCreateView loads the curves and,
 * unless the preterm gate hides the chart, calls pretermConditions2, which sends the request and
 * fixes the axis ranges. The reply then fills the summary texts in setGraph and rebuilds every
 * series in setLine. setLine reads the shared list fields, so the curve loaders and setGraph must
 * fill those lists before it runs. The gate string graterfourty is re-read from the parent
 * fragment by updateData and setMenuVisibility, so the chart can be shown or hidden after
 * creation.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.LineGraph.Axis;
import com.galnedex.growthbook.LineGraph.Line;
import com.galnedex.growthbook.LineGraph.LineChartData;
import com.galnedex.growthbook.LineGraph.LineChartOnValueSelectListener;
import com.galnedex.growthbook.LineGraph.PointValue;
import com.galnedex.growthbook.LineGraph.ValueShape;
import com.galnedex.growthbook.LineGraph.Viewport;
import com.galnedex.growthbook.LineGraph.ZoomType;
import com.galnedex.growthbook.databinding.FragmentMidArmBinding;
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
 * Replies to the graph request come back through the AppNetworkResponse callbacks and are matched
 * by Constants.REQ_POST_MID_ARM_GRAPH.
 */
public class MidArmFragment extends Fragment implements AppNetworkResponse {

    private FragmentMidArmBinding midArmBinding;
    Typeface light;
    Typeface regular;

    final String TAG = "MidArmGraph";

    HomeActivity homeActivity;
    Bundle bundle;
    private Session sessionNew;
    CustomFunction customFunction;
    String childID;
    String gender;
    String Preterm;
    /**
     * graterfourty is the gate value last applied to the view; a value of "0" hides the chart.
     */
    String graterfourty;
    /**
     * Holds the gate value most recently read from the parent fragment, which setMenuVisibility
     * compares with graterfourty to detect a change.
     */
    String graterfourtyMain;
    String unitheight;

    /**
     * These are starting bounds only; pretermConditions2 overwrites all four before they are
     * applied, so the chart never uses xmax 58.
     */
    int xmax = 58;
    int ymax = 24;
    int ymin = 8;
    int xmin = 3;
    int valueNumber = 0;

    /**
     * Cached from the last graph reply; setGraph reads these fields, so onResSuccess must assign
     * them before calling it.
     */
    JSONObject response;
    String msg;
    JSONArray responseRecord;
    JSONObject responseItem;
    int days;
    float midArmValue;
    float month;
    double birthMidArmValue;
    double currentMidArmValue;

    /**
     * These series are shared by the loaders, setGraph and setLine; each producer replaces its
     * list with a new one instead of clearing it, so repeated loads never pile up duplicate
     * points.
     */
    List<Line> lines = new ArrayList<Line>();
    List<PointValue> child_mid_arm = new ArrayList<PointValue>();
    List<PointValue> mid_arm_2sdl = new ArrayList<PointValue>();
    List<PointValue> mid_arm_1sdr = new ArrayList<PointValue>();
    /**
     * Taken from the reply's "plot" flag; it stays false until a reply arrives, so until then
     * setLine draws only the two reference curves.
     */
    boolean plot;

    @Override
    public void onAttach(@NonNull Activity context) {
        // Both attach overloads cast the host to HomeActivity, so hosting this fragment in any
        // other activity throws ClassCastException.
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onResFailure skips its toast once the fragment is detached.
        homeActivity = null;
    }

    /**
     * To Update Data
     */
    public void updateData() {
        // Re-applies the parent's gate without comparing it to the cached value; the parent must
        // be a GrowthMoniterFragment and the binding must exist, so this is only callable between
        // onCreateView and onDestroyView.
        graterfourty = ((GrowthMoniterFragment)getParentFragment()).graterfourty;
        graterfourtyMain = graterfourty;
        if (graterfourty.equals("0")) {
            midArmBinding.chart.setVisibility(View.INVISIBLE);
            midArmBinding.line1.setVisibility(View.INVISIBLE);
            midArmBinding.line2.setVisibility(View.INVISIBLE);
            midArmBinding.midArmStatus.setText(getResources().getString(R.string.pretermchildmsg));
        } else {
            midArmBinding.chart.setVisibility(View.VISIBLE);
            midArmBinding.line1.setVisibility(View.VISIBLE);
            midArmBinding.line2.setVisibility(View.VISIBLE);

            // A gender other than "male" or "female" matches no case, so the reference lists keep
            // their previous contents.
            switch (gender) {
                case "male":
                    Log.d(TAG, gender);
                    getBoyMidArm();
                    break;
                case "female":
                    Log.d(TAG, gender);
                    getGirlMidArm();
                    break;
            }
            // Sends a fresh data request and resets the axis ranges, so the child's points are
            // redrawn when the reply arrives.
            pretermConditions2();
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            // Preterm is null until onCreateView reads the arguments, so visibility changes before
            // that do nothing.
            if(Preterm != null) {
                // The assignment inside the condition stores the parent's current gate in
                // graterfourtyMain before comparing. The block runs only for preterm children
                // ("1") whose gate changed, e.g. a cached "0" with a parent value of "1" shows the
                // chart and reloads; equal values do nothing.
                if (Preterm.equals("1") && !(graterfourtyMain = ((GrowthMoniterFragment)getParentFragment()).graterfourty).equals(graterfourty)) {
                    // Records the applied value so that a later visibility change with the same
                    // parent value is skipped.
                    graterfourty = graterfourtyMain;
                    if (graterfourty.equals("0")) {
                        midArmBinding.chart.setVisibility(View.INVISIBLE);
                        midArmBinding.line1.setVisibility(View.INVISIBLE);
                        midArmBinding.line2.setVisibility(View.INVISIBLE);
                        midArmBinding.midArmStatus.setText(getResources().getString(R.string.pretermchildmsg));
                    } else {
                        midArmBinding.chart.setVisibility(View.VISIBLE);
                        midArmBinding.line1.setVisibility(View.VISIBLE);
                        midArmBinding.line2.setVisibility(View.VISIBLE);

                        switch (gender) {
                            case "male":
                                Log.d(TAG, gender);
                                getBoyMidArm();
                                break;
                            case "female":
                                Log.d(TAG, gender);
                                getGirlMidArm();
                                break;
                        }
                        pretermConditions2();
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment framework.
        midArmBinding = FragmentMidArmBinding.inflate(inflater, container, false);
        View view = midArmBinding.getRoot();
        // The session is built from the host activity; its token is sent with the graph request.
        sessionNew = new Session(homeActivity);
        customFunction = new CustomFunction();
        bundle = this.getArguments();
        // Arguments are read only when "childID" is present. gender, Preterm, graterfourty and
        // unitheight must also be supplied, because the switch below and later equals calls
        // dereference them unchecked, and switching on a null String throws NullPointerException.
        if (bundle != null && bundle.containsKey("childID")) {
            childID = bundle.getString("childID");
            gender = bundle.getString("gender");
            Preterm = bundle.getString("Preterm");
            graterfourty = bundle.getString("graterfourty");
            unitheight = bundle.getString("unitheight");
            Log.d(TAG, childID + " : " + gender);
        }

        // Reference curves are loaded before the chart is configured; setLine draws them at once
        // without child points, since plot is still false.
        switch (gender) {
            case "male":
                Log.d(TAG, gender);
                getBoyMidArm();
                break;
            case "female":
                Log.d(TAG, gender);
                getGirlMidArm();
                break;
        }
        midArmBinding.chart.setOnValueTouchListener(new ValueTouchListener());
        // Automatic viewport calculation is turned off so that the fixed ranges later set by
        // resetViewport and previewX are used.
        midArmBinding.chart.setViewportCalculationEnabled(false);
        midArmBinding.chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
        // Children whose Preterm is anything but "1" always get the chart; preterm children get it
        // only when graterfourty is not "0".
        if (Preterm.equals("1")) {
            if (graterfourty.equals("0")) {
                midArmBinding.chart.setVisibility(View.INVISIBLE);
                midArmBinding.line1.setVisibility(View.INVISIBLE);
                midArmBinding.line2.setVisibility(View.INVISIBLE);
                midArmBinding.midArmStatus.setText(getResources().getString(R.string.pretermchildmsg));
            } else {
                midArmBinding.chart.setVisibility(View.VISIBLE);
                midArmBinding.line1.setVisibility(View.VISIBLE);
                midArmBinding.line2.setVisibility(View.VISIBLE);

                pretermConditions2();
            }
        } else {
            midArmBinding.chart.setVisibility(View.VISIBLE);
            midArmBinding.line1.setVisibility(View.VISIBLE);
            midArmBinding.line2.setVisibility(View.VISIBLE);
            pretermConditions2();
        }
        light = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_light.ttf");
        regular = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_regular.ttf");
        setFont();
        return view;
    }

    /**
     * Sets the unit suffix on the three summary values: "cm" when unitheight equals "cm" ignoring
     * case, and "in" for any other value.
     */
    public void setFont() {
        if(unitheight.equalsIgnoreCase("cm")){
            midArmBinding.birthUnit.setText("cm");
            midArmBinding.currentUnit.setText("cm");
            midArmBinding.changeUnit.setText("cm");
        }
        else{
            midArmBinding.birthUnit.setText("in");
            midArmBinding.currentUnit.setText("in");
            midArmBinding.changeUnit.setText("in");
        }
    }

    private void pretermConditions2() {
        // The request is asynchronous, so the axis ranges below are applied before any child data
        // arrives.
        getChildData();
        // Change viewport axis values according to unit
        if(unitheight.equalsIgnoreCase("cm")){
            xmax = 61;
            ymax = 24;
            ymin = 8;
            xmin = 3;
        }
        else{
            xmax = 61;
            ymax = 8;
            ymin = 4;
            xmin = 3;
        }
        resetViewport();
        previewX();
    }

    @Override
    public void onResume() {
        // Only logs; data is loaded in onCreateView and refreshed through updateData or
        // setMenuVisibility, not here.
        super.onResume();
        Log.e(TAG, "onResume");
    }

    /**
     * OnTouchListener for Graph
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
     * API call for getting Child Parameter(Mid Arm) details
     */
    private void getChildData() {
        // The request body is a single field, {"id": childID}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", childID);
            Log.e(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The session token goes along with the request; the reply or failure is routed back here
        // with Constants.REQ_POST_MID_ARM_GRAPH, which both callbacks switch on.
        Volley.getInstance().postSession("https://childchart.example/api/graph/age_arm_graph2", jsonObject, this, sessionNew.getSession(), Constants.REQ_POST_MID_ARM_GRAPH);
    }

    /**
     * Apply viewport according to given values
     */
    private void resetViewport() {
        // Copies the current viewport so that only its four bounds change; with "cm" the maximum
        // viewport becomes left 3, right 61, bottom 8 and top 24.
        final Viewport v = new Viewport(midArmBinding.chart.getCurrentViewport());
        v.bottom = ymin;
        v.top = ymax;
        v.left = xmin;
        v.right = xmax;
        midArmBinding.chart.setMaximumViewport(v);
    }

    private void previewX() {
        // Better to not modify viewport of any chart directly so create a copy.
        final Viewport v = new Viewport(midArmBinding.chart.getMaximumViewport());
        v.width();
        // A zero inset leaves the copy equal to the maximum viewport, so the chart opens showing
        // the full range.
        v.inset_new(0, 0, 0, 0);
        midArmBinding.chart.setCurrentViewport(v);
        midArmBinding.chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
    }

    /**
     * Fetching Boy Mid Arm data from SQLite DB and add it to graph set
     **/
    private void getBoyMidArm() {
        // New lists make a reload replace the curves rather than append to them.
        mid_arm_2sdl = new ArrayList<PointValue>();
        mid_arm_1sdr = new ArrayList<PointValue>();
        Log.e(TAG, "1");
        SQLiteDatabase database = null;
        Cursor cursor;
        // Opens the app database, creating it if absent; any unit other than "cm" reads the inch
        // table.
        database = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        if(unitheight.equalsIgnoreCase("cm")){
            cursor = database.rawQuery("SELECT " +
                    " `month`, " +
                    " `2sdl`, " +
                    " `1sdl` FROM " +
                    " `boy_mid_arm` ", null);
        }
        else{
            cursor = database.rawQuery("SELECT " +
                    " `month`, " +
                    " `2sdl`, " +
                    " `1sdl` FROM " +
                    " `boy_mid_arm_inch` ", null);
        }

        // Each row yields one point in each curve at the same month: column 1 (2sdl) goes to
        // mid_arm_2sdl and column 2 (1sdl) goes to mid_arm_1sdr. Cells are read as text and
        // parsed, so a non-numeric cell throws NumberFormatException. An empty table skips the
        // loop and leaves both curves empty. There is no ORDER BY, so points follow the stored row
        // order.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            mid_arm_2sdl.add(new PointValue(Float.parseFloat(cursor.getString(0))
                    , Float.parseFloat(cursor.getString(1))));

            mid_arm_1sdr.add(new PointValue(Float.parseFloat(cursor.getString(0))
                    , Float.parseFloat(cursor.getString(2))));
        }
        // Cursor and database are closed before setLine, which needs only the in-memory lists.
        cursor.close();
        database.close();
        Log.e(TAG, "boyDataFetched");
        setLine();
    }

    /**
     * Fetching girl Mid Arm data from SQLite DB and add it to graph set
     **/
    private void getGirlMidArm() {
        // Same steps as getBoyMidArm but reading the girl tables.
        mid_arm_2sdl = new ArrayList<PointValue>();
        mid_arm_1sdr = new ArrayList<PointValue>();
        SQLiteDatabase database = null;
        database = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        Cursor cursor;
        if(unitheight.equalsIgnoreCase("cm")){
            cursor = database.rawQuery("SELECT " +
                    " `month`, " +
                    " `2sdl`, " +
                    " `1sdl` FROM " +
                    " `girl_mid_arm` ", null);
        }
        else{
            cursor = database.rawQuery("SELECT " +
                    " `month`, " +
                    " `2sdl`, " +
                    " `1sdl` FROM " +
                    " `girl_mid_arm_inch` ", null);
        }

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            mid_arm_2sdl.add(new PointValue(Float.parseFloat(cursor.getString(0))
                    , Float.parseFloat(cursor.getString(1))));

            mid_arm_1sdr.add(new PointValue(Float.parseFloat(cursor.getString(0))
                    , Float.parseFloat(cursor.getString(2))));
        }
        cursor.close();
        database.close();
        Log.e(TAG, "girlDataFetched");
        setLine();
    }

    /**
     * Setting Graph from the Recorded Data(Child Mid Arm) and add it to graph set
     **/
    private void setGraph() {
        try {
            // A missing "name" throws JSONException, caught at the end, which skips the summary
            // and the child points; setLine still runs afterwards.
            midArmBinding.midArmHeading.setText(getString(R.string.mid_arm_graph_heading) + " " + response.getString("name"));
            midArmBinding.midArmStatus.setText(msg);
            if (plot) {
                // When plot is false, child_mid_arm keeps its old points, but setLine does not
                // draw it in that case.
                child_mid_arm = new ArrayList<PointValue>();
                for (int i = 0; i < responseRecord.length(); i++) {
                    // The inner catch skips only a record missing "days" or "arm", so the
                    // remaining records are still plotted.
                    try {
                        responseItem = responseRecord.getJSONObject(i);
                        days = responseItem.getInt("days");
                        midArmValue = Float.parseFloat(responseItem.getString("arm"));

                        // Converts days to months using 30-day months: 90 days gives 3.0 and 45
                        // gives 1.5; the float divisor keeps the fraction.
                        month = days / 30.0f;
                        Log.d("API_arm", String.valueOf(month) + " : " + String.valueOf(days) + " : " + String.valueOf(midArmValue));
                        child_mid_arm.add(new PointValue(month, midArmValue));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With two or more records, the birth panel shows the second-to-last record and
                // the current panel the last one, e.g. five records give indices 3 and 4. The
                // change is their difference passed through getRoundNumber, and dates are
                // reformatted from yyyy-MM-dd to dd MMM yy.
                if (responseRecord.length() > 1) {
                    birthMidArmValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 2).getString("arm"));
                    currentMidArmValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 1).getString("arm"));
                    midArmBinding.birthMidArm.setText(String.valueOf(birthMidArmValue));
                    midArmBinding.birthText.setText(getString(R.string.child_mid_arm) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 2).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
                    midArmBinding.currentMidArm.setText(String.valueOf(currentMidArmValue));
                    midArmBinding.currentText.setText(getString(R.string.child_mid_arm) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 1).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
                    midArmBinding.changeMidArm.setText(String.valueOf(customFunction.getRoundNumber(currentMidArmValue - birthMidArmValue)));
                } else {
                    // With exactly one record, both panels show it and the change is 0. With no
                    // records, getJSONObject(0) throws JSONException, caught below, and the panels
                    // keep their earlier text.
                    birthMidArmValue = Double.valueOf(responseRecord.getJSONObject(0).getString("arm"));
                    currentMidArmValue = Double.valueOf(responseRecord.getJSONObject(0).getString("arm"));
                    midArmBinding.birthMidArm.setText(String.valueOf(birthMidArmValue));
                    midArmBinding.birthText.setText(getString(R.string.child_mid_arm) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
                    midArmBinding.currentMidArm.setText(String.valueOf(currentMidArmValue));
                    midArmBinding.currentText.setText(getString(R.string.child_mid_arm) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
                    midArmBinding.changeMidArm.setText(String.valueOf(customFunction.getRoundNumber(currentMidArmValue - birthMidArmValue)));
                }
            } else {
                // Without plottable data, the panels show zeros and "NA" instead of dates.
                midArmBinding.birthMidArm.setText("0");
                midArmBinding.birthText.setText(getString(R.string.child_mid_arm) + "\n NA");
                midArmBinding.currentMidArm.setText("0");
                midArmBinding.currentText.setText(getString(R.string.child_mid_arm) + "\n NA");
                midArmBinding.changeMidArm.setText("0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Rebuilds the series whether or not the summary succeeded.
        setLine();
    }

    /**
     * values and settings for the values and lines drawn on the graph
     **/
    private boolean hasAxes = true;
    /**
     * These style flags are fixed: lines shown, points hidden and cubic smoothing on for the
     * reference curves; the child line overrides smoothing and points.
     */
    private boolean hasAxesNames = true;
    private boolean hasLines = true;
    private boolean hasPoints = false;
    private ValueShape shape = ValueShape.CIRCLE;
    private boolean hasLabels = false;
    private boolean isCubic = true;
    private boolean hasLabelForSelected = false;
    private boolean hasGradientToTransparent = false;

    /**
     * The chart data from the last setLine call; each call replaces it.
     */
    private LineChartData data;

    /**
     * Function to initialize the lines and to set graph
     */
    private void setLine() {
        // A new list on each call, built from whatever the three series fields hold at that
        // moment.
        lines = new ArrayList<Line>();

        Line line_2sdl = new Line(mid_arm_2sdl);
        // requireActivity throws IllegalStateException if this runs while the fragment is
        // detached.
        line_2sdl.setColor(requireActivity().getResources().getColor(R.color.graphLine_orange));
        line_2sdl.setShape(shape);
        line_2sdl.setCubic(isCubic);
        line_2sdl.setFilled(false);
        line_2sdl.setHasLabels(hasLabels);
        line_2sdl.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line_2sdl.setHasLines(hasLines);
        line_2sdl.setStrokeWidth(1);
        line_2sdl.setHasPoints(hasPoints);
        line_2sdl.setHasGradientToTransparent(hasGradientToTransparent);

        Line line_1sdr = new Line(mid_arm_1sdr);
        line_1sdr.setColor(requireActivity().getResources().getColor(R.color.graphLine_green));
        line_1sdr.setShape(shape);
        line_1sdr.setCubic(isCubic);
        line_1sdr.setFilled(false);
        line_1sdr.setHasLabels(hasLabels);
        line_1sdr.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line_1sdr.setHasLines(hasLines);
        line_1sdr.setStrokeWidth(1);
        line_1sdr.setHasPoints(hasPoints);
        line_1sdr.setHasGradientToTransparent(hasGradientToTransparent);

        // The child line is added first, so the line order is child, 2sdl, 1sdl when plot is true
        // and 2sdl, 1sdl otherwise.
        if (plot) {
            Line line_child = new Line(child_mid_arm);
            // gender may already hold the reply's value here; any value besides "male" or "female"
            // leaves the line's default color.
            switch (gender) {
                case "male":
                    Log.d(TAG, gender);
                    line_child.setColor(requireActivity().getResources().getColor(R.color.theme_red));
                    break;
                case "female":
                    Log.d(TAG, gender);
                    line_child.setColor(requireActivity().getResources().getColor(R.color.graphLine_pink));
                    break;
            }
            line_child.setShape(shape);
            // Straight segments, visible points and a thicker stroke mark each real measurement,
            // unlike the smoothed reference curves.
            line_child.setCubic(false);
            line_child.setFilled(false);
            line_child.setHasLabels(hasLabels);
            line_child.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_child.setHasLines(hasLines);
            line_child.setHasPoints(true);
            line_child.setStrokeWidth(2);
            line_child.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line_child);
        }
        lines.add(line_2sdl);
        lines.add(line_1sdr);

        data = new LineChartData(lines);

        if (hasAxes) {
            Axis axisX = new Axis().setHasLines(true);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Months");
                // The y-axis title follows the same unit test as the data tables.
                if(unitheight.equalsIgnoreCase("cm")){
                    axisY.setName("Arm (in cm)");
                }
                else{
                    axisY.setName("Arm (in inch)");
                }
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
        midArmBinding.chart.setLineChartData(data);
    }

    /**
     * Response of the API call for getting Child Parameter(Mid Arm) details
     */
    @Override
    public void onResSuccess(JSONObject response, int requestCode) {
        Log.e("ResSuccess", response + " : " + requestCode);
        // Only the graph request code is handled; other codes are ignored.
        switch (requestCode) {
            case Constants.REQ_POST_MID_ARM_GRAPH:
                // Stored for setGraph's heading. gender is replaced by the reply's value, which
                // changes the table used by later curve loads and the child line color.
                this.response = response;
                try {
                    msg = response.getString("msg");
                    gender = this.response.getString("gender");
                    responseRecord = this.response.getJSONArray("records");
                    plot = this.response.getBoolean("plot");
                    setGraph();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResFailure(String res, String msg, int requestCode, JSONObject errResponse) {
        Log.e("ResFailure", requestCode + " : " + msg);
        switch (requestCode) {
            case Constants.REQ_POST_MID_ARM_GRAPH:
                // Shows the server message only while the fragment is attached.
                if (homeActivity != null)
                    Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding; any view access after this point through midArmBinding would hit
        // null.
        midArmBinding = null;
    }
}
