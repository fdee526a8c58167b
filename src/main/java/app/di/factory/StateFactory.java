package app.di.factory;

import dagger.internal.Factory;

/**
 * Stateless singleton; every get call still returns a new State.
 */
public final class StateFactory implements Factory<State> {
  private static final StateFactory instance = new StateFactory();

  public static StateFactory getInstance() {
    return instance;
  }

  @Override
  public State get() {
    return new State();
  }
}
