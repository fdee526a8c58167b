/*
 * Builds GetFirebaseToken objects for Dagger by pulling a DeliveryDetailApi and a
 * PostExecutionThread from two injected providers each time get is called, so the factory holds
 * only the providers and never a built instance.
 */
package app.chat;

import domain.executor.PostExecutionThread;
import app.repository.DeliveryDetailApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileRepoFactory implements Factory<GetFirebaseToken> {
  private final Provider<DeliveryDetailApi> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  public ProfileRepoFactory(Provider<DeliveryDetailApi> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ProfileRepoFactory create(Provider<DeliveryDetailApi> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    return new ProfileRepoFactory(firstProvider, secondProvider);
  }

  /**
   * The providers are read here and not in the constructor, so each call uses whatever its
   * providers hand out at that moment.
   */
  @Override public GetFirebaseToken get() {
    return new GetFirebaseToken(firstProvider.get(), secondProvider.get());
  }
}
