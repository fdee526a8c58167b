/*
 * Builds a new OrderDetailPresenter on every get() call from twenty-nine injected providers,
 * following Dagger's Factory pattern. The constructor and the static create method only store the
 * providers, so no dependency is resolved until get() runs. Inside get(), some providers are
 * called at once and their objects are passed as instances. The others are wrapped with
 * DoubleCheck.lazy, so the presenter resolves each of them only when it first asks for it. The
 * order of arguments in get() must match the presenter constructor's parameter order exactly.
 */
package com.wellaria.app.history.detail;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.core.data.usecase.delivery.CreateDeliveries;
import app.di.factory2.ConfigurationPresenter;
import app.chat.GetFirebaseToken;
import app.driverorder.usecase.GetDriverOrder;
import app.driverorder.usecase.UpdateDriverOrderStatus;
import app.repository.driver.DisposeDelivery;
import app.repository.driver.GetDetectedBeacon;
import com.wellaria.app.factory.FirebaseChatHelper;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.push.ImportantPushProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.delivery.DeliveriesRepository;
import com.wellaria.base.history.IHistoryStore;
import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.core.helper.SystemHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The factory keeps no presenter: two get() calls give two separate presenters, and any sharing of
 * the objects inside them depends on how the supplied providers are scoped.
 */
public final class DeliveryDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  private final Provider<ActiveOrderStore> serviceProvider;

  private final Provider<PODStore> podStoreProvider;

  private final Provider<Map<String, Cache>> cacheMapProvider;

  private final Provider<ContactProvider> contactProvider;

  private final Provider<IHistoryStore> historyStoreProvider;

  /**
   * Has the same IHistoryStore type as historyStoreProvider, so the compiler cannot catch the two
   * being swapped; only their positions in the constructor, in create and in get() tell them
   * apart.
   */
  private final Provider<IHistoryStore> secondaryHistoryStoreProvider;

  private final Provider<LocationProvider> dataProviderSource;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImportantPushProvider> pushServiceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<DriverProfileProvider> driverProfileProviderSource;

  private final Provider<CreateDeliveries> paymentProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<GetDetectedBeacon> deviceProvider;

  private final Provider<DeliveriesRepository> deliveriesRepositoryProvider;

  private final Provider<FirebaseChatHelper> serviceHelperProvider;

  private final Provider<GetFirebaseToken> locationProvider;

  private final Provider<DisposeDelivery> geoProvider;

  private final Provider<GetDriverOrder> historyDataProvider;

  private final Provider<ConfigurationPresenter> networkProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Has the same Scheduler type as ioSchedulerProvider; as with the two history stores, only
   * argument position keeps the two schedulers apart.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<UpdateDriverOrderStatus> stopProvider;

  private final Provider<NTPHelper> ntpHelperProvider;

  /**
   * A plain String provider; which string it supplies is decided by the injection graph, not by
   * this class.
   */
  private final Provider<String> stringProvider;

  /**
   * Only assigns fields and never calls a provider, so building the factory cannot fail because a
   * dependency is not yet available.
   */
  public DeliveryDetailPresenterFactory(Provider<Context> contextProvider,
      Provider<SystemHelper> systemHelperProvider, Provider<ActiveOrderStore> serviceProvider,
      Provider<PODStore> podStoreProvider, Provider<Map<String, Cache>> cacheMapProvider,
      Provider<ContactProvider> contactProvider, Provider<IHistoryStore> historyStoreProvider,
      Provider<IHistoryStore> secondaryHistoryStoreProvider,
      Provider<LocationProvider> dataProviderSource, Provider<EventBus> eventBusProvider,
      Provider<ImportantPushProvider> pushServiceProvider, Provider<Settings> settingsProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<DriverProfileProvider> driverProfileProviderSource, Provider<CreateDeliveries> paymentProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider, Provider<GetDetectedBeacon> deviceProvider,
      Provider<DeliveriesRepository> deliveriesRepositoryProvider,
      Provider<FirebaseChatHelper> serviceHelperProvider,
      Provider<GetFirebaseToken> locationProvider, Provider<DisposeDelivery> geoProvider,
      Provider<GetDriverOrder> historyDataProvider, Provider<ConfigurationPresenter> networkProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<UpdateDriverOrderStatus> stopProvider, Provider<NTPHelper> ntpHelperProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.systemHelperProvider = systemHelperProvider;
    this.serviceProvider = serviceProvider;
    this.podStoreProvider = podStoreProvider;
    this.cacheMapProvider = cacheMapProvider;
    this.contactProvider = contactProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.secondaryHistoryStoreProvider = secondaryHistoryStoreProvider;
    this.dataProviderSource = dataProviderSource;
    this.eventBusProvider = eventBusProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.settingsProvider = settingsProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.driverProfileProviderSource = driverProfileProviderSource;
    this.paymentProvider = paymentProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.deviceProvider = deviceProvider;
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
    this.serviceHelperProvider = serviceHelperProvider;
    this.locationProvider = locationProvider;
    this.geoProvider = geoProvider;
    this.historyDataProvider = historyDataProvider;
    this.networkProvider = networkProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.stopProvider = stopProvider;
    this.ntpHelperProvider = ntpHelperProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * The first five providers and the last seven are called right away, so those objects exist
   * before the presenter constructor runs; the seventeen in between are handed over as Lazy
   * wrappers.
   */
  @Override
  public OrderDetailPresenter get() {
    // DoubleCheck.lazy gives a Lazy that calls its provider at most once, on the first Lazy.get(),
    // and then returns the cached object. For example, a presenter that never asks for the
    // Bluetooth adapter never triggers bluetoothAdapterProvider.get(). Any new argument must go at
    // the same position as in the presenter constructor, especially among parameters of the same
    // type.
    return new OrderDetailPresenter(contextProvider.get(), systemHelperProvider.get(), serviceProvider.get(), podStoreProvider.get(), cacheMapProvider.get(), DoubleCheck.lazy(contactProvider), DoubleCheck.lazy(historyStoreProvider), DoubleCheck.lazy(secondaryHistoryStoreProvider), DoubleCheck.lazy(dataProviderSource), DoubleCheck.lazy(eventBusProvider), DoubleCheck.lazy(pushServiceProvider), DoubleCheck.lazy(settingsProvider), DoubleCheck.lazy(appPreferenceProvider), DoubleCheck.lazy(appConfigurationProvider), DoubleCheck.lazy(driverProfileProviderSource), DoubleCheck.lazy(paymentProvider), DoubleCheck.lazy(bluetoothAdapterProvider), DoubleCheck.lazy(deviceProvider), DoubleCheck.lazy(deliveriesRepositoryProvider), DoubleCheck.lazy(serviceHelperProvider), DoubleCheck.lazy(locationProvider), DoubleCheck.lazy(geoProvider), historyDataProvider.get(), networkProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), stopProvider.get(), ntpHelperProvider.get(), stringProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and forwards them unchanged, so
   * callers can build the factory without calling new.
   */
  public static DeliveryDetailPresenterFactory create(Provider<Context> contextProvider,
      Provider<SystemHelper> systemHelperProvider, Provider<ActiveOrderStore> serviceProvider,
      Provider<PODStore> podStoreProvider, Provider<Map<String, Cache>> cacheMapProvider,
      Provider<ContactProvider> contactProvider, Provider<IHistoryStore> historyStoreProvider,
      Provider<IHistoryStore> secondaryHistoryStoreProvider,
      Provider<LocationProvider> dataProviderSource, Provider<EventBus> eventBusProvider,
      Provider<ImportantPushProvider> pushServiceProvider, Provider<Settings> settingsProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<DriverProfileProvider> driverProfileProviderSource, Provider<CreateDeliveries> paymentProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider, Provider<GetDetectedBeacon> deviceProvider,
      Provider<DeliveriesRepository> deliveriesRepositoryProvider,
      Provider<FirebaseChatHelper> serviceHelperProvider,
      Provider<GetFirebaseToken> locationProvider, Provider<DisposeDelivery> geoProvider,
      Provider<GetDriverOrder> historyDataProvider, Provider<ConfigurationPresenter> networkProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<UpdateDriverOrderStatus> stopProvider, Provider<NTPHelper> ntpHelperProvider,
      Provider<String> stringProvider) {
    return new DeliveryDetailPresenterFactory(contextProvider, systemHelperProvider, serviceProvider, podStoreProvider, cacheMapProvider, contactProvider, historyStoreProvider, secondaryHistoryStoreProvider, dataProviderSource, eventBusProvider, pushServiceProvider, settingsProvider, appPreferenceProvider, appConfigurationProvider, driverProfileProviderSource, paymentProvider, bluetoothAdapterProvider, deviceProvider, deliveriesRepositoryProvider, serviceHelperProvider, locationProvider, geoProvider, historyDataProvider, networkProvider, ioSchedulerProvider, mainSchedulerProvider, stopProvider, ntpHelperProvider, stringProvider);
  }
}
