package com.wellaria.app.fans.view;

import com.wellaria.app.driverprofile.DriverProfileDataSource;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Both dependencies are lazy, so the fragment creates them only on first use.
 */
public final class FansFragmentInjector implements MembersInjector<FansFragment> {
  private final javax.inject.Provider<ErrorProvider> presenterProviderProvider;
  private final javax.inject.Provider<DriverProfileDataSource> dataProviderProvider;

  public FansFragmentInjector(javax.inject.Provider<ErrorProvider> presenterProviderProvider, javax.inject.Provider<DriverProfileDataSource> dataProviderProvider) {
    this.presenterProviderProvider = presenterProviderProvider;
    this.dataProviderProvider = dataProviderProvider;
  }

  public static FansFragmentInjector create(javax.inject.Provider<ErrorProvider> presenterProviderProvider, javax.inject.Provider<DriverProfileDataSource> dataProviderProvider) {
    return new FansFragmentInjector(presenterProviderProvider, dataProviderProvider);
  }

  @Override
  public void injectMembers(FansFragment instance) {
    injectPresenterProvider(instance, dagger.internal.DoubleCheck.lazy(presenterProviderProvider));
    injectDataProvider(instance, dagger.internal.DoubleCheck.lazy(dataProviderProvider));
  }

  public static void injectPresenterProvider(FansFragment instance,
      Lazy<ErrorProvider> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectDataProvider(FansFragment instance,
      Lazy<DriverProfileDataSource> dataProvider) {
    instance.dataProvider = dataProvider;
  }
}
