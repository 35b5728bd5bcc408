/*
 * Fetches a URL with a plain GET and returns the response body as one string, or null when any
 * step fails.
 */
package com.galdera.hpg.update;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    public static String get(String path) {
        HttpURLConnection conn = null;
        InputStream is = null;
        BufferedReader br = null;
        String result = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            is = conn.getInputStream();
            // Decodes the body with the platform default charset.
            br = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();
            String line;
            // readLine drops line endings and none are added back, so a body "a\nb" comes back as
            // "ab".
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            result = builder.toString();
        } catch (Exception e) {
            // 在下面finally中关闭资源
        } finally {
            // Each resource is closed in its own guard, so a failed close does not skip the later
            // ones.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }
}
