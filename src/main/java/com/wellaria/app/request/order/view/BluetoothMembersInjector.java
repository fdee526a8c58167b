package com.wellaria.app.request.order.view;

import android.bluetooth.BluetoothAdapter;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injects an OrderRequestListView despite the Bluetooth name.
 */
public final class BluetoothMembersInjector implements MembersInjector<OrderRequestListView> {

  public static void injectViewModelFactory(
      OrderRequestListView instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The adapter is kept as a provider, so it is fetched only when the view calls get().
   */
  public static void injectBluetoothAdapter(
      OrderRequestListView instance, Lazy<BluetoothAdapter> bluetoothAdapterProvider) {
    instance.bluetoothAdapter = bluetoothAdapterProvider;
  }
}
