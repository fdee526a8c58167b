/*
 * Builds a ReferralRewardViewModel from a ReferralInteractor and a ReferralConfig, fetching both
 * from their providers on every get.
 */
package com.wellaria.app.referral;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralViewModelFactory implements Factory<ReferralRewardViewModel> {
  private final Provider<ReferralInteractor> stateProvider;

  /**
   * Supplies the ReferralConfig, which is passed as the second constructor argument.
   */
  private final Provider<ReferralConfig> repositoryProvider;

  public ReferralViewModelFactory(
      Provider<ReferralInteractor> stateProvider,
      Provider<ReferralConfig> repositoryProvider) {
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReferralRewardViewModel get() {
    return new ReferralRewardViewModel(stateProvider.get(), repositoryProvider.get());
  }

  public static ReferralViewModelFactory create(
      Provider<ReferralInteractor> stateProvider,
      Provider<ReferralConfig> repositoryProvider) {
    return new ReferralViewModelFactory(stateProvider, repositoryProvider);
  }
}
