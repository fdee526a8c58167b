/*
 * Sets the ViewModelProvider.Factory on a MultiDeliveryDetailFragment for Dagger. injectMembers
 * takes a factory from the provider on each call and hands it to the static
 * injectViewModelFactory, which writes it into the fragment.
 */
package com.wellaria.app.request.multidelivery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ViewModelFactoryInjector implements MembersInjector<MultiDeliveryDetailFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewModelFactoryInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static ViewModelFactoryInjector create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelFactoryInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultiDeliveryDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

    /**
     * Assigns the fragment's field directly with no check, so that field must be visible from this
     * package and a null argument is stored as is.
     */
    public static void injectViewModelFactory(MultiDeliveryDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
