/*
 * A GridView that measures itself tall enough for every row and writes that height into its layout
 * params, so it shows all of its items at full height.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * Grid View that renders all its items and has its height computed.
 */
public class UnwrappedGridView extends GridView {
    public UnwrappedGridView(final Context context) {
        super(context);
    }

    public UnwrappedGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public UnwrappedGridView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // An AT_MOST spec with a very large size lets the grid report the full height of its rows;
        // the shifted value fits within a measure spec's size bits.
        final int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 7, View.MeasureSpec.AT_MOST
        );
        super.onMeasure(widthMeasureSpec, isInEditMode() ? 200 : expandSpec);
        final ViewGroup.LayoutParams params = getLayoutParams();
        params.height = getMeasuredHeight();
    }
}
