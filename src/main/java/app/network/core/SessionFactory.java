/*
 * Dagger factory with no inputs: one shared instance, returned by getInstance and holding no
 * state, creates a new DefaultInteractor on each get.
 */
package app.network.core;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<DefaultInteractor> {
  private static final SessionFactory INSTANCE = new SessionFactory();

  public static SessionFactory getInstance() {
    return INSTANCE;
  }

  @Override public DefaultInteractor get() {
    return new DefaultInteractor();
  }
}
