/*
 * Holds a paged list of video entries: two int totals and a list of ListBean rows. Unlike the
 * outer class, each ListBean is Parcelable, so a row can be written into an Android Parcel and
 * rebuilt from one, such as when placed in a Bundle. writeToParcel writes the ten string fields in
 * a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.galdera.hpg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoBean {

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
     * Returns the stored list itself; null until setList is called.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * The only constructor declared takes a Parcel, so Java supplies no no-argument constructor
     * and a row cannot be created with new ListBean().
     */
    public static class ListBean implements Parcelable {

        private String Id;
        private String FileName;
        private String Url;
        private String ImagePath;
        private String ParentId;
        private String ExperimentId;
        private String Module;
        private String CreateDate;
        private String VideoType;
        private String IsLike;

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Parcel data carries no
         * field names, so swapping two lines in either method would put each string into the wrong
         * field.
         */
        protected ListBean(Parcel in) {
            Id = in.readString();
            FileName = in.readString();
            Url = in.readString();
            ImagePath = in.readString();
            ParentId = in.readString();
            ExperimentId = in.readString();
            Module = in.readString();
            CreateDate = in.readString();
            VideoType = in.readString();
            IsLike = in.readString();
        }

        /**
         * Android looks up this static field by the name CREATOR when unparcelling, so it must
         * stay public, static and final under that name. newArray only allocates an array of nulls
         * of the requested size.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String imagePath) {
            ImagePath = imagePath;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String parentId) {
            ParentId = parentId;
        }

        public String getExperimentId() {
            return ExperimentId;
        }

        public void setExperimentId(String experimentId) {
            ExperimentId = experimentId;
        }

        public String getModule() {
            return Module;
        }

        public void setModule(String module) {
            Module = module;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getVideoType() {
            return VideoType;
        }

        public void setVideoType(String videoType) {
            VideoType = videoType;
        }

        public String getIsLike() {
            return IsLike;
        }

        public void setIsLike(String isLike) {
            IsLike = isLike;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags parameter is not used. Each string is written whether it is null or not;
         * Parcel.writeString records a null, and readString restores it as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(FileName);
            dest.writeString(Url);
            dest.writeString(ImagePath);
            dest.writeString(ParentId);
            dest.writeString(ExperimentId);
            dest.writeString(Module);
            dest.writeString(CreateDate);
            dest.writeString(VideoType);
            dest.writeString(IsLike);
        }
    }
}
