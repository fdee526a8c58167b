/*
 * Builds a new RateOrderViewModel on every get from an IOrderRatingStore and two Schedulers,
 * asking the providers for them at that moment; create only forwards to the constructor.
 */
package com.wellaria.app.history.order.view;

import com.wellaria.base.orderrating.IOrderRatingStore;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrderRatingPresenterFactory implements Factory<RateOrderViewModel> {

    public static OrderRatingPresenterFactory create(
            final Provider<IOrderRatingStore> ratingStoreProvider,
            final Provider<Scheduler> uiSchedulerProvider,
            final Provider<Scheduler> ioSchedulerProvider
    ) {
        return new OrderRatingPresenterFactory(ratingStoreProvider, uiSchedulerProvider,
                ioSchedulerProvider);
    }

    private final Provider<IOrderRatingStore> ratingStoreProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;

    /**
     * Both schedulers share the Provider<Scheduler> type, so swapped arguments still compile but
     * swap the threads. Keep UI first, then IO, here, in create and in get.
     */
    public OrderRatingPresenterFactory(
            final Provider<IOrderRatingStore> ratingStoreProvider,
            final Provider<Scheduler> uiSchedulerProvider,
            final Provider<Scheduler> ioSchedulerProvider) {
        this.ratingStoreProvider = ratingStoreProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public RateOrderViewModel get() {
        return new RateOrderViewModel(ratingStoreProvider.get(), uiSchedulerProvider.get(),
           ioSchedulerProvider.get());
    }
}
