package app.di.factory;

import dagger.internal.Factory;

/**
 * Stateless singleton; every get call still returns a new main-thread scheduler.
 */
public final class StateFactory implements Factory<MainThreadScheduler> {
  private static final StateFactory instance = new StateFactory();

  public static StateFactory getInstance() {
    return instance;
  }

  @Override
  public MainThreadScheduler get() {
    return new MainThreadScheduler();
  }
}
