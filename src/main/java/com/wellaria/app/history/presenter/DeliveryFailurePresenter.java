/*
 * Lets a driver pick why a drop-off failed and sends that choice to the remote delivery store.
 * with reads a city and the order, delivery and return ids from the bundle. When all of them are
 * present, it shows the DELIVERY_FAIL reasons from that city's cached lookup; otherwise it asks
 * the view to refresh. reportFailure sends the chosen reason together with the ids stored by with,
 * so with must run first. The callback then drives the view's progress and error state.
 */
package com.wellaria.app.history.presenter;

import android.os.Bundle;

import com.wellaria.app.history.delivery.view.DeliveryFailureViewModel;
import com.wellaria.app.history.delivery.view.ErrorProgressView;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Reason;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;
import com.wellaria.base.provider.scope.Remote;

import dagger.Lazy;

import java.util.Map;

public class DeliveryFailurePresenter extends
        AbstractPresenter<ErrorProgressView, DeliveryFailureViewModel>
        implements
        Initializable<Bundle> {

    /**
     * Lazy, so the remote store is only resolved when the first report is sent.
     */
    private final Lazy<IDeliveryStore> deliveryStore;

    /**
     * Caches keyed by city id; a city with no entry shows no reasons, and the view gets no other
     * call.
     */
    private final Map<String, Cache> caches;

    private String orderId;
    private String deliveryId;
    private String returnId;

    public DeliveryFailurePresenter(
            Map<String, Cache> cacheMap,
            @Remote Lazy<IDeliveryStore> deliveryStore) {
        super(new DeliveryFailureViewModel());
        this.caches = cacheMap;
        this.deliveryStore = deliveryStore;
    }

    @Override
    public void with(Bundle bundle) {
        if (bundle != null) {
            String city = bundle.getString("key_city");

            orderId = bundle.getString("key_order_id");
            deliveryId = bundle.getString("key_delivery_id");
            // Defaults to "RETURN_WELLARIA" when the key is absent, so returnId is non-null unless
            // the bundle stores an explicit null.
            returnId = bundle.getString("key_return_id", "RETURN_WELLARIA");
            if (city != null && orderId != null && deliveryId != null && returnId != null) {
                showFailureReasons(city);
                return;
            }
        }
        // Reached on a null bundle or when any of the four values is missing, so the view reloads
        // instead of listing reasons.
        view.refreshData();
    }

    private void showFailureReasons(String city) {
        final Cache cache = caches.get(city);
        if (cache != null) {
            view.showReasons(cache.getLookup().getReason("DELIVERY_FAIL"));
        }
    }

    public void reportFailure(Reason reason) {
        // A null reason does nothing, not even progress. The status sent is
        // RETURN_TO_WELLARIA_DONE when returnId equals RETURN_WELLARIA (for example when the
        // bundle had no key_return_id) and DROP_OFF_FAILED for any other return id.
        if (reason != null) {
            view.showProgress();
            // The reason goes as the failure's note, the return point picked before as its
            // reason; goods for the warehouse are taken there at once, as returnToStop sends.
            deliveryStore.get().updateDeliveryStatus(orderId, deliveryId, reason.getId(), returnId,
                    "RETURN_WELLARIA".equals(returnId) ? "RETURN_TO_WELLARIA_DONE" : "DROP_OFF_FAILED",
                    new Callback<NoOpResult>()
                            .setOnSuccessListener(v -> onReportSuccess())
                            .setOnFailureListener(this::onReportError));
        }
    }

    /**
     * Clearing the error state here lets a retry after an earlier failure leave no stale error on
     * screen.
     */
    private void onReportSuccess() {
        view.hideProgress();
        view.hideErrorState();
    }

    private void onReportError(Throwable error) {
        view.hideProgress();
        view.showErrorState(error);
    }
}
