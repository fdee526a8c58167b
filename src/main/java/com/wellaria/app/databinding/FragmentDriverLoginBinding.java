/*
 * Connects the driver login layout to a LoginView, a presenter and three strings. Setters store a
 * value and OR a bit into mDirtyFlags. executeBindings swaps the bits out under the lock and
 * updates only the fields whose own bit, or the full-rebind bit 0x20, is set. The three buttons
 * get click listeners on the full rebind only. Each listener reports its source id back to
 * onItemClick, which forwards the click to whatever LoginView is bound at that moment.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.app.R;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.login.view.LoginView;
import com.wellaria.app.startup.LoginPresenter;

/**
 * Binding of fragment_driver_login: the phone number and password fields show the bound values,
 * the country code shows in the message line, and the three buttons call the login screen.
 */
public class FragmentDriverLoginBinding extends DriverLoginBinding implements ClickAdapter.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow the order of the superclass constructor's casts; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.loginButton, 1);
        sViewsWithIds.put(R.id.signUpButton, 2);
        sViewsWithIds.put(R.id.forgotButton, 3);
        sViewsWithIds.put(R.id.rememberCheckBox, 4);
        sViewsWithIds.put(R.id.slot1Circle, 5);
        sViewsWithIds.put(R.id.slot2Circle, 6);
        sViewsWithIds.put(R.id.usernameField, 7);
        sViewsWithIds.put(R.id.passwordField, 8);
        sViewsWithIds.put(R.id.topGuideline, 9);
        sViewsWithIds.put(R.id.logoImage, 10);
        sViewsWithIds.put(R.id.formLayout, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.messageText, 13);
        sViewsWithIds.put(R.id.footerText, 14);
    }

    /**
     * Built once in the constructor and reused, so each full rebind attaches the same listener
     * objects.
     */
    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener signUpClickListener;
    private final View.OnClickListener forgotClickListener;
    // 0x1 view, 0x2 presenter, 0x4 username, 0x8 password, 0x10 code, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public FragmentDriverLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentDriverLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Each adapter gets this binding as its ClickHandler plus an id; onItemClick maps 1 to
        // login, 2 to sign-up and any other id to forgot password.
        loginClickListener = new ClickAdapter(this, 1);
        signUpClickListener = new ClickAdapter(this, 2);
        forgotClickListener = new ClickAdapter(this, 3);
        // Sets only the full-rebind bit, so the first pass writes every field and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one from a setter since the last pass, counts as
            // pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so these variables can be set only through the typed
        // setters.
        return false;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginView loginViewModel) {
        // Each setter follows the same steps: store the value, OR its own bit under the lock, then
        // request a rebind; none of them notifies property observers.
        this.loginViewModel = loginViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLoginPresenter(@Nullable LoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setUsername(@Nullable String username) {
        this.username = username;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setPassword(@Nullable String password) {
        this.password = password;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setCode(@Nullable String code) {
        this.code = code;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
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
        // Trace: setUsername alone sets 0x4, so only this test passes and only usernameField is
        // rewritten; a full rebind, 0x20, passes all four tests.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.usernameField, username);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, password);
        }
        // A null code writes null text rather than a lone "+".
        if ((dirtyFlags & 0x30L) != 0) {
            // The country code shows in front of the number as "+code".
            TextViewBindingAdapter.setText(this.messageText, code == null ? null : "+" + code);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on the full rebind; later setter calls leave the listeners in place.
            this.loginButton.setOnClickListener(loginClickListener);
            this.signUpButton.setOnClickListener(signUpClickListener);
            this.forgotButton.setOnClickListener(forgotClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the current LoginView at click time, so a view set after binding still receives
        // clicks; with none set, the click is dropped.
        LoginView loginView = this.loginViewModel;
        if (loginView == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                loginView.onLoginClick(view);
                break;
            case 2:
                loginView.onSignUpClick(view);
                break;
            // Any id other than 1 or 2, which here is only 3, goes to forgot password.
            default:
                loginView.onForgotPasswordClick(view);
                break;
        }
    }
}
