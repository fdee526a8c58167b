/*
 * A dialog where a driver enters a cash-out amount, acting as the CashoutView of
 * DriverCashoutPresenter. bindViews asks the presenter for cash-out info, which comes back through
 * showAmount. Confirm sends the raw text to requestCashout, and the presenter then either flags an
 * invalid amount or a min/max limit, or calls confirmCashout to open a second confirmation dialog.
 * Accepting that calls cashout. onCashoutSuccess then shows a success message, closes this dialog
 * and notifies the CashoutCallback resolved in onAttach.
 */
package com.nornefen.app.arch.wallet.driver.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.wallet.driver.DriverCashoutPresenter;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.view.SimpleTextWatcher;
import com.wellaria.core.util.KeyboardUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import dagger.Lazy;

import timber.log.Timber;

public class DriverCashoutDialog extends BaseDialogFragment implements CashoutView {

  @BindView(R.id.progressBar)
  SmoothProgressBar progressBar;

  @BindView(R.id.etAmount)
  EditText etAmount;

  @BindView(R.id.tvError)
  TextView tvError;

  /**
   * Used through get(). settingsPresenter formats amounts for the messages and configPresenter
   * handles errors.
   */
  protected Lazy<DriverCashoutPresenter> cashoutPresenter;
  protected Lazy<ConfigProvider2> settingsPresenter;
  protected Lazy<ConfigProvider> configPresenter;


  /**
   * Receives onCashoutComplete. It stays null when neither the target fragment nor the activity
   * implements CashoutCallback.
   */
  private CashoutCallback listener;

  private final TextWatcher amountWatcher = new SimpleTextWatcher() {
    @Override
    public void afterTextChanged(Editable editable) {
      // Any edit hides the min/max warning, so a limit message never stays under a changed amount.
      tvError.setVisibility(View.GONE);
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
    // get() is called only after getComponent().inject on the line above.
    cashoutPresenter.get().attachView(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    cashoutPresenter.get().detachView();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    setupDialog(
        R.string.wallet_title_cashout_title,
        null, R.string.wallet_title_cashout_confirm, R.string.btn_cancel, R.layout.dialog_wallet_cashout, null);
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Opens the keyboard together with the dialog, with the window panning to keep the field in
    // view.
    dialog.getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    return dialog;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      if (getTargetFragment() != null) {
        // A target fragment takes priority over the hosting activity as the receiver. A failed
        // cast is only logged, which leaves listener null.
        listener = (CashoutCallback) getTargetFragment();
      } else {
        listener = (CashoutCallback) activity;
      }
    } catch (ClassCastException e) {
      Timber.e(e, "Caller didn't implement " + CashoutCallback.class.getSimpleName());
    }
  }

  @Override
  protected void bindViews() {
    super.bindViews();
    // Binding must come before the progressBar and etAmount calls below, which use the bound
    // fields.
    ButterKnife.bind(this, rootView);
    cashoutPresenter.get().loadCashoutInfo();
    progressBar.setVisibility(View.GONE);
    // Selecting all the text means the first keystroke replaces the prefilled amount.
    etAmount.selectAll();
  }

  @Override
  protected void bindInputWatcher() {
    super.bindInputWatcher();
    etAmount.addTextChangedListener(amountWatcher);
  }


  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btnConfirm) {
      // The raw text goes to the presenter, which does the parsing and the limit checks.
      cashoutPresenter.get().requestCashout(etAmount.getText().toString());
    } else {
      super.onClick(v);
    }
  }

  @Override
  public void showLoading() {
    // Cancel is disabled too, so the dialog cannot be closed through its own button during a
    // request.
    btnConfirm.setEnabled(false);
    btnCancel.setEnabled(false);
    etAmount.setEnabled(false);
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    btnConfirm.setEnabled(true);
    btnCancel.setEnabled(true);
    etAmount.setEnabled(true);
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void closeDialog() {
    dismiss();
  }

  @Override
  public void showAmount(double amount, boolean allowDecimal) {
    // Double.toString of 150 gives "150.0", and values of ten million or more use exponent form,
    // such as "1.0E7".
    etAmount.setText(Double.toString(amount));
    if (allowDecimal) {
      // The decimal flag allows a point, and the other branch allows a sign instead. Neither
      // branch allows both.
      etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    } else {
      etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }
  }

  @Override
  public void confirmCashout(final double amount) {
    MessageDialog.newInstance(
        getString(R.string.wallet_title_cashout_confirm_title),
        getString(R.string.wallet_title_cashout_confirm_message, settingsPresenter.get().formatAmount(amount)),
        getString(R.string.btn_confirm),
        getString(R.string.btn_cancel),
        new DialogListener() {
          @Override
          public void onPositive(BaseDialogFragment dialog) {
            // cashout receives the amount the presenter passed to confirmCashout, not a fresh read
            // of the field.
            cashoutPresenter.get().cashout(amount);
          }

          @Override
          public void onNegative(BaseDialogFragment dialog) {
            // dismiss here belongs to the cash-out dialog itself, so cancelling the confirmation
            // also closes the amount dialog.
            dismiss();
          }
        }).showDialog(getChildFragmentManager(), "DriverWalletFragment_message_dialog");
  }

  @Override
  public void showInvalidAmountError() {
    etAmount.setError(getString(R.string.hint_fieldinvalid));
    KeyboardUtils.showKeyboard(getActivity(), etAmount);
  }

  @Override
  public void showError(Throwable t) {
    configPresenter.get().handleError(getActivity(), t);
  }

  @Override
  public void onCashoutSuccess(double amount) {
    // The message goes to getFragmentManager rather than the child manager, because dismiss on the
    // next line removes this dialog along with its child fragments.
    showSuccessMessage();
    dismiss();
    if (listener != null) listener.onCashoutComplete();
  }

  private void showSuccessMessage() {
    MessageDialog.newInstance(
        getString(R.string.wallet_title_cashout_amount),
        getString(R.string.wallet_message_update_success),
        getString(R.string.btn_ok),
        null,
        null).showDialog(getFragmentManager(), "DriverWalletFragment_message_dialog");
  }

  @Override
  public void showMinAmountWarning(double min) {
    // Limits use formatCurrency, while confirmCashout uses formatAmount. The warning stays visible
    // until the amount text changes.
    tvError.setText(getString(R.string.wallet_title_cashout_min_warning, settingsPresenter.get().formatCurrency(min)));
    tvError.setVisibility(View.VISIBLE);
  }

  @Override
  public void showMaxAmountWarning(double max) {
    tvError.setText(getString(R.string.wallet_title_cashout_max_warning, settingsPresenter.get().formatCurrency(max)));
    tvError.setVisibility(View.VISIBLE);
  }

  /**
   * Implemented by the target fragment or the hosting activity, which is told after a cash-out
   * succeeds.
   */
  public interface CashoutCallback {
    void onCashoutComplete();
  }
}
