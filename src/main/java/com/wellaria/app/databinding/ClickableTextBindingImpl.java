/*
 * Binds a one-line text row. setText and setCount each mark a dirty bit; executeBindings then
 * applies the text and, when count is set, resolves it as a colour resource for the text colour.
 * Clicks on the root layout go through a single ClickAdapter to onItemClick, which forwards them
 * to whatever click listener is set at that moment.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.listener.ClickAdapter;

/**
 * Binds a clickable text row whose text colour comes from a resource id held in count.
 */
public class ClickableTextBindingImpl extends ClickableTextBinding implements ClickAdapter.ClickHandler {

    /**
     * Both are null because the layout has no includes and no id-only views, so mapBindings finds
     * the root and the text view by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mRoot;
    /**
     * One listener is created for the lifetime of the binding; it routes clicks to onItemClick
     * with id 1.
     */
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 alone.
     */
    private long mDirtyFlags = -1L;

    public ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never sees a change and always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the "all" bit; it is in masks 0xa, 0xc and the listener check, so a full
            // rebind also attaches the click listener.
            mDirtyFlags = 0x8L;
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // The listener field is read at click time, so this bit triggers no view update here.
            mDirtyFlags |= 0x1L;
        }
        // 7, 3 and 32 are the property ids that setVariable maps to the listener, text and count
        // setters.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock so setters called during binding mark a
     * later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;
        int countInt0 = 0;
        java.lang.Integer count = this.mCount;
        int countInt01 = 0;

        // 0xc means the count changed or a full rebind is running, so setText alone leaves the
        // colour untouched.
        if ((dirtyFlags & 0xcL) != 0 && count != null) {

            // A null count is skipped, so getColor is never passed an unset resource id.
            countInt0 = androidx.databinding.ViewDataBinding.safeUnbox(count);

            // count must hold a colour resource id, not a colour value; an invalid id makes
            // getColor throw.
            countInt01 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), countInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full rebind, since the listener object never changes.
            this.mRoot.setOnClickListener(mCallback);
        }
        // 0xa is the text bit 0x2 or a full rebind, so a count-only change does not rewrite the
        // text; a null text is passed on to the adapter as is.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        // Repeats the null guard above, so a null count leaves the view's current text colour in
        // place instead of setting 0.
        if ((dirtyFlags & 0xcL) != 0 && count != null) {

            this.textView.setTextColor(countInt01);
        }
    }

    @Override
    public final void onItemClick(int position, View child) {
        // Reads the current listener so a later setClickListener takes effect without a rebind; a
        // null listener ignores the click.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);


        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(child);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Unknown ids return false, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (3 == variableId) {
            setText((String) variable);
        } else if (32 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
