package com.wellaria.app.factory;

import k.a.v;

/**
 * Creates a FirebaseChatHelper from the io scheduler first and the main scheduler second; the
 * order must match the constructor.
 */
public final class DependencyFactory implements h.c.e_2<FirebaseChatHelper> {
    private final l.a.a<v> ioSchedulerProvider;
    private final l.a.a<v> mainSchedulerProvider;

    public DependencyFactory(l.a.a<v> provider, l.a.a<v> provider2) {
        this.ioSchedulerProvider = provider;
        this.mainSchedulerProvider = provider2;
    }

    @Override
    public FirebaseChatHelper get() {
        return new FirebaseChatHelper(ioSchedulerProvider.get(), mainSchedulerProvider.get());
    }

    public static DependencyFactory create(l.a.a<v> provider, l.a.a<v> provider2) {
        return new DependencyFactory(provider, provider2);
    }
}
