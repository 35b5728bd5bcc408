// Stand-in for SoulPermission, written for this project: see README.md, "Stand-ins".
package com.qw.soul.permission.bean;

import android.content.pm.PackageManager;

/**
 * Stand-in for SoulPermission: one permission with its result.
 */
public class Permission {

    public final String permissionName;
    /**
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }
}
