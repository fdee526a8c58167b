/*
 * A single-instance enum factory that builds a new NewsProvider on every get call.
 */
package com.wellaria.base.news;

import dagger.internal.Factory;

public enum NewsProvider_Factory implements Factory<NewsProvider> {
  INSTANCE;

  @Override public NewsProvider get() {
    return new NewsProvider();
  }

  public static Factory<NewsProvider> create() {
    return INSTANCE;
  }
}
