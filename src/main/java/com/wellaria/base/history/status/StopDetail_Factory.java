/*
 * Builds StopDetail instances for Dagger: create() hands out one stateless factory, and each get()
 * returns a new StopDetail.
 */
package com.wellaria.base.history.status;

import dagger.internal.Factory;

/**
 * Builds a StopDetail, which needs nothing; the component scopes it.
 */
public final class StopDetail_Factory implements Factory<StopDetail> {
  private static final StopDetail_Factory INSTANCE = new StopDetail_Factory();

  @Override
  public StopDetail get() {
    return new StopDetail();
  }

  public static StopDetail_Factory create() {
    return INSTANCE;
  }
}
