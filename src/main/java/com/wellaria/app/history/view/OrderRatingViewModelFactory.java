/*
 * Dagger factory that builds a new HistoryViewModel on each get() from a rating store and two
 * schedulers.
 */
package com.wellaria.app.history.view;

import com.wellaria.base.orderrating.IOrderRatingStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRatingViewModelFactory implements Factory<HistoryViewModel> {
    private final Provider<IOrderRatingStore> ratingStoreProvider;
    private final Provider<io.reactivex.Scheduler> ioSchedulerProvider;
    private final Provider<io.reactivex.Scheduler> mainSchedulerProvider;

    /**
     * The second provider is the main scheduler and the third the io scheduler; swapping them
     * swaps the threads the view model uses.
     */
    public OrderRatingViewModelFactory(Provider<IOrderRatingStore> ratingStoreProvider, Provider<io.reactivex.Scheduler> mainSchedulerProvider, Provider<io.reactivex.Scheduler> ioSchedulerProvider) {
        this.ratingStoreProvider = ratingStoreProvider;
        // Each provider is stored under a field named for its role, so get() picks them by field
        // rather than by constructor position.
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public HistoryViewModel get() {
        // Arguments are passed as store, io scheduler, then main scheduler. Each call asks all
        // three providers again.
        return new HistoryViewModel(ratingStoreProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    }

    public static OrderRatingViewModelFactory create(Provider<IOrderRatingStore> ratingStoreProvider,
                                                     Provider<io.reactivex.Scheduler> mainSchedulerProvider,
                                                     Provider<io.reactivex.Scheduler> ioSchedulerProvider) {
        // Keeps the constructor's order, with the main scheduler before the io scheduler, which
        // differs from the argument order in get().
        return new OrderRatingViewModelFactory(ratingStoreProvider, mainSchedulerProvider, ioSchedulerProvider);
    }
}
