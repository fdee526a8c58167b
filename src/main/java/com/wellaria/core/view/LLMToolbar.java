/*
 * A Toolbar subclass that adds no behaviour; its three constructors pass straight to Toolbar, so
 * it can be created in code or inflated from XML with a style attribute.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's toolbar.
 */
public class LLMToolbar extends Toolbar {

    public LLMToolbar(Context context) {
        super(context);
    }

    public LLMToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LLMToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
