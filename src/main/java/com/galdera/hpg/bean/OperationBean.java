package com.galdera.hpg.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 实验类型 with its experiments, for the expandable list of OperationAdapter: the type is a level-0
 * row (item type 0), each experiment in List a child row (item type 1).
 */
public class OperationBean extends AbstractExpandableItem<OperationBean.ListBean> implements MultiItemEntity {

    private String F_ItemId;
    private String F_ItemName;
    private List<ListBean> List;

    public String getF_ItemId() {
        return F_ItemId;
    }

    public void setF_ItemId(String f_ItemId) {
        F_ItemId = f_ItemId;
    }

    public String getF_ItemName() {
        return F_ItemName;
    }

    public void setF_ItemName(String f_ItemName) {
        F_ItemName = f_ItemName;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * The children come from the server as List, so they are what the list expands.
     */
    @Override
    public List<ListBean> getSubItems() {
        return List;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * One experiment; F_EnabledMark 1 means it is open, any other value shows it greyed out.
     */
    public static class ListBean implements MultiItemEntity {

        private String F_ItemDetailId;
        private String F_ItemName;
        private int F_EnabledMark;

        public String getF_ItemDetailId() {
            return F_ItemDetailId;
        }

        public void setF_ItemDetailId(String f_ItemDetailId) {
            F_ItemDetailId = f_ItemDetailId;
        }

        public String getF_ItemName() {
            return F_ItemName;
        }

        public void setF_ItemName(String f_ItemName) {
            F_ItemName = f_ItemName;
        }

        public int getF_EnabledMark() {
            return F_EnabledMark;
        }

        public void setF_EnabledMark(int f_EnabledMark) {
            F_EnabledMark = f_EnabledMark;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
