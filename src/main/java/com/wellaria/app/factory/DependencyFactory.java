/*
 * Dagger factory that builds a FirebaseChatHelper from an io scheduler and a main scheduler. Each
 * get() asks both providers again and returns a new helper, passing the io scheduler first.
 */
package com.wellaria.app.factory;

import io.reactivex.Scheduler;

public final class DependencyFactory implements dagger.internal.Factory<FirebaseChatHelper> {
    private final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    private final javax.inject.Provider<Scheduler> mainSchedulerProvider;

    public DependencyFactory(javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public FirebaseChatHelper get() {
        return new FirebaseChatHelper(ioSchedulerProvider.get(), mainSchedulerProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static DependencyFactory create(javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        return new DependencyFactory(ioSchedulerProvider, mainSchedulerProvider);
    }
}
