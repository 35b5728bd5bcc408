package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper: an item that tells BaseMultiItemQuickAdapter which
 * registered layout shows it.
 */
public interface MultiItemEntity {
    int getItemType();
}
