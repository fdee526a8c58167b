/*
 * Base binding for the generic message dialog layout. It holds the two buttons and the title and
 * message text views, plus a message view model and an event view model as bindable variables.
 * inflate loads generic_message_dialog_fragment through inflateInternal and casts the result to
 * this type. Implementations of setDialogMessage and setDialogAction decide how the content and
 * the action handler reach the views.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.viewmodel.DialogEventViewModel;
import com.wellaria.app.viewmodel.MessageDialogViewModel;

public abstract class GenericMessageDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * The dialog's content and its action handler live in separate variables and are set
     * independently through their own setters.
     */
    protected MessageDialogViewModel dialogMessage;
    protected DialogEventViewModel dialogAction;

    protected GenericMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button positiveButton
        , Button negativeButton
        , ConstraintLayout container
        , ScrollView scrollView
        , TextView titleText
        , TextView messageText) {
        // The container and scroll view are received as constructor arguments but are not assigned
        // to any field.
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static GenericMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the inflated binding, so a layout not bound to this class fails here with
     * ClassCastException.
     */
    @NonNull
    @Deprecated
    public static GenericMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GenericMessageDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.generic_message_dialog_fragment, root, attachToRoot, component);
    }

    public abstract void setDialogAction(@Nullable DialogEventViewModel dialogAction);

    public abstract void setDialogMessage(@Nullable MessageDialogViewModel dialogMessage);
}
