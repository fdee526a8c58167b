package app.repository.order;

import domain.executor.PostExecutionThread;
import app.repository.OrderApi2;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CampaignMissionsUseCase, taking the same two dependencies as the milestones
 * factory.
 */
public final class OrderRepoProvider implements Factory<CampaignMissionsUseCase> {
  private final Provider<OrderApi2> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  public OrderRepoProvider(Provider<OrderApi2> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static OrderRepoProvider create(Provider<OrderApi2> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    return new OrderRepoProvider(firstProvider, secondProvider);
  }

  @Override public CampaignMissionsUseCase get() {
    // Argument order follows the constructor: OrderApi2 first, PostExecutionThread second; a new
    // use case is built on each call.
    return new CampaignMissionsUseCase(firstProvider.get(), secondProvider.get());
  }
}
