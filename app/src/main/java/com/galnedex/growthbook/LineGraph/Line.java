package com.galnedex.growthbook.LineGraph;

import java.util.List;

/**
 * One line of a LineChartData: its points in order of x and how LineChartView draws them.
 * Stroke width is in dp.
 */
public class Line {
    final List<PointValue> values;
    int color = 0xFF607D8B;
    ValueShape shape = ValueShape.CIRCLE;
    boolean cubic;
    boolean filled;
    boolean hasLabels;
    boolean hasLabelsOnlyForSelected;
    boolean hasLines = true;
    boolean hasPoints = true;
    int strokeWidth = 2;
    boolean hasGradientToTransparent;

    public Line(List<PointValue> values) {
        this.values = values;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setShape(ValueShape shape) {
        this.shape = shape;
    }

    /** Smooth curve through the points instead of straight segments. */
    public void setCubic(boolean cubic) {
        this.cubic = cubic;
    }

    /** Fills the area between the line and the data's base value. */
    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    /** Writes each point's y value above it. */
    public void setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
    }

    /** Writes the y value above the selected point only. */
    public void setHasLabelsOnlyForSelected(boolean hasLabelsOnlyForSelected) {
        this.hasLabelsOnlyForSelected = hasLabelsOnlyForSelected;
    }

    public void setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
    }

    public void setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /** A filled area fades out towards the base value. */
    public void setHasGradientToTransparent(boolean hasGradientToTransparent) {
        this.hasGradientToTransparent = hasGradientToTransparent;
    }
}
