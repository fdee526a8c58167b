/*
 * Builds a DriverCampaignDataRepository for Dagger from four providers: a
 * DriverCampaignRepository, a MissionMapper, a MissionListMapper and a MilestoneListMapper. The
 * static create method wraps the providers in a new factory. Each get call then asks every
 * provider for its value and passes the four values to a fresh repository. The providers are the
 * only state kept, so repeated get calls return distinct repository objects.
 */
package app.data;

import app.data.mapper.MilestoneListMapper;
import app.data.mapper.MissionListMapper;
import app.data.mapper.MissionMapper;
import app.network.factory.DriverCampaignRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandlerFactory implements Factory<DriverCampaignDataRepository> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get runs; the
   * constructor only keeps references.
   */
  private final Provider<DriverCampaignRepository> driverCampaignRepositoryProvider;

  private final Provider<MissionMapper> missionMapperProvider;

  private final Provider<MissionListMapper> missionListMapperProvider;

  private final Provider<MilestoneListMapper> milestoneListMapperProvider;

  public HandlerFactory(Provider<DriverCampaignRepository> driverCampaignRepositoryProvider,
      Provider<MissionMapper> missionMapperProvider,
      Provider<MissionListMapper> missionListMapperProvider,
      Provider<MilestoneListMapper> milestoneListMapperProvider) {
    this.driverCampaignRepositoryProvider = driverCampaignRepositoryProvider;
    this.missionMapperProvider = missionMapperProvider;
    this.missionListMapperProvider = missionListMapperProvider;
    this.milestoneListMapperProvider = milestoneListMapperProvider;
  }

  @Override
  public DriverCampaignDataRepository get() {
    // Argument order must match the DriverCampaignDataRepository constructor: the repository
    // first, then the mission, mission list and milestone list mappers.
    return new DriverCampaignDataRepository(driverCampaignRepositoryProvider.get(), missionMapperProvider.get(), missionListMapperProvider.get(), milestoneListMapperProvider.get());
  }

  public static HandlerFactory create(Provider<DriverCampaignRepository> driverCampaignRepositoryProvider,
      Provider<MissionMapper> missionMapperProvider,
      Provider<MissionListMapper> missionListMapperProvider,
      Provider<MilestoneListMapper> milestoneListMapperProvider) {
    return new HandlerFactory(driverCampaignRepositoryProvider, missionMapperProvider, missionListMapperProvider, milestoneListMapperProvider);
  }
}
