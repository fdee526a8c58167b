/*
 * Abstract binding base for a single date TextView that holds a wallet transaction, a time
 * formatter and a locale for a subclass to combine.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.base.wallet.WalletTransaction;

import java.util.Locale;

public abstract class TransactionDateBinding extends ViewDataBinding {

    protected WalletTransaction mTransaction;
    protected OrderTimeFormatter mFormatter;
    protected Locale mLocale;
    public final TextView dateText;

    protected TransactionDateBinding(Object _bindingComponent, View _root
            , int _localFieldCount, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }

    public abstract void setTransaction(WalletTransaction Transaction);

    public abstract void setFormatter(OrderTimeFormatter Formatter);

    @androidx.annotation.Nullable
    public WalletTransaction getTransaction() {
        return mTransaction;
    }

    @androidx.annotation.Nullable
    public OrderTimeFormatter getFormatter() {
        return mFormatter;
    }

    @androidx.annotation.Nullable
    public Locale getLocale() {
        return mLocale;
    }

    public abstract void setLocale(Locale locale);
}
