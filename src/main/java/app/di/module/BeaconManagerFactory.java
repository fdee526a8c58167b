/*
 * Passes a Context to the static UIModule.provideBeaconManager and rejects a null result. The
 * class is abstract and defines no get(), so callers can use only the static method.
 */
package app.di.module;

import android.content.Context;

import org.altbeacon.beacon.BeaconManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BeaconManagerFactory implements Factory<BeaconManager> {
  public static BeaconManager provideBeaconManager(Context context) {
    return Preconditions.checkNotNull(UIModule.provideBeaconManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
