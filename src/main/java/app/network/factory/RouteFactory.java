/*
 * Creates a DriverCampaignRepository around the DriverCampaignDataStore obtained from its provider
 * on each get call; TripFactory in this package produces that store type.
 */
package app.network.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouteFactory implements Factory<DriverCampaignRepository> {
  private final Provider<DriverCampaignDataStore> provider;

  public RouteFactory(Provider<DriverCampaignDataStore> provider) {
    this.provider = provider;
  }

  public static RouteFactory create(Provider<DriverCampaignDataStore> provider) {
    return new RouteFactory(provider);
  }

  @Override public DriverCampaignRepository get() {
    return new DriverCampaignRepository(provider.get());
  }
}
