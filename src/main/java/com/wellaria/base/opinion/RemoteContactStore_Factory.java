package com.wellaria.base.opinion;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.wellaria.base.repository.ContactApi;

import javax.inject.Provider;

/**
 * Dagger factory. Each get builds a new store whose ContactApi is resolved lazily, one time only,
 * through DoubleCheck.
 */
public final class RemoteContactStore_Factory implements Factory<RemoteContactStore> {
    private final Provider<ContactApi> apiProvider;

    public RemoteContactStore_Factory(Provider<ContactApi> apiProvider) {
        // This check runs only when assertions are enabled.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public RemoteContactStore get() {
        return new RemoteContactStore(DoubleCheck.lazy(apiProvider));
    }

    public static Factory<RemoteContactStore> create(Provider<ContactApi> apiProvider) {
        return new RemoteContactStore_Factory(apiProvider);
    }
}
