package app.remote.kraken;

import com.wellaria.remote.mapper.RemoteFirebaseTokenMapper;
import com.wellaria.remote.service.api.ChatApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ChatRemoteImpl, combining an ChatApi with a RemoteFirebaseTokenMapper.
 */
public final class KrakenRepoFactory implements Factory<ChatRemoteImpl> {
  private final Provider<ChatApi> firstProvider;

  private final Provider<RemoteFirebaseTokenMapper> secondProvider;

  public KrakenRepoFactory(Provider<ChatApi> firstProvider,
      Provider<RemoteFirebaseTokenMapper> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static KrakenRepoFactory create(Provider<ChatApi> firstProvider,
      Provider<RemoteFirebaseTokenMapper> secondProvider) {
    return new KrakenRepoFactory(firstProvider, secondProvider);
  }

  @Override public ChatRemoteImpl get() {
    // Both dependencies are fetched per call and passed in constructor order: ChatApi first,
    // RemoteFirebaseTokenMapper second.
    return new ChatRemoteImpl(firstProvider.get(), secondProvider.get());
  }
}
