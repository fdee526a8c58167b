/*
 * Builds RemoteHistoryStore instances from two providers. Each provider is wrapped in
 * DoubleCheck.lazy, so the HistoryApi and the HistoryProvider are not obtained until the store
 * first asks for them, and each Lazy then keeps the first value it gets.
 */
package com.wellaria.base.history;

import com.wellaria.base.repository.HistoryApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteHistoryStore_Factory implements Factory<RemoteHistoryStore> {

    private final Provider<HistoryApi> apiProvider;
    private final Provider<HistoryProvider> providerProvider;

    public RemoteHistoryStore_Factory(Provider<HistoryApi> apiProvider,
                                      Provider<HistoryProvider> providerProvider) {
        this.apiProvider = apiProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public RemoteHistoryStore get() {
        // Every get() call makes new Lazy wrappers, so stores built by one factory do not share
        // memoized values; any sharing comes only from what the providers return.
        return newInstance(DoubleCheck.lazy(apiProvider), DoubleCheck.lazy(providerProvider));
    }

    public static RemoteHistoryStore_Factory create(Provider<HistoryApi> apiProvider,
                                                    Provider<HistoryProvider> providerProvider) {
        return new RemoteHistoryStore_Factory(apiProvider, providerProvider);
    }

    /**
     * Takes ready-made Lazy handles, so a caller can build a store without going through the
     * providers.
     */
    public static RemoteHistoryStore newInstance(Lazy<HistoryApi> api,
                                                 Lazy<HistoryProvider> provider) {
        return new RemoteHistoryStore(api, provider);
    }
}
