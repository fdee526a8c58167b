/*
 * Builds a BeaconListMapper for Dagger by resolving the stored BeaconMapper provider on each get
 * and passing the result to a new list mapper; create only wraps the provider.
 */
package app.data.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BeaconListMapperFactory implements Factory<BeaconListMapper> {
  private final Provider<BeaconMapper> beaconMapperProvider;

  public BeaconListMapperFactory(Provider<BeaconMapper> beaconMapperProvider) {
    this.beaconMapperProvider = beaconMapperProvider;
  }

  @Override
  public BeaconListMapper get() {
    return new BeaconListMapper(beaconMapperProvider.get());
  }

  public static BeaconListMapperFactory create(Provider<BeaconMapper> beaconMapperProvider) {
    return new BeaconListMapperFactory(beaconMapperProvider);
  }
}
