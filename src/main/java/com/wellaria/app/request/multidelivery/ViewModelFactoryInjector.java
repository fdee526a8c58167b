package com.wellaria.app.request.multidelivery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ViewModelFactoryInjector implements MembersInjector<MultiDeliveryDetailFragment> {
    /**
     * Sets the field directly, so viewModelFactory must be reachable from this package.
     */
    public static void injectViewModelFactory(MultiDeliveryDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
