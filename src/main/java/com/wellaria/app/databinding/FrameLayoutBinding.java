/*
 * Abstract binding base whose constructor forwards only the binding component, root view and local
 * field count to ViewDataBinding.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout, View include) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
