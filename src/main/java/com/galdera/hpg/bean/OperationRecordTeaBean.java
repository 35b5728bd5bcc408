/*
 * Holds one page of experiment runs for the teacher side: the paging totals and a List of ListBean
 * rows. Each row adds the class and creator name to the run's name, type, time used and duration.
 * Values are stored and returned unchanged, and nothing here groups or filters rows.
 */
package com.galdera.hpg.bean;

import java.util.List;

/**
 * 教师端实验数据 (paged).
 */
public class OperationRecordTeaBean {

    private int PageTotal;
    private int DataTotal;
    /**
     * Null until setList runs, so an empty page and a missing list are different states to a
     * caller.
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
     * One student's experiment run; OperateCheckId is set when the run belongs to an operation assessment.
     */
    public static class ListBean {

        /**
         * Id and OperateCheckId are separate keys: Id identifies the run, and code that needs the
         * assessment must read OperateCheckId, not Id.
         */
        private String Id;
        /**
         * Null or empty for a run outside an operation assessment, so test for both before using
         * it to branch.
         */
        private String OperateCheckId;
        private String EName;
        private String EtypeName;
        private String ClassName;
        private String CreateName;
        private String UsedTime;
        private String Between;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getOperateCheckId() {
            return OperateCheckId;
        }

        public void setOperateCheckId(String operateCheckId) {
            OperateCheckId = operateCheckId;
        }

        public String getEName() {
            return EName;
        }

        public void setEName(String eName) {
            EName = eName;
        }

        public String getEtypeName() {
            return EtypeName;
        }

        public void setEtypeName(String etypeName) {
            EtypeName = etypeName;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String createName) {
            CreateName = createName;
        }

        public String getUsedTime() {
            return UsedTime;
        }

        public void setUsedTime(String usedTime) {
            UsedTime = usedTime;
        }

        public String getBetween() {
            return Between;
        }

        public void setBetween(String between) {
            Between = between;
        }
    }
}
