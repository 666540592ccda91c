package com.galnedex.growthbook.model;

/**
 * A child (or, on the diet chart, an age band) in the diet screens' picker, with the age in days
 * that the calorie lookup uses.
 */
public class ChildDaysDetailModel {
    private String id;
    private String name;
    private String days;
    private String dob;
    private String gender;

    public ChildDaysDetailModel(String id, String name, String days, String dob, String gender) {
        this.id = id;
        this.name = name;
        this.days = days;
        this.dob = dob;
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDays() {
        return days;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }
}
