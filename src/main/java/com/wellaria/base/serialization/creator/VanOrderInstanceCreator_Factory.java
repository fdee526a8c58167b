/*
 * Dagger factory that asks the AppConfiguration provider at each get() and builds a new creator
 * around the answer. create() only wraps the provider, and newInstance builds a creator from a
 * configuration already at hand. Nothing is kept between calls.
 */
package com.wellaria.base.serialization.creator;

import com.wellaria.base.config.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VanOrderInstanceCreator_Factory implements Factory<VanOrderInstanceCreator> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  public VanOrderInstanceCreator_Factory(Provider<AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static VanOrderInstanceCreator_Factory create(
      Provider<AppConfiguration> appConfigurationProvider) {
    return new VanOrderInstanceCreator_Factory(appConfigurationProvider);
  }

  public static VanOrderInstanceCreator newInstance(AppConfiguration appConfiguration) {
    return new VanOrderInstanceCreator(appConfiguration);
  }

  @Override
  public VanOrderInstanceCreator get() {
    return newInstance(appConfigurationProvider.get());
  }
}
