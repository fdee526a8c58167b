/*
 * Builds a new DriverVerificationPresenter on every get() call from six stored providers. The
 * registration, verification store and form data dependencies are passed as DoubleCheck.lazy
 * wrappers that are resolved on first use. The AppPreference and both RxJava schedulers are
 * fetched immediately inside get(). create forwards its arguments to the constructor unchanged.
 */
package com.wellaria.app.presenter;

import com.wellaria.app.presenter.form.FormDataRepository;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.signup.IDriverVerificationStore;
import com.wellaria.base.signup.RegistrationProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

public final class VerificationPresenterFactory implements Factory<DriverVerificationPresenter> {

    private final javax.inject.Provider<RegistrationProvider> registrationProvider;
    private final javax.inject.Provider<IDriverVerificationStore> verificationStoreProvider;
    private final javax.inject.Provider<FormDataRepository> formDataRepositoryProvider;
    private final javax.inject.Provider<AppPreference> appPreferenceProvider;
    /**
     * ioScheduler and mainScheduler share the type Provider<Scheduler>, so only their position
     * tells them apart. Swapping the two arguments in the constructor or in create would still
     * compile.
     */
    private final javax.inject.Provider<Scheduler> ioScheduler;
    private final javax.inject.Provider<Scheduler> mainScheduler;

    public VerificationPresenterFactory(
            javax.inject.Provider<RegistrationProvider> registrationProvider,
            javax.inject.Provider<IDriverVerificationStore> verificationStoreProvider,
            javax.inject.Provider<FormDataRepository> formDataRepositoryProvider,
            javax.inject.Provider<AppPreference> appPreferenceProvider,
            javax.inject.Provider<Scheduler> ioScheduler,
            javax.inject.Provider<Scheduler> mainScheduler
    ) {
        this.registrationProvider = registrationProvider;
        this.verificationStoreProvider = verificationStoreProvider;
        this.formDataRepositoryProvider = formDataRepositoryProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public static VerificationPresenterFactory create(
            javax.inject.Provider<RegistrationProvider> registrationProvider,
            javax.inject.Provider<IDriverVerificationStore> verificationStoreProvider,
            javax.inject.Provider<FormDataRepository> formDataRepositoryProvider,
            javax.inject.Provider<AppPreference> appPreferenceProvider,
            javax.inject.Provider<Scheduler> ioScheduler,
            javax.inject.Provider<Scheduler> mainScheduler
    ) {
        return new VerificationPresenterFactory(
                registrationProvider,
                verificationStoreProvider,
                formDataRepositoryProvider,
                appPreferenceProvider,
                ioScheduler,
                mainScheduler
        );
    }

    @Override
    public DriverVerificationPresenter get() {
        // The io scheduler is passed before the main scheduler, matching the constructor order.
        // The last three get() calls run now, so an unavailable preference store or scheduler
        // fails here instead of inside the presenter.
        return new DriverVerificationPresenter(
                DoubleCheck.lazy(registrationProvider),
                DoubleCheck.lazy(verificationStoreProvider),
                DoubleCheck.lazy(formDataRepositoryProvider),
                appPreferenceProvider.get(),
                ioScheduler.get(),
                mainScheduler.get()
        );
    }
}
