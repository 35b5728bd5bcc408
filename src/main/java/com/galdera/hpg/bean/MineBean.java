/*
 * Holds the signed-in user's profile as Strings: names, avatar, contact details, school, major,
 * class and UserType. The class makes no choice and does no formatting itself; each getter returns
 * the stored value, which is null until its setter runs.
 */
package com.galdera.hpg.bean;

/**
 * 个人信息：UserType is "1" student, "2" teacher, "3" system user; NickName falls back to RealName
 * on screen when empty.
 */
public class MineBean {

    private String RealName;
    /**
     * May be empty while RealName is set, so check for both null and empty before choosing which
     * one to show.
     */
    private String NickName;
    private String HeadIcon;
    private String Mobile;
    private String Email;
    private String SchoolName;
    private String MajorName;
    private String ClassName;
    /**
     * UserType is a String, so comparisons must use the string values "1", "2" or "3" with equals,
     * not numbers.
     */
    private String UserType;

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadIcon() {
        return HeadIcon;
    }

    public void setHeadIcon(String headIcon) {
        HeadIcon = headIcon;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getMajorName() {
        return MajorName;
    }

    public void setMajorName(String majorName) {
        MajorName = majorName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }
}
