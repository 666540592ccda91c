/*
 * Holds a country's id and name, both strings, filled through setters after the no-argument
 * constructor.
 */
package com.galnedex.growthbook.model;

/**
 * A country of the vaccination schedule's country list.
 */
public class CountryModel {
    private String id;
    private String name;

    public CountryModel() {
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
}
