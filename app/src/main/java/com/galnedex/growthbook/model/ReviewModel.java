/*
 * A mutable bean for one review, created empty and filled field by field through its setters.
 */
package com.galnedex.growthbook.model;

/**
 * A user's review of a doctor, with a rating from 1 to 5.
 */
public class ReviewModel {
    private int id;
    private String user_name;
    private int rating;
    private String comment;

    public ReviewModel() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getRating() {
        return rating;
    }

    /**
     * Any int is stored as given; nothing here checks the 1-to-5 range, so callers must keep to
     * it.
     */
    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
