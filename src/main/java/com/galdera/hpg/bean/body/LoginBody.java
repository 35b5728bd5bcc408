/*
 * Holds the user name and password for one login request, both set by the constructor and kept
 * exactly as given.
 */
package com.galdera.hpg.bean.body;

/**
 * Request body for logging in; both values are sent as typed.
 */
public class LoginBody {
    private String username;
    /**
     * Held as a plain String in memory for as long as this object lives.
     */
    private String password;

    public LoginBody(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
