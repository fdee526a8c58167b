/*
 * Sets the one dependency of a PickupDisplacementTutorialDialogFragment. injectMembers fetches a
 * PickupDisplacementTutorialProvider from its provider right away and writes it to
 * pickupDisplacementTutorialProvider, with no Lazy wrapper.
 */
package com.wellaria.app.request.view;

import com.wellaria.base.pickup.PickupDisplacementTutorialProvider;

import dagger.MembersInjector;

public final class PickupDisplacementTutorialInjector implements MembersInjector<PickupDisplacementTutorialDialogFragment> {
  private final javax.inject.Provider<PickupDisplacementTutorialProvider> displacementTutorialProviderProvider;

  public PickupDisplacementTutorialInjector(javax.inject.Provider<PickupDisplacementTutorialProvider> displacementTutorialProviderProvider) {
    this.displacementTutorialProviderProvider = displacementTutorialProviderProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static PickupDisplacementTutorialInjector create(javax.inject.Provider<PickupDisplacementTutorialProvider> displacementTutorialProviderProvider) {
    return new PickupDisplacementTutorialInjector(displacementTutorialProviderProvider);
  }

  @Override
  public void injectMembers(PickupDisplacementTutorialDialogFragment instance) {
    injectDisplacementTutorialProvider(instance, displacementTutorialProviderProvider.get());
  }

  /**
   * Public and static, so the field can also be set without an injector instance. The object is
   * assigned directly, as given.
   */
  public static void injectDisplacementTutorialProvider(
      PickupDisplacementTutorialDialogFragment instance,
      PickupDisplacementTutorialProvider displacementTutorialProvider) {
    instance.pickupDisplacementTutorialProvider = displacementTutorialProvider;
  }
}
