/*
 * Wraps the DriverCampaignRemote from its provider in a new DriverCampaignDataStore on each get
 * call; RouteFactory then takes that store type to build DriverCampaignRepository.
 */
package app.network.factory;

import datasource.DriverCampaignRemote;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripFactory implements Factory<DriverCampaignDataStore> {
  private final Provider<DriverCampaignRemote> provider;

  public TripFactory(Provider<DriverCampaignRemote> provider) {
    this.provider = provider;
  }

  public static TripFactory create(Provider<DriverCampaignRemote> provider) {
    return new TripFactory(provider);
  }

  @Override public DriverCampaignDataStore get() {
    return new DriverCampaignDataStore(provider.get());
  }
}
