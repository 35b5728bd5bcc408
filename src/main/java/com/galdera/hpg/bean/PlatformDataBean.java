/*
 * Holds five platform-wide counts as primitive ints, each set and read through its own accessor
 * pair, with no sums or checks across them.
 */
package com.galdera.hpg.bean;

/**
 * 平台数据：counts of experiments, exam questions, released assessments, videos and comments.
 */
public class PlatformDataBean {

    /**
     * The fields start lower-case, unlike most beans in this package, so the setters use this. to
     * reach them; each count reads 0 until set.
     */
    private int platform;
    private int examquestions;
    private int checkrelease;
    private int video;
    private int comment;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getExamquestions() {
        return examquestions;
    }

    public void setExamquestions(int examquestions) {
        this.examquestions = examquestions;
    }

    public int getCheckrelease() {
        return checkrelease;
    }

    public void setCheckrelease(int checkrelease) {
        this.checkrelease = checkrelease;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }
}
