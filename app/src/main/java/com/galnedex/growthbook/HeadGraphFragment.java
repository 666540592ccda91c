/*
 * Draws a child's head-circumference growth chart by combining reference curves read from the
 * local SQLite database with the child's own measurements fetched from a server. onCreateView
 * reads the arguments and loads the reference curves for the gender. It then sets the axis bounds
 * for the preterm/unit/graterfourty case and posts a request. The Volley callback onResSuccess
 * stores the response, and setGraph turns the records into chart points and summary texts. setLine
 * then styles the reference and child lines, hands them to the chart and closes the progress
 * dialog. The fields Preterm, graterfourty and unitheight are shared by every step: they pick the
 * table, endpoint, request code, axis bounds, axis names and legend. The reference lists are
 * filled synchronously before the request is posted.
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
import com.galnedex.growthbook.databinding.FragmentHeadGraphBinding;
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
 * Implements AppNetworkResponse so the Volley singleton can report back through onResSuccess and
 * onResFailure, tagged with the request code that was passed to postSession.
 */
public class HeadGraphFragment extends Fragment implements AppNetworkResponse {

    HomeActivity homeActivity;
    private FragmentHeadGraphBinding binding;
    boolean hasAxes = true;
    boolean hasAxesNames = true;
    boolean hasLines = true;
    boolean hasPoints = false;
    private ValueShape shape = ValueShape.CIRCLE;
    boolean hasLabels = false;
    boolean isCubic = true;
    boolean hasLabelForSelected = false;
    boolean hasGradientToTransparent = false;
    LineChartData data;
    Typeface light, regular;
    /**
     * Viewport bounds. x is in weeks for preterm below 40 weeks and in months otherwise; y is in
     * cm or inches. These starting values are overwritten in onCreateView or pretermConditions2
     * before resetViewport reads them.
     */
    int xmax = 61, ymax = 50, ymin = 28, xmin = 0;
    ProgressDialog dialog;
    private Session sessionNew;
    CustomFunction customFunction;
    /**
     * Preterm "1" selects the preterm tables and endpoints. graterfourty "0" selects the
     * below-40-weeks variant. graterfourtyMain holds the latest value read from the parent
     * fragment, so setMenuVisibility can tell whether it changed. Any unitheight other than "cm"
     * (case-insensitive) is treated as inches.
     */
    String gender, childID, msg, unitheight,Preterm, graterfourty, graterfourtyMain;
    Bundle bundle;
    JSONObject response, responseItem;
    JSONArray responseRecord;
    int days;
    /**
     * month is the x coordinate of a child point and holds weeks rather than months in the preterm
     * below-40 case.
     */
    float headValue, month;
    double birthHeadValue, currentHeadValue;
    /**
     * Taken from the server response: when false, no child line is drawn and the summary shows
     * zeros.
     */
    boolean plot;
    /**
     * Reference curves: head_3sdl is drawn in every case except preterm below 40 weeks, which
     * draws the head_128sdl/head_128sdr pair instead. The load methods replace these lists on each
     * call.
     */
    List<PointValue> child_head = new ArrayList<>();
    List<Line> lines = new ArrayList<>();
    List<PointValue> head_3sdl = new ArrayList<>();
    List<PointValue> head_128sdr = new ArrayList<>();
    List<PointValue> head_128sdl = new ArrayList<>();
    final String TAG = "HeadGraph";

    public HeadGraphFragment() {
    }


    /**
     * Both onAttach overloads cast the host to HomeActivity, so this fragment must be hosted by
     * that activity or the cast throws.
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


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, which is why onResFailure checks homeActivity for null before showing
        // a Toast.
        homeActivity = null;
    }

    /**
     * Reloads the reference curves and child data using the parent's current graterfourty, so the
     * parent must be a GrowthMoniterFragment. It calls pretermConditions2 without checking
     * Preterm, so the request always goes to one of the preterm endpoints. A gender other than
     * "male" or "female" skips the reload and leaves the lists as they were. A null gender throws
     * in the switch.
     */
    public void updateData(){
        graterfourty = graterfourtyMain = ((GrowthMoniterFragment) getParentFragment()).graterfourty;
        switch (gender) {
            case "male":
                Log.d(TAG, gender);
                getBoyHeadData();
                break;
            case "female":
                Log.d(TAG, gender);
                getGirlHeadData();
                break;
        }
        pretermConditions2();
    }

    /**
     * Used as a visibility hook. When the fragment becomes visible for a preterm child, the
     * assignment inside the condition refreshes graterfourtyMain from the parent, and a reload
     * happens only if the value differs from the one last used. Example: last used "0", parent now
     * "1": the _pm_2 tables are read, the pm_2 endpoint is posted, and x spans 0–61.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            if(Preterm!=null && Preterm.equals("1")) {
                if(!(graterfourtyMain = ((GrowthMoniterFragment) getParentFragment()).graterfourty).equals(graterfourty)) {
                    graterfourty = graterfourtyMain;
                    switch (gender) {
                        case "male":
                            Log.d(TAG, gender);
                            getBoyHeadData();
                            break;
                        case "female":
                            Log.d(TAG, gender);
                            getGirlHeadData();
                            break;
                    }
                    pretermConditions2();
                    }
                }
        }
    }



    /**
     * The arguments must carry childID, gender, Preterm, graterfourty and unitheight. If the
     * bundle or childID key is missing these stay null, and the gender switch or Preterm.equals
     * below throws.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentHeadGraphBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        Log.e(TAG, "onCreate");
        sessionNew = new Session(homeActivity);
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading.....");
        customFunction = new CustomFunction();
        bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("childID")) {
                childID = bundle.getString("childID");
                gender = bundle.getString("gender");
                Preterm = bundle.getString("Preterm");
                graterfourty = bundle.getString("graterfourty");
                unitheight = bundle.getString("unitheight");
                Log.d(TAG,childID + " : " +gender);
            }
        }
        // The swPre/tvPre pair is hidden in every case on this screen.
        binding.swPre.setVisibility(View.GONE);
        binding.tvPre.setVisibility(View.GONE);

        binding.chart.setOnValueTouchListener(new ValueTouchListener());
        // Reference curves are read before any request is posted, so they are ready when setLine
        // runs from the response callback.
        switch (gender) {
            case "male":
                Log.d(TAG, gender);
                getBoyHeadData();
                break;
            case "female":
                Log.d(TAG, gender);
                getGirlHeadData();
                break;
        }
        binding.chart.setViewportCalculationEnabled(true);
        // Non-preterm children use the single endpoint and month axis. Example for cm: x 0–61
        // months, y 20–50.
        if(Preterm.equals("1")){
            pretermConditions2();
        }else{
            getChildData();
            if(unitheight.equalsIgnoreCase("cm")) {
                xmax = 61;
                ymax = 50;
                ymin = 20;
                xmin = 0;
            }else{
                xmax = 61;
                ymax = 25;
                ymin = 5;
                xmin = 0;
            }
            // resetViewport must come first, because previewX copies the maximum viewport that
            // resetViewport has just set.
            resetViewport();
            previewX();
        }
        // Fonts come from the app assets; a missing file makes createFromAsset throw.
        light = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_light.ttf");
        regular = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_regular.ttf");
        setFont();
        return root;
    }

    /**
     * Sets the three unit labels next to the birth, current and change values. Every unit other
     * than "cm" shows "in".
     */
    public void setFont(){
        if (unitheight.equalsIgnoreCase("cm")) {
            binding.birthUnit.setText("cm");
            binding.currentUnit.setText("cm");
            binding.changeUnit.setText("cm");
        } else {
            binding.birthUnit.setText("in");
            binding.currentUnit.setText("in");
            binding.changeUnit.setText("in");
        }
    }

    /**
     * Posts the preterm request first, then applies bounds at once without waiting for the
     * response. Example for cm with graterfourty "0": x 23–40 weeks and y 27–49. In inches with
     * graterfourty "1": x 0–61 and y 15–40.
     */
    private void pretermConditions2(){
        getChildDataPM();
        if (unitheight.equalsIgnoreCase("cm")) {
            if (graterfourty.equals("0")) {
                xmax = 40;
                ymax = 49;
                ymin = 27;
                xmin = 23;
            } else {
                xmax = 61;
                ymax = 150;
                ymin = 30;
                xmin = 0;
            }
        } else {
            if (graterfourty.equals("0")) {
                xmax = 40;
                ymax = 20;
                ymin = 10;
                xmin = 23;
            } else {
                xmax = 61;
                ymax = 40;
                ymin = 15;
                xmin = 0;
            }
        }
        resetViewport();
        previewX();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");

    }

    /**
     * Shows the progress dialog, which is closed in setLine, in onResSuccess's catch, or in
     * onResFailure. graterfourty chooses both the endpoint and the request code, and onResSuccess
     * handles both codes the same way.
     */
    private void getChildDataPM() {
        dialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("id", childID);
            Log.e(TAG, object.toString());
            Log.e(TAG, sessionNew.getSession());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        Volley volleySession = Volley.getInstance();
        if (graterfourty.equals("0")) {
            // The session string from Session is passed with each request.
            volleySession.postSession("https://charts.example/api/graph/age_head_graph_pm_3", object, this, sessionNew.getSession(), Constants.REQ_POST_HEAD_GRAPH_PM);
        } else {
            volleySession.postSession("https://charts.example/api/graph/age_head_graph_pm_2", object, this, sessionNew.getSession(), Constants.REQ_POST_HEAD_GRAPH_PM_2);
        }

    }



    /**
     * Term-child variant: a single endpoint with request code REQ_POST_HEAD_GRAPH and the same
     * body holding only the child id.
     */
    private void getChildData() {
        dialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("id", childID);
            Log.e(TAG, object.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        Volley volleySession = Volley.getInstance();
        volleySession.postSession("https://charts.example/api/graph/age_head_graph2", object, this, sessionNew.getSession(), Constants.REQ_POST_HEAD_GRAPH);
    }

    /**
     * Both callbacks are empty, so touching or releasing a chart point has no effect.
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
     * Starts from a copy of the current viewport and overwrites all four bounds from the x/y
     * fields. It sets both the maximum and current viewport, so the chart starts out showing
     * exactly that range.
     */
    private void resetViewport() {
        final Viewport v = new Viewport(binding.chart.getCurrentViewport());
        v.bottom = ymin;
        v.top = ymax;
        v.left = xmin;
        v.right = xmax;
        binding.chart.setMaximumViewport(v);
        binding.chart.setCurrentViewport(v);
    }

    /**
     * Resets the current viewport to a copy of the maximum one with a zero inset, then enables
     * zoom on both axes.
     */
    private void previewX() {
        Viewport tempViewport = new Viewport(binding.chart.getMaximumViewport());
        tempViewport.inset_new(0, 0, 0, 0);
        binding.chart.setCurrentViewport(tempViewport);
        binding.chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
    }

    /**
     * Fresh lists are made first, so a reload replaces the curves rather than appending to them.
     * The table depends on the case. Preterm below 40 weeks reads boy_head_pm or boy_head_inch_pm
     * with two columns (128sdl, 128sdr). Other preterm reads the _pm_2 tables, and term reads
     * boy_head or boy_head_inch, each with 3sdl only.
     */
    private void getBoyHeadData() {
        head_3sdl = new ArrayList<>();
        head_128sdl = new ArrayList<>();
        head_128sdr = new ArrayList<>();
        Cursor cursor;
        Log.e(TAG, "1");
        // The connection is opened on each call and closed once the rows are read.
        SQLiteDatabase DataBase = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        if (Preterm.equals("1")) {
            if (graterfourty.equals("0")) {
                if (unitheight.equalsIgnoreCase("cm")) {
                    cursor = DataBase.rawQuery("SELECT  `month`, `128sdl`, `128sdr` FROM  `boy_head_pm` ", null);
                } else {
                    cursor = DataBase.rawQuery("SELECT  `month`, `128sdl`, `128sdr` FROM  `boy_head_inch_pm` ", null);
                }

            } else {
                if (unitheight.equalsIgnoreCase("cm")) {
                    cursor = DataBase.rawQuery("SELECT  `month`, `3sdl` FROM  `boy_head_pm_2` ", null);
                } else {
                    cursor = DataBase.rawQuery("SELECT  `month`, `3sdl` FROM  `boy_head_inch_pm_2` ", null);
                }
            }
        }else{
            if(unitheight.equalsIgnoreCase("cm"))
                cursor = DataBase.rawQuery("SELECT  `month`, `3sdl` FROM  `boy_head` ", null);
            else
                cursor = DataBase.rawQuery("SELECT  `month`, `3sdl` FROM  `boy_head_inch` ", null);
        }


        // On an empty table moveToFirst leaves the cursor after the last row, so the loop never
        // runs and the curve is empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (Preterm.equals("1")) {
                if (graterfourty.equals("0")) {
                    // Cells are read as strings and parsed with Float.parseFloat. Column 0 is the
                    // x value and columns 1 and 2 are the two bounds. A non-numeric or null cell
                    // throws and ends the load. Points keep cursor order.
                    head_128sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
                    head_128sdr.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(2))));
                } else {
                    head_3sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
                }
            } else {
                head_3sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
            }

            cursor.moveToNext();
        }
        // The cursor is closed before the database it reads from.
        cursor.close();
        DataBase.close();
        Log.e(TAG, "boyDataFetched");


    }

    /**
     * Same selection and parsing as getBoyHeadData, using the girl_ tables.
     */
    private void getGirlHeadData() {
        head_3sdl = new ArrayList<>();
        head_128sdl = new ArrayList<>();
        head_128sdr = new ArrayList<>();
        Cursor cursor;
        SQLiteDatabase DataBase = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        if (Preterm.equals("1")) {
            if (graterfourty.equals("0")) {
                if (unitheight.equalsIgnoreCase("cm")) {
                    cursor = DataBase.rawQuery("SELECT  `month`, `128sdl`, `128sdr` FROM  `girl_head_pm` ", null);
                } else {
                    cursor = DataBase.rawQuery("SELECT  `month`, `128sdl`, `128sdr` FROM  `girl_head_inch_pm` ", null);
                }
            } else {
                if (unitheight.equalsIgnoreCase("cm")) {
                    cursor = DataBase.rawQuery("SELECT  `month`, `3sdl` FROM  `girl_head_pm_2` ", null);
                } else {
                    cursor = DataBase.rawQuery("SELECT  `month`, `3sdl` FROM  `girl_head_inch_pm_2` ", null);
                }
            }
        }else{
            if(unitheight.equalsIgnoreCase("cm"))
                cursor = DataBase.rawQuery("SELECT  `month`, `3sdl` FROM  `girl_head` ", null);
            else
                cursor = DataBase.rawQuery("SELECT  `month`, `3sdl` FROM  `girl_head_inch` ", null);
        }


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (Preterm.equals("1")) {
                if (graterfourty.equals("0")) {
                    head_128sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
                    head_128sdr.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(2))));
                } else {
                    head_3sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
                }
            } else {
                head_3sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
            }
            cursor.moveToNext();
        }
        cursor.close();
        DataBase.close();
        Log.e(TAG, "girlDataFetched");
    }


    /**
     * Runs after a successful response. A missing "name" throws JSONException, which is caught at
     * the bottom and skips the rest of the try. setLine still runs afterwards with whatever child
     * points exist.
     */
    private void setGraph() {
        try {
            binding.headStatus.setText(msg);

            if (Preterm.equals("1")) {
                if (graterfourty.equals("0")) {
                    binding.headHeading.setText(getString(R.string.head_graph_heading_1) + " " + response.getString("name"));
                } else {
                    binding.headHeading.setText(getString(R.string.head_graph_heading_2) + " " +response.getString("name"));
                }
            } else {
                binding.headHeading.setText(getString(R.string.head_graph_heading) + " " +response.getString("name"));
            }

            if (plot) {
                // Rebuilt on each response so earlier points are not kept.
                child_head = new ArrayList<>();
                for (int i = 0; i < responseRecord.length(); i++) {
                    // A record missing "days" or "head" is logged and skipped, and the other
                    // records are still plotted. A "head" that is not numeric throws
                    // NumberFormatException, which neither catch here handles. onResSuccess then
                    // catches it and dismisses the dialog, so no lines are drawn.
                    try {
                        responseItem = responseRecord.getJSONObject(i);
                        days = responseItem.getInt("days");
                        headValue = Float.parseFloat(responseItem.getString("head"));
                        // x axis: weeks for preterm below 40 weeks, months otherwise
                        if (Preterm.equals("1")) {
                            if (graterfourty.equals("0")) {
                                // Example: 91 days gives 13 weeks here. The same 91 days gives
                                // about 3.03 months on the two branches that divide by 30.
                                month = (float) days / 7f;
                            } else {
                                month = (float) days / 30.0f;
                            }
                        } else {
                            month = (float) days / 30.0f;
                        }
                        Log.d("API_head",month+" : "+days+" : "+headValue);
                        child_head.add(new PointValue(month, headValue));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With two or more records, "birth" and "current" are the last two entries in
                // array order, not the first and last. Example: heads 34.0, 36.5, 38.0 show birth
                // 36.5, current 38.0 and change getRoundNumber(1.5). Dates are reformatted from
                // yyyy-MM-dd to dd MMM yy.
                if (responseRecord.length() > 1) {
                    birthHeadValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 2).getString("head"));
                    currentHeadValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 1).getString("head"));
                    binding.birthHead.setText(String.valueOf(birthHeadValue));
                    binding.birthText.setText(getString(R.string.child_head) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 2).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
                    binding.currentHead.setText(String.valueOf(currentHeadValue));
                    binding.currentText.setText(getString(R.string.child_head) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 1).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
                    binding.changeHead.setText(String.valueOf(customFunction.getRoundNumber(currentHeadValue - birthHeadValue)));
                } else {
                    birthHeadValue = Double.valueOf(responseRecord.getJSONObject(0).getString("head"));
                    currentHeadValue = Double.valueOf(responseRecord.getJSONObject(0).getString("head"));
                    binding.birthHead.setText(String.valueOf(birthHeadValue));
                    binding.birthText.setText(getString(R.string.child_head) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
                    binding.currentHead.setText(String.valueOf(currentHeadValue));
                    binding.currentText.setText(getString(R.string.child_head) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
                    binding.changeHead.setText(String.valueOf(customFunction.getRoundNumber(currentHeadValue - birthHeadValue)));
                }

            } else {
                // When plot is false the summary shows zeros and "NA" instead of dates.
                binding.birthHead.setText("0");
                binding.birthText.setText(getString(R.string.child_head)+"\n NA");
                binding.currentHead.setText("0");
                binding.currentText.setText(getString(R.string.child_head)+"\n NA");
                binding.changeHead.setText("0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sits outside the try so the reference lines are drawn and the dialog is closed even when
        // reading the response failed.
        setLine();
    }

    /**
     * Rebuilds the whole line list on each call. The child line is added first, then the reference
     * lines for the current case. Example: Preterm "1" and graterfourty "0" give girth false, so
     * -1.28SD is drawn in orange and 1.28SD in green. Any other combination draws only the green
     * -3SD line.
     */
    private void setLine() {
        lines = new ArrayList<>();
        // the -3SD reference line is used everywhere except preterm below 40 weeks, which uses the +/-1.28SD pair
        boolean girth = !Preterm.equals("1") || !graterfourty.equals("0");
        Line line_3sdl = new Line(head_3sdl);
        Line line_128sdl = new Line(head_128sdl);
        Line line_128sdr = new Line(head_128sdr);
        if (girth) {
            line_3sdl.setColor(requireActivity().getResources().getColor(R.color.graphLine_green));
            line_3sdl.setShape(shape);
            line_3sdl.setCubic(isCubic);
            line_3sdl.setFilled(false);
            line_3sdl.setHasLabels(hasLabels);
            line_3sdl.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_3sdl.setHasLines(hasLines);
            line_3sdl.setStrokeWidth(2);
            line_3sdl.setHasPoints(hasPoints);
            line_3sdl.setHasGradientToTransparent(hasGradientToTransparent);
        } else {
            line_128sdl.setColor(requireActivity().getResources().getColor(R.color.graphLine_orange));
            line_128sdl.setShape(shape);
            line_128sdl.setCubic(isCubic);
            line_128sdl.setFilled(false);
            line_128sdl.setHasLabels(hasLabels);
            line_128sdl.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_128sdl.setHasLines(hasLines);
            line_128sdl.setStrokeWidth(1);
            line_128sdl.setHasPoints(hasPoints);
            line_128sdl.setHasGradientToTransparent(hasGradientToTransparent);

            line_128sdr.setColor(requireActivity().getResources().getColor(R.color.graphLine_green));
            line_128sdr.setShape(shape);
            line_128sdr.setCubic(isCubic);
            line_128sdr.setFilled(false);
            line_128sdr.setHasLabels(hasLabels);
            line_128sdr.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line_128sdr.setHasLines(hasLines);
            line_128sdr.setStrokeWidth(1);
            line_128sdr.setHasPoints(hasPoints);
            line_128sdr.setHasGradientToTransparent(hasGradientToTransparent);
        }
        if (plot) {
            Line line_child = new Line(child_head);
            // gender here is the value overwritten from the server response. A value other than
            // "male" or "female" leaves the line's default colour.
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
            // The child line is drawn as straight segments with visible points. The reference
            // curves are cubic and drawn without points.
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

        if (girth) {
            lines.add(line_3sdl);
        } else {
            lines.add(line_128sdl);
            lines.add(line_128sdr);
        }
        data = new LineChartData(lines);
        if (hasAxes) {
            Axis axisX = new Axis().setHasLines(true);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                if (Preterm.equals("1")) {
                    if (graterfourty.equals("0")) {
                        // Legend texts must match the colours set above: 128sdr is green and
                        // 128sdl is orange. The orange legend and line1 are shown only in this
                        // case.
                        binding.greenLineText.setText("1.28SD");
                        binding.orangeLineText.setText("-1.28SD");
                        binding.orangeLineText.setVisibility(View.VISIBLE);
                        binding.line1.setVisibility(View.VISIBLE);
                        axisX.setName("Weeks");
                    } else {
                        binding.greenLineText.setText("-3SD");
                        binding.orangeLineText.setVisibility(View.GONE);
                        binding.line1.setVisibility(View.GONE);
                        axisX.setName("Corrected Age (months)");
                    }
                } else {
                    binding.greenLineText.setText("-3SD");
                    binding.orangeLineText.setVisibility(View.GONE);
                    binding.line1.setVisibility(View.GONE);
                    axisX.setName("Months");
                }
                // The y axis name follows the same rule as the unit labels: anything other than
                // "cm" is shown as inches.
                if (unitheight.equalsIgnoreCase("cm"))
                    axisY.setName("Head (in cm)");
                else
                    axisY.setName("Head (in inch)");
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
        // Closes the dialog opened by getChildData or getChildDataPM once the chart has its data.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResSuccess(JSONObject jsonObject, int rsCode) {
        Log.e("ResSuccess", jsonObject + " : " + rsCode);
        switch (rsCode) {
            case Constants.REQ_POST_HEAD_GRAPH:
            case Constants.REQ_POST_HEAD_GRAPH_PM:
            case Constants.REQ_POST_HEAD_GRAPH_PM_2:
                try {
                    response = jsonObject;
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
    public void onResFailure(String jsonElement, String rsMsg, int rsCode, JSONObject jsonObject) {
        Log.e("ResFailure", rsCode + " : " + rsMsg);
        switch (rsCode) {
            case Constants.REQ_POST_HEAD_GRAPH:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (homeActivity != null)
                    Toast.makeText(homeActivity, rsMsg, Toast.LENGTH_SHORT).show();
                break;
            case Constants.REQ_POST_HEAD_GRAPH_PM:
            case Constants.REQ_POST_HEAD_GRAPH_PM_2:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (homeActivity != null)
                    Toast.makeText(homeActivity, rsMsg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
