package com.galnedex.growthbook.LineGraph;

/**
 * The axes that a pinch zooms. A LineChartView zooms only once a zoom type is set.
 */
public enum ZoomType {
    HORIZONTAL_AND_VERTICAL
}
