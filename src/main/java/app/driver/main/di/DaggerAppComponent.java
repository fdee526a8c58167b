/*
 * Holds the application-wide dependency graph as a set of Provider fields plus three retained
 * modules, and offers private helper methods that build configuration, notification, mapping and
 * history objects on request. The constructor stores the modules and then runs three setup phases
 * in a fixed order. Most helpers pass a stored module and the current value of one or more
 * provider fields into a static module factory method. The locale-related helpers chain together:
 * the city id and locale string are each built from other helpers that read the app preference.
 */
package app.driver.main.di;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.gson.Gson;
import com.wellaria.app.history.order.view.reject.RejectOrderViewModel;
import com.wellaria.app.history.view.HistoryViewModel;
import com.wellaria.app.referral.ReferralRewardViewModel;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.history.HistoryProvider;
import com.wellaria.base.history.RemoteHistoryStore;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.provider.module.AnalyticModule;
import com.wellaria.base.provider.module.ApiModule;
import com.wellaria.base.provider.module.AppModule;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.ConfigModule_ProvideEntityRequestFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesCityCodeFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesCityIdFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesConfigurationManagerFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesCountryCodeFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLanguageCodeFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLocaleStringFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesSettingsFactory;
import com.wellaria.base.provider.module.DataModule;
import com.wellaria.base.provider.module.HelperModule;
import com.wellaria.base.provider.module.LogModule;
import com.wellaria.base.provider.module.NetworkModule;
import com.wellaria.base.provider.module.RxSchedulerModule;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.provider.module.UiModule;
import com.wellaria.base.repository.DriverReferralApi;
import com.wellaria.base.repository.HistoryApi;
import com.wellaria.base.serialization.deserializer.DistrictDeserializer;
import com.wellaria.base.serialization.deserializer.LocationDeserializer;
import com.wellaria.base.serialization.deserializer.LookupDeserializer;
import com.wellaria.base.serialization.deserializer.MagazineDeserializer;
import com.wellaria.base.serialization.deserializer.PriceDeserializer;
import com.wellaria.base.serialization.deserializer.RequestDeserializer;
import com.wellaria.base.serialization.deserializer.TranslationDeserializer;
import com.wellaria.base.serialization.serializer.RequestSerializer;
import com.wellaria.core.helper.SystemHelper;
import app.driver.data.DataManager;
import app.data.mapper.BeaconListMapper;
import app.data.mapper.BeaconMapper;
import app.di.factory2.ConfigurationPresenter;
import app.di.module.AnalyticsModule;
import app.di.module.EventBusModule;
import app.di.module.JobModule;
import app.di.module.NotificationManagerFactory;
import app.di.module.NotificationModule;
import app.di.module.RemoteLayerNetworkModule;
import dagger.internal.DoubleCheck;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent; every dependency is reached through a Provider field or a helper
 * method, so a value is only created when some caller asks for it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Country> country;

  private Provider<LocationDeserializer> locationDeserializer;

  private Provider<TranslationDeserializer> translationDeserializer;

  private Provider<RequestSerializer> requestSerializer;

  private Provider<PriceDeserializer> priceDeserializer;

  private Provider<SystemHelper> systemHelper;

  private Provider<MagazineDeserializer> magazineDeserializer;

  private Provider<SharedPreferences> appPreferences;

  private Provider<Gson> gson;

  private Provider<Map<String, Cache>> cacheMap;

  private Provider<RequestDeserializer> requestDeserializer;

  private Provider<Cache> cache;

  private Provider<HistoryApi> historyApi;

  private Provider<HistoryProvider> historyProvider;

  private Provider<ConfigurationManager> configurationManager;

  private Provider<AppPreference> appPreference;

  private Provider<String> baseUrl;

  private Provider<String> otherString;

  private final class LoggedInUserComponentImpl implements LoggedInUserComponent {}

  private Provider<FusedLocationProviderClient> fusedLocationClient;

  private Provider<DataManager> dataManager;

  private Provider<RejectOrderViewModel> rejectOrderViewModel;

  private Provider<DistrictDeserializer> districtDeserializer;

  private Provider<okhttp3.k0.a> interceptor;

  private Provider<GeofencingClient> geofencingClient;

  private Provider<DriverReferralApi> driverReferralApi;

  private Provider<HistoryViewModel> historyViewModel;

  private Provider<LookupDeserializer> lookupDeserializer;

  private Provider<OkHttpClient> httpClient;

  private Provider<Retrofit> retrofit;

  private Provider<ReferralRewardViewModel> referralRewardViewModel;

  /**
   * Maps each ViewModel subclass, such as the history, reject-order and referral-reward models
   * held above, to a provider that creates it, so a lookup by class can produce the matching
   * instance.
   */
  private Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> viewModelProviders;

  /**
   * The three modules are kept as final fields because the helper methods below call into them on
   * every request, not only during setup.
   */
  private final ConfigModule configModule;

  private final SystemModule systemModule;

  private final NotificationModule serviceModule;

  /**
   * Private, so instances can only be created from inside this class.
   */
  private DaggerAppComponent(AppModule appModule, AnalyticModule analyticModule, AnalyticsModule analyticsModule,
      EventBusModule eventBusModule, ConfigModule configModule, SystemModule systemModule, NetworkModule networkModule,
      DataModule dataModule, ApiModule apiModule, NotificationModule serviceModule, LogModule logModule,
      JobModule jobModule, HelperModule helperModule, UiModule uiModule, RxSchedulerModule rxSchedulerModule,
      RemoteLayerNetworkModule remoteLayerNetworkModule) {
    // The module fields are assigned before the setup phases run, so any helper called during
    // those phases finds its module already set.
    this.configModule = configModule;
    this.systemModule = systemModule;
    this.serviceModule = serviceModule;
    // The three setup phases take the same sixteen modules and run strictly in this order;
    // reordering them changes which providers already exist when each phase runs.
    initDependencies(appModule, analyticModule, analyticsModule, eventBusModule, configModule, systemModule,
        networkModule, dataModule, apiModule, serviceModule, logModule, jobModule, helperModule, uiModule,
        rxSchedulerModule, remoteLayerNetworkModule);
    configureBindings(appModule, analyticModule, analyticsModule, eventBusModule, configModule, systemModule,
        networkModule, dataModule, apiModule, serviceModule, logModule, jobModule, helperModule, uiModule,
        rxSchedulerModule, remoteLayerNetworkModule);
    initialize(appModule, analyticModule, analyticsModule, eventBusModule, configModule, systemModule,
        networkModule, dataModule, apiModule, serviceModule, logModule, jobModule, helperModule, uiModule,
        rxSchedulerModule, remoteLayerNetworkModule);
  }

  /**
   * Recomputes the country code and city code on every call and stores no result, so a preference
   * change is seen on the next call.
   */
  private String provideCityId() {
      return ConfigModule_ProvidesCityIdFactory.providesCityId(configModule, createCountryCode(), provideCityCode());
    }

  /**
   * Dereferences the appPreference provider, so it must only run once that field holds a provider;
   * a null field would throw.
   */
  private String provideCityCode() {
      return ConfigModule_ProvidesCityCodeFactory.providesCityCode(configModule, appPreference.get());
    }

  /**
   * Builds the locale string from the current country code and language code, both read fresh from
   * the app preference each time.
   */
  private String provideLocaleString() {
      return ConfigModule_ProvidesLocaleStringFactory.providesLocaleString(configModule, createCountryCode(), provideLanguageCode());
    }

  /**
   * Like the city and language helpers, this asks appPreference for a value on every call and
   * keeps nothing between calls.
   */
  private String createCountryCode() {
      return ConfigModule_ProvidesCountryCodeFactory.providesCountryCode(configModule, appPreference.get());
    }

  private String provideLanguageCode() {
      return ConfigModule_ProvidesLanguageCodeFactory.providesLanguageCode(configModule, appPreference.get());
    }

  /**
   * Uses the shared Gson instance from the gson provider, so the request is serialized with
   * whatever deserializers that instance was set up with.
   */
  private String provideEntityRequest() {
      return ConfigModule_ProvideEntityRequestFactory.provideEntityRequest(configModule, gson.get());
    }

  /**
   * Passes the system helper to the notification module's factory; serviceModule is the
   * NotificationModule given to the constructor.
   */
  private NotificationManager provideNotificationManager() {
    return NotificationManagerFactory.provideNotificationManager(serviceModule, systemHelper.get());
  }

  /**
   * Returns a new list mapper around a new BeaconMapper on each call; callers do not share an
   * instance.
   */
  private BeaconListMapper createSerializer() {
      return new BeaconListMapper(new BeaconMapper());
    }

  /**
   * Wraps the configuration manager from the config module in a new presenter each time this is
   * called.
   */
  private ConfigurationPresenter createConfigHolder() {
      return new ConfigurationPresenter(ConfigModule_ProvidesConfigurationManagerFactory.providesConfigurationManager(configModule));
    }

  /**
   * DoubleCheck.lazy wraps each provider so the first get() resolves it and later calls return
   * that same object; the history API and provider are therefore not built until the store first
   * uses them.
   */
  private RemoteHistoryStore createRemoteHistoryStore() {
      // Both dependencies are handed over lazily.
      return new RemoteHistoryStore(DoubleCheck.lazy(historyApi), DoubleCheck.lazy(historyProvider));
    }

  /**
   * Builds Settings from the current cache provider value through the config module's factory,
   * with no result kept here.
   */
  private Settings provideSettings() {
      return ConfigModule_ProvidesSettingsFactory.providesSettings(configModule, cache.get());
    }
}
