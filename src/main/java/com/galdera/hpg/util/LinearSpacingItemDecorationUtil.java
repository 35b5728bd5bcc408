/*
 * Adds vertical gaps to a RecyclerView list. Every item gets spacing pixels above it, and the
 * adapter's last item also gets them below, so the list has a gap at both ends.
 */
package com.galdera.hpg.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表间距：每一项上方留出spacing（dp），最后一项下方也留出同样的间距。
 */
public class LinearSpacingItemDecorationUtil extends RecyclerView.ItemDecoration {

    private final int spacing;

    public LinearSpacingItemDecorationUtil(int spacingDp) {
        // Same dp to pixel step as the grid spacing: round(dp times system density).
        this.spacing = Math.round(spacingDp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is not bound to an adapter position gets no offsets set here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.top = spacing;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // The last position is getItemCount() - 1. If the list has no adapter, the bottom gap is
        // left out.
        if (adapter != null && position == adapter.getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}
