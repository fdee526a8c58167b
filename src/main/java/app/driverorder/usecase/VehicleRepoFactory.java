/*
 * Supplies GetDriverOrder instances to Dagger: get resolves a DeliveryStatusApi and a
 * PostExecutionThread from the stored providers and passes them, in that order, to a new
 * GetDriverOrder.
 */
package app.driverorder.usecase;

import domain.executor.PostExecutionThread;
import app.repository.DeliveryStatusApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VehicleRepoFactory implements Factory<GetDriverOrder> {
  private final Provider<DeliveryStatusApi> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  public VehicleRepoFactory(Provider<DeliveryStatusApi> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Static twin of the constructor with no caching, so two calls give two independent factories.
   */
  public static VehicleRepoFactory create(Provider<DeliveryStatusApi> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    return new VehicleRepoFactory(firstProvider, secondProvider);
  }

  @Override public GetDriverOrder get() {
    return new GetDriverOrder(firstProvider.get(), secondProvider.get());
  }
}
