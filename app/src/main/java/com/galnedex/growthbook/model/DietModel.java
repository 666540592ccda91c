/*
 * Holds one logged food entry: two ids, name, type, amount, measurement and calories, all strings
 * filled through setters.
 */
package com.galnedex.growthbook.model;

/**
 * A food logged for one meal of a child's diet plan.
 */
public class DietModel {
    private String dietid;
    private String id;
    private String name;
    private String type;
    private String value;
    private String measurement;
    private String kcal;

    public DietModel() {
    }

    public String getDietid() {
        return dietid;
    }

    public void setDietid(String dietid) {
        this.dietid = dietid;
    }

    /**
     * id, type, value and measurement have setters only. Code that reads the entry back can access
     * dietid, name and kcal.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setMeasurement(String measurement) {
        this.measurement = measurement;
    }

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }
}
