/*
 * Lets a courier pick a reason why a pickup failed and sends it to the remote delivery store.
 * with(Bundle) reads the city code, order id and delivery id. When the city and order are both
 * present, it shows that city's PICKUP_FAIL reasons from the cache map; otherwise the view is
 * asked to refresh. reportPickupFailure shows progress until the store answers, then shows either
 * the empty state or the error.
 */
package com.wellaria.app.history.presenter;

import android.os.Bundle;

import com.wellaria.app.history.delivery.view.ReasonSelectionView;
import com.wellaria.app.history.delivery.view.ReasonSelectionViewProxy;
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

public class PickupFailurePresenter extends
    AbstractPresenter<ReasonSelectionView, ReasonSelectionViewProxy> implements
    Initializable<Bundle> {

  /**
   * Caches keyed by city code. A city with no entry shows no reasons and does not refresh the
   * view.
   */
  private final Map<String, Cache> cachesByCity;
  private final Lazy<IDeliveryStore> deliveryStore;

  private String orderId;
  private String deliveryId;

  public PickupFailurePresenter(Map<String, Cache> cachesByCity,
      @Remote Lazy<IDeliveryStore> deliveryStore) {
    super(new ReasonSelectionViewProxy());
    this.cachesByCity = cachesByCity;
    this.deliveryStore = deliveryStore;
  }

  @Override
  public void with(Bundle bundle) {
    if (bundle != null) {
      String cityCode = bundle.getString("key_city");
      orderId = bundle.getString("key_order_id");
      // The delivery id may be null; it is only sent along with the report.
      deliveryId = bundle.getString("key_delivery_id");

      if (cityCode != null && orderId != null) {
        loadCache(cityCode);
        return;
      }
    }
    // Reached for a null bundle, or when the city code or order id is missing.
    view.refreshData();
  }

  public String getOrderId() {
    return orderId;
  }

  public void reportPickupFailure(Reason reason) {
    // A null reason sends nothing and shows no progress.
    if (reason != null) {
      view.showProgress();
      deliveryStore.get().reportPickupFailure(orderId, deliveryId, reason.getId(),
          new Callback<NoOpResult>()
              .setOnSuccessListener((b) -> onReportSuccess())
              .setOnFailureListener((e) -> onReportFailure(e)));
    }
  }

  private void loadCache(String cityCode) {
    final Cache cache = cachesByCity.get(cityCode);
    if (cache != null) {
      view.showReasons(cache.getLookup().getReason("PICKUP_FAIL"));
    }
  }

  private void onReportSuccess() {
    view.hideProgress();
    view.showReasonsEmpty();
  }

  private void onReportFailure(Throwable throwable) {
    view.hideProgress();
    view.showReasonError(throwable);
  }
}
