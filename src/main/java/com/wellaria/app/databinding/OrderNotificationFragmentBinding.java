/*
 * Declares the binding for the order notification settings screen. It holds push and SMS switches
 * inside a container, bound to an OrderNotificationViewModel set through setSettings. The inflate
 * methods build it from the order_notification_fragment layout.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.settings.OrderNotificationViewModel;

public abstract class OrderNotificationFragmentBinding extends ViewDataBinding {

    protected OrderNotificationViewModel mSettings;

    public final SwitchCompat pushSwitch;

    public final SwitchCompat smsSwitch;

    public final LinearLayout container;

    protected OrderNotificationFragmentBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat pushSwitch, SwitchCompat smsSwitch, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.pushSwitch = pushSwitch;
        this.smsSwitch = smsSwitch;
        this.container = container;
    }

    public abstract void setSettings(OrderNotificationViewModel viewModel);

    public static OrderNotificationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderNotificationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts the binding that inflateInternal returns. attachToRoot decides whether the
        // inflated view joins root.
        return (OrderNotificationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_notification_fragment, root, attachToRoot, bindingComponent);
    }
}
