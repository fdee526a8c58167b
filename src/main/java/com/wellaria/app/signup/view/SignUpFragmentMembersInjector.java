/*
 * Fills eight fields of a DriverVerificationState when injectMembers runs. The ToastHelper and the
 * SelectPhotoViewModelFactory are fetched immediately. The calendar, error provider, form data
 * repository, layout inflater, verification presenter and app preference are set as
 * DoubleCheck.lazy wrappers, each resolved the first time the state calls get() and then reused.
 * Every field has its own static inject method, so a single field can be set without the injector,
 * and injectMembers calls all eight in a fixed order.
 */
package com.wellaria.app.signup.view;

import android.view.LayoutInflater;

import com.wellaria.app.presenter.DriverVerificationPresenter;
import com.wellaria.app.presenter.form.FormDataRepository;
import com.wellaria.app.viewmodel.SelectPhotoViewModelFactory;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.local.AppPreference;
import com.wellaria.core.helper.ToastHelper;

/**
 * Each static method assigns a DriverVerificationState field directly, so those fields must stay
 * visible from this package for the code to compile.
 */
public final class SignUpFragmentMembersInjector implements dagger.MembersInjector<DriverVerificationState> {
  private final javax.inject.Provider<ToastHelper> toastHelperProvider;
  private final javax.inject.Provider<ICalendar> calendarProvider;
  private final javax.inject.Provider<ErrorProvider> archProvider;
  private final javax.inject.Provider<FormDataRepository> formDataRepositoryProvider;
  private final javax.inject.Provider<LayoutInflater> layoutInflaterProvider;
  /**
   * Wrapped lazily, so no presenter is built until the state first calls get(). Once built, that
   * one presenter is returned on every later call.
   */
  private final javax.inject.Provider<DriverVerificationPresenter> verificationPresenterProvider;
  private final javax.inject.Provider<AppPreference> appPreferenceProvider;
  /**
   * Fetched eagerly in injectMembers and stored in the field named signUpComponent.
   */
  private final javax.inject.Provider<SelectPhotoViewModelFactory> selectPhotoDialogViewModelFactoryProvider;

  public SignUpFragmentMembersInjector(javax.inject.Provider<ToastHelper> toastHelperProvider, javax.inject.Provider<ICalendar> calendarProvider, javax.inject.Provider<ErrorProvider> archProvider, javax.inject.Provider<FormDataRepository> formDataRepositoryProvider, javax.inject.Provider<LayoutInflater> layoutInflaterProvider, javax.inject.Provider<DriverVerificationPresenter> verificationPresenterProvider, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<SelectPhotoViewModelFactory> selectPhotoDialogViewModelFactoryProvider) {
    this.toastHelperProvider = toastHelperProvider;
    this.calendarProvider = calendarProvider;
    this.archProvider = archProvider;
    this.formDataRepositoryProvider = formDataRepositoryProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.verificationPresenterProvider = verificationPresenterProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.selectPhotoDialogViewModelFactoryProvider = selectPhotoDialogViewModelFactoryProvider;
  }

  public static SignUpFragmentMembersInjector create(javax.inject.Provider<ToastHelper> toastHelperProvider, javax.inject.Provider<ICalendar> calendarProvider, javax.inject.Provider<ErrorProvider> archProvider, javax.inject.Provider<FormDataRepository> formDataRepositoryProvider, javax.inject.Provider<LayoutInflater> layoutInflaterProvider, javax.inject.Provider<DriverVerificationPresenter> verificationPresenterProvider, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<SelectPhotoViewModelFactory> selectPhotoDialogViewModelFactoryProvider) {
    return new SignUpFragmentMembersInjector(toastHelperProvider, calendarProvider, archProvider, formDataRepositoryProvider, layoutInflaterProvider, verificationPresenterProvider, appPreferenceProvider, selectPhotoDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DriverVerificationState instance) {
    // Eager values are set first and last. The six lazy wrappers in between call no provider here,
    // so only toastHelperProvider and selectPhotoDialogViewModelFactoryProvider can fail during
    // injection.
    injectToastHelper(instance, toastHelperProvider.get());
    injectCalendarProvider(instance, dagger.internal.DoubleCheck.lazy(calendarProvider));
    injectArchProvider(instance, dagger.internal.DoubleCheck.lazy(archProvider));
    injectFormDataRepository(instance, dagger.internal.DoubleCheck.lazy(formDataRepositoryProvider));
    // The lazy wrapper defers the LayoutInflater lookup until the state first calls get() on it,
    // so injection does not need one yet.
    injectLayoutInflater(instance, dagger.internal.DoubleCheck.lazy(layoutInflaterProvider));
    // Stored in the field named verificationPresenterProvider, which holds a memoized dagger.Lazy
    // rather than a javax Provider.
    injectVerificationPresenter(instance, dagger.internal.DoubleCheck.lazy(verificationPresenterProvider));
    injectAppPreference(instance, dagger.internal.DoubleCheck.lazy(appPreferenceProvider));
    injectSignUpComponent(instance, selectPhotoDialogViewModelFactoryProvider.get());
  }

    public static void injectToastHelper(DriverVerificationState driverVerificationState, ToastHelper toastHelper) {
        driverVerificationState.toastHelper = toastHelper;
    }

    /**
     * Each lazy setter assigns the wrapper as given. Passing null would leave the field null, and
     * the state would then fail on its first get().
     */
    public static void injectCalendarProvider(DriverVerificationState driverVerificationState, dagger.Lazy<ICalendar> lazy) {
        driverVerificationState.calendarProvider = lazy;
    }

    public static void injectArchProvider(DriverVerificationState driverVerificationState, dagger.Lazy<ErrorProvider> lazy) {
        driverVerificationState.archProvider = lazy;
    }

    public static void injectFormDataRepository(DriverVerificationState driverVerificationState, dagger.Lazy<FormDataRepository> lazy) {
        driverVerificationState.formDataRepository = lazy;
    }

    public static void injectLayoutInflater(DriverVerificationState driverVerificationState, dagger.Lazy<LayoutInflater> lazy) {
        driverVerificationState.layoutInflater = lazy;
    }

    public static void injectVerificationPresenter(DriverVerificationState driverVerificationState, dagger.Lazy<DriverVerificationPresenter> lazy) {
        driverVerificationState.verificationPresenterProvider = lazy;
    }

    public static void injectAppPreference(DriverVerificationState driverVerificationState, dagger.Lazy<AppPreference> lazy) {
        driverVerificationState.appPreference = lazy;
    }

    /**
     * Writes the field signUpComponent; the method name follows that field, not the type of the
     * value.
     */
    public static void injectSignUpComponent(DriverVerificationState driverVerificationState, SelectPhotoViewModelFactory selectPhotoDialogViewModelFactory) {
        driverVerificationState.signUpComponent = selectPhotoDialogViewModelFactory;
    }
}
