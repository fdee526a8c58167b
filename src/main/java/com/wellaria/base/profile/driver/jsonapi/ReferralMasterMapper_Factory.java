/*
 * Dagger factory for the argument-free ReferralMasterMapper. create() always returns the one
 * shared factory, but each get() still builds a new mapper.
 */
package com.wellaria.base.profile.driver.jsonapi;

import dagger.internal.Factory;

public final class ReferralMasterMapper_Factory implements Factory<ReferralMasterMapper> {
  private static final ReferralMasterMapper_Factory INSTANCE = new ReferralMasterMapper_Factory();

  @Override
  public ReferralMasterMapper get() {
    return new ReferralMasterMapper();
  }

  public static ReferralMasterMapper_Factory create() {
    return INSTANCE;
  }
}
