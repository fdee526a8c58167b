/*
 * Declares every call a presenter can make on the order detail screen: loading and progress
 * states, error reports, the order and client data, rating, the QR code, chat and navigation.
 * Every method returns void, so the presenter only pushes state into the screen and reads nothing
 * back through this interface.
 */
package com.wellaria.app.history.order.view;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.wellaria.base.history.TimeEstimate;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;
import com.zopim.android.sdk.api.ZopimChat;

import java.util.List;

/**
 * The driver's order detail screen as OrderDetailPresenter drives it: the order and its times,
 * the client, the rating, the cash-on-delivery QR code, chat, and where to go next.
 */
public interface OrderDetailView {

    void dismissDialog();

    void showClientRating(String status, float rating);

    void showNetworkError();

    void setCallClientEnabled(boolean calledClient);

    void showClientName(String name);

    void hideProgress();

    /**
     * The error methods take the Throwable itself, so each implementation decides how to word that
     * failure.
     */
    void showLoadError(Throwable throwable);

    void hideLoading();

    void showPickupError(Throwable throwable);

    void showCallDialog();

    void showQrCode(String name);

    void showSubmitError(Throwable throwable);

    void showRatingSuccess();

    void showEmptyState();

    void showProgress();

    void refreshOrder();

    void showRefreshError(Throwable throwable);

    void showConnecting();

    void showCancelError(Throwable throwable);

    void showSuccess();

    /**
     * The boolean is passed as given, and this interface attaches no other meaning to it.
     */
    void setPriceToggled(boolean networkAvailable);

    void showRemark(String orderId);

    void navigateToScreen(Bundle args, int requestCode);

    void finishScreen();

    void showToast(String name);

    void showOrder(VanOrder vanOrder);

    void showMessage(String text);

    void setCallClientChecked(String status, boolean readyForPickup);

    /**
     * The time is a long and the locations a list, and this interface sets no unit or order for
     * them.
     */
    void showOrderDetails(String orderId, String status, long orderTime, List<LocationDetail> locations, TimeEstimate timeEstimate, boolean active, boolean hasPod);

    void showTimeInfo(long orderTime, String status, boolean readyForPickup);

    /**
     * The bitmap, code and amount come as one call with a visibility flag, so the screen can show
     * or hide them together.
     */
    void showDriverProfile(Bitmap qrCode, String code, double amount, boolean visible);

    /**
     * The session config is the Zopim SDK type, so implementations must start the chat through
     * that SDK.
     */
    void startChatSession(ZopimChat.SessionConfig sessionConfig, Bundle bundle);

    void showRating(String status, float rating);

    void showRatingWithComment(String orderId, float rating, String comment);

    void openOrderRequest(int resultCode, OrderRequest orderRequest);

    /**
     * pushClass is a raw Class, so no type check limits which class the presenter can pass.
     */
    void openScreen(Class pushClass, String message, String orderId, String type, String source, boolean sameOrder);

    void showAlert(String message);

    void reloadOrders();

    void showBeaconNotDetected();

    void showToolbarTitle(String title);
}
