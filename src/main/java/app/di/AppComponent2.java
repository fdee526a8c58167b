package app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.LayoutInflater;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellaria.analytics.FacebookAnalyticsReporter;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.SegmentReporter;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.analytics.centraltracker.ITrackerMapper;
import com.wellaria.analytics.centraltracker.facebookanalytics.IFacebookAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.firebaseanalytics.IFirebaseAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.googleanalytics.IGoogleAnalyticsAdapter;
import com.wellaria.analytics.centraltracker.segmentanalytics.ISegmentAnalyticsAdapter;
import com.wellaria.analytics.conversion.ConversionReporter;
import com.wellaria.app.campaign.view.CampaignMilestoneViewModel;
import com.wellaria.app.campaigns.CampaignMissionsViewModel;
import com.wellaria.app.campaigns.CampaignsViewModel;
import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.app.viewmodel.OrderHelpViewModel;
import com.wellaria.app.history.order.view.RateOrderViewModel;
import com.wellaria.app.history.view.HistoryViewModel;
import com.wellaria.app.referral.ReferralConfig;
import com.wellaria.app.referral.ReferralConnectMasterViewModel;
import com.wellaria.app.referral.ReferralRepository;
import com.wellaria.app.referral.ReferralRewardViewModel;
import com.wellaria.app.request.multidelivery.MultiDeliveryDetailViewModel;
import com.wellaria.app.request.order.view.BeaconCheckinViewModel;
import com.wellaria.app.settings.OrderNotificationViewModel;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.provider.NetworkConnectionProvider;
import com.wellaria.arch.provider.NotificationProvider;
import com.wellaria.arch.provider.OrderRejectionDataHolder;
import com.wellaria.arch.push.NotificationCenter;
import com.wellaria.arch.push.PushNavigationRouter;
import com.wellaria.arch.push.PushRegistrar;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.arch.webpage.TncViewModel;
import com.wellaria.base.analytics.AnalyticsProvider;
import com.wellaria.base.api.ApiInterceptor;
import com.wellaria.base.api.JsonApiInterceptor;
import com.wellaria.base.api.RestfulApiInterceptor;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.auth.ICredentialStore;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.city.Translation;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.delivery.RemoteDeliveriesRepository;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.history.HistoryProvider;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.history.IHistoryStore;
import com.wellaria.base.history.LocalHistoryStore;
import com.wellaria.base.history.RemoteDeliveryStore;
import com.wellaria.base.history.RemoteHistoryStore;
import com.wellaria.base.history.status.ButtonDetail;
import com.wellaria.base.history.status.DeliveryDetail;
import com.wellaria.base.history.status.StopDetail;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.location.ILocationStore;
import com.wellaria.base.location.RemoteLocationStore;
import com.wellaria.base.log.WellariaErrorLogger;
import com.wellaria.base.log.ReportApiErrorJobProvider;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.login.BasicAuthStore;
import com.wellaria.base.login.RemoteCredentialStore;
import com.wellaria.base.news.INewsStore;
import com.wellaria.base.news.LocalNewsStore;
import com.wellaria.base.news.RemoteNewsStore;
import com.wellaria.base.notification.NotificationRouter;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.opinion.IContactStore;
import com.wellaria.base.opinion.RemoteContactStore;
import com.wellaria.base.order.ActiveOrderInfoStore;
import com.wellaria.base.orderrating.IOrderRatingStore;
import com.wellaria.base.orderrating.RemoteOrderRatingStore;
import com.wellaria.base.orderrejection.IOrderRejectStore;
import com.wellaria.base.orderrejection.RemoteOrderRejectionStore;
import com.wellaria.base.pickup.IRequestsStore;
import com.wellaria.base.pickup.LocalRequestsStore;
import com.wellaria.base.pickup.RemoteRequestsStore;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.profile.driver.IDriverProfileStore;
import com.wellaria.base.profile.driver.LocalDriverProfileStore;
import com.wellaria.base.profile.driver.RemoteDriverProfileStore;
import com.wellaria.base.profile.user.LocalUserProfileStore;
import com.wellaria.base.profile.user.RemoteUserProfileStore;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.repository.AccountApi;
import com.wellaria.base.repository.ActiveOrderApi;
import com.wellaria.base.repository.AddressApi;
import com.wellaria.base.repository.BasicAuthApi;
import com.wellaria.base.repository.ContactApi;
import com.wellaria.base.repository.CountryApi;
import com.wellaria.base.repository.DeliveriesApi;
import com.wellaria.base.repository.DeliveryApi;
import com.wellaria.base.repository.DriverApi;
import com.wellaria.base.repository.DriverOrderRatingApi;
import com.wellaria.base.repository.DriverVerificationApi;
import com.wellaria.base.repository.HeartBeatApi;
import com.wellaria.base.repository.HistoryApi;
import com.wellaria.base.repository.LauncherApi;
import com.wellaria.base.repository.LocationApi;
import com.wellaria.base.repository.LocationSettingsApi;
import com.wellaria.base.repository.NewsApi;
import com.wellaria.base.repository.OrderRejectionApi;
import com.wellaria.base.repository.ProfileApi;
import com.wellaria.base.repository.PushApi;
import com.wellaria.base.repository.RequestApi;
import com.wellaria.base.repository.ResetPasswordApi;
import com.wellaria.base.repository.TrainingApi;
import com.wellaria.base.repository.WalletApi;
import com.wellaria.base.resetpassword.IResetPasswordStore;
import com.wellaria.base.resetpassword.RemoteResetPasswordStore;
import com.wellaria.base.serialization.adapter.BooleanTypeAdapter;
import com.wellaria.base.serialization.adapter.StringTypeAdapter;
import com.wellaria.base.serialization.creator.VanOrderInstanceCreator;
import com.wellaria.base.serialization.deserializer.AddOnDeserializer;
import com.wellaria.base.serialization.deserializer.LocationDeserializer;
import com.wellaria.base.serialization.deserializer.MagazineDeserializer;
import com.wellaria.base.serialization.deserializer.NormalRequestDeserializer;
import com.wellaria.base.serialization.deserializer.PolymorphicOrderDeserializer;
import com.wellaria.base.serialization.deserializer.PriceDeserializer;
import com.wellaria.base.serialization.deserializer.PushDeserializer;
import com.wellaria.base.serialization.deserializer.RequestDeserializer;
import com.wellaria.base.serialization.deserializer.RouteOrderDeserializer;
import com.wellaria.base.serialization.deserializer.StopDeserializer;
import com.wellaria.base.serialization.deserializer.TranslationDeserializer;
import com.wellaria.base.serialization.serializer.RequestSerializer;
import com.wellaria.base.shortcut.AbstractShortcutProvider;
import com.wellaria.base.signup.IDriverVerificationStore;
import com.wellaria.base.signup.RegistrationProvider;
import com.wellaria.base.signup.RemoteDriverVerificationStore;
import com.wellaria.base.signup.SelectPhotoHelper;
import com.wellaria.base.training.IDriverTrainingStore;
import com.wellaria.base.training.RemoteDriverTrainingStore;
import com.wellaria.base.user.IUserProfileStore;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.base.wallet.LocalWalletStore;
import com.wellaria.base.wallet.RemoteWalletStore;
import com.wellaria.base.wallet.WalletProvider;
import com.wellaria.cache.CacheRepository;
import com.wellaria.cache.ServiceOptionCacheImpl;
import com.wellaria.cache.db.WellariaDatabase;
import com.wellaria.cache.mapper.DeliveryMapper;
import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOption;
import com.wellaria.cache.repo.ServiceOptionMapSource;
import com.wellaria.core.helper.SystemHelper;
import com.wellaria.core.helper.ToastHelper;
import com.wellaria.core.view.utils.Animator;
import com.wellaria.location.repo.SanctuaryApi;
import com.wellaria.remote.kraken.campaign.CampaignApi;
import com.wellaria.remote.kraken.driverorder.DriverOrderService;
import com.wellaria.remote.serialization.LocaleNamingAdapter;
import com.segment.analytics.Analytics;
import com.squareup.moshi.JsonAdapter;

import app.AppStateHolder;
import app.manager.CrashLogManager;
import app.manager.DriverAccountManager;
import app.manager.NetworkStateManager;
import app.manager.SessionManager;
import app.manager.TrackingManager;
import app.data.mapper.OrderMapper;
import app.data.mapper.PriceBreakdownMapper;
import app.polling.RequestPoller;
import data.CampaignDataManager;
import data.DeliveryDataManager;
import data.PriceDataManager;
import data.interactor.CitySettingsInteractor;
import data.interactor.ClearServiceOptions;
import data.interactor.GetSelectedServiceOption;
import data.interactor.GetServiceOptions;
import data.interactor.SaveServiceOptions;
import app.network.factory.ChatRemoteDataStore;
import app.network.factory.ChatRepository;
import app.network.factory.DeliveryCacheDataStore;
import data.repository.DeliveryCacheRepository;
import app.network.factory.DriverCampaignDataStore;
import app.network.factory.DriverCampaignRepository;
import app.network.factory.DriverOrderDataStore;
import app.network.factory.DriverOrderRepository;
import app.network.factory.ServiceOptionDataStore;
import app.network.factory.ServiceOptionRepository;
import app.repository.order.CampaignMilestonesUseCase;
import app.repository.order.CampaignMissionsUseCase;
import app.repository.order.CampaignsUseCase;
import domain.usecase.delivery.DeliveryUseCase;
import domain.usecase.serviceoption.ServiceOptionUseCase;
import app.remote.kraken.ChatRemoteImpl;
import app.remote.kraken.DriverCampaignRemoteImpl;
import app.remote.kraken.DriverOrderRemoteImpl;
import remote.chat.mapper.ChatMessageMapper;
import app.remote.mapper.DriverOrderMapper;
import remote.driverorder.DriverOrderResponseMapper;

import io.reactivex.Scheduler;
import io.realm.b0;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Component implementation that holds one javax.inject.Provider per dependency it can supply. Many
 * types appear in more than one field, so when wiring a new dependency, pick the field by its
 * name, not by its type.
 */
public final class AppComponent2 implements AppComponent {
  /**
   * Calling get() on any of these fields before it has been assigned throws a
   * NullPointerException, because none of them is initialised where it is declared.
   */
  private Provider<Country> countryProvider;
  private Provider<TrustManager[]> trustManagersProvider;
  private Provider<LocationApi> locationApiProvider;
  private Provider<ReferralConfig> referralConfigProvider;
  private Provider<AppStateHolder> appStateHolderProvider;
  private Provider<LocationDeserializer> locationDeserializerProvider;
  private Provider<SSLSocketFactory> sslSocketFactoryProvider;
  private Provider<LocationProvider> locationProviderProvider;
  private Provider<ReferralConnectMasterViewModel> referralConnectMasterViewModelProvider;
  private Provider<RequestApi> requestApiProvider;
  private Provider<TranslationDeserializer> translationDeserializerProvider;
  private Provider<HostnameVerifier> hostnameVerifierProvider;
  private Provider<NewsApi> newsApiProvider;
  private Provider<ReferralRewardViewModel> referralRewardViewModelProvider;
  private Provider<RemoteRequestsStore> remoteRequestsStoreProvider;
  private Provider<RequestSerializer> requestSerializerProvider;
  private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
  private Provider<RemoteNewsStore> remoteNewsStoreProvider;
  private Provider<ReferralRepository> referralRepositoryProvider;
  /**
   * Two providers share the IRequestsStore type. This one and cachedRequestsStoreProvider can only
   * be told apart by field name, so swapping them still compiles.
   */
  private Provider<IRequestsStore> requestsStoreProvider;
  private Provider<PriceDeserializer> priceDeserializerProvider;
  private Provider<SystemHelper> systemHelperProvider;
  /**
   * INewsStore is held twice, here and in cachedNewsStoreProvider. Keep the plain and cached
   * variants in the fields whose names match them.
   */
  private Provider<INewsStore> newsStoreProvider;
  private Provider<OrderHelpViewModel> orderHelpViewModelProvider;
  /**
   * Scheduler has five providers in this class: request, main, background, computation and io.
   * Using the wrong one still compiles and only shows up at run time as work on an unexpected
   * thread.
   */
  private Provider<Scheduler> requestSchedulerProvider;
  private Provider<MagazineDeserializer> magazineDeserializerProvider;
  /**
   * EventBus is held twice, here and in heartbeatEventBusProvider. Events posted on one bus are
   * not seen by subscribers of the other.
   */
  private Provider<EventBus> eventBusProvider;
  private Provider<LocalNewsStore> localNewsStoreProvider;
  private Provider<BeaconCheckinViewModel> beaconCheckinViewModelProvider;
  private Provider<RequestPoller> requestPollerProvider;
  /**
   * SharedPreferences has six providers: cache, settings, driver, registration, user, app and
   * default. Each field name picks a different preference store, so values written through one are
   * not read back through another.
   */
  private Provider<SharedPreferences> cacheSharedPreferencesProvider;
  private Provider<Locale> localeProvider;
  private Provider<INewsStore> cachedNewsStoreProvider;
  private Provider<DriverOrderRatingApi> driverOrderRatingApiProvider;
  private Provider<HeartbeatManager> heartbeatManagerProvider;
  /**
   * Gson is held twice, here and in gsonProvider. They may be configured differently, so a model
   * should be read and written with the same one.
   */
  private Provider<Gson> defaultGsonProvider;
  private Provider<ActiveOrderStore> activeOrderStoreProvider;
  private Provider<City> cityProvider;
  private Provider<RemoteOrderRatingStore> remoteOrderRatingStoreProvider;
  private Provider<LocalRequestsStore> localRequestsStoreProvider;
  private Provider<Map<String, Cache>> cacheMapProvider;
  private Provider<ReportApiErrorJobProvider> reportApiErrorJobProviderProvider;
  private Provider<Translation> translationProvider;
  private Provider<IOrderRatingStore> orderRatingStoreProvider;
  private Provider<IRequestsStore> cachedRequestsStoreProvider;
  private Provider<RequestDeserializer> requestDeserializerProvider;
  private Provider<NTPHelper> ntpHelperProvider;
  private Provider<ContactApi> contactApiProvider;
  private Provider<RateOrderViewModel> rateOrderViewModelProvider;
  private Provider<ActiveOrderInfoStore> activeOrderInfoStoreProvider;
  private Provider<PolymorphicOrderDeserializer> polymorphicOrderDeserializerProvider;
  private Provider<WellariaErrorLogger> errorLoggerProvider;
  private Provider<RemoteContactStore> remoteContactStoreProvider;
  private Provider<HistoryViewModel> historyViewModelProvider;
  private Provider<LayoutInflater> layoutInflaterProvider;
  private Provider<PushDeserializer> pushDeserializerProvider;
  private Provider<ApiInterceptor> apiInterceptorProvider;
  private Provider<IContactStore> contactStoreProvider;
  private Provider<DriverOrderService> driverOrderServiceProvider;
  private Provider<AddressApi> addressApiProvider;
  private Provider<Cache> cacheProvider;
  /**
   * OkHttpClient is held twice, here and in pushOkHttpClientProvider. Settings applied to one
   * client do not affect the other.
   */
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<SharedPreferences> settingsSharedPreferencesProvider;
  private Provider<DriverOrderMapper> driverOrderMapperProvider;
  private Provider<SanctuaryApi> sanctuaryApiProvider;
  private Provider<StopDeserializer> stopDeserializerProvider;
  private Provider<ApiConfiguration> apiConfigurationProvider;
  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
  private Provider<DriverOrderResponseMapper> driverOrderResponseMapperProvider;
  private Provider<RemoteLocationStore> remoteLocationStoreProvider;
  private Provider<RouteOrderDeserializer> routeOrderDeserializerProvider;
  /**
   * Retrofit has five providers: default, restful, location, json and profile. An API interface
   * created from the wrong instance still compiles.
   */
  private Provider<Retrofit> retrofitProvider;
  private Provider<RestfulApiInterceptor> restfulApiInterceptorProvider;
  private Provider<DriverOrderRemoteImpl> driverOrderRemoteProvider;
  private Provider<ILocationStore> locationStoreProvider;
  /**
   * Executor is held twice, here and in backgroundExecutorProvider.
   */
  private Provider<Executor> executorProvider;
  private Provider<BasicAuthApi> basicAuthApiProvider;
  private Provider<Retrofit> restfulRetrofitProvider;
  private Provider<DriverOrderDataStore> driverOrderDataStoreProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<SharedPreferences> driverSharedPreferencesProvider;
  private Provider<BasicAuthStore> basicAuthStoreProvider;
  private Provider<CountryApi> countryApiProvider;
  private Provider<DriverOrderRepository> driverOrderRepositoryProvider;
  private Provider<Scheduler> backgroundSchedulerProvider;
  private Provider<SharedPreferences> registrationSharedPreferencesProvider;
  private Provider<RemoteCredentialStore> remoteCredentialStoreProvider;
  private Provider<Configuration> configurationProvider;
  private Provider<OrderMapper> orderMapperProvider;
  private Provider<b0> realmProvider;
  private Provider<SharedPreferences> userSharedPreferencesProvider;
  private Provider<ICredentialStore> credentialStoreProvider;
  private Provider<Scheduler> computationSchedulerProvider;
  private Provider<JsonAdapter<CachedServiceOption>> cachedServiceOptionAdapterProvider;
  private Provider<HistoryApi> historyApiProvider;
  private Provider<DriverProfileProvider> driverProfileProviderProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<Retrofit> locationRetrofitProvider;
  private Provider<ServiceOptionMapSource> serviceOptionMapSourceProvider;
  private Provider<RemoteHistoryStore> remoteHistoryStoreProvider;
  private Provider<RegistrationProvider> registrationProviderProvider;
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<LocationSettingsApi> locationSettingsApiProvider;
  private Provider<ServiceOptionCacheImpl> serviceOptionCacheProvider;
  /**
   * IHistoryStore is held twice, here and in cachedHistoryStoreProvider.
   */
  private Provider<IHistoryStore> historyStoreProvider;
  private Provider<ConversionReporter> conversionReporterProvider;
  private Provider<Executor> backgroundExecutorProvider;
  private Provider<LauncherApi> launcherApiProvider;
  private Provider<ServiceOptionDataStore> serviceOptionDataStoreProvider;
  private Provider<Animator> animatorProvider;
  private Provider<GoogleAnalyticsReporter> googleAnalyticsReporterProvider;
  private Provider<JsonApiInterceptor> jsonApiInterceptorProvider;
  private Provider<DeliveryApi> deliveryApiProvider;
  private Provider<ServiceOptionRepository> serviceOptionRepositoryProvider;
  private Provider<ToastHelper> toastHelperProvider;
  private Provider<FacebookAnalyticsReporter> facebookAnalyticsReporterProvider;
  private Provider<Retrofit> jsonRetrofitProvider;
  private Provider<HistoryProvider> historyProviderProvider;
  private Provider<GetServiceOptions> getServiceOptionsProvider;
  private Provider<LocalHistoryStore> localHistoryStoreProvider;
  private Provider<com.appboy.a> appboyProvider;
  private Provider<HeartBeatApi> heartBeatApiProvider;
  private Provider<RemoteDeliveryStore> remoteDeliveryStoreProvider;
  private Provider<SaveServiceOptions> saveServiceOptionsProvider;
  private Provider<IHistoryStore> cachedHistoryStoreProvider;
  private Provider<SegmentReporter> segmentReporterProvider;
  private Provider<EventBus> heartbeatEventBusProvider;
  private Provider<IDeliveryStore> deliveryStoreProvider;
  private Provider<ClearServiceOptions> clearServiceOptionsProvider;
  private Provider<DeliveriesApi> deliveriesApiProvider;
  private Provider<LocalUserProfileStore> localUserProfileStoreProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<WalletApi> walletApiProvider;
  private Provider<GetSelectedServiceOption> getSelectedServiceOptionProvider;
  private Provider<RemoteDeliveriesRepository> remoteDeliveriesRepositoryProvider;
  private Provider<IUserProfileStore> cachedUserProfileStoreProvider;
  private Provider<NotificationManagerCompat> notificationManagerCompatProvider;
  private Provider<ICalendar> calendarProvider;
  private Provider<PriceBreakdownMapper> priceBreakdownMapperProvider;
  private Provider<ButtonDetail> buttonDetailProvider;
  private Provider<AnalyticsProvider> analyticsProviderProvider;
  private Provider<NotificationRouter> notificationRouterProvider;
  private Provider<WalletProvider> walletProviderProvider;
  private Provider<PriceDataManager> priceDataManagerProvider;
  private Provider<DeliveryDetail> deliveryDetailProvider;
  private Provider<ConfigurationManager> configurationManagerProvider;
  private Provider<AbstractShortcutProvider> shortcutProviderProvider;
  private Provider<NotificationProvider> notificationProviderProvider;
  private Provider<RemoteWalletStore> remoteWalletStoreProvider;
  private Provider<ServiceOptionUseCase> serviceOptionUseCaseProvider;
  private Provider<StopDetail> stopDetailProvider;
  private Provider<Context> contextProvider;
  private Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<IWalletStore> walletStoreProvider;
  private Provider<MultiDeliveryDetailViewModel> multiDeliveryDetailViewModelProvider;
  private Provider<SelectPhotoHelper> selectPhotoHelperProvider;
  private Provider<ComponentProvider> componentProviderProvider;
  private Provider<GoogleApiManager> googleApiManagerProvider;
  private Provider<IFirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;
  private Provider<Retrofit> profileRetrofitProvider;
  private Provider<OrderNotificationViewModel> orderNotificationViewModelProvider;
  private Provider<DriverVerificationApi> driverVerificationApiProvider;
  private Provider<AppConfiguration> appConfigurationProvider;
  private Provider<LoginManager> loginManagerProvider;
  /**
   * ITrackerMapper has four providers, one per analytics backend: firebase, google, facebook and
   * segment. Each should be paired with the adapter of the same backend.
   */
  private Provider<ITrackerMapper> firebaseTrackerMapperProvider;
  private Provider<ProfileApi> profileApiProvider;
  private Provider<LocaleNamingAdapter> localeNamingAdapterProvider;
  private Provider<RemoteDriverVerificationStore> remoteDriverVerificationStoreProvider;
  private Provider<com.evernote.android.job.h_2> jobManagerProvider;
  private Provider<Settings> settingsProvider;
  private Provider<GoogleAnalytics> googleAnalyticsProvider;
  private Provider<RemoteUserProfileStore> remoteUserProfileStoreProvider;
  private Provider<CampaignApi> campaignApiProvider;
  private Provider<IDriverVerificationStore> driverVerificationStoreProvider;
  private Provider<AppPreference> appPreferenceProvider;
  private Provider<CitySettingsInteractor> citySettingsInteractorProvider;
  private Provider<IGoogleAnalyticsAdapter> googleAnalyticsAdapterProvider;
  /**
   * IUserProfileStore is held twice, here and in cachedUserProfileStoreProvider.
   */
  private Provider<IUserProfileStore> userProfileStoreProvider;
  private Provider<DriverCampaignRemoteImpl> driverCampaignRemoteProvider;
  private Provider<LocalWalletStore> localWalletStoreProvider;
  /**
   * Plain String is used for several unrelated values: base URL, app version, app name, push
   * token, device id and country code. Nothing in the type stops one being passed where another is
   * expected.
   */
  private Provider<String> baseUrlProvider;
  private Provider<Application> applicationProvider;
  private Provider<ITrackerMapper> googleTrackerMapperProvider;
  private Provider<LocalDriverProfileStore> localDriverProfileStoreProvider;
  private Provider<DriverCampaignDataStore> driverCampaignDataStoreProvider;
  /**
   * IWalletStore is held twice, here and in walletStoreProvider.
   */
  private Provider<IWalletStore> cachedWalletStoreProvider;
  private Provider<String> appVersionProvider;
  private Provider<WellariaDatabase> databaseProvider;
  private Provider<AppEventsLogger> appEventsLoggerProvider;
  /**
   * IDriverProfileStore is held twice, here and in driverProfileStoreProvider.
   */
  private Provider<IDriverProfileStore> cachedDriverProfileStoreProvider;
  private Provider<DriverCampaignRepository> driverCampaignRepositoryProvider;
  private Provider<ResetPasswordApi> resetPasswordApiProvider;
  private Provider<String> appNameProvider;
  private Provider<DeliveryMapper> deliveryMapperProvider;
  private Provider<IFacebookAnalyticsAdapter> facebookAnalyticsAdapterProvider;
  private Provider<AccountApi> accountApiProvider;
  private Provider<CampaignDataManager> campaignDataManagerProvider;
  private Provider<RemoteResetPasswordStore> remoteResetPasswordStoreProvider;
  private Provider<SharedPreferences> appSharedPreferencesProvider;
  private Provider<CacheRepository> cacheRepositoryProvider;
  private Provider<ITrackerMapper> facebookTrackerMapperProvider;
  private Provider<DriverApi> driverApiProvider;
  private Provider<CampaignsUseCase> campaignsUseCaseProvider;
  private Provider<IResetPasswordStore> resetPasswordStoreProvider;
  private Provider<SharedPreferences> defaultSharedPreferencesProvider;
  private Provider<DeliveryCacheDataStore> deliveryCacheDataStoreProvider;
  private Provider<Analytics> segmentAnalyticsProvider;
  private Provider<RemoteDriverProfileStore> remoteDriverProfileStoreProvider;
  private Provider<CampaignsViewModel> campaignsViewModelProvider;
  private Provider<String> pushTokenProvider;
  private Provider<String> deviceIdProvider;
  private Provider<DeliveryCacheRepository> deliveryCacheRepositoryProvider;
  private Provider<ISegmentAnalyticsAdapter> segmentAnalyticsAdapterProvider;
  private Provider<IDriverProfileStore> driverProfileStoreProvider;
  private Provider<CampaignMissionsUseCase> campaignMissionsUseCaseProvider;
  private Provider<NotificationCenter> notificationCenterProvider;
  private Provider<String> countryCodeProvider;
  private Provider<DeliveryDataManager> deliveryDataManagerProvider;
  private Provider<ITrackerMapper> segmentTrackerMapperProvider;
  private Provider<DriverProfileRepository> driverProfileRepositoryProvider;
  private Provider<CampaignMissionsViewModel> campaignMissionsViewModelProvider;
  private Provider<PushRegistrar> pushRegistrarProvider;
  private Provider<com.google.gson.e_2> gsonStrategyProvider;
  private Provider<DeliveryUseCase> deliveryUseCaseProvider;
  private Provider<ICentralTracker> centralTrackerProvider;
  private Provider<TrainingApi> trainingApiProvider;
  private Provider<CampaignMilestonesUseCase> campaignMilestonesUseCaseProvider;
  private Provider<ActiveOrderApi> activeOrderApiProvider;
  private Provider<BooleanTypeAdapter> booleanTypeAdapterProvider;
  private Provider<AuthProvider> authProviderProvider;
  private Provider<TrackingManager> trackingManagerProvider;
  private Provider<RemoteDriverTrainingStore> remoteDriverTrainingStoreProvider;
  private Provider<CampaignMilestoneViewModel> campaignMilestoneViewModelProvider;
  private Provider<PushApi> pushApiProvider;
  private Provider<StringTypeAdapter> stringTypeAdapterProvider;
  private Provider<IAuthProvider> authenticationProviderProvider;
  private Provider<PushNavigationRouter> pushNavigationRouterProvider;
  private Provider<IDriverTrainingStore> driverTrainingStoreProvider;
  private Provider<TncViewModel> tncViewModelProvider;
  private Provider<OkHttpClient> pushOkHttpClientProvider;
  private Provider<VanOrderInstanceCreator> vanOrderInstanceCreatorProvider;
  /**
   * The user and service component factories are held as providers like any other dependency, so
   * subcomponents are created through this component's graph.
   */
  private Provider<UserComponent.Factory> userComponentFactoryProvider;
  private Provider<timber.log.a.c> logTreeProvider;
  private Provider<ChatMessageMapper> chatMessageMapperProvider;
  private Provider<OrderRejectionDataHolder> orderRejectionDataHolderProvider;
  private Provider<GsonBuilder> gsonBuilderProvider;
  private Provider<DriverAccountManager> driverAccountManagerProvider;
  private Provider<CrashLogManager> crashLogManagerProvider;
  private Provider<ChatRemoteImpl> chatRemoteProvider;
  private Provider<OrderRejectionApi> orderRejectionApiProvider;
  private Provider<Gson> gsonProvider;
  private Provider<ServiceComponent.Factory> serviceComponentFactoryProvider;
  private Provider<NetworkConnectionProvider> networkConnectionProviderProvider;
  private Provider<ChatRemoteDataStore> chatRemoteDataStoreProvider;
  private Provider<RemoteOrderRejectionStore> remoteOrderRejectionStoreProvider;
  private Provider<AddOnDeserializer> addOnDeserializerProvider;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<NetworkStateManager> networkStateManagerProvider;
  private Provider<ChatRepository> chatRepositoryProvider;
  private Provider<IOrderRejectStore> orderRejectStoreProvider;
  private Provider<NormalRequestDeserializer> normalRequestDeserializerProvider;
  private Provider<okhttp3.d_2> httpCacheProvider;
}
