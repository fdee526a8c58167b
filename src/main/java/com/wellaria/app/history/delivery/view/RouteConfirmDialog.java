/*
 * Info dialog that asks an OrderPaymentPresenter for coordinates for one order and delivery and
 * passes them to a confirm listener. The builder stores both ids in the arguments. onCreate
 * injects the presenter through the activity component, attaches the dialog and hands over the
 * ids. onStart and onStop resume and pause the presenter, and onDestroy detaches it. When
 * showCoordinates arrives, the confirm listener receives the values and the dialog dismisses
 * itself. onCancel notifies the cancel listener and also dismisses.
 */
package com.wellaria.app.history.delivery.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.wellaria.app.history.presenter.OrderPaymentPresenter;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.base.dialog.InfoDialog;

public class RouteConfirmDialog extends InfoDialog implements RouteConfirmView {

    /**
     * Optional, and checked for null before use.
     */
    private RouteConfirmedListener confirmListener;
    private RouteCancelListener cancelListener;

    protected OrderPaymentPresenter presenter;

    public static class RouteConfirmDialogBuilder extends InfoDialog.Builder {

        public RouteConfirmDialogBuilder(Fragment host,
                                         String orderId,
                                         String deliveryId) {
            // Uses the host fragment's context, which Android returns as null when the fragment is
            // not attached.
            this(host.getContext(),
                    orderId,
                    deliveryId);
        }

        public RouteConfirmDialogBuilder(Context context,
                                         String orderId,
                                         String deliveryId) {
            super(context);
            bundle.putString("key_order_id",
                    orderId);
            bundle.putString("key_delivery_id",
                    deliveryId);
        }

        @Override
        public InfoDialog build() {
            // Returned as an InfoDialog, so callers cast it to RouteConfirmDialog to set the
            // listeners.
            RouteConfirmDialog dialog = new RouteConfirmDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }

    @Override
    protected void setBuilder(InfoDialog.Builder builder) {
        super.setBuilder(builder);
        // The builder must be a RouteConfirmDialogBuilder. Any other InfoDialog.Builder causes a
        // ClassCastException here.
        RouteConfirmDialog.RouteConfirmDialogBuilder dialogBuilder = (RouteConfirmDialog
                .RouteConfirmDialogBuilder) builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AbstractActivity) getActivity()).getActivityComponent().inject(this);
        // Must come after the injection above, because presenter is null until the activity
        // component sets it.
        presenter.attach(this);
        // Both ids come from the builder's arguments. A missing key gives null.
        presenter.setOrderAndDeliveryIds(getArguments().getString("key_order_id"),
                getArguments().getString("key_delivery_id"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.pause();
    }

    @Override
    protected void setUI(View message) {
        super.setUI(message);
        // The confirm button starts disabled, and nothing in this class enables it.
        btnConfirm.setEnabled(false);
    }

    @Override
    public void showCoordinates(double lat, double lon, double accuracy) {
        if (confirmListener != null) {
            confirmListener.onRouteConfirmed(lat,
                    lon,
                    accuracy);
        }
        // dismissAllowingStateLoss lets the dismissal go ahead even if the activity's state has
        // already been saved.
        dismissAllowingStateLoss();
    }

    public void setCancelListener(RouteCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCancel() {
        if (cancelListener != null) {
            cancelListener.onRouteCancelled();
        }
        // The dialog is dismissed whether or not a cancel listener is set.
        dismissAllowingStateLoss();
    }

    public void setConfirmListener(RouteConfirmedListener
                                           orderStatusChangeListener) {
        this.confirmListener = orderStatusChangeListener;
    }

    public interface RouteConfirmedListener {

        void onRouteConfirmed(double lat, double lon, double accuracy);
    }

    public interface RouteCancelListener {

        void onRouteCancelled();
    }

}
