package app.repository.order;

import domain.executor.PostExecutionThread;
import app.repository.CampaignRepository;
import com.app.domain.interactor.campaign.GetCampaignMissions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for GetCampaignMissions, taking the same two dependencies as the milestones
 * factory.
 */
public final class OrderRepoProvider implements Factory<GetCampaignMissions> {
  private final Provider<CampaignRepository> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  public OrderRepoProvider(Provider<CampaignRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static OrderRepoProvider create(Provider<CampaignRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    return new OrderRepoProvider(firstProvider, secondProvider);
  }

  @Override public GetCampaignMissions get() {
    // Argument order follows the constructor: CampaignRepository first, PostExecutionThread second; a new
    // use case is built on each call.
    return new GetCampaignMissions(firstProvider.get(), secondProvider.get());
  }
}
