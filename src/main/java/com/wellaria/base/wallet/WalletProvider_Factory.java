/*
 * Builds WalletProvider instances for Dagger from five providers. Each get call wraps every
 * provider in DoubleCheck.lazy, so the new WalletProvider resolves each dependency at most once,
 * on first use, and instances from separate get calls share no lazies. The locale is resolved at
 * once by the WalletProvider constructor, while the other dependencies wait until a method asks
 * for them.
 */
package com.wellaria.base.wallet;

import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class WalletProvider_Factory implements Factory<WalletProvider> {
  private final Provider<AppConfiguration> configurationProvider;
  private final Provider<ICalendar> calendarProvider;
  private final Provider<IAuthProvider> authProvider;
  private final Provider<AppPreference> preferenceProvider;
  private final Provider<Locale> localeProvider;

  public WalletProvider_Factory(Provider<AppConfiguration> configurationProvider, Provider<ICalendar> calendarProvider, Provider<IAuthProvider> authProvider, Provider<AppPreference> preferenceProvider, Provider<Locale> localeProvider) {  
    this.configurationProvider = configurationProvider;
    this.calendarProvider = calendarProvider;
    this.authProvider = authProvider;
    this.preferenceProvider = preferenceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public WalletProvider get() {  
    return new WalletProvider(DoubleCheck.lazy(configurationProvider), DoubleCheck.lazy(calendarProvider), DoubleCheck.lazy(authProvider), DoubleCheck.lazy(preferenceProvider), DoubleCheck.lazy(localeProvider));
  }

  /**
   * Static entry point with the same effect as calling the constructor with these five providers.
   */
  public static Factory<WalletProvider> create(Provider<AppConfiguration> configurationProvider, Provider<ICalendar> calendarProvider, Provider<IAuthProvider> authProvider, Provider<AppPreference> preferenceProvider, Provider<Locale> localeProvider) {  
    return new WalletProvider_Factory(configurationProvider, calendarProvider, authProvider, preferenceProvider, localeProvider);
  }
}
