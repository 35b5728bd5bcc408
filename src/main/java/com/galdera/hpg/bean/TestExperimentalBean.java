/*
 * Holds a paged list of rows: two int totals and a list of ListBean entries, with accessors and no
 * logic. Each row stores timing as a mix of types: StartTime, StartDate, EndDate and RemainingTime
 * as text, ExamDuration and DiffMinutes as ints, and CreateDate as an Object. No method converts
 * between them, so any link between, for example, DiffMinutes and RemainingTime holds only if
 * whoever sets the row keeps it.
 */
package com.galdera.hpg.bean;

import java.util.List;

public class TestExperimentalBean {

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
     * Returns the stored list reference; null until setList is called.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {

        /**
         * Code is an int here, while TestAssessRecordTeaBean.ListBean holds its Code as a String,
         * so values cannot be copied between the two without conversion.
         */
        private int Code;
        private String StartTime;
        private String StartDate;
        private int ExamDuration;
        private String CheckName;
        private String CheckId;
        private String ExperimentId;
        private String ExperimentName;
        /**
         * Fraction is text rather than a number, so a caller summing scores must parse it first.
         * Its accessors sit at the end of the class rather than beside the field.
         */
        private String Fraction;
        private String ExperimentType;
        private String ClassName;
        private String RemainingTime;
        private int DiffMinutes;
        private String EndDate;
        /**
         * Typed Object, so the stored value's runtime type is open and must be checked before
         * casting.
         */
        private Object CreateDate;

        public int getCode() {
            return Code;
        }

        public void setCode(int code) {
            Code = code;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public int getExamDuration() {
            return ExamDuration;
        }

        public void setExamDuration(int examDuration) {
            ExamDuration = examDuration;
        }

        public String getCheckName() {
            return CheckName;
        }

        public void setCheckName(String checkName) {
            CheckName = checkName;
        }

        public String getCheckId() {
            return CheckId;
        }

        public void setCheckId(String checkId) {
            CheckId = checkId;
        }

        public String getExperimentId() {
            return ExperimentId;
        }

        public void setExperimentId(String experimentId) {
            ExperimentId = experimentId;
        }

        public String getExperimentName() {
            return ExperimentName;
        }

        public void setExperimentName(String experimentName) {
            ExperimentName = experimentName;
        }

        public String getExperimentType() {
            return ExperimentType;
        }

        public void setExperimentType(String experimentType) {
            ExperimentType = experimentType;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public String getRemainingTime() {
            return RemainingTime;
        }

        public void setRemainingTime(String remainingTime) {
            RemainingTime = remainingTime;
        }

        public int getDiffMinutes() {
            return DiffMinutes;
        }

        public void setDiffMinutes(int diffMinutes) {
            DiffMinutes = diffMinutes;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public Object getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(Object createDate) {
            CreateDate = createDate;
        }

        public String getFraction() {
            return Fraction;
        }

        public void setFraction(String fraction) {
            Fraction = fraction;
        }
    }
}
