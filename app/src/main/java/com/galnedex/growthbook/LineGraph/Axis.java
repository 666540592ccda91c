package com.galnedex.growthbook.LineGraph;

/**
 * An axis of a LineChartData. Its values are spaced evenly over the current viewport and
 * labelled; the name is written beside them. With lines, each value gets a grid line across the
 * chart in the line colour.
 */
public class Axis {
    String name;
    int lineColor = 0xFFDDDDDD;
    int textColor = 0xFF888888;
    boolean hasLines;

    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public Axis setName(String name) {
        this.name = name;
        return this;
    }

    public Axis setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public Axis setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }
}
