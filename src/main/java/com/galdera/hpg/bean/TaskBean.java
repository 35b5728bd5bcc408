/*
 * Holds a paged list of task rows: two int totals and a list of nested ListBean entries, with
 * plain accessors and no logic. Each row mixes string ids and names, string start, end and submit
 * times, an int Score and an int State, and two Object-typed fields whose runtime type is left to
 * the caller. Nothing here parses or compares the time strings; they are stored and returned as
 * given.
 */
package com.galdera.hpg.bean;

import java.util.List;

public class TaskBean {

    private int DataTotal;
    private List<ListBean> List;
    private int PageTotal;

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
     * Hands back the stored list itself rather than a copy; null if setList was never called.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {

        private String TaskId;
        private String TaskName;
        private String ExperImentTypeId;
        private String ExperImentTypeName;
        private String ExperImentId;
        private String ExperImentName;
        private String StartTime;
        private String EndTime;
        private String TaskScoreId;
        /**
         * ScoreDate and Comment are Object, so any value type can be stored; a reader must test
         * with instanceof before casting.
         */
        private Object ScoreDate;
        private String SubDate;
        /**
         * Score and State are primitive ints, so an unset value reads as 0 and cannot express
         * absence, unlike the String and Object fields, which stay null.
         */
        private int Score;
        private Object Comment;
        private int State;

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String taskId) {
            TaskId = taskId;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }

        public String getExperImentTypeId() {
            return ExperImentTypeId;
        }

        public void setExperImentTypeId(String experImentTypeId) {
            ExperImentTypeId = experImentTypeId;
        }

        public String getExperImentTypeName() {
            return ExperImentTypeName;
        }

        public void setExperImentTypeName(String experImentTypeName) {
            ExperImentTypeName = experImentTypeName;
        }

        public String getExperImentId() {
            return ExperImentId;
        }

        public void setExperImentId(String experImentId) {
            ExperImentId = experImentId;
        }

        public String getExperImentName() {
            return ExperImentName;
        }

        public void setExperImentName(String experImentName) {
            ExperImentName = experImentName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getTaskScoreId() {
            return TaskScoreId;
        }

        public void setTaskScoreId(String taskScoreId) {
            TaskScoreId = taskScoreId;
        }

        public Object getScoreDate() {
            return ScoreDate;
        }

        public void setScoreDate(Object scoreDate) {
            ScoreDate = scoreDate;
        }

        public String getSubDate() {
            return SubDate;
        }

        public void setSubDate(String subDate) {
            SubDate = subDate;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            Score = score;
        }

        public Object getComment() {
            return Comment;
        }

        public void setComment(Object comment) {
            Comment = comment;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }
    }
}
