package com.galdera.hpg.bean;

/**
 * 首页菜单 (local only): a title and the drawable resource id of its icon.
 */
public class HomeTypeBean {

    private String title;
    private int img;

    public HomeTypeBean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
