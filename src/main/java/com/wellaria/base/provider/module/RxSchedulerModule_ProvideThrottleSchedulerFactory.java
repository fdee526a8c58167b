/*
 * Lets a Dagger component obtain the throttle Scheduler from RxSchedulerModule. get() runs the
 * static provideThrottleScheduler, which asks the module each time and rejects a null.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerModule_ProvideThrottleSchedulerFactory implements Factory<Scheduler> {
  private final RxSchedulerModule module;

  public RxSchedulerModule_ProvideThrottleSchedulerFactory(RxSchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideThrottleScheduler(module);
  }

  public static RxSchedulerModule_ProvideThrottleSchedulerFactory create(RxSchedulerModule module) {
    return new RxSchedulerModule_ProvideThrottleSchedulerFactory(module);
  }

  /**
   * Static, so it can be called without a factory; a null result becomes a NullPointerException
   * with the message below.
   */
  public static Scheduler provideThrottleScheduler(RxSchedulerModule instance) {
    return Preconditions.checkNotNull(instance.provideThrottleScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
