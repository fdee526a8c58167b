/*
 * Supplies UserProfileProvider instances. Having no dependencies, one shared factory serves every
 * create call, while each get() still builds a new provider.
 */
package com.wellaria.base.user;

import dagger.internal.Factory;

public final class UserProfileProvider_Factory implements Factory<UserProfileProvider> {
  private static final UserProfileProvider_Factory INSTANCE = new UserProfileProvider_Factory();

  public static UserProfileProvider_Factory create() {
    return INSTANCE;
  }

  public static UserProfileProvider newInstance() {
    return new UserProfileProvider();
  }

  @Override
  public UserProfileProvider get() {
    return newInstance();
  }
}
