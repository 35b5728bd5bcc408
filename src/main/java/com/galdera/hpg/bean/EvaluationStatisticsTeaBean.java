/*
 * Carries a paged statistics result as nested plain objects and lets it cross Android component
 * boundaries as a Parcel. The outer object holds two int totals and a list of ListBean rows; each
 * row holds six strings, twelve measures stored as value, boolean flag and Full value, four value
 * and flag pairs, and one nested EvaluationStaticModelBean. Flattening runs from writeToParcel
 * down into each row's writeToParcel through writeTypedList, and rebuilding runs the same path
 * back through the two CREATOR fields and the Parcel constructors. Each reader must consume fields
 * in exactly the order its writer emitted them, because a Parcel stores values by position, not by
 * name.
 */
package com.galdera.hpg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of results: the two totals plus the rows in List. The Parcel form holds the two totals
 * and the rows, and the constructor and writeToParcel must keep the same order.
 */
public class EvaluationStatisticsTeaBean implements Parcelable {

    /**
     * Holds whatever the caller or the Parcel supplies; nothing here derives it from DataTotal or
     * from the number of rows in List.
     */
    private int PageTotal;
    private int DataTotal;
    /**
     * The field shares its name with the java.util.List type; Java reads List as the type where a
     * type is expected and as this field in expressions, so the declaration, the constructor and
     * setList all compile. It may be null, and the Parcel round trip keeps it null.
     */
    private List<ListBean> List;

    /**
     * Reads PageTotal, DataTotal and then the rows, the order writeToParcel writes them. Both
     * totals are ints, so swapping one side would silently swap the two values with no error.
     */
    protected EvaluationStatisticsTeaBean(Parcel in) {
        PageTotal = in.readInt();
        DataTotal = in.readInt();
        // createTypedArrayList reads the element count that writeTypedList wrote and builds a new
        // ArrayList, calling ListBean.CREATOR once per element; a count of -1, which
        // writeTypedList emits for a null list, yields null rather than an empty list.
        List = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Android finds this field by the exact name CREATOR when it unparcels the object, so renaming
     * it or making it non-public breaks rebuilding from a Parcel.
     */
    public static final Creator<EvaluationStatisticsTeaBean> CREATOR = new Creator<EvaluationStatisticsTeaBean>() {
        @Override
        public EvaluationStatisticsTeaBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads from the Parcel's current position,
            // so the Parcel must already be positioned at the start of this object's data.
            return new EvaluationStatisticsTeaBean(in);
        }

        @Override
        public EvaluationStatisticsTeaBean[] newArray(int size) {
            // Returns an array of nulls sized for the caller to fill; no objects are created here.
            return new EvaluationStatisticsTeaBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the flattened form holds no file descriptors; the totals and rows contain only
        // strings, ints and bytes.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the two totals before the rows; with PageTotal 3 and DataTotal 25 the Parcel gets
        // 3, then 25, and the constructor puts them back into the right fields only because it
        // also reads PageTotal first.
        dest.writeInt(PageTotal);
        dest.writeInt(DataTotal);
        // writeTypedList writes the count followed by each row through that row's own
        // writeToParcel, so the layout of a row is set by ListBean, not here; a null List is
        // written as a count of -1.
        dest.writeTypedList(List);
    }

    /**
     * Plain accessors over the three fields with no checks; the setters accept any int, including
     * negatives.
     */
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
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * object's rows and what a later writeToParcel emits.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up
     * here too.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One row of the page: the user, class and item it belongs to, the measured values with their
     * flags and Full counterparts, summary values with flags, and a nested model object. Only the
     * strings, ints and booleans take part in the Parcel form.
     */
    public static class ListBean implements Parcelable {

        /**
         * The six identifying strings lead the Parcel form in this order; any of them may be null,
         * since Parcel.writeString accepts null and readString returns it as null.
         */
        private String UserId;
        private String UserName;
        private String ClassId;
        private String ClassName;
        private String ExperImentId;
        private String ExperImentName;
        /**
         * From here to FullOperateCheck the fields come in groups of three: an int value, a
         * boolean Is flag and an int Full value. The Parcel form keeps this grouping as int, byte,
         * int, twelve groups in all, so adding a measure means adding all three parts at the same
         * spot in both the constructor and writeToParcel.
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
         * The last four groups are pairs of an int and a boolean with no Full value, parcelled as
         * int then byte.
         */
        private int Sum;
        private boolean IsPass;
        private int Video;
        private boolean IsVideoPass;
        private int Practice;
        private boolean IsPractice;
        private int Check;
        private boolean IsCheck;
        private EvaluationStaticModelBean EvaluationStaticModel;

        /**
         * Lets code build a row without a Parcel; all ints start at 0, booleans at false and
         * references at null until the setters fill them.
         */
        public ListBean() {
        }

        /**
         * Reads six strings, then twelve int, byte, int groups, then four int, byte pairs,
         * matching writeToParcel one for one; the reads must line up exactly with the writes, or
         * every later field picks up its neighbour's value.
         */
        protected ListBean(Parcel in) {
            UserId = in.readString();
            UserName = in.readString();
            ClassId = in.readString();
            ClassName = in.readString();
            ExperImentId = in.readString();
            ExperImentName = in.readString();
            VideoCount = in.readInt();
            // A boolean travels as one byte; any nonzero byte reads as true, so a written 1 comes
            // back true and a written 0 comes back false.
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
            // Sum starts the four pairs, right after FullOperateCheck, the last Full value.
            Sum = in.readInt();
            IsPass = in.readByte() != 0;
            Video = in.readInt();
            IsVideoPass = in.readByte() != 0;
            Practice = in.readInt();
            IsPractice = in.readByte() != 0;
            Check = in.readInt();
            IsCheck = in.readByte() != 0;
        }

        /**
         * Used by the outer constructor's createTypedArrayList to rebuild each row and by Android
         * when a row is unparcelled on its own; it must stay public, static and named CREATOR.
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

        /**
         * Zero, since a row writes only strings, ints and bytes and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mirrors the Parcel constructor field for field. If one int were left out here, say
            // FullVideoCount, the constructor would read VideoUsedTime's value into FullVideoCount
            // and every later field would be shifted by one slot.
            dest.writeString(UserId);
            dest.writeString(UserName);
            dest.writeString(ClassId);
            dest.writeString(ClassName);
            dest.writeString(ExperImentId);
            dest.writeString(ExperImentName);
            dest.writeInt(VideoCount);
            // Encodes the flag as 1 for true and 0 for false, the form the constructor's != 0 test
            // turns back into a boolean.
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
            // The four trailing pairs are written as int then byte, with no Full value between
            // them.
            dest.writeInt(Sum);
            dest.writeByte((byte) (IsPass ? 1 : 0));
            dest.writeInt(Video);
            dest.writeByte((byte) (IsVideoPass ? 1 : 0));
            dest.writeInt(Practice);
            dest.writeByte((byte) (IsPractice ? 1 : 0));
            dest.writeInt(Check);
            // IsCheck is the last value written; EvaluationStaticModel is left out, so nothing
            // follows it in this row's data.
            dest.writeByte((byte) (IsCheck ? 1 : 0));
        }

        /**
         * The accessors only read or replace a field, with no checks or conversions; boolean
         * getters are named isIs plus the rest of the field name because each boolean field itself
         * starts with Is.
         */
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
         * Returns the flag written between VideoCount and FullVideoCount; each Is getter of the
         * twelve groups sits beside the measure named after it in the same way.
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
         * Sum pairs with IsPass and Video with IsVideoPass, so in these pairs the flag name does
         * not repeat the value name as it does in the twelve groups.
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
         * Returns null for a row made with the no-arg constructor until the setter runs, and for
         * any row rebuilt from a Parcel.
         */
        public EvaluationStaticModelBean getEvaluationStaticModel() {
            return EvaluationStaticModel;
        }

        public void setEvaluationStaticModel(EvaluationStaticModelBean EvaluationStaticModel) {
            this.EvaluationStaticModel = EvaluationStaticModel;
        }

        /**
         * Plain holder with an Id, the row's six identifying strings and the same twelve measure
         * ints, without flags or Full values. It does not implement Parcelable and has no Parcel
         * code.
         */
        public static class EvaluationStaticModelBean {
            /**
             * Id exists only here; the enclosing row has no matching field.
             */
            private String Id;
            private String UserId;
            private String UserName;
            private String ClassId;
            private String ClassName;
            private String ExperImentId;
            private String ExperImentName;
            /**
             * The twelve ints share names and order with the row's twelve value fields, but
             * nothing here copies values between the two objects.
             */
            private int VideoCount;
            private int VideoUsedTime;
            private int VideoCommentCount;
            private int PracticeCount;
            private int PracticeMin;
            private int PracticeAvg;
            private int PracticeReport;
            private int CheckCount;
            private int CheckSum;
            private int CheckMax;
            private int CheckAvg;
            private int OperateCheck;

            /**
             * Each accessor reads or replaces one field, with no checks.
             */
            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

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

            public int getVideoUsedTime() {
                return VideoUsedTime;
            }

            public void setVideoUsedTime(int VideoUsedTime) {
                this.VideoUsedTime = VideoUsedTime;
            }

            public int getVideoCommentCount() {
                return VideoCommentCount;
            }

            public void setVideoCommentCount(int VideoCommentCount) {
                this.VideoCommentCount = VideoCommentCount;
            }

            public int getPracticeCount() {
                return PracticeCount;
            }

            public void setPracticeCount(int PracticeCount) {
                this.PracticeCount = PracticeCount;
            }

            public int getPracticeMin() {
                return PracticeMin;
            }

            public void setPracticeMin(int PracticeMin) {
                this.PracticeMin = PracticeMin;
            }

            public int getPracticeAvg() {
                return PracticeAvg;
            }

            public void setPracticeAvg(int PracticeAvg) {
                this.PracticeAvg = PracticeAvg;
            }

            public int getPracticeReport() {
                return PracticeReport;
            }

            public void setPracticeReport(int PracticeReport) {
                this.PracticeReport = PracticeReport;
            }

            public int getCheckCount() {
                return CheckCount;
            }

            public void setCheckCount(int CheckCount) {
                this.CheckCount = CheckCount;
            }

            public int getCheckSum() {
                return CheckSum;
            }

            public void setCheckSum(int CheckSum) {
                this.CheckSum = CheckSum;
            }

            public int getCheckMax() {
                return CheckMax;
            }

            public void setCheckMax(int CheckMax) {
                this.CheckMax = CheckMax;
            }

            public int getCheckAvg() {
                return CheckAvg;
            }

            public void setCheckAvg(int CheckAvg) {
                this.CheckAvg = CheckAvg;
            }

            public int getOperateCheck() {
                return OperateCheck;
            }

            public void setOperateCheck(int OperateCheck) {
                this.OperateCheck = OperateCheck;
            }
        }
    }
}
