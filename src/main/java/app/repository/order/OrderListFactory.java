/*
 * Creates GetCampaignsUseCase objects by resolving a CampaignRepository and a PostExecutionThread
 * from two providers at get time; construction only stores the providers, so a provider that fails
 * to deliver its object causes no error until get is called.
 */
package app.repository.order;

import domain.executor.PostExecutionThread;
import app.repository.CampaignRepository;
import com.app.domain.interactor.campaign.GetCampaignsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for GetCampaignsUseCase, built from a CampaignRepository and a PostExecutionThread.
 */
public final class OrderListFactory implements Factory<GetCampaignsUseCase> {
  private final Provider<CampaignRepository> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  public OrderListFactory(Provider<CampaignRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static OrderListFactory create(Provider<CampaignRepository> firstProvider,
      Provider<PostExecutionThread> secondProvider) {
    return new OrderListFactory(firstProvider, secondProvider);
  }

  /**
   * One new use case per call, with the repository passed first and the thread second.
   */
  @Override public GetCampaignsUseCase get() {
    return new GetCampaignsUseCase(firstProvider.get(), secondProvider.get());
  }
}
