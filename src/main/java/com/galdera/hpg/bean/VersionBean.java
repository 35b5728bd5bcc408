/*
 * Holds three strings, Code, Remark and Url, with plain accessors; Code is text, so comparing it
 * against another value needs parsing first.
 */
package com.galdera.hpg.bean;

public class VersionBean {

    private String Code;
    private String Remark;
    private String Url;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
