package com.galnedex.growthbook.model;

/**
 * One step of a recipe's method.
 */
public class MethodModel {
    private String steps;

    public MethodModel() {
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }
}
