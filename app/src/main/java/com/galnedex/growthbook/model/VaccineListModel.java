package com.galnedex.growthbook.model;

/**
 * A vaccine of the vaccine list. The id is not kept: nothing reads it.
 */
public class VaccineListModel {
    private String name;
    private String description;

    public VaccineListModel(String id, String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
