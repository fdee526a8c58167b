package com.wellaria.app.history.order.view;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.history.detail.OrderRatingPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.core.view.utils.Animator;

import dagger.Lazy;

import dagger.MembersInjector;

/**
 * Static setters filling the dialog's fields; every dependency is Lazy, so none is created until
 * first used.
 */
public final class OrderRateClientDialogMembersInjector implements MembersInjector<OrderRateClientDialog> {

    public static void injectAnimator(
        final OrderRateClientDialog instance,
        final Lazy<Animator> animator
    ) {
        instance.animator = animator;
    }

    public static void injectProvider(
        final OrderRateClientDialog instance,
        final Lazy<ErrorProvider> provider
    ) {
        instance.provider = provider;
    }

    /**
     * The field named historyDataProvider holds a Lazy OrderRatingPresenter.
     */
    public static void injectHistoryDataProvider(
        final OrderRateClientDialog instance,
        final Lazy<OrderRatingPresenter> historyDataProvider
    ) {
        instance.historyDataProvider = historyDataProvider;
    }

    public static void injectTracker(final OrderRateClientDialog instance,
                                     final Lazy<ICentralTracker> tracker) {
        instance.tracker = tracker;
    }

}
