// Stand-in for BaseRecyclerViewAdapterHelper, written for this project: see README.md, "Stand-ins".
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper: keeps the expanded flag and the sub items of an
 * expandable item. Subclasses give getLevel; one whose sub items live in its own field may
 * override getSubItems to return them.
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }
}
