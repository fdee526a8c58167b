/*
 * Builds ReferralDataSource objects for Dagger. The constructor, or the static create method,
 * stores eight providers. Each get call gives the ReferralDataSource constructor a new
 * DoubleCheck.lazy wrapper around every one of them. No dependency is resolved when the factory is
 * built or while get runs. Each wrapper calls its provider at most once, on first use by the data
 * source, and then returns that same value.
 */
package com.wellaria.app.referral;

import com.wellaria.base.city.Settings;
import com.wellaria.base.driverreferral.MasterStudentDriversMapper;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.profile.driver.jsonapi.ReferralMasterMapper;
import com.wellaria.base.repository.DriverApi;
import com.wellaria.base.repository.DriverReferralApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralDataSourceFactory implements Factory<ReferralDataSource> {
  private final Provider<AppPreference> preferenceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DriverApi> driverApiProvider;

  private final Provider<ReferralMasterMapper> referralMasterMapperProvider;

  private final Provider<DriverReferralApi> driverReferralApiProvider;

  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  private final Provider<NTPHelper> ntpHelperProvider;

  private final Provider<MasterStudentDriversMapper> masterStudentMapperProvider;

  public ReferralDataSourceFactory(
      Provider<AppPreference> preferenceProvider,
      Provider<Settings> settingsProvider,
      Provider<DriverApi> driverApiProvider,
      Provider<ReferralMasterMapper> referralMasterMapperProvider,
      Provider<DriverReferralApi> driverReferralApiProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<NTPHelper> ntpHelperProvider,
      Provider<MasterStudentDriversMapper> masterStudentMapperProvider) {
    // Only stores the providers; none of them is called here, and later they are called only
    // through the lazy wrappers made in get.
    this.preferenceProvider = preferenceProvider;
    this.settingsProvider = settingsProvider;
    this.driverApiProvider = driverApiProvider;
    this.referralMasterMapperProvider = referralMasterMapperProvider;
    this.driverReferralApiProvider = driverReferralApiProvider;
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
    this.ntpHelperProvider = ntpHelperProvider;
    this.masterStudentMapperProvider = masterStudentMapperProvider;
  }

  /**
   * Each call returns a new data source with its own wrappers. A value cached by one wrapper is
   * not shared with data sources from earlier calls, unless the underlying provider itself returns
   * a shared instance.
   */
  @Override
  public ReferralDataSource get() {
    // Arguments follow the ReferralDataSource constructor order: AppPreference, Settings,
    // DriverApi, ReferralMasterMapper, DriverReferralApi, DriverProfileRepository, NTPHelper, then
    // MasterStudentDriversMapper. All eight types differ, so passing them in the wrong order fails
    // to compile rather than silently mixing them up.
    return new ReferralDataSource(
        DoubleCheck.lazy(preferenceProvider),
        DoubleCheck.lazy(settingsProvider),
        DoubleCheck.lazy(driverApiProvider),
        DoubleCheck.lazy(referralMasterMapperProvider),
        DoubleCheck.lazy(driverReferralApiProvider),
        DoubleCheck.lazy(driverProfileRepositoryProvider),
        DoubleCheck.lazy(ntpHelperProvider),
        DoubleCheck.lazy(masterStudentMapperProvider));
  }

  /**
   * Does the same as the constructor, so callers can build the factory without new; like the
   * constructor, it does not check the providers for null.
   */
  public static ReferralDataSourceFactory create(
      Provider<AppPreference> preferenceProvider,
      Provider<Settings> settingsProvider,
      Provider<DriverApi> driverApiProvider,
      Provider<ReferralMasterMapper> referralMasterMapperProvider,
      Provider<DriverReferralApi> driverReferralApiProvider,
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<NTPHelper> ntpHelperProvider,
      Provider<MasterStudentDriversMapper> masterStudentMapperProvider) {
    return new ReferralDataSourceFactory(
        preferenceProvider,
        settingsProvider,
        driverApiProvider,
        referralMasterMapperProvider,
        driverReferralApiProvider,
        driverProfileRepositoryProvider,
        ntpHelperProvider,
        masterStudentMapperProvider);
  }
}
