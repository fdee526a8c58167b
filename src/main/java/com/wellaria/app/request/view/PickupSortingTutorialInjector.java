/*
 * Sets the sortingTutorialProvider field of a RequestDetailView, which is the target type despite
 * the class name. The field gets a Lazy over its provider, so the PickupSortingTutorialProvider is
 * first obtained when the view calls get().
 */
package com.wellaria.app.request.view;

import com.wellaria.base.pickup.PickupSortingTutorialProvider;

import dagger.Lazy;
import dagger.MembersInjector;

public final class PickupSortingTutorialInjector implements MembersInjector<RequestDetailView> {
  private final javax.inject.Provider<PickupSortingTutorialProvider> sortingTutorialProviderProvider;

  public PickupSortingTutorialInjector(javax.inject.Provider<PickupSortingTutorialProvider> sortingTutorialProviderProvider) {
    this.sortingTutorialProviderProvider = sortingTutorialProviderProvider;
  }

  public static PickupSortingTutorialInjector create(javax.inject.Provider<PickupSortingTutorialProvider> sortingTutorialProviderProvider) {
    return new PickupSortingTutorialInjector(sortingTutorialProviderProvider);
  }

  @Override
  public void injectMembers(RequestDetailView instance) {
    // A new DoubleCheck is built per call. Within one view the first get() result is reused, but
    // separate views do not share it.
    injectSortingTutorialProvider(instance, dagger.internal.DoubleCheck.lazy(sortingTutorialProviderProvider));
  }

  public static void injectSortingTutorialProvider(RequestDetailView instance,
      Lazy<PickupSortingTutorialProvider> sortingTutorialProvider) {
    instance.sortingTutorialProvider = sortingTutorialProvider;
  }
}
