/*
 * Dagger factory that creates a CampaignMilestoneViewModel from a milestones use case and an
 * Android Context. Each value is read from its provider at the moment get is called.
 */
package com.wellaria.app.campaign.view;

import android.content.Context;

import com.app.domain.interactor.campaign.GetCampaignMilestonesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignPresenterFactory implements Factory<CampaignMilestoneViewModel> {
  private final Provider<GetCampaignMilestonesUseCase> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CampaignPresenterFactory(Provider<GetCampaignMilestonesUseCase> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static CampaignPresenterFactory create(
      Provider<GetCampaignMilestonesUseCase> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CampaignPresenterFactory(repositoryProvider, contextProvider);
  }

  @Override
  public CampaignMilestoneViewModel get() {
    // A fresh view model is built per call. Any sharing of instances must come from the caller or
    // from how these providers are scoped.
    return new CampaignMilestoneViewModel(repositoryProvider.get(), contextProvider.get());
  }
}
