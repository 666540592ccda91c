package com.galnedex.growthbook.LineGraph;

/**
 * A box in chart units. y grows upwards, so top is above bottom.
 */
public class Viewport {
    public float left;
    public float top;
    public float right;
    public float bottom;

    Viewport() {
    }

    public Viewport(Viewport copy) {
        left = copy.left;
        top = copy.top;
        right = copy.right;
        bottom = copy.bottom;
    }

    public float width() {
        return right - left;
    }

    /**
     * Moves each edge inwards by its amount; negative amounts move it outwards.
     */
    public void inset_new(float dl, float dt, float dr, float db) {
        left += dl;
        top -= dt;
        right -= dr;
        bottom += db;
    }
}
