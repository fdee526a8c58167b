package com.wellaria.app.request.view;

import com.wellaria.base.pickup.PickupSortingTutorialProvider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Assigns the sorting tutorial provider on RequestDetailView as given, unresolved.
 */
public final class PickupSortingTutorialInjector implements MembersInjector<RequestDetailView> {
  public static void injectSortingTutorialProvider(RequestDetailView instance,
      Lazy<PickupSortingTutorialProvider> sortingTutorialProvider) {
    instance.sortingTutorialProvider = sortingTutorialProvider;
  }
}
