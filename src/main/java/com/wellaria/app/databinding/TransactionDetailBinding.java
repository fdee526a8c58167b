/*
 * Binds a WalletTransaction and a CurrencyFormatter onto a transaction row: the amount is
 * formatted and colored, the balance view is shown or hidden, and a status line joins the title
 * with the order id when one exists. Setters mark bit 0x1 (formatter) or 0x2 (transaction) and
 * request a rebind; invalidateAll marks 0x8. In executeBindings, mask 0xa (transaction or full)
 * drives the transaction-derived views, while mask 0xb also covers formatter changes and so only
 * re-runs the price formatting. Bits 0x10 and 0x20 are added to the local flags during a pass to
 * choose which strings the status text needs.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.wallet.WalletTransaction;

import java.util.Locale;

public class TransactionDetailBinding extends WalletTransactionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvInfo is the only view found by id; it fills slot 4 and is not bound by
        // executeBindings.
        sViewsWithIds.put(R.id.tvInfo, 4);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 to 3 are tag-located text views whose tags are cleared
        // below, and 4 is tvInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvBalance.setTag(null);
        this.tvAmount.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, which lies inside both masks 0xb and 0xa, so the first pass updates every
            // bound property.
            mDirtyFlags = 8;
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
    public void setViewModelProvider(CurrencyFormatter ViewModelProvider) {
        this.mViewModelProvider = ViewModelProvider;
        synchronized (this) {
            // Bit 0x1 lies only in 0xb, so a new formatter re-formats the amount without
            // recomputing the color, the balance visibility or the status text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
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
        double transactionAmount = 0.0;
        CurrencyFormatter viewModelProvider = this.mViewModelProvider;
        String transactionTitle = null;
        double transactionBalance = 0.0;
        java.lang.String transactionFormattedOrderIdTransactionTitle = null;
        int transactionBalanceVisibility = 0;
        com.wellaria.base.wallet.WalletTransaction transaction = this.mTransaction;
        boolean transactionBalanceNaN = false;
        java.lang.String transactionOrderId = null;
        boolean transactionAmountPositive = false;
        java.lang.String javaLangStringFormatTransactionFormattedOrderIdTransactionTitle = null;
        java.lang.String transactionFormattedOrderId = null;
        boolean transactionOrderIdEmptyBoolean = false;
        int transactionAmountColor = 0;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                // A null transaction leaves orderId null and balance 0.0, so the title shows
                // unchanged and tvBalance stays visible.
                if (transaction != null) {
                    // read transaction.orderId
                    transactionOrderId = transaction.getOrderId();
                    // read transaction.balance
                    transactionBalance = transaction.getBalance();
                }


                // TextUtils.isEmpty treats both null and "" as empty, so a missing order id
                // selects the title-only status.
                transactionOrderIdEmptyBoolean = android.text.TextUtils.isEmpty(transactionOrderId);
                transactionBalanceNaN = java.lang.Double.isNaN(transactionBalance);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (transactionOrderIdEmptyBoolean) {
                        // 0x20 marks an empty order id and 0x10 a present one; these bits live
                        // only in this local copy and decide which reads happen below.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (transactionBalanceNaN) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // A NaN balance hides tvBalance; any real number, including 0.0, shows it.
                transactionBalanceVisibility = ((transactionBalanceNaN) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Read under 0xb so that the amount passed to setPrice is current even when only the
            // formatter changed.
            if (transaction != null) {
                // read transaction.amount
                transactionAmount = transaction.getAmount();
            }
            if ((dirtyFlags & 0xaL) != 0) {

                // Zero counts as positive: 0.0 and 12.5 get black, -3.0 gets red, and NaN fails
                // the comparison, so it is red too.
                transactionAmountPositive = (transactionAmount >= 0.0);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (transactionAmountPositive) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                transactionAmountColor = getColorFromResource(this.tvAmount,
                        (transactionAmountPositive) ? (R.color.color_black) : (R.color.color_red));
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {


            if (transaction != null) {
                // read transaction.formattedOrderId
                transactionFormattedOrderId = transaction.getFormattedOrderId();
            }
        }
        // Mask 0x30 matches either branch, so the title is read whether or not an order id is
        // present.
        if ((dirtyFlags & 0x30L) != 0) {


            if (transaction != null) {
                // read transaction.title
                transactionTitle = transaction.getTitle();
            }


            if ((dirtyFlags & 0x10L) != 0) {
                // For example, title "Refund" and formatted order id "A12" give "Refund #A12"; a
                // null title or id is formatted as "null".
                javaLangStringFormatTransactionFormattedOrderIdTransactionTitle = java.lang.String.format("%s #%s", transactionTitle, transactionFormattedOrderId);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // An empty order id shows the bare title; otherwise the status is the formatted string
            // built above.
            transactionFormattedOrderIdTransactionTitle = ((transactionOrderIdEmptyBoolean) ? (transactionTitle) : (javaLangStringFormatTransactionFormattedOrderIdTransactionTitle));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvBalance.setVisibility(transactionBalanceVisibility);
            this.tvAmount.setTextColor(transactionAmountColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, transactionFormattedOrderIdTransactionTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for both formatter and transaction changes; with a null transaction it formats
            // 0.0.
            app.ui.binding.BindingAdapters.setPrice(this.tvAmount, viewModelProvider, transactionAmount);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 76 routes to setViewModelProvider and 78 routes to setTransaction; no id reaches
        // setLocale, which only stores its value.
        if (76 == variableId) {
            setViewModelProvider((CurrencyFormatter) variable);
        } else if (78 == variableId) {
            setTransaction((WalletTransaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
