/*
 * Supplies DisposeDelivery to Dagger, resolving a DeliveryRepository and a PostExecutionThread
 * from its providers on each get call and passing them in that order to a new instance.
 */
package app.repository.driver;

import domain.executor.PostExecutionThread;
import app.repository.DeliveryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DriverRepoProvider implements Factory<DisposeDelivery> {
  private final Provider<DeliveryRepository> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  public DriverRepoProvider(Provider<DeliveryRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Static equivalent of the constructor that keeps both providers as given, without resolving
   * them.
   */
  public static DriverRepoProvider create(Provider<DeliveryRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    return new DriverRepoProvider(firstProvider, secondProvider);
  }

  @Override public DisposeDelivery get() {
    return new DisposeDelivery(firstProvider.get(), secondProvider.get());
  }
}
