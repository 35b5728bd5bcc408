/*
 * Holds four independent int counters with plain accessors; none is derived from another, and each
 * reads 0 until its setter runs.
 */
package com.galdera.hpg.bean;

public class TaskStatisticsBean {

    /**
     * The setters accept any int, including negative values, since no range check is made.
     */
    private int NoFinishCount;//待完成任务数
    private int NoScoreCount;//待评分任务数
    private int ScoreCount;//已完成任务数
    private int DelayCount;//延期任务数

    public int getNoFinishCount() {
        return NoFinishCount;
    }

    public void setNoFinishCount(int noFinishCount) {
        NoFinishCount = noFinishCount;
    }

    public int getNoScoreCount() {
        return NoScoreCount;
    }

    public void setNoScoreCount(int noScoreCount) {
        NoScoreCount = noScoreCount;
    }

    public int getScoreCount() {
        return ScoreCount;
    }

    public void setScoreCount(int scoreCount) {
        ScoreCount = scoreCount;
    }

    public int getDelayCount() {
        return DelayCount;
    }

    public void setDelayCount(int delayCount) {
        DelayCount = delayCount;
    }
}
