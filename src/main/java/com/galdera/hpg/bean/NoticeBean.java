/*
 * Holds one page of notices, and each notice row can travel between screens inside a Parcel.
 * writeToParcel writes Title, Date and Content in that order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order; the outer paging object itself is not
 * Parcelable.
 */
package com.galdera.hpg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 系统公告 (paged). A row is Parcelable: NoticeActivity hands it to NoticeInfoActivity.
 */
public class NoticeBean {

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

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * One notice; Content is an HTML string.
     */
    public static class ListBean implements Parcelable {

        private String Title;
        private String Date;
        private String Content;

        /**
         * Reads the strings in the order writeToParcel writes them.
         */
        protected ListBean(Parcel in) {
            // Swapping any two reads would put a string into the wrong field with no error,
            // because all three values are Strings.
            Title = in.readString();
            Date = in.readString();
            Content = in.readString();
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild a ListBean from a
         * Parcel, so renaming it breaks unparceling.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, which is what
                // Parcelable.Creator expects.
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because the row holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Title);
            dest.writeString(Date);
            dest.writeString(Content);
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }
    }
}
