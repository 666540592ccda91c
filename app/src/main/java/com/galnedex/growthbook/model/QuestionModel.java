/*
 * Carries one development question: its text, image and video links, a media-kind flag, the given
 * answer and its category name. Every field except the answer is set once by the constructor and
 * is only read after that.
 */
package com.galnedex.growthbook.model;

/**
 * A development question. The question text (JSON "question") is read as question_english; the
 * category id is not kept, since nothing reads it.
 */
public class QuestionModel {
    private String question_id;
    private String question_english;
    private String image_link;
    private String video_link;
    private String img_or_vid;
    private String answer;
    private String category_name;

    public QuestionModel(String question_id, String question_english, String image_link, String video_link,
                         String img_or_vid, String answer, String category_id, String category_name) {
        this.question_id = question_id;
        this.question_english = question_english;
        this.image_link = image_link;
        this.video_link = video_link;
        this.img_or_vid = img_or_vid;
        this.answer = answer;
        this.category_name = category_name;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_english() {
        return question_english;
    }

    public String getImage_link() {
        return image_link;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getImg_or_vid() {
        return img_or_vid;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * This changes the answer on this same object, so any list or adapter holding it sees the new
     * answer without being rebuilt.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getCategory_name() {
        return category_name;
    }
}
