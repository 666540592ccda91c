/*
 * Draws a child's height-for-age chart. Two reference curves come from a local SQLite database and
 * the child's own measurements come from a server request. onCreateView reads the fragment
 * arguments, loads the reference curves for the gender, fixes the axis limits and sends the
 * request. onResSuccess stores the reply in fields, and setGraph fills the summary texts and child
 * points, then calls setLine, which builds the chart data and dismisses the progress dialog. When
 * Preterm is "1", the tables, endpoint, axis ranges and x units all depend on graterfourty, which
 * is re-read from the parent GrowthMoniterFragment in updateData and whenever the fragment becomes
 * menu-visible.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.LineGraph.Axis;
import com.galnedex.growthbook.LineGraph.Line;
import com.galnedex.growthbook.LineGraph.LineChartData;
import com.galnedex.growthbook.LineGraph.LineChartOnValueSelectListener;
import com.galnedex.growthbook.LineGraph.PointValue;
import com.galnedex.growthbook.LineGraph.ValueShape;
import com.galnedex.growthbook.LineGraph.Viewport;
import com.galnedex.growthbook.LineGraph.ZoomType;
import com.galnedex.growthbook.databinding.FragmentHeightGraphBinding;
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
 * Receives network results through AppNetworkResponse. Each request passes this fragment as the
 * callback, with a request code that tells onResSuccess and onResFailure which kind of request
 * finished.
 */
public class HeightGraphFragment extends Fragment implements AppNetworkResponse {
    Bundle bundle;
    String Preterm;
    /**
     * graterfourty is the value the loaded tables and limits were built for, and graterfourtyMain
     * is the parent's latest value, so comparing the two shows when a reload is needed. unitheight
     * picks centimetres when it equals "cm" ignoring case, and inches otherwise.
     */
    String gender,graterfourty,graterfourtyMain,childID,unitheight;
    Typeface light,regular;
    private Session sessionNew;
    CustomFunction customFunction;
    ProgressDialog dialog;
    JSONObject response, responseItem;
    JSONArray responseRecord;
    /**
     * Heights shown in the summary: the second-to-last and last records, or the single record
     * twice when there is only one.
     */
    double birthHeightValue,currentHeightValue;
    String msg;
    /**
     * Both onAttach overloads cache the host so the database, Session and resources can reach it.
     * The cast throws ClassCastException if the host is not a HomeActivity.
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

    /**
     * Clearing the host lets onResFailure skip its toast when a reply arrives after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }
    /**
     * Always re-reads graterfourty from the parent, reloads the reference curves, and then
     * requests data and sets limits through pretermConditions2, whatever Preterm holds. A gender
     * other than "male" or "female" loads no curves, and a null gender throws NullPointerException
     * in the switch.
     */
    public void updateData(){
        graterfourtyMain = graterfourty = ((GrowthMoniterFragment)getParentFragment()).graterfourty;
        switch (gender) {
            case "male":
                Log.d("HeightGraph",gender);
                getBoyHeightData();
                break;
            case "female":
                Log.d("HeightGraph",gender);
                getGirlHeightData();
                break;
        }
        pretermConditions2();
    }
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            if (Preterm!=null && Preterm.equals("1")) {
                graterfourtyMain = ((GrowthMoniterFragment)getParentFragment()).graterfourty;
                if (!graterfourtyMain.equals(graterfourty)){
                    graterfourty = graterfourtyMain;
                    switch (gender) {
                        case "male":
                            Log.d("HeightGraph",gender);
                            getBoyHeightData();
                            break;
                        case "female":
                            Log.d("HeightGraph",gender);
                            getGirlHeightData();
                            break;
                    }
                    pretermConditions2();
                }
            }
        }
    }

    private FragmentHeightGraphBinding binding;
    /**
     * Log tag; several log calls below also use the literal "HeightGraph" directly.
     */
    final String TAG = "HeightGraph";
    /**
     * Set in onAttach and nulled in onDetach. The database helpers, setLine and the Session built
     * in onCreateView all dereference it, so they need the fragment to be attached.
     */
    HomeActivity homeActivity;

    /**
     * The framework re-creates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public HeightGraphFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned view
        // itself.
        binding =  FragmentHeightGraphBinding.inflate(inflater,container,false);
        LinearLayout rootView = binding.getRoot();
        Log.e(TAG,"onCreate");
        // One dialog is shared by every request. Each request shows it, and it is dismissed at the
        // end of setLine or in the error paths of both callbacks.
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading.....");
        sessionNew = new Session(homeActivity);
        customFunction = new CustomFunction();
        // The fields are filled only when the arguments contain childID. Without it gender stays
        // null and the switch below throws NullPointerException.
        bundle = getArguments();
        if (bundle!=null) {
            if (bundle.containsKey("childID")) {
                childID = bundle.getString("childID");
                gender = bundle.getString("gender");
                Preterm = bundle.getString("Preterm");
                graterfourty = bundle.getString("graterfourty");
                unitheight = bundle.getString("unitheight");
                Log.d(TAG,childID+" : "+gender);
            }
        }
        // The preterm switch and its label are always hidden in this chart.
        binding.swPre.setVisibility(View.GONE);
        binding.tvPre.setVisibility(View.GONE);
        // The reference curves load synchronously before any request is sent, so the lists are
        // ready by the time the reply reaches setLine.
        switch (gender) {
            case "male":
                Log.d(TAG,gender);
                getBoyHeightData();
                break;
            case "female":
                Log.d(TAG,gender);
                getGirlHeightData();
                break;
        }
        // Disable viewport recalculations.
        binding.chart.setOnValueTouchListener(new ValueTouchListener());
        // With automatic calculation off, the limits from resetViewport are the only range the
        // chart uses, and data outside them is not pulled into view.
        binding.chart.setViewportCalculationEnabled(false);
        // Term children get a 0 to 61 month axis, with a height range of 30 to 150 in cm or 10 to
        // 60 in inches.
        if (Preterm.equals("1")){
            pretermConditions2();
        }else {
            getChildData();
            if (unitheight.equalsIgnoreCase("cm")){
                xmax = 61;
                ymax = 150;
                ymin = 30;
                xmin = 0;
            }else {
                xmax = 61;
                ymax = 60;
                ymin = 10;
                xmin = 0;
            }
            resetViewport();

            previewX();
        }
        setFont();
        return rootView;

    }
    /**
     * Only sets the three unit labels, to "cm" or "in" by the same case-insensitive test used for
     * the tables; no typeface is applied here.
     */
    public void setFont(){
        if (unitheight.equalsIgnoreCase("cm")) {
            binding.birthUnit.setText("cm");
            binding.currentUnit.setText("cm");
            binding.changeUnit.setText("cm");
        }else {
            binding.birthUnit.setText("in");
            binding.currentUnit.setText("in");
            binding.changeUnit.setText("in");
        }
    }
    /**
     * The request is sent first, but its reply arrives later through the callback, so these limits
     * are in place before setGraph and setLine run. When graterfourty is "0" the x axis covers
     * weeks 23 to 40, with 27 to 49 cm or 10 to 20 in. Otherwise it covers months 0 to 61, with 30
     * to 150 cm or 15 to 40 in.
     */
    private void pretermConditions2(){
        getChildDataPM();
        if (unitheight.equalsIgnoreCase("cm")) {
            if (graterfourty.equals("0")){
                xmax = 40;
                ymax = 49;
                ymin = 27;
                xmin = 23;
            }else {
                xmax = 61;
                ymax = 150;
                ymin = 30;
                xmin = 0;
            }
        }else{
            if (graterfourty.equals("0")){
                xmax = 40;
                ymax = 20;
                ymin = 10;
                xmin = 23;
            }else {
                xmax = 61;
                ymax = 40;
                ymin = 15;
                xmin = 0;
            }
        }
        resetViewport();
        previewX();
    }

    /**
     * Sends the child id with the session to the term endpoint, and the reply returns under
     * REQ_POST_HEIGHT_GRAPH. If the put fails, the body is sent without an id.
     */
    private void getChildData() {
        dialog.show();
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("id", childID);
            Log.e(TAG, jsonBody.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession("https://app-api.example/api/graph/age_height_graph2", jsonBody, this, sessionNew.getSession(), Constants.REQ_POST_HEIGHT_GRAPH);
    }
    /**
     * graterfourty picks both the endpoint and the request code. The two codes are handled the
     * same way in both callbacks.
     */
    private void getChildDataPM() {
        dialog.show();
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("id", childID);
            Log.e(TAG, jsonBody.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (graterfourty.equals("0")){
            Volley.getInstance().postSession("https://app-api.example/api/graph/age_height_graph_pm_3", jsonBody, this, sessionNew.getSession(), Constants.REQ_POST_HEIGHT_GRAPH_PM);
        }else {
            Volley.getInstance().postSession("https://app-api.example/api/graph/age_height_graph_pm_2", jsonBody, this, sessionNew.getSession(), Constants.REQ_POST_HEIGHT_GRAPH_PM_2);
        }
    }
    /**
     * height_2sdl is the lower reference curve, height_3sdr the upper one, and child_height the
     * measured points. All three are replaced with new lists instead of being cleared.
     */
    List<PointValue> height_2sdl = new ArrayList<>();
    List<PointValue> height_3sdr = new ArrayList<>();
    List<PointValue> child_height = new ArrayList<>();
    /**
     * Fixed drawing options shared by the reference lines; the child line overrides cubic, points
     * and stroke width.
     */
    boolean hasAxes = true;
    boolean hasAxesNames = true;
    boolean hasLines = true;
    boolean hasPoints = false;
    ValueShape shape = ValueShape.CIRCLE;
    boolean hasLabels = false;
    boolean isCubic = true;
    boolean hasLabelForSelected = false;
    boolean hasGradientToTransparent = false;
    List<Line> lines = new ArrayList<Line>();
    LineChartData data;
    /**
     * Axis limits in chart units: x in months, or weeks for preterm under forty, and y in cm or
     * inches. The defaults match the term chart in cm.
     */
    int xmax = 61;
    int ymax = 150;
    int ymin = 30;
    int xmin = 0;
    /**
     * month holds weeks or months depending on the mode, and days is the raw value from each
     * record.
     */
    float month,heightValue;
    int days;
    /**
     * Setting the same rectangle as both the maximum and the current viewport keeps zooming and
     * panning inside the chosen limits. It starts from a copy of the current viewport, and all
     * four edges are overwritten.
     */
    private void resetViewport() {
        // Fix the chart range to the current axis limits
        Viewport v = new Viewport(binding.chart.getCurrentViewport());
        v.bottom = ymin;
        v.top = ymax;
        v.left = xmin;
        v.right = xmax;
        binding.chart.setMaximumViewport(v);
        binding.chart.setCurrentViewport(v);
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG,"onResume");
    }
    /**
     * Must run after resetViewport, because it starts from the maximum viewport that method just
     * set. It then allows zooming on both axes.
     */
    private void previewX() {
        Viewport tempViewport = new Viewport(binding.chart.getMaximumViewport());
        tempViewport.inset_new(0, 0,0,0);
        binding.chart.setCurrentViewport(tempViewport);
        binding.chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
    }
    /**
     * Chooses one of six tables from Preterm, graterfourty and the unit. Columns are read by
     * position, so index 1 is always the lower curve and index 2 the upper one, whether they are
     * named 128sdl/128sdr or 2sdl/3sdr. A row of "12", "70.5", "85.0" becomes the points (12,
     * 70.5) and (12, 85.0).
     */
    private void getBoyHeightData(){
        height_2sdl = new ArrayList<>();
        height_3sdr = new ArrayList<>();
        SQLiteDatabase myDataBase = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);

        Cursor cursor;
        if (Preterm.equals("1")){
            if (graterfourty.equals("0")){
                if (unitheight.equalsIgnoreCase("cm")) {
                    cursor = myDataBase.rawQuery("SELECT  `month`,  `128sdl`, `128sdr` FROM  `boy_height_pm` ", null);
                }else {
                    cursor = myDataBase.rawQuery("SELECT  `month`,  `128sdl`, `128sdr` FROM  `boy_height_inch_pm` ", null);
                }
            }else {
                if (unitheight.equalsIgnoreCase("cm")) {
                    cursor = myDataBase.rawQuery("SELECT  `month`,  `2sdl`, `3sdr` FROM  `boy_height_pm_2` ", null);
                }else {
                    cursor = myDataBase.rawQuery("SELECT  `month`,  `2sdl`, `3sdr` FROM  `boy_height_inch_pm_2` ", null);
                }
            }
        }else {
            if (unitheight.equalsIgnoreCase("cm")) {
                cursor = myDataBase.rawQuery("SELECT  `month`,  `2sdl`, `3sdr` FROM  `boy_height` ", null);
            }else {
                cursor = myDataBase.rawQuery("SELECT  `month`,  `2sdl`, `3sdr` FROM  `boy_height_inch` ", null);
            }
        }
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop never
        // runs and both lists stay empty. A non-numeric cell throws NumberFormatException from
        // parseFloat.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            height_2sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
            height_3sdr.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(2))));
            cursor.moveToNext();
        }
        // The cursor and database are closed on the normal path; each call reopens the database
        // through the host.
        cursor.close();
        myDataBase.close();
        Log.e(TAG,"boyDataFetched");
    }
    /**
     * Same steps as getBoyHeightData, reading the girl tables: the same branch order, positional
     * columns and parsing.
     */
    private void getGirlHeightData(){
        height_2sdl = new ArrayList<>();
        height_3sdr = new ArrayList<>();
        SQLiteDatabase myDataBase = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
        Cursor cursor;
        if (Preterm.equals("1")){
            if (graterfourty.equals("0")){
                if (unitheight.equalsIgnoreCase("cm")) {
                    cursor = myDataBase.rawQuery("SELECT  `month`,  `128sdl`, `128sdr` FROM  `girl_height_pm` ", null);
                }else {
                    cursor = myDataBase.rawQuery("SELECT  `month`,  `128sdl`, `128sdr` FROM  `girl_height_inch_pm` ", null);
                }
            }else {
                if (unitheight.equalsIgnoreCase("cm")) {
                    cursor = myDataBase.rawQuery("SELECT  `month`,  `2sdl`, `3sdr` FROM  `girl_height_pm_2` ", null);
                }else {
                    cursor = myDataBase.rawQuery("SELECT  `month`,  `2sdl`, `3sdr` FROM  `girl_height_inch_pm_2` ", null);
                }
            }
        }else {
            if (unitheight.equalsIgnoreCase("cm")) {
                cursor = myDataBase.rawQuery("SELECT  `month`,  `2sdl`, `3sdr` FROM  `girl_height` ", null);
            }else {
                cursor = myDataBase.rawQuery("SELECT  `month`,  `2sdl`, `3sdr` FROM  `girl_height_inch` ", null);
            }
        }
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            height_2sdl.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(1))));
            height_3sdr.add(new PointValue(Float.parseFloat(cursor.getString(0)), Float.parseFloat(cursor.getString(2))));
            cursor.moveToNext();
        }
        cursor.close();
        myDataBase.close();
        Log.e(TAG,"girlDataFetched");
    }
    /**
     * Rebuilds every line from the current lists. The child line is added first, and only when
     * plot is true. Reference lines are smooth with stroke 1 and no point markers, while the child
     * line has straight segments, visible points and stroke 2. Its colour follows the gender from
     * the server reply, and an unknown gender leaves the library default.
     */
    private void setLine(){
        lines = new ArrayList<Line>();

        Line line1 = new Line(height_2sdl);
        line1.setColor(requireActivity().getResources().getColor(com.galnedex.growthbook.R.color.graphLine_orange));
        line1.setShape(shape);
        line1.setCubic(isCubic);
        line1.setFilled(false);
        line1.setHasLabels(hasLabels);
        line1.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line1.setHasLines(hasLines);
        line1.setStrokeWidth(1);
        line1.setHasPoints(hasPoints);
        line1.setHasGradientToTransparent(hasGradientToTransparent);

        Line line2 = new Line(height_3sdr);
        line2.setColor(requireActivity().getResources().getColor(com.galnedex.growthbook.R.color.graphLine_green));
        line2.setShape(shape);
        line2.setCubic(isCubic);
        line2.setFilled(false);
        line2.setHasLabels(hasLabels);
        line2.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line2.setHasLines(hasLines);
        line2.setStrokeWidth(1);
        line2.setHasPoints(hasPoints);
        line2.setHasGradientToTransparent(hasGradientToTransparent);

        if (plot){
            Line line3 = new Line(child_height);
            switch (gender) {
                case "male":
                    Log.d(TAG,gender);
                    line3.setColor(requireActivity().getResources().getColor(com.galnedex.growthbook.R.color.theme_red));
                    break;
                case "female":
                    Log.d(TAG,gender);
                    line3.setColor(requireActivity().getResources().getColor(com.galnedex.growthbook.R.color.graphLine_pink));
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
        lines.add(line1);
        lines.add(line2);

        data = new LineChartData(lines);

        // The legend texts match the curves, orange for height_2sdl and green for height_3sdr.
        // They read 1.28SD and -1.28SD for preterm under forty, and 3SD and -2SD otherwise, with
        // the x name "Weeks", "Corrected Age (months)" or "Months".
        if (hasAxes) {
            Axis axisX = new Axis().setHasLines(true);
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                if (Preterm.equals("1")){
                    if (graterfourty.equals("0")){
                        binding.greenLineText.setText("1.28SD");
                        binding.orangeLineText.setText("-1.28SD");
                        axisX.setName("Weeks");
                    }else {
                        binding.greenLineText.setText("3SD");
                        binding.orangeLineText.setText("-2SD");
                        axisX.setName("Corrected Age (months)");
                    }
                }else {
                    binding.greenLineText.setText("3SD");
                    binding.orangeLineText.setText("-2SD");
                    axisX.setName("Months");
                }
                if (unitheight.equalsIgnoreCase("cm")) {
                    axisY.setName("Height (in cm)");
                }else {
                    axisY.setName("Height (in inch)");
                }
                // Axis colours are resolved through homeActivity, so this also needs the fragment
                // attached.
                axisX.setLineColor(homeActivity.getResources().getColor(com.galnedex.growthbook.R.color.colorTextLayoutGrey));
                axisX.setTextColor(homeActivity.getResources().getColor(com.galnedex.growthbook.R.color.colorBlack));
                axisY.setLineColor(homeActivity.getResources().getColor(com.galnedex.growthbook.R.color.colorTextLayoutGrey));
                axisY.setTextColor(homeActivity.getResources().getColor(com.galnedex.growthbook.R.color.colorBlack));
            }
            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);

        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }
        data.setBaseValue(Float.NEGATIVE_INFINITY);

        //To set data to chart
        binding.chart.setLineChartData(data);
        // This is the normal end of a successful load, where the dialog shown by the request is
        // closed.
        if (dialog.isShowing()){
            dialog.dismiss();
        }
    }
    @Override
    public void onResSuccess(JSONObject jsonObject, int responseFor) {
        Log.e("ResSuccess", jsonObject + " : " + responseFor);
        switch (responseFor) {
            case Constants.REQ_POST_HEIGHT_GRAPH:
                response = jsonObject;
                try {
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
            case Constants.REQ_POST_HEIGHT_GRAPH_PM:
            case Constants.REQ_POST_HEIGHT_GRAPH_PM_2:
                response = jsonObject;
                try {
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
    /**
     * The heading string depends on the mode, followed by the child's name. When plot is false the
     * summary shows zeros and "NA". Otherwise each record's days become x values: days/7 for
     * preterm under forty (280 days gives 40.0 weeks) and days/30 otherwise (365 days gives about
     * 12.17 months).
     */
    private void setGraph(){
        try {
            binding.heightStatus.setText(msg);
            if (Preterm.equals("1")){
                if (graterfourty.equals("0")){
                    binding.heightHeading.setText(getString(com.galnedex.growthbook.R.string.height_graph_heading_1)+" "+response.getString("name"));
                }else {
                    binding.heightHeading.setText(getString(com.galnedex.growthbook.R.string.height_graph_heading_2)+" "+response.getString("name"));
                }
            }else {
                binding.heightHeading.setText(getString(com.galnedex.growthbook.R.string.height_graph_heading)+" "+response.getString("name"));
            }
            if (!plot){
                binding.birthHeight.setText("0");
                binding.birthText.setText(getString(com.galnedex.growthbook.R.string.child_height)+"\n NA");
                binding.currentHeight.setText("0");
                binding.currentText.setText(getString(com.galnedex.growthbook.R.string.child_height)+"\n NA");
                binding.changeHeight.setText("0");
            }else {
                child_height = new ArrayList<>();
                // A record that throws JSONException is skipped. A height that cannot be parsed
                // throws NumberFormatException, which escapes setGraph to the catch in
                // onResSuccess, so setLine does not run there.
                for (int i = 0; i < responseRecord.length(); i++) {
                    try {
                        responseItem = responseRecord.getJSONObject(i);
                        days = responseItem.getInt("days");
                        heightValue = Float.parseFloat(responseItem.getString("height"));
                        if (Preterm.equals("1")){
                            if (graterfourty.equals("0")){
                                month = (float) days/7;
                            }else {
                                month = (float) days/30;
                            }
                        }else{
                            month = (float) days/30;
                        }
                        Log.d("API_Height",month+" : "+days+" : "+heightValue);
                        child_height.add(new PointValue(month, heightValue));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The last two records are taken as previous and current, so the server's order
                // decides which are used. With a single record both values match and the change is
                // 0. An empty records array with plot true throws JSONException at index 0, which
                // is caught below, and setLine still runs.
                if (responseRecord.length() > 1){
                    birthHeightValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 2).getString("height"));
                    currentHeightValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 1).getString("height"));
                    binding.birthHeight.setText(String.valueOf(birthHeightValue));
                    binding.birthText.setText(getString(com.galnedex.growthbook.R.string.child_height)+"\n"+customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 2).getString("record_date"),"yyyy-MM-dd","dd MMM yy"));
                    binding.currentHeight.setText(String.valueOf(currentHeightValue));
                    binding.currentText.setText(getString(com.galnedex.growthbook.R.string.child_height)+"\n"+customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 1).getString("record_date"),"yyyy-MM-dd","dd MMM yy"));
                    // The change is current minus previous, rounded by getRoundNumber; for
                    // example, 82.5 and 80.0 give 2.5 before rounding.
                    binding.changeHeight.setText(String.valueOf(customFunction.getRoundNumber(currentHeightValue - birthHeightValue)));
                } else {
                    birthHeightValue = Double.valueOf(responseRecord.getJSONObject(0).getString("height"));
                    currentHeightValue = Double.valueOf(responseRecord.getJSONObject(0).getString("height"));
                    binding.birthHeight.setText(String.valueOf(birthHeightValue));
                    binding.birthText.setText(getString(com.galnedex.growthbook.R.string.child_height)+"\n"+customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"),"yyyy-MM-dd","dd MMM yy"));
                    binding.currentHeight.setText(String.valueOf(currentHeightValue));
                    binding.currentText.setText(getString(com.galnedex.growthbook.R.string.child_height)+"\n"+customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"),"yyyy-MM-dd","dd MMM yy"));
                    binding.changeHeight.setText(String.valueOf(customFunction.getRoundNumber(currentHeightValue - birthHeightValue)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setLine();
    }
    /**
     * Taken from the server reply. It decides whether the child line is drawn and whether the
     * summary shows real values.
     */
    boolean plot;
    /**
     * Both callbacks are empty, so tapping or releasing a point changes nothing.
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
    public void onResFailure(String s, String message, int responseFor, JSONObject errorJSON) {
        Log.e("ResFailure", responseFor + " : " + message);
        switch (responseFor) {
            case Constants.REQ_POST_HEIGHT_GRAPH:
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                if (homeActivity != null)
                    Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();
                break;
            case Constants.REQ_POST_HEIGHT_GRAPH_PM:
            case Constants.REQ_POST_HEIGHT_GRAPH_PM_2:
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                if (homeActivity != null)
                    Toast.makeText(homeActivity, message, Toast.LENGTH_SHORT).show();
                break;
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
