/*
 * Produces GetCampaignMilestonesUseCase from a CampaignRepository and a PostExecutionThread, the
 * same inputs as OrderListFactory in this package. Both providers are held as given and queried
 * only in get, which builds a fresh use case each time.
 */
package app.repository.order;

import domain.executor.PostExecutionThread;
import app.repository.CampaignRepository;
import com.app.domain.interactor.campaign.GetCampaignMilestonesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for GetCampaignMilestonesUseCase, built from a CampaignRepository and the
 * PostExecutionThread it receives.
 */
public final class OrderRepoFactory implements Factory<GetCampaignMilestonesUseCase> {
  private final Provider<CampaignRepository> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  public OrderRepoFactory(Provider<CampaignRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Static shortcut that just calls the constructor; it neither validates nor resolves the two
   * providers.
   */
  public static OrderRepoFactory create(Provider<CampaignRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    return new OrderRepoFactory(firstProvider, secondProvider);
  }

  @Override public GetCampaignMilestonesUseCase get() {
    return new GetCampaignMilestonesUseCase(firstProvider.get(), secondProvider.get());
  }
}
