/*
 * Acts as an OrderDetailView that passes each call on to a real OrderDetailView. It does so only
 * while one is attached and, when that view implements ReadyCheck, only while its isReady returns
 * true. A caller holds this object as its view, calls attach with the real view and detach when it
 * goes away. In between, the caller can use any display or navigation method without checking the
 * view's state. Dropped calls are neither queued nor reported, so a call made before the view is
 * ready has no later effect. Arguments are passed through unchanged.
 */
package com.wellaria.app.history.order.view;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.wellaria.base.history.TimeEstimate;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;
import com.zopim.android.sdk.api.ZopimChat;

import app.core.contract.ViewAttachable;
import app.core.contract.ReadyCheck;

import java.util.List;

/**
 * Every OrderDetailView method apart from the attach pair uses the same guard. A method added to
 * the interface needs a matching override here, or this class no longer compiles unless the
 * interface supplies a default.
 */
public final class ReadyCheckingOrderPresenter implements ViewAttachable<OrderDetailView>,
        OrderDetailView {

    /**
     * Target of every forwarded call. It is null before attach and after detach, which turns every
     * method into a no-op.
     */
    private OrderDetailView view;

    /**
     * Readiness source, kept as a separate reference because ReadyCheck is its own interface. When
     * null, only attachment gates calls.
     */
    private ReadyCheck readyView;

    /**
     * Replaces any earlier view. A non-null view starts receiving calls at once unless its isReady
     * says otherwise.
     */
    @Override
    public void attach(final OrderDetailView view) {
        this.view = view;
        if (view instanceof ReadyCheck) {
            this.readyView = (ReadyCheck) view;
        }
    }

    @Override
    public void dismissDialog() {
        // The guard is evaluated per call. view is tested first, so a detached presenter never
        // asks about readiness. Then a null readyView means always forward, and otherwise isReady
        // decides at that moment.
        if (view != null && (readyView == null || readyView.isReady())) {
            view.dismissDialog();
        }
    }

    @Override
    public void showClientRating(String status, float rating) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showClientRating(status, rating);
        }
    }

    @Override
    public void showNetworkError() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showNetworkError();
        }
    }

    @Override
    public void setCallClientEnabled(boolean calledClient) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.setCallClientEnabled(calledClient);
        }
    }

    @Override
    public void showClientName(String name) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showClientName(name);
        }
    }

    @Override
    public void detach() {
        // Only the view reference is cleared. That is enough to stop forwarding, because every
        // method tests view first.
        view = null;
    }

    @Override
    public void hideProgress() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.hideProgress();
        }
    }

    @Override
    public void showLoadError(Throwable throwable) {
        if (view != null && (readyView == null || readyView.isReady())) {
            // The throwable reaches the view as given. If the view is not ready, the error is
            // dropped here, and nothing in this class rethrows or logs it.
            view.showLoadError(throwable);
        }
    }

    @Override
    public void hideLoading() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.hideLoading();
        }
    }

    @Override
    public void showPickupError(Throwable throwable) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showPickupError(throwable);
        }
    }

    @Override
    public void showCallDialog() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showCallDialog();
        }
    }

    @Override
    public void showQrCode(String name) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showQrCode(name);
        }
    }

    @Override
    public void showSubmitError(Throwable throwable) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showSubmitError(throwable);
        }
    }

    @Override
    public void showRatingSuccess() {
        if (view != null && (readyView == null || readyView.isReady())) {
            // Success signals are gated the same way, so a rating confirmed while the view is not
            // ready shows nothing.
            view.showRatingSuccess();
        }
    }

    @Override
    public void showEmptyState() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showEmptyState();
        }
    }

    @Override
    public void showProgress() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showProgress();
        }
    }

    @Override
    public void refreshOrder() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.refreshOrder();
        }
    }

    @Override
    public void showRefreshError(Throwable throwable) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showRefreshError(throwable);
        }
    }

    @Override
    public void showConnecting() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showConnecting();
        }
    }

    @Override
    public void showCancelError(Throwable throwable) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showCancelError(throwable);
        }
    }

    @Override
    public void showSuccess() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showSuccess();
        }
    }

    @Override
    public void setPriceToggled(boolean networkAvailable) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.setPriceToggled(networkAvailable);
        }
    }

    @Override
    public void showRemark(String orderId) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showRemark(orderId);
        }
    }

    @Override
    public void navigateToScreen(Bundle args, int requestCode) {
        if (view != null && (readyView == null || readyView.isReady())) {
            // Navigation is dropped too when the view is not ready. The Bundle and request code
            // are passed through unmodified.
            view.navigateToScreen(args, requestCode);
        }
    }

    @Override
    public void finishScreen() {
        if (view != null && (readyView == null || readyView.isReady())) {
            // A finish request made while the view is not ready is not delivered later.
            view.finishScreen();
        }
    }

    @Override
    public void showToast(String name) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showToast(name);
        }
    }

    @Override
    public void showOrder(VanOrder vanOrder) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showOrder(vanOrder);
        }
    }

    @Override
    public void showMessage(String text) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showMessage(text);
        }
    }

    @Override
    public void setCallClientChecked(String status, boolean readyForPickup) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.setCallClientChecked(status, readyForPickup);
        }
    }

    @Override
    public void showOrderDetails(String orderId, String status, long orderTime, List<LocationDetail> locations, TimeEstimate timeEstimate, boolean active, boolean hasPod) {
        if (view != null && (readyView == null || readyView.isReady())) {
            // All seven values reach the view in the order they arrive. No check is made on
            // locations or timeEstimate, so a null list or estimate passes straight to the view.
            view.showOrderDetails(orderId, status, orderTime, locations, timeEstimate, active, hasPod);
        }
    }

    @Override
    public void showTimeInfo(long orderTime, String status, boolean readyForPickup) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showTimeInfo(orderTime, status, readyForPickup);
        }
    }

    @Override
    public void showDriverProfile(Bitmap qrCode, String code, double amount, boolean visible) {
        if (view != null && (readyView == null || readyView.isReady())) {
            // The Bitmap reference is passed as is, so the caller and the view share the same
            // object.
            view.showDriverProfile(qrCode, code, amount, visible);
        }
    }

    @Override
    public void startChatSession(ZopimChat.SessionConfig sessionConfig, Bundle bundle) {
        if (view != null && (readyView == null || readyView.isReady())) {
            // Starting a chat session is gated like the rest: a session config sent before the
            // view is ready is discarded.
            view.startChatSession(sessionConfig, bundle);
        }
    }

    @Override
    public void showRating(String status, float rating) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showRating(status, rating);
        }
    }

    @Override
    public void showRatingWithComment(String orderId, float rating, String comment) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showRatingWithComment(orderId, rating, comment);
        }
    }

    @Override
    public void openOrderRequest(int resultCode, OrderRequest orderRequest) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.openOrderRequest(resultCode, orderRequest);
        }
    }

    @Override
    public void openScreen(Class pushClass, String message, String orderId, String type, String source, boolean sameOrder) {
        if (view != null && (readyView == null || readyView.isReady())) {
            // pushClass is a raw Class and travels untouched along with the five other arguments.
            view.openScreen(pushClass, message, orderId, type, source, sameOrder);
        }
    }

    @Override
    public void showAlert(String message) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showAlert(message);
        }
    }

    @Override
    public void reloadOrders() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.reloadOrders();
        }
    }

    @Override
    public void showBeaconNotDetected() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showBeaconNotDetected();
        }
    }

    @Override
    public void showToolbarTitle(String title) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showToolbarTitle(title);
        }
    }
}
