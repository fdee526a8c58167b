/*
 * Shows a wallet transaction's time as relative date text in dateText, inside a RelativeLayout
 * root. setFormatter and setTransaction store their value, mark bit 0x1 or 0x2 and request a
 * rebind, and invalidateAll marks 0x8. executeBindings recomputes the text whenever any of those
 * bits is set (mask 0xb).
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.base.wallet.WalletTransaction;

import java.util.Locale;

public class TransactionDateTextBinding extends TransactionDateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public TransactionDateTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the RelativeLayout root and 1 is dateText, both located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TransactionDateTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside mask 0xb, so the first pass, started from the constructor, always sets
            // the date text.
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
    public void setFormatter(OrderTimeFormatter Formatter) {
        this.mFormatter = Formatter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setTransaction(WalletTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLocale(Locale locale) {
        this.mLocale = locale;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionTime = null;
        com.wellaria.app.di.OrderTimeFormatter formatter = this.mFormatter;
        com.wellaria.base.wallet.WalletTransaction transaction = this.mTransaction;
        long transactionTimeInt1 = 0L;

        // Both inputs are read together because the text depends on both, so changing either one
        // reformats the date.
        if ((dirtyFlags & 0xbL) != 0) {


            // A null transaction leaves the time at 0L, so with a formatter present the text is
            // formatRelativeDate(0L).
            if (transaction != null) {
                // read transaction.time
                transactionTimeInt1 = transaction.getTime();
            }
            // Without a formatter, dateText receives null whatever the transaction holds.
            if (formatter != null) {
                // read formatter.formatRelativeDate(transaction.time)
                transactionTime = formatter.formatRelativeDate(transactionTimeInt1);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, transactionTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 selects setFormatter and 78 selects setTransaction, the same ids their
        // notifyPropertyChanged calls use; the locale has no id here and is set only by calling
        // setLocale directly.
        if (29 == variableId) {
            setFormatter((OrderTimeFormatter) variable);
        } else if (78 == variableId) {
            setTransaction((WalletTransaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
