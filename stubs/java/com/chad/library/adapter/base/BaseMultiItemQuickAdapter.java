// Stand-in for BaseRecyclerViewAdapterHelper, written for this project: see README.md, "Stand-ins".
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper: a BaseQuickAdapter whose rows use the layout
 * registered with addItemType for the item's getItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private static final int TYPE_NOT_FOUND = -404;

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    /**
     * Unlike the library, which also counts header, footer, empty and load-more rows, this stub
     * maps the position straight into the data list.
     */
    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        return item != null ? item.getItemType() : TYPE_NOT_FOUND;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalArgumentException("No layout added for item type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
