package com.galnedex.growthbook.LineGraph;

/**
 * How LineChartView draws the points of a line that has points.
 */
public enum ValueShape {
    CIRCLE
}
