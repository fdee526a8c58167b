/*
 * Injects HistorySummaryView with an error provider and a ViewModelProvider.Factory, writing both
 * fields directly.
 */
package com.wellaria.app.history.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.arch.provider.ErrorProvider;

import dagger.MembersInjector;

public final class ViewModelMembersInjector implements MembersInjector<HistorySummaryView> {
  private final javax.inject.Provider<ErrorProvider> providerProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewModelMembersInjector(javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.providerProvider = providerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static ViewModelMembersInjector create(javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelMembersInjector(providerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistorySummaryView instance) {
    // Both providers are resolved eagerly, not wrapped in a Lazy, so the instances exist as soon
    // as injection runs. Each call asks the providers again.
    injectProvider(instance, providerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

    public static void injectProvider(HistorySummaryView historySummaryView, ErrorProvider errorProvider) {
        // Assigns the errorProvider field directly, so the field must be visible from this
        // package.
        historySummaryView.errorProvider = errorProvider;
    }

    public static void injectViewModelFactory(HistorySummaryView historySummaryView, ViewModelProvider.Factory factory) {
        historySummaryView.viewModelFactory = factory;
    }
}
