/*
 * Dagger members injector that sets the viewModelFactory field of a CampaignDetailView.
 * injectMembers obtains the factory from the provider on each call and forwards it to the static
 * injectViewModelFactory. That method does the plain field assignment and can also be used on its
 * own.
 */
package com.wellaria.app.campaign.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class FragmentViewModelInjector implements MembersInjector<CampaignDetailView> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FragmentViewModelInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static FragmentViewModelInjector create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FragmentViewModelInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CampaignDetailView instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CampaignDetailView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
