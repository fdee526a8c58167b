/*
 * Drives the request screen for one order: with() reads the order id from the bundle and loads the
 * van order from the remote requests store, then fills the view with its reference, time, service
 * type, amounts, remarks and add-on images. Confirming either asks for proof of arrival or opens
 * the order detail, and requestLocation starts a pickup that first fetches a location and then
 * submits it. While resumed it listens on the event bus for pushes saying another driver took an
 * order or an order was revoked. orderId and vanOrder are the state these steps share.
 */
package com.wellaria.app.request.presenter;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.wellaria.app.request.order.view.OrderRequestView;
import com.wellaria.app.request.order.view.OrderRequestViewImpl;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.LifeCycle;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.cache.AddOn;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Service;
import com.wellaria.base.cache.ServiceOption;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.event.push.OrderPickupByOtherDriverPush;
import com.wellaria.base.event.push.OrderRevokeByTimeoutPush;
import com.wellaria.base.event.push.OrderRevokeByUserPush;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.order.OrderAddOn;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.pickup.IRequestsStore;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.push.type.Push;
import com.wellaria.core.BundleBuilder;

import dagger.Lazy;

import com.annimon.stream.Exceptional;
import com.annimon.stream.Stream;
import app.listener.AppCacheHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderRequestPresenter extends AbstractPresenter<OrderRequestView, OrderRequestViewImpl> implements LifeCycle, Initializable<Bundle> {
    private final ActiveOrderStore orderService;
    /**
     * Tracks open orders: an order is put here when loaded and removed once it is picked up, taken
     * by another driver or revoked.
     */
    private final AppCacheHelper analytics;
    private final GoogleApiManager googleApiManager;
    /**
     * Each Lazy dependency is created on its first get(); the factory wraps them so later calls
     * reuse that instance.
     */
    private final Lazy<IRequestsStore> requestsStore;
    private final Lazy<Cache> cache;
    private final Lazy<EventBus> eventBus;
    private final Lazy<CurrencyFormatter> currencyFormatter;
    private final Lazy<LocationProvider> locationProvider;

    /**
     * Set from the bundle in with(); a null bundle leaves it null or at its earlier value.
     */
    private String orderId;
    /**
     * Null until the load succeeds, so readers such as getVanOrder and requiresProofOfArrival can
     * see no order.
     */
    private VanOrder vanOrder;

    public OrderRequestPresenter(ActiveOrderStore orderService,
                                 AppCacheHelper analytics,
                                 GoogleApiManager googleApiManager,
                                 @Remote Lazy<IRequestsStore> requestsStore,
                                 Lazy<Cache> cache,
                                 Lazy<EventBus> eventBus,
                                 Lazy<CurrencyFormatter> currencyFormatter,
                                 Lazy<LocationProvider> locationProvider) {
        super(new OrderRequestViewImpl());
        this.orderService = orderService;
        this.analytics = analytics;
        this.googleApiManager = googleApiManager;
        this.requestsStore = requestsStore;
        this.cache = cache;
        this.eventBus = eventBus;
        this.currencyFormatter = currencyFormatter;
        this.locationProvider = locationProvider;
    }

    @Override
    public void with(Bundle input) {
        // A null bundle leaves orderId untouched, so a later call without input reuses the earlier
        // id; a null or empty id shows the missing-id state and loads nothing.
        if (input != null) {
            orderId = input.getString("key_order_id");
        }
        if (TextUtils.isEmpty(orderId)) {
            view.showMissingOrderId();
        } else {
            loadVanOrder();
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public VanOrder getVanOrder() {
        return vanOrder;
    }

    public void onConfirmClicked() {
        // Before the order has loaded this check is false, so confirming at that point goes
        // straight to the detail.
        if (requiresProofOfArrival()) {
            view.showProofOfArrivalRequired();
        } else {
            openOrderDetail();
        }
    }

    public void openOrderDetail() {
        // Passes the id under the same key that with() reads.
        view.openOrderDetail(new BundleBuilder().putString("key_order_id", orderId).build());
    }

    public void requestLocation() {
        // The progress shown here is hidden by onPickupSucceeded or handlePickupError;
        // submitPickup receives only the location value from the callback.
        view.showPickupProgress();
        locationProvider.get().requestLocation(new Callback<Location>().setOnContinueListener((location, exception) -> submitPickup(location)));
    }


    @Subscribe
    public void onEvent(OrderPickupByOtherDriverPush push) {
        handlePickedByOtherDriver(push.getPush());
    }

    @Subscribe
    public void onEvent(OrderRevokeByUserPush push) {
        handleRevokedPush(push.getPush());
    }

    @Subscribe
    public void onEvent(OrderRevokeByTimeoutPush push) {
        handleRevokedPush(push.getPush());
    }

    @Override
    public void pause() {
        // Registration and unregistration must alternate, since EventBus rejects registering the
        // same subscriber twice.
        eventBus.get().unregister(this);
    }

    @Override
    public void resume() {
        eventBus.get().register(this);
        googleApiManager.connect();
    }

    private void loadVanOrder() {
        // The progress shown here is hidden by either showVanOrder or handleLoadError.
        view.showProgress();
        requestsStore.get().getVanOrderRequest(
                orderId,
                new Callback<VanOrder>()
                        .setOnSuccessListener(this::showVanOrder)
                        .setOnFailureListener(this::handleLoadError)
        );
    }

    private void showVanOrder(VanOrder order) {
        // The order is stored before any view call, so getVanOrder and requiresProofOfArrival see
        // it once the screen is filled.
        vanOrder = order;
        analytics.putOrder(vanOrder, true);
        view.hideProgress();
        view.showMaskedRef(order.getMaskedRef());
        view.showOrder(order);
        view.showOrderDetails(order);
        view.showOrderTime(order.getOrderTime());
        showServiceType(order.getServiceType());
        showAmounts(order.getTotalAmountPaid(), order.getTotalPaidByCash(), order.getTotalPaidByCredits(), order.getPaidByNorneFenText());
        showRemarksAndAddOns(order.getRemarks(), getAddOnImageUris(order.getAddOns()));
    }

    private void handleLoadError(Throwable e) {
        view.hideProgress();
        // Matched by error code: an order another driver already took is dropped from analytics
        // and shown as taken with true, meaning this order; any other error goes to the generic
        // load error.
        if (ErrorProvider.Companion.matchesError(e, "ORDER_PICKED_BY_OTHERS")) {
            analytics.removeOrder(orderId);
            view.showPickedByOthers(true);
        } else {
            view.showLoadError(e);
        }
    }

    private void showRemarksAndAddOns(String remarks, List<String> addOnImageUris) {
        view.showRemarksAndAddOns(remarks, addOnImageUris);
    }

    private void showAmounts(double total, double cash, double credits, String nornefenText) {
        view.showTotalAmount(currencyFormatter.get().format(total));
        // The total is always shown, and cash and credits only when positive. For example, total
        // 20, cash 20 and credits 0 shows the total and cash lines only.
        if (cash > 0) {
            view.showPaidByCash(currencyFormatter.get().format(cash));
        }
        if (credits > 0) {
            // A null text becomes an empty string before it reaches the view.
            view.showPaidByCredits(currencyFormatter.get().format(credits), nornefenText == null ? "" : nornefenText);
        }
    }

    private void showServiceType(String serviceTypeKey) {
        // A missing key, missing cached service types, no matching option or an option without a
        // name each ends the method without touching the view.
        if (TextUtils.isEmpty(serviceTypeKey)) {
            return;
        }
        ServiceOption serviceTypes = cache.get().getServiceTypes();
        if (serviceTypes == null) {
            return;
        }
        ServiceOption option = Service.getOptionFromKey(serviceTypes, serviceTypeKey);
        if (option == null || TextUtils.isEmpty(option.getName())) {
            return;
        }
        view.showServiceType(option.getName());
    }

    private List<String> getAddOnImageUris(List<OrderAddOn> addOns) {
        AddOn addOn = cache.get().getAddOn();
        // Each add-on's option is looked up in the cached add-on options map. Exceptional turns a
        // failure anywhere in that chain, such as an unknown option, into null, and withoutNulls
        // drops it, so the result can be shorter than addOns.
        return Stream.of(addOns).map(orderAddOn -> Exceptional.of(() -> addOn.getOptionsMap().get(orderAddOn.getOption()).getImageUri()).get()).withoutNulls().toList();
    }

    private void submitPickup(Location location) {
        // Sends the pickup for the stored orderId with the location from requestLocation; the
        // result goes to onPickupSucceeded or handlePickupError.
        requestsStore.get().pickup(
                orderId,
                location,
                new Callback<NoOpResult>()
                        .setOnSuccessListener(result -> onPickupSucceeded())
                        .setOnFailureListener(this::handlePickupError)
        );
    }

    private void onPickupSucceeded() {
        // Removes the order from analytics and refreshes the active order list before the view
        // shows success.
        analytics.removeOrder(orderId);
        orderService.getOrders().refresh();
        view.hidePickupProgress();
        view.showPickupSuccess();
    }

    private void handleRevokedPush(Push push) {
        if (!TextUtils.isEmpty(push.getId())) {
            analytics.removeOrder(push.getId());
            // Analytics are recorded for any revoked id, but the revoked state is shown only when
            // the id matches this order.
            if (push.getId().equals(orderId)) {
                view.showOrderRevoked();
            }
        }
    }

    private void handlePickedByOtherDriver(Push push) {
        // Pushes without an id are ignored; the view gets true only when the id is this order's.
        if (!TextUtils.isEmpty(push.getId())) {
            analytics.removeOrder(push.getId());
            view.showPickedByOthers(push.getId().equals(orderId));
        }
    }

    private void handlePickupError(Throwable e) {
        view.hidePickupProgress();
        // Checked in order: taken by another driver, then off duty, then any other failure.
        if (ErrorProvider.Companion.matchesError(e, "ORDER_PICKED_BY_OTHERS")) {
            analytics.removeOrder(orderId);
            view.showPickedByOthers(true);
        } else if (ErrorProvider.Companion.matchesError(e, "ERROR_OFF_DUTY")) {
            view.showOffDutyError(e);
        } else {
            view.showPickupError(e);
        }
    }

    private boolean requiresProofOfArrival() {
        // Only the first delivery's flag counts; a null order or a null or empty deliveries list
        // gives false.
        return vanOrder != null &&
                vanOrder.getDeliveries() != null &&
                !vanOrder.getDeliveries().isEmpty()
                && vanOrder.getDeliveries().get(0).isProofOfArrivalRequired();
    }
}
