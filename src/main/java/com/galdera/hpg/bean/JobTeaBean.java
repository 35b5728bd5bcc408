/*
 * Holds one page of tasks for the teacher's list: paging totals plus a List of ListBean rows. Each
 * row describes a published task with its class, experiment type, experiment, time window and
 * State. Values are only stored and returned, and nothing ties State to its three allowed values.
 */
package com.galdera.hpg.bean;

import java.util.List;

/**
 * 老师端作业列表 (paged).
 */
public class JobTeaBean {

    private int PageTotal;
    private int DataTotal;
    /**
     * Null until setList is called, so code that iterates it without a check throws on an object
     * whose list was never set.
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
     * One task as the teacher published it; State is 1, 2 or 3 as in the state filter.
     */
    public static class ListBean {

        private String Id;
        private String Name;
        private String ClassName;
        private String ExperImentTypeName;
        private String ExperImentName;
        /**
         * StartTime and EndTime are Strings, so any comparison between them needs parsing first,
         * since this bean does none.
         */
        private String StartTime;
        private String EndTime;
        /**
         * A primitive int, so an unset State reads 0, which lies outside the 1, 2 or 3 range the
         * filter uses.
         */
        private int State;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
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

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }
    }
}
