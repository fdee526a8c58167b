/*
 * Builds a SignupPresenter on demand for dependency injection. create stores three providers, and
 * each get call pulls a Context, an Executor and a RegistrationProvider from them and hands them
 * to a new presenter.
 */
package com.wellaria.app.signup.di;

import android.content.Context;

import com.wellaria.base.signup.RegistrationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class SignupFactory implements Factory<SignupPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<RegistrationProvider> registrationProviderProvider;

  public SignupFactory(Provider<Context> contextProvider,
      Provider<Executor> executorProvider,
      Provider<RegistrationProvider> registrationProviderProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.registrationProviderProvider = registrationProviderProvider;
  }

  public static SignupFactory create(
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider,
      Provider<RegistrationProvider> registrationProviderProvider) {
    return new SignupFactory(contextProvider, executorProvider, registrationProviderProvider);
  }

  @Override
  public SignupPresenter get() {
    // All three dependencies are resolved eagerly on every call, so each get returns a separate
    // presenter and nothing here caches the instance.
    return new SignupPresenter(contextProvider.get(), executorProvider.get(), registrationProviderProvider.get());
  }
}
