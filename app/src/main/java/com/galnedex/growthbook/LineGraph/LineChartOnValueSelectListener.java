package com.galnedex.growthbook.LineGraph;

/**
 * Told by LineChartView when a tap picks the point nearest to it, or a later tap picks none.
 */
public interface LineChartOnValueSelectListener {
    void onValueSelected(int lineIndex, int pointIndex, PointValue value);

    void onValueDeselected();
}
