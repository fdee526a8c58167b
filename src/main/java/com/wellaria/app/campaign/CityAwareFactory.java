/*
 * Dagger factory that makes a new CampaignDetailViewModel on each get call, built from the current
 * values of a GetCampaignMissions provider and a Settings provider.
 */
package com.wellaria.app.campaign;

import com.app.domain.interactor.campaign.GetCampaignMissions;

import com.wellaria.base.city.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityAwareFactory implements Factory<CampaignDetailViewModel> {
  private final Provider<GetCampaignMissions> campaignProvider;

  private final Provider<Settings> settingsProvider;


  public CityAwareFactory(Provider<GetCampaignMissions> campaignProvider,
      Provider<Settings> settingsProvider) {
    this.campaignProvider = campaignProvider;
    this.settingsProvider = settingsProvider;
  }

  public static CityAwareFactory create(Provider<GetCampaignMissions> campaignProvider,
      Provider<Settings> settingsProvider) {
    return new CityAwareFactory(campaignProvider, settingsProvider);
  }

  @Override
  public CampaignDetailViewModel get() {
    // Two get calls return two distinct view models.
    return new CampaignDetailViewModel(campaignProvider.get(), settingsProvider.get());
  }
}
