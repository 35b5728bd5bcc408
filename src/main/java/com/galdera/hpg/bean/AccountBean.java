/*
 * Plain holder for an account's score, points and experience values, each kept as a String with a
 * getter and setter and returned exactly as set, with no parsing.
 */
package com.galdera.hpg.bean;

/**
 * 我的
 */

public class AccountBean {
    /*
     * 成绩
     * */
    private String CheckFraction;
    /*
     * 积分
     * */
    private String Integral;

    /*
     * 经验值
     * */
    private String ExperienCe;

    public String getCheckFraction() {
        return CheckFraction;
    }

    public void setCheckFraction(String checkFraction) {
        CheckFraction = checkFraction;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public String getExperienCe() {
        return ExperienCe;
    }

    public void setExperienCe(String experienCe) {
        ExperienCe = experienCe;
    }
}
