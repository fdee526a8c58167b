/*
 * Builds ButtonDetail instances for Dagger: create() returns one shared stateless factory, and
 * every get() makes a new ButtonDetail.
 */
package com.wellaria.base.history.status;

import dagger.internal.Factory;

/**
 * Builds a ButtonDetail, which needs nothing; the component scopes it.
 */
public final class ButtonDetail_Factory implements Factory<ButtonDetail> {
  private static final ButtonDetail_Factory INSTANCE = new ButtonDetail_Factory();

  @Override
  public ButtonDetail get() {
    return new ButtonDetail();
  }

  public static ButtonDetail_Factory create() {
    return INSTANCE;
  }
}
