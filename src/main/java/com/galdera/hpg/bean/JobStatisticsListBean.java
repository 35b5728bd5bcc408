/*
 * Carries one page of a student's task records: PageTotal and DataTotal give the paging figures,
 * and List holds the rows as ListBean objects, one per task. The outer object only stores and
 * returns these values and does not check that the list's size agrees with DataTotal.
 */
package com.galdera.hpg.bean;

import java.util.List;

/**
 * 学生作业列表 (paged): the tasks of one student.
 */
public class JobStatisticsListBean {

    private int PageTotal;
    private int DataTotal;
    /**
     * A field may share the name of the type java.util.List because Java keeps variable names and
     * type names apart; in a declaration such as the getter's return type, List still means the
     * type.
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
        // Stores the given list reference itself, so later changes made through that reference
        // show up in what getList returns.
        List = list;
    }

    /**
     * Score and ScoreDate are empty until the task is reviewed.
     */
    public static class ListBean {

        private String TaskScoreId;
        private String StudentUserId;
        private String Name;
        private String ExperImentTypeName;
        private String ExperImentName;
        /**
         * Score is a String rather than a number, so callers must parse it before any arithmetic
         * and deal with the unreviewed case first.
         */
        private String Score;
        private String SubDate;
        private String ScoreDate;

        public String getTaskScoreId() {
            return TaskScoreId;
        }

        public void setTaskScoreId(String taskScoreId) {
            TaskScoreId = taskScoreId;
        }

        public String getStudentUserId() {
            return StudentUserId;
        }

        public void setStudentUserId(String studentUserId) {
            StudentUserId = studentUserId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getExperImentTypeName() {
            return ExperImentTypeName;
        }

        public void setExperImentTypeName(String experImentTypeName) {
            ExperImentTypeName = experImentTypeName;
        }

        public String getExperImentName() {
            return ExperImentName;
        }

        public void setExperImentName(String experImentName) {
            ExperImentName = experImentName;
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
