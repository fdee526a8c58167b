/*
 * Binds one row of a language list: a Translation supplies the label text, and a boolean decides
 * whether the tick image shows. Each setter ORs its own bit and asks for a rebind. executeBindings
 * rewrites the label only for bit 0x1 or the full rebind 0x4, and rewrites the tick only for 0x2
 * or 0x4.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.app.R;
import com.wellaria.base.city.Translation;

/**
 * One language of the language list: its name, and the tick shown only for the current language.
 */
public class ItemLanguageBinding extends TranslatedTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvLanguage, 1);
        sViewsWithIds.put(R.id.ivSelected, 2);
    }

    /**
     * Declared here rather than in the superclass, which receives only the text view and the
     * container.
     */
    @NonNull
    public final ImageView ivSelected;

    public ItemLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout, the label and the tick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, becomes the superclass's container, and slot 1 becomes
        // its text view.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.ivSelected = (ImageView) bindings[2];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x5 and 0x6 masks, so the first pass writes both the label and
            // the tick.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so translation and visibility arrive only through the typed
        // setters.
        return false;
    }

    @Override
    public void setTranslation(@Nullable Translation translation) {
        this.translation = translation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Translation translation = this.translation;
        boolean visible = this.visible;
        String translationValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null translation leaves the label with null text.
            if (translation != null) {
                // read translation.value
                translationValue = translation.getValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, translationValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setVisible(true) sets 0x2, so only this test passes and the tick becomes
            // VISIBLE; false gives GONE, which also removes it from layout.
            this.ivSelected.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
    flag mapping end*/
}
