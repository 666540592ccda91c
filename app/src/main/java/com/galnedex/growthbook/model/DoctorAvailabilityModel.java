/*
 * Holds one time slot of a doctor: its id, date, time label, start timestamp and the blocked and
 * booked flags, filled through setters. selected is kept alongside so a list can mark the slot the
 * user picked.
 */
package com.galnedex.growthbook.model;

/**
 * A time slot of a doctor on one day. datetime_slot is the slot's start in epoch seconds and
 * availability_time its "hh:mm a" label; a booked or blocked slot cannot be chosen.
 */
public class DoctorAvailabilityModel {
    private int availability_id;
    private String availability_date;
    private String availability_time;
    private String datetime_slot;
    /**
     * is_blocked and is_booked are ints rather than booleans; a caller has to compare them to a
     * number to test the flag.
     */
    private int is_blocked;
    private String blocked_at;
    private int is_booked;
    private boolean selected;

    public DoctorAvailabilityModel() {
    }

    public int getAvailability_id() {
        return availability_id;
    }

    public void setAvailability_id(int availability_id) {
        this.availability_id = availability_id;
    }

    public void setAvailability_date(String availability_date) {
        this.availability_date = availability_date;
    }

    public String getAvailability_time() {
        return availability_time;
    }

    public void setAvailability_time(String availability_time) {
        this.availability_time = availability_time;
    }

    public String getDatetime_slot() {
        return datetime_slot;
    }

    public void setDatetime_slot(String datetime_slot) {
        this.datetime_slot = datetime_slot;
    }

    public int getIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(int is_blocked) {
        this.is_blocked = is_blocked;
    }

    /**
     * blocked_at can be set but has no getter in this class.
     */
    public void setBlocked_at(String blocked_at) {
        this.blocked_at = blocked_at;
    }

    public int getIs_booked() {
        return is_booked;
    }

    public void setIs_booked(int is_booked) {
        this.is_booked = is_booked;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * selected changes only through this setter. A list that allows one choice must clear the
     * previous slot itself.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
