/*
 * Fills the injectable fields of an AbstractActivity from seven providers. injectMembers fetches
 * the system helper, the component provider and both message helpers at once. It stores the
 * locale, central tracker and event bus as lazy handles that resolve on first use. Each static
 * inject method writes exactly one field and can be called on its own. Two of the providers supply
 * the same GlobalMessageHelper type and feed the same field.
 */
package com.wellaria.arch.activity;

import app.di.factory2.GlobalMessageHelper;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.core.helper.SystemHelper;

import java.util.Locale;

public final class AbstractActivityInjector implements dagger.MembersInjector<AbstractActivity> {
  private final javax.inject.Provider<SystemHelper> systemHelperProvider;
  private final javax.inject.Provider<Locale> localeProvider;
  private final javax.inject.Provider<ICentralTracker> centralTrackerProvider;
  private final javax.inject.Provider<ComponentProvider> componentProviderProvider;
  /**
   * Supplies the same GlobalMessageHelper type as globalMessageHelperProvider, and
   * injectEventBusHelper writes its value into the same globalMessageHelper field.
   */
  private final javax.inject.Provider<GlobalMessageHelper> eventBusHelperProvider;
  private final javax.inject.Provider<GlobalMessageHelper> globalMessageHelperProvider;
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  public AbstractActivityInjector(javax.inject.Provider<SystemHelper> systemHelperProvider, javax.inject.Provider<Locale> localeProvider, javax.inject.Provider<ICentralTracker> centralTrackerProvider, javax.inject.Provider<ComponentProvider> componentProviderProvider, javax.inject.Provider<GlobalMessageHelper> eventBusHelperProvider, javax.inject.Provider<GlobalMessageHelper> globalMessageHelperProvider, javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.systemHelperProvider = systemHelperProvider;
    this.localeProvider = localeProvider;
    this.centralTrackerProvider = centralTrackerProvider;
    this.componentProviderProvider = componentProviderProvider;
    this.eventBusHelperProvider = eventBusHelperProvider;
    this.globalMessageHelperProvider = globalMessageHelperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static AbstractActivityInjector create(javax.inject.Provider<SystemHelper> systemHelperProvider, javax.inject.Provider<Locale> localeProvider, javax.inject.Provider<ICentralTracker> centralTrackerProvider, javax.inject.Provider<ComponentProvider> componentProviderProvider, javax.inject.Provider<GlobalMessageHelper> eventBusHelperProvider, javax.inject.Provider<GlobalMessageHelper> globalMessageHelperProvider, javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    return new AbstractActivityInjector(systemHelperProvider, localeProvider, centralTrackerProvider, componentProviderProvider, eventBusHelperProvider, globalMessageHelperProvider, eventBusProvider);
  }

  /**
   * Order matters for globalMessageHelper: both helper providers are called, and the later
   * injectGlobalMessageHelper overwrites what injectEventBusHelper stored. The field therefore
   * ends up holding globalMessageHelperProvider's value.
   */
  @Override
  public void injectMembers(AbstractActivity instance) {
    injectSystemHelper(instance, systemHelperProvider.get());
    // DoubleCheck.lazy defers the provider call until the activity first calls get() on the
    // handle, then returns that same instance on later calls.
    injectLocale(instance, dagger.internal.DoubleCheck.lazy(localeProvider));
    injectCentralTracker(instance, dagger.internal.DoubleCheck.lazy(centralTrackerProvider));
    injectComponentProvider(instance, componentProviderProvider.get());
    injectEventBusHelper(instance, eventBusHelperProvider.get());
    injectGlobalMessageHelper(instance, globalMessageHelperProvider.get());
    injectEventBus(instance, dagger.internal.DoubleCheck.lazy(eventBusProvider));
  }


  public static void injectSystemHelper(AbstractActivity instance,
      SystemHelper systemHelper) {
    instance.systemHelper = systemHelper;
  }


  public static void injectLocale(AbstractActivity instance,
      dagger.Lazy<Locale> locale) {
    instance.locale = locale;
  }


  public static void injectCentralTracker(AbstractActivity instance,
      dagger.Lazy<ICentralTracker> centralTracker) {
    instance.centralTracker = centralTracker;
  }


  public static void injectComponentProvider(AbstractActivity instance,
      ComponentProvider componentProvider) {
    instance.componentProvider = componentProvider;
  }


  /**
   * Writes globalMessageHelper, the same field as injectGlobalMessageHelper; when it is called
   * alone, its value is the one that stays.
   */
  public static void injectEventBusHelper(AbstractActivity instance,
      GlobalMessageHelper globalMessageHelper) {
    instance.globalMessageHelper = globalMessageHelper;
  }


  public static void injectGlobalMessageHelper(AbstractActivity instance,
      GlobalMessageHelper globalMessageHelper) {
    instance.globalMessageHelper = globalMessageHelper;
  }


  /**
   * Stores the lazy handle, not an EventBus; the bus is only obtained when the activity asks the
   * handle for it.
   */
  public static void injectEventBus(AbstractActivity instance,
      dagger.Lazy<org.greenrobot.eventbus.EventBus> eventBus) {
    instance.eventBus = eventBus;
  }
}
