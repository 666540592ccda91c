package com.galnedex.growthbook.model;

/**
 * An ingredient of a recipe: the food's code and name and the amount in its measurement.
 */
public class IngredientModel {
    private String foodcode;
    private String foodname;
    private String value;
    private String measurement;

    public IngredientModel(String foodcode, String foodname, String value, String measurement) {
        this.foodcode = foodcode;
        this.foodname = foodname;
        this.value = value;
        this.measurement = measurement;
    }

    public String getFoodcode() {
        return foodcode;
    }

    public String getFoodname() {
        return foodname;
    }

    public String getValue() {
        return value;
    }

    public String getMeasurement() {
        return measurement;
    }
}
