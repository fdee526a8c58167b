/*
 * Lets a Dagger component obtain the Scheduler that RxSchedulerModule's provideAndroidScheduler
 * method returns. get() goes through the static provideAndroidScheduler, which asks the module
 * each time and turns a null into a NullPointerException.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerModule_ProvideAndroidSchedulerFactory implements Factory<Scheduler> {
  private final RxSchedulerModule module;

  public RxSchedulerModule_ProvideAndroidSchedulerFactory(RxSchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideAndroidScheduler(module);
  }

  public static RxSchedulerModule_ProvideAndroidSchedulerFactory create(RxSchedulerModule module) {
    return new RxSchedulerModule_ProvideAndroidSchedulerFactory(module);
  }

  /**
   * Static, so it can be called without a factory; the result is not kept.
   */
  public static Scheduler provideAndroidScheduler(RxSchedulerModule instance) {
    return Preconditions.checkNotNull(instance.provideAndroidScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
