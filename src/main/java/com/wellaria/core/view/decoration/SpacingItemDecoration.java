/*
 * Works per item from its adapter position: start and end spacing are swapped for right-to-left
 * layouts, the top offset is top on the first row and verticalInner on the others, and only the
 * last row gets bottom, so the gap between two rows is verticalInner alone.
 */
package com.wellaria.core.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a vertical list: top above the first row, bottom below the last, start and end on
 * every row, and verticalInner between two rows.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int top;
    private final int start;
    private final int end;
    private final int bottom;
    private final int verticalInner;

    /**
     * The same spacing all round and between rows.
     */
    public SpacingItemDecoration(int spacing) {
        this(spacing, spacing, spacing, spacing, spacing);
    }

    public SpacingItemDecoration(int top, int start, int end, int bottom, int verticalInner) {
        this.top = top;
        this.start = start;
        this.end = end;
        this.bottom = bottom;
        this.verticalInner = verticalInner;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no spacing.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // In right-to-left layouts the start side is on the right.
        outRect.left = rtl ? end : start;
        outRect.right = rtl ? start : end;
        // E.g. three rows with (16, 8, 8, 24, 4): row 0 gets top 16, rows 1 and 2 get top 4, and
        // only row 2 gets bottom 24.
        outRect.top = position == 0 ? top : verticalInner;
        // state.getItemCount is the item count for the current layout pass.
        outRect.bottom = position == state.getItemCount() - 1 ? bottom : 0;
    }
}
