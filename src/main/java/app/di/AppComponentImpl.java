/*
 * Wires the app's dependency graph as javax.inject providers, one field per binding, which
 * configureBindings links together from the module instances it receives. Each provider comes from
 * a factory create call that takes other provider fields, so a binding's dependencies are fetched
 * when get is called on it, not when the graph is wired. Bindings wrapped in DoubleCheck.provider
 * keep the first instance they produce and hand it back on every later get; the rest are built as
 * their factory makes them. Factories take field values at the moment they are created, which
 * fixes the order of the steps in configureBindings.
 */
package app.di;

import com.segment.analytics.Analytics;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.wellaria.analytics.centraltracker.ITrackerMapper;
import com.wellaria.analytics.centraltracker.facebookanalytics.IFacebookAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.firebaseanalytics.IFirebaseAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.googleanalytics.IGoogleAnalyticsAdapter;
import com.wellaria.app.history.order.view.OrderRatingPresenter;
import com.wellaria.app.history.order.view.OrderRatingPresenterFactory;
import com.wellaria.app.history.view.HistoryViewModel;
import com.wellaria.app.history.view.HistoryViewModelFactory;
import com.wellaria.app.referral.ReferralConfig;
import com.wellaria.app.referral.ReferralConfigFactory;
import com.wellaria.app.referral.ReferralConnectMasterViewModel;
import com.wellaria.app.referral.ReferralConnectMasterViewModelFactory;
import com.wellaria.app.referral.ReferralMapperFactory;
import com.wellaria.app.referral.ReferralPresenter;
import com.wellaria.app.referral.ReferralPresenterFactory;
import com.wellaria.app.referral.ReferralRepositoryFactory;
import com.wellaria.app.referral.ReferralRewardViewModel;
import com.wellaria.app.referral.ReferralRewardViewModelFactory;
import com.wellaria.app.request.order.view.OrderRequestPresenter;
import com.wellaria.app.request.order.view.OrderRequestPresenterFactory;
import com.wellaria.app.viewmodel.SettingsViewModel;
import com.wellaria.app.viewmodel.SettingsViewModelFactory;
import com.wellaria.arch.provider.ActivityProviderFactory;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.CurrencyFormatterFactory;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.arch.provider.RemoteConfigFactory;
import com.wellaria.arch.push.PushNotificationHelperFactory;
import com.wellaria.base.api.JsonApiInterceptor;
import com.wellaria.base.api.JsonApiInterceptor_Factory;
import com.wellaria.base.api.RestfulApiInterceptor;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.city.Translation;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.driverreferral.MasterStudentDriversMapper_Factory;
import com.wellaria.base.history.HistoryProvider;
import com.wellaria.base.history.HistoryProvider_Factory;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.history.RemoteDeliveryStore;
import com.wellaria.base.history.RemoteDeliveryStore_Factory;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.log.WellariaErrorLogger;
import com.wellaria.base.log.ProductionTree_Factory;
import com.wellaria.base.news.INewsStore;
import com.wellaria.base.news.LocalNewsStore;
import com.wellaria.base.news.LocalNewsStore_Factory;
import com.wellaria.base.news.NewsProvider_Factory;
import com.wellaria.base.news.RemoteNewsStore;
import com.wellaria.base.news.RemoteNewsStore_Factory;
import com.wellaria.base.notification.NotificationRouter;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.opinion.IContactStore;
import com.wellaria.base.opinion.RemoteContactStore;
import com.wellaria.base.opinion.RemoteContactStore_Factory;
import com.wellaria.base.orderrating.IOrderRatingStore;
import com.wellaria.base.orderrating.RemoteOrderRatingStore;
import com.wellaria.base.orderrating.RemoteOrderRatingStore_Factory;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository_Factory;
import com.wellaria.base.profile.driver.IDriverProfileStore;
import com.wellaria.base.profile.driver.LocalDriverProfileStore;
import com.wellaria.base.profile.driver.LocalDriverProfileStore_Factory;
import com.wellaria.base.profile.driver.RemoteDriverProfileStore_Factory;
import com.wellaria.base.profile.driver.jsonapi.ReferralMasterMapper_Factory;
import com.wellaria.base.profile.user.RemoteUserProfileStore;
import com.wellaria.base.profile.user.RemoteUserProfileStore_Factory;
import com.wellaria.base.provider.module.AnalyticModule;
import com.wellaria.base.provider.module.ApiModule;
import com.wellaria.base.provider.module.ApiModule_ProvideAccountApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideContactApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideCountryApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideDeliveryApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideDriverApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideDriverReferralApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideHeartBeatApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideLauncherApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideLocationApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideLocationSettingsApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideNewsApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideOrderRatingApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideProfileApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideTrainingApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideWalletApiFactory;
import com.wellaria.base.provider.module.AppModule;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.ConfigModule_ProvidesCityFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLanguageFactory;
import com.wellaria.base.provider.module.DataModule;
import com.wellaria.base.provider.module.DataModule_ProvideUserGlobalSharedPreferencesFactory;
import com.wellaria.base.provider.module.HelperModule;
import com.wellaria.base.provider.module.HelperModule_ProvideCalendarProviderFactory;
import com.wellaria.base.provider.module.LogModule;
import com.wellaria.base.provider.module.LogModule_ProvideLogTreeFactory;
import com.wellaria.base.provider.module.NetworkModule;
import com.wellaria.base.provider.module.NetworkModule_ProvideAuthAdapterFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvideLocationAdapterFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvideRestfulApiInterceptorFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvidesCountryAPIAdapterFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvidesJsonAPIAdapterFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvidesRestfulAPIAdapterFactory;
import com.wellaria.base.provider.module.RxSchedulerModule;
import com.wellaria.base.provider.module.RxSchedulerModule_ProvideAndroidSchedulerFactory;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.provider.module.SystemModule_ProvideConfigurationFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideGeofencingClientFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideLocationClientFactory;
import com.wellaria.base.provider.module.UiModule;
import com.wellaria.base.provider.module.UiModule_ProviderLocationNotificationDividerFactory;
import com.wellaria.base.repository.AccountApi;
import com.wellaria.base.repository.ContactApi;
import com.wellaria.base.repository.CountryApi;
import com.wellaria.base.repository.DeliveryApi;
import com.wellaria.base.repository.DriverApi;
import com.wellaria.base.repository.DriverOrderRatingApi;
import com.wellaria.base.repository.HeartBeatApi;
import com.wellaria.base.repository.LauncherApi;
import com.wellaria.base.repository.LocationApi;
import com.wellaria.base.repository.LocationSettingsApi;
import com.wellaria.base.repository.NewsApi;
import com.wellaria.base.repository.ProfileApi;
import com.wellaria.base.repository.WalletApi;
import com.wellaria.base.training.RemoteDriverTrainingStore_Factory;
import com.wellaria.base.user.IUserProfileStore;
import com.wellaria.base.user.UserProfileProvider_Factory;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.base.wallet.RemoteWalletStore;
import com.wellaria.base.wallet.RemoteWalletStore_Factory;
import com.wellaria.base.wallet.WalletProvider;
import com.wellaria.base.wallet.WalletProvider_Factory;
import com.wellaria.core.helper.SystemHelper;
import com.wellaria.remote.kraken.driverorder.DriverOrderApi;

import app.di.factory2.BaseActivityFactory;
import app.di.factory2.ConfigurationPresenterFactory;
import app.di.factory2.EventBusPresenterFactory;
import app.di.module.AnalyticsModule;
import app.di.module.AppEventsLoggerFactory;
import app.di.module.CentralTrackerFactory;
import app.di.module.DriverOrderApiFactory;
import app.di.module.EventBusModule;
import app.di.module.FacebookAnalyticsAdapterFactory;
import app.di.module.TrackerMapperFactory;
import app.di.module.FirebaseAnalyticsAdapterFactory;
import app.di.module.FirebaseAnalyticsFactory;
import app.di.module.FirebaseTrackerMapperFactory;
import app.di.module.GoogleAnalyticsAdapterFactory;
import app.di.module.GoogleAnalyticsFactory;
import app.di.module.GoogleTrackerMapperFactory;
import app.di.module.JobModule;
import app.di.module.KrakenServiceFactory;
import app.di.module.NotificationManagerCompatFactory;
import app.di.module.NotificationManagerFactory;
import app.di.module.NotificationModule;
import app.di.module.NotificationRouterFactory;
import app.di.module.QuietEventBusFactory;
import app.di.module.RemoteLayerNetworkModule;
import app.di.module.SegmentAnalyticsAdapterFactory;
import app.di.module.SegmentAnalyticsFactory;
import app.di.module.SegmentTrackerMapperFactory;
import app.preference.store.PreferenceStore;
import app.di.preference.store.PreferenceStoreFactory;

import data.KrakenUseCaseFactory;
import data.mapper.KrakenEntityMapperFactory;
import data.repository.DriverOrderRemoteDataStore;
import data.repository.DriverOrderRemoteDataStoreFactory;
import app.network.factory.DriverOrderRepository;
import data.repository.DriverOrderRepositoryFactory;
import data.repository.KrakenDataSourceFactory;
import data.repository.KrakenRepositoryFactory;

import datasource.DriverOrderRemote;
import remote.DriverOrderRemoteFactory;
import remote.KrakenRemoteFactory;
import remote.mapper.AttributeMapperFactory;
import app.remote.mapper.DriverOrderMapper;
import remote.mapper.DriverOrderMapperFactory;
import remote.mapper.EarningsMapperFactory;
import remote.mapper.KrakenMapperFactory;
import remote.mapper.OrderDetailMapper;
import remote.mapper.OrderDetailMapperFactory;
import remote.mapper.OrderStatusMapperFactory;
import remote.mapper.PriceMapperFactory;

import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import java.util.Locale;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Holds the graph as provider fields. Typed fields carry their bound type, while the raw Provider
 * fields near the end carry none, so their values reach typed factory parameters through unchecked
 * conversions.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Read by remoteConfig, city and translation but not assigned in configureBindings. Like every
   * field that method reads without assigning, it must already hold its provider when the method
   * runs, because each factory keeps the value it was given.
   */
  private Provider<Country> country;

  /**
   * Built on locationRetrofit, which takes baseOkHttpClient rather than an OkHttpClient builder
   * plus interceptor.
   */
  private Provider<LocationApi> locationApi;

  /**
   * Not memoized, so each get asks ReferralPresenterFactory for a presenter built from
   * referralRepository, centralTracker and the two schedulers.
   */
  private Provider<ReferralPresenter> referralPresenter;

  private Provider<RemoteConfig> remoteConfig;

  /**
   * Derived from settings alone; its only consumer is referralRewardViewModel.
   */
  private Provider<ReferralConfig> referralConfig;

  private Provider<NewsApi> newsApi;

  private Provider<ReferralRewardViewModel> referralRewardViewModel;

  /**
   * Shared by apiRetrofit, countryRetrofit and restfulRetrofit. authRetrofit and locationRetrofit
   * take baseOkHttpClient instead.
   */
  private Provider<OkHttpClient.Builder> okHttpClientBuilder;

  /**
   * Left unmemoized on purpose of the wiring below: newsStore wraps this provider, and that
   * wrapper is what holds the single instance.
   */
  private Provider<RemoteNewsStore> remoteNewsStore;

  private Provider<ReferralConnectMasterViewModel> referralConnectMasterViewModel;

  private Provider<SystemHelper> systemHelper;

  /**
   * Memoized view of remoteNewsStore typed as INewsStore. cachedNewsStore has the same type but
   * wraps localNewsStore, so the two fields are told apart only by name.
   */
  private Provider<INewsStore> newsStore;

  private Provider<SettingsViewModel> settingsViewModel;

  /**
   * Same type as quietEventBus. pushNotificationHelper and eventBusPresenter take both in a fixed
   * order (eventBus, then quietEventBus), and swapping the arguments would still compile.
   */
  private Provider<EventBus> eventBus;

  private Provider<LocalNewsStore> localNewsStore;

  private Provider<OrderRequestPresenter> orderRequestPresenter;

  private Provider<Locale> locale;

  private Provider<INewsStore> cachedNewsStore;

  private Provider<DriverOrderRatingApi> driverOrderRatingApi;

  /**
   * Passed to jsonApiInterceptor and remoteUserProfileStore.
   */
  private Provider<Gson> gson;

  /**
   * Not memoized, so each get calls back into the config module with the current country and
   * cityCode values.
   */
  private Provider<City> city;

  private Provider<RemoteOrderRatingStore> remoteOrderRatingStore;

  private Provider<Translation> translation;

  /**
   * One memoized store shared by orderRatingPresenter and historyViewModel, so both see the same
   * instance.
   */
  private Provider<IOrderRatingStore> orderRatingStore;

  private Provider<NTPHelper> ntpHelper;

  private Provider<ContactApi> contactApi;

  private Provider<OrderRatingPresenter> orderRatingPresenter;

  /**
   * Passed as a raw Provider to both interceptor factories, which strips its type at those two
   * call sites.
   */
  private Provider<WellariaErrorLogger> errorLogger;

  private Provider<RemoteContactStore> remoteContactStore;

  private Provider<HistoryViewModel> historyViewModel;

  private Provider<IContactStore> contactStore;

  private Provider<DriverOrderApi> driverOrderApi;

  private Provider<Cache> cache;

  /**
   * Used only by locationRetrofit and authRetrofit, the two adapters built without a builder and
   * interceptor.
   */
  private Provider<OkHttpClient> baseOkHttpClient;

  private Provider<SharedPreferences> userGlobalPreferences;

  private Provider<DriverOrderMapper> driverOrderMapper;

  private Provider<ApiConfiguration> apiConfiguration;

  private Provider<RecyclerView.ItemDecoration> locationNotificationDivider;

  private Provider<OrderDetailMapper> orderDetailMapper;

  /**
   * Read but not assigned in configureBindings. newsApi, contactApi, launcherApi, deliveryApi,
   * walletApi and accountApi are all built on it.
   */
  private Provider<Retrofit> retrofit;

  /**
   * One memoized interceptor shared by countryRetrofit and restfulRetrofit.
   */
  private Provider<RestfulApiInterceptor> restfulApiInterceptor;

  private Provider<DriverOrderRemote> driverOrderRemote;

  private Provider<Retrofit> countryRetrofit;

  private Provider<DriverOrderRemoteDataStore> driverOrderRemoteDataStore;

  /**
   * cacheSharedPreferences and bootPreferences share a type. Both interceptor factories take them
   * in that order (cache, then boot), so the argument positions are the only thing keeping them
   * apart.
   */
  private Provider<SharedPreferences> cacheSharedPreferences;

  private Provider<CountryApi> countryApi;

  private Provider<DriverOrderRepository> driverOrderRepository;

  private Provider<Configuration> configuration;

  private Provider<PreferenceStore> preferenceStore;

  /**
   * androidScheduler and singleScheduler are always passed in that order to the presenters and
   * view models below.
   */
  private Provider<Scheduler> androidScheduler;

  /**
   * Read but not assigned here; both localDriverProfileStore and remoteDriverProfileStore are
   * built from it.
   */
  private Provider<DriverProfileProvider> driverProfileProvider;

  private Provider<Retrofit> restfulRetrofit;

  private Provider<Scheduler> singleScheduler;

  private Provider<LocationSettingsApi> locationSettingsApi;

  /**
   * Taken only by jsonApiInterceptor; the restful interceptor gets no executor.
   */
  private Provider<Executor> executorProvider;

  private Provider<LauncherApi> launcherApi;

  /**
   * One memoized instance reaches apiRetrofit, krakenService and driverOrderApi, so all three
   * share it.
   */
  private Provider<JsonApiInterceptor> jsonApiInterceptor;

  private Provider<DeliveryApi> deliveryApi;

  /**
   * Backs heartBeatApi, driverApi, driverReferralApi and driverOrderRatingApi.
   */
  private Provider<Retrofit> apiRetrofit;

  private Provider<HistoryProvider> historyProvider;

  private Provider<HeartBeatApi> heartBeatApi;

  private Provider<RemoteDeliveryStore> remoteDeliveryStore;

  private Provider<EventBus> quietEventBus;

  private Provider<IDeliveryStore> deliveryStore;

  private Provider<NotificationManager> notificationManager;

  private Provider<WalletApi> walletApi;

  private Provider<NotificationManagerCompat> notificationManagerCompat;

  private Provider<ICalendar> calendar;

  private Provider<NotificationRouter> notificationRouter;

  private Provider<WalletProvider> walletProvider;

  /**
   * Read only by configurationPresenter.
   */
  private Provider<ConfigurationManager> configurationManager;

  private Provider<CurrencyFormatter> currencyFormatter;

  private Provider<RemoteWalletStore> remoteWalletStore;

  private Provider<Context> context;

  private Provider<FirebaseAnalytics> firebaseAnalytics;

  private Provider<IWalletStore> walletStore;

  private Provider<IFirebaseAnalyticsAdapter> firebaseAnalyticsAdapter;

  /**
   * Backs profileApi only.
   */
  private Provider<Retrofit> authRetrofit;

  private Provider<AppConfiguration> appConfiguration;

  private Provider<ITrackerMapper> firebaseTrackerMapper;

  private Provider<ProfileApi> profileApi;

  private Provider<Settings> settings;

  private Provider<GoogleAnalytics> googleAnalytics;

  private Provider<RemoteUserProfileStore> remoteUserProfileStore;

  private Provider<AppPreference> appPreference;

  private Provider<IGoogleAnalyticsAdapter> googleAnalyticsAdapter;

  private Provider<IUserProfileStore> userProfileStore;

  /**
   * baseUrl, cityCode and languageCode are all String providers and are passed in that order to
   * both interceptors; the compiler cannot catch a swap.
   */
  private Provider<String> baseUrl;

  private Provider<ITrackerMapper> googleTrackerMapper;

  private Provider<LocalDriverProfileStore> localDriverProfileStore;

  private Provider<String> cityCode;

  private Provider<String> languageCode;

  private Provider<String> appName;

  /**
   * Passed to both interceptors, remoteConfig, walletProvider and remoteUserProfileStore.
   */
  private Provider<IAuthProvider> authenticationProvider;

  private Provider<AppEventsLogger> appEventsLogger;

  /**
   * Memoized IDriverProfileStore over localDriverProfileStore. remoteProfileStore has the same
   * type over the remote store, and driverProfileRepository takes local first, then remote.
   */
  private Provider<IDriverProfileStore> localProfileStore;

  private Provider<String> appId;

  private Provider<IFacebookAnalyticsAdapter> facebookAnalyticsAdapter;

  private Provider<AccountApi> accountApi;

  private Provider<ITrackerMapper> facebookTrackerMapper;

  private Provider<DriverApi> driverApi;

  private Provider<SharedPreferences> bootPreferences;

  private Provider<Analytics> segmentAnalytics;

  /**
   * From here most fields are raw Provider. get returns Object, and every factory that takes one
   * of them relies on the unchecked conversion suppressed on configureBindings.
   */
  private Provider retrofitBuilder;
  private Provider segmentAnalyticsAdapter;
  private Provider<ITrackerMapper> segmentTrackerMapper;
  /**
   * Fan-in of the four tracker mappers. It is consumed by pushNotificationHelper,
   * referralPresenter and orderRequestPresenter, so it must be assigned before them.
   */
  private Provider centralTracker;
  private Provider configurationPresenter;
  private Provider pushNotificationHelper;
  private Provider logTree;
  private Provider baseActivityHelper;
  private Provider activityProvider;
  private Provider eventBusPresenter;
  private Provider locationClient;
  private Provider geofencingClient;
  private Provider<Retrofit> locationRetrofit;
  private Provider remoteDriverProfileStore;
  private Provider<IDriverProfileStore> remoteProfileStore;
  /**
   * Memoized combination of the local and remote driver profile stores; referralRepository depends
   * on it.
   */
  private Provider driverProfileRepository;
  private Provider trainingApi;
  private Provider remoteDriverTrainingStore;
  private Provider driverTrainingStore;
  /**
   * cacheInterceptor and okHttpClientProvider are read but not assigned in configureBindings. They
   * go to both krakenService and driverOrderApi.
   */
  private Provider cacheInterceptor;
  private Provider okHttpClientProvider;
  /**
   * The kraken chain runs service, remote, repository, data source, use case, each built from the
   * one before. None of it is memoized.
   */
  private Provider krakenService;
  private Provider krakenRemote;
  private Provider krakenRepository;
  private Provider krakenDataSource;
  private Provider krakenUseCase;
  private Provider driverReferralApi;
  /**
   * Not memoized, so this component adds no sharing between referralPresenter,
   * referralRewardViewModel and referralConnectMasterViewModel. Each gets whatever the factory
   * returns per get.
   */
  private Provider referralRepository;

  /**
   * Assigns the remaining providers from the sixteen module instances passed in. Steps run top to
   * bottom, and a factory keeps each provider field's value as it was when the factory was
   * created. Every field must therefore be assigned above its first use as an argument; moving a
   * step above the step that builds its dependency hands the factory the field's earlier value.
   */
  @SuppressWarnings("unchecked")
  private void configureBindings(
      AppModule appModuleParam,
      AnalyticModule analyticModuleParam,
      AnalyticsModule analyticsModuleParam,
      EventBusModule eventBusModuleParam,
      ConfigModule configModuleParam,
      SystemModule systemModuleParam,
      NetworkModule networkModuleParam,
      DataModule dataModuleParam,
      ApiModule apiModuleParam,
      NotificationModule notificationModuleParam,
      LogModule logModuleParam,
      JobModule jobModuleParam,
      HelperModule helperModuleParam,
      UiModule uiModuleParam,
      RxSchedulerModule rxSchedulerModuleParam,
      RemoteLayerNetworkModule remoteLayerNetworkModuleParam) {
    // Built first because apiRetrofit, krakenService and driverOrderApi take it. Its twelve inputs
    // are all fields this method does not assign, so they must be ready on entry.
    this.jsonApiInterceptor =
        DoubleCheck.provider(
            JsonApiInterceptor_Factory.create(
                appConfiguration,
                baseUrl,
                cityCode,
                languageCode,
                cacheSharedPreferences,
                bootPreferences,
                systemHelper,
                authenticationProvider,
                (Provider) errorLogger,
                gson,
                eventBus,
                executorProvider));
    // Combines retrofitBuilder, okHttpClientBuilder and apiConfiguration with the JSON
    // interceptor. Memoizing it means every API built on it shares one Retrofit.
    this.apiRetrofit =
        DoubleCheck.provider(
            NetworkModule_ProvidesJsonAPIAdapterFactory.create(
                networkModuleParam,
                retrofitBuilder,
                okHttpClientBuilder,
                apiConfiguration,
                jsonApiInterceptor));
    // The first consumer of apiRetrofit, which is why apiRetrofit is assigned just above.
    this.heartBeatApi =
        DoubleCheck.provider(
            ApiModule_ProvideHeartBeatApiFactory.create(apiModuleParam, apiRetrofit));
    // Needs nothing but its module, so it can sit anywhere above pushNotificationHelper and
    // eventBusPresenter, its two consumers.
    this.quietEventBus = DoubleCheck.provider(QuietEventBusFactory.create(eventBusModuleParam));
    // notificationManager and notificationManagerCompat stay unmemoized, so each get goes back to
    // the notification module. notificationRouter below is memoized.
    this.notificationManager =
        NotificationManagerFactory.create(notificationModuleParam, systemHelper);
    this.notificationManagerCompat =
        NotificationManagerCompatFactory.create(notificationModuleParam, context);
    this.notificationRouter =
        DoubleCheck.provider(
            NotificationRouterFactory.create(notificationModuleParam, context));
    // Memoized; its cache, settings and appConfiguration inputs are taken as they stand on entry.
    this.currencyFormatter =
        DoubleCheck.provider(
            CurrencyFormatterFactory.create(context, appConfiguration, settings, cache));
    // Each analytics backend follows the same three steps: an SDK object from context, an adapter
    // over it, and a tracker mapper over the adapter. All three are memoized, so one SDK object
    // backs each mapper. Firebase comes first.
    this.firebaseAnalytics =
        DoubleCheck.provider(FirebaseAnalyticsFactory.create(analyticsModuleParam, context));
    this.firebaseAnalyticsAdapter =
        DoubleCheck.provider(
            FirebaseAnalyticsAdapterFactory.create(
                analyticsModuleParam, firebaseAnalytics));
    this.firebaseTrackerMapper =
        DoubleCheck.provider(
            FirebaseTrackerMapperFactory.create(
                analyticsModuleParam, firebaseAnalyticsAdapter));
    // The Google adapter is the only one of the four that also takes appConfiguration.
    this.googleAnalytics = DoubleCheck.provider(GoogleAnalyticsFactory.create(analyticsModuleParam, context));
    this.googleAnalyticsAdapter =
        DoubleCheck.provider(
            GoogleAnalyticsAdapterFactory.create(
                analyticsModuleParam, googleAnalytics, appConfiguration));
    this.googleTrackerMapper =
        DoubleCheck.provider(
            GoogleTrackerMapperFactory.create(analyticsModuleParam, googleAnalyticsAdapter));
    // Facebook's mapper is built by TrackerMapperFactory, not by a backend-specific factory like
    // the other three.
    this.appEventsLogger = DoubleCheck.provider(AppEventsLoggerFactory.create(analyticsModuleParam, context));
    this.facebookAnalyticsAdapter =
        DoubleCheck.provider(
            FacebookAnalyticsAdapterFactory.create(analyticsModuleParam, appEventsLogger));
    this.facebookTrackerMapper =
        DoubleCheck.provider(
            TrackerMapperFactory.create(
                analyticsModuleParam, facebookAnalyticsAdapter));
    // The Segment adapter lands in a raw field, so segmentTrackerMapper gets it through an
    // unchecked conversion.
    this.segmentAnalytics = DoubleCheck.provider(SegmentAnalyticsFactory.create(analyticsModuleParam, context));
    this.segmentAnalyticsAdapter = DoubleCheck.provider(SegmentAnalyticsAdapterFactory.create(analyticsModuleParam, segmentAnalytics));
    this.segmentTrackerMapper =
        DoubleCheck.provider(
            SegmentTrackerMapperFactory.create(
                analyticsModuleParam, segmentAnalyticsAdapter));
    // Must follow all four mapper steps. The mappers are passed in the order Firebase, Google,
    // Facebook, Segment, and swapping them would still compile since all share ITrackerMapper.
    this.centralTracker =
        DoubleCheck.provider(
            CentralTrackerFactory.create(
                analyticsModuleParam,
                firebaseTrackerMapper,
                googleTrackerMapper,
                facebookTrackerMapper,
                segmentTrackerMapper));
    // Not memoized. It is placed before pushNotificationHelper, which takes it.
    this.configurationPresenter =
        ConfigurationPresenterFactory.create(configurationManager);
    // Memoized and fed by thirteen providers, including both event buses, centralTracker and
    // configurationPresenter, so it has to come after all of them.
    this.pushNotificationHelper =
        DoubleCheck.provider(
            PushNotificationHelperFactory.create(
                context,
                appConfiguration,
                locale,
                bootPreferences,
                eventBus,
                quietEventBus,
                appPreference,
                notificationManager,
                notificationManagerCompat,
                notificationRouter,
                currencyFormatter,
                centralTracker,
                configurationPresenter));
    // ProductionTree_Factory.create() is passed inline, so the log tree's production tree provider
    // is not stored in any field.
    this.logTree =
        DoubleCheck.provider(
            LogModule_ProvideLogTreeFactory.create(
                logModuleParam, ProductionTree_Factory.create(), appConfiguration));
    // Memoized and assigned before eventBusPresenter, which takes it as its first argument.
    this.baseActivityHelper =
        DoubleCheck.provider(
            BaseActivityFactory.create(
                context, locale, systemHelper, appPreference, notificationManager));
    this.activityProvider = ActivityProviderFactory.create(context);
    this.eventBusPresenter =
        DoubleCheck.provider(
            EventBusPresenterFactory.create(
                baseActivityHelper, eventBus, quietEventBus, context));
    // Location and geofencing clients are both unmemoized and built from context through the
    // system module.
    this.locationClient =
        SystemModule_ProvideLocationClientFactory.create(systemModuleParam, context);
    this.geofencingClient =
        SystemModule_ProvideGeofencingClientFactory.create(systemModuleParam, context);
    // Takes baseOkHttpClient directly, with no interceptor, unlike apiRetrofit, countryRetrofit
    // and restfulRetrofit.
    this.locationRetrofit =
        DoubleCheck.provider(
            NetworkModule_ProvideLocationAdapterFactory.create(
                networkModuleParam,
                retrofitBuilder,
                apiConfiguration,
                baseOkHttpClient));
    this.locationApi =
        DoubleCheck.provider(
            ApiModule_ProvideLocationApiFactory.create(
                apiModuleParam, locationRetrofit));
    // Memoized config built from eight providers, all fields not assigned in this method except
    // none, so every input must be ready on entry.
    this.remoteConfig =
        DoubleCheck.provider(
            RemoteConfigFactory.create(
                appConfiguration,
                cache,
                country,
                appName,
                languageCode,
                apiConfiguration,
                authenticationProvider,
                settings));
    this.newsApi =
        DoubleCheck.provider(
            ApiModule_ProvideNewsApiFactory.create(apiModuleParam, retrofit));
    // NewsProvider_Factory.create() is called separately here and for localNewsStore, so the two
    // stores do not share a news provider object through this component.
    this.remoteNewsStore =
        RemoteNewsStore_Factory.create(newsApi, NewsProvider_Factory.create());
    // The raw cast lets the concrete RemoteNewsStore provider stand in as Provider<INewsStore>.
    // DoubleCheck then pins a single instance behind the interface.
    this.newsStore = DoubleCheck.provider((Provider) remoteNewsStore);
    this.localNewsStore =
        LocalNewsStore_Factory.create(NewsProvider_Factory.create());
    this.cachedNewsStore = DoubleCheck.provider((Provider) localNewsStore);
    // city and translation are both unmemoized. translation reads appConfiguration, country and
    // appName on each get.
    this.city =
        ConfigModule_ProvidesCityFactory.create(configModuleParam, country, cityCode);
    this.translation =
        ConfigModule_ProvidesLanguageFactory.create(
            configModuleParam, appConfiguration, country, appName);
    // Unmemoized API over retrofit, wrapped once at contactStore so that store is shared even
    // though the API and remote store providers are not.
    this.contactApi =
        ApiModule_ProvideContactApiFactory.create(apiModuleParam, retrofit);
    this.remoteContactStore = RemoteContactStore_Factory.create(contactApi);
    this.contactStore = DoubleCheck.provider((Provider) remoteContactStore);
    // Memoized preferences derived from appPreference through the data module.
    this.userGlobalPreferences =
        DoubleCheck.provider(
            DataModule_ProvideUserGlobalSharedPreferencesFactory.create(
                dataModuleParam, appPreference));
    this.locationNotificationDivider =
        DoubleCheck.provider(
            UiModule_ProviderLocationNotificationDividerFactory.create(
                uiModuleParam, context));
    // Takes the same first nine inputs as jsonApiInterceptor in the same order, but no gson,
    // eventBus or executor.
    this.restfulApiInterceptor =
        DoubleCheck.provider(
            NetworkModule_ProvideRestfulApiInterceptorFactory.create(
                networkModuleParam,
                appConfiguration,
                baseUrl,
                cityCode,
                languageCode,
                cacheSharedPreferences,
                bootPreferences,
                systemHelper,
                authenticationProvider,
                (Provider) errorLogger));
    // Memoized, so countryApi below always uses one adapter built with restfulApiInterceptor.
    this.countryRetrofit =
        DoubleCheck.provider(
            NetworkModule_ProvidesCountryAPIAdapterFactory.create(
                networkModuleParam,
                retrofitBuilder,
                okHttpClientBuilder,
                apiConfiguration,
                restfulApiInterceptor));
    this.countryApi =
        DoubleCheck.provider(
            ApiModule_ProvideCountryApiFactory.create(
                apiModuleParam, countryRetrofit));
    this.configuration =
        SystemModule_ProvideConfigurationFactory.create(systemModuleParam);
    // androidScheduler is memoized here; singleScheduler is read later but not assigned in this
    // method.
    this.androidScheduler =
        DoubleCheck.provider(RxSchedulerModule_ProvideAndroidSchedulerFactory.create(rxSchedulerModuleParam));
    // Same arguments as countryRetrofit but a different module method and its own DoubleCheck, so
    // the two are separate Retrofit instances sharing one interceptor.
    this.restfulRetrofit =
        DoubleCheck.provider(
            NetworkModule_ProvidesRestfulAPIAdapterFactory.create(
                networkModuleParam,
                retrofitBuilder,
                okHttpClientBuilder,
                apiConfiguration,
                restfulApiInterceptor));
    // locationSettingsApi and trainingApi are the APIs built on restfulRetrofit.
    this.locationSettingsApi =
        DoubleCheck.provider(
            ApiModule_ProvideLocationSettingsApiFactory.create(
                apiModuleParam, restfulRetrofit));
    // launcherApi, deliveryApi and walletApi are all memoized APIs on the shared retrofit field.
    this.launcherApi =
        DoubleCheck.provider(ApiModule_ProvideLauncherApiFactory.create(apiModuleParam, retrofit));
    this.deliveryApi =
        DoubleCheck.provider(ApiModule_ProvideDeliveryApiFactory.create(apiModuleParam, retrofit));
    // Unmemoized, so remoteDeliveryStore gets a HistoryProvider from appConfiguration on each of
    // its own builds; deliveryStore then memoizes the store.
    this.historyProvider = HistoryProvider_Factory.create(appConfiguration);
    this.remoteDeliveryStore =
        RemoteDeliveryStore_Factory.create(deliveryApi, historyProvider);
    this.deliveryStore = DoubleCheck.provider((Provider) remoteDeliveryStore);
    this.walletApi =
        DoubleCheck.provider(ApiModule_ProvideWalletApiFactory.create(apiModuleParam, retrofit));
    // Memoized calendar derived from locale, assigned before walletProvider, which needs it.
    this.calendar =
        DoubleCheck.provider(HelperModule_ProvideCalendarProviderFactory.create(helperModuleParam, locale));
    // Unmemoized; remoteWalletStore takes it together with walletApi and appPreference, and
    // walletStore memoizes the result.
    this.walletProvider =
        WalletProvider_Factory.create(
            appConfiguration, calendar, authenticationProvider, appPreference, locale);
    this.remoteWalletStore =
        RemoteWalletStore_Factory.create(walletApi, walletProvider, appPreference);
    this.walletStore = DoubleCheck.provider((Provider) remoteWalletStore);
    // Like locationRetrofit, it uses baseOkHttpClient with no interceptor.
    this.authRetrofit =
        DoubleCheck.provider(
            NetworkModule_ProvideAuthAdapterFactory.create(
                networkModuleParam,
                retrofitBuilder,
                apiConfiguration,
                baseOkHttpClient));
    this.profileApi =
        DoubleCheck.provider(
            ApiModule_ProvideProfileApiFactory.create(apiModuleParam, authRetrofit));
    // UserProfileProvider_Factory.create() is passed inline, then userProfileStore memoizes the
    // store behind IUserProfileStore.
    this.remoteUserProfileStore =
        RemoteUserProfileStore_Factory.create(
            UserProfileProvider_Factory.create(),
            profileApi,
            gson,
            authenticationProvider);
    this.userProfileStore = DoubleCheck.provider((Provider) remoteUserProfileStore);
    // Both driver profile stores read driverProfileProvider, which this method never assigns.
    this.localDriverProfileStore =
        LocalDriverProfileStore_Factory.create(driverProfileProvider);
    this.localProfileStore =
        DoubleCheck.provider((Provider) localDriverProfileStore);
    // accountApi is on retrofit while driverApi is on apiRetrofit; the remote driver profile store
    // takes both.
    this.accountApi =
        DoubleCheck.provider(ApiModule_ProvideAccountApiFactory.create(apiModuleParam, retrofit));
    this.driverApi =
        DoubleCheck.provider(ApiModule_ProvideDriverApiFactory.create(apiModuleParam, apiRetrofit));
    this.remoteDriverProfileStore =
        RemoteDriverProfileStore_Factory.create(accountApi, driverApi, driverProfileProvider);
    this.remoteProfileStore = DoubleCheck.provider((Provider) remoteDriverProfileStore);
    // Must follow localProfileStore and remoteProfileStore; it is in turn needed by
    // referralRepository.
    this.driverProfileRepository =
        DoubleCheck.provider(
            DriverProfileRepository_Factory.create(
                localProfileStore, remoteProfileStore));
    this.trainingApi =
        DoubleCheck.provider(
            ApiModule_ProvideTrainingApiFactory.create(
                apiModuleParam, restfulRetrofit));
    this.remoteDriverTrainingStore =
        RemoteDriverTrainingStore_Factory.create(trainingApi);
    this.driverTrainingStore = DoubleCheck.provider((Provider) remoteDriverTrainingStore);
    // Takes the same five providers as driverOrderApi below, including the shared
    // jsonApiInterceptor. Not memoized, so each get builds through KrakenServiceFactory.
    this.krakenService =
        KrakenServiceFactory.create(appConfiguration, apiConfiguration, cacheInterceptor, okHttpClientProvider, jsonApiInterceptor);
    // KrakenMapperFactory.create() is passed inline. The raw cast on krakenRemote feeds the
    // untyped provider to the repository factory.
    this.krakenRemote = KrakenRemoteFactory.create(krakenService, KrakenMapperFactory.create());
    this.krakenRepository = KrakenRepositoryFactory.create((Provider) krakenRemote);
    this.krakenDataSource = KrakenDataSourceFactory.create(krakenRepository);
    this.krakenUseCase =
        KrakenUseCaseFactory.create(
            krakenDataSource, KrakenEntityMapperFactory.create());
    this.driverReferralApi =
        DoubleCheck.provider(
            ApiModule_ProvideDriverReferralApiFactory.create(apiModuleParam, apiRetrofit));
    // Reuses driverApi and driverProfileRepository from above and takes both mapper factories
    // inline. It must sit after driverReferralApi and driverProfileRepository.
    this.referralRepository =
        ReferralRepositoryFactory.create(
            appPreference,
            settings,
            driverApi,
            ReferralMasterMapper_Factory.create(),
            driverReferralApi,
            driverProfileRepository,
            ntpHelper,
            MasterStudentDriversMapper_Factory.create());
    // The raw cast passes the untyped referralRepository provider to a typed factory parameter.
    this.referralPresenter =
        ReferralPresenterFactory.create(
            (Provider) referralRepository,
            ReferralMapperFactory.create(),
            centralTracker,
            androidScheduler,
            singleScheduler);
    this.referralConfig = ReferralConfigFactory.create(settings);
    // The reward model pairs referralRepository with referralConfig. The connect model takes
    // appPreference and the two schedulers instead.
    this.referralRewardViewModel =
        ReferralRewardViewModelFactory.create(
            (Provider) referralRepository, (Provider) referralConfig);
    this.referralConnectMasterViewModel =
        ReferralConnectMasterViewModelFactory.create(
            (Provider) referralRepository, appPreference, androidScheduler, singleScheduler);
    // settingsViewModel depends only on settings, and orderRequestPresenter only on
    // centralTracker, so both must follow those fields.
    this.settingsViewModel = SettingsViewModelFactory.create(settings);
    this.orderRequestPresenter =
        OrderRequestPresenterFactory.create(centralTracker);
    // driverOrderRatingApi is memoized on apiRetrofit. remoteOrderRatingStore over it is not, and
    // orderRatingStore then memoizes the store.
    this.driverOrderRatingApi =
        DoubleCheck.provider(
            ApiModule_ProvideOrderRatingApiFactory.create(
                apiModuleParam, apiRetrofit));
    this.remoteOrderRatingStore =
        RemoteOrderRatingStore_Factory.create(driverOrderRatingApi);
    this.orderRatingStore = DoubleCheck.provider((Provider) remoteOrderRatingStore);
    // Presenter and view model take the same three arguments in the same order and share the
    // memoized orderRatingStore.
    this.orderRatingPresenter =
        OrderRatingPresenterFactory.create(
            orderRatingStore, androidScheduler, singleScheduler);
    this.historyViewModel =
        HistoryViewModelFactory.create(
            orderRatingStore, androidScheduler, singleScheduler);
    // Not memoized; its five inputs match krakenService's exactly.
    this.driverOrderApi =
        DriverOrderApiFactory.create(
            appConfiguration, apiConfiguration, cacheInterceptor, okHttpClientProvider, jsonApiInterceptor);
    this.driverOrderMapper =
        DriverOrderMapperFactory.create(OrderStatusMapperFactory.create());
    // The three sub-mapper factories are passed raw and created inline, so none of them is stored
    // in a field.
    this.orderDetailMapper =
        OrderDetailMapperFactory.create(
            (Provider) AttributeMapperFactory.create(),
            (Provider) EarningsMapperFactory.create(),
            (Provider) PriceMapperFactory.create());
    // Needs driverOrderApi, driverOrderMapper and orderDetailMapper, all assigned just above.
    this.driverOrderRemote =
        DriverOrderRemoteFactory.create(
            driverOrderApi, driverOrderMapper, (Provider) orderDetailMapper);
    // The repository chain is remote, then data store, then repository, with nothing memoized
    // along the way.
    this.driverOrderRemoteDataStore =
        DriverOrderRemoteDataStoreFactory.create((Provider) driverOrderRemote);
    this.driverOrderRepository =
        DriverOrderRepositoryFactory.create(driverOrderRemoteDataStore);
    // Built from appPreference alone and not memoized.
    this.preferenceStore = PreferenceStoreFactory.create(appPreference);
  }
}
