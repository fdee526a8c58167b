/*
 * Exposes the views and bindable variables of the fragment_driver_login layout as a base type. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast the
 * result, so the layout must produce a DriverLoginBinding subclass or the cast throws. Callers use
 * the public button, checkbox, field and text references to wire listeners and read input. A
 * subclass implements the setters for the view model, presenter, username, password and code, and
 * decides how each value reaches the views.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.login.view.LoginView;
import com.wellaria.app.startup.LoginPresenter;

public abstract class DriverLoginBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.Button signUpButton;
    @NonNull
    public final android.widget.Button forgotButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox rememberCheckBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText usernameField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText passwordField;
    @NonNull
    public final android.widget.LinearLayout formLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView footerText;
    // variables
    protected LoginView loginViewModel;
    protected LoginPresenter loginPresenter;
    protected String username;
    protected String password;
    protected String code;

    /**
     * The subclass passes the views in after locating them in the inflated layout; each public
     * field is final and assigned exactly once here.
     */
    protected DriverLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button loginButton
        , Button signUpButton
        , Button forgotButton
        , AppCompatCheckBox rememberCheckBox
        , View slot1Circle
        , View slot2Circle
        , AppCompatEditText usernameField
        , AppCompatEditText passwordField
        , Guideline topGuideline
        , ImageView logoImage
        , LinearLayout formLayout
        , TextView titleText
        , TextView messageText
        , TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
        this.forgotButton = forgotButton;
        this.rememberCheckBox = rememberCheckBox;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    @NonNull
    public static DriverLoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // This uses the component from DataBindingUtil.getDefaultComponent(). Passing a different one needs the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot go straight to inflateInternal; with attachToRoot false, the root
     * supplies only layout parameters and the new view is not added to it.
     */
    @NonNull
    @Deprecated
    public static DriverLoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DriverLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_login, root, attachToRoot, component);
    }

    /**
     * Abstract setters for the five variables; null handling and when values reach the views are
     * up to the implementing subclass.
     */
    public abstract void setLoginViewModel(@Nullable LoginView loginViewModel);

    public abstract void setLoginPresenter(@Nullable LoginPresenter loginPresenter);

    public abstract void setUsername(@Nullable String username);

    public abstract void setPassword(@Nullable String password);

    public abstract void setCode(@Nullable String code);
}
