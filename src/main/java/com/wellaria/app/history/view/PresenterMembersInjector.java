/*
 * Injects HistoryStatusView with an error provider and a ViewModelProvider.Factory, writing both
 * fields directly.
 */
package com.wellaria.app.history.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.arch.provider.ErrorProvider;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<HistoryStatusView> {
  private final javax.inject.Provider<ErrorProvider> providerProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PresenterMembersInjector(javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.providerProvider = providerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static PresenterMembersInjector create(javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PresenterMembersInjector(providerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryStatusView instance) {
    // Unlike the lazy injectors, this resolves both providers eagerly, so the instances exist as
    // soon as injection runs. Each call asks the providers again.
    injectProvider(instance, providerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

    public static void injectProvider(HistoryStatusView historyStatusView, ErrorProvider errorProvider) {
        // Assigns the errorProvider field directly, so the field must be visible from this
        // package.
        historyStatusView.errorProvider = errorProvider;
    }

    public static void injectViewModelFactory(HistoryStatusView historyStatusView, ViewModelProvider.Factory factory) {
        historyStatusView.viewModelFactory = factory;
    }
}
