/*
 * Dagger factory that builds an EmptyStateViewModel from four injected providers. The constructor
 * and create only store the providers. Each get call asks every provider for a value and passes
 * the results to the view-model constructor, so this factory caches no instance.
 */
package com.wellaria.app.campaign;

import com.app.domain.interactor.campaign.GetCampaignsUseCase;

import com.wellaria.app.campaign.data.DriverCampaignMapper;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignSettingsFactory implements Factory<EmptyStateViewModel> {
  private final Provider<GetCampaignsUseCase> campaignProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DriverCampaignMapper> campaignDataProvider;

  public CampaignSettingsFactory(Provider<GetCampaignsUseCase> campaignProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<Settings> settingsProvider,
      Provider<DriverCampaignMapper> campaignDataProvider) {
    this.campaignProvider = campaignProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.settingsProvider = settingsProvider;
    this.campaignDataProvider = campaignDataProvider;
  }

  public static CampaignSettingsFactory create(Provider<GetCampaignsUseCase> campaignProvider,
      Provider<AppPreference> appPreferenceProvider, Provider<Settings> settingsProvider,
      Provider<DriverCampaignMapper> campaignDataProvider) {
    return new CampaignSettingsFactory(campaignProvider, appPreferenceProvider, settingsProvider, campaignDataProvider);
  }

  @Override
  public EmptyStateViewModel get() {
    // Argument order must match the EmptyStateViewModel constructor: campaigns use case,
    // preferences, settings, then mapper. Whether these values are shared or fresh is decided by
    // the providers.
    return new EmptyStateViewModel(campaignProvider.get(), appPreferenceProvider.get(),
        settingsProvider.get(), campaignDataProvider.get());
  }
}
