package com.wellaria.app.welcome.view;

import com.wellaria.base.cache.Cache;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Cache is Lazy, so it is resolved on first use.
 */
public final class WelcomeInfoActivity_MembersInjector implements MembersInjector<WelcomeInfoActivity> {
  public static void injectCache(WelcomeInfoActivity instance, Lazy<Cache> cache) {
    instance.cache = cache;
  }
}
