/*
 * Builds CreateDeliveries use cases from a DeliveryRepository and a PostExecutionThread, the same
 * pair that DriverListFactory and DriverRepoProvider in this package use; the providers are read
 * only inside get.
 */
package app.repository.driver;

import domain.executor.PostExecutionThread;
import app.core.data.usecase.delivery.CreateDeliveries;
import app.repository.DeliveryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DriverRepoFactory implements Factory<CreateDeliveries> {
  private final Provider<DeliveryRepository> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  public DriverRepoFactory(Provider<DeliveryRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DriverRepoFactory create(Provider<DeliveryRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    return new DriverRepoFactory(firstProvider, secondProvider);
  }

  /**
   * Argument order matches the CreateDeliveries constructor, repository first and thread second; a
   * new object is returned on every call.
   */
  @Override public CreateDeliveries get() {
    return new CreateDeliveries(firstProvider.get(), secondProvider.get());
  }
}
