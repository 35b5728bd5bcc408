/*
 * Holds one task's details and carries them between screens as a Parcelable. writeToParcel writes
 * the thirteen string fields in a fixed order, and the Parcel constructor reads them back in that
 * same order. CREATOR is the hook Android uses to call that constructor. The getters and setters
 * only read and write the fields.
 */
package com.galdera.hpg.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作业详情 (TaskTea/GetTask). Parcelable because JobInfoTeaActivity hands it to IssueJobTeaActivity;
 * States "1" means the task can still be changed.
 */
public class JobInfo1Bean implements Parcelable {

    /**
     * Major, class, experiment type and experiment each have an id field beside a name field, and
     * both fields of a pair are written and read side by side.
     */
    private String Id;
    private String Name;
    private String MajorId;
    private String MajorName;
    private String ClassId;
    private String ClassName;
    private String ExperImentTypeId;
    private String ExperImentTypeName;
    private String ExperImentId;
    private String ExperImentName;
    private String StartTime;
    private String EndTime;
    private String States;

    /**
     * Reads the strings in the order writeToParcel writes them.
     */
    protected JobInfo1Bean(Parcel in) {
        // Each readString must stay at the position of its matching writeString. Reading Name
        // before Id, for example, would put the name into Id and the id into Name. A null field
        // comes back as null, since Parcel carries null strings.
        Id = in.readString();
        Name = in.readString();
        MajorId = in.readString();
        MajorName = in.readString();
        ClassId = in.readString();
        ClassName = in.readString();
        ExperImentTypeId = in.readString();
        ExperImentTypeName = in.readString();
        ExperImentId = in.readString();
        ExperImentName = in.readString();
        StartTime = in.readString();
        EndTime = in.readString();
        States = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling. Renaming it or
     * making it non-static breaks passing the bean through an Intent.
     */
    public static final Creator<JobInfo1Bean> CREATOR = new Creator<JobInfo1Bean>() {
        @Override
        public JobInfo1Bean createFromParcel(Parcel in) {
            return new JobInfo1Bean(in);
        }

        @Override
        public JobInfo1Bean[] newArray(int size) {
            // Returns an array of the given size filled with null, which Parcel uses for arrays of
            // this type.
            return new JobInfo1Bean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added to the class must be written here and read in the constructor at the same
        // position. Otherwise every later field is read one place off.
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(MajorId);
        dest.writeString(MajorName);
        dest.writeString(ClassId);
        dest.writeString(ClassName);
        dest.writeString(ExperImentTypeId);
        dest.writeString(ExperImentTypeName);
        dest.writeString(ExperImentId);
        dest.writeString(ExperImentName);
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeString(States);
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMajorId() {
        return MajorId;
    }

    public void setMajorId(String majorId) {
        MajorId = majorId;
    }

    public String getMajorName() {
        return MajorName;
    }

    public void setMajorName(String majorName) {
        MajorName = majorName;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getExperImentTypeId() {
        return ExperImentTypeId;
    }

    public void setExperImentTypeId(String experImentTypeId) {
        ExperImentTypeId = experImentTypeId;
    }

    public String getExperImentTypeName() {
        return ExperImentTypeName;
    }

    public void setExperImentTypeName(String experImentTypeName) {
        ExperImentTypeName = experImentTypeName;
    }

    public String getExperImentId() {
        return ExperImentId;
    }

    public void setExperImentId(String experImentId) {
        ExperImentId = experImentId;
    }

    public String getExperImentName() {
        return ExperImentName;
    }

    public void setExperImentName(String experImentName) {
        ExperImentName = experImentName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String states) {
        States = states;
    }
}
