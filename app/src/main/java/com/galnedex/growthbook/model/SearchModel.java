package com.galnedex.growthbook.model;

/**
 * A food search result; type is "1" food, "2" recipe or "3" nutrient. Gson stores the recent
 * searches under the field names id, name and type, so they must keep those names.
 */
public class SearchModel {
    private String id;
    private String name;
    private String type;

    public SearchModel() {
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
