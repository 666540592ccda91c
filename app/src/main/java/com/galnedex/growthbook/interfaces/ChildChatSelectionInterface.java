package com.galnedex.growthbook.interfaces;

/** A child picked in the chat's child list. */
public interface ChildChatSelectionInterface {
    void setChildName(String id, String name, String dob, String gender);

    void setChildAge(String id, String name, String dob, String gender);
}
