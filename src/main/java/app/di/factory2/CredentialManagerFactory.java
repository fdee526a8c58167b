/*
 * Produces a new UserSession on each get() call. It hands the session the logged-in component
 * factory, resolved immediately, and the credential store wrapped as a Lazy, so the store provider
 * is not touched until the session first reads it.
 */
package app.di.factory2;

import com.wellaria.base.auth.ICredentialStore;

import app.di.LoggedInUserComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CredentialManagerFactory implements Factory<UserSession> {
  private final Provider<LoggedInUserComponent.Factory> credentialDependenciesProvider;

  private final Provider<ICredentialStore> credentialStoreProvider;

  public CredentialManagerFactory(
      Provider<LoggedInUserComponent.Factory> credentialDependenciesProvider,
      Provider<ICredentialStore> credentialStoreProvider) {
    this.credentialDependenciesProvider = credentialDependenciesProvider;
    this.credentialStoreProvider = credentialStoreProvider;
  }

  public static CredentialManagerFactory create(
      Provider<LoggedInUserComponent.Factory> credentialDependenciesProvider,
      Provider<ICredentialStore> credentialStoreProvider) {
    return new CredentialManagerFactory(credentialDependenciesProvider, credentialStoreProvider);
  }

  @Override
  public UserSession get() {
    // A fresh Lazy per call means each UserSession caches its own store reference after first
    // access instead of sharing one.
    return new UserSession(credentialDependenciesProvider.get(),
        DoubleCheck.lazy(credentialStoreProvider));
  }
}
