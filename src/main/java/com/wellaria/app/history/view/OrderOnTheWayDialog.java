/*
 * Dialog that asks the user to confirm that an order stop is on the way. Builder2 puts the order
 * id, stop id and uid into a bundle, and setUI shows a message with the formatted order id.
 * Pressing the confirm button sends an ON_THE_WAY status for the stop through the delivery store.
 * Success hides the progress bar and calls the finish listener; failure hands the error to the
 * error provider and makes the dialog cancelable.
 */
package com.wellaria.app.history.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.OrderUtils;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.DialogBuilder;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.provider.scope.Remote;

import hk.nornefen.app.driver2.R;

public class OrderOnTheWayDialog extends AbstractDialog<OrderOnTheWayDialog.Builder2> {

    private ProgressBar progressBar;
    private TextView messageView;
    private OnFinishListener finishListener;

    @Remote
    protected dagger.Lazy<IDeliveryStore> deliveryStoreProvider;
    protected dagger.Lazy<ErrorProvider> errorHandlerProvider;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs right after super.onCreate and requires the host to be an
        // AbstractActivity. The lazy stores must be set before any click reaches requestOnTheWay.
        super.onCreate(savedInstanceState);
        ((AbstractActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    protected void setUI(final View view) {
        super.setUI(view);
        progressBar = subView.findViewById(com.wellaria.app.R.id.progress);
        // Hidden until a request is in flight.
        progressBar.setVisibility(View.GONE);
        messageView = subView.findViewById(com.wellaria.app.R.id.tvMessage);
        messageView.setText(getString(com.wellaria.app.R.string.notification_order_confirmed_detail,
                OrderUtils.getFormattedOrderId(getArguments().getString(Builder2.KEY_ORDER_ID))));
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.btnConfirm) {
            requestOnTheWay();
        } else {
            super.onClick(v);
        }
    }

    private void showError(final Throwable throwable) {
        final Activity activity = getActivity();
        // Returns early once the dialog is detached or its activity is finishing, so the error is
        // dropped instead of shown.
        if (!isAdded() || activity == null || activity.isFinishing()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        errorHandlerProvider.get().process(activity, getChildFragmentManager(), throwable);
        // After a failure the user can dismiss the dialog.
        setCancelable(true);
    }

    private void requestOnTheWay() {
        progressBar.setVisibility(View.VISIBLE);
        final OrderOnTheWayDialog dialog = this;
        // The store is fetched from its Lazy handle only here, on a confirm press. The uid and
        // stop id come from the arguments under Builder2's keys.
        deliveryStoreProvider.get().updateStopStatus(getArguments().getString(Builder2.KEY_UID),
                getArguments().getString(Builder2.KEY_STOP_ID), "ON_THE_WAY",
                new Callback<NoOpResult>()
                        .setOnSuccessListener(result -> onStatusUpdated())
                        .setOnFailureListener(e -> dialog.showError(e)));
    }

    private void onStatusUpdated() {
        // A result that arrives after the dialog is detached is ignored, and the listener is not
        // called.
        if (!isAdded()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        notifyFinished();
    }

    private void notifyFinished() {
        // Without a listener, success has no further effect.
        if (finishListener != null) {
            finishListener.onFinished();
        }
    }

    public void setOnFinishListener(final OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface OnFinishListener {
        void onFinished();
    }

    public static class Builder2 extends DialogBuilder<OrderOnTheWayDialog, Builder2> {

        static final String KEY_ORDER_ID = "key_order_id";
        static final String KEY_STOP_ID = "key_stop_id";
        static final String KEY_UID = "key_uid";

        public Builder2(final Context context,
                        final String orderId,
                        final String stopId,
                        final String uid) {
            super(context);
            bundle.putString(KEY_ORDER_ID, orderId);
            bundle.putString(KEY_STOP_ID, stopId);
            bundle.putString(KEY_UID, uid);
        }

        @Override
        protected int getView() {
            return com.wellaria.app.R.layout.dialog_progress;
        }

        @Override
        public OrderOnTheWayDialog build() {
            final OrderOnTheWayDialog dialog = new OrderOnTheWayDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }

}
