package com.wellaria.app.request.view;

import com.wellaria.base.pickup.PickupSortingTutorialProvider;

import h.a;
import h.b;

/**
 * Assigns the sorting tutorial provider on RequestDetailView as given, unresolved.
 */
public final class PickupSortingTutorialInjector implements b<RequestDetailView> {
  public static void injectSortingTutorialProvider(RequestDetailView instance,
      a<PickupSortingTutorialProvider> sortingTutorialProvider) {
    instance.sortingTutorialProvider = sortingTutorialProvider;
  }
}
