/*
 * The screen contract of an order request, adding to IProgressView the order's display and the
 * outcomes of taking it; OrderRequestViewImpl forwards these calls to a real view.
 */
package com.wellaria.app.request.order.view;

import android.os.Bundle;

import com.wellaria.base.order.VanOrder;
import com.wellaria.base.view.IProgressView;

import java.util.List;

/**
 * Detail of an order request before the driver takes it: the order, its price and payment, its
 * remarks and add-ons, and the outcome of taking it.
 */
public interface OrderRequestView extends IProgressView {

    void showMissingOrderId();

    void showProofOfArrivalRequired();

    void openOrderDetail(Bundle args);

    /**
     * Pickup progress is separate from the showProgress and hideProgress of IProgressView.
     */
    void showPickupProgress();

    void hidePickupProgress();

    void showMaskedRef(String maskedRef);

    void showOrder(VanOrder order);

    void showOrderDetails(VanOrder order);

    void showOrderTime(long orderTime);

    void showServiceType(String serviceType);

    void showTotalAmount(String total);

    void showPaidByCash(String cash);

    void showPaidByCredits(String credits, String paidByText);

    /**
     * Remarks come together with the image URIs of the add-ons, so both show in one place.
     */
    void showRemarksAndAddOns(String remarks, List<String> addOnImageUris);

    void showPickedByOthers(boolean thisOrder);

    /**
     * Loading, going off duty and taking the order each have their own error call, with the cause
     * passed on.
     */
    void showLoadError(Throwable error);

    void showPickupSuccess();

    void showOrderRevoked();

    void showOffDutyError(Throwable error);

    void showPickupError(Throwable error);
}
