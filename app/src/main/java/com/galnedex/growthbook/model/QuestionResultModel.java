package com.galnedex.growthbook.model;

/**
 * The yes (true) or no (false) answer given to one development question.
 */
public class QuestionResultModel {
    private String quesId;
    private boolean quesAns;

    public QuestionResultModel(String quesId, boolean quesAns) {
        this.quesId = quesId;
        this.quesAns = quesAns;
    }

    public String getQuesId() {
        return quesId;
    }

    public boolean getQuesAns() {
        return quesAns;
    }
}
