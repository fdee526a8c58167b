package com.wellaria.app.presenter;

import com.wellaria.app.presenter.form.FormDataRepository;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.signup.IDriverVerificationStore;
import com.wellaria.base.signup.RegistrationProvider;

import h.c.d_2;
import h.c.e_2;

import k.a.v;

/**
 * Makes a new DriverVerificationPresenter on each get call. Registration, store and form data are
 * lazy; app preference and both schedulers are resolved at construction.
 */
public final class VerificationPresenterFactory implements e_2<DriverVerificationPresenter> {

    private final l.a.a<RegistrationProvider> registrationProvider;
    private final l.a.a<IDriverVerificationStore> verificationStoreProvider;
    private final l.a.a<FormDataRepository> formDataRepositoryProvider;
    private final l.a.a<AppPreference> appPreferenceProvider;
    /**
     * Both scheduler fields have the same type. Only the order of the parameters tells the io
     * scheduler from the main one, so swapping them at a call site would compile and still be
     * wrong.
     */
    private final l.a.a<v> ioScheduler;
    private final l.a.a<v> mainScheduler;

    public VerificationPresenterFactory(
            l.a.a<RegistrationProvider> registrationProvider,
            l.a.a<IDriverVerificationStore> verificationStoreProvider,
            l.a.a<FormDataRepository> formDataRepositoryProvider,
            l.a.a<AppPreference> appPreferenceProvider,
            l.a.a<v> ioScheduler,
            l.a.a<v> mainScheduler
    ) {
        this.registrationProvider = registrationProvider;
        this.verificationStoreProvider = verificationStoreProvider;
        this.formDataRepositoryProvider = formDataRepositoryProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public static VerificationPresenterFactory create(
            l.a.a<RegistrationProvider> registrationProvider,
            l.a.a<IDriverVerificationStore> verificationStoreProvider,
            l.a.a<FormDataRepository> formDataRepositoryProvider,
            l.a.a<AppPreference> appPreferenceProvider,
            l.a.a<v> ioScheduler,
            l.a.a<v> mainScheduler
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
        // Keep the io scheduler before the main scheduler; that is how this factory passes them to
        // the presenter's constructor.
        return new DriverVerificationPresenter(
                d_2.a(registrationProvider),
                d_2.a(verificationStoreProvider),
                d_2.a(formDataRepositoryProvider),
                appPreferenceProvider.get(),
                ioScheduler.get(),
                mainScheduler.get()
        );
    }
}
