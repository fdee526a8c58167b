/*
 * Lets a Dagger component obtain the Scheduler from RxSchedulerModule's
 * provideComputationScheduler. get() passes the stored module to the static method of the same
 * name. That method calls the module anew on every use and throws a NullPointerException if the
 * module returns null.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  private final RxSchedulerModule module;

  public RxSchedulerModule_ProvideComputationSchedulerFactory(RxSchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideComputationScheduler(module);
  }

  public static RxSchedulerModule_ProvideComputationSchedulerFactory create(RxSchedulerModule module) {
    return new RxSchedulerModule_ProvideComputationSchedulerFactory(module);
  }

  public static Scheduler provideComputationScheduler(RxSchedulerModule instance) {
    return Preconditions.checkNotNull(instance.provideComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
