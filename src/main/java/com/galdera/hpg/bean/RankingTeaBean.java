/*
 * Carries a paged result: two integer totals and a list of nested ListBean rows, with plain
 * getters and setters and no validation or derived values. Each row holds an id, a name, an icon
 * path and several integer counters, with UserId typed as Object so its runtime type is left open.
 * Callers fill a bean through the setters and read it back through the getters in any order. Unset
 * ints read as 0 and unset references as null.
 */
package com.galdera.hpg.bean;

import java.util.List;

public class RankingTeaBean {

    private int PageTotal;
    private int DataTotal;
    /**
     * The field named List does not clash with the type java.util.List, because Java reads the
     * declaration's type position as a type name and the bare identifier elsewhere as this field.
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

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen by this
     * bean; null until setList is called.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {

        private String Id;
        /**
         * Declared as Object, so readers must check the runtime type before casting, and the
         * setter accepts any value.
         */
        private Object UserId;
        private String UserName;
        private int ExperimentNumber;
        private String ExperimentDate;
        private int CheckNumber;
        private int CheckFraction;
        private int Integral;
        private int ExperienCe;
        private String HeadIcon;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public Object getUserId() {
            return UserId;
        }

        public void setUserId(Object userId) {
            UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public int getExperimentNumber() {
            return ExperimentNumber;
        }

        public void setExperimentNumber(int experimentNumber) {
            ExperimentNumber = experimentNumber;
        }

        public String getExperimentDate() {
            return ExperimentDate;
        }

        public void setExperimentDate(String experimentDate) {
            ExperimentDate = experimentDate;
        }

        public int getCheckNumber() {
            return CheckNumber;
        }

        public void setCheckNumber(int checkNumber) {
            CheckNumber = checkNumber;
        }

        public int getCheckFraction() {
            return CheckFraction;
        }

        public void setCheckFraction(int checkFraction) {
            CheckFraction = checkFraction;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int integral) {
            Integral = integral;
        }

        public int getExperienCe() {
            return ExperienCe;
        }

        public void setExperienCe(int experienCe) {
            ExperienCe = experienCe;
        }

        public String getHeadIcon() {
            return HeadIcon;
        }

        public void setHeadIcon(String headIcon) {
            HeadIcon = headIcon;
        }
    }
}
