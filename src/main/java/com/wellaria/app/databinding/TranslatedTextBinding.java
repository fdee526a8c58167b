/*
 * Base binding for a text row: a TextView inside a LinearLayout container, with a Translation and
 * a visible flag as variables whose setters are left to an implementing subclass.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.base.city.Translation;

public abstract class TranslatedTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout container;
    protected Translation translation;
    /**
     * A primitive boolean, so it is false until setVisible is called.
     */
    protected boolean visible;

    protected TranslatedTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.container = container;
    }

    public abstract void setTranslation(@Nullable Translation translation);

    public abstract void setVisible(boolean visible);
}
