package com.galnedex.growthbook.model;

/**
 * A single string, here the full URL of a recipe photo.
 */
public class StringModel {
    private String strValue;

    public StringModel() {
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }
}
