/*
 * Holds a paged list of per-person rows: two int totals and a list of ListBean entries. Each row
 * pairs string identifiers and names with two int counts and three double score figures. No field
 * is computed here, so MaxScore, AvgScore and SumScore are stored exactly as set and are not kept
 * consistent with one another or with the counts.
 */
package com.galdera.hpg.bean;

import java.util.List;

public class TaskStudentBean {

    private int PageTotal;
    private int DataTotal;
    private List<ListBean> List;

    public int getPageTotal() {
        return PageTotal;
    }

    public void setPageTotal(int pageTotal) {
        PageTotal = pageTotal;
    }

    public int getDataTotal() {
        return DataTotal;
    }

    public void setDataTotal(int dataTotal) {
        DataTotal = dataTotal;
    }

    /**
     * Returns the live list reference, so a caller's edits show through; null before setList.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {

        private String UserId;
        private String RealName;
        private String EnCode;
        private String ClassId;
        private String ClassName;
        /**
         * FinishCount and NoFinishCount are separate ints; neither setter adjusts the other.
         */
        private int FinishCount;
        private int NoFinishCount;
        /**
         * These are doubles, so a value such as 87.5 keeps its fraction, and an unset score reads
         * 0.0.
         */
        private double MaxScore;
        private double AvgScore;
        private double SumScore;
        private String HeadIcon;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }

        public String getEnCode() {
            return EnCode;
        }

        public void setEnCode(String enCode) {
            EnCode = enCode;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public int getFinishCount() {
            return FinishCount;
        }

        public void setFinishCount(int finishCount) {
            FinishCount = finishCount;
        }

        public int getNoFinishCount() {
            return NoFinishCount;
        }

        public void setNoFinishCount(int noFinishCount) {
            NoFinishCount = noFinishCount;
        }

        public double getMaxScore() {
            return MaxScore;
        }

        public void setMaxScore(double maxScore) {
            MaxScore = maxScore;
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

        public String getHeadIcon() {
            return HeadIcon;
        }

        public void setHeadIcon(String headIcon) {
            HeadIcon = headIcon;
        }
    }
}
