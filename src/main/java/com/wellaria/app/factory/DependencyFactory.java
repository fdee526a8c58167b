package com.wellaria.app.factory;

import io.reactivex.Scheduler;

/**
 * Creates a FirebaseChatHelper from the io scheduler first and the main scheduler second; the
 * order must match the constructor.
 */
public final class DependencyFactory implements dagger.internal.Factory<FirebaseChatHelper> {
    private final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    private final javax.inject.Provider<Scheduler> mainSchedulerProvider;

    public DependencyFactory(javax.inject.Provider<Scheduler> provider, javax.inject.Provider<Scheduler> provider2) {
        this.ioSchedulerProvider = provider;
        this.mainSchedulerProvider = provider2;
    }

    @Override
    public FirebaseChatHelper get() {
        return new FirebaseChatHelper(ioSchedulerProvider.get(), mainSchedulerProvider.get());
    }

    public static DependencyFactory create(javax.inject.Provider<Scheduler> provider, javax.inject.Provider<Scheduler> provider2) {
        return new DependencyFactory(provider, provider2);
    }
}
