package com.wellaria.app.request.view;

import com.wellaria.base.pickup.PickupDisplacementTutorialProvider;

import dagger.MembersInjector;

/**
 * Sets the tutorial provider on the dialog fragment directly. It must run before the fragment uses
 * the field.
 */
public final class PickupDisplacementTutorialInjector implements MembersInjector<PickupDisplacementTutorialDialogFragment> {
  public static void injectDisplacementTutorialProvider(
      PickupDisplacementTutorialDialogFragment instance,
      PickupDisplacementTutorialProvider displacementTutorialProvider) {
    instance.pickupDisplacementTutorialProvider = displacementTutorialProvider;
  }
}
