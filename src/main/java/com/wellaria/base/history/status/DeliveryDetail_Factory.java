/*
 * Builds DeliveryDetail instances for Dagger: create() always returns the same stateless factory,
 * and each get() makes a new DeliveryDetail.
 */
package com.wellaria.base.history.status;

import dagger.internal.Factory;

/**
 * Builds a DeliveryDetail, which needs nothing; the component scopes it.
 */
public final class DeliveryDetail_Factory implements Factory<DeliveryDetail> {
  private static final DeliveryDetail_Factory INSTANCE = new DeliveryDetail_Factory();

  @Override
  public DeliveryDetail get() {
    return new DeliveryDetail();
  }

  public static DeliveryDetail_Factory create() {
    return INSTANCE;
  }
}
