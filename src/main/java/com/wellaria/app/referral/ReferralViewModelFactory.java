package com.wellaria.app.referral;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new view model on every get call; nothing is cached here.
 */
public final class ReferralViewModelFactory implements Factory<ReferralRewardViewModel> {
  private final Provider<ReferralApiService> stateProvider;

  private final Provider<ReferralDataStore> repositoryProvider;

  public ReferralViewModelFactory(
      Provider<ReferralApiService> stateProvider,
      Provider<ReferralDataStore> repositoryProvider) {
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReferralRewardViewModel get() {
    // Both providers are asked at call time, so each view model gets whatever instances their
    // scopes hand out.
    return new ReferralRewardViewModel(stateProvider.get(), repositoryProvider.get());
  }

  public static ReferralViewModelFactory create(
      Provider<ReferralApiService> stateProvider,
      Provider<ReferralDataStore> repositoryProvider) {
    return new ReferralViewModelFactory(stateProvider, repositoryProvider);
  }
}
