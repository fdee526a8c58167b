/*
 * Builds LocalUserProfileStore instances for Dagger. Each get() returns a new store whose provider
 * is wrapped in DoubleCheck.lazy, so the store fetches the UserProfileProvider once, on its first
 * use, and reuses it afterwards.
 */
package com.wellaria.base.profile.user;

import com.wellaria.base.user.UserProfileProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalUserProfileStore_Factory implements Factory<LocalUserProfileStore> {
  private final Provider<UserProfileProvider> providerProvider;

  public LocalUserProfileStore_Factory(Provider<UserProfileProvider> providerProvider) {  
    // This null check runs only when the JVM has assertions enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public LocalUserProfileStore get() {  
    return new LocalUserProfileStore(  DoubleCheck.lazy(providerProvider)     );
  }

  public static Factory<LocalUserProfileStore> create(Provider<UserProfileProvider> providerProvider) {  
    return new LocalUserProfileStore_Factory(providerProvider);
  }
}
