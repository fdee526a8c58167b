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
 * Forwards every OrderDetailView call to the attached view, but only while one is attached and, if
 * that view also implements ReadyCheck, only while it reports ready. Calls made at other times are
 * dropped, not queued, so a call while not ready is lost for good.
 */
public final class ReadyCheckingOrderPresenter implements ViewAttachable<OrderDetailView>,
        OrderDetailView {

    /**
     * Null before attach and after detach; every forwarding method checks it first, so calls in
     * those states do nothing.
     */
    private OrderDetailView view;

    /**
     * Only set when the attached view implements ReadyCheck; null means the view is treated as
     * always ready.
     */
    private ReadyCheck readyView;

    /**
     * readyView is only assigned, never cleared, here: attaching a view that is not a ReadyCheck
     * keeps the earlier one, whose isReady result then still gates calls to the new view.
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
        // This guard is repeated in every forwarding method below; a new interface method must
        // copy it, or it will reach a detached or not-ready view.
        if (view != null && (readyView == null || readyView.isReady())) {
            view.dismissDialog();
        }
    }

    @Override
    public void showClientRating(String s, float v) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showClientRating(s, v);
        }
    }

    @Override
    public void showNetworkError() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showNetworkError();
        }
    }

    @Override
    public void setCallClientEnabled(boolean b) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.setCallClientEnabled(b);
        }
    }

    @Override
    public void showClientName(String name) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showClientName(name);
        }
    }

    /**
     * Only view is cleared; readyView keeps its reference until a later attach with a ReadyCheck
     * view replaces it.
     */
    @Override
    public void detach() {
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
    public void showQrCode(String s) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showQrCode(s);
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
    public void setPriceToggled(boolean b) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.setPriceToggled(b);
        }
    }

    @Override
    public void showRemark(String s) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showRemark(s);
        }
    }

    /**
     * The Bundle and int go through unchanged; this class reads neither.
     */
    @Override
    public void navigateToScreen(Bundle bundle, int i) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.navigateToScreen(bundle, i);
        }
    }

    @Override
    public void finishScreen() {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.finishScreen();
        }
    }

    @Override
    public void showToast(String s) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showToast(s);
        }
    }

    @Override
    public void showOrder(VanOrder vanOrder) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showOrder(vanOrder);
        }
    }

    @Override
    public void showMessage(String s) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showMessage(s);
        }
    }

    @Override
    public void setCallClientChecked(String s, boolean b) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.setCallClientChecked(s, b);
        }
    }

    /**
     * All seven arguments are passed through in the same order; no null or range check happens
     * here.
     */
    @Override
    public void showOrderDetails(String s, String s1, long l, List<LocationDetail> list, TimeEstimate timeEstimate, boolean b, boolean b1) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showOrderDetails(s, s1, l, list, timeEstimate, b, b1);
        }
    }

    @Override
    public void showTimeInfo(long l, String s, boolean b) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showTimeInfo(l, s, b);
        }
    }

    @Override
    public void showDriverProfile(Bitmap bitmap, String s, double v, boolean b) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showDriverProfile(bitmap, s, v, b);
        }
    }

    /**
     * The chat session is only started if the view is attached and ready, so a call while not
     * ready starts nothing.
     */
    @Override
    public void startChatSession(ZopimChat.SessionConfig sessionConfig, Bundle bundle) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.startChatSession(sessionConfig, bundle);
        }
    }

    @Override
    public void showRating(String s, float v) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showRating(s, v);
        }
    }

    @Override
    public void showRatingWithComment(String s, float v, String s1) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showRatingWithComment(s, v, s1);
        }
    }

    @Override
    public void openOrderRequest(int i, OrderRequest orderRequest) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.openOrderRequest(i, orderRequest);
        }
    }

    @Override
    public void openScreen(Class aClass, String s, String s1, String s2, String s3, boolean b) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.openScreen(aClass, s, s1, s2, s3, b);
        }
    }

    @Override
    public void showAlert(String s) {
        if (view != null && (readyView == null || readyView.isReady())) {
            view.showAlert(s);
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
