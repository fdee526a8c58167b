/*
 * Hands out the BluetoothAdapter from UIModule.provideBluetoothAdapter. The factory holds no
 * inputs, so create() always returns the one shared INSTANCE.
 */
package app.di.module;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;

public final class BluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private static final BluetoothAdapterFactory INSTANCE = new BluetoothAdapterFactory();

  @Override
  public BluetoothAdapter get() {
    return provideBluetoothAdapter();
  }

  public static BluetoothAdapterFactory create() {
    return INSTANCE;
  }

  /**
   * The result is not null-checked here, so whatever UIModule returns reaches the caller as is.
   */
  public static BluetoothAdapter provideBluetoothAdapter() {
    return UIModule.provideBluetoothAdapter();
  }
}
