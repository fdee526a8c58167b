package com.wellaria.app.history.view;

import com.wellaria.base.orderrating.IOrderRatingStore;

import h.c.e_2;

import l.a.a;

/**
 * Builds a new HistoryViewModel on each get(), passing the rating store and two schedulers.
 */
public final class OrderRatingViewModelFactory implements e_2<HistoryViewModel> {
    private final a<IOrderRatingStore> ratingStoreProvider;
    private final a<k.a.v> ioSchedulerProvider;
    private final a<k.a.v> mainSchedulerProvider;

    /**
     * The second provider is the io scheduler and the third the main scheduler; swapping them
     * swaps the threads the view model uses.
     */
    public OrderRatingViewModelFactory(a<IOrderRatingStore> provider, a<k.a.v> provider2, a<k.a.v> provider3) {
        this.ratingStoreProvider = provider;
        this.ioSchedulerProvider = provider2;
        this.mainSchedulerProvider = provider3;
    }

    @Override
    public HistoryViewModel get() {
        return new HistoryViewModel(ratingStoreProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    }

    public static OrderRatingViewModelFactory create(a<IOrderRatingStore> provider,
                                                     a<k.a.v> provider2,
                                                     a<k.a.v> provider3) {
        return new OrderRatingViewModelFactory(provider, provider2, provider3);
    }
}
