/*
 * Supplies DriverProfilePresenter instances, building a fresh one on each get() call from three
 * providers. The map of caches is fetched eagerly when get() runs. The registration and profile
 * repository dependencies are wrapped with DoubleCheck.lazy and resolved the first time the
 * presenter uses them.
 */
package com.wellaria.app.registration;

import com.wellaria.base.cache.Cache;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.signup.RegistrationProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

public final class SignUpPresenterFactory implements Factory<DriverProfilePresenter> {

    /**
     * Provides a whole map of caches keyed by String. The map is obtained anew on each get() call
     * rather than once for the factory.
     */
    private final javax.inject.Provider<Map<String, Cache>> caches;
    private final javax.inject.Provider<RegistrationProvider> registrationProvider;
    private final javax.inject.Provider<DriverProfileRepository> profileRepositoryProvider;


    public SignUpPresenterFactory(
            javax.inject.Provider<Map<String, Cache>> caches,
            javax.inject.Provider<RegistrationProvider> registrationProvider,
            javax.inject.Provider<DriverProfileRepository> profileRepositoryProvider
    ) {
        this.caches = caches;
        this.registrationProvider = registrationProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static SignUpPresenterFactory create(
            javax.inject.Provider<Map<String, Cache>> caches,
            javax.inject.Provider<RegistrationProvider> registrationProvider,
            javax.inject.Provider<DriverProfileRepository> profileRepositoryProvider
    ) {
        return new SignUpPresenterFactory(caches, registrationProvider, profileRepositoryProvider);
    }

    @Override
    public DriverProfilePresenter get() {
        // Arguments follow the presenter's constructor order: cache map, registration, then
        // profile repository.
        return new DriverProfilePresenter(
                caches.get(),
                DoubleCheck.lazy(registrationProvider),
                DoubleCheck.lazy(profileRepositoryProvider)
        );
    }
}
