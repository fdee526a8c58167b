/*
 * Hands the dependency graph one shared factory instance. Each get() still builds a fresh mapper,
 * whose constructor takes no arguments.
 */
package com.wellaria.base.driverreferral;

import dagger.internal.Factory;

/**
 * Builds a MasterStudentDriversMapper, which needs nothing.
 */
public final class MasterStudentDriversMapper_Factory implements Factory<MasterStudentDriversMapper> {
  private static final MasterStudentDriversMapper_Factory INSTANCE = new MasterStudentDriversMapper_Factory();

  @Override
  public MasterStudentDriversMapper get() {
    return new MasterStudentDriversMapper();
  }

  public static MasterStudentDriversMapper_Factory create() {
    return INSTANCE;
  }
}
