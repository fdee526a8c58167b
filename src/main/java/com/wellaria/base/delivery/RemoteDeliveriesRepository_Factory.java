/*
 * Dagger factory that builds a RemoteDeliveriesRepository from a DeliveriesApi. get() resolves the
 * API from its provider and passes it to newInstance. create wraps a provider in a new factory,
 * and newInstance builds the repository straight from an API that is already resolved.
 */
package com.wellaria.base.delivery;

import com.wellaria.base.repository.DeliveriesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for creating {@link RemoteDeliveriesRepository} instances.
 */
public final class RemoteDeliveriesRepository_Factory
        implements Factory<RemoteDeliveriesRepository> {
    private final Provider<DeliveriesApi> deliveriesApiProvider;

    public RemoteDeliveriesRepository_Factory(Provider<DeliveriesApi> deliveriesApiProvider) {
        this.deliveriesApiProvider = deliveriesApiProvider;
    }

    @Override
    public RemoteDeliveriesRepository get() {
        // The provider is asked for an API on every call, and each call builds a new repository.
        return newInstance(deliveriesApiProvider.get());
    }

    public static RemoteDeliveriesRepository_Factory create(
            Provider<DeliveriesApi> deliveriesApiProvider) {
        return new RemoteDeliveriesRepository_Factory(deliveriesApiProvider);
    }

    public static RemoteDeliveriesRepository newInstance(
            DeliveriesApi deliveriesApi) {
        return new RemoteDeliveriesRepository(deliveriesApi);
    }
}
