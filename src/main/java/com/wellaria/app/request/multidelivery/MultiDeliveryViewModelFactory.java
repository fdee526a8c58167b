/*
 * Builds a MultiDeliveryDetailViewModel for Dagger from a provider of GetDriverOrder. Each get()
 * call creates a new view model and asks the provider for the use case only at that moment, not
 * when the factory is constructed.
 */
package com.wellaria.app.request.multidelivery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiDeliveryViewModelFactory implements Factory<MultiDeliveryDetailViewModel> {
    private final Provider<app.driverorder.usecase.GetDriverOrder> repositoryProvider;

    public MultiDeliveryViewModelFactory(Provider<app.driverorder.usecase.GetDriverOrder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MultiDeliveryDetailViewModel get() {
        return new MultiDeliveryDetailViewModel(repositoryProvider.get());
    }

    public static MultiDeliveryViewModelFactory create(Provider<app.driverorder.usecase.GetDriverOrder> repositoryProvider) {
        return new MultiDeliveryViewModelFactory(repositoryProvider);
    }
}
