/*
 * Pairs the current and the new password; both are fixed at construction and have no accessors.
 */
package com.galdera.hpg.bean.body;

public class ResetPasswordBody {
    private String oldPassword;
    private String password;

    public ResetPasswordBody(String oldPassword, String password) {
        this.oldPassword = oldPassword;
        this.password = password;
    }
}
