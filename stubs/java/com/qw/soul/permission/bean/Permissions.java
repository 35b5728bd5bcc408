package com.qw.soul.permission.bean;

/**
 * Stand-in for SoulPermission: the permission names asked for together.
 */
public class Permissions {

    private final String[] permissions;

    private Permissions(String[] permissions) {
        this.permissions = permissions;
    }

    public static Permissions build(String... permissions) {
        return new Permissions(permissions.clone());
    }

    public String[] getPermissionsString() {
        return permissions.clone();
    }
}
