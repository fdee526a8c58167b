/*
 * Shows a confirmation dialog whose price rows are filled in by DeliveryPricePresenter.
 * ConfirmationBuilder writes the price, toll and parking amounts into its bundle, and build
 * attaches the builder to a new dialog. onCreate injects the dialog and attaches the presenter;
 * setUI binds the views and hides every row and the progress bar. setData sets the default message
 * and passes the three amounts, read back from the arguments under the builder's keys, to the
 * presenter. Each MessageView method then reveals one row: showHint the delivery row, showError
 * the purchase row, showWarning the total row.
 */
package com.wellaria.app.history.delivery.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import dagger.Lazy;

import com.wellaria.app.R;
import com.wellaria.app.history.presenter.DeliveryPricePresenter;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.DialogBuilder;

/**
 * Asks the partner to confirm a delivery with cash collected, showing the price rows the presenter
 * supplies: the price always, the toll and parking rows only when positive.
 */
public class DeliveryConfirmationDialog extends AbstractDialog<DeliveryConfirmationDialog.ConfirmationBuilder>
    implements MessageView {

    /**
     * Written by ConfirmationBuilder and read back in setData; both sides must use the same keys.
     */
    private static final String KEY_PRICE = "key_price";
    private static final String KEY_TOLL = "key_toll";
    private static final String KEY_PARKING = "key_parking";

    View progressBar;
    TextView tvMessage;
    TextView tvTotalAmount;
    TextView tvPurchaseAmount;
    TextView tvDeliveryFee;
    View vgTotal;
    View vgPurchase;
    View vgDelivery;
    String delvieryConfirmationMessage;
    String purchaseDelvieryConfirmationMessage;
    /**
     * Resolved lazily; get() is first called in onCreate, after injection has set this field.
     */
    Lazy<DeliveryPricePresenter> presenterProvider;
    Lazy<ErrorProvider> dataProvider;

    public static class ConfirmationBuilder
        extends DialogBuilder<DeliveryConfirmationDialog, ConfirmationBuilder> {

        public ConfirmationBuilder(Context context, double price, double toll, double parking) {
            super(context);
            // Amounts are kept as doubles; a key that was never written reads back as 0.0.
            bundle.putDouble(KEY_PRICE, price);
            bundle.putDouble(KEY_TOLL, toll);
            bundle.putDouble(KEY_PARKING, parking);
        }

        @Override
        protected int getView() {
            return R.layout.dialog_patner_delivery_confirmation;
        }

        @Override
        public DeliveryConfirmationDialog build() {
            DeliveryConfirmationDialog dialog = new DeliveryConfirmationDialog();
            // The dialog receives the builder, whose view layout and bundle it uses.
            dialog.setBuilder(this);
            return dialog;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AbstractActivity) getActivity()).getActivityComponent().inject(this);
        // The presenter is attached here and detached in onDestroy.
        presenterProvider.get().attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterProvider.get().detach();
    }

    @Override
    protected void setUI(View view) {
        super.setUI(view);
        // Binding must happen after super.setUI so subView exists; the fields below are null
        // until then.
        ButterKnife.bind(this, subView);
        // Every row starts hidden, so a row whose show method is never called stays hidden.
        progressBar.setVisibility(View.GONE);
        vgPurchase.setVisibility(View.GONE);
        vgDelivery.setVisibility(View.GONE);
        vgTotal.setVisibility(View.GONE);
    }

    @Override
    protected void setData() {
        super.setData();
        // The default wording; showWarning replaces it when a total row is shown.
        tvMessage.setText(delvieryConfirmationMessage);
        // Amounts are passed in the order price, toll, parking.
        presenterProvider.get().updatePrices(getArguments().getDouble(KEY_PRICE),
            getArguments().getDouble(KEY_TOLL), getArguments().getDouble(KEY_PARKING));
    }

    @Override
    public String getScreenName() {
        return "PARTNER DELIVERY CONFIRMATION";
    }

    /**
     * The price row, always shown.
     */
    @Override
    public void showHint(String message) {
        vgDelivery.setVisibility(View.VISIBLE);
        tvDeliveryFee.setText(message);
    }

    @Override
    public void showError(String message) {
        // Fills and reveals the purchase row; the message is shown as the purchase amount.
        vgPurchase.setVisibility(View.VISIBLE);
        tvPurchaseAmount.setText(message);
    }

    @Override
    public void showWarning(String message) {
        // Reveals the total row.
        vgTotal.setVisibility(View.VISIBLE);
        // A total switches the message to the purchase wording.
        tvMessage.setText(purchaseDelvieryConfirmationMessage);
        tvTotalAmount.setText(message);
    }
}
