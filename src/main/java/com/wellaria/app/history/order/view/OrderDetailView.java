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

    void showClientRating(String s, float v);

    void showNetworkError();

    void setCallClientEnabled(boolean b);

    void showClientName(String name);

    void hideProgress();

    void showLoadError(Throwable throwable);

    void hideLoading();

    void showPickupError(Throwable throwable);

    void showCallDialog();

    void showQrCode(String s);

    void showSubmitError(Throwable throwable);

    void showRatingSuccess();

    void showEmptyState();

    void showProgress();

    void refreshOrder();

    void showRefreshError(Throwable throwable);

    void showConnecting();

    void showCancelError(Throwable throwable);

    void showSuccess();

    void setPriceToggled(boolean b);

    void showRemark(String s);

    void navigateToScreen(Bundle bundle, int i);

    void finishScreen();

    void showToast(String s);

    void showOrder(VanOrder vanOrder);

    void showMessage(String s);

    void setCallClientChecked(String s, boolean b);

    void showOrderDetails(String s, String s1, long l, List<LocationDetail> list, TimeEstimate timeEstimate, boolean b, boolean b1);

    void showTimeInfo(long l, String s, boolean b);

    void showDriverProfile(Bitmap bitmap, String s, double v, boolean b);

    void startChatSession(ZopimChat.SessionConfig sessionConfig, Bundle bundle);

    void showRating(String s, float v);

    void showRatingWithComment(String s, float v, String s1);

    void openOrderRequest(int i, OrderRequest orderRequest);

    void openScreen(Class aClass, String s, String s1, String s2, String s3, boolean b);

    void showAlert(String s);

    void reloadOrders();

    void showBeaconNotDetected();

    void showToolbarTitle(String title);
}
