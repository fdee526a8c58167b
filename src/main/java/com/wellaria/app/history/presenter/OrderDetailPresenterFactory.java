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

import h.c.d_2;
import h.c.e_2;

import java.util.Map;

import l.a.a;

import org.greenrobot.eventbus.c;

/**
 * Factory that builds a fresh OrderDetailPresenter on each get call.
 */
public final class OrderDetailPresenterFactory implements e_2<OrderDetailPresenter> {
  private final a<Context> contextProvider;

  private final a<ActiveOrderStore> serviceProvider;

  private final a<Map<String, Cache>> cachesProvider;

  private final a<IDeliveryStore> deliveryStoreProvider;

  private final a<c> eventBusProvider;

  private final a<ButtonDetail> buttonDetailProvider;

  private final a<Settings> settingsProvider;

  private final a<AppConfiguration> appConfigProvider;

  private final a<DriverProfileProvider> driverProfileProvider;

  private final a<AppPreference> appPreferenceProvider;

  private final a<ContactProvider> contactProvider;

  private final a<ConfigurationPresenter> featureProvider;

  private final a<RemoteConfig> remoteConfigProvider;

  /**
   * Supplies the appName constructor argument, which is upper-cased for tags and chat names.
   */
  private final a<String> stringProvider;

  public OrderDetailPresenterFactory(a<Context> contextProvider,
      a<ActiveOrderStore> serviceProvider, a<Map<String, Cache>> cachesProvider,
      a<IDeliveryStore> deliveryStoreProvider, a<c> eventBusProvider,
      a<ButtonDetail> buttonDetailProvider, a<Settings> settingsProvider,
      a<AppConfiguration> appConfigProvider,
      a<DriverProfileProvider> driverProfileProvider,
      a<AppPreference> appPreferenceProvider, a<ContactProvider> contactProvider,
      a<ConfigurationPresenter> featureProvider,
      a<RemoteConfig> remoteConfigProvider, a<String> stringProvider) {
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

  public static OrderDetailPresenterFactory create(a<Context> contextProvider,
      a<ActiveOrderStore> serviceProvider, a<Map<String, Cache>> cachesProvider,
      a<IDeliveryStore> deliveryStoreProvider, a<c> eventBusProvider,
      a<ButtonDetail> buttonDetailProvider, a<Settings> settingsProvider,
      a<AppConfiguration> appConfigProvider,
      a<DriverProfileProvider> driverProfileProvider,
      a<AppPreference> appPreferenceProvider, a<ContactProvider> contactProvider,
      a<ConfigurationPresenter> featureProvider,
      a<RemoteConfig> remoteConfigProvider, a<String> stringProvider) {
    return new OrderDetailPresenterFactory(contextProvider, serviceProvider, cachesProvider,
        deliveryStoreProvider, eventBusProvider, buttonDetailProvider, settingsProvider,
        appConfigProvider, driverProfileProvider, appPreferenceProvider, contactProvider,
        featureProvider, remoteConfigProvider, stringProvider);
  }

  /**
   * Context, store, caches, feature, config and name are resolved now; the rest are wrapped by
   * d_2.a into the lazy handles the presenter expects, so those are resolved only when used.
   */
  @Override
  public OrderDetailPresenter get() {
    return new OrderDetailPresenter(contextProvider.get(), serviceProvider.get(),
        cachesProvider.get(), d_2.a(deliveryStoreProvider),
        d_2.a(eventBusProvider), d_2.a(buttonDetailProvider),
        d_2.a(settingsProvider), d_2.a(appConfigProvider),
        d_2.a(driverProfileProvider), d_2.a(appPreferenceProvider),
        d_2.a(contactProvider), featureProvider.get(), remoteConfigProvider.get(),
        stringProvider.get());
  }
}
