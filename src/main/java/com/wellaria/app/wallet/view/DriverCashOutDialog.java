/*
 * Shows a cash-out dialog where the driver enters an amount, which CashoutPresenter validates
 * before a child MessageDialog asks for confirmation. The presenter is attached in onCreate and
 * detached in onDestroy. setUI binds the views and then starts loadCashout, and results return
 * through the WalletBalanceView callbacks. Those callbacks toggle progress, show warnings in
 * tvError, or on success show a message, dismiss the dialog and notify the CashOutListener. The
 * total being confirmed is held in confirmTotal and saved across recreation, so a confirm dialog
 * that is still showing can be rewired in onCreate to request the same amount.
 */
package com.wellaria.app.wallet.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.wellaria.app.R;
import com.wellaria.app.wallet.presenter.CashoutPresenter;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.city.Settings;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.helper.Attachable;
import com.wellaria.core.BundleBuilder;
import com.wellaria.core.view.utils.Animator;

import kotlin.jvm.functions.Function0;

public class DriverCashOutDialog extends AbstractDialog implements WalletBalanceView, Attachable<DriverCashOutDialog.CashOutListener> {

    @BindView(R.id.etAmount)
    protected EditText etAmount;

    /**
     * These Lazy providers are filled by the activity component's inject call in onCreate, and
     * each dependency is only created on its first get().
     */
    protected dagger.Lazy<Animator> animatorProvider;

    protected dagger.Lazy<CashoutPresenter> presenterProvider;

    protected dagger.Lazy<ErrorProvider> errorHandlerProvider;

    protected Settings settings;

    @BindView(hk.nornefen.app.driver2.R.id.progressBar)
    protected ProgressBar progressBar;

    @BindView(R.id.tvCurrency)
    protected TextView tvCurrency;

    @BindView(R.id.tvError)
    protected TextView tvError;

    /**
     * Set through setTarget; notifyTarget skips the callback while it is null.
     */
    private CashOutListener target;

    protected dagger.Lazy<CurrencyFormatter> amountFormatterProvider;

    private static final String KEY_CONFIRM_TOTAL = "key_confirm_total";

    /**
     * The total shown in the confirm dialog, or NaN while no confirm dialog has been shown.
     */
    private double confirmTotal = Double.NaN;

    /**
     * A no-op until showTotalEarned sets it or a recreated dialog restores it from the saved
     * total.
     */
    private Function0<Void> confirmAction = () -> null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs on every attach, which is before onCreate in the fragment lifecycle.
        attach(this, CashOutListener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AbstractActivity) getActivity()).getActivityComponent().inject(this);
        presenterProvider.get().attach(this);

        // After recreation the fragment manager brings the child confirm dialog back under the tag
        // used in showTotalEarned, but its click listeners are not restored, so they are set again
        // here.
        final MessageDialog confirmDialog = (MessageDialog) getChildFragmentManager()
                .findFragmentByTag("DriverWalletFragment_confirm_cash_out_dialog");
        if (confirmDialog != null) {
            // This goes through confirmAction, which after recreation is rebuilt from the saved
            // total.
            if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CONFIRM_TOTAL)) {
                // For example, if 120.5 was saved, confirming the restored dialog calls
                // requestCashout(120.5).
                final double total = savedInstanceState.getDouble(KEY_CONFIRM_TOTAL);
                confirmTotal = total;
                confirmAction = () -> {
                    presenterProvider.get().requestCashout(total);
                    return null;
                };
            }
            // With no saved total, confirmAction is still the no-op, so the positive button of the
            // restored dialog does nothing.
            confirmDialog.setOnPositiveClickListener(dialogFragment -> confirmAction.invoke());
            confirmDialog.setOnNegativeClickListener(dialogFragment -> dismiss());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set on every dialog creation, before super.onCreateDialog, so the base dialog receives
        // the title, button labels and layout id.
        setArguments(new BundleBuilder()
                .putString("key_title", getString(R.string.wallet_title_cash_out_title))
                .putString("key_positive_btn", getString(R.string.wallet_title_cash_out_confirm))
                .putString("key_negative_btn", getString(R.string.btn_cancel))
                .putInt("key_view_id", R.layout.dialog_wallet_cashout)
                .build());

        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        final Window window = dialog.getWindow();
        if (window != null) {
            // Opens the keyboard when the dialog appears and pans the window rather than resizing
            // it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams
                    .SOFT_INPUT_ADJUST_PAN);
        }

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // NaN never equals itself, so isNaN is the only way to detect that no confirm dialog was
        // shown and there is nothing to save.
        if (!Double.isNaN(confirmTotal)) {
            outState.putDouble(KEY_CONFIRM_TOTAL, confirmTotal);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterProvider.get().detach();
    }

    @Override
    protected void setUI(View view) {
        super.setUI(view);
        // Binding targets subView, the inflated content layout, and runs before loadCashout so
        // presenter callbacks find bound views.
        ButterKnife.bind(this, subView);
        presenterProvider.get().loadCashout();

        tvCurrency.setText(settings.getCountry().getCurrencySymbol());
        progressBar.setVisibility(View.GONE);

        // Selecting the prefilled amount lets the first keystroke replace it.
        etAmount.selectAll();
    }

    @Override
    public void showTotalEarned(double totalEarned) {
        // Recorded before the dialog is shown so onSaveInstanceState can persist it if the screen
        // is recreated.
        confirmTotal = totalEarned;
        confirmAction = () -> {
            presenterProvider.get().requestCashout(totalEarned);
            return null;
        };

        final MessageDialog confirmDialog = new MessageDialog.Builder(this)
                .setMessage(getString(R.string.wallet_title_cash_out_confirm_message,
                        amountFormatterProvider.get().format(totalEarned)))
                .setTitle(R.string.wallet_title_cash_out_confirm_title)
                .setPositiveButton(R.string.btn_confirm)
                .setNegativeButton(R.string.btn_cancel)
                .show(getChildFragmentManager(), "DriverWalletFragment_confirm_cash_out_dialog");
        // Listeners are attached to the instance that show returned, and both go through
        // confirmAction so they match the path used after a restore.
        confirmDialog.setOnPositiveClickListener(dialogFragment -> confirmAction.invoke());
        confirmDialog.setOnNegativeClickListener(dialogFragment -> dismiss());
    }


    @Override
    public void showProgress() {
        // btnCancel and btnConfirm come from AbstractDialog; disabling them during a request stops
        // a second submission until hideProgress.
        btnCancel.setEnabled(false);
        btnConfirm.setEnabled(false);
        etAmount.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        btnCancel.setEnabled(true);
        btnConfirm.setEnabled(true);
        etAmount.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showBalanceError(Throwable error) {
        // Error handling is left to ErrorProvider, using this dialog's child fragment manager.
        errorHandlerProvider.get().process(requireActivity(), getChildFragmentManager(), error);
    }

    @Override
    public void showNoTransactions() {
        // Presented as an invalid-amount field error plus a shake animation.
        etAmount.setError(getString(R.string.hint_field_invalid));
        animatorProvider.get().animateShake(etAmount);
    }

    @Override
    public void showTotalSpent(double totalSpent) {
        // The success message goes to the parent fragment manager because this dialog is dismissed
        // straight after, and its child fragments go with it.
        showSuccessDialog();
        dismiss();
        notifyTarget();
    }

    @Override
    public void showPendingAmount(double pendingAmount) {
        tvError.setText(getString(R.string.wallet_title_cash_out_max_warning, amountFormatterProvider.get().format(pendingAmount)));
        tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAvailableBalance(double availableBalance) {
        tvError.setText(getString(R.string.wallet_title_cash_out_min_warning, amountFormatterProvider.get().format(availableBalance)));
        tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBalance(double balance, boolean isBalanceDecimal) {
        // Double.toString always writes a decimal point, so a balance of 50 appears as "50.0".
        etAmount.setText(Double.toString(balance));

        // The input type alone decides whether a decimal point can be typed; the non-decimal case
        // allows a sign instead.
        if (isBalanceDecimal) {
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
    }

    @Override
    public void showEmptyBalance() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Confirm only starts validation; the cash-out request itself is sent only from the
        // confirm dialog's positive button. Other clicks, such as cancel, go to the base dialog.
        switch (v.getId()) {
            case hk.nornefen.app.driver2.R.id.btnConfirm:
                presenterProvider.get().validateAmount(etAmount.getText().toString());
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void notifyTarget() {
        if (target != null) {
            target.onCashOutComplete();
        }
    }

    @Override
    public void setTarget(CashOutListener target) {
        this.target = target;
    }

    @OnTextChanged(value = R.id.etAmount, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onAmountTextChanged() {
        // Any edit hides the previous min or max warning until the next validation result.
        tvError.setVisibility(View.GONE);
    }

    private void showSuccessDialog() {
        new MessageDialog.Builder(this)
                .setMessage(R.string.wallet_message_update_success)
                .setTitle(R.string.wallet_title_cash_out_amount)
                .setPositiveButton(R.string.btn_ok)
                .show(getFragmentManager(), "DriverWalletFragment_update_success_dialog");
    }

    /**
     * Called from showTotalSpent, after the success message is shown and the dialog is dismissed.
     */
    public interface CashOutListener {

        void onCashOutComplete();
    }
}
