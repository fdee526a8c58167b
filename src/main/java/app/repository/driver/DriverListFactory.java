/*
 * Supplies GetDetectedBeacon to Dagger: each get pulls a DeliveryRepository and a
 * PostExecutionThread from the stored providers and passes them, in that order, to a new
 * GetDetectedBeacon.
 */
package app.repository.driver;

import domain.executor.PostExecutionThread;
import app.repository.DeliveryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DriverListFactory implements Factory<GetDetectedBeacon> {
  private final Provider<DeliveryRepository> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  public DriverListFactory(Provider<DeliveryRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DriverListFactory create(Provider<DeliveryRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    return new DriverListFactory(firstProvider, secondProvider);
  }

  /**
   * Nothing is cached between calls, so two get calls return two separate GetDetectedBeacon
   * objects.
   */
  @Override public GetDetectedBeacon get() {
    return new GetDetectedBeacon(firstProvider.get(), secondProvider.get());
  }
}
