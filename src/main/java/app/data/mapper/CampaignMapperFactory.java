/*
 * Dagger factory with no inputs whose shared instance hands out a new CampaignMapper on each get
 * call.
 */
package app.data.mapper;

import dagger.internal.Factory;

public final class CampaignMapperFactory implements Factory<CampaignMapper> {
  private static final CampaignMapperFactory INSTANCE = new CampaignMapperFactory();

  @Override
  public CampaignMapper get() {
    return new CampaignMapper();
  }

  public static CampaignMapperFactory instance() {
    return INSTANCE;
  }
}
