/*
 * Dagger factory that builds a new HeartbeatManager on each get call. It draws on five providers:
 * a Scheduler, app preferences, an auth provider, a driver profile provider and the heartbeat API.
 * The constructor and create take the scheduler provider first, and get passes the values in that
 * same order, which must match the HeartbeatManager constructor.
 */
package com.wellaria.app.heartbeat;

import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.repository.HeartBeatApi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HeartBeatFactory implements Factory<HeartbeatManager> {
  private final Provider<AppPreference> appPreference;

  private final Provider<AuthProvider> authProvider;

  private final Provider<DriverProfileProvider> driverProfileProvider;

  private final Provider<HeartBeatApi> heartBeatApiProvider;

  /**
   * Provides the Scheduler that HeartbeatManager receives as its first argument.
   */
  private final Provider<Scheduler> scope;

  public HeartBeatFactory(Provider<Scheduler> scope,
      Provider<AppPreference> appPreference, Provider<AuthProvider> authProvider,
      Provider<DriverProfileProvider> driverProfileProvider,
      Provider<HeartBeatApi> heartBeatApiProvider) {
    this.scope = scope;
    this.appPreference = appPreference;
    this.authProvider = authProvider;
    this.driverProfileProvider = driverProfileProvider;
    this.heartBeatApiProvider = heartBeatApiProvider;
  }

  public static HeartBeatFactory create(Provider<Scheduler> scope,
      Provider<AppPreference> appPreference, Provider<AuthProvider> authProvider,
      Provider<DriverProfileProvider> driverProfileProvider,
      Provider<HeartBeatApi> heartBeatApiProvider) {
    return new HeartBeatFactory(scope, appPreference, authProvider, driverProfileProvider, heartBeatApiProvider);
  }

  @Override
  public HeartbeatManager get() {
    // All five providers are read on every call; this factory caches nothing.
    return new HeartbeatManager(scope.get(), appPreference.get(), authProvider.get(), driverProfileProvider.get(), heartBeatApiProvider.get());
  }
}
