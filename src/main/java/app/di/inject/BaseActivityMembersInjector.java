/*
 * Fills the injectable fields of a BaseFragment after it has been constructed, drawing each value
 * from one of seven providers supplied at construction. injectMembers resolves the providers and
 * hands each value to a static setter that writes one field; the setters are public, so single
 * fields can also be injected directly. Event bus, locale, tracker and analytics reporter are
 * stored as Lazy handles, while the message helper, system helper and activity are resolved
 * immediately. The fields are written directly, so they must not be read before injectMembers has
 * run.
 */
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
 * The type parameter V is only carried through to BaseFragment<V>; the injector itself does
 * nothing with it.
 */
public final class BaseActivityMembersInjector<V> implements MembersInjector<BaseFragment<V>> {
  private final javax.inject.Provider<EventBus> busProvider;
  private final javax.inject.Provider<Locale> localeProvider;
  private final javax.inject.Provider<ICentralTracker> trackerProvider;
  private final javax.inject.Provider<GlobalMessageHelper> globalMessageHelperProvider;
  private final javax.inject.Provider<SystemHelper> systemHelperProvider;
  private final javax.inject.Provider<GoogleAnalyticsReporter> analyticsReporterProvider;
  private final javax.inject.Provider<AppCompatActivity> appCompatActivityProvider;

  public BaseActivityMembersInjector(javax.inject.Provider<EventBus> busProvider, javax.inject.Provider<Locale> localeProvider, javax.inject.Provider<ICentralTracker> trackerProvider, javax.inject.Provider<GlobalMessageHelper> globalMessageHelperProvider, javax.inject.Provider<SystemHelper> systemHelperProvider, javax.inject.Provider<GoogleAnalyticsReporter> analyticsReporterProvider, javax.inject.Provider<AppCompatActivity> appCompatActivityProvider) {
    this.busProvider = busProvider;
    this.localeProvider = localeProvider;
    this.trackerProvider = trackerProvider;
    this.globalMessageHelperProvider = globalMessageHelperProvider;
    this.systemHelperProvider = systemHelperProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  public static <V> BaseActivityMembersInjector<V> create(javax.inject.Provider<EventBus> busProvider, javax.inject.Provider<Locale> localeProvider, javax.inject.Provider<ICentralTracker> trackerProvider, javax.inject.Provider<GlobalMessageHelper> globalMessageHelperProvider, javax.inject.Provider<SystemHelper> systemHelperProvider, javax.inject.Provider<GoogleAnalyticsReporter> analyticsReporterProvider, javax.inject.Provider<AppCompatActivity> appCompatActivityProvider) {
    return new BaseActivityMembersInjector<>(busProvider, localeProvider, trackerProvider, globalMessageHelperProvider, systemHelperProvider, analyticsReporterProvider, appCompatActivityProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V> instance) {
    // Each Lazy is new per call, so every fragment instance caches its own bus, locale, tracker
    // and reporter on first access rather than sharing one wrapper.
    injectEventBus(instance, dagger.internal.DoubleCheck.lazy(busProvider));
    injectLocale(instance, dagger.internal.DoubleCheck.lazy(localeProvider));
    injectCentralTracker(instance, dagger.internal.DoubleCheck.lazy(trackerProvider));
    // These three providers are called here, during injection, so any failure in creating them
    // surfaces now rather than on first use.
    injectNotificationHelper(instance, globalMessageHelperProvider.get());
    injectSystemHelper(instance, systemHelperProvider.get());
    injectGoogleAnalyticsReporter(instance, dagger.internal.DoubleCheck.lazy(analyticsReporterProvider));
    injectAppCompatActivity(instance, appCompatActivityProvider.get());
  }

  /**
   * Each setter below overwrites its field whenever it is called, so calling one twice keeps only
   * the last value.
   */
  public static <V> void injectEventBus(BaseFragment<V> instance, Lazy<EventBus> bus) {
    instance.bus = bus;
  }

  public static <V> void injectLocale(BaseFragment<V> instance, Lazy<Locale> locale) {
    instance.locale = locale;
  }

  public static <V> void injectCentralTracker(BaseFragment<V> instance,
      Lazy<ICentralTracker> tracker) {
    instance.tracker = tracker;
  }

  public static <V> void injectNotificationHelper(BaseFragment<V> instance,
      GlobalMessageHelper globalMessageHelper) {
    instance.globalMessageHelper = globalMessageHelper;
  }

  public static <V> void injectSystemHelper(BaseFragment<V> instance, SystemHelper systemHelper) {
    instance.systemHelper = systemHelper;
  }

  public static <V> void injectGoogleAnalyticsReporter(BaseFragment<V> instance,
      Lazy<GoogleAnalyticsReporter> analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  /**
   * The activity is stored as a plain reference, not a Lazy, so it must already exist when the
   * fragment is injected.
   */
  public static <V> void injectAppCompatActivity(BaseFragment<V> instance, AppCompatActivity appCompatActivity) {
    instance.appCompatActivity = appCompatActivity;
  }
}
