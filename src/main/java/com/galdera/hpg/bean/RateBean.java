package com.galdera.hpg.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 评级选项 (local only): a picker shows name, id is the rating sent to the server.
 */
public class RateBean implements IPickerViewData {

    private String name;
    private String id;

    public RateBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
