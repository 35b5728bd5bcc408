// Stand-in for SoulPermission, written for this project: see README.md, "Stand-ins".
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

/**
 * Stand-in for SoulPermission: the outcome of checkAndRequestPermissions. Either all were granted,
 * or refusedPermissions holds those that were not.
 */
public interface CheckRequestPermissionsListener {
    void onAllPermissionOk(Permission[] allPermissions);

    void onPermissionDenied(Permission[] refusedPermissions);
}
