/*
 * Holds a practice identifier, content and review text, set only through the constructor and
 * exposed by no accessor.
 */
package com.galdera.hpg.bean.body;

public class SaveCommentBody {
    private String PracticeId;
    private String content;
    private String review;

    public SaveCommentBody(String practiceId, String content, String review) {
        PracticeId = practiceId;
        this.content = content;
        this.review = review;
    }
}
