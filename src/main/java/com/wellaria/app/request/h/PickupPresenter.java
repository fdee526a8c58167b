/*
 * Drives the screen for one pickup request: it loads an order by id, fills the view with the
 * order's details, sends the pickup with the current location and reacts to pushes that take the
 * order away. with(Bundle) must run first, because it sets the order id that loading, pickup and
 * push matching all use. The base class is built with a new GuardedPickupView. The tracker is kept
 * in step by adding the loaded order and removing orders that are picked up, taken by others or
 * revoked. resume registers for push events and connects the Google API, and pause unregisters, so
 * pushes are handled only between the two.
 */
package com.wellaria.app.request.h;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.wellaria.app.request.delivery.view.DeliveryRequestDetailView;
import com.wellaria.app.request.delivery.view.GuardedPickupView;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.LifeCycle;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Service;
import com.wellaria.base.cache.ServiceOption;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.event.push.OrderPickupByOtherDriverPush;
import com.wellaria.base.event.push.OrderRevokeByTimeoutPush;
import com.wellaria.base.event.push.OrderRevokeByUserPush;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.order.AddOn;
import com.wellaria.base.pickup.IRequestsStore;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.push.type.Push;
import com.wellaria.core.BundleBuilder;
import com.wellaria.core.utils.DataUtils;

import com.annimon.stream.Exceptional;
import com.annimon.stream.Stream;
import app.listener.AppCacheHelper;

import dagger.Lazy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickupPresenter extends AbstractPresenter<DeliveryRequestDetailView, GuardedPickupView>
        implements LifeCycle, Initializable<Bundle> {

    private final AppCacheHelper tracker;
    private final GoogleApiManager googleApi;
    private final Lazy<IRequestsStore> requestsStore;
    private final Lazy<Cache> cache;
    private final Lazy<EventBus> eventBus;
    private final Lazy<CurrencyFormatter> priceFormatter;
    private final Lazy<LocationProvider> locationProvider;
    private final ActiveOrderStore orderService;
    /**
     * Set in with(); when it is null or empty there is no order to load, and push ids are compared
     * against it.
     */
    private String orderId;
    /**
     * Starts as the order serialized in the arguments, if any, and is replaced by the fetched
     * order when loading succeeds.
     */
    private RouteOrder order;

    public PickupPresenter(final ActiveOrderStore orderService, final AppCacheHelper tracker,
                           final GoogleApiManager googleApi, @Remote final Lazy<IRequestsStore> requestsStore,
                           final Lazy<Cache> cache, final Lazy<EventBus> eventBus,
                           final Lazy<CurrencyFormatter> priceFormatter, final Lazy<LocationProvider> locationProvider) {
        super(new GuardedPickupView());
        this.orderService = orderService;
        this.tracker = tracker;
        this.googleApi = googleApi;
        this.requestsStore = requestsStore;
        this.cache = cache;
        this.eventBus = eventBus;
        this.priceFormatter = priceFormatter;
        this.locationProvider = locationProvider;
    }

    public String getOrderId() {
        return orderId;
    }

    public RouteOrder getOrder() {
        return order;
    }

    public void requestPickup() {
        view.hideEmpty();
        // The continue listener ignores its error argument and passes the location result straight
        // to pickupAt.
        locationProvider.get().requestLocation(new Callback<Location>()
                .setOnContinueListener((result, error) -> pickupAt(result)));
    }

    /**
     * These subscriptions are sticky, so under EventBus rules the last posted event of each type
     * is delivered again on register, and a push that arrived while paused is handled on the next
     * resume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderPickupByOtherDriverPush event) {
        handlePickedByOther(event.getPush());
    }

    @Override
    public void pause() {
        eventBus.get().unregister(this);
    }

    @Override
    public void resume() {
        eventBus.get().register(this);
        googleApi.connect();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderRevokeByUserPush event) {
        handleRevokeByUser(event.getPush());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final OrderRevokeByTimeoutPush event) {
        handleRevokeByTimeout(event.getPush());
    }

    @Override
    public void with(final Bundle arguments) {
        // A null bundle leaves orderId as it was; on a fresh presenter that is null, so the empty
        // check below leads to hideFilter.
        if (arguments != null) {
            orderId = arguments.getString("key_order_id");
            order = DataUtils.get(arguments.getSerializable("key_order"), RouteOrder.class);
        }
        if (TextUtils.isEmpty(orderId)) {
            view.hideFilter();
        } else {
            loadOrder();
        }
    }

    public void openOrderDetails() {
        view.restoreState(new BundleBuilder().putString("key_order_id", orderId).build());
    }

    private void handlePickedByOther(final Push event) {
        // Pushes without an id are ignored.
        if (!TextUtils.isEmpty(event.getId())) {
            tracker.removeOrder(event.getId());
            // Enables the view only when the taken order is the one on screen: with orderId "A",
            // push "A" gives true and push "B" gives false, and the tracker drops the pushed id
            // either way.
            view.setEnabled(event.getId().equals(orderId));
        }
    }

    private void handleRevokeByUser(final Push event) {
        if (!TextUtils.isEmpty(event.getId())) {
            // Removes the event's order from the tracker, whichever order is shown here.
            tracker.removeOrder(event.getId());
            if (event.getId().equals(orderId)) {
                view.showEmpty();
            }
        }
    }

    private void handleRevokeByTimeout(final Push event) {
        if (!TextUtils.isEmpty(event.getId())) {
            // As above, the event's order is removed for any revoke that carries an id.
            tracker.removeOrder(event.getId());
            if (event.getId().equals(orderId)) {
                view.onRequestExpired();
            }
        }
    }

    private void loadOrder() {
        // Progress is shown before the request, and both the success and the failure callback hide
        // it again.
        view.showProgress();
        requestsStore.get().getRouteOrderRequest(orderId,
                new Callback<RouteOrder>()
                        .setOnSuccessListener(this::onOrderLoaded)
                        .setOnFailureListener(this::handleOrderLoadError));
    }

    private void onOrderLoaded(final RouteOrder order) {
        this.order = order;
        // The order is stored in the tracker before any view call, so the tracker holds it even if
        // a later step fails.
        tracker.putOrder(order, true);
        view.hideProgress();
        view.showToast(order.getMaskedId());
        view.showItem(order);
        view.removeItem(order);
        view.showOrderTime(order.getOrderTime());
        showServiceType(order.getService());
        showPrice(order.getTotalPrice().doubleValue());
        showAddOns(order.getDeliveryRemarks(), toAddOnNames(order.getAddOns()));
    }

    private void handleOrderLoadError(final Throwable throwable) {
        view.hideProgress();
        // This error is treated like the matching push: the order is removed from the tracker and
        // the view is enabled. Any other error goes to showError.
        if (ErrorProvider.Companion.matchesError(throwable,
                "ORDER_PICKED_BY_OTHERS")) {
            tracker.removeOrder(orderId);
            view.setEnabled(true);
        } else {
            view.showError(throwable);
        }
    }

    private void showAddOns(final String deliveryRemarks, final List<String> addOns) {
        view.showOptions(deliveryRemarks, addOns);
    }

    private void showPrice(final double price) {
        view.showAlert(priceFormatter.get().format(price));
    }

    private void showServiceType(final String type) {
        if (!TextUtils.isEmpty(type)) {
            // A title is shown only when the type is non-empty, the cache has service types, the
            // key resolves to a child option and that option has a name; in every other case the
            // title stays as it was.
            final ServiceOption option = cache.get().getServiceTypes();
            if (option != null) {
                final ServiceOption childOption = Service.getOptionFromKey(option, type);
                if (childOption != null && !TextUtils.isEmpty(childOption.getName())) {
                    view.showTitle(childOption.getName());
                }
            }
        }
    }

    private void onPickupSuccess() {
        tracker.removeOrder(orderId);
        // The tracker drops the order before the active orders are refreshed, and the view then
        // calls hideRefreshing followed by showRefreshing.
        orderService.getOrderManager().refreshOrders();
        view.hideRefreshing();
        view.showRefreshing();
    }

    private void handlePickupError(final Throwable throwable) {
        view.hideRefreshing();
        // Refreshing is hidden first in all three cases. Taken by others is handled like the same
        // load error, off duty goes to showNetworkError, and anything else goes to showRetryError.
        if (ErrorProvider.Companion.matchesError(throwable, "ORDER_PICKED_BY_OTHERS")) {
            tracker.removeOrder(orderId);
            view.setEnabled(true);
        } else if (ErrorProvider.Companion.matchesError(throwable, "ERROR_OFF_DUTY")) {
            view.showNetworkError(throwable);
        } else {
            view.showRetryError(throwable);
        }
    }

    private void pickupAt(final Location location) {
        requestsStore.get().pickup(orderId, location,
                new Callback<NoOpResult>()
                        .setOnSuccessListener(result -> onPickupSuccess())
                        .setOnFailureListener(this::handlePickupError));
    }

    // Image URI of each add-on's option; a failing lookup is caught instead of thrown.
    private List<String> toAddOnNames(final List<AddOn> addOns) {
        // The global add-on cache is read once per call. Each item's option key is looked up in
        // its options map, and entries that come out null are dropped by withoutNulls, so the
        // result can be shorter than addOns.
        final com.wellaria.base.cache.AddOn global = cache.get().getAddOn();
        return Stream.of(addOns)
                .map(item -> Exceptional.of(() ->
                        global.getOptionsMap().get(item.getOption()).getImageUri()).get())
                .withoutNulls().toList();
    }
}
