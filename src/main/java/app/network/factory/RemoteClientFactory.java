/*
 * Builds a ChatRemoteDataStore from the ChatRemote its provider returns, one per get call, giving
 * the store type that CacheEntryFactory passes on to ChatRepository.
 */
package app.network.factory;

import datasource.ChatRemote;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteClientFactory implements Factory<ChatRemoteDataStore> {
  private final Provider<ChatRemote> provider;

  public RemoteClientFactory(Provider<ChatRemote> provider) {
    this.provider = provider;
  }

  public static RemoteClientFactory create(Provider<ChatRemote> provider) {
    return new RemoteClientFactory(provider);
  }

  @Override public ChatRemoteDataStore get() {
    return new ChatRemoteDataStore(provider.get());
  }
}
