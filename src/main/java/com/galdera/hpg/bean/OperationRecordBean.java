/*
 * Holds one page of the user's experiment runs: the paging totals and a List of ListBean rows
 * carrying each run's name, type, time used and duration. Every row value is a String, stored and
 * returned without parsing.
 */
package com.galdera.hpg.bean;

import java.util.List;

/**
 * 我的实验数据 (paged).
 */
public class OperationRecordBean {

    private int PageTotal;
    private int DataTotal;
    /**
     * Null until setList is called, so a page object built without rows needs a null check before
     * use.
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
     * One experiment run: name, type, time used and duration; Id is the practice id.
     */
    public static class ListBean {

        private String Id;
        private String EName;
        private String EtypeName;
        /**
         * UsedTime and Between are display strings; this class neither parses them nor checks that
         * they agree.
         */
        private String UsedTime;
        private String Between;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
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
