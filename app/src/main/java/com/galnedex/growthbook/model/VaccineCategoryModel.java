/*
 * Groups a child's vaccines under one age category, so that the expandable list shows the category
 * as a parent row and its vaccines as children. After construction, only the due date can change.
 */
package com.galnedex.growthbook.model;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

/**
 * An age category of a child's vaccination schedule, the parent row of its vaccines. checked is
 * "1" when all of them are given; due_date is yyyy-MM-dd.
 */
public class VaccineCategoryModel implements Parent<VaccineModel> {
    private String cat_id;
    private String cat_name;
    private String checked;
    private String due_date;
    private List<VaccineModel> mIngredients;

    public VaccineCategoryModel(String cat_id, String cat_name, String checked, String due_date, List<VaccineModel> mIngredients) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
        this.checked = checked;
        this.due_date = due_date;
        this.mIngredients = mIngredients;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getChecked() {
        return checked;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public List<VaccineModel> getmIngredients() {
        return mIngredients;
    }

    /**
     * The expandable list reads the children here, and this returns the same list object as
     * getmIngredients, so a change made through one is seen through the other.
     */
    @Override
    public List<VaccineModel> getChildList() {
        return mIngredients;
    }

    /**
     * Every category starts collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
