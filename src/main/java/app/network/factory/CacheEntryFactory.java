/*
 * Builds a ChatRepository around the ChatRemoteDataStore taken from its provider on each get call;
 * RemoteClientFactory in this package produces that store type from a ChatRemote.
 */
package app.network.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheEntryFactory implements Factory<ChatRepository> {
  private final Provider<ChatRemoteDataStore> provider;

  public CacheEntryFactory(Provider<ChatRemoteDataStore> provider) {
    this.provider = provider;
  }

  public static CacheEntryFactory create(Provider<ChatRemoteDataStore> provider) {
    return new CacheEntryFactory(provider);
  }

  @Override public ChatRepository get() {
    return new ChatRepository(provider.get());
  }
}
