package com.galnedex.growthbook.interfaces;

/** Answers given on the development question pages. */
public interface DevelopmentQuestionInterface {
    void getQuestionAnswer(String questionId, boolean answer);

    void submitAnswerYesNo(String yesOrNo, String questionId);

    void submitAnswer();
}
