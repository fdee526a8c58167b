package app.remote.kraken;

import app.driver.remote.api.chat.ApiClient;
import app.remote.mapper.KrakenSession;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ChatRemoteImpl, combining an ApiClient with a KrakenSession.
 */
public final class KrakenRepoFactory implements Factory<ChatRemoteImpl> {
  private final Provider<ApiClient> firstProvider;

  private final Provider<KrakenSession> secondProvider;

  public KrakenRepoFactory(Provider<ApiClient> firstProvider,
      Provider<KrakenSession> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static KrakenRepoFactory create(Provider<ApiClient> firstProvider,
      Provider<KrakenSession> secondProvider) {
    return new KrakenRepoFactory(firstProvider, secondProvider);
  }

  @Override public ChatRemoteImpl get() {
    // Both dependencies are fetched per call and passed in constructor order: ApiClient first,
    // KrakenSession second.
    return new ChatRemoteImpl(firstProvider.get(), secondProvider.get());
  }
}
