/*
 * Draws a BMI-for-age chart for one child. It combines two reference curves, read from the local
 * "growthbook" SQLite tables for the child's gender, with the child's own readings fetched from a
 * server. The arguments supply a child id, gender, a preterm flag and a "graterfourty" flag, and
 * the "0" value of the last hides the chart behind a message. Otherwise the reference rows are
 * loaded, which already draws the chart, and a POST request is sent. Its callback stores the
 * response fields in shared members, fills the summary texts in setGraph and redraws through
 * setLine with the child's line added. The viewport is fixed to months 0–61 and BMI 6–24.
 */
package com.galnedex.growthbook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.galnedex.growthbook.databinding.FragmentBmigraphBinding;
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

import timber.log.Timber;

public class BMIGraphFragment extends Fragment implements AppNetworkResponse {

    /**
     * BMI of the last record, shown as current. birthBMIValue holds the second-to-last (or only)
     * record's BMI, and their rounded difference is shown as the change.
     */
    double currentBMIValue;
    double birthBMIValue;
    /**
     * Scratch values for the record setGraph is converting; days and month below are used the same
     * way.
     */
    float bmiValue;


    String gender;
    String Preterm;
    /**
     * graterfourty is the flag last applied to the view; graterfourtyMain is the parent's latest
     * value, compared against it so the chart is only rebuilt when the flag changed.
     */
    String graterfourty;
    String graterfourtyMain;
    String childID;
    String msg;

    /**
     * Chart bounds, months on x and BMI on y; resetViewport makes them the maximum viewport and
     * previewX then makes that the current one.
     */
    int xmax = 61;
    int ymax = 24;
    int ymin = 6;
    int xmin = 0;
    int valueNumber = 0;
    Bundle bundle;
    private Session sessionNew;
    HomeActivity homeActivity;
    /**
     * Style flags shared by every line built in setLine; none of them is reassigned in this class.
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
     * Copied from the response's "plot" field. It decides whether setLine adds the child's line
     * and whether setGraph reads the records; until a response arrives it is false, so only
     * reference curves are drawn.
     */
    boolean plot;

    /**
     * Reference curves with x = month and y = the 2sdl or 1sdr column; both lists are replaced,
     * not appended to, on each load.
     */
    List<PointValue> bmi_2sdl = new ArrayList<>();
    List<PointValue> bmi_1sdr = new ArrayList<>();
    /**
     * The child's points, x = days / 30 and y = BMI, rebuilt by setGraph on each response.
     */
    List<PointValue> child_bmi = new ArrayList<>();

    private FragmentBmigraphBinding binding;
    List<Line> lines = new ArrayList<>();
    private LineChartData data;
    final String TAG = "HeightGraph";
    CustomFunction customFunction;
    /**
     * Whole response, kept so setGraph can read the child's "name" after onResSuccess has pulled
     * out the other fields.
     */
    JSONObject response;
    JSONArray responseRecord;
    JSONObject responseItem;
    Typeface regular;
    Typeface light;
    int days;
    float month;


    public BMIGraphFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Needed for the database, the Session and toasts; cleared in onDetach, which is why
        // onResFailure checks it for null.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    /**
     * Re-reads the flag from the parent, which must be a GrowthMoniterFragment, and redraws.
     * Unlike setMenuVisibility it does this unconditionally, for preterm and term children alike.
     */
    public void updateData() {
        GrowthMoniterFragment fragment = (GrowthMoniterFragment) getParentFragment();

        graterfourty = fragment.graterfourty;
        graterfourtyMain = graterfourty;
        if (graterfourty.equals("0")) {
            binding.chart.setVisibility(View.INVISIBLE);
            binding.line1.setVisibility(View.INVISIBLE);
            binding.line2.setVisibility(View.INVISIBLE);
            binding.bmiStatus.setText(getResources().getString(R.string.pretermchildmsg));
        } else {
            binding.chart.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.VISIBLE);
            // A gender other than "male" or "female" loads no reference rows and leaves the curves
            // already drawn.
            switch (gender) {
                case "male":
                    Timber.d(gender);
                    getBoyBmiData();
                    break;
                case "female":
                    Timber.d(gender);
                    getGirlBmiData();
                    break;
            }
            // The request is asynchronous, so the child's line only appears once onResSuccess
            // runs.
            pretermConditions2();

        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            // Preterm is null until onCreateView reads the arguments; the null check keeps this
            // from running before then.
            if (Preterm != null && Preterm.equals("1")) {
                GrowthMoniterFragment fragment = (GrowthMoniterFragment) getParentFragment();

                graterfourtyMain = fragment.graterfourty;

                // Example: stored "0" and parent now "1" shows the chart, reloads data and sends
                // the request; stored "1" and parent "1" does nothing.
                if (!graterfourtyMain.equals(graterfourty)) {
                    graterfourty = graterfourtyMain;
                    if (graterfourty.equals("0")) {
                        binding.chart.setVisibility(View.INVISIBLE);
                        binding.line1.setVisibility(View.INVISIBLE);
                        binding.line2.setVisibility(View.INVISIBLE);
                        binding.bmiStatus.setText(getResources().getString(R.string.pretermchildmsg));
                    } else {
                        binding.chart.setVisibility(View.VISIBLE);
                        binding.line1.setVisibility(View.VISIBLE);
                        binding.line2.setVisibility(View.VISIBLE);
                        switch (gender) {
                            case "male":
                                Timber.d(gender);
                                getBoyBmiData();
                                break;
                            case "female":
                                Timber.d(gender);
                                getGirlBmiData();
                                break;
                        }
                        pretermConditions2();
                    }
                }
            }
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBmigraphBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // homeActivity is set in onAttach, which runs before onCreateView, so the Session gets a
        // live context.
        sessionNew = new Session(homeActivity);
        customFunction = new CustomFunction();
        bundle = getArguments();

        // The four values are read only when "childID" is present; otherwise they stay null.
        if (bundle != null) {
            if (bundle.containsKey("childID")) {
                childID = bundle.getString("childID");
                gender = bundle.getString("gender");
                Preterm = bundle.getString("Preterm");
                graterfourty = bundle.getString("graterfourty");
                Timber.d(childID + " : " + gender);

            }
        }
        // Reference curves are loaded first, so the chart shows them even if the request fails.
        switch (gender) {
            case "male":
                Timber.d(gender);
                getBoyBmiData();
                break;
            case "female":
                Timber.d(gender);
                getGirlBmiData();
                break;
        }


        binding.chart.setOnValueTouchListener(new ValueTouchListener());
        // Automatic fitting to the data is turned off; the fixed bounds from resetViewport and
        // previewX are used instead.
        binding.chart.setViewportCalculationEnabled(false);

        // Example: Preterm "1" with graterfourty "0" hides the chart and sends no request; Preterm
        // "0" always draws and requests, whatever graterfourty says.
        if (Preterm.equals("1")) {
            //checks 40 weeks
            if (graterfourty.equals("0")) {
                binding.chart.setVisibility(View.INVISIBLE);
                binding.line1.setVisibility(View.INVISIBLE);
                binding.line2.setVisibility(View.INVISIBLE);
                binding.bmiStatus.setText(getResources().getString(R.string.pretermchildmsg));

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
     * Sends the request, then fixes the bounds; the response later triggers setGraph, which
     * redraws inside these bounds.
     */
    private void pretermConditions2() {

        getChildData();
        resetViewport();
        previewX();

    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume");
    }

    /**
     * Posts {"id": childID} with the session value; the reply arrives in onResSuccess or
     * onResFailure under REQ_POST_BMI_GRAPH.
     */
    private void getChildData() {


        JSONObject object = new JSONObject();
        try {
            object.put("id", childID);
            Timber.e(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Volley.getInstance().postSession("https://charts.example/api/graph/age_bmi_graph2", object, this, sessionNew.getSession(), Constants.REQ_POST_BMI_GRAPH);

    }

    /**
     * Copies the current viewport and then overwrites all four edges, so the result is always
     * 0..61 by 6..24.
     */
    private void resetViewport() {
        final Viewport v = new Viewport(binding.chart.getCurrentViewport());
        v.bottom = ymin;
        v.top = ymax;
        v.left = xmin;
        v.right = xmax;
        binding.chart.setMaximumViewport(v);
    }

    @SuppressLint("SetTextI18n")
    private void previewX() {
        // Starts from the maximum viewport that resetViewport set, so the chart opens on the full
        // range; zooming is then allowed on both axes.
        final Viewport v = new Viewport(binding.chart.getMaximumViewport());
        v.width();
        v.inset_new(0, 0, 0, 0);
        binding.chart.setCurrentViewport(v);
        binding.chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
    }


//  DB calls

    private void getBoyBmiData() {
        // Fresh lists so that repeated loads do not duplicate points.
        bmi_2sdl = new ArrayList<>();
        bmi_1sdr = new ArrayList<>();

        SQLiteDatabase db = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);

        @SuppressLint("Recycle") Cursor resultSet = db.rawQuery("SELECT  `month`, `2sdl`," +
                "`1sdr` FROM  `boy_bmi` ", null);
        if (resultSet != null) {
            // An empty table leaves both curves empty.
            resultSet.moveToFirst();
            while (!resultSet.isAfterLast()) {
                bmi_2sdl.add(new PointValue(Float.parseFloat(resultSet.getString(0)),
                        Float.parseFloat(resultSet.getString(1))));
                bmi_1sdr.add(new PointValue(Float.parseFloat(resultSet.getString(0)),
                        Float.parseFloat(resultSet.getString(2))));

                resultSet.moveToNext();
            }
            resultSet.close();
        }
        // The database is opened on each call and closed here.
        db.close();
        Timber.e("boyDataFetched");
        // The chart is rebuilt at once with whatever child_bmi and plot currently hold.
        setLine();
    }


    /**
     * Same as getBoyBmiData, but reads girl_bmi.
     */
    private void getGirlBmiData() {
        bmi_2sdl = new ArrayList<>();
        bmi_1sdr = new ArrayList<>();

        SQLiteDatabase db = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);

        @SuppressLint("Recycle") Cursor resultSet = db.rawQuery("SELECT  `month`,  `2sdl`," +
                "  `1sdr` FROM  `girl_bmi` ", null);

        if (resultSet != null) {
            resultSet.moveToFirst();
            while (!resultSet.isAfterLast()) {

                bmi_2sdl.add(new PointValue(Float.parseFloat(resultSet.getString(0)),
                        Float.parseFloat(resultSet.getString(1))));


                bmi_1sdr.add(new PointValue(Float.parseFloat(resultSet.getString(0)),
                        Float.parseFloat(resultSet.getString(2))));


                resultSet.moveToNext();
            }
            resultSet.close();
        }
        db.close();
        Timber.e("girlDataFetched");
        setLine();


    }

    /**
     * Rebuilds all chart data from scratch. It draws the 2sdl curve thin in orange and the 1sdr
     * curve thicker in green. When plot is set, the child's line goes first in the list, with
     * visible points and straight segments.
     */
    private void setLine() {


        lines = new ArrayList<>();
        Line line = new Line(bmi_2sdl);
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

        Line line_1sdr = new Line(bmi_1sdr);
        line_1sdr.setColor(requireActivity().getResources().getColor(R.color.graphLine_green));
        line_1sdr.setShape(shape);
        line_1sdr.setCubic(isCubic);
        line_1sdr.setFilled(false);
        line_1sdr.setHasLabels(hasLabels);
        line_1sdr.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line_1sdr.setHasLines(hasLines);
        line_1sdr.setStrokeWidth(2);
        line_1sdr.setHasPoints(hasPoints);
        line_1sdr.setHasGradientToTransparent(hasGradientToTransparent);


        if (plot) {

            Line line_child = new Line(child_bmi);

            // The child line's colour follows gender; any other value leaves the line's default
            // colour.
            switch (gender) {
                case "male":
                    Timber.d(gender);
                    line_child.setColor(requireActivity().getResources().getColor(R.color.theme_red));

                    break;
                case "female":
                    Timber.d(gender);
                    line_child.setColor(requireActivity().getResources().getColor(R.color.graphLine_pink));
                    break;
            }
            line_child.setShape(shape);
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

        lines.add(line);
        lines.add(line_1sdr);

        data = new LineChartData(lines);
        // hasAxes is never changed, so the named, coloured axes are always used.
        if (hasAxes) {
            Axis axisX = new Axis().setHasLines(true);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Months");
                axisY.setName("BMI");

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
        binding.chart.setLineChartData(data);


    }

    private class ValueTouchListener implements LineChartOnValueSelectListener {

        public ValueTouchListener() {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

        }

        @Override
        public void onValueDeselected() {

        }

    }

    /**
     * Sets the heading and status message. When plot is set, it converts the records into chart
     * points and fills the two summary readings; otherwise it shows zeros and "NA". It always ends
     * by redrawing through setLine.
     */
    private void setGraph() {
        try {
            binding.bmiHeading.setText(getString(R.string.bmi_graph_heading) + " " + response.getString("name"));
            binding.bmiStatus.setText(msg);

            if (plot) {
                child_bmi = new ArrayList<>();


                for (int i = 0; i < responseRecord.length(); i++) {
                    // A malformed record is skipped so the remaining points still plot
                    try {
                        responseItem = responseRecord.getJSONObject(i);

                        days = responseItem.getInt("days");
                        bmiValue = Float.parseFloat(responseItem.getString("bmi"));
                        // Example: days = 45 gives month = 1.5.
                        month = (float) days / 30;
                        Timber.d("API_bmi: %f : %d : %f", month, days, bmiValue);

                        child_bmi.add(new PointValue(month, bmiValue));
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }

                // Example: records [a, b, c] take the birth value from b and the current value
                // from c, and show the rounded c − b as the change.
                if (responseRecord.length() > 1) {
                    birthBMIValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 2).getString("bmi"));
                    currentBMIValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 1).getString("bmi"));

                    binding.birthBMI.setText(String.valueOf(birthBMIValue));
                    // record_date is reformatted from yyyy-MM-dd to dd MMM yy for display.
                    binding.birthText.setText(getString(R.string.child_bmi) + "\n"
                            + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 2).getString("record_date"),
                            "yyyy-MM-dd", "dd MMM yy"));

                    binding.currentBMI.setText(String.valueOf(currentBMIValue));
                    binding.currentText.setText(getString(R.string.child_bmi) + "\n"
                            + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 1).getString("record_date"),
                            "yyyy-MM-dd", "dd MMM yy"));
                    Timber.e("bmi Diff %s", String.valueOf(customFunction.getRoundNumber(currentBMIValue - birthBMIValue)));


                    binding.changeBMI.setText(String.valueOf(customFunction.getRoundNumber(currentBMIValue - birthBMIValue)));
                } else {
                    // With one record, birth and current are the same and the change is 0. With
                    // none, getJSONObject(0) throws and the catch below leaves these texts as they
                    // were.
                    birthBMIValue = Double.valueOf(responseRecord.getJSONObject(0).getString("bmi"));
                    currentBMIValue = Double.valueOf(responseRecord.getJSONObject(0).getString("bmi"));

                    binding.birthBMI.setText(String.valueOf(birthBMIValue));
                    binding.birthText.setText(getString(R.string.child_bmi) + "\n"
                            + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"),
                            "yyyy-MM-dd", "dd MMM yy"));

                    binding.currentBMI.setText(String.valueOf(currentBMIValue));
                    binding.currentText.setText(getString(R.string.child_bmi) + "\n"
                            + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"),
                            "yyyy-MM-dd", "dd MMM yy"));
                    Timber.e("bmi Diff %s", String.valueOf(customFunction.getRoundNumber(currentBMIValue - birthBMIValue)));


                    binding.changeBMI.setText(String.valueOf(customFunction.getRoundNumber(currentBMIValue - birthBMIValue)));
                }


            } else {
                binding.birthBMI.setText("0");
                binding.birthText.setText(getString(R.string.child_bmi) + "\n" + " NA");

                binding.currentBMI.setText("0");
                binding.currentText.setText(getString(R.string.child_bmi) + "\n" + " NA");

                binding.changeBMI.setText("0");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        setLine();
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int requestQueCode) {
        Timber.e("ResSuccess: %s : %d", jsonObject, requestQueCode);
        if (requestQueCode == Constants.REQ_POST_BMI_GRAPH) {
            response = jsonObject;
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
    public void onResFailure(String error_code, String error_msg, int requestQueCode, JSONObject jsonObject) {
        Timber.e("ResFailure: %d : %s", requestQueCode, error_msg);
        if (requestQueCode == Constants.REQ_POST_BMI_GRAPH && homeActivity != null) {
            Toast.makeText(homeActivity, error_msg, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
