/*
 * Creates a new RatingsPresenter per get() call. The profile repository is passed as a
 * DoubleCheck.lazy wrapper, so it is resolved only when the presenter first calls get() on it.
 */
package com.wellaria.app.ratingspresenter;

import com.wellaria.base.profile.driver.DriverProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class RatingsPresenterFactory implements Factory<RatingsPresenter> {

    private final javax.inject.Provider<DriverProfileRepository> profileRepositoryProvider;

    public RatingsPresenterFactory(javax.inject.Provider<DriverProfileRepository> profileRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static RatingsPresenterFactory create(javax.inject.Provider<DriverProfileRepository> profileRepositoryProvider) {
        return new RatingsPresenterFactory(profileRepositoryProvider);
    }

    @Override
    public RatingsPresenter get() {
        // A fresh lazy wrapper is made for each presenter, so each presenter asks the provider at
        // most once on its own.
        return new RatingsPresenter(DoubleCheck.lazy(profileRepositoryProvider));
    }
}
