/*
 * Dagger factory with no inputs: instance returns one shared factory, and each get builds a new
 * BeaconMapper.
 */
package app.data.mapper;

import dagger.internal.Factory;

public final class BeaconMapperFactory implements Factory<BeaconMapper> {
  private static final BeaconMapperFactory INSTANCE = new BeaconMapperFactory();

  @Override
  public BeaconMapper get() {
    return new BeaconMapper();
  }

  public static BeaconMapperFactory instance() {
    return INSTANCE;
  }
}
