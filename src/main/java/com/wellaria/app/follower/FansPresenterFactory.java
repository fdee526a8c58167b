/*
 * Dagger factory for FansPresenter: create wraps a repository provider, and each get builds a new
 * presenter.
 */
package com.wellaria.app.follower;

import com.wellaria.base.profile.driver.DriverProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/**
 * Makes a new FansPresenter on each get, passing the repository as a lazy handle.
 */
public final class FansPresenterFactory implements Factory<FansPresenter> {

    private final javax.inject.Provider<DriverProfileRepository> profileRepositoryProvider;

    public FansPresenterFactory(javax.inject.Provider<DriverProfileRepository> profileRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static FansPresenterFactory create(javax.inject.Provider<DriverProfileRepository> profileRepositoryProvider) {
        return new FansPresenterFactory(profileRepositoryProvider);
    }

    @Override
    public FansPresenter get() {
        // DoubleCheck.lazy defers asking the provider until the presenter first needs the
        // repository, then keeps that instance for this presenter.
        return new FansPresenter(DoubleCheck.lazy(profileRepositoryProvider));
    }
}
