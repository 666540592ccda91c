package com.galnedex.growthbook.LineGraph;

import java.util.List;

/**
 * The lines of a chart and its axes; a null axis is not drawn. Filled lines are filled down to
 * the base value, or to the edge of the chart where it lies outside the viewport.
 */
public class LineChartData {
    final List<Line> lines;
    Axis axisXBottom;
    Axis axisYLeft;
    float baseValue;

    public LineChartData(List<Line> lines) {
        this.lines = lines;
    }

    public List<Line> getLines() {
        return lines;
    }

    public void setAxisXBottom(Axis axisXBottom) {
        this.axisXBottom = axisXBottom;
    }

    public void setAxisYLeft(Axis axisYLeft) {
        this.axisYLeft = axisYLeft;
    }

    public void setBaseValue(float baseValue) {
        this.baseValue = baseValue;
    }
}
