/*
 * Supplies the UI-thread Executor from SystemModule.provideUiThreadExecutor, needing only the
 * module.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class SystemModule_ProvideUiThreadExecutorFactory implements Factory<Executor> {
  private final SystemModule module;

  public SystemModule_ProvideUiThreadExecutorFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideUiThreadExecutor(module);
  }

  public static SystemModule_ProvideUiThreadExecutorFactory create(SystemModule module) {
    return new SystemModule_ProvideUiThreadExecutorFactory(module);
  }

  public static Executor provideUiThreadExecutor(SystemModule instance) {
    // Unlike the pool executor factory, each get() receives a new UiThreadExecutor from the
    // module. A null would raise NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUiThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
