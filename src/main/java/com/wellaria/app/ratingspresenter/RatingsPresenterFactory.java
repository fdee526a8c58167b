package com.wellaria.app.ratingspresenter;

import com.wellaria.base.profile.driver.DriverProfileRepository;

import h.c.d_2;
import h.c.e_2;

/**
 * Makes a new RatingsPresenter on each get, passing the repository as a lazy handle.
 */
public final class RatingsPresenterFactory implements e_2<RatingsPresenter> {

    private final l.a.a<DriverProfileRepository> profileRepositoryProvider;

    public RatingsPresenterFactory(l.a.a<DriverProfileRepository> profileRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static RatingsPresenterFactory create(l.a.a<DriverProfileRepository> profileRepositoryProvider) {
        return new RatingsPresenterFactory(profileRepositoryProvider);
    }

    @Override
    public RatingsPresenter get() {
        return new RatingsPresenter(d_2.a(profileRepositoryProvider));
    }
}
