/*
 * Drives RateOrderViewModel and OrderDetailPresenter over hand-made collaborators that record what
 * would be sent. The rating store is a lambda that logs each call and answers with failure when
 * that is set, otherwise with a RatingDataModel echoing the request. Trampoline schedulers make
 * each submit run on the calling thread, and idling the main looper settles the posted LiveData
 * values. orderDetail wires the presenter to a proxy history store that hands back one parsed
 * order and a proxy view that notes each navigation, so every action is checked by the
 * OrderStatusAttributes it gives the delivery API.
 */
package com.wellaria.app.history.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.driverorder.usecase.UpdateDriverOrderStatus;
import app.model.OrderStatusAttributes;
import app.repository.DeliveryStatusApi;

import com.google.android.gms.location.LocationServices;
import com.wellaria.app.history.detail.OrderDetailPresenter;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.history.IHistoryStore;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.order.VanOrder;
import com.wellaria.core.helper.SystemHelper;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Collections;

import app.di.factory.LoadState;

import com.google.gson.Gson;
import com.wellaria.base.cache.Reason;
import com.wellaria.base.orderrating.IOrderRatingStore;
import com.wellaria.base.orderrating.RatingDataModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The order detail's rules: each action sends the order's next state (picked up: ON_GOING,
 * complete: COMPLETED, with the signed proof first where the order asks for one); the order
 * rating's: the "other" reason is offered last, only a low rating (two or less) sends the picked
 * reason, and a failed save ends in FAIL with the error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderDetailRulesTest {

  /**
   * Each entry holds type, order ID, rating and reason ID in that order, and the tests compare it
   * by position; the comment is not kept.
   */
  private final List<Object[]> sent = new ArrayList<>();
  /**
   * Null unless a test sets it before submit, in which case every save the store answers fails
   * with this exception.
   */
  private RuntimeException failure;

  private final IOrderRatingStore store = (type, orderId, rating, reasonId, comment) -> {
    sent.add(new Object[]{type, orderId, rating, reasonId});
    return failure != null ? Single.error(failure)
        : Single.just(new RatingDataModel(orderId, rating, reasonId, comment));
  };

  private RateOrderViewModel viewModel() {
    // Both scheduler arguments are trampoline, so the save and its result handling run inside
    // submit.
    RateOrderViewModel viewModel = new RateOrderViewModel(store, Schedulers.trampoline(), Schedulers.trampoline());
    viewModel.orderId = "o1";
    // OTHER_REASON is passed first here so the test can see that getReasons moves it to the end.
    viewModel.setReasons(Arrays.asList(reason("OTHER_REASON"), reason("LATE"), reason("RUDE")));
    return viewModel;
  }

  @Test
  public void lowRatingSendsThePickedReasonWithOtherOfferedLast() {
    RateOrderViewModel viewModel = viewModel();
    List<Reason> reasons = viewModel.getReasons().getValue();
    assertEquals("LATE", reasons.get(0).getId());
    assertEquals("OTHER_REASON", reasons.get(2).getId());

    // In the reordered list (LATE, then RUDE, then OTHER_REASON) index 2 is OTHER_REASON, not the
    // RUDE it would be in the order given to setReasons.
    viewModel.setReasonIndex(2);
    viewModel.setRating(2);
    viewModel.submit();
    // Delivers any values posted to the main looper before the LiveData below are read.
    shadowOf(Looper.getMainLooper()).idle();

    // A rating of 2 is still low, so the picked reason ID travels with it under the driver-orders
    // type.
    assertEquals(Arrays.asList("driver-orders", "o1", 2, "OTHER_REASON"), Arrays.asList(sent.get(0)));
    assertEquals(LoadState.SUCCESS, viewModel.getNetworkProgressStatus().getValue());
    assertEquals("OTHER_REASON", viewModel.getSuccessRespStatus().getValue().getReasonId());
  }

  @Test
  public void higherRatingSendsNoReasonAndAFailedSaveEndsInFail() {
    failure = new IllegalStateException("offline");
    RateOrderViewModel viewModel = viewModel();
    // The error LiveData gets an observer before the failing submit; its value is read after the
    // looper is idled.
    viewModel.getApiError().observeForever(error -> { });
    // Reason index 1 is picked, but a rating of 3 is above two, so the store must receive no
    // reason.
    viewModel.setReasonIndex(1);
    viewModel.setRating(3);
    viewModel.submit();
    shadowOf(Looper.getMainLooper()).idle();

    // Position 3 of the recorded call is the reason ID.
    assertNull(sent.get(0)[3]);
    assertEquals(LoadState.FAIL, viewModel.getNetworkProgressStatus().getValue());
    // The very exception the store raised reaches getApiError.
    assertEquals(failure, viewModel.getApiError().getValue());
  }

  @Test
  public void eachActionSendsTheNextStateAndASignedProofGoesFirstWhereAsked() throws Exception {
    // This local list shadows the rating field and collects the attributes the fake API receives.
    List<OrderStatusAttributes> sent = new ArrayList<>();
    List<String> screens = new ArrayList<>();
    // An empty deliveryAttrs array means completing asks for no signature.
    OrderDetailPresenter plain = orderDetail(order("[]"), sent, screens);
    // requestOngoingLocation sends ON_GOING; startProofOfArrival then sends COMPLETED with no
    // signature attached.
    plain.requestOngoingLocation();
    plain.startProofOfArrival();
    assertEquals("ON_GOING", sent.get(0).getStatus());
    assertEquals("COMPLETED", sent.get(1).getStatus());
    assertNull(sent.get(1).getAttributeSignature());

    sent.clear();
    // With POD in deliveryAttrs, startProofOfArrival opens the signature screen instead of sending
    // anything.
    OrderDetailPresenter signed = orderDetail(order("[\"POD\"]"), sent, screens);
    signed.startProofOfArrival();
    // Each entry is the request code, the order UID and the recipient, joined by the view proxy
    // below.
    assertEquals(Collections.singletonList("1009 o1 Mak Ling"), screens);
    assertTrue(sent.isEmpty());
    // A cancelled result under the same request code 1009 sends nothing.
    signed.handleResult(1009, Activity.RESULT_CANCELED, new Intent());
    assertTrue(sent.isEmpty());

    // A real file is written because the result only carries its path, and the uploaded image is
    // built from its contents.
    File signature = File.createTempFile("signature", ".txt");
    Files.write(signature.toPath(), "signed".getBytes());
    // An OK result carrying the signer, time, position and file path leads to a single COMPLETED
    // update holding the signature.
    signed.handleResult(1009, Activity.RESULT_OK, new Intent().putExtra("orderId", "o1")
        .putExtra("signedBy", "Mak Ling").putExtra("signedAt", 1_700_000_000L)
        .putExtra("signedLat", 22.3).putExtra("signedLng", 114.16)
        .putExtra("signaturePath", signature.getPath()));
    assertEquals("COMPLETED", sent.get(0).getStatus());
    assertEquals("Mak Ling", sent.get(0).getAttributeSignature().getSignedBy());
    // The image goes as Base64, as the program's other uploads send theirs.
    assertEquals("c2lnbmVk", sent.get(0).getAttributeSignature().getImage());
  }

  /** A picked-up-pending order o1 to Mak Ling; deliveryAttrs as the server sends them. */
  private static VanOrder order(String deliveryAttrs) {
    // deliveryAttrs is spliced raw into the JSON, so it must be a JSON array literal.
    VanOrder order = new Gson().fromJson("{\"id\":\"o1\",\"ref\":\"o1\",\"deliveryAttrs\":" + deliveryAttrs + "}", VanOrder.class);
    order.setOrderStatus("in_process");
    order.setLocations(Collections.singletonList(new Gson().fromJson(
        "{\"address\":\"1 Austin Road West\",\"recipient\":{\"name\":\"Mak Ling\"}}", com.wellaria.base.order.LocationDetail.class)));
    return order;
  }

  /**
   * The presenter as the graph builds it, over the given order (as the local store has it); the
   * order's status changes are recorded, not sent, and the screens it opens are noted.
   */
  private static OrderDetailPresenter orderDetail(VanOrder order, List<OrderStatusAttributes> sent, List<String> screens) {
    Context context = RuntimeEnvironment.getApplication();
    Settings settings = new Settings(new Gson().fromJson("{}", City.class), new Gson().fromJson("{}", Country.class));
    // Both calls return Single.never, so no reply ever arrives; updateDeliveryStatus only records
    // the attributes it is given.
    DeliveryStatusApi api = new DeliveryStatusApi() {
      @Override public Single<app.model.DriverOrder> loadDeliveryStatus(String id) {
        return Single.never();
      }

      @Override public Single<app.model.DriverOrder> updateDeliveryStatus(String id, String type, OrderStatusAttributes attributes) {
        sent.add(attributes);
        return Single.never();
      }
    };
    // Every IHistoryStore method returns null; getDetail also calls its third argument back at
    // once with the order, so a detail load finishes synchronously.
    IHistoryStore local = (IHistoryStore) Proxy.newProxyInstance(IHistoryStore.class.getClassLoader(),
        new Class<?>[] {IHistoryStore.class}, (proxy, method, args) -> {
          if (method.getName().equals("getDetail")) {
            ((com.wellaria.base.callbacks.Callback<VanOrder>) args[2]).onSuccess(order);
          }
          return null;
        });
    LocationProvider location = new LocationProvider(context, LocationServices.getFusedLocationProviderClient(context));
    // The ActiveOrderStore is built over nulls with refresh overridden to do nothing; the status
    // use case runs on the recording API with trampoline scheduling.
    OrderDetailPresenter presenter = new OrderDetailPresenter(context, new SystemHelper(context),
        new ActiveOrderStore(null, null, null, null) {
          @Override public void refresh() { }
        }, null, Collections.emptyMap(), () -> new ContactProvider(settings), () -> local, () -> local,
        () -> location, null, null, () -> settings, null, null, null, null, null, null, null, null, null, null, null,
        new app.di.factory2.ConfigurationPresenter(new com.wellaria.base.config.ConfigurationManager(
            context, "hk.nornefen.app.driver2", 856, "856", "driver", "SEA", "test", null, false)), Schedulers.trampoline(), Schedulers.trampoline(),
        new UpdateDriverOrderStatus(api, Schedulers::trampoline), null, "key");
    // The view proxy returns null for every call and records navigateToScreen, whose first
    // argument is the extras Bundle and whose second is the request code.
    presenter.attach((OrderDetailView) Proxy.newProxyInstance(OrderDetailView.class.getClassLoader(),
        new Class<?>[] {OrderDetailView.class}, (proxy, method, args) -> {
          if (method.getName().equals("navigateToScreen")) {
            Bundle extras = (Bundle) args[0];
            screens.add(args[1] + " " + extras.getString("key_order_uid") + " " + extras.getString("key_recipient"));
          }
          return null;
        }));
    // key_order_id is o1, the same ID the parsed order carries.
    Bundle args = new Bundle();
    args.putString("key_order_id", "o1");
    presenter.with(args);
    return presenter;
  }

  private static Reason reason(String id) {
    // The reason's name is set to its ID; the tests only read the ID.
    return new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + id + "\"}", Reason.class);
  }
}
