/*
 * Builds a fresh EnvironmentManager on each get() call from three providers stored at
 * construction. The configuration manager and auth provider reach it as Dagger Lazy wrappers, so
 * neither is created until the manager first asks for it, while the component factory is resolved
 * at once.
 */
package app.di.factory2;

import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.config.ConfigurationManager;

import app.di.EnvironmentComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthPresenterFactory implements Factory<EnvironmentManager> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<IAuthProvider> authProviderProvider;

  private final Provider<EnvironmentComponent.Factory> authDependenciesProvider;

  public AuthPresenterFactory(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<IAuthProvider> authProviderProvider,
      Provider<EnvironmentComponent.Factory> authDependenciesProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.authProviderProvider = authProviderProvider;
    this.authDependenciesProvider = authDependenciesProvider;
  }

  public static AuthPresenterFactory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<IAuthProvider> authProviderProvider,
      Provider<EnvironmentComponent.Factory> authDependenciesProvider) {
    return new AuthPresenterFactory(configurationManagerProvider,
        authProviderProvider, authDependenciesProvider);
  }

  @Override
  public EnvironmentManager get() {
    // Each call wraps the providers in new Lazy instances, so a memoised value is shared only
    // within one EnvironmentManager and never across calls.
    return new EnvironmentManager(DoubleCheck.lazy(configurationManagerProvider),
        DoubleCheck.lazy(authProviderProvider), authDependenciesProvider.get());
  }
}
