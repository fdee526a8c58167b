/*
 * Abstract data-binding holder for a chat input layout that exposes its root LinearLayout as a
 * public final field. A subclass passes the mapped views into the protected constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ChatInputBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected ChatInputBinding(Object bindingComponent, View root, int localFieldCount, ImageButton optionsButton, ImageButton sendButton, LinearLayout rootLayout, TextInputEditText messageInput) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
