/*
 * Dependency-free Dagger factory exposed through a single static instance; each get call returns a
 * new MissionListMapper.
 */
package app.data.mapper;

import dagger.internal.Factory;

public final class MissionListMapperFactory implements Factory<MissionListMapper> {
  private static final MissionListMapperFactory INSTANCE = new MissionListMapperFactory();

  @Override
  public MissionListMapper get() {
    return new MissionListMapper();
  }

  public static MissionListMapperFactory instance() {
    return INSTANCE;
  }
}
