/*
 * Builds OrderDetailPresenter instances for the injection graph from one provider per constructor
 * argument. The constructor and create only store the providers, so nothing is resolved until get
 * runs. No presenter is cached: each get builds a new one with its own view proxy.
 */
package com.wellaria.app.history.presenter;

import android.content.Context;

import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.history.status.ButtonDetail;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.profile.driver.DriverProfileProvider;

import app.di.factory2.ConfigurationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the ActiveOrderStore passed straight to the presenter's base.
   */
  private final Provider<ActiveOrderStore> serviceProvider;

  private final Provider<Map<String, Cache>> cachesProvider;

  private final Provider<IDeliveryStore> deliveryStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Wrapped lazily in get; the presenter calls it for the detail status, cancellability and the
   * state it derives.
   */
  private final Provider<ButtonDetail> buttonDetailProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<DriverProfileProvider> driverProfileProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  /**
   * Although wrapped lazily in get, the presenter's constructor calls get on it at once, so it is
   * resolved while the presenter is being built.
   */
  private final Provider<ContactProvider> contactProvider;

  /**
   * Supplies the ConfigurationPresenter that the presenter uses only to answer isChatAvailable.
   */
  private final Provider<ConfigurationPresenter> featureProvider;

  /**
   * Supplies the remote config from which the presenter reads GENESYS_URL.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Supplies the app name that the presenter upper-cases into the Genesys chat name.
   */
  private final Provider<String> stringProvider;

  /**
   * Stores each provider without calling it; the argument order matches create and the presenter's
   * constructor.
   */
  public OrderDetailPresenterFactory(Provider<Context> contextProvider,
      Provider<ActiveOrderStore> serviceProvider, Provider<Map<String, Cache>> cachesProvider,
      Provider<IDeliveryStore> deliveryStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ButtonDetail> buttonDetailProvider, Provider<Settings> settingsProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<DriverProfileProvider> driverProfileProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<ContactProvider> contactProvider,
      Provider<ConfigurationPresenter> featureProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.cachesProvider = cachesProvider;
    this.deliveryStoreProvider = deliveryStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.buttonDetailProvider = buttonDetailProvider;
    this.settingsProvider = settingsProvider;
    this.appConfigProvider = appConfigProvider;
    this.driverProfileProvider = driverProfileProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.contactProvider = contactProvider;
    this.featureProvider = featureProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Static shorthand for the constructor, taking the same fourteen providers in the same order.
   */
  public static OrderDetailPresenterFactory create(Provider<Context> contextProvider,
      Provider<ActiveOrderStore> serviceProvider, Provider<Map<String, Cache>> cachesProvider,
      Provider<IDeliveryStore> deliveryStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<ButtonDetail> buttonDetailProvider, Provider<Settings> settingsProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<DriverProfileProvider> driverProfileProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<ContactProvider> contactProvider,
      Provider<ConfigurationPresenter> featureProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<String> stringProvider) {
    return new OrderDetailPresenterFactory(contextProvider, serviceProvider, cachesProvider,
        deliveryStoreProvider, eventBusProvider, buttonDetailProvider, settingsProvider,
        appConfigProvider, driverProfileProvider, appPreferenceProvider, contactProvider,
        featureProvider, remoteConfigProvider, stringProvider);
  }

  /**
   * Context, store, caches, feature, config and name are resolved now; the rest are wrapped by
   * DoubleCheck.lazy into the lazy handles the presenter expects, so those are resolved only when used.
   */
  @Override
  public OrderDetailPresenter get() {
    // Each DoubleCheck.lazy wrapper is made per call, so two presenters do not share the instances
    // resolved through them.
    return new OrderDetailPresenter(contextProvider.get(), serviceProvider.get(),
        cachesProvider.get(), DoubleCheck.lazy(deliveryStoreProvider),
        DoubleCheck.lazy(eventBusProvider), DoubleCheck.lazy(buttonDetailProvider),
        DoubleCheck.lazy(settingsProvider), DoubleCheck.lazy(appConfigProvider),
        DoubleCheck.lazy(driverProfileProvider), DoubleCheck.lazy(appPreferenceProvider),
        DoubleCheck.lazy(contactProvider), featureProvider.get(), remoteConfigProvider.get(),
        stringProvider.get());
  }
}
