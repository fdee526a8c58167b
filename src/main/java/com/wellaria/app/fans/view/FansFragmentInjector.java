package com.wellaria.app.fans.view;

import com.wellaria.app.driverprofile.DriverProfileDataSource;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Both dependencies are lazy, so the fragment creates them only on first use.
 */
public final class FansFragmentInjector implements MembersInjector<FansFragment> {
  public static void injectPresenterProvider(FansFragment instance,
      Lazy<ErrorProvider> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectDataProvider(FansFragment instance,
      Lazy<DriverProfileDataSource> dataProvider) {
    instance.dataProvider = dataProvider;
  }
}
