/*
 * Shared, dependency-free Dagger factory: instance returns the one static object, and get builds a
 * fresh MilestoneListMapper per call.
 */
package app.data.mapper;

import dagger.internal.Factory;

public final class MilestoneListMapperFactory implements Factory<MilestoneListMapper> {
  private static final MilestoneListMapperFactory INSTANCE = new MilestoneListMapperFactory();

  @Override
  public MilestoneListMapper get() {
    return new MilestoneListMapper();
  }

  public static MilestoneListMapperFactory instance() {
    return INSTANCE;
  }
}
