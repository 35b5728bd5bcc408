/*
 * Holds one page of a student's assessment records: the PageTotal and DataTotal counts plus a List
 * of ListBean rows, each carrying the record's ids, test name, time span, used-time text, an
 * integer result, and class and creator values. Field names mirror the keys in the sample
 * comments, and values are only stored and returned, never checked or converted.
 */
package com.galdera.hpg.bean;

import java.util.List;

/**
 * 测评记录学生
 */

public class AssessRecordBean {

    /**
     * PageTotal : 0
     * DataTotal : 0
     * List : 记录列表
     */

    private int PageTotal;
    /**
     * Unset counts stay 0 and List stays null, so callers must check for null before iterating.
     */
    private int DataTotal;
    private List<ListBean> List;

    public int getPageTotal() {
        return PageTotal;
    }

    public void setPageTotal(int PageTotal) {
        this.PageTotal = PageTotal;
    }

    public int getDataTotal() {
        return DataTotal;
    }

    public void setDataTotal(int DataTotal) {
        this.DataTotal = DataTotal;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Each row holds preformatted text: Between already joins start and end with 至, and UsedTime
     * is ready-made text such as 用时02分15秒, so this class does no time arithmetic.
     */
    public static class ListBean {
        /**
         * Id : 1009
         * CheckId : 1003
         * CheckName : 考试练习测试题
         * Between : 2019-04-27 15:07:19 至 2019-04-27 15:09:34
         * UsedTime : 用时02分15秒
         * Result : 0
         * ClassName : null
         * ClassId : null
         * CreateName : null
         */

        private String Id;
        private String CheckId;
        private String CheckName;
        private String Between;
        private String UsedTime;
        private int Result;
        /**
         * ClassName, ClassId and CreateName are typed Object, and the sample shows null for all
         * three; whatever is set comes back as is, so callers need a cast or toString.
         */
        private Object ClassName;
        private Object ClassId;
        private Object CreateName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCheckId() {
            return CheckId;
        }

        public void setCheckId(String CheckId) {
            this.CheckId = CheckId;
        }

        public String getCheckName() {
            return CheckName;
        }

        public void setCheckName(String CheckName) {
            this.CheckName = CheckName;
        }

        public String getBetween() {
            return Between;
        }

        public void setBetween(String Between) {
            this.Between = Between;
        }

        public String getUsedTime() {
            return UsedTime;
        }

        public void setUsedTime(String UsedTime) {
            this.UsedTime = UsedTime;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public Object getClassName() {
            return ClassName;
        }

        public void setClassName(Object ClassName) {
            this.ClassName = ClassName;
        }

        public Object getClassId() {
            return ClassId;
        }

        public void setClassId(Object ClassId) {
            this.ClassId = ClassId;
        }

        public Object getCreateName() {
            return CreateName;
        }

        public void setCreateName(Object CreateName) {
            this.CreateName = CreateName;
        }
    }
}
