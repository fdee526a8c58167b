/*
 * Injects HistoryFilterView's tutorial provider field with a lazy handle instead of a ready
 * instance.
 */
package com.wellaria.app.history.view;

import com.wellaria.base.history.HistoryOrderEditByUserTutorialProvider;

import dagger.Lazy;
import dagger.MembersInjector;

public final class HistoryTutorialMembersInjector implements MembersInjector<HistoryFilterView> {
  private final javax.inject.Provider<HistoryOrderEditByUserTutorialProvider> tutorialProviderProvider;

  public HistoryTutorialMembersInjector(javax.inject.Provider<HistoryOrderEditByUserTutorialProvider> tutorialProviderProvider) {
    this.tutorialProviderProvider = tutorialProviderProvider;
  }

  public static HistoryTutorialMembersInjector create(javax.inject.Provider<HistoryOrderEditByUserTutorialProvider> tutorialProviderProvider) {
    return new HistoryTutorialMembersInjector(tutorialProviderProvider);
  }

  @Override
  public void injectMembers(HistoryFilterView instance) {
    // DoubleCheck.lazy wraps the provider, so the first get() on the Lazy obtains the instance and
    // later calls reuse it. Each injectMembers call makes a fresh Lazy.
    injectTutorialProvider(instance, dagger.internal.DoubleCheck.lazy(tutorialProviderProvider));
  }

    /**
     * Writes the field directly, so the field must be visible from this package.
     */
    public static void injectTutorialProvider(HistoryFilterView historyFilterView, Lazy<HistoryOrderEditByUserTutorialProvider> lazy) {
        historyFilterView.tutorialProvider = lazy;
    }
}
