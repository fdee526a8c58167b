/*
 * Lets a driver check and submit the purchase amount and preparation time for one delivery. with
 * loads the ids and the serialized delivery, order and purchase detail from the bundle. If any of
 * them is missing it asks the view to refresh; otherwise it shows each required field with its
 * stored value, using 0 when that value is null. onSubmitPurchase validates the typed text and
 * shows a summary whose total is the delivery fee plus the purchase amount. updatePurchaseInfo
 * sends the values to the remote store. Both need with to have loaded the purchase detail.
 */
package com.wellaria.app.history.presenter;

import android.os.Bundle;

import com.wellaria.app.history.delivery.view.DeliveryStopView;
import com.wellaria.app.history.delivery.view.DeliveryStopViewProxy;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.history.Delivery;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.history.PurchaseDetail;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.core.utils.DataUtils;
import com.wellaria.core.utils.NumberUtil;
import com.wellaria.core.utils.ValidationUtils;

import dagger.Lazy;

public class PurchaseInfoPresenter extends AbstractPresenter<DeliveryStopView, DeliveryStopViewProxy>
        implements Initializable<Bundle> {

    private final Lazy<IDeliveryStore> deliveryStore;
    /**
     * Loaded only from the bundle; calculateTotal asks it for the delivery fee of the loaded
     * delivery.
     */
    private RouteOrder order;
    private Delivery delivery;
    private String orderId;
    private String deliveryId;
    /**
     * Decides which fields are required; onSubmitPurchase reads it without a null check, so it
     * must be loaded first.
     */
    private PurchaseDetail purchaseDetail;

    public PurchaseInfoPresenter(@Remote Lazy<IDeliveryStore> deliveryStore) {
        super(new DeliveryStopViewProxy());
        this.deliveryStore = deliveryStore;
    }

    private void onUpdateSuccess() {
        view.hideProgress();
        view.showEmptyState();
    }

    /**
     * For example, a required price of null shows 0.0, and a required waiting time of 15 shows 15.
     */
    private void showPurchaseRequirements() {
        if (purchaseDetail.isAmountRequired()) {
            double price = ValidationUtils.get(purchaseDetail.getPrice(), 0.0);
            view.showAmount(price);
        }
        if (purchaseDetail.isPrepTimeRequired()) {
            int time = ValidationUtils.get(purchaseDetail.getWaitingTime(), 0);
            view.showCount(time);
        }
    }

    @Override
    public void with(Bundle bundle) {
        if (bundle != null) {
            orderId = bundle.getString("key_order_id");
            deliveryId = bundle.getString("key_delivery_id");
            delivery = DataUtils.get(bundle.getSerializable("key_delivery"), Delivery.class);
            order = DataUtils.get(bundle.getSerializable("key_order"), RouteOrder.class);
            purchaseDetail = DataUtils.get(bundle.getSerializable("key_purchase"), PurchaseDetail.class);
        }

        // A null bundle leaves the fields from any earlier call unchanged, so on a first call it
        // always ends in refresh.
        if (orderId == null || deliveryId == null || delivery == null || order == null || purchaseDetail == null) {
            view.refreshData();
        } else {
            showPurchaseRequirements();
        }
    }

    /**
     * The amount is checked before the count: a required amount of -1 hides the content and the
     * count is not checked. A field that is not required skips validation, and an unparsable
     * amount then adds nothing to the total.
     */
    public void onSubmitPurchase(String amount, String count) {
        Double newAmount = NumberUtil.getDoubleObject(amount);
        Integer newCount = NumberUtil.getIntegerObject(count);
        if (purchaseDetail.isAmountRequired() && (newAmount == null || newAmount < 0)) {
            view.hideContent();
        } else if (purchaseDetail.isPrepTimeRequired()
                && (newCount == null || newCount < 0)) {
            view.onDataLoaded();
        } else {
            view.showDeliveryResult(amount, count, calculateTotal(newAmount), delivery.isCashDelivery());
        }
    }

    public void updatePurchaseInfo(String amount, String count) {
        view.showProgress();
        // An amount that does not parse is sent as 0.0.
        double newAmount = ValidationUtils.get(NumberUtil.getDoubleObject(amount), 0.0);
        deliveryStore.get().updatePurchaseInfo(orderId, deliveryId,
                NumberUtil.getInteger(count), newAmount,
                new Callback<NoOpResult>()
                        .setOnSuccessListener(result -> onUpdateSuccess())
                        .setOnFailureListener(this::onUpdateError));
    }

    public String getOrderId() {
        return orderId;
    }

    private void onUpdateError(Throwable error) {
        view.hideProgress();
        view.showError(error);
    }

    /**
     * For example, a delivery fee of 5.0 and a purchase of 12.5 give 17.5; a null fee or a null
     * purchase adds nothing.
     */
    private double calculateTotal(Double purchaseFee) {
        double total = 0.0;

        Double deliveryFee = order.getDeliveryFee(delivery);
        if (deliveryFee != null) {
            total += deliveryFee;
        }
        if (purchaseFee != null) {
            total += purchaseFee;
        }
        return total;
    }
}
