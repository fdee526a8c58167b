/*
 * Exposes the GoogleSignInApi entry point via SystemModule.provideGoogleSignInApi, with the module
 * as its only dependency.
 */
package com.wellaria.base.provider.module;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideGoogleSignInApiFactory implements Factory<GoogleSignInApi> {
  private final SystemModule module;

  public SystemModule_ProvideGoogleSignInApiFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public GoogleSignInApi get() {
    return provideGoogleSignInApi(module);
  }

  public static SystemModule_ProvideGoogleSignInApiFactory create(SystemModule module) {
    return new SystemModule_ProvideGoogleSignInApiFactory(module);
  }

  public static GoogleSignInApi provideGoogleSignInApi(SystemModule instance) {
    // The module returns the static Auth.GoogleSignInApi field, so every get() yields the same
    // object. A null becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGoogleSignInApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
