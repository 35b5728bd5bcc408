/*
 * Holds one page of a task's scoring records: the page and row totals beside the rows of that
 * page. Each ListBean is one student's submission, and all of its fields are text, including the
 * score and both dates.
 */
package com.galdera.hpg.bean;

import java.util.List;

/**
 * 作业评分记录 (paged): one row per student of the task.
 */
public class JobInfoListBean {

    /**
     * PageTotal and DataTotal are stored as given; nothing here checks them against the size of
     * List.
     */
    private int PageTotal;
    private int DataTotal;
    /**
     * A field named List does not clash with java.util.List, because Java keeps type names and
     * variable names apart. The getter's return type therefore still means the interface.
     */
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

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * Score and ScoreDate are empty until the submission is reviewed; Id is the task-score id.
     */
    public static class ListBean {

        private String Id;
        private String StudentUserId;
        private String StudentName;
        private String HeadIcon;
        private String EnCode;
        private String ClassName;
        /**
         * Score is kept as a String rather than a number, so a value such as "85" needs parsing
         * before it is compared or summed.
         */
        private String Score;
        /**
         * SubDate and ScoreDate are plain strings, stored in whatever format the answer uses.
         */
        private String SubDate;
        private String ScoreDate;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getStudentUserId() {
            return StudentUserId;
        }

        public void setStudentUserId(String studentUserId) {
            StudentUserId = studentUserId;
        }

        public String getStudentName() {
            return StudentName;
        }

        public void setStudentName(String studentName) {
            StudentName = studentName;
        }

        public String getHeadIcon() {
            return HeadIcon;
        }

        public void setHeadIcon(String headIcon) {
            HeadIcon = headIcon;
        }

        public String getEnCode() {
            return EnCode;
        }

        public void setEnCode(String enCode) {
            EnCode = enCode;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String score) {
            Score = score;
        }

        public String getSubDate() {
            return SubDate;
        }

        public void setSubDate(String subDate) {
            SubDate = subDate;
        }

        public String getScoreDate() {
            return ScoreDate;
        }

        public void setScoreDate(String scoreDate) {
            ScoreDate = scoreDate;
        }
    }
}
