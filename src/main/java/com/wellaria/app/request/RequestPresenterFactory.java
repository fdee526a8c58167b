/*
 * Creates a RequestListPresenter from seventeen providers on each get call. The context, request
 * store, location provider, both schedulers and the displacement tutorial provider are resolved
 * right away. The other eleven go in as DoubleCheck.lazy wrappers that call their provider only
 * when the presenter first asks. The wrappers are made inside get, so each presenter gets its own
 * set, and cached values are not shared unless a provider itself returns a shared instance.
 */
package com.wellaria.app.request;

import android.content.Context;

import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.push.NotificationCenter;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.order.ActiveOrderInfoStore;
import com.wellaria.base.pickup.IRequestsStore;
import com.wellaria.base.pickup.PickupDisplacementTutorialProvider;
import com.wellaria.base.pickup.PickupSortingTutorialProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.wellaria.arch.request.RequestStore;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class RequestPresenterFactory implements Factory<RequestListPresenter> {
  /**
   * The Context is fetched on every get and passed first to the presenter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RequestStore> resourceProvider;

  private final Provider<LocationProvider> archServiceProvider;

  private final Provider<AppPreference> preferenceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<HeartbeatManager> heartbeatProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<IRequestsStore> requestsStoreProvider;

  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final Provider<NotificationCenter> pushProvider;

  private final Provider<DriverProfileRepository> profileRepositoryProvider;

  private final Provider<ActiveOrderInfoStore> activeOrderProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * The sorting tutorial provider is wrapped lazily, unlike the displacement tutorial provider
   * below, which is resolved during get.
   */
  private final Provider<PickupSortingTutorialProvider> sortingTutorialProvider;

  private final Provider<PickupDisplacementTutorialProvider> displacementTutorialProvider;

  /**
   * Passed last and wrapped lazily, so the RequestSortingHelper is created only when the presenter
   * first needs it.
   */
  private final Provider<RequestSortingHelper> requestProvider;

  public RequestPresenterFactory(
      Provider<Context> contextProvider,
      Provider<RequestStore> resourceProvider,
      Provider<LocationProvider> archServiceProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<Settings> settingsProvider,
      Provider<HeartbeatManager> heartbeatProvider,
      Provider<Cache> cacheProvider,
      Provider<IRequestsStore> requestsStoreProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<NotificationCenter> pushProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<ActiveOrderInfoStore> activeOrderProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<PickupSortingTutorialProvider> sortingTutorialProvider,
      Provider<PickupDisplacementTutorialProvider> displacementTutorialProvider,
      Provider<RequestSortingHelper> requestProvider) {
    // Only stores the providers; none of them is called until get.
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.archServiceProvider = archServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.settingsProvider = settingsProvider;
    this.heartbeatProvider = heartbeatProvider;
    this.cacheProvider = cacheProvider;
    this.requestsStoreProvider = requestsStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.pushProvider = pushProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.activeOrderProvider = activeOrderProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.sortingTutorialProvider = sortingTutorialProvider;
    this.displacementTutorialProvider = displacementTutorialProvider;
    this.requestProvider = requestProvider;
  }

  /**
   * If one of the six eager providers throws, get fails before the presenter is built.
   */
  @Override
  public RequestListPresenter get() {
    // Order must match the RequestListPresenter constructor. Eager values are at positions one,
    // two, three, thirteen, fourteen and sixteen. The schedulers at thirteen (io) and fourteen
    // (main) share a type, so the compiler cannot catch them being swapped.
    return new RequestListPresenter(
        contextProvider.get(),
        resourceProvider.get(),
        archServiceProvider.get(),
        DoubleCheck.lazy(preferenceProvider),
        DoubleCheck.lazy(settingsProvider),
        DoubleCheck.lazy(heartbeatProvider),
        DoubleCheck.lazy(cacheProvider),
        DoubleCheck.lazy(requestsStoreProvider),
        DoubleCheck.lazy(eventBusProvider),
        DoubleCheck.lazy(pushProvider),
        DoubleCheck.lazy(profileRepositoryProvider),
        DoubleCheck.lazy(activeOrderProvider),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        DoubleCheck.lazy(sortingTutorialProvider),
        displacementTutorialProvider.get(),
        DoubleCheck.lazy(requestProvider));
  }

  /**
   * Does the same as the constructor and takes the providers in the order the fields are declared.
   */
  public static RequestPresenterFactory create(
      Provider<Context> contextProvider,
      Provider<RequestStore> resourceProvider,
      Provider<LocationProvider> archServiceProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<Settings> settingsProvider,
      Provider<HeartbeatManager> heartbeatProvider,
      Provider<Cache> cacheProvider,
      Provider<IRequestsStore> requestsStoreProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<NotificationCenter> pushProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<ActiveOrderInfoStore> activeOrderProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<PickupSortingTutorialProvider> sortingTutorialProvider,
      Provider<PickupDisplacementTutorialProvider> displacementTutorialProvider,
      Provider<RequestSortingHelper> requestProvider) {
    return new RequestPresenterFactory(contextProvider, resourceProvider, archServiceProvider, preferenceProvider, settingsProvider, heartbeatProvider, cacheProvider, requestsStoreProvider, eventBusProvider, pushProvider, profileRepositoryProvider, activeOrderProvider, ioSchedulerProvider, mainSchedulerProvider, sortingTutorialProvider, displacementTutorialProvider, requestProvider);
  }
}
