/*
 * Adds a gap under each item but the last and draws the drawable in it, inset by the two margin
 * dimensions. With no drawable given it adds no gap and draws nothing, unlike the library, which
 * then falls back to the theme's android.R.attr.listDivider drawable.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration (the library is not
 * served by Maven Central): not the real library, only the builder members the program calls. It
 * draws the drawable below every item but the last, inset by the two margin dimensions.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable drawable;
    private final int marginLeft;
    private final int marginRight;

    HorizontalDividerItemDecoration(Builder builder) {
        drawable = builder.drawable;
        marginLeft = builder.leftMargin;
        marginRight = builder.rightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last || drawable == null ? 0 : drawable.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (adapter == null || position == adapter.getItemCount() - 1) {
                continue;
            }
            int top = child.getBottom();
            drawable.setBounds(left, top, right, top + drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
    }

    public static class Builder {
        private final Context context;
        private Drawable drawable;
        private int leftMargin;
        private int rightMargin;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder drawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder marginResId(int leftMarginId, int rightMarginId) {
            leftMargin = context.getResources().getDimensionPixelSize(leftMarginId);
            rightMargin = context.getResources().getDimensionPixelSize(rightMarginId);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
