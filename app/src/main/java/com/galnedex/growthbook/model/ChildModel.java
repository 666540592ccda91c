/*
 * Holds a child's id, name, date of birth, gender and two extra flags, all set once in the
 * constructor and read through getters. Every value is a string stored as given.
 */
package com.galnedex.growthbook.model;

/**
 * A child in the add-record screen's spinner. The last entry is always the "Add Child" item with id "0".
 */
public class ChildModel {
    private String id;
    private String name;
    private String dob;
    private String gender;
    /**
     * preterm and graterfourty are kept as the raw strings passed in; no conversion to a boolean
     * happens here.
     */
    private String preterm;
    private String graterfourty;

    public ChildModel(String id, String name, String dob, String gender, String preterm, String graterfourty) {
        this.id = id;
        this.name = name;
        this.dob = dob;
        this.gender = gender;
        this.preterm = preterm;
        this.graterfourty = graterfourty;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getPreterm() {
        return preterm;
    }

    public String getGraterfourty() {
        return graterfourty;
    }
}
