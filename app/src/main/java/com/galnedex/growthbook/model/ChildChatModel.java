/*
 * Holds a child's id, name, date of birth and gender, all set once in the constructor and only
 * read afterwards. The strings are kept exactly as passed, with no parsing or checks.
 */
package com.galnedex.growthbook.model;

/**
 * A child in the chat screen's child picker.
 */
public class ChildChatModel {
    private String id;
    private String name;
    private String dob;
    private String gender;

    public ChildChatModel(String id, String name, String dob, String gender) {
        this.id = id;
        this.name = name;
        this.dob = dob;
        this.gender = gender;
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
}
