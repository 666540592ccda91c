package com.galnedex.growthbook.model;

/**
 * A food search result of the add-diet screen. type is "1" food, "2" recipe or "3" nutrient.
 */
public class SearchDietModel {
    private String id;
    private String name;
    private String type;

    public SearchDietModel() {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
