package com.galdera.hpg.bean;

/**
 * 老师端班级：id and label come from the server; flag is only the local selection mark.
 */
public class TeaClassBean {

    private String id;
    private String label;
    private boolean flag; //布尔变量判断Item是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
