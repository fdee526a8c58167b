package app.di.inject;

import androidx.appcompat.app.AppCompatActivity;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.core.helper.SystemHelper;

import app.di.factory2.GlobalMessageHelper;
import dagger.Lazy;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * Static setters assign injected values directly to BaseFragment fields, so those fields must stay
 * non-private and visible from this package.
 */
public final class BaseActivityMembersInjector<V> implements MembersInjector<BaseFragment<V>> {


  /**
   * The field receives a Lazy, so the EventBus is not resolved until the fragment first uses it.
   */
  public static <V> void injectEventBus(BaseFragment<V> instance, Lazy<EventBus> bus) {
    instance.bus = bus;
  }

  public static <V> void injectLocale(BaseFragment<V> instance, Lazy<Locale> locale) {
    instance.locale = locale;
  }

  /**
   * The tracker is also Lazy, so building the analytics graph is deferred until first use.
   */
  public static <V> void injectCentralTracker(BaseFragment<V> instance,
      Lazy<ICentralTracker> tracker) {
    instance.tracker = tracker;
  }

  public static <V> void injectNotificationHelper(BaseFragment<V> instance,
      GlobalMessageHelper globalMessageHelper) {
    instance.globalMessageHelper = globalMessageHelper;
  }

  /**
   * The SystemHelper is assigned eagerly, unlike the Lazy fields above.
   */
  public static <V> void injectSystemHelper(BaseFragment<V> instance, SystemHelper systemHelper) {
    instance.systemHelper = systemHelper;
  }

  public static <V> void injectGoogleAnalyticsReporter(BaseFragment<V> instance,
      Lazy<GoogleAnalyticsReporter> analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  public static <V> void injectAppCompatActivity(BaseFragment<V> instance, AppCompatActivity appCompatActivity) {
    instance.appCompatActivity = appCompatActivity;
  }
}
