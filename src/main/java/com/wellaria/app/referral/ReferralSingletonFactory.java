/*
 * One shared, stateless factory instance; each get still returns a new ReferralState, so only the
 * factory is shared.
 */
package com.wellaria.app.referral;

import dagger.internal.Factory;

public final class ReferralSingletonFactory implements Factory<ReferralState> {
  private static final ReferralSingletonFactory INSTANCE = new ReferralSingletonFactory();

  @Override
  public ReferralState get() {
    return new ReferralState();
  }

  public static ReferralSingletonFactory getInstance() {
    return INSTANCE;
  }
}
