/*
 * Shared extra key and type codes for the update package.
 */
package com.galdera.hpg.update;

class Constants {

    static final String APK_DOWNLOAD_URL = "url";
    static final int TYPE_DIALOG = 1;
    static final int TYPE_NOTIFICATION = 2;
}
