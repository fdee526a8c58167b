/*
 * Opens the multi-delivery request detail directly from an intent carrying seed order o1002, for a
 * driver signed in against the test backend. It then checks two things: the backend logged a
 * successful fetch of that order, and the screen's list holds nine rows once laid out.
 * startBackend runs once for the class, so the backend is serving before sign-in and the screen's
 * fetch.
 */
package com.wellaria.app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.request.multidelivery.MultiDeliveryDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The multi-delivery request detail through the real App and the backend stand-in. The request
 * list opens only the order and route details, so the host starts it with the request's id as
 * the other request details take it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartRunner.InstalledApp.class)
public class MultiDeliveryJobsTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  @Test
  public void aMultiDeliveryRequestShowsItsRowsAndLoadsItsOrder() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    StartRunner.signIn(app);
    // Seed o1002 is an open request with two deliveries (three stops).
    FragmentActivity screen = Robolectric.buildActivity(MultiDeliveryDetailActivity.class,
        new Intent(app, MultiDeliveryDetailActivity.class).putExtra("key_order_id", "o1002")).setup().get();
    // The check polls the backend's request log rather than the screen, because the loaded order
    // isn't drawn anywhere. The log entry must begin with method, path and a 200 status.
    assertTrue(StartRunner.waitFor(() -> StartRunner.backend().requests().stream()
        .anyMatch(r -> r.startsWith("GET /v3/driver-orders/o1002 200"))));

    // Its rows, as the screen lays them out (the loaded order itself only goes to the log): the
    // price, the order summary, the stops and the remarks.
    RecyclerView rows = screen.findViewById(R.id.rvRequestDetail);
    // A RecyclerView binds no child views until it is measured and laid out. The fixed size gives
    // it room to create rows, which the child-count check below depends on.
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 1080, 1920);
    // The adapter count covers every row, laid out or not, while the child count only proves some
    // rows were bound.
    assertEquals(9, rows.getAdapter().getItemCount());
    assertTrue(rows.getChildCount() > 0);
  }
}
