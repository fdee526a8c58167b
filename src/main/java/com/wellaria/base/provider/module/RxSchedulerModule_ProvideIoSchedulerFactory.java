/*
 * Lets a Dagger component obtain RxSchedulerModule's IO Scheduler. get() hands the stored module
 * to the static provideIoScheduler. That method asks the module on every call, keeps nothing, and
 * throws a NullPointerException if the module returns null.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final RxSchedulerModule module;

  public RxSchedulerModule_ProvideIoSchedulerFactory(RxSchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static RxSchedulerModule_ProvideIoSchedulerFactory create(RxSchedulerModule module) {
    return new RxSchedulerModule_ProvideIoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(RxSchedulerModule instance) {
    return Preconditions.checkNotNull(instance.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
