package com.wellaria.app.campaign.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns the factory straight into the detail view's field, which therefore must stay accessible
 * from this package.
 */
public final class FragmentViewModelInjector implements MembersInjector<CampaignDetailView> {
  public static void injectViewModelFactory(CampaignDetailView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
