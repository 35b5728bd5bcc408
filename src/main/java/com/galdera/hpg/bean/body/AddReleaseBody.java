/*
 * Holds the fifteen text values that describe one check release. The constructor fills them in a
 * single call, and the getter and setter pairs read or replace them one at a time. Every value is
 * kept as an unparsed String, including the times, the date range and the duration. Nothing here
 * checks format, null, or that the start comes before the end, so callers must pass values that
 * are already formatted.
 */
package com.galdera.hpg.bean.body;

public class AddReleaseBody {
    private String CheckName;
    private String CheckType;
    private String ExperimentId;
    private String ExperimentName;
    private String CheckClassId;
    private String QuestionsGroupId;
    private String ClassName;
    private String QuestionsGroupName;
    /**
     * DateRange is stored beside StartTime and EndTime with no link between them; a setter that
     * changes one leaves the other two as they were, so code that moves the window must set all
     * three.
     */
    private String DateRange;
    private String StartTime;
    private String EndTime;
    private String ExamDuration;
    private String MajorName;
    private String MajorId;
    private String QRCodeImg;

    /**
     * Arguments are positional and all Strings, so swapping two, for example className and
     * questionsGroupName, still compiles and silently stores each value under the other's field.
     */
    public AddReleaseBody(String checkName, String checkType, String experimentId, String experimentName,
                          String checkClassId, String questionsGroupId, String className, String questionsGroupName,
                          String dateRange, String startTime, String endTime, String examDuration, String majorName,
                          String majorId, String QRCodeImg) {
        CheckName = checkName;
        CheckType = checkType;
        ExperimentId = experimentId;
        ExperimentName = experimentName;
        CheckClassId = checkClassId;
        QuestionsGroupId = questionsGroupId;
        ClassName = className;
        QuestionsGroupName = questionsGroupName;
        DateRange = dateRange;
        StartTime = startTime;
        EndTime = endTime;
        ExamDuration = examDuration;
        MajorName = majorName;
        MajorId = majorId;
        // The parameter has the same name as the field, so the this qualifier is required; without
        // it the line would assign the parameter to itself and leave the field null.
        this.QRCodeImg = QRCodeImg;
    }

    public String getCheckName() {
        return CheckName;
    }

    /**
     * Setter parameters reuse the capitalised field names, which is why each one writes through
     * this; setStartTime and setEndTime take lower-case names and so can assign directly.
     */
    public void setCheckName(String CheckName) {
        this.CheckName = CheckName;
    }

    public String getCheckType() {
        return CheckType;
    }

    public void setCheckType(String CheckType) {
        this.CheckType = CheckType;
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

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getQuestionsGroupName() {
        return QuestionsGroupName;
    }

    public void setQuestionsGroupName(String QuestionsGroupName) {
        this.QuestionsGroupName = QuestionsGroupName;
    }

    public String getDateRange() {
        return DateRange;
    }

    public void setDateRange(String DateRange) {
        this.DateRange = DateRange;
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

    public String getExamDuration() {
        return ExamDuration;
    }

    public void setExamDuration(String ExamDuration) {
        this.ExamDuration = ExamDuration;
    }

    public String getMajorName() {
        return MajorName;
    }

    public void setMajorName(String MajorName) {
        this.MajorName = MajorName;
    }

    public String getMajorId() {
        return MajorId;
    }

    public void setMajorId(String MajorId) {
        this.MajorId = MajorId;
    }

    public String getQRCodeImg() {
        return QRCodeImg;
    }

    public void setQRCodeImg(String QRCodeImg) {
        this.QRCodeImg = QRCodeImg;
    }
}
