package com.wellaria.app.history.delivery.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import dagger.Lazy;

import com.wellaria.app.R;
import com.wellaria.app.history.presenter.DeliveryPricePresenter;
import com.wellaria.base.history.Delivery;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;

/**
 * Asks the partner to confirm a delivery, showing fee, purchase and total rows only when the
 * presenter supplies them.
 */
public class DeliveryConfirmationDialog extends BaseDialogFragment implements
    MessageView {

    /**
     * Static, so these are shared by every instance and overwritten by each newInstance call; a
     * dialog recreated by the system reads whatever the last call stored.
     */
    private static String orderId;
    private static Delivery delivery;
    private static DialogListener listener;

    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tvPurchaseAmount)
    TextView tvPurchaseAmount;
    @BindView(R.id.tvDeliveryFee)
    TextView tvDeliveryFee;
    @BindView(R.id.vgTotal)
    View vgTotal;
    @BindView(R.id.vgPurchase)
    View vgPurchase;
    @BindView(R.id.vgDelivery)
    View vgDelivery;
    @BindString(R.string.records_delivery_confirmation_message)
    String delvieryConfirmationMessage;
    @BindString(R.string.records_delivery_confirmation_message_purchase)
    String purchaseDelvieryConfirmationMessage;
    Lazy<DeliveryPricePresenter> presenter;
    Lazy<ConfigProvider> errorPresenter;

    /**
     * Arguments are kept in static fields instead of a bundle.
     */
    public static DeliveryConfirmationDialog newInstance(String orderId, Delivery delivery,
        DialogListener listener) {
        DeliveryConfirmationDialog.orderId = orderId;
        DeliveryConfirmationDialog.delivery = delivery;
        DeliveryConfirmationDialog.listener = listener;
        return new DeliveryConfirmationDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        // Attached for the whole fragment life and detached in onDestroy.
        presenter.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detachView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The listener stored by newInstance is handed to the base dialog, which onConfirmed later
        // reads as dialogListener.
        setDialogDetail(R.string.records_delivery_confirmation_title,
            null,
            R.string.btn_yes,
            R.string.btn_no,
            R.layout.dialog_patner_delivery_confirmation,
            listener);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void setUpViews() {
        super.setUpViews();
        // Binding must happen after super.setUpViews so dialogView exists; the fields below are
        // null until then.
        ButterKnife.bind(this, dialogView);
        // All optional rows start hidden; the show methods reveal only the ones the presenter has
        // values for.
        progressBar.setVisibility(View.GONE);
        vgPurchase.setVisibility(View.GONE);
        vgDelivery.setVisibility(View.GONE);
        vgTotal.setVisibility(View.GONE);
    }

    @Override
    protected void loadDelivery() {
        super.loadDelivery();
        // Uses the static orderId and delivery from the most recent newInstance call.
        presenter.get().loadDelivery(orderId, delivery);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance()
            .trackScreen("PARTNER DELIVERY CONFIRMATION");
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button goes to the presenter; other clicks keep the base dialog
        // behaviour.
        if (v.getId() == R.id.btnConfirm) {
            AnalyticsTracker.getInstance()
                .trackEvent("PARTNER DELIVERY CONFIRMATION_CONFIRM");
            presenter.get().confirm();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onConfirmed() {
        // Dismissed before notifying, so the listener sees the dialog already closing.
        dismiss();
        if (dialogListener != null) {
            dialogListener.onPositiveClick(this);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        errorPresenter.get().handleError(getActivity(), throwable);
    }

    @Override
    public void showLoading() {
        // While loading, confirm is disabled and the dialog can't be cancelled, preventing a
        // second confirm or closing mid-request; hideLoading reverses all three.
        progressBar.setVisibility(View.VISIBLE);
        confirmButton.setEnabled(false);
        setCancelable(false);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        confirmButton.setEnabled(true);
        setCancelable(true);
    }

    @Override
    public void dismissSilently() {
        // Allows state loss so the dialog can close even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void showDeliveryFee(String fee) {
        vgDelivery.setVisibility(View.VISIBLE);
        tvDeliveryFee.setText(fee);
    }

    @Override
    public void showPurchaseAmount(String amount) {
        vgPurchase.setVisibility(View.VISIBLE);
        tvPurchaseAmount.setText(amount);
    }

    @Override
    public void showTotalAmount(String amount) {
        vgTotal.setVisibility(View.VISIBLE);
        // A total switches the message to the purchase wording; if showDeliveryMessage runs
        // afterwards it replaces it again, so call order decides the final text.
        tvMessage.setText(purchaseDelvieryConfirmationMessage);
        tvTotalAmount.setText(amount);
    }

    @Override
    public void showDeliveryMessage() {
        tvMessage.setText(delvieryConfirmationMessage);
    }
}
