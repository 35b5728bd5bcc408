/*
 * Holds two strings, Id and Url, set and read through plain accessors; both are null until set.
 */
package com.galdera.hpg.bean;

public class StartExperimentalBean {

    private String Id;
    private String Url;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
