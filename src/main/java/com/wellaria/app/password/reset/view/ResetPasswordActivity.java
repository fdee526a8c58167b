/*
 * Accepts the new password at the end of password recovery. The presenter is attached with the
 * intent data in initViews. The Set button and the keyboard's Done action both send the field text
 * to presenter.resetPassword. The presenter answers by closing the screen, opening home or driver
 * login through IntentHelper.finishStartActivity with a slide-in animation, or by showing progress
 * or errors. The toolbar's navigation icon is replaced by a cancel icon.
 */
package com.wellaria.app.password.reset.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.wellaria.app.R;
import com.wellaria.app.login.view.DriverLoginActivity;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.recovery.reset.ResetPasswordPresenter;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.core.helper.IntentHelper;

public class ResetPasswordActivity
        extends AbstractActivity
        implements ResetPasswordView {

    /**
     * Handles every password submission; it reaches this view only between attach and detach.
     */
    protected ResetPasswordPresenter presenter;

    protected ErrorProvider errorHandler;

    @BindView(R.id.etPassword)
    protected EditText etPassword;

    @BindView(R.id.btnSetPassword)
    protected Button btnSetPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate because the base class may call initViews
        // during setup.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setupLayout(savedInstanceState, R.layout.activity_reset_password, R.string.forget_password_new_password);
    }

    @Override
    protected void setToolBar() {
        super.setToolBar();
        // Set after the base toolbar setup so that the cancel icon replaces whatever icon the base
        // applied.
        toolbar.setNavigationIcon(R.drawable.ic_icon_cancel);
    }

    @Override
    protected void initViews(Bundle savedInstanceState, Bundle data) {
        // Attach comes before with, so callbacks made while the data is read have a view to reach.
        presenter.attach(this);
        presenter.with(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached after the base teardown; later presenter callbacks find no view.
        presenter.detach();
    }

    /**
     * The Done key submits even when the field is empty.
     */
    @OnEditorAction(R.id.etPassword)
    public boolean onPasswordEditorAction(int editorAction) {
        if (editorAction == EditorInfo.IME_ACTION_DONE) {
            presenter.resetPassword(etPassword.getText().toString());
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    @OnTextChanged(
            value = R.id.etPassword,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
    )
    public void onPasswordChanged(CharSequence text) {
        // Enabled for any non-zero length, so a password of only spaces can be submitted.
        btnSetPassword.setEnabled(!TextUtils.isEmpty(text));
    }

    @OnClick(R.id.btnSetPassword)
    public void onSetPasswordClicked() {
        // The raw, untrimmed text goes to the presenter, which does any checking.
        presenter.resetPassword(etPassword.getText().toString());
    }

    @Override
    public void close() {
        // Finishes without setting a result.
        finish();
    }

    @Override
    public void openHomeActivity() {
        // No extras are passed; the slide transition applies to this start.
        IntentHelper.finishStartActivity(this,
                new Intent(this, HomeActivity.class));
        overridePendingTransition(R.anim.activity_slide_in_right,
                R.anim.activity_slide_out_left);
    }

    @Override
    public void openDriverLoginActivity() {
        // Same as openHomeActivity, but leads to the driver login screen.
        IntentHelper.finishStartActivity(this,
                new Intent(this, DriverLoginActivity.class));
        overridePendingTransition(R.anim.activity_slide_in_right,
                R.anim.activity_slide_out_left);
    }

    @Override
    public void showProgress() {
        globalMessageHelper.showProgress(this, getSupportFragmentManager(), R.string.app_name,
                R.string.info_progress_general);
    }

    @Override
    public void hideProgress() {
        globalMessageHelper.dismissProgress(getSupportFragmentManager());
    }

    @Override
    public void showError(Throwable error) {
        // Every error goes through errorHandler; this screen has no dialogs of its own.
        errorHandler.process(this, getSupportFragmentManager(), error);
    }
}
