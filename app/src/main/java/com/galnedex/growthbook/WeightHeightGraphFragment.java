/*
 * Plots a child's weight against height on a line chart, between two reference curves read from a
 * local SQLite database, and shows the two latest recorded weights with their change. onCreateView
 * reads the fragment arguments, loads the reference curves for the gender and unit, and calls
 * pretermConditions2. That method posts the child id to the server and fixes the chart bounds for
 * the unit. The server's answer reaches onResSuccess, which stores the response in fields and
 * calls setGraph and then setLine to fill the labels and hand the lines to the chart. For a
 * preterm child whose parent flag is "0", the chart is hidden and a message is shown instead;
 * updateData and setMenuVisibility re-read that flag from the parent fragment.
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
import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.LineGraph.Axis;
import com.galnedex.growthbook.LineGraph.Line;
import com.galnedex.growthbook.LineGraph.LineChartData;
import com.galnedex.growthbook.LineGraph.LineChartOnValueSelectListener;
import com.galnedex.growthbook.LineGraph.PointValue;
import com.galnedex.growthbook.LineGraph.ValueShape;
import com.galnedex.growthbook.LineGraph.Viewport;
import com.galnedex.growthbook.LineGraph.ZoomType;
import com.galnedex.growthbook.databinding.FragmentWeightHeightGraphBinding;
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
 * Implementing AppNetworkResponse lets Volley call back onResSuccess or onResFailure, with the
 * request code passed to postSession telling the callbacks which request answered.
 */
public class WeightHeightGraphFragment extends Fragment implements AppNetworkResponse {
    private FragmentWeightHeightGraphBinding binding;

    /**
     * Built from homeActivity in onCreateView; its getSession value goes with the graph request.
     */
    private Session sessionNew;
    CustomFunction customFunction;
    HomeActivity homeActivity;
    Bundle bundle;
    /**
     * graterfourty is the flag value last applied to the view, and graterfourtyMain is the value
     * most recently read from the parent fragment. gender comes from the arguments but is
     * overwritten by the server response.
     */
    String childID,gender,Preterm,graterfourty,msg,unitweight,graterfourtyMain;
    JSONObject response,responseItem;
    JSONArray responseRecord;
    /**
     * Per-record scratch values in setGraph: month receives the record's "height" and becomes the
     * x coordinate, and weightHeightValue becomes the y coordinate.
     */
    float weightHeightValue,month;
    /**
     * Weights of the second-to-last and last records, shown as the "birth" and "current" values.
     */
    double currentWeightHeightValue, birthWeightHeightValue;
    int days;
    /**
     * plot is the server's flag for whether the child's records should be drawn and summarised;
     * setGraph and setLine both branch on it.
     */
    boolean plot , zeroToTwo;

    //CHART VARIABLES

    private LineChartData data;

    /**
     * Styling switches read by setLine; the child's line overrides hasPoints to true and isCubic
     * to false.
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
    Typeface regular, light;
    /**
     * Chart bounds for kg and cm. pretermConditions2 resets them for the other unit: x from 17 to
     * 44 and y from 3 to 50.
     */
    int xmin = 45;
    int xmax = 110;
    int ymax = 22;
    int ymin = 1;
    int valueNumber = 0;
    /**
     * Reference curves with height as x and weight as y; every load replaces both lists rather
     * than appending to them.
     */
    List<PointValue> weight_height_2sdl = new ArrayList<>();
    List<PointValue> weight_height_1sdr = new ArrayList<>();
    final String TAG = "WeightHeightGraph";
    List<PointValue> child_weight_height = new ArrayList<PointValue>();
    /**
     * Rebuilt on each setLine call; when plot is true the child's line is added first.
     */
    List<Line> lines = new ArrayList<Line>();

    /**
     * Both onAttach overloads cast the host to HomeActivity, so hosting this fragment in any other
     * activity fails with a ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        homeActivity = (HomeActivity)getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity)getActivity();
    }

    /**
     * Clearing homeActivity here is why onResFailure checks it for null before showing a toast.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }
/**
 * Called from outside to refresh the view. It reads the parent's flag unconditionally, without the
 * Preterm check or the change check used in setMenuVisibility, and it needs binding to exist
 * already. A value of "0" hides the chart and both legend lines; any other value reloads the
 * reference curves and sends a new request.
 */
public void updateData()
{
    graterfourtyMain = ((GrowthMoniterFragment)getParentFragment()).graterfourty;

    graterfourty = graterfourtyMain;
    if (graterfourty.equals("0")) {
        binding.chart.setVisibility(View.INVISIBLE);
        binding.line1.setVisibility(View.INVISIBLE);
        binding.line2.setVisibility(View.INVISIBLE);
        binding.weightHeightStatus.setText(getResources().getString(R.string.pretermchildmsg));
    } else {

        binding.chart.setVisibility(View.VISIBLE);
        binding.line1.setVisibility(View.VISIBLE);
        binding.line2.setVisibility(View.VISIBLE);
        // A gender other than "male" or "female" keeps whatever reference curves were loaded
        // before.
        switch (gender) {
            case "male":
                Log.d("WeightHeightGraph",gender);
                getBoyWeightHeight();
                break;
            case "female":
                Log.d("WeightHeightGraph",gender);
                getGirlWeightHeight();
                break;
        }
        // Only starts the request; the chart is redrawn later, when onResSuccess runs.
        pretermConditions2();


    }
}
    /**
     * Acts only for a preterm child, and only when the parent's flag differs from the value last
     * applied. This means showing the fragment again with an unchanged flag sends no new request.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {

            if (Preterm!= null && Preterm.equals("1")) {
                graterfourtyMain = ((GrowthMoniterFragment)getParentFragment()).graterfourty;

                if (!graterfourtyMain.equals(graterfourty)) {
                    graterfourty = graterfourtyMain;
                    if (graterfourty.equals("0")) {
                        binding.chart.setVisibility(View.INVISIBLE);
                        binding.line1.setVisibility(View.INVISIBLE);
                        binding.line2.setVisibility(View.INVISIBLE);
                        binding.weightHeightStatus.setText(getResources().getString(R.string.pretermchildmsg));
                    } else {
                        binding.chart.setVisibility(View.VISIBLE);
                        binding.line1.setVisibility(View.VISIBLE);
                        binding.line2.setVisibility(View.VISIBLE);
                        switch (gender) {
                            case "male":
                                Log.d("WeightHeightGraph", gender);
                                getBoyWeightHeight();
                                break;
                            case "female":
                                Log.d("WeightHeightGraph", gender);
                                getGirlWeightHeight();
                                break;
                        }
                        pretermConditions2();
                    }
                }
            }

            }
        }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, so the container attaches the root view itself.
        binding = FragmentWeightHeightGraphBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        Log.e(TAG,"onCreate");


        // Relies on homeActivity, which onAttach set before this method runs.
        sessionNew = new Session(homeActivity);
        customFunction = new CustomFunction();
        bundle = getArguments();
        // The arguments are read only when a childID key is present; otherwise the string fields
        // stay null.
        if (bundle != null) {
            if (bundle.containsKey("childID")) {
                childID = bundle.getString("childID");
                gender = bundle.getString("gender");
                Preterm = bundle.getString("Preterm");
                graterfourty = bundle.getString("graterfourty");
                unitweight = bundle.getString("unitweight");
                Log.d(TAG,childID+" : "+gender);
            }
        }
        binding.chart.setOnValueTouchListener(new ValueTouchListener());

        switch (gender) {
            case "male":
                Log.d(TAG,gender);
                getBoyWeightHeight();
                break;
            case "female":
                Log.d(TAG,gender);
                getGirlWeightHeight();
                break;
        }

        // With automatic calculation off, the chart keeps the fixed bounds from resetViewport
        // instead of refitting them to the data whenever setLineChartData is called.
        binding.chart.setViewportCalculationEnabled(false);
        // For a preterm child, flag "0" hides the chart and no request is made. Every other case
        // shows the chart and requests the data.
        if (Preterm.equals("1")) {
            if (graterfourty.equals("0")) {
                binding.chart.setVisibility(View.INVISIBLE);
                binding.line1.setVisibility(View.INVISIBLE);
                binding.line2.setVisibility(View.INVISIBLE);
                binding.weightHeightStatus.setText(getResources().getString(R.string.pretermchildmsg));
            } else {
                binding.chart.setVisibility(View.VISIBLE);
                binding.line1.setVisibility(View.VISIBLE);
                binding.line2.setVisibility(View.VISIBLE);
                pretermConditions2();
            }
        } else {
            binding.chart.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.VISIBLE);
            pretermConditions2();
        }
        return view;
    }

    /**
     * The request starts first, but its answer arrives in a later callback, so the bounds and
     * viewport set here are already in place when setLine draws. Any unit other than "kg"
     * (compared ignoring case) uses the second set of bounds; for example, "lbs" gives x 17–44 and
     * y 3–50.
     */
    private void pretermConditions2(){
        getChildData();
        if(unitweight.equalsIgnoreCase("kg")) {
            xmax = 110;
            ymax = 22;
            ymin = 1;
            xmin = 45;
        }else{
            xmax = 44;
            ymax = 50;
            ymin = 3;
            xmin = 17;
        }

        // The maximum viewport has to be set first, because previewX copies it into the current
        // viewport.
        resetViewport();
        previewX();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG,"onResume");
    }
    /**
     * Posts a body of the form {"id": childID}. If put throws a JSONException, it is only logged
     * and the request is still sent. REQ_POST_WEIGHT_HEIGHT_GRAPH routes the reply into the graph
     * branch of the callbacks.
     */
    private void getChildData() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", childID);
            Log.e(TAG,json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession("https://growthbook.example/api/graph/height_weight_graph2", json,this,sessionNew.getSession(), Constants.REQ_POST_WEIGHT_HEIGHT_GRAPH);
    }

    /**
     * All four edges are overwritten, so the copied viewport supplies only the object. The result
     * sets how far the user can zoom out.
     */
    private void resetViewport() {
        final Viewport v = new Viewport(binding.chart.getCurrentViewport());
        v.bottom = ymin;
        v.top = ymax;
        v.left = xmin;
        v.right = xmax;

        binding.chart.setMaximumViewport(v);
    }
    /**
     * Makes the current viewport a copy of the maximum one, so the whole range is shown at first,
     * and enables zooming on both axes.
     */
    private void previewX() {
        final Viewport v = new Viewport(binding.chart.getMaximumViewport());
        v.width();

        v.inset_new(0,0, 0, 0);


        binding.chart.setCurrentViewport(v);

        binding.chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);

    }

    /**
     * Opens the "growthbook" database and picks the kg or lbs table. Each row yields one point in
     * each list, both sharing the row's height as x. Cells are read as strings and parsed, so a
     * non-numeric cell throws NumberFormatException. The cursor and the database are both closed
     * before returning.
     */
    private void getBoyWeightHeight() {
        weight_height_2sdl = new ArrayList<>();
        weight_height_1sdr = new ArrayList<>();

        SQLiteDatabase mydatabase = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        Cursor resultSet;
        if (unitweight.equalsIgnoreCase("kg")) {
            resultSet = mydatabase.rawQuery("SELECT  `height` , `2sdl`, `1sdr`  FROM  `boy_weight_height` ", null);
        } else {
            resultSet = mydatabase.rawQuery("SELECT  `height` , `2sdl`, `1sdr`  FROM  `boy_weight_height_lbs` ", null);
        }
        // On an empty table, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and both lists stay empty.
        resultSet.moveToFirst();
        while (!resultSet.isAfterLast()) {
            weight_height_2sdl.add(new PointValue(Float.parseFloat(resultSet.getString(0)), Float.parseFloat(resultSet.getString(1))));
            weight_height_1sdr.add(new PointValue(Float.parseFloat(resultSet.getString(0)), Float.parseFloat(resultSet.getString(2))));
            resultSet.moveToNext();
        }
        resultSet.close();
        mydatabase.close();
        Log.e(TAG,"boyDataFetched");
    }

    /**
     * Same as getBoyWeightHeight, but it reads the girl tables.
     */
    private void getGirlWeightHeight() {
        weight_height_2sdl = new ArrayList<>();
        weight_height_1sdr = new ArrayList<>();
        SQLiteDatabase mydatabase = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);

        Cursor resultSet;
        if (unitweight.equalsIgnoreCase("kg")) {
            resultSet = mydatabase.rawQuery("SELECT  `height` , `2sdl` ,   `1sdr`  FROM  `girl_weight_height` ", null);
        } else {
            resultSet = mydatabase.rawQuery("SELECT  `height` , `2sdl` ,   `1sdr`  FROM  `girl_weight_height_lbs` ", null);
        }

        resultSet.moveToFirst();
        while (!resultSet.isAfterLast()) {
            weight_height_2sdl.add(new PointValue(Float.parseFloat(resultSet.getString(0)), Float.parseFloat(resultSet.getString(1))));
            weight_height_1sdr.add(new PointValue(Float.parseFloat(resultSet.getString(0)), Float.parseFloat(resultSet.getString(2))));
            resultSet.moveToNext();
        }
        resultSet.close();
        mydatabase.close();
        Log.e(TAG,"girlDataFetched");
    }

    /**
     * Fills the status and heading from the stored response, builds the child's points when plot
     * is true, and fills the summary. If the heading's "name" or a summary read throws a
     * JSONException, the outer catch skips the rest of the labels.
     */
    private void setGraph(){
        try {
            binding.weightHeightStatus.setText(msg);
            binding.weightHeightHeading.setText(getString(R.string.weight_height_graph_heading)+" "+response.getString("name"));

            if (plot) {
                child_weight_height = new ArrayList<PointValue>();
                for (int index = 0; index < responseRecord.length(); index++) {
                    try {
                        responseItem = responseRecord.getJSONObject(index);
                        // getInt drops any fractional part, so a height of 80.7 is plotted at x =
                        // 80.
                        days = responseItem.getInt("height");

                        weightHeightValue = Float.parseFloat(responseItem.getString("weight"));
                        month = days;
                        Log.d("API_weight_height", String.valueOf(month) + " : "+ String.valueOf(days) + " : " + String.valueOf(weightHeightValue));
                        child_weight_height.add(new PointValue(month, weightHeightValue));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With two or more records, the last record is "current" and the one before it is
                // "birth". For example, weights 8.2, 9.0 and 9.5 show 9.0 and 9.5, and
                // getRoundNumber receives the difference 0.5.
                if (responseRecord.length() > 1) {
                    birthWeightHeightValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 2).getString("weight"));
                    currentWeightHeightValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 1).getString("weight"));

                    binding.birthWeightHeight.setText(String.valueOf(birthWeightHeightValue));
                    binding.birthText.setText(getString(R.string.child_weight_height) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 2).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));

                    binding.currentWeightHeight.setText(String.valueOf(currentWeightHeightValue));
                    binding.currentText.setText(getString(R.string.child_weight_height) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 1).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));

                    binding.changeWeightHeight.setText(String.valueOf(customFunction.getRoundNumber(currentWeightHeightValue - birthWeightHeightValue)));

                } else {
                    // With a single record, both values come from it, so the change is 0. An empty
                    // records array throws here, and the outer catch handles it.
                    birthWeightHeightValue = Double.valueOf(responseRecord.getJSONObject(0).getString("weight"));
                    currentWeightHeightValue = Double.valueOf(responseRecord.getJSONObject(0).getString("weight"));

                    binding.birthWeightHeight.setText(String.valueOf(birthWeightHeightValue));
                    binding.birthText.setText(getString(R.string.child_weight_height) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));

                    binding.currentWeightHeight.setText(String.valueOf(currentWeightHeightValue));
                    binding.currentText.setText(getString(R.string.child_weight_height) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));

                    binding.changeWeightHeight.setText(String.valueOf(customFunction.getRoundNumber(currentWeightHeightValue - birthWeightHeightValue)));
                }
            }
            else
            {
                // When plot is false, the summary shows zeros and "NA" instead of dates.
                binding.birthWeightHeight.setText("0");
                binding.birthText.setText(getString(R.string.child_weight_height) + "\n NA");
                binding.currentWeightHeight.setText("0");
                binding.currentText.setText(getString(R.string.child_weight_height) + "\n NA");
                binding.changeWeightHeight.setText("0");
            }

        }catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a caught JSONException, so the reference curves are still drawn.
        setLine();
    }
    /**
     * Builds the orange 2sdl line and the green 1sdr line as thin smooth curves without points.
     * When plot is true, it adds the child's line first: straight segments with visible points,
     * stroke width 2, and coloured by gender. Any other gender leaves the child line's default
     * colour.
     */
    private void setLine(){
        lines = new ArrayList<Line>();
        Line line = new Line(weight_height_2sdl);
        line.setColor(requireActivity().getResources().getColor(R.color.graphLine_orange));
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(false);
        line.setHasLabels(hasLabels);
        line.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line.setHasLines(hasLines);
        line.setStrokeWidth(1);
        line.setHasPoints(hasPoints);
        line.setHasGradientToTransparent(hasGradientToTransparent);

        Line line1 = new Line(weight_height_1sdr);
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
        if (plot) {
            Line line2 = new Line(child_weight_height);
            switch (gender) {
                case "male":
                    Log.d(TAG,gender);
                    line2.setColor(requireActivity().getResources().getColor(R.color.theme_red));
                    break;
                case "female":
                    Log.d(TAG,gender);
                    line2.setColor(requireActivity().getResources().getColor(R.color.graphLine_pink));
                    break;
            }
            line2.setShape(shape);
            line2.setCubic(false);
            line2.setFilled(false);
            line2.setHasLabels(hasLabels);
            line2.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line2.setHasLines(hasLines);
            line2.setHasPoints(true);
            line2.setStrokeWidth(2);
            line2.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line2);
        }

        lines.add(line);
        lines.add(line1);
        data = new LineChartData(lines);

        if (hasAxes) {
            Axis axisX = new Axis().setHasLines(true);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                // Uses the same case-insensitive "kg" test as pretermConditions2, so the axis
                // names match the bounds chosen there.
                if(unitweight.equalsIgnoreCase("kg")) {
                    axisY.setName("Weight (in kg)");
                    axisX.setName("Height (in cm)");
                }else{
                    axisY.setName("Weight (in lbs)");
                    axisX.setName("Height (in inch)");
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
        // Replaces the chart's data. Because viewport calculation is disabled, the visible bounds
        // stay the ones set by resetViewport.
        binding.chart.setLineChartData(data);

    }
    /**
     * Only the graph request code is handled. The gender stored here later picks the colour of the
     * child's line. A missing key is caught and logged, and setGraph is then not called, so
     * nothing is redrawn.
     */
    @Override
    public void onResSuccess(JSONObject jsonObject, int requestCode) {
        Log.e("ResSuccess", jsonObject+ " : "+requestCode);
        switch (requestCode) {
            case Constants.REQ_POST_WEIGHT_HEIGHT_GRAPH:
                JSONObject json = jsonObject;
                response = json;
                try {
                    msg = json.getString("msg");
                    gender = response.getString("gender");
                    responseRecord = response.getJSONArray("records");
                    plot = response.getBoolean("plot");
                    setGraph();

                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
    /**
     * The server's error message is shown only while the fragment is still attached to its
     * activity.
     */
    @Override
    public void onResFailure(String errCode, String errMsg, int requestCode, JSONObject jsonObject) {
        Log.e("ResFailure", requestCode+" : "+errMsg);
        switch (requestCode) {
            case Constants.REQ_POST_WEIGHT_HEIGHT_GRAPH:
                if (homeActivity != null) {
                    Toast.makeText(homeActivity,errMsg,Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * On value touch listener. Selecting or deselecting a point on the chart does nothing.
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
