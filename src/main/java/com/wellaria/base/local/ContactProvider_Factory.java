/*
 * Builds ContactProvider instances for Dagger: create() keeps the Settings provider, and get()
 * asks it for Settings on each call and passes them to newInstance, which returns a new
 * ContactProvider. newInstance can also be called directly when Settings are already at hand.
 */
package com.wellaria.base.local;

import com.wellaria.base.city.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactProvider_Factory implements Factory<ContactProvider> {
  private final Provider<Settings> settingsProvider;

  public ContactProvider_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static ContactProvider_Factory create(Provider<Settings> settingsProvider) {
    return new ContactProvider_Factory(settingsProvider);
  }

  public static ContactProvider newInstance(Settings settings) {
    return new ContactProvider(settings);
  }

  @Override
  public ContactProvider get() {
    return newInstance(settingsProvider.get());
  }
}
