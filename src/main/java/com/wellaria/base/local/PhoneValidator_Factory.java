/*
 * Builds PhoneValidator instances for Dagger: create() stores the Cache provider, and get()
 * fetches a Cache from it on each call and hands it to newInstance, so every get() returns a new
 * PhoneValidator.
 */
package com.wellaria.base.local;

import com.wellaria.base.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneValidator_Factory implements Factory<PhoneValidator> {
  private final Provider<Cache> cacheProvider;

  public PhoneValidator_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static PhoneValidator_Factory create(Provider<Cache> cacheProvider) {
    return new PhoneValidator_Factory(cacheProvider);
  }

  public static PhoneValidator newInstance(Cache cache) {
    return new PhoneValidator(cache);
  }

  @Override
  public PhoneValidator get() {
    return newInstance(cacheProvider.get());
  }
}
