/*
 * Holds one student's name, EnCode and HeadIcon beside a task count and four score figures, filled
 * through plain setters and read back through matching getters. Nothing here works out the
 * figures; each getter returns exactly what its setter last stored.
 */
package com.galdera.hpg.bean;

/**
 * 学生成绩统计：one student and the figures over his tasks.
 */
public class JobStatisticsBean {

    private String StudentName;
    private String EnCode;
    private String HeadIcon;
    /**
     * A primitive int, so it reads 0 rather than null until set.
     */
    private int TaskCount;
    /**
     * All four scores are primitive doubles: each reads 0.0 until set, so an unset maximum cannot
     * be told apart from a real score of zero.
     */
    private double MaxScore;
    private double MinScore;
    private double AvgScore;
    private double SumScore;

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getEnCode() {
        return EnCode;
    }

    public void setEnCode(String enCode) {
        EnCode = enCode;
    }

    public String getHeadIcon() {
        return HeadIcon;
    }

    public void setHeadIcon(String headIcon) {
        HeadIcon = headIcon;
    }

    public int getTaskCount() {
        return TaskCount;
    }

    public void setTaskCount(int taskCount) {
        TaskCount = taskCount;
    }

    public double getMaxScore() {
        return MaxScore;
    }

    public void setMaxScore(double maxScore) {
        MaxScore = maxScore;
    }

    public double getMinScore() {
        return MinScore;
    }

    public void setMinScore(double minScore) {
        MinScore = minScore;
    }

    public double getAvgScore() {
        return AvgScore;
    }

    public void setAvgScore(double avgScore) {
        AvgScore = avgScore;
    }

    public double getSumScore() {
        return SumScore;
    }

    public void setSumScore(double sumScore) {
        SumScore = sumScore;
    }
}
