/*
 * Draws a child's head-circumference growth chart. When the view is created, it reads a reference
 * curve for the child's gender from the local "growthbook" SQLite database and draws it at once.
 * It then posts the child id to the server; when the reply arrives, it plots the child's
 * measurements over that curve and fills the text views from the two latest records. The reference
 * points, the child's points and the line list are fields shared by the database readers, setGraph
 * and setLine. setLine rebuilds the whole chart from those fields, so it runs after the database
 * load and again after each server reply.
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
import android.widget.Switch;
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
 * Also receives network callbacks through AppNetworkResponse; both callbacks act only when the
 * request code is Constants.REQ_POST_HEAD_GRAPH.
 */
public class HeadGraphFragment1 extends Fragment implements AppNetworkResponse {

	final String TAG = "HeadGraph";

	@BindView(R.id.currentText)
	TextView currentText;
	@BindView(R.id.headHeading)
	TextView headHeading;
	@BindView(R.id.birthText)
	TextView birthText;
	@BindView(R.id.birthHead)
	TextView birthHead;
	@BindView(R.id.birthUnit)
	TextView birthUnit;
	@BindView(R.id.currentHead)
	TextView currentHead;
	@BindView(R.id.currentUnit)
	TextView currentUnit;
	@BindView(R.id.changeText)
	TextView changeText;
	@BindView(R.id.changeHead)
	TextView changeHead;
	@BindView(R.id.changeUnit)
	TextView changeUnit;
	@BindView(R.id.greenLineText)
	TextView greenLineText;
	@BindView(R.id.chart)
	LineChartView chart;
	@BindView(R.id.headStatus)
	TextView headStatus;

	@BindView(R.id.swPre)
	Switch swPre;

	private LineChartData data;

	/**
	 * Styling flags read by setLine; none of them is reassigned in this class.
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

	Typeface light, regular;

	// Session
	private Session sessionNew;
	/**
	 * response keeps the whole last server reply, responseRecord its "records" array, and
	 * responseItem is the loop variable setGraph reuses for each record.
	 */
	JSONObject response,responseItem;
	JSONArray responseRecord;
	Unbinder unbinder;

	// Data
	String childID;
	Bundle bundle;
	String msg;
	String gender;
	/**
	 * Copied from the server's "plot" field; when false, setGraph shows placeholders and setLine
	 * draws only the reference curve.
	 */
	boolean plot;

	/**
	 * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached;
	 * onResFailure checks for that before showing a toast.
	 */
	HomeActivity homeActivity;
	CustomFunction customFunction;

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

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_head_graph,
				container, false);

		// Must run before any @BindView field is touched; the returned Unbinder is released in
		// onDestroyView.
		unbinder = ButterKnife.bind(this, rootView);

		Log.e(TAG, "onCreate");
		sessionNew = new Session(homeActivity);
		customFunction= new CustomFunction();

		// childID and gender are only read when the arguments contain "childID"; gender decides
		// which reference table is loaded below.
		bundle = getArguments();
		if (bundle != null)
			if (bundle.containsKey("childID")) {
				childID = bundle.getString("childID");
				gender = bundle.getString("gender");

				Log.d(TAG, childID + " : " + gender);
			}

		chart.setOnValueTouchListener(new ValueTouchListener());
		// The point lists are fields that outlive the view, so the reference curve is cleared
		// first; otherwise recreating the view would append a second copy.
		head_3sdl.clear();
		// Only "female" and "male" load a reference curve; any other value leaves head_3sdl empty.
		switch (gender) {
			case "female":
				Log.d(TAG, gender);
				getGirlHeadData();
				break;
			case "male":
				Log.d(TAG, gender);
				getBoyHeadData();
				break;
		}

		// Every toggle re-sends the graph request for the same child id.
		swPre.setOnCheckedChangeListener((buttonView, isChecked) -> getChildData(isChecked));
		// The first request; its reply is handled later in onResSuccess, after this method has
		// returned.
		getChildData(false);

		// resetViewport fixes the maximum viewport and previewX copies it as the current one, so
		// the first view shows the full 0..61 by 28..50 range.
		chart.setViewportCalculationEnabled(true);
		resetViewport();
		previewX();
		light = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_light.ttf");
		regular = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_regular.ttf");
		setFont();
		return rootView;
	}

	public void setFont()
	{
		headHeading.setTypeface(regular);
		birthText.setTypeface(light);
		birthHead.setTypeface(regular);
		birthUnit.setTypeface(regular);
		currentText.setTypeface(light);
		currentHead.setTypeface(regular);
		currentUnit.setTypeface(regular);
		changeText.setTypeface(light);
		changeHead.setTypeface(regular);
		changeUnit.setTypeface(regular);
		greenLineText.setTypeface(regular);
		headStatus.setTypeface(regular);
		swPre.setTypeface(regular);
	}

	@Override
	public void onResume(){
		super.onResume();
		Log.e(TAG,"onResume");
	}

	private class ValueTouchListener implements LineChartOnValueSelectListener
	{
		@Override
		public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
		}

		@Override
		public void onValueDeselected() {

		}
	}

	/**
	 * Sends {"id": childID}; if the put fails, the exception is only logged and the request still
	 * goes out. The reply returns through onResSuccess or onResFailure with
	 * Constants.REQ_POST_HEAD_GRAPH.
	 */
	private void getChildData(boolean isPre) {

		JSONObject obj = new JSONObject();
		try {
			obj.put("id", childID);

			Log.e(TAG,obj.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}


			Volley.getInstance().postSession("https://api.example/api/graph/age_head_graph2", obj, this, sessionNew.getSession(), Constants.REQ_POST_HEAD_GRAPH);


	}

	/**
	 * length is the right edge of the x axis in months, and ymin and ymax are the y bounds in
	 * centimetres, as the axis names in setLine show; days, month and headValue are scratch values
	 * for setGraph.
	 */
	int length = 61, days,ymax=50,ymin=28;
	int valueNumber = 0;
	float month, headValue;
	double birthHeadValue,currentHeadValue;
	/**
	 * child_head holds the server points, head_3sdl the reference curve from the database, and
	 * lines the two Line objects setLine builds from them.
	 */
	List<PointValue> child_head = new ArrayList<>();
	List<Line> lines = new ArrayList<>();
	List<PointValue> head_3sdl = new ArrayList<>();

	private void resetViewport() {
		final Viewport v = new Viewport(chart.getCurrentViewport());
		v.bottom = ymin;
		v.top = ymax;
		v.left = 0;
		v.right = length;
		chart.setMaximumViewport(v);
	}

	private void previewX() {
		final Viewport v = new Viewport(chart.getMaximumViewport());
		v.width();
		v.inset_new(0, 0,0,0);
		chart.setCurrentViewport(v);
		chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
	}

	/**
	 * Reads every row of boy_head, parsing the month and 3sdl columns from text into floats; a
	 * value that does not parse throws NumberFormatException out of this method. On an empty
	 * table, moveToFirst leaves the cursor after the last row, so the loop adds nothing.
	 */
	private void getBoyHeadData() {
		Log.e(TAG,"1");
		SQLiteDatabase dbase = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
		Cursor resultSet = dbase.rawQuery("SELECT  `month`, `3sdl` FROM  `boy_head` ", null);
		resultSet.moveToFirst();

		while (!resultSet.isAfterLast()) {
			head_3sdl.add(new PointValue(Float.parseFloat(resultSet.getString(0)), Float.parseFloat(resultSet.getString(1))));
			resultSet.moveToNext();
		}
		resultSet.close();
		dbase.close();
		Log.e(TAG,"boyDataFetched");

		// Draws the reference curve right away, before the server reply arrives.
		setLine();
	}

	/**
	 * Same as getBoyHeadData, but reads the girl_head table.
	 */
	private void getGirlHeadData() {

		SQLiteDatabase dbase = homeActivity.openOrCreateDatabase("growthbook", Context.MODE_PRIVATE, null);
		Cursor resultSet = dbase.rawQuery("SELECT  `month`, `3sdl` FROM  `girl_head` ", null);
		resultSet.moveToFirst();

		while (!resultSet.isAfterLast()) {
			head_3sdl.add(new PointValue(Float.parseFloat(resultSet.getString(0)), Float.parseFloat(resultSet.getString(1))));
			resultSet.moveToNext();
		}

		resultSet.close();
		dbase.close();
		Log.e(TAG,"girlDataFetched");

		setLine();
	}

	/**
	 * Fills the summary views from the stored reply, then redraws. A JSONException from any step
	 * is logged, and setLine still runs with whatever child_head holds.
	 */
	private void setGraph() {
		try {
			headStatus.setText(msg);
			headHeading.setText(getString(R.string.head_graph_heading) + " " + response.getString("name"));

			if (plot) {
				child_head.clear();
				// Each record becomes a point at (days / 30, head); for example, days 45 and head
				// "36.2" give (1.5, 36.2). A record with a missing key or an unparsable head is
				// skipped, and the loop goes on.
				for (int i = 0; i < responseRecord.length(); i++) {
					try {
						responseItem = responseRecord.getJSONObject(i);
						days = responseItem.getInt("days");

						headValue = Float.parseFloat(responseItem.getString("head"));

						// age in months, counting 30 days per month
						month = (float)days / 30;
						Log.d("API_head",String.valueOf(month)+ " : " + String.valueOf(days) + " : " + String.valueOf(headValue));

						child_head.add(new PointValue(month, headValue));
					} catch (JSONException | NumberFormatException e) {
						e.printStackTrace();
					}
				}

				// With two or more records, the "birth" views show the second-to-last record and
				// the "current" views the last one. The change is current minus previous, passed
				// through getRoundNumber; for example, 34.0 then 35.5 gives 1.5. With exactly one
				// record, both views show it and the change is 0. With none, getJSONObject(0)
				// throws, and the catch below skips to setLine.
				if(responseRecord.length()>1) {


					birthHeadValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 2).getString("head"));
					currentHeadValue = Double.valueOf(responseRecord.getJSONObject(responseRecord.length() - 1).getString("head"));

					birthHead.setText(String.valueOf(birthHeadValue));
					// record_date arrives as yyyy-MM-dd and is shown as dd MMM yy under the label.
					birthText.setText(getString(R.string.child_head) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 2).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
					currentHead.setText(String.valueOf(currentHeadValue));
					currentText.setText(getString(R.string.child_head) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(responseRecord.length() - 1).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
					changeHead.setText(String.valueOf(customFunction.getRoundNumber(currentHeadValue-birthHeadValue)));
				}
				else
				{
					birthHeadValue = Double.valueOf(responseRecord.getJSONObject(0).getString("head"));
					currentHeadValue = Double.valueOf(responseRecord.getJSONObject(0).getString("head"));

					birthHead.setText(String.valueOf(birthHeadValue));
					birthText.setText(getString(R.string.child_head) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
					currentHead.setText(String.valueOf(currentHeadValue));
					currentText.setText(getString(R.string.child_head) + "\n" + customFunction.getFormatedDateTime(responseRecord.getJSONObject(0).getString("record_date"), "yyyy-MM-dd", "dd MMM yy"));
					changeHead.setText(String.valueOf(customFunction.getRoundNumber(currentHeadValue-birthHeadValue)));
				}



			} else {
				// With no plot, every value reads 0 and the dates read NA.
				birthHead.setText("0");
				birthText.setText(getString(R.string.child_head) + "\n NA");
				currentHead.setText("0");
				currentText.setText(getString(R.string.child_head) + "\n NA");
				changeHead.setText("0");
			}


		} catch (JSONException e) {
			e.printStackTrace();
		}

		setLine();
	}

	/**
	 * Starts from an empty list each call, so every call replaces both lines on the chart.
	 */
	private void setLine() {
		lines.clear();

		Line head_graph = new Line(head_3sdl);
		head_graph.setColor(ChartUtils.COLOR_NEW_GREEN);
		head_graph.setShape(shape);
		head_graph.setCubic(isCubic);
		head_graph.setFilled(false);
		head_graph.setHasLabels(hasLabels);
		head_graph.setHasLabelsOnlyForSelected(hasLabelForSelected);
		head_graph.setHasLines(hasLines);
		head_graph.setStrokeWidth(2);
		head_graph.setHasPoints(hasPoints);
		head_graph.setHasGradientToTransparent(hasGradientToTransparent);

		// The child line is added before the reference line; it is pink for "female" and blue for
		// "male", and keeps the library's default color for any other gender.
		if(plot) {
			Line head_child = new Line(child_head);

			switch (gender) {
				case "female":
					Log.d(TAG, gender);
					head_child.setColor(ChartUtils.COLOR_PINK);
					break;
				case "male":
					Log.d(TAG, gender);
					head_child.setColor(ChartUtils.COLOR_NEW_BLUE);
					break;
			}

			head_child.setShape(shape);
			// The child line has straight segments with visible points, while the reference line
			// is cubic and has no points.
			head_child.setCubic(false);
			head_child.setFilled(false);
			head_child.setHasLabels(hasLabels);
			head_child.setHasLabelsOnlyForSelected(hasLabelForSelected);
			head_child.setHasLines(hasLines);
			head_child.setHasPoints(true);
			head_child.setStrokeWidth(2);
			head_child.setHasGradientToTransparent(hasGradientToTransparent);

			lines.add(head_child);
		}
		lines.add(head_graph);

		data = new LineChartData(lines);

		if (hasAxes) {

			Axis axisX = new Axis().setHasLines(true);
			Axis axisY = new Axis().setHasLines(true);
			if (hasAxesNames) {
				axisX.setName("Months");
				axisY.setName("Head (in cm)");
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
	public void onResSuccess(JSONObject jsonObject, int reqCode) {
		Log.e("ResSuccess", jsonObject + " : " + reqCode);
		if (reqCode == Constants.REQ_POST_HEAD_GRAPH) {
			response = jsonObject;
			try {
				msg  = response.getString("msg");
				gender  = response.getString("gender");
				responseRecord = response.getJSONArray("records");
				plot = response.getBoolean("plot");

				setGraph();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onResFailure(String failureResponse, String msg, int reqCode, JSONObject response1) {
		Log.e("ResFailure", reqCode + " : " + msg);
		if (reqCode == Constants.REQ_POST_HEAD_GRAPH) {
			if (homeActivity != null)
    			Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops the bound view references; the next onCreateView binds them again.
		unbinder.unbind();
	}
}
