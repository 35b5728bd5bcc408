// Stand-in for BaseRecyclerViewAdapterHelper, written for this project: see README.md, "Stand-ins".
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper: an item with sub items that
 * BaseQuickAdapter.expand / collapse show and hide right after it.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
