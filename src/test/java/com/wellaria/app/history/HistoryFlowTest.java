package com.wellaria.app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.history.delivery.view.DeliveryDetailActivity;
import com.wellaria.app.history.delivery.view.StopDetailActivity;
import com.wellaria.app.history.order.pod.view.CollectSignatureActivity;
import com.wellaria.app.history.order.view.OrderDetailActivity;
import com.wellaria.app.history.view.HistoryListAdapter;
import com.wellaria.app.history.view.HistoryTabFragment;
import com.wellaria.app.launcher.view.LauncherActivity;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.order.OrderRequest;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import sun.misc.Unsafe;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The driver's orders through the real App and the backend stand-in (orders seeded as taken by
 * driver d1, one per test): an order worked through pick-up and delivery on its detail screen,
 * its signed proof of delivery, a route stop's delivery done or failed, and the history tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HistoryFlowTest.HostApp.class)
public class HistoryFlowTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  @Test
  public void orderDetailMovesTheOrderThroughPickupAndDelivery() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    signIn(app);
    FragmentActivity screen = Robolectric.buildActivity(OrderDetailActivity.class,
        new Intent(app, OrderDetailActivity.class).putExtra("key_order_id", "o1101")).setup().get();
    View pickedUp = screen.findViewById(R.id.btnPickedUp);
    View complete = screen.findViewById(R.id.btnComplete);
    waitFor(() -> pickedUp.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, complete.getVisibility());

    pickedUp.performClick();
    waitFor(() -> complete.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, pickedUp.getVisibility());

    complete.performClick();
    waitFor(() -> screen.findViewById(R.id.vgRating).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, complete.getVisibility());
  }

  @Test
  public void aSignedProofOfDeliveryIsSentWithTheCompletion() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    signIn(app);
    FragmentActivity screen = Robolectric.buildActivity(OrderDetailActivity.class,
        new Intent(app, OrderDetailActivity.class).putExtra("key_order_id", "o1102")).setup().get();
    View pickedUp = screen.findViewById(R.id.btnPickedUp);
    View complete = screen.findViewById(R.id.btnComplete);
    waitFor(() -> pickedUp.getVisibility() == View.VISIBLE);
    pickedUp.performClick();
    waitFor(() -> complete.getVisibility() == View.VISIBLE);
    complete.performClick();

    Intent signing = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(CollectSignatureActivity.class.getName(), signing.getComponent().getClassName());
    Activity pad = Robolectric.buildActivity(CollectSignatureActivity.class, signing).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ((SignaturePad) pad.findViewById(R.id.signaturePad)).setSignatureBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
    pad.findViewById(hk.nornefen.app.driver2.R.id.btnConfirm).performClick();
    waitFor(pad::isFinishing);
    shadowOf(screen).receiveResult(signing, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    waitFor(() -> screen.findViewById(R.id.vgRating).getVisibility() == View.VISIBLE);
    assertTrue(backend("orders/o1102").contains("\"podDetails\":{\"signedBy\":\"Mak Ling\"}"));
  }

  @Test
  public void aRouteStopsDeliveryIsDeliveredOrFailsAndGoesBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    signIn(app);
    FragmentActivity stop = openStop(app, "o1103", 1);
    View delivered = stop.findViewById(R.id.btnDelivered);
    waitFor(() -> delivered.getVisibility() == View.VISIBLE);
    delivered.performClick();
    confirm(stop, "_dialog_delivery_confirmation");
    waitFor(() -> backend("routes/o1103").contains("\"status\":\"DROP_OFF_DONE\""));

    FragmentActivity failing = openStop(app, "o1104", 1);
    View failed = failing.findViewById(R.id.btnDeliveryFail);
    waitFor(() -> failed.getVisibility() == View.VISIBLE);
    failed.performClick();
    confirm(failing, "_tag_confirm_delivery_failure_dialog");
    waitFor(() -> backend("routes/o1104").contains("\"status\":\"DROP_OFF_FAILED\",\"remarks\":\"RETURN_SENDER\""));
  }

  /** The route's detail screen, then the stop's screen as a tap on the stop's row opens it. */
  private static FragmentActivity openStop(Application app, String routeId, int index) throws Exception {
    FragmentActivity route = Robolectric.buildActivity(DeliveryDetailActivity.class,
        new Intent(app, DeliveryDetailActivity.class).putExtra("key_order_id", routeId)).setup().get();
    ViewGroup stops = route.findViewById(R.id.vgRoutes);
    waitFor(() -> stops.getChildCount() > 0 && ((ViewGroup) stops.getChildAt(0)).getChildCount() == 3);
    ((ViewGroup) stops.getChildAt(0)).getChildAt(index).performClick();
    Intent stopIntent = shadowOf(route).getNextStartedActivityForResult().intent;
    return Robolectric.buildActivity(StopDetailActivity.class, stopIntent).setup().get();
  }

  /** The stop screen's dialog of that tag, confirmed. */
  private static void confirm(FragmentActivity stop, String tag) throws Exception {
    Fragment screen = stop.getSupportFragmentManager().getFragments().get(0);
    waitFor(() -> screen.getChildFragmentManager().findFragmentByTag(tag) != null);
    shadowOf(Looper.getMainLooper()).idle();
    ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag(tag))
        .requireDialog().findViewById(R.id.btnConfirm).performClick();
  }

  /** What the backend stand-in holds now, as driver d1 reads it. */
  private static String backend(String path) {
    try {
      HttpURLConnection connection = (HttpURLConnection)
          new URL(System.getProperty(ApiConfiguration.API_URL) + path).openConnection();
      connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
          .encodeToString((StartRunner.DRIVER_PHONE + ":" + StartRunner.DRIVER_PASSWORD).getBytes()));
      try (InputStream in = connection.getInputStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  @Test
  public void historyTabsShowTheDriversPastOrdersFromTheBackend() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    signIn(app);
    FragmentActivity home = Robolectric.buildActivity(HomeActivity.class,
        new Intent(app, HomeActivity.class).putExtra("key_target_fragment", "GO_TO_ORDERS")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    HistoryTabFragment tabs = (HistoryTabFragment) home.getSupportFragmentManager().findFragmentByTag("GO_TO_ORDERS");
    tabs.showCompletedTab();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = tabs.getChildFragmentManager().findFragmentByTag("HistoryCompletedFragment").getView().findViewById(R.id.orderList);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    List<String> shown = new ArrayList<>();
    for (OrderRequest order : ((HistoryListAdapter) list.getAdapter()).getItems()) {
      shown.add(order.getOrderId());
    }
    assertTrue(shown.toString(), shown.containsAll(Arrays.asList("o0902", "o0901")));
    assertTrue(shown.toString(), shown.indexOf("o0902") < shown.indexOf("o0901"));
    assertTrue(shown.toString(), !shown.contains("o1103") && !shown.contains("o1001"));
  }

  /** The launcher's first start (it syncs the settings, then routes on), then driver d1 signs in. */
  private static void signIn(Application app) throws Exception {
    Activity launcher = Robolectric.buildActivity(LauncherActivity.class,
        app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
    StartRunner.signIn(app);
  }

  /**
   * The installed App. On the host (Dalvik) Retrofit answers its calls on the main thread, on the
   * JVM on OkHttp's threads, where the screens may not touch their views: while the App runs,
   * Retrofit's platform is its Android one, as on the host; after each test the JVM one again.
   */
  public static class HostApp extends StartRunner.InstalledApp {
    @Override
    public void onCreate() {
      hostRetrofit(true);
      super.onCreate();
    }
  }

  private static Object jvmPlatform;

  @After
  public void jvmRetrofit() {
    hostRetrofit(false);
  }

  private static void hostRetrofit(boolean android) {
    try {
      Field platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
      platform.setAccessible(true);
      Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
      theUnsafe.setAccessible(true);
      Unsafe unsafe = (Unsafe) theUnsafe.get(null);
      Object value = jvmPlatform;
      if (android) {
        jvmPlatform = jvmPlatform == null ? platform.get(null) : jvmPlatform;
        Constructor<?> host = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        host.setAccessible(true);
        value = host.newInstance();
      }
      if (value != null) {
        unsafe.putObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform), value);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (!condition.getAsBoolean()) {
        Thread.sleep(50);
      }
    }
    assertTrue("in time", condition.getAsBoolean());
  }
}
