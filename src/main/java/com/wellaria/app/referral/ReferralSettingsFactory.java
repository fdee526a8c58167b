/*
 * Wraps the Settings from its provider in a new ReferralConfig on every get call; the Settings is
 * fetched at that moment, not when the factory is built.
 */
package com.wellaria.app.referral;

import com.wellaria.base.city.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralSettingsFactory implements Factory<ReferralConfig> {
  private final Provider<Settings> settingsProvider;

  public ReferralSettingsFactory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ReferralConfig get() {
    return new ReferralConfig(settingsProvider.get());
  }

  public static ReferralSettingsFactory create(Provider<Settings> settingsProvider) {
    return new ReferralSettingsFactory(settingsProvider);
  }
}
