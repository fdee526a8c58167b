/*
 * Fills the four injected fields of an AccountFragment from the providers given at construction.
 * injectMembers calls get() on the error provider and settings providers during injection. It
 * wraps the remote config and contact providers with DoubleCheck.lazy, so neither is fetched until
 * the fragment first calls get(), and each wrapper returns that same instance on later calls. The
 * static inject methods assign the fields directly, so those fields must be reachable from this
 * package.
 */
package com.wellaria.app.settings.view;

import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.ContactProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects the members of {@link AccountFragment}; each static setter only assigns its field.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<ErrorProvider> errorProviderProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;
  private final Provider<ContactProvider> contactProviderProvider;
  private final Provider<Settings> settingsProvider;

  public AccountFragment_MembersInjector(Provider<ErrorProvider> errorProviderProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ContactProvider> contactProviderProvider,
      Provider<Settings> settingsProvider) {
    this.errorProviderProvider = errorProviderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.contactProviderProvider = contactProviderProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * The factory form of the constructor; it only stores the four providers and resolves none of
   * them.
   */
  public static AccountFragment_MembersInjector create(Provider<ErrorProvider> errorProviderProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<ContactProvider> contactProviderProvider,
      Provider<Settings> settingsProvider) {
    return new AccountFragment_MembersInjector(errorProviderProvider, remoteConfigProvider,
        contactProviderProvider, settingsProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // get() runs here, so an error while building the error provider or the settings happens
    // during injection, not at first use.
    injectErrorProvider(instance, errorProviderProvider.get());
    // Each call to injectMembers makes a fresh DoubleCheck wrapper, so two fragments never share a
    // lazy wrapper. Whether they share the object behind it depends on the provider.
    injectRemoteConfig(instance, DoubleCheck.lazy(remoteConfigProvider));
    injectContactProvider(instance, DoubleCheck.lazy(contactProviderProvider));
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectErrorProvider(AccountFragment instance, ErrorProvider errorProvider) {
    instance.errorProvider = errorProvider;
  }

  public static void injectRemoteConfig(AccountFragment instance, Lazy<RemoteConfig> remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectContactProvider(AccountFragment instance,
      Lazy<ContactProvider> contactProvider) {
    instance.contactProvider = contactProvider;
  }

  public static void injectSettings(AccountFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
