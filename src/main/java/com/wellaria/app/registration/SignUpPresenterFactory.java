package com.wellaria.app.registration;

import com.wellaria.base.cache.Cache;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.signup.RegistrationProvider;

import h.c.d_2;
import h.c.e_2;

import java.util.Map;

/**
 * Builds a DriverProfilePresenter each time get is called. The registration and profile
 * dependencies are wrapped as lazy handles, so they are resolved only on first use.
 */
public final class SignUpPresenterFactory implements e_2<DriverProfilePresenter> {

    private final l.a.a<Map<String, Cache>> caches;
    private final l.a.a<RegistrationProvider> registrationProvider;
    private final l.a.a<DriverProfileRepository> profileRepositoryProvider;


    public SignUpPresenterFactory(
            l.a.a<Map<String, Cache>> caches,
            l.a.a<RegistrationProvider> registrationProvider,
            l.a.a<DriverProfileRepository> profileRepositoryProvider
    ) {
        this.caches = caches;
        this.registrationProvider = registrationProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static SignUpPresenterFactory create(
            l.a.a<Map<String, Cache>> caches,
            l.a.a<RegistrationProvider> registrationProvider,
            l.a.a<DriverProfileRepository> profileRepositoryProvider
    ) {
        return new SignUpPresenterFactory(caches, registrationProvider, profileRepositoryProvider);
    }

    @Override
    public DriverProfilePresenter get() {
        // The cache map is resolved right away and passed as is; the other two are passed lazily.
        return new DriverProfilePresenter(
                caches.get(),
                d_2.a(registrationProvider),
                d_2.a(profileRepositoryProvider)
        );
    }
}
