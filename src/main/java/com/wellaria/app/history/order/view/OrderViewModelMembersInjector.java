package com.wellaria.app.history.order.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.app.history.order.view.rating.RatingListener;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.cache.Cache;

import dagger.MembersInjector;

/**
 * Static setters filling OrderRatingView's fields; all values are given directly, none Lazy.
 */
public final class OrderViewModelMembersInjector implements MembersInjector<OrderRatingView> {

    public static void injectCache(OrderRatingView instance,
                                   Cache cache) {
        instance.cache = cache;
    }

    public static void injectListener(OrderRatingView instance,
                                      RatingListener listener) {
        instance.listener = listener;
    }

    public static void injectViewModelFactory(OrderRatingView instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The ErrorProvider goes into the field named errorProvider.
     */
    public static void injectProvider(OrderRatingView instance,
                                      ErrorProvider provider) {
        instance.errorProvider = provider;
    }
}
