package com.galdera.hpg.bean;

/**
 * 上传头像结果：Url is the path of the stored picture, relative to the server's base URL (HttpMethods.getBaseUrl).
 */
public class HeaderBean {

    private String Url;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
