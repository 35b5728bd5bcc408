// Stand-in for BaseRecyclerViewAdapterHelper, written for this project: see README.md, "Stand-ins".
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper, written for this project: a RecyclerView adapter
 * over a list the caller keeps (mData is that same list). Subclasses fill each row in convert.
 * Row taps go to OnItemClickListener, taps on views named in BaseViewHolder.addOnClickListener to
 * OnItemChildClickListener, both with the row's position. expand / collapse insert or remove an
 * IExpandable item's sub items right after it.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected int mLayoutResId;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder = onCreateDefViewHolder(parent, viewType);
        holder.setAdapter(this);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    /**
     * Every adapter here uses BaseViewHolder itself; one with its own holder class overrides this.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, getItem(position));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private IExpandable<T> getExpandableItem(int position) {
        T item = getItem(position);
        return item instanceof IExpandable ? (IExpandable<T>) item : null;
    }

    /**
     * Inserts the sub items of the expandable item at position right after it and marks it
     * expanded. Returns how many rows were added.
     */
    public int expand(int position, boolean animate) {
        IExpandable<T> expandable = getExpandableItem(position);
        if (expandable == null) {
            return 0;
        }
        List<T> subItems = expandable.getSubItems();
        int count = 0;
        if (!expandable.isExpanded() && subItems != null && !subItems.isEmpty()) {
            mData.addAll(position + 1, subItems);
            count = subItems.size();
        }
        expandable.setExpanded(true);
        notifyItemChanged(position);
        if (count > 0) {
            notifyItemRangeInserted(position + 1, count);
        }
        return count;
    }

    /**
     * Removes the shown sub items (and theirs) of the expandable item at position and marks it
     * collapsed. Returns how many rows were removed.
     */
    public int collapse(int position, boolean animate) {
        IExpandable<T> expandable = getExpandableItem(position);
        if (expandable == null) {
            return 0;
        }
        int count = removeSubItems(expandable);
        notifyItemChanged(position);
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    private int removeSubItems(IExpandable<T> expandable) {
        int count = 0;
        List<T> subItems = expandable.getSubItems();
        if (expandable.isExpanded() && subItems != null) {
            for (T subItem : subItems) {
                if (subItem instanceof IExpandable) {
                    count += removeSubItems((IExpandable<T>) subItem);
                }
                int index = mData.indexOf(subItem);
                if (index >= 0) {
                    mData.remove(index);
                    count++;
                }
            }
        }
        expandable.setExpanded(false);
        return count;
    }
}
