/*
 * Builds the app's object graph as javax.inject Provider fields, which the private initialize
 * method links in dependency order. Calling get() on one provider pulls in the providers it was
 * built from. A provider wrapped in DoubleCheck.provider hands out one shared instance once first
 * asked; the others add no caching of their own. Nineteen view model classes go into a class-keyed
 * provider map that backs the view model factory. Private helper methods build some objects on
 * demand, such as the auth provider, the country and the delivery cache store; several of them
 * read the config and system modules that only initialize stores.
 */
package app.driver.ui.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import com.appboy.Appboy;
import com.evernote.android.job.JobManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import com.wellaria.app.campaign.data.CampaignDataFactory;
import com.wellaria.app.campaign.view.CampaignMilestoneViewModel;
import com.wellaria.app.campaign.view.CampaignPresenterFactory;
import com.wellaria.app.campaign.CampaignDetailViewModel;
import com.wellaria.app.campaign.CampaignSettingsFactory;
import com.wellaria.app.campaign.CityAwareFactory;
import com.wellaria.app.campaign.EmptyStateViewModel;
import com.wellaria.app.heartbeat.HeartBeatFactory;
import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.app.history.order.view.RateOrderViewModel;
import com.wellaria.app.history.order.view.RatingEventsViewModel;
import com.wellaria.app.history.order.view.ViewModelFactory;
import com.wellaria.app.history.order.view.reject.HistoryViewModelDependenciesProvider;
import com.wellaria.app.history.order.view.reject.HistoryViewModelFactory;
import com.wellaria.app.history.order.view.reject.RejectHistoryViewModel;
import com.wellaria.app.history.order.view.reject.RejectOrderViewModel;
import com.wellaria.app.history.view.HistoryPresenterProvider;
import com.wellaria.app.history.view.HistoryViewModel;
import com.wellaria.app.history.view.OrderRemarksViewModel;
import com.wellaria.app.referral.ReferralConnectMasterViewModel;
import com.wellaria.app.referral.ReferralItem;
import com.wellaria.app.referral.ReferralRewardViewModel;
import com.wellaria.app.request.multidelivery.MultiDeliveryDetailViewModel;
import com.wellaria.app.request.multidelivery.MultiDeliveryViewModelFactory;
import com.wellaria.app.request.order.view.BeaconCheckinViewModel;
import com.wellaria.app.settings.AppPreferenceFactory;
import com.wellaria.app.settings.OrderNotificationViewModel;
import com.wellaria.app.viewmodel.DialogEventViewModel;
import com.wellaria.app.viewmodel.DialogEventViewModelFactory;
import com.wellaria.app.viewmodel.MessageDialogViewModel;
import com.wellaria.app.viewmodel.MessageDialogViewModelFactory;
import com.wellaria.app.viewmodel.OrderHelpViewModel;
import com.wellaria.arch.provider.NetworkConnectionProviderFactory;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.push.NotificationChannelManagerFactory;
import com.wellaria.arch.push.PushNavigationRouterFactory;
import com.wellaria.arch.push.PushNavigationRouter;
import com.wellaria.arch.push.ZendeskNotificationHelper;
import com.wellaria.arch.webpage.TncViewModel;
import com.wellaria.arch.webpage.WebPageHelper_Factory;
import com.wellaria.base.analytics.AnalyticsProvider;
import com.wellaria.base.api.JsonApiInterceptor;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.delivery.RemoteDeliveriesRepository;
import com.wellaria.base.delivery.RemoteDeliveriesRepository_Factory;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.history.HistoryProvider;
import com.wellaria.base.history.IHistoryStore;
import com.wellaria.base.history.LocalHistoryStore;
import com.wellaria.base.history.LocalHistoryStore_Factory;
import com.wellaria.base.history.RemoteHistoryStore;
import com.wellaria.base.history.RemoteHistoryStore_Factory;
import com.wellaria.base.history.status.ButtonDetail;
import com.wellaria.base.history.status.ButtonDetail_Factory;
import com.wellaria.base.history.status.DeliveryDetail;
import com.wellaria.base.history.status.DeliveryDetail_Factory;
import com.wellaria.base.history.status.StopDetail;
import com.wellaria.base.history.status.StopDetail_Factory;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.location.ILocationStore;
import com.wellaria.base.location.RemoteLocationStore;
import com.wellaria.base.location.RemoteLocationStore_Factory;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.order.ActiveOrderInfoStore;
import com.wellaria.base.order.ActiveOrderInfoStore_Factory;
import com.wellaria.base.orderrejection.IOrderRejectStore;
import com.wellaria.base.orderrejection.RemoteOrderRejectionStore;
import com.wellaria.base.orderrejection.RemoteOrderRejectionStore_Factory;
import com.wellaria.base.pickup.IRequestsStore;
import com.wellaria.base.pickup.LocalRequestsStore;
import com.wellaria.base.pickup.LocalRequestsStore_Factory;
import com.wellaria.base.pickup.RemoteRequestsStore;
import com.wellaria.base.pickup.RemoteRequestsStore_Factory;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.AnalyticModule;
import com.wellaria.base.provider.module.ApiModule;
import com.wellaria.base.provider.module.ApiModule_ProvideActiveOrderApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideAddressApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideDeliveriesApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideDriverVerificationApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideHistoryApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideOrderRejectionApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvidePushApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideRequestApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideResetPasswordApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideSanctuaryApiFactory;
import com.wellaria.base.provider.module.AppModule;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.ConfigModule_ProvideEntityRequestFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesConfigurationFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesConfigurationManagerFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesCountryCodeFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLocationFactory;
import com.wellaria.base.provider.module.DataModule;
import com.wellaria.base.provider.module.DataModule_ProvidePODRealmConfigFactory;
import com.wellaria.base.provider.module.HelperModule;
import com.wellaria.base.provider.module.HelperModule_ProvideSelectPhotoHelperFactory;
import com.wellaria.base.provider.module.HelperModule_ProvideToastHelperFactory;
import com.wellaria.base.provider.module.LogModule;
import com.wellaria.base.provider.module.NetworkModule;
import com.wellaria.base.provider.module.NetworkModule_ProvideDefaultOkHttpClientFactory;
import com.wellaria.base.provider.module.RxSchedulerModule;
import com.wellaria.base.provider.module.RxSchedulerModule_ProvideComputationSchedulerFactory;
import com.wellaria.base.provider.module.RxSchedulerModule_ProvideIntervalSchedulerFactory;
import com.wellaria.base.provider.module.RxSchedulerModule_ProvideThrottleSchedulerFactory;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.provider.module.SystemModule_ProvideAnimatorFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideLayoutInflaterFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideThreadPoolExecutorFactory;
import com.wellaria.base.provider.module.UiModule;
import com.wellaria.base.repository.AddressApi;
import com.wellaria.base.repository.ActiveOrderApi;
import com.wellaria.base.repository.DeliveriesApi;
import com.wellaria.base.repository.DriverVerificationApi;
import com.wellaria.base.repository.HeartBeatApi;
import com.wellaria.base.repository.HistoryApi;
import com.wellaria.base.repository.OrderRejectionApi;
import com.wellaria.base.repository.PushApi;
import com.wellaria.base.repository.RequestApi;
import com.wellaria.base.repository.ResetPasswordApi;
import com.wellaria.base.resetpassword.IResetPasswordStore;
import com.wellaria.base.resetpassword.RemoteResetPasswordStore;
import com.wellaria.base.resetpassword.RemoteResetPasswordStore_Factory;
import com.wellaria.base.shortcut.AbstractShortcutProvider;
import com.wellaria.base.signup.IDriverVerificationStore;
import com.wellaria.base.signup.RemoteDriverVerificationStore;
import com.wellaria.base.signup.RemoteDriverVerificationStore_Factory;
import com.wellaria.base.signup.RegistrationProvider;
import com.wellaria.base.signup.SelectPhotoHelper;
import com.wellaria.base.user.UserProfileProvider_Factory;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.base.wallet.LocalWalletStore;
import com.wellaria.base.wallet.LocalWalletStore_Factory;
import com.wellaria.base.wallet.WalletProvider;
import com.wellaria.cache.CacheRepository;
import com.wellaria.cache.ServiceOptionCacheFactory;
import com.wellaria.cache.ServiceOptionCacheImpl;
import com.wellaria.cache.repo.ServiceOptionMapSource;
import com.wellaria.cache.db.WellariaDatabase;
import com.wellaria.cache.mapper.BeaconMapper;
import com.wellaria.cache.mapper.DeliveryMapper;
import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOption;
import com.wellaria.cache.sharedpreferences.serviceoption.ServiceOptionCacheSourceFactory;
import com.wellaria.cache.sharedpreferences.serviceoption.ServiceOptionMapperFactory;
import com.wellaria.core.helper.ToastHelper;
import com.wellaria.core.view.utils.Animator;
import com.wellaria.location.repo.SanctuaryApi;
import com.wellaria.remote.kraken.campaign.CampaignApi;
import com.wellaria.remote.serialization.LocaleNamingAdapter;

import app.data.DriverCampaignDataRepository;
import app.data.HandlerFactory;
import app.driver.data.Processor;
import app.data.ProcessorFactory;
import app.driver.data.mapper.AttributeMapperFactory;
import app.data.mapper.AttributeSignatureMapper;
import app.driver.data.mapper.AttributeSignatureMapperFactory;
import app.driver.data.mapper.BreakdownItemMapperFactory;
import app.driver.data.mapper.CampaignAttributeMapperFactory;
import app.driver.data.mapper.CampaignMapperFactory;
import app.driver.data.mapper.CampaignMilestoneMapperFactory;
import app.data.mapper.EarningsBreakdownMapper;
import app.driver.data.mapper.EarningsBreakdownMapperFactory;
import app.driver.data.mapper.OrderInfoMapperFactory;
import app.data.mapper.OrderMapper;
import app.driver.data.mapper.OrderMapperFactory;
import app.data.mapper.PriceBreakdownMapper;
import app.data.mapper.RouteStoreFactory;
import app.network.factory.AddressFactory;
import app.network.factory.ContactFactory;
import app.network.factory.DeliveryCacheDataStore;
import app.network.factory.DriverCampaignDataStore;
import app.network.factory.DriverCampaignRepository;
import app.network.factory.DriverOrderRepository;
import app.network.factory.RouteFactory;
import app.network.factory.ServiceOptionDataStore;
import app.network.factory.ServiceOptionRepository;
import app.network.factory.TripFactory;
import app.repository.driver.DisposeDelivery;
import app.repository.order.CampaignsUseCase;
import app.repository.order.OrderListFactory;
import app.repository.order.OrderRepoFactory;
import app.repository.order.OrderRepoProvider;
import app.driverorder.usecase.GetDriverOrder;
import app.driverorder.usecase.VehicleRepoFactory;
import com.app.domain.interactor.campaign.GetCampaignMilestonesUseCase;
import com.app.domain.interactor.campaign.GetCampaignMissions;
import app.remote.kraken.DriverCampaignRemoteImpl;
import app.remote.kraken.KrakenClientFactory;
import app.driver.remote.mapper.AttrMapper;
import app.driver.remote.mapper.MilestoneMapper;
import app.driver.remote.mapper.MissionMapper;
import app.driver.ui.AppViewModelFactory;
import app.di.factory.StateFactory;
import app.di.factory.ViewModelFactoryProvider;
import app.di.factory2.BeepManager;
import app.di.module.AnalyticsModule;
import app.di.module.BeaconManagerFactory;
import app.di.module.DatabaseFactory;
import app.di.module.EventBusModule;
import app.di.module.JobModule;
import app.di.module.KrakenApiFactory;
import app.di.module.LocaleNamingAdapterFactory;
import app.di.module.MoshiFactory;
import app.di.module.NotificationModule;
import app.di.module.PickupManagerFactory;
import app.di.module.RemoteLayerNetworkModule;
import app.driver.ui.di.module.ServiceOptionMapSourceFactory;
import app.di.module.ServiceOptionMoshiAdapterFactory;
import app.listener.AppCacheHelper;
import app.di.preference.cache.LanguageLocaleSource;
import app.di.preference.cache.PreferenceCacheFactory;
import app.di.preference.store.CityPreferenceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import org.altbeacon.beacon.BeaconManager;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one Provider per binding. initialize passes each provider
 * into the factories of the objects that depend on it.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * initialize wraps this in DoubleCheck. ActiveOrderInfoStore_Factory.create takes no
     * arguments, so the one shared store is built without any other provider.
     */
    private Provider<ActiveOrderInfoStore> activeOrderInfoStore;

    private Provider<AddressApi> addressApi;

    private Provider<Animator> animator;

    private Provider<AppConfiguration> appConfiguration;

    /**
     * initialize builds this from appPreference through PreferenceCacheFactory. It is the last
     * argument to ProcessorFactory, so it must be assigned before appCacheProvider.
     */
    private Provider<LanguageLocaleSource> orderSyncer;

    private Provider<String> appName;

    private Provider<RemoteDeliveriesRepository> remoteDeliveriesRepository;

    /**
     * One of three scheduler providers that initialize builds from RxSchedulerModule, each cached
     * with DoubleCheck. This one comes from the computation factory, dispatcher from the throttle
     * factory and appEventProvider from the interval factory.
     */
    private Provider<Scheduler> computationScheduler;

    private Provider<OrderHelpViewModel> appLaunchProvider;

    /**
     * Despite its name, this holds the AppCacheHelper built by PickupManagerFactory. It is cached
     * with DoubleCheck, so every get() returns the same instance.
     */
    private Provider<AppCacheHelper> bannerManager;

    private Provider<String> baseUrl;

    private Provider<StopDetail> stopDetail;

    private Provider<ICalendar> calendar;

    private Provider<Retrofit> apiRetrofit;

    private Provider<ButtonDetail> buttonDetail;

    /**
     * The Processor that joins driverSettingsProvider, the service option repository, the order
     * mapper, the attribute signature mapper and orderSyncer. storeFactory, and through it the
     * multi-delivery view model, are built on top of it.
     */
    private Provider<Processor> appCacheProvider;

    private Provider<ReferralItem> referralPresenterProvider;

    private Provider<CampaignsUseCase> orderStatusProvider;

    private Provider<AppPreference> appPreference;

    private Provider<GetDriverOrder> storeFactory;

    private Provider<WalletProvider> walletProvider;

    /**
     * The service option map source, built from localeCache, a fresh mapper and
     * cachedServiceOptionAdapter. It is the first link in the chain that ends in
     * cacheSettingsProvider.
     */
    private Provider<ServiceOptionMapSource> cacheEntryStore;

    private Provider<HeartBeatApi> heartBeatApi;

    private Provider<RemoteDriverVerificationStore> remoteDriverVerificationStore;

    private Provider<LocalHistoryStore> localHistoryStore;

    private Provider<HeartbeatManager> heartbeatManager;

    private Provider<RemoteResetPasswordStore> remoteResetPasswordStore;

    /**
     * Second step of the campaign chain: appEnvironment feeds this data store, which feeds
     * connectivityChecker, which feeds clockProvider.
     */
    private Provider<DriverCampaignDataStore> connectivityProvider;

    /**
     * The campaign data repository that all three campaign use case providers read, each paired
     * with the StateFactory singleton.
     */
    private Provider<DriverCampaignDataRepository> clockProvider;

    private Provider<CampaignApi> krakenApi;

    private Provider<HistoryProvider> historyProvider;

    private Provider<IResetPasswordStore> resetPasswordStore;

    private Provider<RequestApi> requestApi;

    private Provider<EmptyStateViewModel> campaignPresenter;

    private Provider<LocalWalletStore> localWalletStore;

    private Provider<DriverCampaignRemoteImpl> appEnvironment;

    private Provider<RemoteRequestsStore> remoteRequestsStore;

    private Provider<LocalRequestsStore> localRequestsStore;

    private Provider<ILocationStore> locationStore;

    private Provider<ServiceOptionDataStore> appSettingsStore;

    private Provider<DeliveryDetail> deliveryDetail;

    private Provider<Scheduler> ioScheduler;

    private Provider<ResetPasswordApi> resetPasswordApi;

    private Provider<String> deviceId;

    private Provider<Retrofit> driverVerificationRetrofit;

    private Provider<ServiceOptionCacheImpl> cacheCleaner;

    private Provider<OkHttpClient.Builder> okHttpClientBuilder;

    private Provider<RemoteLocationStore> remoteLocationStore;

    private Provider<SelectPhotoHelper> selectPhotoHelper;

    /**
     * Moshi adapter for CachedServiceOption, made by ServiceOptionMoshiAdapterFactory from a
     * MoshiFactory provider. initialize creates it before cacheEntryStore, which receives it.
     */
    private Provider<com.squareup.moshi.h_2<CachedServiceOption>> cachedServiceOptionAdapter;

    private Provider<SanctuaryApi> sanctuaryApi;

    private Provider<org.greenrobot.eventbus.EventBus> eventBus;

    private Provider<HistoryViewModel> historyPresenter;

    private Provider<RateOrderViewModel> orderHistoryPresenter;

    private Provider<OrderMapper> deliveryCache;

    private Provider<LayoutInflater> layoutInflater;

    private Provider<SharedPreferences> sharedPreferences;

    private Provider<AttributeSignatureMapper> userSession;

    private Provider<IRequestsStore> requestsStore;

    private Provider<ToastHelper> toastHelper;

    private Provider<Gson> gson;

    private Provider<EarningsBreakdownMapper> sessionProvider;

    private Provider<MultiDeliveryDetailViewModel> multiDeliveryHelper;

    private Provider<RealmConfiguration> realm;

    private Provider<IWalletStore> walletRepository;

    private Provider<DriverVerificationApi> driverVerificationApi;

    private Provider<Retrofit> retrofit;

    private Provider<LocaleNamingAdapter> localeNamingAdapter;

    private Provider<NTPHelper> ntpHelper;

    private Provider<Context> context;

    private Provider<PriceBreakdownMapper> deliveryFilterProvider;

    private Provider<IDriverVerificationStore> driverVerificationStore;

    private Provider<String> countryCode;

    private Provider<IHistoryStore> historyStore;

    private Provider<NotificationManager> notificationManager;

    private Provider<ConfigurationManager> configurationManager;

    private Provider<Settings> settings;

    private Provider<ApiConfiguration> apiConfiguration;

    private Provider<JsonApiInterceptor> jsonApiInterceptor;

    private Provider<Scheduler> workerScheduler;

    private Provider<DriverProfileProvider> driverProfileProvider;

    private Provider<ReferralRewardViewModel> referralCodeProvider;

    private Provider<ReferralConnectMasterViewModel> referralDialogProvider;

    private Provider<BeaconCheckinViewModel> orderRequestViewProvider;

    private Provider<CityPreferenceProvider> localeCache;

    private Provider<DriverOrderRepository> driverSettingsProvider;

    private Provider<ServiceOptionRepository> cacheSettingsProvider;

    private Provider<DriverCampaignRepository> connectivityChecker;

    private Provider<OrderNotificationViewModel> settingsPresenter;

    private Provider<AppViewModelFactory> viewModelFactory;

    /**
     * Map from view model class to the Provider that creates it, filled with nineteen entries in
     * initialize. It holds providers, not view models, so no view model is built while the map is
     * being assembled.
     */
    private MapProviderFactory viewModelFactoriesProvider;

    private Provider<Scheduler> appEventProvider;

    /**
     * A second IRequestsStore provider, backed by LocalRequestsStore over sharedPreferences.
     * requestsStore is the remote one, so using the wrong field swaps local storage for network
     * calls without any compile error.
     */
    private Provider<IRequestsStore> requestsRepository;

    private Provider<Scheduler> dispatcher;

    private Provider<HistoryApi> historyApi;

    private Provider<RemoteHistoryStore> remoteHistoryStore;

    /**
     * Local counterpart of historyStore. Both are built over the same historyProvider, but this
     * one goes through LocalHistoryStore while historyStore goes through RemoteHistoryStore and
     * historyApi.
     */
    private Provider<IHistoryStore> historyRepository;

    private Provider<DeliveriesApi> deliveriesApi;

    private Provider<okhttp3.Cache> cacheInterceptor;

    private Provider<Interceptor> okHttpClientProvider;

    private Provider<GetCampaignMissions> orderEventPublisher;

    private Provider<CampaignDetailViewModel> locationPermission;

    private Provider<GetCampaignMilestonesUseCase> orderSubscriber;

    private Provider<CampaignMilestoneViewModel> campaignMilestonePresenter;

    private Provider<DriverProfileRepository> driverProfileRepository;

    private Provider<TncViewModel> webPageLauncher;

    private Provider<FusedLocationProviderClient> fusedLocationClientProvider;

    private Provider<LocationProvider> networkConnectionProvider;

    private Provider<OrderRejectionApi> orderRejectionApi;

    private Provider<RemoteOrderRejectionStore> remoteOrderRejectionStore;

    private Provider<IOrderRejectStore> orderRejectStore;

    private Provider<RejectOrderViewModel> historyOrderViewModelProvider;

    private Provider<OrderRemarksViewModel> historyViewModelProvider;

    private Provider<BeepManager> activityHelperProvider;

    private Provider<AuthProvider> authProvider;

    private Provider<PushNavigationRouter> pushRegistrar;

    private Provider<ZendeskNotificationHelper> pushHandler;

    private Provider<ActiveOrderApi> activeOrderApi;

    private Provider<PushApi> pushApi;

    private Provider<OkHttpClient> okHttpClient;

    /**
     * Kept from the initialize argument so that createAppConfiguration, country and
     * createCountryCode can call the config module's static provide methods after initialization.
     * It stays null until initialize runs.
     */
    private ConfigModule configModule;

    /**
     * Kept for createAuthProvider, which gets its thread pool executor from this module on each
     * call.
     */
    private SystemModule systemModule;

    private Provider<ComponentProvider> componentProvider;

    private Provider<JobManager> jobManager;

    private Provider<SharedPreferences> cacheSharedPreferences;

    private Provider<SharedPreferences> settingsProvider;

    private Provider<SharedPreferences> loginPreferences;

    private Provider<SharedPreferences> cityPreferences;

    private Provider<SharedPreferences> bootPreferences;

    private Provider<RegistrationProvider> registrationProvider;

    private Provider<AnalyticsProvider> analyticsProvider;

    private Provider<AbstractShortcutProvider> shortcutProvider;

    private Provider<GoogleApiManager> googleApiManager;

    private Provider<LoginManager> facebookLoginManager;

    private Provider<Appboy> appboyClient;

    private Provider<DisposeDelivery> localStore;

    private Provider<Cache> cache;

    // Wires the service option cache, the campaign and view model providers, and the API stores.
    private void initialize(final AppModule appModuleParam,final AnalyticModule analyticModuleParam,final AnalyticsModule analyticsModuleParam,final EventBusModule eventBusModuleParam,final ConfigModule configModuleParam,final SystemModule systemModuleParam,final NetworkModule networkModuleParam,final DataModule dataModuleParam,final ApiModule apiModuleParam,final NotificationModule notificationModuleParam,final LogModule logModuleParam,final JobModule jobModuleParam,final HelperModule helperModuleParam,final UiModule uiModuleParam,final RxSchedulerModule rxSchedulerModuleParam,final RemoteLayerNetworkModule remoteLayerNetworkModuleParam) {
        // Only these two module parameters are stored. Every other module argument is used, if at
        // all, only inside this method to create factories.
        this.configModule = configModuleParam;
        this.systemModule = systemModuleParam;
        // Start of the service option chain: adapter, then map source, then cache, then data store
        // (appSettingsStore), then repository (cacheSettingsProvider). Each step takes the
        // provider made by the step before, so the order of these lines must be kept.
        this.cachedServiceOptionAdapter = ServiceOptionMoshiAdapterFactory.create(MoshiFactory.create());
        // Passes the current value of the localeCache field. A provider field is captured when it
        // is passed here, so a field assigned later would not reach this factory.
        this.cacheEntryStore = ServiceOptionMapSourceFactory.create((Provider) this.localeCache, ServiceOptionMapperFactory.create(), this.cachedServiceOptionAdapter);
        this.cacheCleaner = ServiceOptionCacheFactory.create(this.cacheEntryStore, (Provider) ServiceOptionCacheSourceFactory.create());
        // Wraps the service option cache as the data store that ContactFactory then turns into the
        // repository given to ProcessorFactory.
        this.appSettingsStore = AddressFactory.create((Provider) cacheCleaner);
        this.cacheSettingsProvider = ContactFactory.create(appSettingsStore);
        // BreakdownItemMapperFactory.instance() is passed to this route store, to the earnings
        // mapper and to the order mapper below, so all three draw breakdown mapping from the same
        // factory.
        this.deliveryFilterProvider = RouteStoreFactory.create((Provider) BreakdownItemMapperFactory.instance());
        this.sessionProvider = EarningsBreakdownMapperFactory.create((Provider) BreakdownItemMapperFactory.instance());
        // OrderMapper needs the breakdown mapper, the order info mapper, deliveryFilterProvider
        // and sessionProvider. The two fields therefore have to be assigned on the lines above.
        this.deliveryCache = OrderMapperFactory.create((Provider) BreakdownItemMapperFactory.instance(), (Provider) OrderInfoMapperFactory.instance(), (Provider) deliveryFilterProvider, (Provider) sessionProvider);
        this.userSession = AttributeSignatureMapperFactory.create((Provider) AttributeMapperFactory.instance());
        this.orderSyncer = PreferenceCacheFactory.create(appPreference);
        // Joins the settings and mapping providers into the Processor. No DoubleCheck wrapper is
        // added here, so this line adds no caching.
        this.appCacheProvider = ProcessorFactory.create(driverSettingsProvider, cacheSettingsProvider, (Provider) deliveryCache, (Provider) userSession, (Provider) orderSyncer);
        // GetDriverOrder is built on the Processor and the StateFactory singleton. The
        // multi-delivery detail view model on the next line is its only consumer in this method.
        this.storeFactory = VehicleRepoFactory.create((Provider) appCacheProvider, (Provider) StateFactory.getInstance());
        this.multiDeliveryHelper = MultiDeliveryViewModelFactory.create(storeFactory);
        this.settingsPresenter = AppPreferenceFactory.create(appPreference);
        // The locale naming adapter comes from the remote network module and appName. krakenApi
        // receives it on the next line, so it must exist first.
        this.localeNamingAdapter = LocaleNamingAdapterFactory.create(remoteLayerNetworkModuleParam, appName);
        // DoubleCheck defers building the campaign API, with its configuration, cache,
        // interceptors and naming adapter, until the first get(), and then reuses that one
        // instance.
        this.krakenApi = DoubleCheck.provider(KrakenApiFactory.create(remoteLayerNetworkModuleParam, this.appConfiguration, this.apiConfiguration, this.cacheInterceptor, this.okHttpClientProvider, this.jsonApiInterceptor, this.localeNamingAdapter));
        // The campaign remote client pairs krakenApi with fresh attribute, milestone and mission
        // mappers. TripFactory then wraps it as connectivityProvider.
        this.appEnvironment = KrakenClientFactory.create(this.krakenApi, AttrMapper.create(), MilestoneMapper.create(), MissionMapper.create());
        this.connectivityProvider = TripFactory.create((Provider) appEnvironment);
        this.connectivityChecker = RouteFactory.create(connectivityProvider);
        // The data repository combines connectivityChecker with three campaign mapper singletons.
        // Its output, clockProvider, is shared by the three use cases below.
        this.clockProvider = HandlerFactory.create(connectivityChecker, CampaignMapperFactory.instance(), CampaignAttributeMapperFactory.instance(), CampaignMilestoneMapperFactory.instance());
        // Three use cases are built from the same clockProvider and StateFactory:
        // orderStatusProvider feeds campaignPresenter, orderEventPublisher feeds
        // locationPermission and orderSubscriber feeds campaignMilestonePresenter.
        this.orderStatusProvider = OrderListFactory.create((Provider) clockProvider, (Provider) StateFactory.getInstance());
        // The campaign empty-state view model also reads appPreference, settings and the
        // CampaignDataFactory singleton.
        this.campaignPresenter = CampaignSettingsFactory.create(orderStatusProvider, appPreference, this.settings, CampaignDataFactory.getInstance());
        this.orderEventPublisher = OrderRepoProvider.create((Provider) clockProvider, (Provider) StateFactory.getInstance());
        this.locationPermission = CityAwareFactory.create(orderEventPublisher, this.settings);
        this.orderSubscriber = OrderRepoFactory.create((Provider) clockProvider, (Provider) StateFactory.getInstance());
        this.campaignMilestonePresenter = CampaignPresenterFactory.create(orderSubscriber, context);
        // The TncViewModel provider reads the driver profile repository and settings, and takes
        // workerScheduler and ioScheduler.
        this.webPageLauncher = WebPageHelper_Factory.create(this.driverProfileRepository, this.settings, this.workerScheduler, this.ioScheduler);
        // This LocationProvider, built from context and the fused location client, is shared by
        // both reject-history view model providers below.
        this.networkConnectionProvider = NetworkConnectionProviderFactory.create(context, this.fusedLocationClientProvider);
        // The order rejection API is built from apiRetrofit, not retrofit. apiRetrofit also backs
        // the sanctuary and deliveries APIs, while driverVerificationRetrofit backs only the
        // verification API.
        this.orderRejectionApi = DoubleCheck.provider(ApiModule_ProvideOrderRejectionApiFactory.create(apiModuleParam, this.apiRetrofit));
        this.remoteOrderRejectionStore = RemoteOrderRejectionStore_Factory.create(orderRejectionApi);
        // Caching the rejection store with DoubleCheck means RejectOrderViewModel and
        // OrderRemarksViewModel receive the same store instance.
        this.orderRejectStore = DoubleCheck.provider((Provider) remoteOrderRejectionStore);
        this.historyOrderViewModelProvider = HistoryViewModelDependenciesProvider.create(networkConnectionProvider, orderRejectStore, this.ioScheduler, this.workerScheduler);
        this.historyViewModelProvider = HistoryPresenterProvider.create(networkConnectionProvider, orderRejectStore, this.ioScheduler, this.workerScheduler);
        // The 19 passed here sizes the map and matches the nineteen put calls below. Keep the two
        // in step when adding or removing a view model.
        MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(19);
        // Each key is a view model class and each value its Provider. MessageDialogViewModel,
        // DialogEventViewModel, RatingEventsViewModel and RejectHistoryViewModel take factories
        // created inline here rather than fields.
        viewModelMapBuilder.put(ReferralItem.class, referralPresenterProvider);
        viewModelMapBuilder.put(ReferralRewardViewModel.class, referralCodeProvider);
        viewModelMapBuilder.put(ReferralConnectMasterViewModel.class, referralDialogProvider);
        viewModelMapBuilder.put(MessageDialogViewModel.class, MessageDialogViewModelFactory.create());
        viewModelMapBuilder.put(DialogEventViewModel.class, DialogEventViewModelFactory.create());
        viewModelMapBuilder.put(OrderHelpViewModel.class, appLaunchProvider);
        viewModelMapBuilder.put(BeaconCheckinViewModel.class, orderRequestViewProvider);
        viewModelMapBuilder.put(RateOrderViewModel.class, orderHistoryPresenter);
        viewModelMapBuilder.put(HistoryViewModel.class, historyPresenter);
        viewModelMapBuilder.put(RatingEventsViewModel.class, ViewModelFactory.create());
        viewModelMapBuilder.put(MultiDeliveryDetailViewModel.class, multiDeliveryHelper);
        viewModelMapBuilder.put(OrderNotificationViewModel.class, settingsPresenter);
        viewModelMapBuilder.put(EmptyStateViewModel.class, campaignPresenter);
        viewModelMapBuilder.put(CampaignDetailViewModel.class, locationPermission);
        viewModelMapBuilder.put(CampaignMilestoneViewModel.class, campaignMilestonePresenter);
        viewModelMapBuilder.put(TncViewModel.class, webPageLauncher);
        viewModelMapBuilder.put(RejectOrderViewModel.class, historyOrderViewModelProvider);
        viewModelMapBuilder.put(OrderRemarksViewModel.class, historyViewModelProvider);
        viewModelMapBuilder.put(RejectHistoryViewModel.class, HistoryViewModelFactory.getInstance());
        // Freezes the entries into viewModelFactoriesProvider. The factory built next reads this
        // object, so every put must happen before build().
        this.viewModelFactoriesProvider = viewModelMapBuilder.build();
        // One AppViewModelFactory is cached over the map. Screens that share it look up their view
        // model's provider by class, and that provider builds the view model.
        this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelFactoriesProvider));
        this.requestApi = DoubleCheck.provider(ApiModule_ProvideRequestApiFactory.create(apiModuleParam, this.retrofit));
        // The remote requests store needs requestApi and eventBus. DoubleCheck on the next line
        // makes it the single shared requestsStore.
        this.remoteRequestsStore = RemoteRequestsStore_Factory.create(requestApi, eventBus);
        this.requestsStore = DoubleCheck.provider((Provider) remoteRequestsStore);
        this.appEventProvider = DoubleCheck.provider(RxSchedulerModule_ProvideIntervalSchedulerFactory.create(rxSchedulerModuleParam));
        // The pickup manager joins preferences, requestsStore, the beep manager, the interval
        // scheduler, ntpHelper and the calendar. Because it reads requestsStore and
        // appEventProvider, both are assigned on the lines above.
        this.bannerManager = DoubleCheck.provider(PickupManagerFactory.create(appPreference, requestsStore, this.activityHelperProvider, appEventProvider, ntpHelper, this.calendar));
        // Unlike the managers around it, the heartbeat manager provider is not wrapped in
        // DoubleCheck, so no caching is added here.
        this.heartbeatManager = HeartBeatFactory.create(this.workerScheduler, appPreference, this.authProvider, this.driverProfileProvider, this.heartBeatApi);
        // Local requests are kept in sharedPreferences through LocalRequestsStore, then cached as
        // requestsRepository.
        this.localRequestsStore = LocalRequestsStore_Factory.create(sharedPreferences);
        this.requestsRepository = DoubleCheck.provider((Provider) localRequestsStore);
        this.activeOrderInfoStore = DoubleCheck.provider(ActiveOrderInfoStore_Factory.create());
        // The layout inflater is built from the system module and context, with no caching here.
        this.layoutInflater = SystemModule_ProvideLayoutInflaterFactory.create(systemModuleParam, context);
        // APIs built from retrofit: request, address, history, reset password, active order and
        // push. Sanctuary, deliveries and order rejection use apiRetrofit instead.
        this.addressApi = DoubleCheck.provider(ApiModule_ProvideAddressApiFactory.create(apiModuleParam, this.retrofit));
        this.sanctuaryApi = DoubleCheck.provider(ApiModule_ProvideSanctuaryApiFactory.create(apiModuleParam, this.apiRetrofit));
        // The remote location store takes settings, the sanctuary API, appName and both
        // schedulers. It is exposed through locationStore as one shared ILocationStore.
        this.remoteLocationStore = RemoteLocationStore_Factory.create(this.settings, sanctuaryApi, appName, this.workerScheduler, this.ioScheduler);
        this.locationStore = DoubleCheck.provider((Provider) remoteLocationStore);
        this.computationScheduler = DoubleCheck.provider(RxSchedulerModule_ProvideComputationSchedulerFactory.create(rxSchedulerModuleParam));
        this.dispatcher = DoubleCheck.provider(RxSchedulerModule_ProvideThrottleSchedulerFactory.create(rxSchedulerModuleParam));
        // The Realm configuration comes from the data module and is created once and reused.
        this.realm = DoubleCheck.provider(DataModule_ProvidePODRealmConfigFactory.create(dataModuleParam));
        this.historyApi = DoubleCheck.provider(ApiModule_ProvideHistoryApiFactory.create(apiModuleParam, this.retrofit));
        // The remote history store combines historyApi with historyProvider. localHistoryStore
        // further down wraps the same historyProvider without the API.
        this.remoteHistoryStore = RemoteHistoryStore_Factory.create(historyApi, historyProvider);
        this.historyStore = DoubleCheck.provider((Provider) remoteHistoryStore);
        this.animator = SystemModule_ProvideAnimatorFactory.create(systemModuleParam, context);
        this.toastHelper = DoubleCheck.provider(HelperModule_ProvideToastHelperFactory.create(helperModuleParam, context));
        this.localHistoryStore = LocalHistoryStore_Factory.create(historyProvider);
        this.historyRepository = DoubleCheck.provider((Provider) localHistoryStore);
        this.deliveriesApi = DoubleCheck.provider(ApiModule_ProvideDeliveriesApiFactory.create(apiModuleParam, this.apiRetrofit));
        this.remoteDeliveriesRepository = RemoteDeliveriesRepository_Factory.create(deliveriesApi);
        // These three status detail singletons take no dependencies, so their order among the
        // other lines does not matter.
        this.buttonDetail = DoubleCheck.provider(ButtonDetail_Factory.create());
        this.deliveryDetail = DoubleCheck.provider(DeliveryDetail_Factory.create());
        this.stopDetail = DoubleCheck.provider(StopDetail_Factory.create());
        this.selectPhotoHelper = DoubleCheck.provider(HelperModule_ProvideSelectPhotoHelperFactory.create(helperModuleParam));
        this.driverVerificationApi = DoubleCheck.provider(ApiModule_ProvideDriverVerificationApiFactory.create(apiModuleParam, this.driverVerificationRetrofit));
        // The verification store also takes the calendar provider, besides its own API built from
        // driverVerificationRetrofit.
        this.remoteDriverVerificationStore = RemoteDriverVerificationStore_Factory.create(driverVerificationApi, this.calendar);
        this.driverVerificationStore = DoubleCheck.provider((Provider) remoteDriverVerificationStore);
        // The wallet store is backed by walletProvider and cached as walletRepository.
        this.localWalletStore = LocalWalletStore_Factory.create(walletProvider);
        this.walletRepository = DoubleCheck.provider((Provider) localWalletStore);
        this.resetPasswordApi = DoubleCheck.provider(ApiModule_ProvideResetPasswordApiFactory.create(apiModuleParam, this.retrofit));
        this.remoteResetPasswordStore = RemoteResetPasswordStore_Factory.create(resetPasswordApi);
        this.resetPasswordStore = DoubleCheck.provider((Provider) remoteResetPasswordStore);
        // The countryCode field comes from ConfigModule_ProvideEntityRequestFactory with gson.
        // createCountryCode does not read this field; it asks the config module directly with
        // appPreference.
        this.countryCode = ConfigModule_ProvideEntityRequestFactory.create(configModuleParam, gson);
        this.pushRegistrar = DoubleCheck.provider(PushNavigationRouterFactory.create(context));
        // The notification channel provider takes context, the notification manager and
        // appPreference, and is cached so one instance serves every caller.
        this.pushHandler = DoubleCheck.provider(NotificationChannelManagerFactory.create(context, this.notificationManager, appPreference));
        this.activeOrderApi = DoubleCheck.provider(ApiModule_ProvideActiveOrderApiFactory.create(apiModuleParam, this.retrofit));
        this.pushApi = DoubleCheck.provider(ApiModule_ProvidePushApiFactory.create(apiModuleParam, this.retrofit));
        // The default OkHttpClient is built from the network module and okHttpClientBuilder, once,
        // on first get().
        this.okHttpClient = DoubleCheck.provider(NetworkModule_ProvideDefaultOkHttpClientFactory.create(networkModuleParam, this.okHttpClientBuilder));
    }

    /**
     * Each call returns a new AppComponentBuilder. This method keeps no state between calls.
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Nothing caches the result here, so each call asks the config module for a
     * ConfigurationManager again and passes it to providesConfiguration. It needs configModule,
     * which is set only in initialize.
     */
    private AppConfiguration createAppConfiguration() {
        return ConfigModule_ProvidesConfigurationFactory.providesConfiguration(this.configModule, ConfigModule_ProvidesConfigurationManagerFactory.providesConfigurationManager(this.configModule));
    }

    /**
     * Arguments are resolved in the order written. Context, component provider, configuration, job
     * manager, country, thread pool and the five SharedPreferences are fetched now. The remaining
     * dependencies are wrapped in DoubleCheck.lazy, so each is built only when the AuthProvider
     * first calls get() on it, and that Lazy returns the same value afterwards.
     */
    private AuthProvider createAuthProvider() {
        return new AuthProvider(
            context.get(),
            componentProvider.get(),
            createAppConfiguration(),
            jobManager.get(),
            country(),
            SystemModule_ProvideThreadPoolExecutorFactory.provideThreadPoolExecutor(systemModule),
            cacheSharedPreferences.get(),
            settingsProvider.get(),
            loginPreferences.get(),
            cityPreferences.get(),
            bootPreferences.get(),
            DoubleCheck.lazy(appPreference),
            DoubleCheck.lazy(UserProfileProvider_Factory.create()),
            DoubleCheck.lazy(driverProfileProvider),
            DoubleCheck.lazy(registrationProvider),
            DoubleCheck.lazy(analyticsProvider),
            DoubleCheck.lazy(shortcutProvider),
            DoubleCheck.lazy(googleApiManager),
            DoubleCheck.lazy(facebookLoginManager),
            DoubleCheck.lazy(appboyClient),
            DoubleCheck.lazy(settings),
            DoubleCheck.lazy(localStore)
        );
    }

    /**
     * Asks BeaconManagerFactory with the current context on every call. Nothing is cached here.
     */
    private BeaconManager beaconManager() {
        return BeaconManagerFactory.provideBeaconManager(context.get());
    }

    /**
     * Each call creates a new DeliveryMapper around a new BeaconMapper, so no mapper instance is
     * shared between cache stores.
     */
    private DeliveryMapper cacheFactory() {
        return new DeliveryMapper(new BeaconMapper());
    }

    /**
     * Resolves the country from the cache provider and a country code computed on the spot. A
     * change in appPreference is therefore seen on the next call.
     */
    private Country country() {
        return ConfigModule_ProvidesLocationFactory.providesLocation(configModule, cache.get(), createCountryCode());
    }

    /**
     * Derives the code from appPreference through the config module, without using the countryCode
     * provider field.
     */
    private String createCountryCode() {
        return ConfigModule_ProvidesCountryCodeFactory.providesCountryCode(configModule, appPreference.get());
    }

    /**
     * Chain of calls: cacheLayer calls cacheStore, which calls createDatabase and cacheFactory.
     * Each cacheLayer call constructs a new DeliveryCacheDataStore and a new CacheRepository.
     */
    private DeliveryCacheDataStore cacheLayer() {
        return new DeliveryCacheDataStore(cacheStore());
    }

    /**
     * The cast requires the context provider to supply an Application. Any other Context makes
     * this throw ClassCastException.
     */
    private WellariaDatabase createDatabase() {
        return DatabaseFactory.provideDatabase((Application) context.get());
    }

    /**
     * Combines the database from createDatabase with a new DeliveryMapper from cacheFactory, each
     * obtained anew on every call.
     */
    private CacheRepository cacheStore() {
        return new CacheRepository(
            createDatabase(),
            cacheFactory()
        );
    }
}
