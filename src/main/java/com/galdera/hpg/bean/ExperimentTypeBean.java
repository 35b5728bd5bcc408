/*
 * Holds one selectable category item, with an id, a name and an enabled mark, and presents it as a
 * picker entry, an entry of a multi-type adapter and a top-level expandable item. The picker label
 * is the name, and the item type and level are both 0 for every instance; the flag is plain state
 * set by callers.
 */
package com.galdera.hpg.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * Extends AbstractExpandableItem without a type argument, so child items attached through the
 * inherited methods are not type-checked.
 */
public class ExperimentTypeBean extends AbstractExpandableItem implements IPickerViewData, MultiItemEntity {

    private String F_ItemId;
    private String F_ItemName;
    private int F_EnabledMark;
    private boolean flag; //布尔变量判断Item是否选中

    public String getF_ItemId() {
        return F_ItemId;
    }

    public void setF_ItemId(String F_ItemId) {
        this.F_ItemId = F_ItemId;
    }

    public String getF_ItemName() {
        return F_ItemName;
    }

    public void setF_ItemName(String F_ItemName) {
        this.F_ItemName = F_ItemName;
    }

    public int getF_EnabledMark() {
        return F_EnabledMark;
    }

    public void setF_EnabledMark(int F_EnabledMark) {
        this.F_EnabledMark = F_EnabledMark;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public int getLevel() {
        // Level 0 marks each instance as a top-level node in the expandable hierarchy.
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public String getPickerViewText() {
        return F_ItemName;
    }
}
