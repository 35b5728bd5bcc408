/*
 * Collects every value needed to publish or change a task in one object: the task's id and name,
 * its major, its class or classes, its experiment type and experiment, each as an id beside a
 * display name, and its start and end times. The constructor sets all twelve fields at once, and
 * the setters let a caller change single values afterwards.
 */
package com.galdera.hpg.bean.body;

/**
 * Request body for publishing a task (empty Id) or changing one (its Id). ClassId and ClassName
 * may hold several comma-separated classes; times are "yyyy-MM-dd HH:mm:ss".
 */
public class AddTaskBody {
    private String Id;
    private String Name;
    private String MajorId;
    private String MajorName;
    /**
     * ClassId and ClassName are kept in separate strings, and nothing here pairs them; when
     * several classes are joined, only their positions tie each id to its name.
     */
    private String ClassId;
    private String ClassName;
    private String ExperImentTypeId;
    private String ExperImentTypeName;
    private String ExperImentId;
    private String ExperImentName;
    /**
     * Kept as Strings, so this class checks neither the format nor that EndTime falls after
     * StartTime.
     */
    private String StartTime;
    private String EndTime;

    /**
     * Parameters follow field order; all are strings, so their order must be kept by callers.
     */
    public AddTaskBody(String id, String name, String majorId, String majorName, String classId, String className,
                       String experImentTypeId, String experImentTypeName, String experImentId, String experImentName,
                       String startTime, String endTime) {
        // The parameter names differ from the fields only in the case of the first letter, so
        // these assignments reach the fields without this.
        Id = id;
        Name = name;
        MajorId = majorId;
        MajorName = majorName;
        ClassId = classId;
        ClassName = className;
        ExperImentTypeId = experImentTypeId;
        ExperImentTypeName = experImentTypeName;
        ExperImentId = experImentId;
        ExperImentName = experImentName;
        StartTime = startTime;
        EndTime = endTime;
    }

    public String getId() {
        return Id;
    }

    /**
     * Setting Id to an empty value turns the body back into a publish request, and any other value
     * makes it a change to that task.
     */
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
}
