package com.wellaria.app.request.order.view;

import android.bluetooth.BluetoothAdapter;

import androidx.lifecycle.ViewModelProvider;

import h.a;
import h.b;

/**
 * Injects an OrderRequestListView despite the Bluetooth name.
 */
public final class BluetoothMembersInjector implements b<OrderRequestListView> {

  public static void injectViewModelFactory(
      OrderRequestListView instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The adapter is kept as a provider, so it is fetched only when the view calls get().
   */
  public static void injectBluetoothAdapter(
      OrderRequestListView instance, a<BluetoothAdapter> bluetoothAdapterProvider) {
    instance.bluetoothAdapter = bluetoothAdapterProvider;
  }
}
