package com.galnedex.growthbook.LineGraph;

/**
 * One point of a chart line, in chart units (x: age, y: the measurement).
 */
public class PointValue {
    private final float x;
    private final float y;

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
