/*
 * Hands out the Facebook LoginManager through SystemModule.provideFacebookLoginManager, taking no
 * input beyond the module.
 */
package com.wellaria.base.provider.module;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideFacebookLoginManagerFactory implements Factory<LoginManager> {
  private final SystemModule module;

  public SystemModule_ProvideFacebookLoginManagerFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public LoginManager get() {
    return provideFacebookLoginManager(module);
  }

  public static SystemModule_ProvideFacebookLoginManagerFactory create(SystemModule module) {
    return new SystemModule_ProvideFacebookLoginManagerFactory(module);
  }

  public static LoginManager provideFacebookLoginManager(SystemModule instance) {
    // LoginManager.getInstance() is a shared singleton, so repeated get() calls return the same
    // object. A null would raise NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFacebookLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
