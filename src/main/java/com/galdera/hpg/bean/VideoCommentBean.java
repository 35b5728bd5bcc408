/*
 * Holds a paged list of comment rows: two int totals and a list of ListBean entries, each with
 * four strings.
 */
package com.galdera.hpg.bean;

import java.util.List;

public class VideoCommentBean {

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
     * Returns the stored list itself; null before setList is called.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {

        /**
         * The field and its accessors keep the spelling Conetent, so a call to getContent would
         * not compile; callers must use getConetent.
         */
        private String Conetent;
        /**
         * A String named Date, so it does not clash with java.util.Date, which is not imported
         * here; it holds text rather than a date object.
         */
        private String Date;
        private String Name;
        private String ImgPath;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String imgPath) {
            ImgPath = imgPath;
        }

        public String getConetent() {
            return Conetent;
        }

        public void setConetent(String conetent) {
            Conetent = conetent;
        }
    }
}
