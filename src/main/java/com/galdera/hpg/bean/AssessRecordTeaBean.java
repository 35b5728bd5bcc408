/*
 * Carries one page of teacher-side assessment records and can cross Android component boundaries
 * as a Parcelable. In each class, writeToParcel and the Parcel constructor must agree value for
 * value, and each CREATOR rebuilds instances through that constructor. The outer bean writes
 * PageTotal then DataTotal, and each ListBean writes twenty-three values in a fixed sequence. Both
 * classes declare only a protected Parcel constructor, so outside this package and its subclasses
 * CREATOR is the way shown here to obtain one.
 */
package com.galdera.hpg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 测评记录
 */

public class AssessRecordTeaBean implements Parcelable {

    /**
     * PageTotal : 0
     * DataTotal : 0
     * List : 记录列表
     */

    private int PageTotal;
    /**
     * Both counts read 0 until set, and List stays null until setList is called.
     */
    private int DataTotal;
    private List<ListBean> List;

    /**
     * Reads values in exactly the order writeToParcel writes them; a Parcel stores no field names,
     * so position is the only link between the two sides.
     */
    protected AssessRecordTeaBean(Parcel in) {
        PageTotal = in.readInt();
        DataTotal = in.readInt();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild this class from a Parcel;
     * createFromParcel delegates to the protected constructor, and newArray supplies correctly
     * typed arrays.
     */
    public static final Creator<AssessRecordTeaBean> CREATOR = new Creator<AssessRecordTeaBean>() {
        @Override
        public AssessRecordTeaBean createFromParcel(Parcel in) {
            return new AssessRecordTeaBean(in);
        }

        @Override
        public AssessRecordTeaBean[] newArray(int size) {
            return new AssessRecordTeaBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PageTotal goes first and DataTotal second, matching the constructor; since both are
        // ints, swapping one side would silently exchange the two values instead of failing.
        dest.writeInt(PageTotal);
        dest.writeInt(DataTotal);
    }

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
     * Returns the stored list reference itself, or null if it was never set.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One record row with check, class, experiment, major, question-group and timing values; most
     * are strings, while DiffMinutes, EndDiffMinutes, ExamDuration, State and Code are ints that
     * read 0 when unset.
     */
    public static class ListBean implements Parcelable {

        private String CheckId;
        private String CheckName;
        private String ClassName;
        private String ExperimentId;
        private String ExperimentName;
        private Object ExperimentType;
        private String CheckType;
        private String MajorId;
        private String MajorName;
        private String QuestionsGroupName;
        private String CheckClassId;
        private String QuestionsGroupId;
        private String StartDate;
        private String StartTime;
        private String EndTime;
        private String RemainingTime;
        private int DiffMinutes;
        private int EndDiffMinutes;
        private String CreateDate;
        private int ExamDuration;
        private Object QRCodeImg;
        /**
         * State and StateName are stored separately; nothing here derives one from the other, so
         * setting State alone leaves StateName unchanged.
         */
        private int State;
        private String StateName;
        private int Code;
        /**
         * BeginTime is declared last but parcelled third, right after StartTime, so the
         * declaration order is no guide to the parcel layout.
         */
        private String BeginTime;

        /**
         * Reads Code first, then the strings and ints in the same sequence writeToParcel uses. If
         * only this side gained an extra readString right after Code, that read would take
         * StartTime's text, StartTime would get BeginTime's, and so on down the list, with the int
         * reads near the end misaligned as well.
         */
        protected ListBean(Parcel in) {
            Code = in.readInt();
            StartTime = in.readString();
            BeginTime = in.readString();
            EndTime = in.readString();
            StartDate = in.readString();
            CheckName = in.readString();
            CheckId = in.readString();
            ExperimentId = in.readString();
            ExperimentName = in.readString();
            CheckType = in.readString();
            MajorId = in.readString();
            MajorName = in.readString();
            QuestionsGroupName = in.readString();
            CheckClassId = in.readString();
            QuestionsGroupId = in.readString();
            ClassName = in.readString();
            RemainingTime = in.readString();
            DiffMinutes = in.readInt();
            EndDiffMinutes = in.readInt();
            CreateDate = in.readString();
            ExamDuration = in.readInt();
            State = in.readInt();
            StateName = in.readString();
        }

        /**
         * The row's own static CREATOR, which lets a ListBean be rebuilt from a Parcel; it
         * forwards to the protected constructor above.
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Code goes first and StateName last; this sequence is the contract the Parcel
            // constructor reads. A null string is carried through writeString and readString and
            // comes back as null.
            dest.writeInt(Code);
            dest.writeString(StartTime);
            dest.writeString(BeginTime);
            dest.writeString(EndTime);
            dest.writeString(StartDate);
            dest.writeString(CheckName);
            dest.writeString(CheckId);
            dest.writeString(ExperimentId);
            dest.writeString(ExperimentName);
            dest.writeString(CheckType);
            dest.writeString(MajorId);
            dest.writeString(MajorName);
            dest.writeString(QuestionsGroupName);
            dest.writeString(CheckClassId);
            dest.writeString(QuestionsGroupId);
            dest.writeString(ClassName);
            dest.writeString(RemainingTime);
            dest.writeInt(DiffMinutes);
            dest.writeInt(EndDiffMinutes);
            dest.writeString(CreateDate);
            dest.writeInt(ExamDuration);
            dest.writeInt(State);
            dest.writeString(StateName);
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

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getExperimentId() {
            return ExperimentId;
        }

        public void setExperimentId(String ExperimentId) {
            this.ExperimentId = ExperimentId;
        }

        public String getExperimentName() {
            return ExperimentName;
        }

        public void setExperimentName(String ExperimentName) {
            this.ExperimentName = ExperimentName;
        }

        public Object getExperimentType() {
            return ExperimentType;
        }

        public void setExperimentType(Object ExperimentType) {
            this.ExperimentType = ExperimentType;
        }

        public String getCheckType() {
            return CheckType;
        }

        public void setCheckType(String CheckType) {
            this.CheckType = CheckType;
        }

        public String getMajorId() {
            return MajorId;
        }

        public void setMajorId(String MajorId) {
            this.MajorId = MajorId;
        }

        public String getMajorName() {
            return MajorName;
        }

        public void setMajorName(String MajorName) {
            this.MajorName = MajorName;
        }

        public String getQuestionsGroupName() {
            return QuestionsGroupName;
        }

        public void setQuestionsGroupName(String QuestionsGroupName) {
            this.QuestionsGroupName = QuestionsGroupName;
        }

        public String getCheckClassId() {
            return CheckClassId;
        }

        public void setCheckClassId(String CheckClassId) {
            this.CheckClassId = CheckClassId;
        }

        public String getQuestionsGroupId() {
            return QuestionsGroupId;
        }

        public void setQuestionsGroupId(String QuestionsGroupId) {
            this.QuestionsGroupId = QuestionsGroupId;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getRemainingTime() {
            return RemainingTime;
        }

        public void setRemainingTime(String RemainingTime) {
            this.RemainingTime = RemainingTime;
        }

        /**
         * DiffMinutes and EndDiffMinutes are stored ints with no computation here; whatever was
         * set is returned unchanged.
         */
        public int getDiffMinutes() {
            return DiffMinutes;
        }

        public void setDiffMinutes(int DiffMinutes) {
            this.DiffMinutes = DiffMinutes;
        }

        public int getEndDiffMinutes() {
            return EndDiffMinutes;
        }

        public void setEndDiffMinutes(int EndDiffMinutes) {
            this.EndDiffMinutes = EndDiffMinutes;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public int getExamDuration() {
            return ExamDuration;
        }

        public void setExamDuration(int ExamDuration) {
            this.ExamDuration = ExamDuration;
        }

        /**
         * Typed Object, so a caller must cast or call toString on whatever was set; this class
         * does no image handling.
         */
        public Object getQRCodeImg() {
            return QRCodeImg;
        }

        public void setQRCodeImg(Object QRCodeImg) {
            this.QRCodeImg = QRCodeImg;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        /**
         * BeginTime has its own field and getter, separate from StartTime; nothing here copies one
         * into the other.
         */
        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }
    }
}
