/*
 * Lists every home, request, history and detail screen this component injects: activities,
 * fragments and one dialog, each with its own inject overload. Java picks the overload by the
 * argument's declared type, so a new screen needs its own entry here.
 */
package app.di;

import com.wellaria.app.history.delivery.view.DeliveryDetailActivity;
import com.wellaria.app.history.delivery.view.DeliveryFailureActivity;
import com.wellaria.app.history.delivery.view.PurchaseDetailActivity;
import com.wellaria.app.history.order.pod.view.CollectSignatureActivity;
import com.wellaria.app.history.order.view.OrderDetailActivity;
import com.wellaria.app.history.order.view.OrderRateClientDialog;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailActivity;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailFragment;
import com.wellaria.app.request.multidelivery.MultiDeliveryDetailActivity;
import com.wellaria.app.request.order.view.OrderRequestDetailActivity;
import com.wellaria.app.request.order.view.OrderRequestDetailFragment;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.request.view.RequestListFragment;

/**
 * Component for the home screen and the request, history and detail screens it hosts.
 */
public interface HomeComponent {
  /**
   * An argument declared as a base type such as Activity matches none of these overloads and does
   * not compile, so callers pass the concrete screen type.
   */
  void inject(HomeActivity activity);

  void inject(RequestListFragment fragment);

  void inject(OrderRequestDetailFragment fragment);

  void inject(DeliveryRequestDetailFragment fragment);

  /**
   * Named with its full package instead of an import, as is the history list fragment further
   * down; both forms refer to the same class.
   */
  void inject(com.wellaria.app.request.multidelivery.MultiDeliveryDetailFragment fragment);

  void inject(DeliveryDetailActivity activity);

  void inject(DeliveryFailureActivity activity);

  void inject(DeliveryRequestDetailActivity activity);

  void inject(MultiDeliveryDetailActivity activity);

  void inject(OrderRequestDetailActivity activity);

  void inject(com.wellaria.app.history.view.HistoryListFragment fragment);

  void inject(OrderRateClientDialog dialog);

  void inject(CollectSignatureActivity activity);

  void inject(OrderDetailActivity activity);

  void inject(PurchaseDetailActivity activity);
}
