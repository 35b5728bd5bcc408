/*
 * Puts gaps around the items of a RecyclerView grid so that every column ends up the same width.
 * For each item it works out the item's column from its adapter position. It then shares the
 * spacing out between the item's left and right offsets and adds top and bottom gaps by row. The
 * includeEdge flag decides whether the outer border gets gaps as well.
 */
package com.galdera.hpg.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表间距：每列等宽，列与列、行与行之间留出spacing（dp）。
 * includeEdge为true时，外边（左右两侧和第一行上方、每行下方）也留出同样的间距。
 */
public class GridSpacingItemDecorationUtil extends RecyclerView.ItemDecoration {

    /**
     * Assumes every item takes exactly one span; items wider than one span would get the wrong
     * column.
     */
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecorationUtil(int spanCount, int spacingDp, boolean includeEdge) {
        this.spanCount = spanCount;
        // Converts dp to pixels with the system density and rounds: 8 dp at density 2.75 gives 22
        // px.
        this.spacing = Math.round(spacingDp * Resources.getSystem().getDisplayMetrics().density);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets set here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // The left and right offsets are shared out so that every column keeps the same width.
        if (includeEdge) {
            // Each column's left and right offsets add up to the same total. With 3 columns and 30
            // px: left/right are 30/10, 20/20 and 10/30, so every gap between columns is 10+20 or
            // 20+10, which is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges the same 3 columns and 30 px give 0/20, 10/10 and 20/0. The outer
            // sides stay flush and the inner gaps are still 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap, so the grid starts flush with the list's
            // top.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
