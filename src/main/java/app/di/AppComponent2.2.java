package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import app.AppInfoFactory;
import app.di.module.AnalyticsModule;
import app.di.module.DatabaseFactory;
import app.di.module.EventBusFactory;
import app.di.module.EventBusModule;
import app.di.module.JobManagerFactory;
import app.di.module.JobModule;
import app.di.module.NotificationModule;
import app.di.module.RemoteLayerNetworkModule;
import app.di.module.ReportApiErrorJobProviderFactory;
import app.di.factory2.EnvironmentManager;
import app.session.EnvironmentManagerFactory;
import app.di.factory2.UserSession;
import app.session.UserSessionFactory;
import com.appboy.Appboy;
import com.evernote.android.job.JobManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellaria.analytics.FacebookAnalyticsReporter;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.SegmentReporter;
import com.wellaria.analytics.conversion.ConversionReporter;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.arch.service.ActiveOrderStore_Factory;
import com.wellaria.base.analytics.AnalyticsProvider;
import com.wellaria.base.analytics.AnalyticsProvider_Factory;
import com.wellaria.base.api.ApiInterceptor;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.auth.ICredentialStore;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.config.DeviceConfigurationManager_Factory;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.google.GoogleApiManager_Factory;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.log.WellariaErrorLogger;
import com.wellaria.base.log.WellariaErrorLogger_Factory;
import com.wellaria.base.log.ReportApiErrorJobProvider;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.login.AuthProvider_Factory;
import com.wellaria.base.login.BasicAuthStore;
import com.wellaria.base.login.BasicAuthStore_Factory;
import com.wellaria.base.login.RemoteCredentialStore;
import com.wellaria.base.login.RemoteCredentialStore_Factory;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.ntp.NTPHelper_Factory;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.profile.driver.DriverProfileProvider_Factory;
import com.wellaria.base.profile.user.LocalUserProfileStore;
import com.wellaria.base.profile.user.LocalUserProfileStore_Factory;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.AnalyticModule;
import com.wellaria.base.provider.module.AnalyticModule_ProvideAnalyticsFactory;
import com.wellaria.base.provider.module.AnalyticModule_ProvideAppboyFactory;
import com.wellaria.base.provider.module.AnalyticModule_ProvideConversionReporterFactory;
import com.wellaria.base.provider.module.AnalyticModule_ProvideFacebookFactory;
import com.wellaria.base.provider.module.AnalyticModule_ProvideSegmentFactory;
import com.wellaria.base.provider.module.ApiModule;
import com.wellaria.base.provider.module.ApiModule_ProvideBasicAuthApiFactory;
import com.wellaria.base.provider.module.AppModule;
import com.wellaria.base.provider.module.AppModule_ProvideApplicationFactory;
import com.wellaria.base.provider.module.AppModule_ProvideComponentProviderFactory;
import com.wellaria.base.provider.module.AppModule_ProvideContextFactory;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.ConfigModule_ProvidesApiConfigurationFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesCityCodeFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesCityIdFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesConfigurationFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesConfigurationManagerFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesCountryCodeFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLanguageCodeFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLocaleFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLocaleStringFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLocationFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesSettingsFactory;
import com.wellaria.base.provider.module.DataModule;
import com.wellaria.base.provider.module.DataModule_ProvideAppGSONFactory;
import com.wellaria.base.provider.module.DataModule_ProvideCacheFactory;
import com.wellaria.base.provider.module.DataModule_ProvideCacheMapFactory;
import com.wellaria.base.provider.module.DataModule_ProvideCacheSharedPreferencesFactory;
import com.wellaria.base.provider.module.DataModule_ProvideCityPreferencesFactory;
import com.wellaria.base.provider.module.DataModule_ProvideCountrySharedPreferencesFactory;
import com.wellaria.base.provider.module.DataModule_ProvideDefaultGSONFactory;
import com.wellaria.base.provider.module.DataModule_ProvideGSONBuilderFactory;
import com.wellaria.base.provider.module.DataModule_ProvideGlobalSharedPreferencesFactory;
import com.wellaria.base.provider.module.DataModule_ProvideLocaleFieldNamingStrategyFactory;
import com.wellaria.base.provider.module.DataModule_ProvidePreferenceFactory;
import com.wellaria.base.provider.module.DataModule_ProvideServiceBackupPreferencesFactory;
import com.wellaria.base.provider.module.DataModule_ProvideUserCountrySharedPreferencesFactory;
import com.wellaria.base.provider.module.HelperModule;
import com.wellaria.base.provider.module.HelperModule_ProvideShortcutProviderFactory;
import com.wellaria.base.provider.module.HelperModule_ProvideSystemHelperFactory;
import com.wellaria.base.provider.module.LogModule;
import com.wellaria.base.provider.module.LogModule_ProvideLoggingInterceptorFactory;
import com.wellaria.base.provider.module.LogModule_ProvideStethoInterceptorFactory;
import com.wellaria.base.provider.module.NetworkModule;
import com.wellaria.base.provider.module.NetworkModule_ProvideApiOkHttpClientFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvideHTTPCacheFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvideHTTPClientBuilderFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvideVanApiInterceptorFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvidesAPIAdapterFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvidesHostnameVerifierFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvidesRetrofitBuilderFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvidesSSLSocketFactoryFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvidesTrustManagersFactory;
import com.wellaria.base.provider.module.RxSchedulerModule;
import com.wellaria.base.provider.module.RxSchedulerModule_ProvideIoSchedulerFactory;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.provider.module.SystemModule_ProvideFacebookLoginManagerFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideGoogleApiClientBuilderFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideThreadPoolExecutorFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideUiThreadExecutorFactory;
import com.wellaria.base.provider.module.UiModule;
import com.wellaria.base.repository.BasicAuthApi;
import com.wellaria.base.serialization.SerializationExclusionStrategy_Factory;
import com.wellaria.base.serialization.adapter.BigDecimalAdapter_Factory;
import com.wellaria.base.serialization.adapter.BooleanTypeAdapter;
import com.wellaria.base.serialization.adapter.BooleanTypeAdapter_Factory;
import com.wellaria.base.serialization.adapter.StringTypeAdapter;
import com.wellaria.base.serialization.adapter.StringTypeAdapter_Factory;
import com.wellaria.base.serialization.creator.VanOrderInstanceCreator;
import com.wellaria.base.serialization.creator.VanOrderInstanceCreator_Factory;
import com.wellaria.base.serialization.deserializer.AddOnDeserializer;
import com.wellaria.base.serialization.deserializer.AddOnDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.DistrictDeserializer;
import com.wellaria.base.serialization.deserializer.DistrictDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.LocationDeserializer;
import com.wellaria.base.serialization.deserializer.LocationDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.LookupDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.MagazineDeserializer;
import com.wellaria.base.serialization.deserializer.MagazineDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.NormalRequestDeserializer;
import com.wellaria.base.serialization.deserializer.NormalRequestDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.PolymorphicOrderDeserializer;
import com.wellaria.base.serialization.deserializer.PolymorphicOrderDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.PriceDeserializer;
import com.wellaria.base.serialization.deserializer.PriceDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.PushDeserializer;
import com.wellaria.base.serialization.deserializer.PushDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.RequestDeserializer;
import com.wellaria.base.serialization.deserializer.RequestDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.RouteOrderDeserializer;
import com.wellaria.base.serialization.deserializer.RouteOrderDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.StopDeserializer;
import com.wellaria.base.serialization.deserializer.StopDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.TranslationDeserializer;
import com.wellaria.base.serialization.deserializer.TranslationDeserializer_Factory;
import com.wellaria.base.serialization.serializer.RequestSerializer;
import com.wellaria.base.serialization.serializer.RequestSerializer_Factory;
import com.wellaria.base.shortcut.AbstractShortcutProvider;
import com.wellaria.base.signup.RegistrationProvider;
import com.wellaria.base.signup.RegistrationProvider_Factory;
import com.wellaria.base.user.IUserProfileStore;
import com.wellaria.base.user.UserProfileProvider_Factory;
import com.wellaria.cache.CacheRepository;
import com.wellaria.cache.CacheRepositoryFactory;
import com.wellaria.cache.db.WellariaDatabase;
import com.wellaria.cache.mapper.DeliveryMapper;
import com.wellaria.cache.mapper.DeliveryMapperFactory;
import com.wellaria.cache.mapper.EntityMapperFactory;
import com.wellaria.core.helper.SystemHelper;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import data.DataRepository;
import data.DataRepositoryFactory;
import data.local.LocalRepository;
import data.local.LocalRepositoryFactory;
import data.local.LocalStore;
import data.local.LocalStoreFactory;
import data.remote.RemoteApiFactory;
import data.remote.RemoteStore;
import data.remote.RemoteStoreFactory;
import domain.usecase.auth.AuthUseCase;
import domain.usecase.auth.AuthUseCaseFactory;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

// Application component that wires the app's dependency providers: modules, serializers,
// caches, analytics and API clients.
public final class AppComponent2 implements AppComponent {
  private Provider<Country> countryProvider;
  private Provider<TrustManager[]> trustManagersProvider;
  private Provider<LocationDeserializer> locationDeserializerProvider;
  private Provider<SSLSocketFactory> sslSocketFactoryProvider;
  private Provider<TranslationDeserializer> translationDeserializerProvider;
  private Provider<HostnameVerifier> hostnameVerifierProvider;
  private Provider<RequestSerializer> requestSerializerProvider;
  private Provider<OkHttpClient.Builder> httpClientBuilderProvider;
  private Provider<PriceDeserializer> priceDeserializerProvider;
  private Provider<SystemHelper> systemHelperProvider;
  private Provider<MagazineDeserializer> magazineDeserializerProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<SharedPreferences> serviceBackupPreferencesProvider;
  private Provider<Locale> localeProvider;
  private Provider<Gson> gsonProvider;
  private Provider<ActiveOrderStore> activeOrderStoreProvider;
  private Provider<Map<String, Cache>> cacheMapProvider;
  private Provider<ReportApiErrorJobProvider> reportApiErrorJobProviderProvider;
  private Provider<RequestDeserializer> requestDeserializerProvider;
  private Provider<NTPHelper> ntpHelperProvider;
  private Provider<PolymorphicOrderDeserializer> polymorphicOrderDeserializerProvider;
  private Provider<WellariaErrorLogger> errorLoggerProvider;
  private Provider<PushDeserializer> pushDeserializerProvider;
  private Provider<ApiInterceptor> apiInterceptorProvider;
  private Provider<Cache> cacheProvider;
  private Provider<OkHttpClient> apiOkHttpClientProvider;
  private Provider<StopDeserializer> stopDeserializerProvider;
  private Provider<ApiConfiguration> apiConfigurationProvider;
  private Provider<RouteOrderDeserializer> routeOrderDeserializerProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<Executor> threadPoolExecutorProvider;
  private Provider<BasicAuthApi> basicAuthApiProvider;
  private Provider<SharedPreferences> cacheSharedPreferencesProvider;
  private Provider<BasicAuthStore> basicAuthStoreProvider;
  private Provider<SharedPreferences> userCountrySharedPreferencesProvider;
  private Provider<RemoteCredentialStore> remoteCredentialStoreProvider;
  private Provider<SharedPreferences> countrySharedPreferencesProvider;
  private Provider<ICredentialStore> credentialStoreProvider;
  private Provider<DriverProfileProvider> driverProfileProviderProvider;
  private Provider<EnvironmentManager> environmentManagerProvider;
  private Provider<RegistrationProvider> registrationProviderProvider;
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<ConversionReporter> conversionReporterProvider;
  private Provider<Executor> uiThreadExecutorProvider;
  private Provider<GoogleAnalyticsReporter> googleAnalyticsReporterProvider;
  private Provider<FacebookAnalyticsReporter> facebookAnalyticsReporterProvider;
  private Provider<Appboy> appboyProvider;
  private Provider<SegmentReporter> segmentReporterProvider;
  private Provider<LocalUserProfileStore> localUserProfileStoreProvider;
  private Provider<IUserProfileStore> userProfileStoreProvider;
  private Provider<AnalyticsProvider> analyticsProviderProvider;
  private Provider<ConfigurationManager> configurationManagerProvider;
  private Provider<AbstractShortcutProvider> shortcutProviderProvider;
  private Provider<Context> contextProvider;
  private Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;
  private Provider<ComponentProvider> componentProviderProvider;
  private Provider<GoogleApiManager> googleApiManagerProvider;
  private Provider<AppConfiguration> appConfigurationProvider;
  private Provider<LoginManager> facebookLoginManagerProvider;
  private Provider<JobManager> jobManagerProvider;
  private Provider<Settings> settingsProvider;
  private Provider<AppPreference> appPreferenceProvider;
  private Provider<RemoteStore> remoteStoreProvider;
  private Provider<String> countryCodeProvider;
  private Provider<Application> applicationProvider;
  private Provider<String> cityCodeProvider;
  private Provider<WellariaDatabase> databaseProvider;
  private Provider<String> cityIdProvider;
  private Provider<DeliveryMapper> deliveryMapperProvider;
  private Provider<SharedPreferences> cityPreferencesProvider;
  private Provider<CacheRepository> cacheRepositoryProvider;
  private Provider<SharedPreferences> globalSharedPreferencesProvider;
  private Provider<LocalStore> localStoreProvider;
  private Provider<String> languageCodeProvider;
  private Provider<LocalRepository> localRepositoryProvider;
  private Provider<String> localeStringProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private Provider<FieldNamingStrategy> fieldNamingStrategyProvider;
  private Provider<AuthUseCase> authUseCaseProvider;
  private Provider<BooleanTypeAdapter> booleanTypeAdapterProvider;
  private Provider<AuthProvider> authProviderProvider;
  private Provider<StringTypeAdapter> stringTypeAdapterProvider;
  private Provider<IAuthProvider> iAuthProviderProvider;
  private Provider<VanOrderInstanceCreator> vanOrderInstanceCreatorProvider;
  private Provider<LoggedInUserComponent.Factory> fragmentComponentBuilderProvider;
  private Provider<GsonBuilder> gsonBuilderProvider;
  private Provider<UserSession> userSessionProvider;
  private Provider<Gson> defaultGsonProvider;
  private Provider<EnvironmentComponent.Factory> activityComponentBuilderProvider;
  private Provider<AddOnDeserializer> addOnDeserializerProvider;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<NormalRequestDeserializer> normalRequestDeserializerProvider;
  private Provider<okhttp3.Cache> httpCacheProvider;
  private Provider<DistrictDeserializer> districtDeserializerProvider;
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // Builds the application-scoped provider graph.
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam,
      final AnalyticModule analyticModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final EventBusModule eventBusModuleParam,
      final ConfigModule configModuleParam,
      final SystemModule systemModuleParam,
      final NetworkModule networkModuleParam,
      final DataModule dataModuleParam,
      final ApiModule apiModuleParam,
      final NotificationModule notificationModuleParam,
      final LogModule logModuleParam,
      final JobModule jobModuleParam,
      final HelperModule helperModuleParam,
      final UiModule uiModuleParam,
      final RxSchedulerModule rxSchedulerModuleParam,
      final RemoteLayerNetworkModule remoteLayerNetworkModuleParam) {
    // The configuration manager is unscoped. Every dependent get() asks the module for a new
    // value.
    configurationManagerProvider = ConfigModule_ProvidesConfigurationManagerFactory.create(configModuleParam);
    contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    componentProviderProvider = DoubleCheck.provider(AppModule_ProvideComponentProviderFactory.create(appModuleParam));
    // The app configuration is derived on each get() from the configuration manager, not cached.
    appConfigurationProvider = ConfigModule_ProvidesConfigurationFactory.create(configModuleParam, configurationManagerProvider);
    jobManagerProvider = DoubleCheck.provider(JobManagerFactory.create(jobModuleParam));
    // The preference singleton depends on the context and app configuration, and most of the
    // values below are read from it.
    appPreferenceProvider = DoubleCheck.provider(
        DataModule_ProvidePreferenceFactory.create(dataModuleParam, contextProvider, appConfigurationProvider));
    // Country code, city code and language code are unscoped. Each get() re-reads them from
    // AppPreference, so a change there is seen by later consumers.
    countryCodeProvider = ConfigModule_ProvidesCountryCodeFactory.create(configModuleParam, appPreferenceProvider);
    cityCodeProvider = ConfigModule_ProvidesCityCodeFactory.create(configModuleParam, appPreferenceProvider);
    // The city id is derived on every get() from the current country and city codes.
    cityIdProvider = ConfigModule_ProvidesCityIdFactory.create(configModuleParam, countryCodeProvider, cityCodeProvider);
    // This is cached after the first get(). The preferences follow the city id that is current at
    // that moment, not later changes.
    cityPreferencesProvider = DoubleCheck.provider(
        DataModule_ProvideCityPreferencesFactory.create(dataModuleParam, cityIdProvider, appPreferenceProvider));
    globalSharedPreferencesProvider = DoubleCheck.provider(
        DataModule_ProvideGlobalSharedPreferencesFactory.create(dataModuleParam, appPreferenceProvider));
    languageCodeProvider = ConfigModule_ProvidesLanguageCodeFactory.create(configModuleParam, appPreferenceProvider);
    // The locale string is rebuilt on every get() from the current country and language codes.
    localeStringProvider = ConfigModule_ProvidesLocaleStringFactory.create(configModuleParam, countryCodeProvider,
        languageCodeProvider);
    // The naming strategy is a singleton. It keeps the locale string current at its first get().
    fieldNamingStrategyProvider = DoubleCheck.provider(
        DataModule_ProvideLocaleFieldNamingStrategyFactory.create(dataModuleParam, localeStringProvider));
    booleanTypeAdapterProvider = DoubleCheck.provider(BooleanTypeAdapter_Factory.create());
    stringTypeAdapterProvider = DoubleCheck.provider(StringTypeAdapter_Factory.create());
    // This is unscoped, so each GsonBuilder gets a new instance creator bound to the current app
    // configuration.
    vanOrderInstanceCreatorProvider = VanOrderInstanceCreator_Factory.create(appConfigurationProvider);
    // There is no DoubleCheck, so each get() returns a fresh GsonBuilder. Callers such as the
    // route order deserializer can configure their builder without affecting the default Gson.
    gsonBuilderProvider = DataModule_ProvideGSONBuilderFactory.create(dataModuleParam, fieldNamingStrategyProvider,
        booleanTypeAdapterProvider, stringTypeAdapterProvider, BigDecimalAdapter_Factory.create(),
        vanOrderInstanceCreatorProvider);
    // The deserializers below receive this plain Gson, built from the shared builder. They do not
    // receive the app Gson they end up registered in.
    defaultGsonProvider = DoubleCheck.provider(
        DataModule_ProvideDefaultGSONFactory.create(dataModuleParam, gsonBuilderProvider));
    addOnDeserializerProvider = AddOnDeserializer_Factory.create(defaultGsonProvider, localeStringProvider);
    normalRequestDeserializerProvider = NormalRequestDeserializer_Factory.create(defaultGsonProvider,
        localeStringProvider);
    districtDeserializerProvider = DistrictDeserializer_Factory.create(defaultGsonProvider);
    lookupDeserializerProvider = LookupDeserializer_Factory.create(defaultGsonProvider);
    // Country, app Gson and Cache depend on each other, so they are wired through delegates.
    countryProvider = new DelegateFactory<>();
    locationDeserializerProvider = LocationDeserializer_Factory.create(defaultGsonProvider, localeStringProvider,
        countryProvider);
    translationDeserializerProvider = TranslationDeserializer_Factory.create(defaultGsonProvider,
        localeStringProvider);
    requestSerializerProvider = RequestSerializer_Factory.create(defaultGsonProvider);
    priceDeserializerProvider = PriceDeserializer_Factory.create(defaultGsonProvider);
    magazineDeserializerProvider = MagazineDeserializer_Factory.create(defaultGsonProvider);
    serviceBackupPreferencesProvider = DoubleCheck.provider(
        DataModule_ProvideServiceBackupPreferencesFactory.create(dataModuleParam, appPreferenceProvider));
    gsonProvider = new DelegateFactory<>();
    // The cache map is built from gsonProvider and countryProvider while their delegates are still
    // unset. That works only because the map is created lazily, on first get(), behind
    // DoubleCheck.
    cacheMapProvider = DoubleCheck.provider(DataModule_ProvideCacheMapFactory.create(dataModuleParam, contextProvider,
        countryProvider, appPreferenceProvider, serviceBackupPreferencesProvider, gsonProvider,
        globalSharedPreferencesProvider));
    // The request deserializer reads the cache map singleton and the current city id.
    requestDeserializerProvider = RequestDeserializer_Factory.create(defaultGsonProvider, cityIdProvider,
        cacheMapProvider);
    polymorphicOrderDeserializerProvider = PolymorphicOrderDeserializer_Factory.create(defaultGsonProvider);
    pushDeserializerProvider = PushDeserializer_Factory.create(defaultGsonProvider);
    cacheProvider = new DelegateFactory<>();
    // The stop deserializer takes the cache delegate, which is set only at 387.
    stopDeserializerProvider = StopDeserializer_Factory.create(defaultGsonProvider, cacheProvider,
        localeStringProvider);
    // This takes the GsonBuilder provider rather than a finished Gson, so it gets a new builder on
    // each get().
    routeOrderDeserializerProvider = RouteOrderDeserializer_Factory.create(cityIdProvider, gsonBuilderProvider,
        stopDeserializerProvider, cacheMapProvider);
    // The app Gson delegate must be set before anything calls get() on gsonProvider. The cache map
    // (368) and the Retrofit builder (456) already hold gsonProvider, and its delegate is set only
    // here. A DelegateFactory's delegate can be set only once; a second setDelegate throws.
    DelegateFactory.setDelegate(gsonProvider,
        DoubleCheck.provider(DataModule_ProvideAppGSONFactory.create(dataModuleParam, gsonBuilderProvider,
            addOnDeserializerProvider, normalRequestDeserializerProvider, districtDeserializerProvider,
            lookupDeserializerProvider, locationDeserializerProvider, translationDeserializerProvider,
            requestSerializerProvider, priceDeserializerProvider, magazineDeserializerProvider,
            requestDeserializerProvider, polymorphicOrderDeserializerProvider, pushDeserializerProvider,
            routeOrderDeserializerProvider, SerializationExclusionStrategy_Factory.create())));
    // The cache is set only after the app Gson, because it reads gsonProvider. The stop
    // deserializer (376) already holds cacheProvider, so building it earlier was fine as long as
    // nothing called get() on it before this line.
    DelegateFactory.setDelegate(cacheProvider, DoubleCheck.provider(DataModule_ProvideCacheFactory.create(
        dataModuleParam, contextProvider, cityPreferencesProvider, globalSharedPreferencesProvider, gsonProvider,
        serviceBackupPreferencesProvider)));
    // This closes the cycle country → cache → app Gson → location deserializer → country. Country
    // is not wrapped in DoubleCheck, so every get() asks the cache again with the current country
    // code rather than keeping the first result.
    DelegateFactory.setDelegate(countryProvider,
        ConfigModule_ProvidesLocationFactory.create(configModuleParam, cacheProvider, countryCodeProvider));
    // There is no DoubleCheck. How often a new executor is created depends on the module method.
    threadPoolExecutorProvider = SystemModule_ProvideThreadPoolExecutorFactory.create(systemModuleParam);
    cacheSharedPreferencesProvider = DoubleCheck.provider(
        DataModule_ProvideCacheSharedPreferencesFactory.create(dataModuleParam, appPreferenceProvider));
    userCountrySharedPreferencesProvider = DoubleCheck.provider(
        DataModule_ProvideUserCountrySharedPreferencesFactory.create(dataModuleParam, appPreferenceProvider));
    countrySharedPreferencesProvider = DoubleCheck.provider(
        DataModule_ProvideCountrySharedPreferencesFactory.create(dataModuleParam, appPreferenceProvider));
    driverProfileProviderProvider = DriverProfileProvider_Factory.create(appPreferenceProvider);
    registrationProviderProvider = RegistrationProvider_Factory.create(contextProvider,
        userCountrySharedPreferencesProvider, defaultGsonProvider);
    conversionReporterProvider = DoubleCheck.provider(AnalyticModule_ProvideConversionReporterFactory.create(
        analyticModuleParam, contextProvider, appConfigurationProvider));
    googleAnalyticsReporterProvider = DoubleCheck.provider(AnalyticModule_ProvideAnalyticsFactory.create(
        analyticModuleParam, contextProvider, appConfigurationProvider));
    facebookAnalyticsReporterProvider = DoubleCheck.provider(
        AnalyticModule_ProvideFacebookFactory.create(analyticModuleParam, contextProvider));
    appboyProvider = DoubleCheck.provider(AnalyticModule_ProvideAppboyFactory.create(analyticModuleParam,
        contextProvider));
    segmentReporterProvider = DoubleCheck.provider(
        AnalyticModule_ProvideSegmentFactory.create(analyticModuleParam, contextProvider, appboyProvider));
    // The store's profile provider comes from a fresh factory that is not shared elsewhere.
    localUserProfileStoreProvider = LocalUserProfileStore_Factory.create(UserProfileProvider_Factory.create());
    // Only the DoubleCheck wrapper is a single shared instance. Anything that uses
    // localUserProfileStoreProvider directly gets a new store on each get().
    userProfileStoreProvider = DoubleCheck.provider(localUserProfileStoreProvider);
    // Analytics is unscoped. Each get() builds a provider that reads the current country, language
    // and city id.
    analyticsProviderProvider = AnalyticsProvider_Factory.create(appConfigurationProvider, appPreferenceProvider,
        countryProvider, conversionReporterProvider, googleAnalyticsReporterProvider,
        facebookAnalyticsReporterProvider, segmentReporterProvider, userProfileStoreProvider, languageCodeProvider,
        cityIdProvider);
    shortcutProviderProvider = DoubleCheck.provider(HelperModule_ProvideShortcutProviderFactory.create(helperModuleParam));
    googleApiClientBuilderProvider = SystemModule_ProvideGoogleApiClientBuilderFactory.create(systemModuleParam,
        contextProvider, appConfigurationProvider);
    googleApiManagerProvider = GoogleApiManager_Factory.create(contextProvider, googleApiClientBuilderProvider);
    facebookLoginManagerProvider = SystemModule_ProvideFacebookLoginManagerFactory.create(systemModuleParam);
    // The settings are read from the cache on every get().
    settingsProvider = ConfigModule_ProvidesSettingsFactory.create(configModuleParam, cacheProvider);
    remoteStoreProvider = RemoteStoreFactory.create(RemoteApiFactory.create());
    applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // The database is not wrapped in DoubleCheck here. Whether it is shared depends on
    // DatabaseFactory.
    databaseProvider = DatabaseFactory.create(applicationProvider);
    deliveryMapperProvider = DeliveryMapperFactory.create(EntityMapperFactory.create());
    cacheRepositoryProvider = CacheRepositoryFactory.create(databaseProvider, deliveryMapperProvider);
    // The raw Provider casts bypass generic checks. That is why initialize suppresses unchecked
    // warnings. A type mismatch would only show up as a ClassCastException at runtime.
    localStoreProvider = LocalStoreFactory.create((Provider) cacheRepositoryProvider);
    localRepositoryProvider = LocalRepositoryFactory.create(localStoreProvider);
    dataRepositoryProvider = DataRepositoryFactory.create(remoteStoreProvider, localRepositoryProvider);
    // Raw casts again. The data repository and app info factories must produce the types
    // AuthUseCase expects.
    authUseCaseProvider = AuthUseCaseFactory.create((Provider) dataRepositoryProvider,
        (Provider) AppInfoFactory.create());
    // Here the user profile provider is a fresh factory, not the one inside the local user profile
    // store (412). The two are separate providers.
    authProviderProvider = AuthProvider_Factory.create(contextProvider, componentProviderProvider,
        appConfigurationProvider, jobManagerProvider, countryProvider, threadPoolExecutorProvider,
        cacheSharedPreferencesProvider, userCountrySharedPreferencesProvider, cityPreferencesProvider,
        countrySharedPreferencesProvider, globalSharedPreferencesProvider, appPreferenceProvider,
        UserProfileProvider_Factory.create(), driverProfileProviderProvider, registrationProviderProvider,
        analyticsProviderProvider, shortcutProviderProvider, googleApiManagerProvider, facebookLoginManagerProvider,
        appboyProvider, settingsProvider, authUseCaseProvider);
    // All IAuthProvider users share one AuthProvider. Users of the unscoped authProviderProvider
    // would each get their own instance instead.
    iAuthProviderProvider = DoubleCheck.provider(authProviderProvider);
    // This is not cached. Every get() returns a new FragmentComponentBuilderImpl.
    fragmentComponentBuilderProvider = new Provider<LoggedInUserComponent.Factory>() {
      @Override
      public LoggedInUserComponent.Factory get() {
        return new FragmentComponentBuilderImpl();
      }
    };
    // The user session is a singleton that keeps the provider of factories, not a single factory.
    userSessionProvider = DoubleCheck.provider(UserSessionFactory.create(configurationManagerProvider,
        iAuthProviderProvider, fragmentComponentBuilderProvider));
    // This is not cached. Every get() returns a new ActivityComponentBuilder2.
    activityComponentBuilderProvider = new Provider<EnvironmentComponent.Factory>() {
      @Override
      public EnvironmentComponent.Factory get() {
        return new ActivityComponentBuilder2();
      }
    };
    retrofitBuilderProvider = NetworkModule_ProvidesRetrofitBuilderFactory.create(networkModuleParam, gsonProvider);
    httpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideHTTPCacheFactory.create(networkModuleParam,
        contextProvider));
    loggingInterceptorProvider = DoubleCheck.provider(
        LogModule_ProvideLoggingInterceptorFactory.create(logModuleParam, appConfigurationProvider));
    stethoInterceptorProvider = DoubleCheck.provider(LogModule_ProvideStethoInterceptorFactory.create(logModuleParam));
    // The trust managers are created once. Both the SSL socket factory and the client builder
    // receive the same array.
    trustManagersProvider = DoubleCheck.provider(NetworkModule_ProvidesTrustManagersFactory.create(networkModuleParam));
    sslSocketFactoryProvider = DoubleCheck.provider(
        NetworkModule_ProvidesSSLSocketFactoryFactory.create(networkModuleParam, trustManagersProvider));
    hostnameVerifierProvider = DoubleCheck.provider(
        NetworkModule_ProvidesHostnameVerifierFactory.create(networkModuleParam));
    httpClientBuilderProvider = NetworkModule_ProvideHTTPClientBuilderFactory.create(networkModuleParam,
        appConfigurationProvider, httpCacheProvider, loggingInterceptorProvider, stethoInterceptorProvider,
        sslSocketFactoryProvider, hostnameVerifierProvider, trustManagersProvider);
    systemHelperProvider = DoubleCheck.provider(HelperModule_ProvideSystemHelperFactory.create(helperModuleParam,
        contextProvider));
    eventBusProvider = DoubleCheck.provider(EventBusFactory.create(eventBusModuleParam));
    // The locale is rebuilt on every get() from the current country and language codes.
    localeProvider = ConfigModule_ProvidesLocaleFactory.create(configModuleParam, countryCodeProvider,
        languageCodeProvider);
    activeOrderStoreProvider = ActiveOrderStore_Factory.create(appConfigurationProvider, appPreferenceProvider,
        jobManagerProvider, cacheSharedPreferencesProvider);
    reportApiErrorJobProviderProvider = ReportApiErrorJobProviderFactory.create(jobModuleParam,
        activeOrderStoreProvider);
    // The NTP helper is a singleton, but it reads country through the unscoped delegate. The
    // country is therefore looked up again on each access.
    ntpHelperProvider = DoubleCheck.provider(NTPHelper_Factory.create(eventBusProvider, threadPoolExecutorProvider,
        countryProvider));
    // The error logger serialises with the default Gson, not the app Gson. It therefore does not
    // depend on the cache/country cycle.
    errorLoggerProvider = DoubleCheck.provider(WellariaErrorLogger_Factory.create(configurationManagerProvider,
        (Provider) DeviceConfigurationManager_Factory.create(), cityIdProvider, appPreferenceProvider,
        localeProvider, reportApiErrorJobProviderProvider, defaultGsonProvider, ntpHelperProvider));
    // The interceptor needs the auth provider and the error logger. Neither of those depends on
    // the network stack built here, so no delegate is needed for them.
    apiInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideVanApiInterceptorFactory.create(
        networkModuleParam, appConfigurationProvider, countryCodeProvider, cityCodeProvider, languageCodeProvider,
        cacheSharedPreferencesProvider, globalSharedPreferencesProvider, systemHelperProvider,
        iAuthProviderProvider, appPreferenceProvider, eventBusProvider, (Provider) errorLoggerProvider));
    // The API client is the shared OkHttpClient. The builder provider (467) is unscoped, so each
    // get() on it creates a new builder from the same singletons.
    apiOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideApiOkHttpClientFactory.create(
        networkModuleParam, httpClientBuilderProvider, apiInterceptorProvider));
    // The API configuration is derived from the current app configuration on each get().
    apiConfigurationProvider = ConfigModule_ProvidesApiConfigurationFactory.create(configModuleParam,
        appConfigurationProvider);
    // Retrofit uses the app Gson through retrofitBuilderProvider. gsonProvider must have its
    // delegate by the time this singleton is first requested.
    retrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesAPIAdapterFactory.create(networkModuleParam,
        retrofitBuilderProvider, apiOkHttpClientProvider, apiConfigurationProvider));
    basicAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideBasicAuthApiFactory.create(apiModuleParam,
        retrofitProvider));
    basicAuthStoreProvider = BasicAuthStore_Factory.create(appConfigurationProvider, appPreferenceProvider,
        basicAuthApiProvider, iAuthProviderProvider);
    remoteCredentialStoreProvider = RemoteCredentialStore_Factory.create(basicAuthStoreProvider);
    // Only the wrapped provider gives a single credential store. The basic auth store underneath
    // is unscoped.
    credentialStoreProvider = DoubleCheck.provider(remoteCredentialStoreProvider);
    // The environment manager keeps the factory provider, so each get() on it yields a new
    // activity component builder.
    environmentManagerProvider = DoubleCheck.provider(EnvironmentManagerFactory.create(
        activityComponentBuilderProvider, credentialStoreProvider));
    ioSchedulerProvider = DoubleCheck.provider(RxSchedulerModule_ProvideIoSchedulerFactory.create(
        rxSchedulerModuleParam));
    uiThreadExecutorProvider = SystemModule_ProvideUiThreadExecutorFactory.create(systemModuleParam);
  }
}
