/*
 * Builds a DriverVerificationHandler from thirteen providers each time get is called. Seven of
 * them are passed as DoubleCheck.lazy wrappers and resolved only when the handler first uses them:
 * profile repository, training store, event bus, settings, preferences, app configuration and push
 * provider. The active order store, configuration presenter, String key, profile provider and both
 * schedulers are fetched at once inside get. The constructor and create only store the providers.
 */
package com.wellaria.app.request;

import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.arch.push.ImportantPushProvider;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.training.IDriverTrainingStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import app.di.factory2.ConfigurationPresenter;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class RequestConfirmationFactory implements Factory<DriverVerificationHandler> {
  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  private final Provider<IDriverTrainingStore> trainingStoreProvider;

  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AppPreference> preferenceProvider;

  private final Provider<AppConfiguration> configProvider;

  private final Provider<ActiveOrderStore> serviceProvider;

  private final Provider<ImportantPushProvider> pushProvider;

  private final Provider<ConfigurationPresenter> trackingProvider;

  /**
   * A plain String provider; its value is read on every get and passed tenth, between the
   * configuration presenter and the profile provider.
   */
  private final Provider<String> keyProvider;

  private final Provider<DriverProfileProvider> profileProvider;

  /**
   * The io scheduler goes before the main one. Both are Scheduler, so swapping them still compiles
   * but hands the handler the other scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public RequestConfirmationFactory(
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<IDriverTrainingStore> trainingStoreProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<Settings> settingsProvider, Provider<AppPreference> preferenceProvider,
      Provider<AppConfiguration> configProvider, Provider<ActiveOrderStore> serviceProvider,
      Provider<ImportantPushProvider> pushProvider, Provider<ConfigurationPresenter> trackingProvider,
      Provider<String> keyProvider, Provider<DriverProfileProvider> profileProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
    this.trainingStoreProvider = trainingStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
    this.preferenceProvider = preferenceProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.pushProvider = pushProvider;
    this.trackingProvider = trackingProvider;
    this.keyProvider = keyProvider;
    this.profileProvider = profileProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Argument order must match the DriverVerificationHandler constructor exactly, and lazy and
   * eager arguments are interleaved. For example, serviceProvider.get() is seventh, between the
   * lazy configuration and the lazy push provider.
   */
  @Override
  public DriverVerificationHandler get() {
    // If an eager provider throws, get fails before any handler exists; a lazy one fails only when
    // the handler first calls get on its wrapper.
    return new DriverVerificationHandler(DoubleCheck.lazy(driverProfileRepositoryProvider),
        DoubleCheck.lazy(trainingStoreProvider), DoubleCheck.lazy(eventBusProvider), DoubleCheck.lazy(settingsProvider),
        DoubleCheck.lazy(preferenceProvider), DoubleCheck.lazy(configProvider), serviceProvider.get(), DoubleCheck.lazy(pushProvider),
        trackingProvider.get(), keyProvider.get(), profileProvider.get(), ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }

  /**
   * Does the same as the constructor and takes the providers in the same thirteen-slot order,
   * ending with io then main.
   */
  public static RequestConfirmationFactory create(
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<IDriverTrainingStore> trainingStoreProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<Settings> settingsProvider, Provider<AppPreference> preferenceProvider,
      Provider<AppConfiguration> configProvider, Provider<ActiveOrderStore> serviceProvider,
      Provider<ImportantPushProvider> pushProvider, Provider<ConfigurationPresenter> trackingProvider,
      Provider<String> keyProvider, Provider<DriverProfileProvider> profileProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new RequestConfirmationFactory(driverProfileRepositoryProvider, trainingStoreProvider, eventBusProvider, settingsProvider, preferenceProvider, configProvider, serviceProvider, pushProvider, trackingProvider, keyProvider, profileProvider, ioSchedulerProvider, mainSchedulerProvider);
  }
}
