/*
 * Builds RemoteUserProfileStore instances for Dagger from three providers. Each get() creates a
 * new store and wraps every provider in its own DoubleCheck.lazy. As a result, each dependency is
 * fetched at most once per store, and only when that store first asks for it. The static create
 * method simply calls the constructor.
 */
package com.wellaria.base.profile.user;

import com.wellaria.base.user.UserProfileProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.wellaria.base.repository.ProfileApi;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class RemoteUserProfileStore_Factory implements Factory<RemoteUserProfileStore> {
  private final Provider<UserProfileProvider> providerProvider;
  private final Provider<ProfileApi> apiProvider;
  private final Provider<Gson> gsonProvider;

  public RemoteUserProfileStore_Factory(
      Provider<UserProfileProvider> providerProvider,
      Provider<ProfileApi> apiProvider,
      Provider<Gson> gsonProvider) {  
    // These null checks run only when the JVM has assertions enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteUserProfileStore get() {  
    return new RemoteUserProfileStore(  DoubleCheck.lazy(providerProvider),   DoubleCheck.lazy(apiProvider),   DoubleCheck.lazy(gsonProvider)     );
  }

  public static Factory<RemoteUserProfileStore> create(
      Provider<UserProfileProvider> providerProvider,
      Provider<ProfileApi> apiProvider,
      Provider<Gson> gsonProvider) {  
    return new RemoteUserProfileStore_Factory(providerProvider, apiProvider, gsonProvider);
  }
}
