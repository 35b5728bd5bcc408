/*
 * Holds one step of a run as three Strings, StepId, Title and ExamDuration, each null until its
 * setter is called. No value is parsed or checked here.
 */
package com.galdera.hpg.bean;

/**
 * 实验步骤：one step of an experiment run (step number, title, time spent).
 */
public class OperationRecordListBean {

    private String StepId;
    private String Title;
    private String ExamDuration;

    public String getStepId() {
        return StepId;
    }

    public void setStepId(String stepId) {
        StepId = stepId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getExamDuration() {
        return ExamDuration;
    }

    public void setExamDuration(String examDuration) {
        ExamDuration = examDuration;
    }
}
