package com.galnedex.growthbook.interfaces;

/** A child, or an age, picked in a list of a tracker screen. */
public interface ChildSelectionInterface {
    void setChildName(String id, String name);

    void setChildAge(String id, String age);
}
