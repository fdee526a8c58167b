package com.wellaria.app.campaign.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Static helpers that assign the view's injected field directly, so the field must stay
 * non-private.
 */
public final class CampaignViewInjector implements MembersInjector<CampaignView> {
  public static void injectViewModelFactory(CampaignView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
