/*
 * Holds a paged set of evaluation statistics: the outer object keeps two int totals and a list of
 * ListBean rows, and each row carries per-user, per-class and per-experiment figures. The outer
 * class only stores values through its accessors and does not implement Parcelable; only ListBean
 * does, so rows can pass through Android Parcels on their own. ListBean's Parcel constructor and
 * writeToParcel must walk the same fields in the same order, because a Parcel is read by position
 * with no field names. The Object-typed EvaluationStaticModel is outside that sequence and is not
 * carried across a parcel.
 */
package com.galdera.hpg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 考评统计
 */
public class EvaluationStatisticsBean {

    /**
     * Both totals are plain ints that default to 0; nothing here checks them against each other or
     * against the size of List, so they hold whatever the setter last received.
     */
    private int PageTotal;
    private int DataTotal;
    /**
     * The field shares its name with the java.util.List type; Java keeps type and variable names
     * apart, so this declaration and the setter parameter of the same name compile. It stays null
     * until setList is called.
     */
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

    /**
     * Returns the stored reference itself, not a copy, so edits a caller makes to the returned
     * list change this object; returns null if setList was never called.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the given list by reference, so a later change the caller makes to that list is seen
     * through getList.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One statistics row. Apart from six strings, most measures come in triples of an int value, a
     * boolean Is flag and an int Full value, followed by four int and boolean pairs; the parcel
     * methods walk them in exactly this declaration order.
     */
    public static class ListBean implements Parcelable {

        /**
         * The six identifying strings come first in the parcel and may be null, as
         * Parcel.writeString accepts null and readString hands null back.
         */
        private String UserId;
        private String UserName;
        private String ClassId;
        private String ClassName;
        private String ExperImentId;
        private String ExperImentName;
        /**
         * Twelve triples run from VideoCount to FullOperateCheck; each is parceled as writeInt,
         * writeByte, writeInt, so one triple is an int, a byte-encoded boolean and another int in
         * that order.
         */
        private int VideoCount;
        private boolean IsVideoCount;
        private int FullVideoCount;
        private int VideoUsedTime;
        private boolean IsVideoUsedTime;
        private int FullVideoUsedTime;
        private int VideoCommentCount;
        private boolean IsVideoCommentCount;
        private int FullVideoCommentCount;
        private int PracticeCount;
        private boolean IsPracticeCount;
        private int FullPracticeCount;
        private int PracticeMin;
        private boolean IsPracticeMin;
        private int FullPracticeMin;
        private int PracticeAvg;
        private boolean IsPracticeAvg;
        private int FullPracticeAvg;
        private int PracticeReport;
        private boolean IsPracticeReport;
        private int FullPracticeReport;
        private int CheckCount;
        private boolean IsCheckCount;
        private int FullCheckCount;
        private int CheckSum;
        private boolean IsCheckSum;
        private int FullCheckSum;
        private int CheckMax;
        private boolean IsCheckMax;
        private int FullCheckMax;
        private int CheckAvg;
        private boolean IsCheckAvg;
        private int FullCheckAvg;
        private int OperateCheck;
        private boolean IsOperateCheck;
        private int FullOperateCheck;
        /**
         * After the triples come four pairs, Sum with IsPass, Video with IsVideoPass, Practice
         * with IsPractice and Check with IsCheck, each parceled as an int and then a byte.
         */
        private int Sum;
        private boolean IsPass;
        private int Video;
        private boolean IsVideoPass;
        private int Practice;
        private boolean IsPractice;
        private int Check;
        private boolean IsCheck;
        /**
         * Typed as Object and left out of both parcel methods, so a ListBean rebuilt from a Parcel
         * has null here whatever the sender held.
         */
        private Object EvaluationStaticModel;

        /**
         * Leaves every String and the Object null, every int 0 and every boolean false; values are
         * then filled in through the setters.
         */
        public ListBean() {
        }

        /**
         * Rebuilds a row by reading the Parcel by position, in the exact order writeToParcel wrote
         * it: six strings, twelve int-byte-int triples, then four int-byte pairs. Moving, adding
         * or dropping a read here without the same change in writeToParcel shifts every later
         * value; for example, dropping the VideoCount read would make IsVideoCount take
         * VideoCount's slot and push every later field one slot along.
         */
        protected ListBean(Parcel in) {
            UserId = in.readString();
            UserName = in.readString();
            ClassId = in.readString();
            ClassName = in.readString();
            ExperImentId = in.readString();
            ExperImentName = in.readString();
            VideoCount = in.readInt();
            // Booleans travel as a byte: any non-zero byte reads as true and 0 reads as false, so
            // the 1 that writeToParcel writes for true reads back as true.
            IsVideoCount = in.readByte() != 0;
            FullVideoCount = in.readInt();
            VideoUsedTime = in.readInt();
            IsVideoUsedTime = in.readByte() != 0;
            FullVideoUsedTime = in.readInt();
            VideoCommentCount = in.readInt();
            IsVideoCommentCount = in.readByte() != 0;
            FullVideoCommentCount = in.readInt();
            PracticeCount = in.readInt();
            IsPracticeCount = in.readByte() != 0;
            FullPracticeCount = in.readInt();
            PracticeMin = in.readInt();
            IsPracticeMin = in.readByte() != 0;
            FullPracticeMin = in.readInt();
            PracticeAvg = in.readInt();
            IsPracticeAvg = in.readByte() != 0;
            FullPracticeAvg = in.readInt();
            PracticeReport = in.readInt();
            IsPracticeReport = in.readByte() != 0;
            FullPracticeReport = in.readInt();
            CheckCount = in.readInt();
            IsCheckCount = in.readByte() != 0;
            FullCheckCount = in.readInt();
            CheckSum = in.readInt();
            IsCheckSum = in.readByte() != 0;
            FullCheckSum = in.readInt();
            CheckMax = in.readInt();
            IsCheckMax = in.readByte() != 0;
            FullCheckMax = in.readInt();
            CheckAvg = in.readInt();
            IsCheckAvg = in.readByte() != 0;
            FullCheckAvg = in.readInt();
            OperateCheck = in.readInt();
            IsOperateCheck = in.readByte() != 0;
            FullOperateCheck = in.readInt();
            // From here the four int and boolean pairs are read, Sum first and IsCheck last.
            Sum = in.readInt();
            IsPass = in.readByte() != 0;
            Video = in.readInt();
            IsVideoPass = in.readByte() != 0;
            Practice = in.readInt();
            IsPractice = in.readByte() != 0;
            Check = in.readInt();
            // Reading stops after IsCheck; EvaluationStaticModel is never read, so it keeps its
            // default null.
            IsCheck = in.readByte() != 0;
        }


        /**
         * Android looks up a public static final field named CREATOR to turn Parcel data back into
         * a ListBean, so this field's name and modifiers must stay as they are.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, which consumes the fields in write order.
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null; callers fill it
                // themselves.
                return new ListBean[size];
            }
        };

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String ClassId) {
            this.ClassId = ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getExperImentId() {
            return ExperImentId;
        }

        public void setExperImentId(String ExperImentId) {
            this.ExperImentId = ExperImentId;
        }

        public String getExperImentName() {
            return ExperImentName;
        }

        public void setExperImentName(String ExperImentName) {
            this.ExperImentName = ExperImentName;
        }

        public int getVideoCount() {
            return VideoCount;
        }

        public void setVideoCount(int VideoCount) {
            this.VideoCount = VideoCount;
        }

        /**
         * Boolean getters keep the field's Is prefix after the is prefix, giving names such as
         * isIsVideoCount; the setters likewise take the full field name, as in setIsVideoCount.
         */
        public boolean isIsVideoCount() {
            return IsVideoCount;
        }

        public void setIsVideoCount(boolean IsVideoCount) {
            this.IsVideoCount = IsVideoCount;
        }

        public int getFullVideoCount() {
            return FullVideoCount;
        }

        public void setFullVideoCount(int FullVideoCount) {
            this.FullVideoCount = FullVideoCount;
        }

        public int getVideoUsedTime() {
            return VideoUsedTime;
        }

        public void setVideoUsedTime(int VideoUsedTime) {
            this.VideoUsedTime = VideoUsedTime;
        }

        public boolean isIsVideoUsedTime() {
            return IsVideoUsedTime;
        }

        public void setIsVideoUsedTime(boolean IsVideoUsedTime) {
            this.IsVideoUsedTime = IsVideoUsedTime;
        }

        public int getFullVideoUsedTime() {
            return FullVideoUsedTime;
        }

        public void setFullVideoUsedTime(int FullVideoUsedTime) {
            this.FullVideoUsedTime = FullVideoUsedTime;
        }

        public int getVideoCommentCount() {
            return VideoCommentCount;
        }

        public void setVideoCommentCount(int VideoCommentCount) {
            this.VideoCommentCount = VideoCommentCount;
        }

        public boolean isIsVideoCommentCount() {
            return IsVideoCommentCount;
        }

        public void setIsVideoCommentCount(boolean IsVideoCommentCount) {
            this.IsVideoCommentCount = IsVideoCommentCount;
        }

        public int getFullVideoCommentCount() {
            return FullVideoCommentCount;
        }

        public void setFullVideoCommentCount(int FullVideoCommentCount) {
            this.FullVideoCommentCount = FullVideoCommentCount;
        }

        public int getPracticeCount() {
            return PracticeCount;
        }

        public void setPracticeCount(int PracticeCount) {
            this.PracticeCount = PracticeCount;
        }

        public boolean isIsPracticeCount() {
            return IsPracticeCount;
        }

        public void setIsPracticeCount(boolean IsPracticeCount) {
            this.IsPracticeCount = IsPracticeCount;
        }

        public int getFullPracticeCount() {
            return FullPracticeCount;
        }

        public void setFullPracticeCount(int FullPracticeCount) {
            this.FullPracticeCount = FullPracticeCount;
        }

        public int getPracticeMin() {
            return PracticeMin;
        }

        public void setPracticeMin(int PracticeMin) {
            this.PracticeMin = PracticeMin;
        }

        public boolean isIsPracticeMin() {
            return IsPracticeMin;
        }

        public void setIsPracticeMin(boolean IsPracticeMin) {
            this.IsPracticeMin = IsPracticeMin;
        }

        public int getFullPracticeMin() {
            return FullPracticeMin;
        }

        public void setFullPracticeMin(int FullPracticeMin) {
            this.FullPracticeMin = FullPracticeMin;
        }

        public int getPracticeAvg() {
            return PracticeAvg;
        }

        public void setPracticeAvg(int PracticeAvg) {
            this.PracticeAvg = PracticeAvg;
        }

        public boolean isIsPracticeAvg() {
            return IsPracticeAvg;
        }

        public void setIsPracticeAvg(boolean IsPracticeAvg) {
            this.IsPracticeAvg = IsPracticeAvg;
        }

        public int getFullPracticeAvg() {
            return FullPracticeAvg;
        }

        public void setFullPracticeAvg(int FullPracticeAvg) {
            this.FullPracticeAvg = FullPracticeAvg;
        }

        public int getPracticeReport() {
            return PracticeReport;
        }

        public void setPracticeReport(int PracticeReport) {
            this.PracticeReport = PracticeReport;
        }

        public boolean isIsPracticeReport() {
            return IsPracticeReport;
        }

        public void setIsPracticeReport(boolean IsPracticeReport) {
            this.IsPracticeReport = IsPracticeReport;
        }

        public int getFullPracticeReport() {
            return FullPracticeReport;
        }

        public void setFullPracticeReport(int FullPracticeReport) {
            this.FullPracticeReport = FullPracticeReport;
        }

        public int getCheckCount() {
            return CheckCount;
        }

        public void setCheckCount(int CheckCount) {
            this.CheckCount = CheckCount;
        }

        public boolean isIsCheckCount() {
            return IsCheckCount;
        }

        public void setIsCheckCount(boolean IsCheckCount) {
            this.IsCheckCount = IsCheckCount;
        }

        public int getFullCheckCount() {
            return FullCheckCount;
        }

        public void setFullCheckCount(int FullCheckCount) {
            this.FullCheckCount = FullCheckCount;
        }

        public int getCheckSum() {
            return CheckSum;
        }

        public void setCheckSum(int CheckSum) {
            this.CheckSum = CheckSum;
        }

        public boolean isIsCheckSum() {
            return IsCheckSum;
        }

        public void setIsCheckSum(boolean IsCheckSum) {
            this.IsCheckSum = IsCheckSum;
        }

        public int getFullCheckSum() {
            return FullCheckSum;
        }

        public void setFullCheckSum(int FullCheckSum) {
            this.FullCheckSum = FullCheckSum;
        }

        public int getCheckMax() {
            return CheckMax;
        }

        public void setCheckMax(int CheckMax) {
            this.CheckMax = CheckMax;
        }

        public boolean isIsCheckMax() {
            return IsCheckMax;
        }

        public void setIsCheckMax(boolean IsCheckMax) {
            this.IsCheckMax = IsCheckMax;
        }

        public int getFullCheckMax() {
            return FullCheckMax;
        }

        public void setFullCheckMax(int FullCheckMax) {
            this.FullCheckMax = FullCheckMax;
        }

        public int getCheckAvg() {
            return CheckAvg;
        }

        public void setCheckAvg(int CheckAvg) {
            this.CheckAvg = CheckAvg;
        }

        public boolean isIsCheckAvg() {
            return IsCheckAvg;
        }

        public void setIsCheckAvg(boolean IsCheckAvg) {
            this.IsCheckAvg = IsCheckAvg;
        }

        public int getFullCheckAvg() {
            return FullCheckAvg;
        }

        public void setFullCheckAvg(int FullCheckAvg) {
            this.FullCheckAvg = FullCheckAvg;
        }

        public int getOperateCheck() {
            return OperateCheck;
        }

        public void setOperateCheck(int OperateCheck) {
            this.OperateCheck = OperateCheck;
        }

        public boolean isIsOperateCheck() {
            return IsOperateCheck;
        }

        public void setIsOperateCheck(boolean IsOperateCheck) {
            this.IsOperateCheck = IsOperateCheck;
        }

        public int getFullOperateCheck() {
            return FullOperateCheck;
        }

        public void setFullOperateCheck(int FullOperateCheck) {
            this.FullOperateCheck = FullOperateCheck;
        }

        /**
         * Sum, like every other figure in this row, is stored as given; no method here derives it
         * from the video, practice or check values.
         */
        public int getSum() {
            return Sum;
        }

        public void setSum(int Sum) {
            this.Sum = Sum;
        }

        public boolean isIsPass() {
            return IsPass;
        }

        public void setIsPass(boolean IsPass) {
            this.IsPass = IsPass;
        }

        /**
         * Video, Practice and Check are ints separate from the triple values such as VideoCount or
         * PracticeCount, and nothing in this class links their values.
         */
        public int getVideo() {
            return Video;
        }

        public void setVideo(int Video) {
            this.Video = Video;
        }

        public boolean isIsVideoPass() {
            return IsVideoPass;
        }

        public void setIsVideoPass(boolean IsVideoPass) {
            this.IsVideoPass = IsVideoPass;
        }

        public int getPractice() {
            return Practice;
        }

        public void setPractice(int Practice) {
            this.Practice = Practice;
        }

        public boolean isIsPractice() {
            return IsPractice;
        }

        public void setIsPractice(boolean IsPractice) {
            this.IsPractice = IsPractice;
        }

        public int getCheck() {
            return Check;
        }

        public void setCheck(int Check) {
            this.Check = Check;
        }

        public boolean isIsCheck() {
            return IsCheck;
        }

        public void setIsCheck(boolean IsCheck) {
            this.IsCheck = IsCheck;
        }

        /**
         * Returns whatever Object was last set; after a Parcel round trip it is null, since the
         * parcel methods skip this field.
         */
        public Object getEvaluationStaticModel() {
            return EvaluationStaticModel;
        }

        /**
         * Stores the reference as given with no type check; the value lives only in this instance.
         */
        public void setEvaluationStaticModel(Object EvaluationStaticModel) {
            this.EvaluationStaticModel = EvaluationStaticModel;
        }

        @Override
        public int describeContents() {
            // Returns 0, declaring that the flattened row contains no file descriptors; the parcel
            // holds only strings, ints and bytes.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the fields by position in the same order the Parcel constructor reads them;
            // flags is not consulted, so the output is the same in every case.
            dest.writeString(UserId);
            dest.writeString(UserName);
            dest.writeString(ClassId);
            dest.writeString(ClassName);
            dest.writeString(ExperImentId);
            dest.writeString(ExperImentName);
            dest.writeInt(VideoCount);
            // Each boolean becomes byte 1 for true or 0 for false; when IsVideoCount is true the
            // byte is 1, which the reader turns back into true.
            dest.writeByte((byte) (IsVideoCount ? 1 : 0));
            dest.writeInt(FullVideoCount);
            dest.writeInt(VideoUsedTime);
            dest.writeByte((byte) (IsVideoUsedTime ? 1 : 0));
            dest.writeInt(FullVideoUsedTime);
            dest.writeInt(VideoCommentCount);
            dest.writeByte((byte) (IsVideoCommentCount ? 1 : 0));
            dest.writeInt(FullVideoCommentCount);
            dest.writeInt(PracticeCount);
            dest.writeByte((byte) (IsPracticeCount ? 1 : 0));
            dest.writeInt(FullPracticeCount);
            dest.writeInt(PracticeMin);
            dest.writeByte((byte) (IsPracticeMin ? 1 : 0));
            dest.writeInt(FullPracticeMin);
            dest.writeInt(PracticeAvg);
            dest.writeByte((byte) (IsPracticeAvg ? 1 : 0));
            dest.writeInt(FullPracticeAvg);
            dest.writeInt(PracticeReport);
            dest.writeByte((byte) (IsPracticeReport ? 1 : 0));
            dest.writeInt(FullPracticeReport);
            dest.writeInt(CheckCount);
            dest.writeByte((byte) (IsCheckCount ? 1 : 0));
            dest.writeInt(FullCheckCount);
            dest.writeInt(CheckSum);
            dest.writeByte((byte) (IsCheckSum ? 1 : 0));
            dest.writeInt(FullCheckSum);
            dest.writeInt(CheckMax);
            dest.writeByte((byte) (IsCheckMax ? 1 : 0));
            dest.writeInt(FullCheckMax);
            dest.writeInt(CheckAvg);
            dest.writeByte((byte) (IsCheckAvg ? 1 : 0));
            dest.writeInt(FullCheckAvg);
            dest.writeInt(OperateCheck);
            dest.writeByte((byte) (IsOperateCheck ? 1 : 0));
            dest.writeInt(FullOperateCheck);
            // The four int and boolean pairs follow the twelve triples, ending with Check and
            // IsCheck.
            dest.writeInt(Sum);
            dest.writeByte((byte) (IsPass ? 1 : 0));
            dest.writeInt(Video);
            dest.writeByte((byte) (IsVideoPass ? 1 : 0));
            dest.writeInt(Practice);
            dest.writeByte((byte) (IsPractice ? 1 : 0));
            dest.writeInt(Check);
            // This is the last value written; EvaluationStaticModel is not written, which is why
            // the reader also stops at IsCheck.
            dest.writeByte((byte) (IsCheck ? 1 : 0));
        }
    }
}
