package com.galnedex.growthbook.model;

/**
 * One age band of the recipe screens' age spinner, such as "6 months". Only the label is kept:
 * nothing reads the id or the flag that the screens pass.
 */
public class AgeModel {
    private String value;

    public AgeModel(String id, String value, String flag) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
