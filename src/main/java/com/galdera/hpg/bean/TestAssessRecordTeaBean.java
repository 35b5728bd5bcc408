/*
 * Holds a paged list of record rows: two int totals and a list of ListBean entries, with plain
 * accessors only. Each row stores string ids and names, a Between value and a UsedTime value as
 * text, plus one int Result. Nothing here parses the strings or interprets Result, so their
 * formats come entirely from whatever sets them.
 */
package com.galdera.hpg.bean;

import java.util.List;

public class TestAssessRecordTeaBean {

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
     * Gives out the stored list itself, not a copy; null if it was never set.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {

        private String Id;
        private String Code;
        private String CheckId;
        private String CheckName;
        /**
         * Between and UsedTime are Strings, so no arithmetic or ordering can be done on them
         * without parsing them first.
         */
        private String Between;
        private String UsedTime;
        /**
         * Result is the only primitive in the row, so an unset Result reads 0 rather than null.
         */
        private int Result;
        private String ClassName;
        private String ClassId;
        private String CreateName;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getCheckId() {
            return CheckId;
        }

        public void setCheckId(String checkId) {
            CheckId = checkId;
        }

        public String getCheckName() {
            return CheckName;
        }

        public void setCheckName(String checkName) {
            CheckName = checkName;
        }

        public String getBetween() {
            return Between;
        }

        public void setBetween(String between) {
            Between = between;
        }

        public String getUsedTime() {
            return UsedTime;
        }

        public void setUsedTime(String usedTime) {
            UsedTime = usedTime;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int result) {
            Result = result;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            ClassId = classId;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String createName) {
            CreateName = createName;
        }
    }
}
