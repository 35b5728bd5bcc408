package com.galdera.hpg.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具
 */
public class ImageUtil {

    /**
     * Reads the file at the path and returns its bytes as base64 without line breaks. Returns
     * null when the path is null or the file cannot be read.
     */
    public static String imageToBase64(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream is = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
