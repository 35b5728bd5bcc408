/*
 * Holds the summary figures of one task as plain fields with getters and setters; it does no
 * counting of its own.
 */
package com.galdera.hpg.bean;

/**
 * 作业统计：head counts of one task (students, not handed in, handed in, reviewed), the best
 * score as text and the average score.
 */
public class JobInfoBean {

    /**
     * The four counts are stored separately. Nothing here checks that handed and not-handed counts
     * add up to studentcount.
     */
    private int studentcount;
    private int nohandcount;
    private int handcount;
    private int commentcount;
    /**
     * maxscore and avg are text, so they are shown as received and need parsing before any
     * arithmetic.
     */
    private String maxscore;
    private String avg;

    public int getStudentcount() {
        return studentcount;
    }

    public void setStudentcount(int studentcount) {
        this.studentcount = studentcount;
    }

    public int getNohandcount() {
        return nohandcount;
    }

    public void setNohandcount(int nohandcount) {
        this.nohandcount = nohandcount;
    }

    public int getHandcount() {
        return handcount;
    }

    public void setHandcount(int handcount) {
        this.handcount = handcount;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public String getMaxscore() {
        return maxscore;
    }

    public void setMaxscore(String maxscore) {
        this.maxscore = maxscore;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }
}
