/*
 * Holds one selectable item, with an id, a name and an enabled mark, for two list widgets: a
 * picker that shows the name and a multi-type adapter that sees every instance as type 0. The flag
 * is plain state set and read by callers; nothing here changes it.
 */
package com.galdera.hpg.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

public class ExperimentBean implements MultiItemEntity, IPickerViewData {

    private String F_ItemDetailId;
    private String F_ItemName;
    private int F_EnabledMark;
    private boolean flag; //布尔变量判断Item是否选中

    public String getF_ItemDetailId() {
        return F_ItemDetailId;
    }

    public void setF_ItemDetailId(String F_ItemDetailId) {
        this.F_ItemDetailId = F_ItemDetailId;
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
    public String getPickerViewText() {
        // The picker's label is F_ItemName exactly as stored.
        return F_ItemName;
    }

    @Override
    public int getItemType() {
        // Every instance reports type 0, so an adapter keyed on item type lays all of them out the
        // same way.
        return 0;
    }
}
