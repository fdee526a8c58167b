/*
 * Dagger factory that builds a new DeliveryDetailPresenter on each get() call. Context, Settings
 * and ActiveOrderStore are taken from their providers straight away. The store, event bus and the
 * three detail helpers are wrapped with DoubleCheck.lazy, so each is resolved only on its first
 * get() and then cached for that presenter. Each presenter gets its own Lazy wrappers, so the
 * cached values are not shared between presenters. The constructor takes its arguments in the same
 * order that get() passes them.
 */
package com.wellaria.app.history.presenter;

import android.content.Context;

import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.city.Settings;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.history.status.ButtonDetail;
import com.wellaria.base.history.status.DeliveryDetail;
import com.wellaria.base.history.status.StopDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeliveryDetailPresenterFactory implements Factory<DeliveryDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ActiveOrderStore> serviceProvider;

  private final Provider<IDeliveryStore> deliveryStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DeliveryDetail> deliveryDetailProvider;

  private final Provider<StopDetail> stopDetailProvider;

  private final Provider<ButtonDetail> buttonDetailProvider;

  public DeliveryDetailPresenterFactory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<ActiveOrderStore> serviceProvider,
      Provider<IDeliveryStore> deliveryStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<DeliveryDetail> deliveryDetailProvider, Provider<StopDetail> stopDetailProvider,
      Provider<ButtonDetail> buttonDetailProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.serviceProvider = serviceProvider;
    this.deliveryStoreProvider = deliveryStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.deliveryDetailProvider = deliveryDetailProvider;
    this.stopDetailProvider = stopDetailProvider;
    this.buttonDetailProvider = buttonDetailProvider;
  }

  /**
   * Static entry point; it does the same as the constructor.
   */
  public static DeliveryDetailPresenterFactory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<ActiveOrderStore> serviceProvider,
      Provider<IDeliveryStore> deliveryStoreProvider, Provider<EventBus> eventBusProvider,
      Provider<DeliveryDetail> deliveryDetailProvider, Provider<StopDetail> stopDetailProvider,
      Provider<ButtonDetail> buttonDetailProvider) {
    return new DeliveryDetailPresenterFactory(contextProvider, settingsProvider, serviceProvider,
        deliveryStoreProvider, eventBusProvider, deliveryDetailProvider, stopDetailProvider,
        buttonDetailProvider);
  }

  @Override
  public DeliveryDetailPresenter get() {
    // The argument order must match the DeliveryDetailPresenter constructor. Swapping two lazies
    // of different types fails to compile, but swapping the first three eager values of the same
    // kind would not.
    return new DeliveryDetailPresenter(contextProvider.get(), settingsProvider.get(),
        serviceProvider.get(),  DoubleCheck.lazy(deliveryStoreProvider), DoubleCheck.lazy(eventBusProvider), DoubleCheck.lazy(deliveryDetailProvider), DoubleCheck.lazy(stopDetailProvider), DoubleCheck.lazy(buttonDetailProvider));
  }
}
