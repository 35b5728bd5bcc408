package com.galdera.hpg.bean;

/**
 * 登录结果：Token identifies the session; UserType is "1" for a student, "2" for a teacher.
 */
public class LoginBean {

    private String Token;
    private String UserType;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }
}
