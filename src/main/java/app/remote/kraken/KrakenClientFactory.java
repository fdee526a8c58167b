package app.remote.kraken;

import app.remote.mapper.CampaignListMapper;
import app.remote.mapper.KrakenRequestStore;
import app.remote.mapper.KrakenTokenStore;
import com.wellaria.remote.kraken.campaign.CampaignApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DriverCampaignRemoteImpl; all four dependencies are needed, and any
 * reordering must match the constructor.
 */
public final class KrakenClientFactory implements Factory<DriverCampaignRemoteImpl> {
  private final Provider<CampaignApi> firstProvider;

  private final Provider<CampaignListMapper> secondProvider;

  private final Provider<KrakenTokenStore> thirdProvider;

  private final Provider<KrakenRequestStore> fourthProvider;

  /**
   * Constructor parameters are positional, so they must line up with the create() parameters and
   * with get().
   */
  public KrakenClientFactory(Provider<CampaignApi> firstProvider,
      Provider<CampaignListMapper> secondProvider, Provider<KrakenTokenStore> thirdProvider,
      Provider<KrakenRequestStore> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static KrakenClientFactory create(Provider<CampaignApi> firstProvider,
      Provider<CampaignListMapper> secondProvider, Provider<KrakenTokenStore> thirdProvider,
      Provider<KrakenRequestStore> fourthProvider) {
    return new KrakenClientFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  @Override public DriverCampaignRemoteImpl get() {
    // All four providers are resolved on every call, in order: CampaignApi, CampaignListMapper,
    // KrakenTokenStore, KrakenRequestStore.
    return new DriverCampaignRemoteImpl(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
