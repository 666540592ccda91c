/*
 * Pairs a child's id with their name; both are set once in the constructor.
 */
package com.galnedex.growthbook.model;

/**
 * A child in the trackers' child picker.
 */
public class ChildNameModel {
    private String id;
    private String name;

    public ChildNameModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
