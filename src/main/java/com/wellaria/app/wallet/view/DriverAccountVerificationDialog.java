/*
 * Asks the driver for their account password and passes it to a PasswordCallback. onAttach picks
 * the receiver, preferring the target fragment over the activity. onCreateDialog fills the
 * AbstractDialog arguments with the title, the buttons and the content layout, and setUI binds the
 * password field. Confirming with an empty field shows an error and keeps the dialog open.
 * Otherwise the text goes to onPasswordEntered and the dialog closes.
 */
package com.wellaria.app.wallet.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaria.app.R;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.core.BundleBuilder;

import timber.log.Timber;

public class DriverAccountVerificationDialog extends AbstractDialog {


  @BindView(R.id.progressBar)
  ProgressBar progressBar;

  @BindView(R.id.etPassword)
  EditText etPassword;


  /**
   * Null when the caller does not implement PasswordCallback, because the failed cast is only
   * logged.
   */
  private PasswordCallback listener;

  @SuppressLint("LongLogTag")
  @Override
  public void onAttach(Context activity) {
    super.onAttach(activity);
    try {
      if (getTargetFragment() != null) {
        listener = (PasswordCallback) getTargetFragment();
      } else {
        listener = (PasswordCallback) activity;
      }
    } catch (ClassCastException e) {
      Timber.e(e, "Caller didn't implement " + PasswordCallback.class.getSimpleName());
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Arguments are rebuilt on every onCreateDialog, replacing any the caller set, and they are in
    // place before super.onCreateDialog runs.
    setArguments(new BundleBuilder()
        .putString(KEY_TITLE, getString(R.string.wallet_bank_account_confirmation_title))
        .putString(KEY_POSITIVE_BTN, getString(R.string.btn_confirm))
        .putString(KEY_NEGATIVE_BTN, getString(R.string.btn_cancel))
        .putInt(KEY_VIEW_ID, R.layout.dialog_driver_account_validation)
        .build());
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    return dialog;
  }

  @Override
  protected void setUI(View view) {
    super.setUI(view);
    // Binds against subView rather than the view passed in, and must run before the progressBar
    // call below.
    ButterKnife.bind(this, subView);
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btnConfirm) {
      String validation = etPassword.getText().toString();
      // TextUtils.isEmpty rejects null or zero-length text. Input made only of spaces passes.
      if (TextUtils.isEmpty(validation)) {
        etPassword.setError(getString(R.string.hint_fieldempty));
      } else {
        listener.onPasswordEntered(validation);
        dismiss();
      }

    } else {
      super.onClick(v);
    }
  }

  /**
   * Receives the non-empty text typed into the password field.
   */
  public interface PasswordCallback {
    void onPasswordEntered(String password);
  }
}
