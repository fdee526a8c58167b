/*
 * Dagger members injector that writes a ViewModelProvider.Factory into a CampaignView's
 * viewModelFactory field. injectMembers reads the factory from the provider and passes it to the
 * static injectViewModelFactory. That method can also be called directly with a factory the caller
 * already has.
 */
package com.wellaria.app.campaign.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class CampaignViewInjector implements MembersInjector<CampaignView> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CampaignViewInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static CampaignViewInjector create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CampaignViewInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CampaignView instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CampaignView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
