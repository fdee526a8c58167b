package com.wellaria.app.history.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import org.robolectric.annotation.Config;

/**
 * The order rating's rules: the "other" reason is offered last, only a low rating (two or less)
 * sends the picked reason, and a failed save ends in FAIL with the error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderRatingRulesTest {

  private final List<Object[]> sent = new ArrayList<>();
  private RuntimeException failure;

  private final IOrderRatingStore store = (type, orderId, rating, reasonId, comment) -> {
    sent.add(new Object[]{type, orderId, rating, reasonId});
    return failure != null ? Single.error(failure)
        : Single.just(new RatingDataModel(orderId, rating, reasonId, comment));
  };

  private RateOrderViewModel viewModel() {
    RateOrderViewModel viewModel = new RateOrderViewModel(store, Schedulers.trampoline(), Schedulers.trampoline());
    viewModel.orderId = "o1";
    viewModel.setReasons(Arrays.asList(reason("OTHER_REASON"), reason("LATE"), reason("RUDE")));
    return viewModel;
  }

  @Test
  public void lowRatingSendsThePickedReasonWithOtherOfferedLast() {
    RateOrderViewModel viewModel = viewModel();
    List<Reason> reasons = viewModel.getReasons().getValue();
    assertEquals("LATE", reasons.get(0).getId());
    assertEquals("OTHER_REASON", reasons.get(2).getId());

    viewModel.setReasonIndex(2);
    viewModel.setRating(2);
    viewModel.submit();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Arrays.asList("driver-orders", "o1", 2, "OTHER_REASON"), Arrays.asList(sent.get(0)));
    assertEquals(LoadState.SUCCESS, viewModel.getNetworkProgressStatus().getValue());
    assertEquals("OTHER_REASON", viewModel.getSuccessRespStatus().getValue().getReasonId());
  }

  @Test
  public void higherRatingSendsNoReasonAndAFailedSaveEndsInFail() {
    failure = new IllegalStateException("offline");
    RateOrderViewModel viewModel = viewModel();
    viewModel.getApiError().observeForever(error -> { });
    viewModel.setReasonIndex(1);
    viewModel.setRating(3);
    viewModel.submit();
    shadowOf(Looper.getMainLooper()).idle();

    assertNull(sent.get(0)[3]);
    assertEquals(LoadState.FAIL, viewModel.getNetworkProgressStatus().getValue());
    assertEquals(failure, viewModel.getApiError().getValue());
  }

  private static Reason reason(String id) {
    return new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + id + "\"}", Reason.class);
  }
}
