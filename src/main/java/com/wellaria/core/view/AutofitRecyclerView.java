/*
 * A grid RecyclerView whose column count follows its width. The android:columnWidth attribute
 * gives a target column width, and each measure pass sets the grid's span count to the number of
 * such columns that fit.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Components that auto-fits columns
 */
public class AutofitRecyclerView extends RecyclerView {
    private GridLayoutManager gridManager;
    private int columnWidth = -1;

    public AutofitRecyclerView(Context context) {
        this(context, null);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.columnWidth
            });
            columnWidth = ta.getDimensionPixelSize(0, -1);
            ta.recycle();
        }
        // The grid manager is created even when no attributes are given, starting with one column;
        // without a columnWidth it keeps that single span.
        gridManager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(gridManager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // A width of 1080 px with a column width of 300 px gives 3 spans; a width narrower
            // than one column still gives 1.
            gridManager.setSpanCount(Math.max(1, getMeasuredWidth() / columnWidth));
        }
    }
}
