/*
 * Supplies UpdateDriverOrderStatus to Dagger from the same two inputs as VehicleRepoFactory, a
 * DeliveryStatusApi and a PostExecutionThread, both resolved on each get call.
 */
package app.driverorder.usecase;

import domain.executor.PostExecutionThread;
import app.repository.DeliveryStatusApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VehicleRepoProvider implements Factory<UpdateDriverOrderStatus> {
  private final Provider<DeliveryStatusApi> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  public VehicleRepoProvider(Provider<DeliveryStatusApi> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static VehicleRepoProvider create(Provider<DeliveryStatusApi> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    return new VehicleRepoProvider(firstProvider, secondProvider);
  }

  /**
   * A fresh UpdateDriverOrderStatus is made per call; whether the api or thread object is shared
   * depends only on what the two providers return.
   */
  @Override public UpdateDriverOrderStatus get() {
    return new UpdateDriverOrderStatus(firstProvider.get(), secondProvider.get());
  }
}
