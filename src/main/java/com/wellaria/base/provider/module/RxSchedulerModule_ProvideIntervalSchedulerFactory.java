/*
 * Lets a Dagger component obtain the interval Scheduler from RxSchedulerModule. get() delegates to
 * the static provideIntervalScheduler, which asks the module on every call and rejects a null
 * result with a NullPointerException.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerModule_ProvideIntervalSchedulerFactory implements Factory<Scheduler> {
  private final RxSchedulerModule module;

  public RxSchedulerModule_ProvideIntervalSchedulerFactory(RxSchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIntervalScheduler(module);
  }

  /**
   * Equivalent to calling the constructor; the module is stored, not called, until get().
   */
  public static RxSchedulerModule_ProvideIntervalSchedulerFactory create(RxSchedulerModule module) {
    return new RxSchedulerModule_ProvideIntervalSchedulerFactory(module);
  }

  public static Scheduler provideIntervalScheduler(RxSchedulerModule instance) {
    return Preconditions.checkNotNull(instance.provideIntervalScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
