package com.galnedex.growthbook.model;

/**
 * A vaccine of a child's schedule; taken is "1" once it is given. The fifth constructor argument
 * ("0") is not kept: nothing reads it.
 */
public class VaccineModel {
    private String id;
    private String name;
    private String description;
    private String taken;

    public VaccineModel(String id, String name, String description, String taken, String status) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.taken = taken;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getTaken() {
        return taken;
    }

    public void setTaken(String taken) {
        this.taken = taken;
    }
}
