/*
 * Supplies the background Executor from SystemModule.provideThreadPoolExecutor, needing only the
 * module.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class SystemModule_ProvideThreadPoolExecutorFactory implements Factory<Executor> {
  private final SystemModule module;

  public SystemModule_ProvideThreadPoolExecutorFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideThreadPoolExecutor(module);
  }

  public static SystemModule_ProvideThreadPoolExecutorFactory create(SystemModule module) {
    return new SystemModule_ProvideThreadPoolExecutorFactory(module);
  }

  public static Executor provideThreadPoolExecutor(SystemModule instance) {
    // The module returns the shared AsyncTask.THREAD_POOL_EXECUTOR, so every get() yields the same
    // executor. A null would raise NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideThreadPoolExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
