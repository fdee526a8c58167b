/*
 * Assigns the two injectable fields of an OrderRequestListView from providers passed to create or
 * the constructor. injectMembers resolves the view-model factory immediately but stores the
 * Bluetooth adapter as a Lazy, so the adapter provider is not consulted until the view first calls
 * get on it. The static inject methods write the package-visible fields directly and can be used
 * one at a time.
 */
package com.wellaria.app.request.order.view;

import android.bluetooth.BluetoothAdapter;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;

public final class BluetoothMembersInjector implements MembersInjector<OrderRequestListView> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final javax.inject.Provider<BluetoothAdapter> bluetoothAdapterProvider;

  public BluetoothMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  public static BluetoothMembersInjector create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    return new BluetoothMembersInjector(viewModelFactoryProvider, bluetoothAdapterProvider);
  }

  @Override
  public void injectMembers(OrderRequestListView instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy caches the first result, so repeated get calls on this Lazy return the same
    // adapter.
    injectBluetoothAdapter(instance, dagger.internal.DoubleCheck.lazy(bluetoothAdapterProvider));
  }


  public static void injectViewModelFactory(
      OrderRequestListView instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBluetoothAdapter(
      OrderRequestListView instance, Lazy<BluetoothAdapter> bluetoothAdapterProvider) {
    instance.bluetoothAdapter = bluetoothAdapterProvider;
  }
}
