/*
 * Dagger factory needing no dependencies; instance returns the single static factory, whose get
 * creates a new DriverCampaignMapper each time.
 */
package app.data.mapper;

import dagger.internal.Factory;

public final class DriverCampaignMapperFactory implements Factory<DriverCampaignMapper> {
  private static final DriverCampaignMapperFactory INSTANCE = new DriverCampaignMapperFactory();

  @Override
  public DriverCampaignMapper get() {
    return new DriverCampaignMapper();
  }

  public static DriverCampaignMapperFactory instance() {
    return INSTANCE;
  }
}
