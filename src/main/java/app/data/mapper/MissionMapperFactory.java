/*
 * Dagger factory without inputs; callers share the static instance, and get creates a new
 * MissionMapper on every call.
 */
package app.data.mapper;

import dagger.internal.Factory;

public final class MissionMapperFactory implements Factory<MissionMapper> {
  private static final MissionMapperFactory INSTANCE = new MissionMapperFactory();

  @Override
  public MissionMapper get() {
    return new MissionMapper();
  }

  public static MissionMapperFactory instance() {
    return INSTANCE;
  }
}
