/*
 * Binds a result banner to a Builder, showing its title, message, icon and up to two buttons.
 * setBuilder stores the builder in the inherited mBuilder, sets bit 1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock. When bit 1 or the full-invalidation
 * bit 2 is set, it copies the builder's fields into the inherited views. A button whose text is
 * null or empty is hidden.
 */
package com.wellaria.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.BindingAdapters;

import com.wellaria.app.result.Builder;

import hk.nornefen.app.driver2.R;

public class ResultBannerBinding extends ResultActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Looks up ivBanner by id and places it in slot 6 of the bindings array.
        sViewsWithIds.put(R.id.ivBanner, 6);
    }

    public ResultBannerBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots are mapped: the root plus six views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void setBuilder(Builder builder) {
        // Nothing is observed, so later changes to the builder's fields show only after setBuilder
        // or invalidateAll.
        mBuilder = builder;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l1;
        synchronized (this) {
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Builder builder = this.mBuilder;
        String s = null;
        String s1;
        String s2;
        String s3;
        int i3;
        int j3;
        int k3 = 0;
        // 3 covers bit 1 (builder set) and bit 2 (full invalidation). Either one refreshes all
        // views.
        if ((l1 & 3L) != 0L) {
            if (builder != null) {
                s = builder.confirmText;
                s1 = builder.message;
                s2 = builder.cancelText;
                i3 = builder.resultCode;
                s3 = builder.title;
            } else {
                // A null builder gives null texts and icon value 0, and both buttons end up
                // hidden.
                s3 = null;
                s1 = null;
                s2 = null;
                i3 = 0;
            }
            // TextUtils.isEmpty is true for both null and "", so a missing button text hides that
            // button (8 is View.GONE). Example: confirmText "OK" with cancelText "" shows only the
            // confirm button.
            boolean flag = TextUtils.isEmpty(s);
            boolean flag1 = TextUtils.isEmpty(s2);
            if ((l1 & 3L) != 0L) {
                if (flag) {
                    l1 |= 32L;
                } else {
                    l1 |= 16L;
                }
            }
            if ((l1 & 3L) != 0L) {
                if (flag1) {
                    l1 |= 8L;
                } else {
                    l1 |= 4L;
                }
            }
            if (flag) {
                j3 = 8;
            } else {
                j3 = 0;
            }
            if (flag1) {
                k3 = 8;
            }
        } else {
            s3 = null;
            s1 = null;
            s2 = null;
            i3 = 0;
            j3 = 0;
        }
        if ((l1 & 3L) != 0L) {
            TextViewBindingAdapter.setText(cancelButton, s2);
            cancelButton.setVisibility(k3);
            TextViewBindingAdapter.setText(confirmButton, s);
            confirmButton.setVisibility(j3);
            // resultCode is passed to BindingAdapters.setImageRes as the icon value.
            BindingAdapters.setImageRes(iconImage, i3);
            TextViewBindingAdapter.setText(titleText, s3);
            TextViewBindingAdapter.setText(subtitleText, s1);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    private ResultBannerBinding(DataBindingComponent bindingComponent, View view, Object aobj[]) {
        // Passes the six mapped views to ResultActionBinding in its parameter order. Slot 6 holds
        // the view found by ivBanner's id.
        super(bindingComponent, view, 0, (Button) aobj[5], (Button) aobj[4], (ImageView) aobj[6], (ImageView) aobj[1], (TextView) aobj[3], (TextView) aobj[2]);
        // Every bit is set until invalidateAll narrows them to 2.
        mDirtyFlags = -1L;
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        iconImage.setTag(null);
        mboundView0 = (ConstraintLayout) aobj[0];
        mboundView0.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setBuilder((Builder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
