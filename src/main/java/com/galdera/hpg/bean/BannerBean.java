/*
 * Holds one banner entry as three strings, Name, ImgUrl and Url, plus an int OrderNum; the
 * accessors store and return values unchanged, so the strings start null and OrderNum starts at 0,
 * with no validation.
 */
package com.galdera.hpg.bean;

public class BannerBean {

    private String Name;
    private String ImgUrl;
    private String Url;
    private int OrderNum;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int orderNum) {
        OrderNum = orderNum;
    }
}
