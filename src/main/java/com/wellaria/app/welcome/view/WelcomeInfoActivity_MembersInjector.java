/*
 * Gives a WelcomeInfoActivity a Lazy handle to its Cache through the static injectCache setter.
 * The cache is not built during injection. DoubleCheck.lazy creates it on the first get() and
 * reuses it for that activity.
 */
package com.wellaria.app.welcome.view;

import com.wellaria.base.cache.Cache;

import dagger.Lazy;
import dagger.MembersInjector;

public final class WelcomeInfoActivity_MembersInjector implements MembersInjector<WelcomeInfoActivity> {
  private final javax.inject.Provider<Cache> cacheProvider;

  public WelcomeInfoActivity_MembersInjector(javax.inject.Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static WelcomeInfoActivity_MembersInjector create(javax.inject.Provider<Cache> cacheProvider) {
    return new WelcomeInfoActivity_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(WelcomeInfoActivity instance) {
    injectCache(instance, dagger.internal.DoubleCheck.lazy(cacheProvider));
  }

  public static void injectCache(WelcomeInfoActivity instance, Lazy<Cache> cache) {
    instance.cache = cache;
  }
}
