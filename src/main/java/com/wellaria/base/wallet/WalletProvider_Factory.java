package com.wellaria.base.wallet;

import com.nornefen.app.arch.login.presenter.LoginPresenter;
import com.nornefen.app.data.preference.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class WalletProvider_Factory implements Factory<WalletProvider> {
  private final Provider<LoginPresenter> authProvider;
  private final Provider<AppPreferences> preferenceProvider;
  private final Provider<Locale> localeProvider;

  public WalletProvider_Factory(Provider<LoginPresenter> authProvider, Provider<AppPreferences> preferenceProvider, Provider<Locale> localeProvider) {  
    assert authProvider != null;
    this.authProvider = authProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
  }

  @Override
  public WalletProvider get() {  
    return new WalletProvider(DoubleCheck.lazy(authProvider), DoubleCheck.lazy(preferenceProvider), DoubleCheck.lazy(localeProvider));
  }

  public static Factory<WalletProvider> create(Provider<LoginPresenter> authProvider, Provider<AppPreferences> preferenceProvider, Provider<Locale> localeProvider) {  
    return new WalletProvider_Factory(authProvider, preferenceProvider, localeProvider);
  }
}
