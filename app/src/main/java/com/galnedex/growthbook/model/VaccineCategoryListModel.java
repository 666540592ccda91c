package com.galnedex.growthbook.model;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

/**
 * An age category of the vaccine list, the parent row of its vaccines. The category id is not
 * kept: nothing reads it.
 */
public class VaccineCategoryListModel implements Parent<VaccineListModel> {
    private String cat_name;
    private List<VaccineListModel> vaccines;

    public VaccineCategoryListModel(String cat_id, String cat_name, List<VaccineListModel> vaccines) {
        this.cat_name = cat_name;
        this.vaccines = vaccines;
    }

    public String getCat_name() {
        return cat_name;
    }

    @Override
    public List<VaccineListModel> getChildList() {
        return vaccines;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
