package com.galnedex.growthbook.model;

/**
 * One day of a horizontal date strip: the full date (yyyy-MM-dd) and its day, month and year as
 * shown, and whether it is the selected day.
 */
public class DateSlotModel {
    private boolean selected;
    private String gFullDate;
    private String gYear;
    private String gMonth;
    private String gDay;

    public DateSlotModel() {
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getgFullDate() {
        return gFullDate;
    }

    public void setgFullDate(String gFullDate) {
        this.gFullDate = gFullDate;
    }

    public String getgYear() {
        return gYear;
    }

    public void setgYear(String gYear) {
        this.gYear = gYear;
    }

    public String getgMonth() {
        return gMonth;
    }

    public void setgMonth(String gMonth) {
        this.gMonth = gMonth;
    }

    public String getgDay() {
        return gDay;
    }

    public void setgDay(String gDay) {
        this.gDay = gDay;
    }
}
