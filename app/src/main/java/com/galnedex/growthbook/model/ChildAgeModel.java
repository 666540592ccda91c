package com.galnedex.growthbook.model;

/**
 * One age category in the development tracker's age dialog. The third constructor argument ("NA")
 * is not kept: nothing reads it.
 */
public class ChildAgeModel {
    private String id;
    private String age;

    public ChildAgeModel(String id, String age, String status) {
        this.id = id;
        this.age = age;
    }

    public String getId() {
        return id;
    }

    public String getAge() {
        return age;
    }
}
