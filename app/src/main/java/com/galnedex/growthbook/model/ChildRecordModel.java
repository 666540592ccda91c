/*
 * Holds a child's profile: id, name, date of birth, image, gender, status, age and the preterm
 * details. The fields are filled through setters after the no-argument constructor runs. Every
 * field is a String, so default Java serialization covers the whole object.
 */
package com.galnedex.growthbook.model;

import java.io.Serializable;

/**
 * A child of the account. Serializable, since the screens hand it on in a Bundle. Preterm, weeks and
 * days are optional in the reply, so they start as "0", "" and "" rather than null.
 */
public class ChildRecordModel implements Serializable {
    private String id;
    private String name;
    private String dob;
    private String profile_image;
    private String gender;
    /**
     * status can only be written here; this class offers no getter for it.
     */
    private String status;
    private String age;
    /**
     * These initial values remain whenever the matching setter is never called. A model without
     * preterm data therefore reads "0", "" and "" instead of null.
     */
    private String preterm = "0";
    private String weeks = "";
    private String days = "";

    /**
     * No-argument constructor. All fields except the three defaulted ones stay null until their
     * setters run.
     */
    public ChildRecordModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPreterm() {
        return preterm;
    }

    public void setPreterm(String preterm) {
        this.preterm = preterm;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
