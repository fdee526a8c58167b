/*
 * Creates DriverCampaignRemoteImpl objects for Dagger from a CampaignApi and three mappers:
 * CampaignListMapper, RemoteCampaignMilestoneMapper and RemoteCampaignMissionMapper. The factory
 * stores only providers, so nothing is resolved until get runs, and each get builds a new
 * instance.
 */
package app.remote.kraken;

import app.remote.mapper.CampaignListMapper;
import com.wellaria.remote.kraken.campaign.CampaignApi;
import com.wellaria.remote.mapper.RemoteCampaignMilestoneMapper;
import com.wellaria.remote.mapper.RemoteCampaignMissionMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The four providers are passed by position, but each has a distinct type, so the compiler rejects
 * any swap between them in the constructor and in create.
 */
public final class KrakenClientFactory implements Factory<DriverCampaignRemoteImpl> {
  private final Provider<CampaignApi> firstProvider;

  private final Provider<CampaignListMapper> secondProvider;

  private final Provider<RemoteCampaignMilestoneMapper> thirdProvider;

  private final Provider<RemoteCampaignMissionMapper> fourthProvider;

  public KrakenClientFactory(Provider<CampaignApi> firstProvider,
      Provider<CampaignListMapper> secondProvider, Provider<RemoteCampaignMilestoneMapper> thirdProvider,
      Provider<RemoteCampaignMissionMapper> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  /**
   * Same as calling the constructor; no argument is checked for null here.
   */
  public static KrakenClientFactory create(Provider<CampaignApi> firstProvider,
      Provider<CampaignListMapper> secondProvider, Provider<RemoteCampaignMilestoneMapper> thirdProvider,
      Provider<RemoteCampaignMissionMapper> fourthProvider) {
    return new KrakenClientFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  @Override public DriverCampaignRemoteImpl get() {
    // All four providers are resolved on every call, in order: CampaignApi, CampaignListMapper,
    // RemoteCampaignMilestoneMapper, RemoteCampaignMissionMapper.
    return new DriverCampaignRemoteImpl(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
