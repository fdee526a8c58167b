/*
 * Declares a binding with a single String variable, text, set through the abstract setText that a
 * concrete subclass implements.
 */
package com.wellaria.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    protected TextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    protected String text;

    public abstract void setText(String text);
}
