/*
 * Holds one growth measurement of a child: weight, height, head, arm and the record date, all as
 * unparsed strings. The constructor fixes these values. The weight and height units have setters
 * because they are filled in separately.
 */
package com.galnedex.growthbook.model;

/**
 * One growth record of a child. The units default to what the caller sets when the record has none.
 */
public class ChildDetailModel {
    private String id;
    private String weight;
    private String height;
    private String head;
    private String arm;
    private String record_date;
    /**
     * The two unit fields are not constructor arguments. They stay null until setWeight_type or
     * setHeight_type is called.
     */
    private String weight_type;
    private String height_type;

    public ChildDetailModel(String id, String weight, String height, String head, String arm, String record_date) {
        this.id = id;
        this.weight = weight;
        this.height = height;
        this.head = head;
        this.arm = arm;
        this.record_date = record_date;
    }

    public String getId() {
        return id;
    }

    public String getWeight() {
        return weight;
    }

    public String getHeight() {
        return height;
    }

    public String getHead() {
        return head;
    }

    public String getArm() {
        return arm;
    }

    public String getRecord_date() {
        return record_date;
    }

    public String getWeight_type() {
        return weight_type;
    }

    public void setWeight_type(String weight_type) {
        this.weight_type = weight_type;
    }

    public String getHeight_type() {
        return height_type;
    }

    public void setHeight_type(String height_type) {
        this.height_type = height_type;
    }
}
