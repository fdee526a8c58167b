/*
 * Holds the single CheckableTextView of a choice row and the two strings bound to it: the row's
 * own value and the current selection, which CheckableTextBindingImpl compares to set the checked
 * state.
 */
package com.wellaria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.core.view.CheckableTextView;

public abstract class CheckableTextBinding extends ViewDataBinding {
    @NonNull
    public final CheckableTextView checkableText;
    protected String value;
    protected String selectedValue;

    protected CheckableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckableTextView checkableText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkableText = checkableText;
    }

    public abstract void setSelectedValue(@Nullable String selectedValue);

    public abstract void setValue(@Nullable String value);
}
