package com.galnedex.growthbook.interfaces;

/** A vaccine ticked or unticked, and a category's due date changed, in the vaccine list. */
public interface VaccineInterface {
    void addVaccine(String vaccineId, boolean isChecked);

    void updateVaccineDueDate(String categoryId, String dueDate);
}
