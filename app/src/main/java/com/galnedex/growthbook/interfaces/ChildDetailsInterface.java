package com.galnedex.growthbook.interfaces;

import com.galnedex.growthbook.model.ChildDetailModel;

/** Delete and edit of a child's growth record from its row. */
public interface ChildDetailsInterface {
    void deleteRecord(String recordId);

    void editRecord(ChildDetailModel childDetailModel);
}
