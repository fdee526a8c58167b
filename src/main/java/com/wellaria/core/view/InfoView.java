/*
 * A LinearLayout fixed to vertical orientation; its constructors chain down to the three-argument
 * one, so views made in code and views inflated from XML both get that orientation.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A block of information laid out in a column, shown beside a web page.
 */
public class InfoView extends LinearLayout {

    public InfoView(Context context) {
        this(context, null);
    }

    public InfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
