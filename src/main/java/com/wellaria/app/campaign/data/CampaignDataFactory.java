/*
 * Stateless Dagger factory, shared through one static instance, that returns a new
 * DriverCampaignMapper on every get call.
 */
package com.wellaria.app.campaign.data;

import dagger.internal.Factory;

public final class CampaignDataFactory implements Factory<DriverCampaignMapper> {
  private static final CampaignDataFactory INSTANCE = new CampaignDataFactory();

  public static CampaignDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public DriverCampaignMapper get() {
    return new DriverCampaignMapper();
  }
}
