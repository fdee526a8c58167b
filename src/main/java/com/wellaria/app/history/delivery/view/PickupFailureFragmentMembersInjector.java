package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.presenter.PickupFailurePresenter;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injects the presenter lazily into PickupFailureFragment.
 */
public final class PickupFailureFragmentMembersInjector implements MembersInjector<PickupFailureFragment> {

    public static void injectProvider(PickupFailureFragment instance, Lazy<PickupFailurePresenter> provider) {
        // Stored as Lazy; the presenter is built on first get().
        instance.presenter = provider;
    }
}
