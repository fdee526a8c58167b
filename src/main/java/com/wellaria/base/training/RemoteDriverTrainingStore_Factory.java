/*
 * Supplies RemoteDriverTrainingStore instances. create wraps the TrainingApi provider, and each
 * get() asks it for the API and builds a new store, so whether stores share one API depends on
 * that provider.
 */
package com.wellaria.base.training;

import com.wellaria.base.repository.TrainingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RemoteDriverTrainingStore over the training API on every get().
 */
public final class RemoteDriverTrainingStore_Factory implements Factory<RemoteDriverTrainingStore> {
  private final Provider<TrainingApi> apiProvider;

  public RemoteDriverTrainingStore_Factory(Provider<TrainingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteDriverTrainingStore get() {
    return new RemoteDriverTrainingStore(apiProvider.get());
  }

  public static RemoteDriverTrainingStore_Factory create(Provider<TrainingApi> apiProvider) {
    return new RemoteDriverTrainingStore_Factory(apiProvider);
  }
}
