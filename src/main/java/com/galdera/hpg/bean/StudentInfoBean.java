/*
 * Holds nine string fields for one record, with plain accessors and no checks; every field is null
 * until its setter runs.
 */
package com.galdera.hpg.bean;

public class StudentInfoBean {

    private String Id;
    private String Etitle;
    private String EName;
    private String Major;
    private String ClassName;
    private String Phone;
    private String Teach;
    private String ComContent;
    private String Review;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getEtitle() {
        return Etitle;
    }

    public void setEtitle(String etitle) {
        Etitle = etitle;
    }

    public String getEName() {
        return EName;
    }

    /**
     * Unlike the other setters here, the parameter has exactly the field's name, so this. is
     * required; without it the assignment would write the parameter to itself and leave the field
     * null.
     */
    public void setEName(String EName) {
        this.EName = EName;
    }

    public String getMajor() {
        return Major;
    }

    public void setMajor(String major) {
        Major = major;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getTeach() {
        return Teach;
    }

    public void setTeach(String teach) {
        Teach = teach;
    }

    public String getComContent() {
        return ComContent;
    }

    public void setComContent(String comContent) {
        ComContent = comContent;
    }

    public String getReview() {
        return Review;
    }

    public void setReview(String review) {
        Review = review;
    }
}
