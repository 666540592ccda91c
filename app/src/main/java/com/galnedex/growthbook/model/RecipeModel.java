/*
 * A mutable bean for one recipe row, created empty and filled through its setters. All four fields
 * are strings, including id and the approve flag, so approve must be compared as the string "1".
 */
package com.galnedex.growthbook.model;

/**
 * A recipe of the user's own list; approve is "1" once it is approved.
 */
public class RecipeModel {
    private String id;
    private String name;
    private String recipetype;
    private String approve;

    public RecipeModel() {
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

    public String getRecipetype() {
        return recipetype;
    }

    public void setRecipetype(String recipetype) {
        this.recipetype = recipetype;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }
}
