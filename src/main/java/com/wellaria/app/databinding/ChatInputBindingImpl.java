/*
 * Concrete binding for the chat input layout, which has no variables or binding expressions. The
 * public constructor runs mapBindings over the root to fill four slots, and the private one casts
 * them into the base constructor, clears the root layout's tag and marks everything dirty. A
 * rebind only clears the one dirty bit that invalidateAll sets, and hasPendingBindings reports
 * whether that bit is still set.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.wellaria.app.R;

public class ChatInputBindingImpl extends ChatInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: options button 1, message input 2, send button
     * 3. The constructor reads slot 0 as the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.button_options, 1);
        sViewsWithIds.put(R.id.text_input_message, 2);
        sViewsWithIds.put(R.id.button_send, 3);
    }

    public ChatInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (ImageButton) bindings[3], (LinearLayout) bindings[0], (TextInputEditText) bindings[2]);
        rootLayout.setTag(null);
        // setRootTag records this binding on the root view once the views have been mapped.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a binding pass just resets the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is recognised, so every call reports that nothing was set.
        variableSet = false;
        return variableSet;
    }
}
