package app.di;

import com.evernote.android.job.JobManager;
import com.google.gson.FieldNamingStrategy;
import com.appboy.Appboy;
import timber.log.Timber;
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
import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.app.viewmodel.OrderHelpViewModel;
import com.wellaria.app.history.order.view.RateOrderViewModel;
import com.wellaria.app.history.view.HistoryViewModel;
import com.wellaria.app.history.view.OrderRatingViewModelFactory;
import com.wellaria.app.referral.ReferralConfig;
import com.wellaria.app.referral.ReferralConnectMasterViewModel;
import com.wellaria.app.referral.ReferralRewardViewModel;
import com.wellaria.app.request.multidelivery.MultiDeliveryDetailViewModel;
import com.wellaria.app.request.order.view.BeaconCheckinViewModel;
import com.wellaria.app.settings.OrderNotificationViewModel;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.push.NotificationCenter;
import com.wellaria.arch.push.PushNavigationRouter;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.arch.service.DriverService_MembersInjector;
import com.wellaria.arch.service.GeofenceService_MembersInjector;
import com.wellaria.arch.service.LocationUpdateService_MembersInjector;
import com.wellaria.arch.service.OrderSyncService_MembersInjector;
import com.wellaria.arch.service.PodService_MembersInjector;
import com.wellaria.arch.service.PushService_MembersInjector;
import com.wellaria.arch.service.SyncService_MembersInjector;
import com.wellaria.arch.service.TrackingService_MembersInjector;
import com.wellaria.arch.receiver.EventBusReceiver_MembersInjector;
import com.wellaria.arch.receiver.LocationUpdateReceiver_MembersInjector;
import com.wellaria.arch.receiver.SystemEventReceiver_MembersInjector;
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
import com.wellaria.remote.serialization.LocaleNamingAdapter;
import com.segment.analytics.Analytics;
import com.squareup.moshi.JsonAdapter;

import app.data.mapper.OrderMapper;
import app.data.mapper.PriceBreakdownMapper;
import app.network.factory.ChatRemoteDataStore;
import app.network.factory.ChatRepository;
import app.network.factory.DeliveryCacheDataStore;
import app.network.factory.DriverCampaignDataStore;
import app.network.factory.DriverCampaignRepository;
import app.network.factory.DriverOrderDataStore;
import app.network.factory.DriverOrderRepository;
import app.network.factory.ServiceOptionDataStore;
import app.network.factory.ServiceOptionRepository;
import app.remote.kraken.ChatRemoteImpl;
import app.remote.kraken.DriverCampaignRemoteImpl;
import app.remote.kraken.DriverOrderRemoteImpl;
import app.remote.mapper.DriverOrderMapper;

import io.reactivex.Scheduler;
import io.realm.RealmConfiguration;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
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
import app.di.factory2.AuthPresenterFactory;
import app.di.factory2.UserSession;
import app.di.factory2.CredentialManagerFactory;
import com.wellaria.arch.service.ActiveOrderStore_Factory;
import com.wellaria.base.analytics.AnalyticsProvider_Factory;
import com.wellaria.base.config.DeviceConfigurationManager_Factory;
import com.wellaria.base.google.GoogleApiManager_Factory;
import com.wellaria.base.log.WellariaErrorLogger_Factory;
import com.wellaria.base.login.AuthProvider_Factory;
import com.wellaria.base.login.BasicAuthStore_Factory;
import com.wellaria.base.login.RemoteCredentialStore_Factory;
import com.wellaria.base.ntp.NTPHelper_Factory;
import com.wellaria.base.profile.driver.DriverProfileProvider_Factory;
import com.wellaria.base.profile.user.LocalUserProfileStore_Factory;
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
import com.wellaria.base.provider.module.NetworkModule_ProvideDefaultOkHttpClientFactory;
import com.wellaria.base.provider.module.RxSchedulerModule_ProvideIoSchedulerFactory;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.provider.module.SystemModule_ProvideFacebookLoginManagerFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideGoogleApiClientBuilderFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideThreadPoolExecutorFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideUiThreadExecutorFactory;
import com.wellaria.base.provider.module.UiModule;
import com.wellaria.base.serialization.SerializationExclusionStrategy_Factory;
import com.wellaria.base.serialization.adapter.BigDecimalAdapter_Factory;
import com.wellaria.base.serialization.adapter.BooleanTypeAdapter_Factory;
import com.wellaria.base.serialization.adapter.StringTypeAdapter_Factory;
import com.wellaria.base.serialization.creator.VanOrderInstanceCreator_Factory;
import com.wellaria.base.serialization.deserializer.AddOnDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.DistrictDeserializer;
import com.wellaria.base.serialization.deserializer.DistrictDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.LocationDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.LookupDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.MagazineDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.NormalRequestDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.PolymorphicOrderDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.PriceDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.PushDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.RequestDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.RouteOrderDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.StopDeserializer_Factory;
import com.wellaria.base.serialization.deserializer.TranslationDeserializer_Factory;
import com.wellaria.base.serialization.serializer.RequestSerializer_Factory;
import com.wellaria.base.signup.RegistrationProvider_Factory;
import com.wellaria.base.user.UserProfileProvider_Factory;
import com.wellaria.cache.CacheRepositoryFactory;
import com.wellaria.cache.mapper.DeliveryMapperFactory;
import com.wellaria.cache.mapper.EntityMapperFactory;
import dagger.internal.MapProviderFactory;
import app.di.factory.ViewModelFactoryProvider;
import com.wellaria.app.history.order.view.RatingEventsViewModel;
import com.wellaria.app.history.order.view.reject.HistoryViewModelDependenciesProvider;
import com.wellaria.app.history.order.view.reject.HistoryViewModelFactory;
import com.wellaria.app.history.order.view.reject.RejectHistoryViewModel;
import com.wellaria.app.history.order.view.reject.RejectOrderViewModel;
import com.wellaria.app.history.view.HistoryPresenterProvider;
import com.wellaria.app.history.view.OrderRemarksViewModel;
import com.wellaria.app.referral.ReferralItem;
import com.wellaria.app.settings.AppPreferenceFactory;
import com.wellaria.app.viewmodel.DialogEventViewModel;
import com.wellaria.app.viewmodel.DialogEventViewModelFactory;
import com.wellaria.app.viewmodel.MessageDialogViewModel;
import com.wellaria.app.viewmodel.MessageDialogViewModelFactory;
import com.wellaria.arch.webpage.WebPageHelper_Factory;
import com.wellaria.base.history.status.ButtonDetail_Factory;
import com.wellaria.base.history.status.DeliveryDetail_Factory;
import com.wellaria.base.history.status.StopDetail_Factory;
import com.wellaria.base.orderrejection.RemoteOrderRejectionStore_Factory;
import com.wellaria.base.provider.module.ApiModule_ProvideOrderRejectionApiFactory;
import app.data.mapper.CampaignMapperFactory;
import app.data.mapper.DriverCampaignMapperFactory;
import app.data.mapper.EarningsBreakdownMapperFactory;
import app.data.mapper.OrderMapperFactory;
import app.data.mapper.RouteStoreFactory;
import app.di.module.MoshiFactory;
import app.di.module.NetworkClientFactory;
import app.di.module.ServiceOptionMoshiAdapterFactory;
import app.network.factory.AddressFactory;
import app.network.factory.CacheEntryFactory;
import app.network.factory.ContactFactory;
import app.network.factory.ParcelFactory;
import app.network.factory.RemoteClientFactory;
import app.network.factory.StopFactory;
import app.remote.kraken.DriverOrderFactory;
import app.remote.kraken.KrakenRepoFactory;
import com.nornefen.app.config.ConfigStore;
import com.wellaria.base.delivery.RemoteDeliveriesRepository_Factory;
import com.wellaria.base.location.RemoteLocationStore_Factory;
import com.wellaria.base.provider.module.ApiModule_ProvideDeliveriesApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideSanctuaryApiFactory;
import com.wellaria.cache.sharedpreferences.serviceoption.ServiceOptionCacheSourceFactory;
import com.wellaria.cache.sharedpreferences.serviceoption.ServiceOptionMapperFactory;
import com.wellaria.remote.mapper.RemoteFirebaseTokenMapper;
import com.wellaria.remote.mapper.RemoteOrderStatusAttributesMapper;
import app.data.HandlerFactory;
import app.data.ProcessorFactory;
import app.data.mapper.AttributeSignatureMapperFactory;
import app.data.mapper.MilestoneListMapperFactory;
import app.data.mapper.MissionListMapperFactory;
import app.data.mapper.MissionMapperFactory;
import app.data.mapper.SignatureMapperFactory;
import app.di.module.KrakenApiFactory;
import app.di.module.LocaleNamingAdapterFactory;
import app.di.preference.cache.PreferenceCacheFactory;
import app.driverorder.usecase.VehicleRepoFactory;
import app.network.factory.RouteFactory;
import app.network.factory.TripFactory;
import app.remote.kraken.KrakenClientFactory;
import app.remote.mapper.CampaignListMapper;
import app.repository.order.OrderListFactory;
import app.repository.order.OrderRepoFactory;
import app.repository.order.OrderRepoProvider;
import com.wellaria.app.campaign.CampaignDetailViewModel;
import com.wellaria.app.campaign.CampaignSettingsFactory;
import com.wellaria.app.campaign.CityAwareFactory;
import com.wellaria.app.campaign.EmptyStateViewModel;
import com.wellaria.app.campaign.data.CampaignDataFactory;
import com.wellaria.app.campaign.view.CampaignPresenterFactory;
import com.wellaria.app.request.multidelivery.MultiDeliveryViewModelFactory;
import com.wellaria.remote.mapper.RemoteCampaignMilestoneMapper;
import com.wellaria.remote.mapper.RemoteCampaignMissionMapper;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import app.data.Service;
import app.data.ServiceFactory;
import app.data.mapper.BeaconListMapper;
import app.data.mapper.BeaconListMapperFactory;
import app.data.mapper.BeaconMapperFactory;
import app.network.factory.DeliveryCacheDataStore;
import app.network.factory.DeliveryCacheDataStoreProvider;
import app.network.factory.ItemListFactory;
import app.network.factory.OrderStoreFactory;
import app.repository.driver.DisposeDelivery;
import app.repository.driver.DriverRepoProvider;
import okhttp3.logging.HttpLoggingInterceptor;
import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.wellaria.app.App;
import com.wellaria.app.AppMembersInjector;
import com.wellaria.app.heartbeat.HeartBeatLifeCycleProcessor;
import com.wellaria.arch.push.FirebaseServiceInjector;
import com.wellaria.arch.push.WellariaFirebaseMessagingService;
import com.wellaria.arch.push.PushStoreFactory;
import com.wellaria.arch.receiver.GpsStateReceiver;
import com.wellaria.arch.receiver.LocationUpdateReceiver;
import com.wellaria.arch.receiver.ConnectivityReceiver;
import com.wellaria.arch.service.ActiveOrderJob;
import com.wellaria.arch.service.SessionService;
import com.wellaria.arch.service.GeofenceService;
import com.wellaria.arch.service.LocationUpdateJob;
import com.wellaria.arch.service.LocationTracker;
import com.wellaria.arch.service.LocationUpdateService;
import com.wellaria.arch.service.PodDispatchJob;
import com.wellaria.arch.service.AdvertisingIdJob;
import com.wellaria.arch.service.PushRegistrationJob;
import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.provider.module.ActivityModule;
import com.wellaria.base.provider.module.ConfigModule_ProvideEntityRequestFactory;
import com.wellaria.base.provider.module.ActivityModule_ProvideActivityFactory;
import com.wellaria.base.provider.module.ActivityModule_ProvideAppCompatActivityFactory;
import com.wellaria.base.provider.module.ActivityModule_ProvideFragmentActivityFactory;
import com.wellaria.base.provider.module.ActivityModule_ProvideFragmentManagerFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLocationHeadersFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideGeofencingClientFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideLayoutInflaterFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideLocationClientFactory;
import com.wellaria.base.update.Updater;
import app.di.factory.MainThreadScheduler;
import app.di.factory.StateFactory;
import app.network.core.DefaultInteractor;
import app.repository.driver.GetDeliveries;
import com.wellaria.arch.push.NotificationHelper;
import app.listener.AppCacheHelper;
import com.wellaria.arch.push.PushSettingsFactory;
import com.wellaria.arch.push.ZendeskNotificationHelper;
import java.util.HashMap;
import com.wellaria.app.history.presenter.DeliveryDetailPresenter;
import com.wellaria.app.history.view.HistoryListAdapter;
import com.wellaria.app.launcher.view.AbstractLauncherActivity;
import com.wellaria.app.launcher.view.AbstractLauncherActivity_MembersInjector;
import com.wellaria.app.history.presenter.OrderPaymentPresenter;
import com.wellaria.app.recovery.request.PasswordRequestPresenter;
import com.wellaria.app.referral.ReferralProgress;
import com.wellaria.app.recovery.reset.ResetPasswordPresenter;
import com.wellaria.app.recovery.verification.PinVerificationPresenter;
import com.wellaria.app.referral.ReferralDataSource;
import com.wellaria.app.request.RequestListPresenter;
import com.wellaria.app.request.view.RequestListAdapter;
import com.wellaria.app.settings.view.SettingsPresenter;
import com.wellaria.app.launcher.LauncherDataUpdater;
import com.wellaria.app.di2.ComponentFactory;
import com.wellaria.app.di2.LauncherPresenter;
import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.app.wallet.view.WalletTransactionAdapter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.MarketingProvider;
import com.wellaria.arch.provider.MarketingProvider_Factory;
import com.wellaria.base.history.HistoryOrderEditByUserTutorialProvider;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.pickup.PickupDisplacementTutorialProvider;
import com.wellaria.base.pickup.PickupSortingTutorialProvider;
import com.wellaria.base.serialization.deserializer.LookupDeserializer;
import com.wellaria.base.update.Updater_Factory;
import app.di.factory2.BeepManager;
import app.di.factory2.NotificationHelperFactory;
import androidx.lifecycle.ViewModelProvider;
import com.wellaria.app.history.delivery.view.DeliveryDetailActivity;
import com.wellaria.app.history.delivery.view.DeliveryFailureActivity;
import com.wellaria.app.history.delivery.view.PurchaseDetailActivity;
import com.wellaria.app.history.order.pod.view.CollectSignatureActivity;
import com.wellaria.app.history.order.view.OrderDetailActivity;
import com.wellaria.app.history.order.view.OrderRateClientDialog;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailActivity;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailFragment;
import com.wellaria.app.request.multidelivery.MultiDeliveryDetailActivity;
import com.wellaria.app.request.order.view.OrderRequestDetailActivity;
import com.wellaria.app.request.order.view.OrderRequestDetailFragment;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.request.view.RequestListFragment;
import com.wellaria.base.history.HistoryOrderEditByUserTutorialProvider_Factory;
import com.wellaria.base.history.pod.PODStore_Factory;
import com.wellaria.base.local.ContactProvider_Factory;
import com.wellaria.base.pickup.PickupDisplacementTutorialProvider_Factory;
import com.wellaria.base.pickup.PickupSortingTutorialProvider_Factory;
import com.wellaria.app.campaign.view.CampaignDetailView;
import com.wellaria.app.campaign.view.CampaignView;
import com.wellaria.app.campaign.view.DriverIncentiveDescriptionActivity;
import com.wellaria.app.chat.view.UserDriverChatActivity;
import com.wellaria.app.fans.view.FansFragment;
import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.history.delivery.view.DeliveryConfirmationDialog;
import com.wellaria.app.history.delivery.view.DeliveryDetailFragment;
import com.wellaria.app.history.delivery.view.DeliveryFailureFragment;
import com.wellaria.app.history.delivery.view.OrderRouteFragment;
import com.wellaria.app.history.delivery.view.OrderStopsFragment;
import com.wellaria.app.history.delivery.view.PickupFailureActivity;
import com.wellaria.app.history.delivery.view.PickupFailureFragment;
import com.wellaria.app.history.delivery.view.PurchaseDetailFragment;
import com.wellaria.app.history.delivery.view.RouteConfirmDialog;
import com.wellaria.app.history.delivery.view.StopDetailActivity;
import com.wellaria.app.history.delivery.view.StopDetailFragment;
import com.wellaria.app.history.order.view.OrderDetailFragment;
import com.wellaria.app.history.order.view.OrderRatingView;
import com.wellaria.app.history.view.HistoryStatusView;
import com.wellaria.app.history.view.HistorySummaryView;
import com.wellaria.app.login.view.LoginView;
import com.wellaria.app.marketing.ContentCardsActivity;
import com.wellaria.app.password.request.view.VerificationRequestActivity;
import com.wellaria.app.password.reset.view.ResetPasswordActivity;
import com.wellaria.app.password.verification.view.AccountVerificationActivity;
import com.wellaria.app.profile.view.DriverProfileFragment;
import com.wellaria.app.ratings.view.RatingsFragment;
import com.wellaria.app.referral.ReferralActivity;
import com.wellaria.app.referral.ReferralCodeView;
import com.wellaria.app.referral.ReferralFragment;
import com.wellaria.app.referral.ReferralView;
import com.wellaria.app.request.AbstractRequestConfirmationDialogInjector;
import com.wellaria.app.request.delivery.view.DeliveryRequestConfirmationDialog;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailFragment_MembersInjector;
import com.wellaria.app.request.multidelivery.MultiDeliveryDetailFragment;
import com.wellaria.app.request.multidelivery.ViewModelFactoryInjector;
import com.wellaria.app.request.order.view.BluetoothMembersInjector;
import com.wellaria.app.request.order.view.OrderRequestConfirmationDialog;
import com.wellaria.app.request.order.view.OrderRequestListView;
import com.wellaria.app.request.h.PickupPresenter;
import com.wellaria.app.request.presenter.OrderRequestPresenter;
import com.wellaria.app.request.view.RequestDetailView;
import com.wellaria.app.request.view.RequestListFragmentMembersInjector;
import app.di.factory2.ConfigurationPresenter;
import com.wellaria.app.settings.OrderNotificationFragment;
import com.wellaria.app.settings.view.AccountFragment;
import com.wellaria.app.settings.view.SettingsFragment;
import com.wellaria.app.signup.view.DriverSignUpActivity;
import com.wellaria.app.signup.view.DriverVerificationActivity;
import com.wellaria.app.signup.view.DriverVerificationState;
import com.wellaria.app.viewmodel.LauncherViewModel;
import com.wellaria.app.viewmodel.OrderHelpBottomSheetDialog;
import com.wellaria.app.viewmodel.binding.SelectPhotoDialog;
import com.wellaria.app.wallet.view.DriverBankInfoActivity;
import com.wellaria.app.wallet.view.DriverCashOutDialog;
import com.wellaria.app.wallet.view.DriverRewardHistoryActivity;
import com.wellaria.app.wallet.view.DriverTransactionHistoryActivity;
import com.wellaria.app.wallet.view.WalletFragment;
import com.wellaria.app.wallet.view.WalletTopUpActivity;
import com.wellaria.arch.activity.AbstractActivityInjector;
import com.wellaria.arch.activity.BaseActivityInjector;
import com.wellaria.arch.activity.ContentActivityInjector;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.arch.push.ImportantPushProvider;
import com.wellaria.arch.webpage.WebPageController;
import app.di.factory.ViewModelFactory;
import app.di.inject.BaseActivityMembersInjector;
import app.di.module.BluetoothAdapterFactory;
import app.di.factory2.EventBusPresenter;
import app.di.factory2.FragmentPresenter;
import app.di.factory2.GlobalMessageHelper;
import app.chat.GetFirebaseToken;
import com.wellaria.app.history.delivery.view.AbstractFailureFragmentInjector;
import com.wellaria.app.history.delivery.view.DeliveryFailureFragmentInjector;
import com.wellaria.app.history.delivery.view.DeliveryFragmentMembersInjector;
import com.wellaria.app.history.delivery.view.PickupFailureFragmentMembersInjector;
import com.wellaria.app.history.detail.OrderDetailPresenter;
import com.wellaria.app.history.detail.OrderRatingPresenter;
import com.wellaria.app.history.detail.PoaTooltipPrefs;
import com.wellaria.app.history.pod.CollectSignaturePresenter;
import com.wellaria.app.history.order.pod.view.CollectSignatureActivity_MembersInjector;
import com.wellaria.app.history.order.view.OrderDetailFragmentMembersInjector;
import com.wellaria.app.history.order.view.OrderRateClientDialogMembersInjector;
import com.wellaria.app.history.order.view.OrderViewModelMembersInjector;
import com.wellaria.app.history.presenter.DeliveryFailurePresenter;
import com.wellaria.app.history.HistoryPresenter;
import com.wellaria.app.history.presenter.PickupFailurePresenter;
import com.wellaria.app.history.view.HistoryFilterView;
import com.wellaria.app.history.view.HistoryListFragment;
import com.wellaria.app.history.view.AbstractHistoryListFragmentMembersInjector;
import com.wellaria.app.history.view.HistoryTabFragment;
import com.wellaria.app.request.view.PickupDisplacementTutorialDialogFragment;
import com.wellaria.app.request.view.PickupDisplacementTutorialInjector;
import com.wellaria.arch.provider.RemoteConfig;
import app.di.factory.StatusProvider;
import com.wellaria.app.startup.LoginPresenter;
import com.wellaria.app.history.delivery.view.CachedFragmentInjector;
import com.wellaria.app.history.delivery.view.DeliveryConfirmationDialogInjector;
import com.wellaria.app.history.delivery.view.PurchaseDetailFragmentInjector;
import com.wellaria.app.history.delivery.view.RouteConfirmDialogMembersInjector;
import com.wellaria.app.history.delivery.view.StopDetailFragmentInjector;
import com.wellaria.app.history.presenter.DeliveryPricePresenter;
import com.wellaria.app.login.view.LoginFragmentInjector;
import com.wellaria.app.signup.view.DriverSignUpActivityMembersInjector;
import com.wellaria.app.signup.view.DriverVerificationActivityMembersInjector;
import com.wellaria.app.wallet.view.AbstractTransactionActivity_MembersInjector;
import com.wellaria.app.registration.DriverProfilePresenter;
import com.wellaria.app.fans.view.FansFragmentInjector;
import com.wellaria.app.follower.FansPresenter;
import com.wellaria.app.history.presenter.PurchaseInfoPresenter;
import com.wellaria.app.password.request.view.VerificationRequestActivity_MembersInjector;
import com.wellaria.app.password.reset.view.ResetPasswordActivity_MembersInjector;
import com.wellaria.app.password.verification.view.AccountVerificationActivity_MembersInjector;
import com.wellaria.app.wallet.presenter.BankAccountPresenter;
import com.wellaria.app.wallet.presenter.CashoutPresenter;
import com.wellaria.app.wallet.presenter.WalletPresenter;
import com.wellaria.app.profile.view.DriverProfileFragment_MembersInjector;
import com.wellaria.app.ratingspresenter.RatingsPresenter;
import com.wellaria.app.ratings.view.RatingsFragment_MembersInjector;
import com.wellaria.app.referral.ReferralDialogInjector;
import com.wellaria.app.referral.ReferralFragmentInjector;
import com.wellaria.app.referral.ReferralViewInjector;
import com.wellaria.app.settings.OrderNotificationPresenter;
import com.wellaria.app.settings.view.AccountFragment_MembersInjector;
import com.wellaria.app.settings.view.SettingsFragment_MembersInjector;
import com.wellaria.app.wallet.view.AbstractWalletTopUpActivity_MembersInjector;
import com.wellaria.app.wallet.view.DriverBankInfoActivity_MembersInjector;
import com.wellaria.app.wallet.view.DriverCashOutDialog_MembersInjector;
import com.wellaria.app.wallet.view.WalletFragment_MembersInjector;
import com.wellaria.app.wallet.view.WalletTopUpActivity_MembersInjector;
import com.wellaria.app.session.Session;
import com.wellaria.app.session.SessionPresenter;
import com.wellaria.app.welcome.view.WelcomeInfoPresenter_MembersInjector;
import com.wellaria.app.session.SessionFactory;
import com.wellaria.app.campaign.view.CampaignViewInjector;
import com.wellaria.app.campaign.view.DriverIncentiveActivityInjector;
import com.wellaria.app.campaign.view.FragmentViewModelInjector;
import com.wellaria.app.chat.view.UserDriverChatActivityInjector;
import com.wellaria.app.history.view.PresenterMembersInjector;
import com.wellaria.app.history.view.ViewModelMembersInjector;
import com.wellaria.app.news.view.NewsAdapter;
import com.wellaria.app.news.view.NotificationsActivity;
import com.wellaria.app.notifications.NewsPresenter;
import com.wellaria.app.notifications.NewsPresenterFactory;
import com.wellaria.app.notifications.NotificationsPresenter;
import com.wellaria.app.notifications.SecondaryNewsFactory;
import com.wellaria.app.opinion.view.OpinionFragment;
import com.wellaria.app.feedback.ReviewHandler;
import com.wellaria.app.feedback.SendFeedbackPresenterFactory;
import com.wellaria.app.factory.FirebaseChatHelper;
import com.wellaria.app.settings.AppSettingsFactory;
import com.wellaria.app.settings.ConfigurationManagerFactory;
import com.wellaria.app.settings.ConfigurationPresenterFactory;
import com.wellaria.app.settings.ContextPreferenceFactory;
import com.wellaria.app.settings.CountryPresenterFactory;
import com.wellaria.app.settings.EnvironmentListAdapter;
import com.wellaria.app.settings.LanguageListAdapter;
import com.wellaria.app.settings.LocationListAdapter;
import com.wellaria.app.settings.TranslationPresenterFactory;
import com.wellaria.app.settings.ViewModelFactoryMembersInjector;
import com.wellaria.app.viewmodel.LauncherFactoryInjector;
import com.wellaria.app.viewmodel.LauncherViewModel_MembersInjector;
import com.wellaria.app.viewmodel.binding.LauncherFragment_MembersInjector;
import com.wellaria.app.wallet.view.AbstractWalletTopUpActivity;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.activity.BaseLocationActivity;
import com.wellaria.arch.provider.ErrorProviderFactory;
import com.wellaria.arch.provider.RoutesProviderFactory;
import com.wellaria.arch.provider.ScreenNavigationProvider;
import com.wellaria.arch.service.LocationTracker_Factory;
import com.wellaria.arch.webpage.WebPageController_MembersInjector;
import com.wellaria.arch.webpage.WebPageFragment;
import com.wellaria.base.local.PhoneValidator;
import com.wellaria.base.local.PhoneValidator_Factory;
import com.wellaria.base.local.SendFeedbackDataProvider;
import com.wellaria.base.local.SendFeedbackDataProvider_Factory;
import app.di.factory2.FragmentPresenterFactory;
import com.wellaria.app.history.view.OrderOnTheWayDialog;
import com.wellaria.app.history.view.OrderOnTheWayDialogMembersInjector;
import com.wellaria.app.news.view.NotificationListFragment;
import com.wellaria.app.news.view.NotificationListFragmentInjector;
import com.wellaria.app.news.view.NotificationsActivityInjector;
import com.wellaria.app.opinion.view.OpinionViewMembersInjector;
import com.wellaria.app.result.ResultActivity;
import com.wellaria.app.settings.CityListAdapter;
import com.wellaria.app.settings.CitySelectionDialog;
import com.wellaria.app.settings.CitySelectionDialogMembersInjector;
import com.wellaria.app.settings.EnvironmentSelectionDialog;
import com.wellaria.app.settings.EnvironmentSelectionDialogMembersInjector;
import com.wellaria.app.settings.LanguageSelectionDialog;
import com.wellaria.app.settings.LanguageSelectionDialogMembersInjector;
import com.wellaria.app.settings.LocationSelectionDialog;
import com.wellaria.app.settings.LocationSelectionDialogMembersInjector;
import com.wellaria.app.welcome.view.WelcomeInfoActivity;
import com.wellaria.app.welcome.view.WelcomeInfoActivity_MembersInjector;
import com.wellaria.app.welcome.view.WelcomeInfoFragment;
import com.wellaria.app.welcome.view.WelcomeInfoFragment_MembersInjector;
import com.wellaria.app.welcome.view.WelcomeView;
import com.wellaria.arch.webpage.WebPageFragment_MembersInjector;
import com.wellaria.arch.webpage.WebPageView;
import com.wellaria.base.news.NewsProvider_Factory;
import dagger.internal.Preconditions;
import com.wellaria.app.history.order.view.OrderRatingPresenterFactory;
import com.wellaria.app.referral.ReferralSettingsFactory;
import com.wellaria.app.referral.ReferralDataSourceFactory;
import com.wellaria.app.referral.ReferralSingletonFactory;
import com.wellaria.app.referral.ReferralItem;
import com.wellaria.app.referral.ReferralPresenterFactory;
import com.wellaria.app.referral.ReferralRepositoryFactory;
import com.wellaria.app.referral.ReferralViewModelFactory;
import com.wellaria.app.viewmodel.SettingsViewModelFactory;
import com.wellaria.arch.provider.CurrencyFormatterFactory;
import com.wellaria.arch.provider.RemoteConfigFactory;
import com.wellaria.arch.push.PushNotificationHelperFactory;
import com.wellaria.base.api.JsonApiInterceptor_Factory;
import com.wellaria.base.driverreferral.MasterStudentDriversMapper_Factory;
import com.wellaria.base.history.HistoryProvider_Factory;
import com.wellaria.base.history.RemoteDeliveryStore_Factory;
import com.wellaria.base.log.ProductionTree_Factory;
import com.wellaria.base.news.LocalNewsStore_Factory;
import com.wellaria.base.news.RemoteNewsStore_Factory;
import com.wellaria.base.opinion.RemoteContactStore_Factory;
import com.wellaria.base.orderrating.RemoteOrderRatingStore_Factory;
import com.wellaria.base.profile.driver.DriverProfileRepository_Factory;
import com.wellaria.base.profile.driver.LocalDriverProfileStore_Factory;
import com.wellaria.base.profile.driver.RemoteDriverProfileStore_Factory;
import com.wellaria.base.profile.driver.jsonapi.ReferralMasterMapper_Factory;
import com.wellaria.base.profile.user.RemoteUserProfileStore_Factory;
import com.wellaria.base.provider.module.ApiModule_ProvideAccountApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideContactApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideCountryApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideDeliveryApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideDriverApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideDriverReferralApiFactory;
import com.wellaria.base.repository.DriverReferralApi;
import com.wellaria.base.provider.module.ApiModule_ProvideHeartBeatApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideLauncherApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideLocationApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideLocationSettingsApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideNewsApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideOrderRatingApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideProfileApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideTrainingApiFactory;
import com.wellaria.base.provider.module.ApiModule_ProvideWalletApiFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesCityFactory;
import com.wellaria.base.provider.module.ConfigModule_ProvidesLanguageFactory;
import com.wellaria.base.provider.module.DataModule_ProvideUserGlobalSharedPreferencesFactory;
import com.wellaria.base.provider.module.HelperModule_ProvideCalendarProviderFactory;
import com.wellaria.base.provider.module.LogModule_ProvideLogTreeFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvideAuthAdapterFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvideLocationAdapterFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvideRestfulApiInterceptorFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvidesCountryAPIAdapterFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvidesJsonAPIAdapterFactory;
import com.wellaria.base.provider.module.NetworkModule_ProvidesRestfulAPIAdapterFactory;
import com.wellaria.base.provider.module.RxSchedulerModule_ProvideAndroidSchedulerFactory;
import com.wellaria.base.provider.module.SystemModule_ProvideConfigurationFactory;
import com.wellaria.base.provider.module.UiModule_ProviderLocationNotificationDividerFactory;
import com.wellaria.base.training.RemoteDriverTrainingStore_Factory;
import com.wellaria.base.wallet.RemoteWalletStore_Factory;
import com.wellaria.base.wallet.WalletProvider_Factory;
import com.wellaria.remote.kraken.driverorder.DriverOrderApi;
import app.di.factory2.BaseActivityFactory;
import app.di.factory2.EventBusPresenterFactory;
import app.di.module.AppEventsLoggerFactory;
import app.di.module.CentralTrackerFactory;
import app.di.module.DriverOrderApiFactory;
import app.di.module.FacebookAnalyticsAdapterFactory;
import app.di.module.TrackerMapperFactory;
import app.di.module.FirebaseAnalyticsAdapterFactory;
import app.di.module.FirebaseAnalyticsFactory;
import app.di.module.FirebaseTrackerMapperFactory;
import app.di.module.GoogleAnalyticsAdapterFactory;
import app.di.module.GoogleAnalyticsFactory;
import app.di.module.GoogleTrackerMapperFactory;
import app.di.module.NotificationManagerCompatFactory;
import app.di.module.NotificationManagerFactory;
import app.di.module.NotificationRouterFactory;
import app.di.module.QuietEventBusFactory;
import app.di.module.SegmentAnalyticsAdapterFactory;
import app.di.module.SegmentAnalyticsFactory;
import app.di.module.SegmentTrackerMapperFactory;
import app.di.preference.store.CityPreferenceProvider;
import app.di.preference.store.PreferenceStoreFactory;
import datasource.DriverOrderRemote;
import app.di.module.BeaconManagerFactory;
import org.altbeacon.beacon.BeaconManager;
import com.wellaria.app.heartbeat.HeartBeatFactory;

/**
 * Component implementation that holds one javax.inject.Provider per dependency it can supply. Many
 * types appear in more than one field, so when wiring a new dependency, pick the field by its
 * name, not by its type.
 */
// Application component that wires the app's dependency providers: modules, serializers,
// caches, analytics and API clients.
/**
 * Application-wide object graph. Each field holds a supplier for one dependency, and the nested
 * components read those suppliers through AppComponent2.this. Any field a nested component reads
 * must be assigned before that component is built.
 */
/**
 * Top-level object graph. Each field holds a Provider for one binding, and the nested components
 * build their own providers from these fields, so a field has to be assigned before a nested
 * component reads it.
 */
/**
 * Application-wide graph. It owns the providers shared by every screen, and hands out per-activity
 * subcomponents through ActivityComponentImpl.
 */
// Dependency graph component; its nested components inject activities, fragments, views and dialogs.
// Dagger component that wires the app's dependency graph. This part holds the
// provider fields and the member injectors that fill activities, fragments and
// dialogs for the history, login, signup and wallet screens.
// The component that wires dependencies into activities and fragments.
/**
 * The top-level component keeps providers for app-wide objects. The inner activity and UI
 * components read them through AppComponent2.this, so those components must not outlive this
 * instance.
 */
/**
 * Dagger-style component: long-lived providers are held as fields here, and activity and view
 * subcomponents reach them as outer-instance fields, so every scoped object they inject is shared
 * through this one instance.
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
  private Provider<OkHttpClient.Builder> httpClientBuilderProvider;
  private Provider<RemoteNewsStore> remoteNewsStoreProvider;
  private Provider<ReferralDataSource> referralRepositoryProvider;
  /**
   * Two providers share the IRequestsStore type. This one and cachedRequestsStoreProvider can only
   * be told apart by field name, so swapping them still compiles.
   */
  private Provider<IRequestsStore> requestsStoreProvider;
  private Provider<PriceDeserializer> priceDeserializerProvider;
  private Provider<SystemHelper> systemHelperProvider;
  private Provider<CurrencyFormatter> appStateProvider2;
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
  private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<SharedPreferences> defaultPreferencesProvider;

  private Provider<AppCacheHelper> messageHandlerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<SharedPreferences> serviceBackupPreferencesProvider;
  private Provider<LocalNewsStore> localNewsStoreProvider;
  private Provider<BeaconCheckinViewModel> beaconCheckinViewModelProvider;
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
  private Provider<EnvironmentComponent.Factory> activityComponentBuilderProvider;
  private Provider<ActiveOrderStore> activeOrderStoreProvider;
  private Provider<City> cityProvider;
    private Provider<Map<String, Cache>> cachesProvider;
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
  private Provider<DriverOrderApi> driverOrderServiceProvider;
  private Provider<AddressApi> addressApiProvider;
  private Provider<Cache> cacheProvider;

  private Provider<SharedPreferences> locationPreferencesProvider;

  private Provider<SharedPreferences> pushPreferencesProvider;
  private Provider<OkHttpClient> apiOkHttpClientProvider;
  /**
   * OkHttpClient is held twice, here and in pushOkHttpClientProvider. Settings applied to one
   * client do not affect the other.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Timber.Tree> timberProvider;

  /**
   * The modules are final and are set once at construction. The provider fields above are filled
   * in after that.
   */
    /**
     * These modules are kept as final instances rather than providers. Every nested component
     * reads the same module objects.
     */
    /**
     * Kept as fields because some bindings call into the module directly, as systemModule does for
     * the thread pool executor in generateAppSession.
     */
  /**
   * Modules kept as fields are consulted directly by helper methods rather than only through
   * providers, so they must stay non-null for the life of the component.
   */
  private final ConfigModule configModule;

  private final SystemModule systemModule;
  private final NotificationModule notificationModule;

    private final class ReceiverComponentImpl implements ReceiverComponent {}

    /**
     * Declares no members of its own.
     */
    private final class LoggedInUserComponentImpl implements LoggedInUserComponent {}

    private final class ViewModelComponentImpl implements ViewModelComponent {}

  private final NotificationModule serviceModule;

  /**
   * Nested component with no members of its own; it exists only to satisfy the UiFragmentComponent
   * contract.
   */
  private final class UiFragmentComponentImpl implements UiFragmentComponent {}

  /**
   * Nested component with no members of its own; it exists only to satisfy the
   * UiViewModelComponent contract.
   */
  private final class UiViewModelComponentImpl implements UiViewModelComponent {}

  /**
   * These providers are not final and are left unset here. Each one must be assigned before any
   * inject method runs, or the first get() on it throws a NullPointerException.
   */
  private Provider<ITrackerMapper> iTrackerMapperProvider;

  private final AppModule appModule;
  private Provider<Country> country;

    private Provider<LocationApi> locationApi;
    /**
     * These providers belong to the outer component, and nested components reach them through
     * AppComponent2.this. A value resolved from one of them is shared only if the provider itself
     * caches it.
     */
    private Provider<ViewModelFactory> viewModelFactory;
    private Provider<RemoteConfig> remoteConfig;

  private Provider<LocationDeserializer> locationDeserializer;

  private Provider<RemoteConfig> archNotifierProvider;

  private Provider<TranslationDeserializer> translationDeserializer;

  private Provider<RequestSerializer> requestSerializer;

  private Provider<PriceDeserializer> priceDeserializer;

  private Provider<SystemHelper> systemHelper;

  private Provider<MagazineDeserializer> magazineDeserializer;

  private Provider<EventBus> eventBus;

  private Provider<SharedPreferences> appPreferences;

  private Provider<Locale> locale;

  private Provider<HeartbeatManager> heartbeatManager;

  private Provider<Gson> gson;
    private Provider<City> city;

  private Provider<ActiveOrderStore> archService;

  private Provider<Map<String, Cache>> cacheMap;
    private Provider<Translation> translation;

  private Provider<RequestDeserializer> requestDeserializer;

  private Provider<NTPHelper> ntpHelper;

  private Provider<PolymorphicOrderDeserializer> polymorphicOrderDeserializer;
  private Provider<LayoutInflater> layoutInflater;

  private Provider<PushDeserializer> pushDeserializer;

  private Provider<Cache> cache;

  private Provider<RecyclerView.ItemDecoration> itemDecoration;
    private Provider<SharedPreferences> mainPreferences;

  private Provider<Animator> animator;

  private Provider<StopDeserializer> stopDeserializer;

  private Provider<RouteOrderDeserializer> routeOrderDeserializer;

  private Provider<Executor> executor;
  private Provider<SharedPreferences> sharedPreferences;
  private Provider<SharedPreferences> sharedPreferences2;

  private Provider<SharedPreferences> cacheSharedPreferences;
    private Provider<SharedPreferences> pushPreferences;

  private Provider<CountryApi> countryApi;
    private Provider<Configuration> configuration;

  private Provider<SharedPreferences> pickupDisplacementPrefs;

  private Provider<RealmConfiguration> realm;

  private Provider<SharedPreferences> cityPreferences;

  private Provider<Scheduler> ioScheduler;

  private Provider<DriverProfileProvider> driverProfileProvider;

  private Provider<RegistrationProvider> registrationProvider;

  private Provider<Scheduler> ioScheduler2;

  private Provider<LocationSettingsApi> locationSettingsApi;

  private Provider<ConversionReporter> conversionReporter;

  private Provider<LauncherApi> launcherApi;

  private Provider<GoogleAnalyticsReporter> googleAnalyticsReporter;

  private Provider<IDeliveryStore> deliveryStore;

  private Provider<ToastHelper> toastHelper;

  private Provider<FacebookAnalyticsReporter> facebookAnalyticsReporter;
    private Provider<Appboy> appboy;

  private Provider<Appboy> appboyClient;

  private Provider<SegmentReporter> segmentReporter;

  private Provider<ICalendar> calendar;

  private Provider<AnalyticsProvider> analyticsProvider;

  private Provider<NotificationRouter> notificationRouter;

  private Provider<ConfigurationManager> configurationManager;

  private Provider<CurrencyFormatter> currencyFormatter;
  private Provider<StopDetail> stopDetail;

  private Provider<Context> context;
    private Provider<IWalletStore> walletStore;

  private Provider<SelectPhotoHelper> selectPhotoHelper;

  /**
   * There is no caching: every call builds a new repository, plus a fresh remote and local source
   * via localDataStore(). The use-case helpers below each get their own repository.
   */
  private Service coreRepository() {
    return new Service(remoteStoreProvider.get(), localDataStore());
  }

  private DeliveryCacheDataStoreProvider localDataStore() {
    return new DeliveryCacheDataStoreProvider(localStoreProvider.get());
  }

  /**
   * A new MainThreadScheduler is created per use case, so it is never shared between use cases.
   */
  private DisposeDelivery locationSyncUseCase() {
    return new DisposeDelivery(coreRepository(), new MainThreadScheduler());
  }

  private DriverProfileProvider driverProfileProvider() {
    // Each call wraps the preference provider in a fresh Lazy, so every DriverProfileProvider gets
    // its own memoizing handle, and the preference is not read until first use.
    return new DriverProfileProvider(DoubleCheck.lazy(appPreferenceProvider));
  }

  /**
   * A new builder is made each time from the current context and app configuration.
   * googleApiManager() relies on this so every manager gets an unused builder.
   */
  private GoogleApiClient.Builder googleApiClientBuilder() {
    return SystemModule_ProvideGoogleApiClientBuilderFactory.provideGoogleApiClientBuilder(
        systemModule, contextProvider.get(), appConfiguration());
  }

  private GoogleApiManager googleApiManager() {
    return new GoogleApiManager(contextProvider.get(), googleApiClientBuilder());
  }

  /**
   * The processor drives the graph's one heartbeat manager, the one the app and the screens get.
   */
  private HeartBeatLifeCycleProcessor heartBeatLifeCycleProcessor() {
    return new HeartBeatLifeCycleProcessor(heartBeatSender(), settings());
  }

  /**
   * One heartbeat manager per graph: the process lifecycle, the duty switch and the launcher start
   * and stop the same beats.
   */
  private HeartbeatManager heartBeatSender() {
    return heartbeatManager.get();
  }

  /**
   * Like the other private helpers, this returns a new JobHelper per call. PodSyncService,
   * ActiveOrderService and the messaging service therefore each hold their own.
   */
  private ActiveOrderStore jobHelper() {
    return new ActiveOrderStore(
        appConfiguration(),
        appPreferenceProvider.get(),
        jobManagerProvider.get(),
        locationPreferencesProvider.get());
  }

  /**
   * This delegates to DatabaseFactory on each call. Whether the result is shared depends on that
   * provider, not on this component.
   */
  private WellariaDatabase wellariaDatabase() {
    return DatabaseFactory.provideDatabase(applicationProvider.get());
  }

  private LayoutInflater layoutInflater() {
    return SystemModule_ProvideLayoutInflaterFactory.provideLayoutInflater(
        systemModule, contextProvider.get());
  }

  /**
   * The locale is derived from the country code read from the app preference at call time, so a
   * changed preference gives a different locale on the next call.
   */
  private Locale locale() {
    return ConfigModule_ProvidesLocaleFactory.providesLocale(
        configModule, countryCode(), languageCodeProvider.get());
  }

  private HashMap<String, String> locationHeaders() {
    return ConfigModule_ProvidesLocationHeadersFactory.providesLocationHeaders(
        configModule, cityIdProvider.get(), localeStringProvider.get());
  }

  /**
   * Reads the app preference when called, and the value is not cached here. PODStore captures
   * whatever code is current when it is built.
   */
  private String countryCode() {
    return ConfigModule_ProvidesCountryCodeFactory.providesCountryCode(
        configModule, appPreferenceProvider.get());
  }

  private AppConfiguration appConfiguration() {
    return appConfigurationProvider.get();
  }

  private AppConfiguration getAppConfiguration() {
    return appConfigurationProvider.get();
  }

  private Settings settings() {
    return settingsProvider.get();
  }

  /**
   * The auth provider binding is unscoped, so each call builds a new AuthProvider.
   */
  private AuthProvider authProvider() {
    return authProviderProvider.get();
  }

  private Country country() {
    return countryProvider.get();
  }

  private Country getCountry() {
    return countryProvider.get();
  }

  private GlobalMessageHelper globalMessageHelper() {
    return new GlobalMessageHelper(notificationRouterProvider.get(), systemHelperProvider.get());
  }

  private ErrorProvider errorProvider() {
    return new ErrorProvider(globalMessageHelper(), appConfiguration(), DoubleCheck.lazy(cacheProvider));
  }

  private RemoteConfig remoteConfig() {
    return remoteConfigProvider.get();
  }

  /**
   * The headers web pages are opened with: the same city and locale headers the location calls
   * carry.
   */
  private HashMap<String, String> webHeaders() {
    return locationHeaders();
  }

  /**
   * Each call wraps the configuration manager in a new presenter.
   */
  private ConfigurationPresenter configHolder() {
    return configurationPresenterProvider.get();
  }

  /**
   * The API and history provider are handed over lazily, so neither is created before the store
   * first needs it.
   */
  private RemoteHistoryStore createRemoteHistoryStore() {
    return new RemoteHistoryStore(DoubleCheck.lazy(historyApiProvider), DoubleCheck.lazy(historyProviderProvider));
  }

  private BeaconManager beaconManager() {
    return BeaconManagerFactory.provideBeaconManager(contextProvider.get());
  }

  /**
   * Returns a new builder, and build() then makes a new ServiceComponentImpl, so service-scoped
   * state is never reused between builds.
   */
  @Override
  public ServiceComponent.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder();
  }

  @Override
  public ActivityComponent.ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentFactory();
  }

  @Override
  public EnvironmentManager logComponent() {
    return environmentManagerProvider.get();
  }

  @Override
  public UserSession dataComponent() {
    return userSessionProvider.get();
  }

  @Override
  public ICredentialStore getLoginComponent() {
    return credentialStoreProvider.get();
  }

  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentFactory();
  }

  /**
   * Injection order follows this list, and most values are built eagerly here. heartBeatSender()
   * is called twice, once directly and once inside heartBeatLifeCycleProcessor(); both give the
   * graph's one sender. The DoubleCheck.lazy wrappers delay creation until the app first calls
   * get(), and each wrapper then keeps its first value.
   */
  private App injectApp(App app) {
    AppMembersInjector.injectHeartBeatLifeCycleProcessor(app, heartBeatLifeCycleProcessor());
    AppMembersInjector.injectHeartBeatManager(app, heartBeatSender());
    AppMembersInjector.injectAuthProvider(app, authProviderProvider.get());
    AppMembersInjector.injectGoogleApiManager(app, googleApiManager());
    AppMembersInjector.injectPushTokenManager(app, notificationCenterProvider.get());
    AppMembersInjector.injectSystemHelper(app, systemHelperProvider.get());
    AppMembersInjector.injectNtpHelper(app, ntpHelperProvider.get());
    AppMembersInjector.injectLogger(app, logTreeProvider.get());
    AppMembersInjector.injectAppConfiguration(app, appConfigurationProvider.get());
    AppMembersInjector.injectSettings(app, settingsProvider.get());
    // Each DoubleCheck.lazy call makes a new Lazy. Memoization holds per wrapper, so two wrappers
    // over the same provider each call the provider once.
    AppMembersInjector.injectLocaleProvider(app, DoubleCheck.lazy(localeProvider));
    AppMembersInjector.injectAnalyticsHelperProvider(app, DoubleCheck.lazy(beepManager));
    AppMembersInjector.injectCentralTrackerProvider(app, DoubleCheck.lazy(centralTrackerProvider));
    AppMembersInjector.injectAppConfigurationProvider(app, DoubleCheck.lazy(appConfigurationProvider));
    AppMembersInjector.injectAppHelperProvider(app, DoubleCheck.lazy((Provider) shortcutProviderProvider));
    AppMembersInjector.injectAppPreferenceProvider(app, DoubleCheck.lazy(appPreferenceProvider));
    AppMembersInjector.injectCountry(app, countryProvider.get());
    AppMembersInjector.injectDriverProfileProvider(app, driverProfileProviderProvider.get());
    return app;
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private final class SecondaryComponentImpl implements SecondaryComponent {}

  private final class SecondaryComponentBuilder implements SecondaryComponent.Builder {
    @Override
    public SecondaryComponent build() {
      return new SecondaryComponentImpl();
    }
  }

  private final class FragmentComponentBuilderImpl implements LoggedInUserComponent.Factory {
    @Override
    public LoggedInUserComponent create() {
      return new LoggedInUserComponentImpl();
    }
  }

  private final class ActivityComponentBuilder2 implements EnvironmentComponent.Factory {
    @Override
    public EnvironmentComponent create() {
      return new EnvironmentComponentImpl();
    }
  }

  private final class AuxiliaryComponentImpl implements AuxiliaryComponent {}

  private final class AuxiliaryComponentBuilder implements AuxiliaryComponent.Builder {
    @Override
    public AuxiliaryComponent build() {
      return new AuxiliaryComponentImpl();
    }
  }

  /**
   * Each build() gives a new instance, so the push store and processor providers are per
   * component, not shared across components. Bindings built by the private methods here are
   * created again on every call.
   */
  /**
   * No bindings of its own; it only satisfies the ServiceComponent interface.
   */
  /**
   * Declares no members of its own; everything it can inject comes from the interface's defaults
   * and the outer component's fields.
   */
  private final class ServiceComponentImpl implements ServiceComponent {
    private Provider<ImportantPushProvider> pushStoreProvider;

    private Provider<NotificationHelper> pushProcessorProvider;

    /**
     * The location client is built fresh per call. locationTracker() and podStore() each get their
     * own client, and so does LocationUpdateService, which receives two: one directly and one
     * inside its tracker.
     */
    private FusedLocationProviderClient fusedLocationProviderClient() {
      return SystemModule_ProvideLocationClientFactory.provideLocationClient(
          AppComponent2.this.systemModule, AppComponent2.this.contextProvider.get());
    }

    private GeofencingClient geofencingClient() {
      return SystemModule_ProvideGeofencingClientFactory.provideGeofencingClient(
          AppComponent2.this.systemModule, AppComponent2.this.contextProvider.get());
    }

    private GetDeliveries locationQueryUseCase() {
      return new GetDeliveries(AppComponent2.this.coreRepository(), new MainThreadScheduler());
    }

    /**
     * The context, clients and location preferences are resolved now, while the remaining
     * dependencies stay lazy until the tracker first uses them.
     */
    private LocationTracker locationTracker() {
      return new LocationTracker(
          AppComponent2.this.contextProvider.get(),
          fusedLocationProviderClient(),
          geofencingClient(),
          AppComponent2.this.locationPreferencesProvider.get(),
          DoubleCheck.lazy(AppComponent2.this.appPreferenceProvider),
          DoubleCheck.lazy(AppComponent2.this.cacheProvider),
          DoubleCheck.lazy(AppComponent2.this.authProviderProvider),
          DoubleCheck.lazy(AppComponent2.this.systemHelperProvider),
          DoubleCheck.lazy(AppComponent2.this.eventBusProvider),
          DoubleCheck.lazy(AppComponent2.this.locationApiProvider),
          DoubleCheck.lazy(AppComponent2.this.centralTrackerProvider));
    }

    /**
     * This builds a new processor on every call, but it takes the store through DoubleCheck.lazy.
     * The store is created only when the processor first asks for it, which keeps the store and
     * processor cycle from recursing during construction.
     */
    private NotificationHelper pushProcessor() {
      return new NotificationHelper(
          DoubleCheck.lazy(AppComponent2.this.appConfigurationProvider),
          DoubleCheck.lazy(pushStoreProvider));
    }

    /**
     * The country code is read at construction time through countryCode(), so a later change of
     * country does not reach an already built store.
     */
    private PODStore podStore() {
      return new PODStore(
          AppComponent2.this.contextProvider.get(),
          AppComponent2.this.appPreferenceProvider.get(),
          AppComponent2.this.ntpHelperProvider.get(),
          AppComponent2.this.realmProvider.get(),
          AppComponent2.this.countryCode(),
          AppComponent2.this.historyApiProvider.get(),
          fusedLocationProviderClient());
    }

    private void initialize() {
      // The push store and the push processor depend on each other, so the store is bound late.
      pushStoreProvider = new DelegateFactory<>();
      // The processor factory receives the still-empty delegate, so building it here is fine, but
      // calling get() on either provider before setDelegate runs would fail because the delegate
      // is not bound yet.
      pushProcessorProvider =
          PushSettingsFactory.create(AppComponent2.this.appConfigurationProvider, pushStoreProvider);
      // Binding the delegate last closes the cycle: the store factory gets the finished processor
      // provider, and the processor reaches the store through the same delegate. Keep this as the
      // final step of initialize().
      DelegateFactory.setDelegate(
          pushStoreProvider,
          PushStoreFactory.create(
              AppComponent2.this.pushPreferencesProvider,
              AppComponent2.this.gsonProvider,
              pushProcessorProvider));
    }

    /**
     * initialize() must run before any inject method, because pushProcessor() reads
     * pushStoreProvider, which is null until then.
     */
    private ServiceComponentImpl() {
      initialize();
    }

    /**
     * Every call builds a fresh tracker, query, report and sync use case. Each injected service
     * instance owns its own copies.
     */
    private LocationUpdateService injectLocationUpdateService(LocationUpdateService service) {
      LocationUpdateService_MembersInjector.injectContext(service, AppComponent2.this.contextProvider.get());
      LocationUpdateService_MembersInjector.injectLocationTracker(service, locationTracker());
      LocationUpdateService_MembersInjector.injectFusedLocationClient(service, fusedLocationProviderClient());
      LocationUpdateService_MembersInjector.injectCache(
          service, DoubleCheck.lazy(AppComponent2.this.cacheProvider));
      LocationUpdateService_MembersInjector.injectPushNavigationRouter(
          service, DoubleCheck.lazy(AppComponent2.this.pushStateHelperProvider));
      LocationUpdateService_MembersInjector.injectBeaconManager(service, AppComponent2.this.beaconManager());
      // The lazy wrapper means BluetoothAdapterFactory.create() is used only when the
      // service first calls get().
      LocationUpdateService_MembersInjector.injectBluetoothAdapter(
          service, DoubleCheck.lazy(BluetoothAdapterFactory.create()));
      // A new DefaultInteractor is made per injection, so its state is never shared between
      // service instances.
      LocationUpdateService_MembersInjector.injectInteractor(service, new DefaultInteractor());
      LocationUpdateService_MembersInjector.injectGetDeliveries(service, locationQueryUseCase());
      LocationUpdateService_MembersInjector.injectDeliveryStore(service, AppComponent2.this.localStoreProvider.get());
      LocationUpdateService_MembersInjector.injectNtpHelper(service, AppComponent2.this.ntpHelperProvider.get());
      LocationUpdateService_MembersInjector.injectDisposeDelivery(service, AppComponent2.this.locationSyncUseCase());
      LocationUpdateService_MembersInjector.injectCentralTracker(service, AppComponent2.this.centralTrackerProvider.get());
      return service;
    }

    @Override
    public void inject(LocationUpdateService service) {
      injectLocationUpdateService(service);
    }

    @Override
    public void inject(GeofenceService service) {
      injectGeofenceService(service);
    }

    @Override
    public void inject(WellariaFirebaseMessagingService service) {
      injectWellariaFirebaseMessagingService(service);
    }

    @Override
    public void inject(LocationUpdateJob service) {
      injectLocationUpdateJob(service);
    }

    @Override
    public void inject(PodDispatchJob service) {
      injectPodDispatchJob(service);
    }

    @Override
    public void inject(ActiveOrderJob service) {
      injectActiveOrderJob(service);
    }

    @Override
    public void inject(PushRegistrationJob service) {
      injectPushRegistrationJob(service);
    }

    @Override
    public void inject(AdvertisingIdJob service) {
      injectAdvertisingIdJob(service);
    }

    @Override
    public void inject(SessionService service) {
      injectSessionService(service);
    }

    @Override
    public void inject(ConnectivityReceiver receiver) {
      injectConnectivityReceiver(receiver);
    }

    @Override
    public void inject(GpsStateReceiver receiver) {
      injectGpsStateReceiver(receiver);
    }

    @Override
    public void inject(LocationUpdateReceiver receiver) {
      injectLocationUpdateReceiver(receiver);
    }

    private GeofenceService injectGeofenceService(GeofenceService service) {
      GeofenceService_MembersInjector.injectConfiguration(service, AppComponent2.this.appConfiguration());
      GeofenceService_MembersInjector.injectSystemHelper(service, AppComponent2.this.systemHelperProvider.get());
      GeofenceService_MembersInjector.injectAuthProvider(service, DoubleCheck.lazy(AppComponent2.this.iAuthProviderProvider));
      GeofenceService_MembersInjector.injectPreference(
          service, DoubleCheck.lazy(AppComponent2.this.appPreferenceProvider));
      GeofenceService_MembersInjector.injectLocationApi(
          service, DoubleCheck.lazy(AppComponent2.this.locationApiProvider));
      GeofenceService_MembersInjector.injectGson(service, DoubleCheck.lazy(AppComponent2.this.gsonProvider));
      return service;
    }

    /**
     * Eager values such as the processor, POD store and job helper are built during injection. The
     * long list of lazy wrappers postpones the rest until the service first uses them.
     */
    private WellariaFirebaseMessagingService injectWellariaFirebaseMessagingService(
        WellariaFirebaseMessagingService service) {
      // This is built from this component's processor factory path, so it shares the push store
      // with pushProcessorProvider only through the lazy delegate, not as the same processor
      // instance.
      FirebaseServiceInjector.injectPushSettings(service, pushProcessor());
      FirebaseServiceInjector.injectAppPreference(service, AppComponent2.this.appPreferenceProvider.get());
      FirebaseServiceInjector.injectAppConfiguration(service, AppComponent2.this.appConfiguration());
      FirebaseServiceInjector.injectNotificationManager(service, AppComponent2.this.notificationManagerProvider.get());
      FirebaseServiceInjector.injectPodStore(service, podStore());
      FirebaseServiceInjector.injectJobService(service, AppComponent2.this.jobHelper());
      FirebaseServiceInjector.injectLocalStore(service, AppComponent2.this.messageHandlerProvider.get());
      FirebaseServiceInjector.injectDriverProfileRepository(
          service, DoubleCheck.lazy(AppComponent2.this.driverProfileRepositoryProvider));
      FirebaseServiceInjector.injectNotificationEventBus(
          service, DoubleCheck.lazy(AppComponent2.this.secondaryEventBusProvider));
      FirebaseServiceInjector.injectEventBus(
          service, DoubleCheck.lazy(AppComponent2.this.eventBusProvider));
      FirebaseServiceInjector.injectGson(
          service, DoubleCheck.lazy(AppComponent2.this.gsonProvider));
      FirebaseServiceInjector.injectCountry(
          service, DoubleCheck.lazy(AppComponent2.this.countryProvider));
      FirebaseServiceInjector.injectAuthProvider(
          service, DoubleCheck.lazy(AppComponent2.this.authProviderProvider));
      FirebaseServiceInjector.injectCache(
          service, DoubleCheck.lazy(AppComponent2.this.cacheProvider));
      FirebaseServiceInjector.injectSettings(
          service, DoubleCheck.lazy(AppComponent2.this.settingsProvider));
      FirebaseServiceInjector.injectPushNotificationHelper(
          service, DoubleCheck.lazy(AppComponent2.this.pushManagerProvider));
      FirebaseServiceInjector.injectChannelManager(
          service, DoubleCheck.lazy(AppComponent2.this.pushTokenHandlerProvider));
      FirebaseServiceInjector.injectCentralTracker(
          service, DoubleCheck.lazy(AppComponent2.this.centralTrackerProvider));
      FirebaseServiceInjector.injectAppboy(service, AppComponent2.this.appboyProvider.get());
      FirebaseServiceInjector.injectMetricsReporter(service, AppComponent2.this.configurationPresenterProvider.get());
      return service;
    }

    private LocationUpdateJob injectLocationUpdateJob(LocationUpdateJob service) {
      TrackingService_MembersInjector.injectLocationTracker(service, locationTracker());
      TrackingService_MembersInjector.injectAuthProvider(service, DoubleCheck.lazy(AppComponent2.this.iAuthProviderProvider));
      return service;
    }

    /**
     * podStore() and jobHelper() are built new here, independent of those given to the messaging
     * service.
     */
    private PodDispatchJob injectPodDispatchJob(PodDispatchJob service) {
      PodService_MembersInjector.injectAuthProvider(service, AppComponent2.this.authProvider());
      PodService_MembersInjector.injectSystemHelper(service, AppComponent2.this.systemHelperProvider.get());
      PodService_MembersInjector.injectActiveOrderStore(service, AppComponent2.this.jobHelper());
      PodService_MembersInjector.injectEventBus(service, AppComponent2.this.eventBusProvider.get());
      PodService_MembersInjector.injectPodStore(service, podStore());
      PodService_MembersInjector.injectRealm(service, AppComponent2.this.realmProvider.get());
      return service;
    }

    /**
     * The tracker is eager while the API, auth provider and order store are lazy, so those three
     * are resolved only on first use inside the service.
     */
    private ActiveOrderJob injectActiveOrderJob(ActiveOrderJob service) {
      OrderSyncService_MembersInjector.injectActiveOrderStore(service, AppComponent2.this.jobHelper());
      OrderSyncService_MembersInjector.injectJobManager(service, AppComponent2.this.jobManagerProvider.get());
      OrderSyncService_MembersInjector.injectLocationTracker(service, locationTracker());
      OrderSyncService_MembersInjector.injectActiveOrderApi(service, DoubleCheck.lazy(AppComponent2.this.activeOrderApiProvider));
      OrderSyncService_MembersInjector.injectAuthProvider(
          service, DoubleCheck.lazy(AppComponent2.this.iAuthProviderProvider));
      OrderSyncService_MembersInjector.injectOrderInfoStore(
          service, DoubleCheck.lazy((Provider) AppComponent2.this.activeOrderInfoStoreProvider));
      return service;
    }

    private PushRegistrationJob injectPushRegistrationJob(PushRegistrationJob service) {
      PushService_MembersInjector.injectAuthProvider(service, AppComponent2.this.authProvider());
      PushService_MembersInjector.injectPreference(service, AppComponent2.this.appPreferenceProvider.get());
      PushService_MembersInjector.injectPushApi(service, AppComponent2.this.pushApiProvider.get());
      PushService_MembersInjector.injectAppboy(service, AppComponent2.this.appboyProvider.get());
      return service;
    }

    private AdvertisingIdJob injectAdvertisingIdJob(AdvertisingIdJob service) {
      DriverService_MembersInjector.injectPreference(service, AppComponent2.this.appPreferenceProvider.get());
      return service;
    }

    /**
     * The configuration manager stays lazy, while the HTTP client is taken from its provider at
     * injection time.
     */
    private SessionService injectSessionService(SessionService service) {
      SyncService_MembersInjector.injectConfigurationManager(
          service, DoubleCheck.lazy(AppComponent2.this.configurationManagerProvider));
      SyncService_MembersInjector.injectHttpClient(service, AppComponent2.this.okHttpClientProvider.get());
      return service;
    }

    private ConnectivityReceiver injectConnectivityReceiver(ConnectivityReceiver receiver) {
      SystemEventReceiver_MembersInjector.injectSystemHelper(receiver, AppComponent2.this.systemHelperProvider.get());
      SystemEventReceiver_MembersInjector.injectEventBus(receiver, DoubleCheck.lazy(AppComponent2.this.eventBusProvider));
      return receiver;
    }

    private GpsStateReceiver injectGpsStateReceiver(GpsStateReceiver receiver) {
      EventBusReceiver_MembersInjector.injectEventBus(receiver, DoubleCheck.lazy(AppComponent2.this.eventBusProvider));
      return receiver;
    }

    private LocationUpdateReceiver injectLocationUpdateReceiver(LocationUpdateReceiver receiver) {
      // Each receiver instance gets a newly built tracker, which resolves its own clients and
      // location preferences.
      LocationUpdateReceiver_MembersInjector.injectLocationUpdateService(receiver, locationTracker());
      return receiver;
    }
  }

  /**
   * No bindings of its own; it only satisfies the EnvironmentComponent interface.
   */
  private final class EnvironmentComponentImpl implements EnvironmentComponent {
  }

  private final class ServiceComponentBuilder implements ServiceComponent.ServiceComponentBuilder {
    @Override
    public ServiceComponent build() {
      return new ServiceComponentImpl();
    }
  }

  /**
   * Per-activity scope. The fragmentActivity, fragmentManager, appCompatActivity and activity
   * suppliers belong to one activity, and every inner component created here shares them.
   */
    /**
     * Activity-level component. Its providers, such as the activity context, resources and
     * activity itself, are combined with the application-level ones in AppComponent2.
     */
  /**
   * Subgraph for one activity. It can read every provider of the enclosing AppComponent2, but its
   * own activity-bound providers must not outlive that activity.
   */
  /**
   * Per-activity subcomponent. The activity-level providers below are held here, so each activity
   * graph gets its own FragmentManager and activity instances while sharing the outer singletons.
   */
  /**
   * Activity-scoped part of the graph. Its providers expose the current activity under several
   * types, so injectors can ask for the one they need.
   */
    /**
     * Holds activity-level providers. Fragment injections inside it read the host activity through
     * appCompatActivity.
     */
    /**
     * Holds the per-activity providers, such as the activity and its FragmentManager, that the
     * nested UI component and injector build on.
     */
  /**
   * Per-activity subcomponent, built by ActivityComponentFactory from a non-null ActivityModule.
   * Its activity, fragment manager and app-compat providers belong to that one activity, so a
   * ViewComponent created here must not outlive it.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<FragmentActivity> fragmentActivityProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<Activity> activityProvider;

    /**
     * The activity exposed under several types. Handing these to an object that outlives the
     * activity would leak it.
     */
    /**
     * Activity-scoped bindings. They are read through the enclosing instance, so they are valid
     * only while this component's activity is alive.
     */
    private Provider<FragmentActivity> fragmentActivity;

    private Provider<FragmentManager> fragmentManager;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<Activity> activity;

    /**
     * Innermost subcomponent for fragments, dialogs and views. It reads providers from both
     * enclosing classes, so one instance is valid only while its activity component is.
     */
    private final class ViewComponentImpl implements ViewComponent, SharedAppComponent {
      private Provider<ContactProvider> contactProvider;

      private Provider<LocationTracker> locationTracker;

      private Provider<ImportantPushProvider> importantPushProvider;

      private Provider<NotificationHelper> notificationHelper;

      private Provider<NotificationsPresenter> notificationsPresenter;

      private Provider<ScreenNavigationProvider> screenNavigationProvider;

      private Provider<PhoneValidator> phoneValidator;

      private Provider<SendFeedbackDataProvider> sendFeedbackDataProvider;

      private Provider<ReviewHandler> reviewHandler;

      private Provider<NewsPresenter> newsPresenter;

      private Provider<LocationListAdapter> locationListAdapter;

      private Provider<com.wellaria.app.settings.ConfigurationPresenter> configurationPresenter;

      private Provider<CityListAdapter> cityListAdapter;

      private Provider<LanguageListAdapter> languageListAdapter;

      private Provider<EnvironmentListAdapter> environmentListAdapter;

      private Provider<ErrorProvider> errorProvider;

      private Provider<SessionPresenter> welcomeInfoPresenter;

      /**
       * Fills fields from the base classes outward: AbstractActivityInjector first, then
       * BaseActivityInjector. A subclass injector that writes the same field afterward wins, so
       * new subclass steps belong after these calls.
       */
      private BaseLocationActivity injectBaseLocationActivity(BaseLocationActivity activity) {
        // A direct get() resolves at injection time, while DoubleCheck.lazy defers creation until
        // first use and then caches the result for that Lazy. Changing a lazy slot to get() makes
        // the dependency get built while the screen is being created.
        AbstractActivityInjector.injectSystemHelper(activity, systemHelper.get());
        AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(locale));
        AbstractActivityInjector.injectComponentProvider(activity, componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(eventBus));
        BaseActivityInjector.injectAuthProvider(activity, authProvider());
        BaseActivityInjector.injectPushNotifier(activity,
            DoubleCheck.lazy(importantPushProvider));
        BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(localeManager));
        BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(locationTracker));
        BaseActivityInjector.injectAppConfiguration(activity, appConfiguration());
        BaseActivityInjector.injectCountry(activity, country());
        BaseActivityInjector.injectBeepManager(activity, beepManager.get());
        BaseActivityInjector.injectNetworkHelper(activity, eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        return activity;
      }

      /**
       * Each public inject overload just delegates to the matching private injector. Adding a new
       * injectable type needs both the interface method and a private routine here.
       */
      @Override
      public void inject(NotificationListFragment fragment) {
        injectNotificationListFragment(fragment);
      }

      @Override
      public void inject(LocationSelectionDialog dialog) {
        injectLocationSelectionDialog(dialog);
      }

      @Override
      public void inject(CitySelectionDialog dialog) {
        injectCitySelectionDialog(dialog);
      }

      @Override
      public void inject(LanguageSelectionDialog dialog) {
        injectLanguageSelectionDialog(dialog);
      }

      @Override
      public void inject(EnvironmentSelectionDialog dialog) {
        injectEnvironmentSelectionDialog(dialog);
      }

      @Override
      public void inject(OrderOnTheWayDialog dialog) {
        injectOrderOnTheWayDialog(dialog);
      }

      @Override
      public void inject(WelcomeView view) {
        injectWelcomeView(view);
      }

      @Override
      public void inject(WelcomeInfoActivity activity) {
        injectWelcomeInfoActivity(activity);
      }

      @Override
      public void inject(WelcomeInfoFragment fragment) {
        injectWelcomeInfoFragment(fragment);
      }

      @Override
      public void inject(ResultActivity activity) {
        injectResultActivity(activity);
      }

      @Override
      public void inject(WebPageView view) {
        injectWebPageView(view);
      }

      /**
       * Same base sequence as BaseLocationActivity, followed by the two wallet-specific fields.
       * The URL provider is resolved eagerly here, unlike the fragment and view injectors, which
       * receive it lazily.
       */
      private AbstractWalletTopUpActivity injectAbstractWalletTopUpActivity(
          AbstractWalletTopUpActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, systemHelper.get());
        AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(locale));
        AbstractActivityInjector.injectComponentProvider(activity, componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(eventBus));
        BaseActivityInjector.injectAuthProvider(activity, authProvider());
        BaseActivityInjector.injectPushNotifier(activity,
            DoubleCheck.lazy(importantPushProvider));
        BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(localeManager));
        BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(locationTracker));
        BaseActivityInjector.injectAppConfiguration(activity, appConfiguration());
        BaseActivityInjector.injectCountry(activity, country());
        BaseActivityInjector.injectBeepManager(activity, beepManager.get());
        BaseActivityInjector.injectNetworkHelper(activity, eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        AbstractWalletTopUpActivity_MembersInjector.injectProvider(activity, remoteConfig());
        AbstractWalletTopUpActivity_MembersInjector.injectParams(activity, webHeaders());
        return activity;
      }

      /**
       * Fragments skip the activity-level injectors and instead use BaseFragmentInjector, which
       * binds the host appCompatActivity taken from the enclosing activity component.
       */
      private WebPageFragment injectWebPageFragment(WebPageFragment fragment) {
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(fragment, systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment,
            DoubleCheck.lazy(googleAnalyticsReporter));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(eventBus));
        // webHeaders() is called again for each injection, so each target gets its own result of
        // that call rather than a shared field.
        WebPageFragment_MembersInjector.injectHeaders(fragment, webHeaders());
        WebPageFragment_MembersInjector.injectConfiguration(fragment, appConfiguration());
        WebPageFragment_MembersInjector.injectProvider(fragment, DoubleCheck.lazy(archNotifierProvider));
        return fragment;
      }

      /**
       * The presenter and navigation provider are handed over as Lazy, so they are only built when
       * the activity first calls get().
       */
      private NotificationsActivity injectNotificationsActivity(NotificationsActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, systemHelper.get());
        AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(locale));
        AbstractActivityInjector.injectComponentProvider(activity, componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(eventBus));
        NotificationsActivityInjector.injectNotificationsPresenter(activity,
            DoubleCheck.lazy(notificationsPresenter));
        NotificationsActivityInjector.injectErrorProvider(activity,
            DoubleCheck.lazy(errorProvider));
        return activity;
      }

      /**
       * The SharedAppComponent inject overloads route to this injector and to
       * injectAbstractWalletTopUpActivity.
       */
      private OpinionFragment injectOpinionFragment(OpinionFragment fragment) {
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(fragment, systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment,
            DoubleCheck.lazy(googleAnalyticsReporter));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(eventBus));
        OpinionViewMembersInjector.injectEventSource(fragment, DoubleCheck.lazy(reviewHandler));
        OpinionViewMembersInjector.injectArchProvider(fragment, DoubleCheck.lazy(errorProvider));
        OpinionViewMembersInjector.injectContactProvider(fragment,
            DoubleCheck.lazy(contactProvider));
        return fragment;
      }

      /**
       * The item decoration comes from an application-level provider, so whatever scoping that
       * provider has applies across all list fragments.
       */
      private NotificationListFragment injectNotificationListFragment(
          NotificationListFragment fragment) {
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(fragment, systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment,
            DoubleCheck.lazy(googleAnalyticsReporter));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(eventBus));
        NotificationListFragmentInjector.injectNewsPresenter(fragment,
            DoubleCheck.lazy(newsPresenter));
        NotificationListFragmentInjector.injectDateFormatter(fragment, orderTimeFormatter());
        NotificationListFragmentInjector.injectItemDecoration(fragment,
            DoubleCheck.lazy(itemDecoration));
        return fragment;
      }

      /**
       * Dialog injection does not go through BaseFragmentInjector. Every field the dialog uses is
       * set explicitly here, some eagerly (application, API, preferences, cache) and the rest as
       * Lazy.
       */
      private LocationSelectionDialog injectLocationSelectionDialog(
          LocationSelectionDialog dialog) {
        LocationSelectionDialogMembersInjector.injectApplication(dialog, application.get());
        LocationSelectionDialogMembersInjector.injectCountryApi(dialog, countryApi.get());
        // The login SharedPreferences are chosen here and not the boot ones; the two are separate
        // providers of the same type.
        LocationSelectionDialogMembersInjector.injectSharedPreferences(dialog, loginPreferences.get());
        LocationSelectionDialogMembersInjector.injectCache(dialog, cache.get());
        LocationSelectionDialogMembersInjector.injectAppConfiguration(dialog, appConfiguration());
        LocationSelectionDialogMembersInjector.injectProviderFactory(dialog, generateDataProvider());
        LocationSelectionDialogMembersInjector.injectComponentProvider(dialog,
            DoubleCheck.lazy(componentProvider));
        LocationSelectionDialogMembersInjector.injectGson(dialog, DoubleCheck.lazy(gson));
        LocationSelectionDialogMembersInjector.injectAppSettings(dialog,
            DoubleCheck.lazy(locationListAdapter));
        LocationSelectionDialogMembersInjector.injectCountry(dialog, DoubleCheck.lazy(country));
        LocationSelectionDialogMembersInjector.injectCity(dialog, DoubleCheck.lazy(city));
        LocationSelectionDialogMembersInjector.injectAppPreference(dialog,
            DoubleCheck.lazy(appPreference));
        LocationSelectionDialogMembersInjector.injectSystemHelper(dialog, systemHelper.get());
        LocationSelectionDialogMembersInjector.injectSettingsPresenter(dialog,
            DoubleCheck.lazy(configurationPresenter));
        LocationSelectionDialogMembersInjector.injectCentralTracker(dialog,
            DoubleCheck.lazy(centralTracker));
        LocationSelectionDialogMembersInjector.injectDriverProvider(dialog, schedulerProvider());
        return dialog;
      }

      /**
       * Needs only its adapter; any other dependency this dialog reads is left unset.
       */
      private CitySelectionDialog injectCitySelectionDialog(CitySelectionDialog dialog) {
        CitySelectionDialogMembersInjector.injectCityListAdapter(dialog,
            DoubleCheck.lazy(cityListAdapter));
        return dialog;
      }

      private LanguageSelectionDialog injectLanguageSelectionDialog(
          LanguageSelectionDialog dialog) {
        LanguageSelectionDialogMembersInjector.injectComponentProvider(dialog,
            DoubleCheck.lazy(componentProvider));
        LanguageSelectionDialogMembersInjector.injectUserToken(dialog,
            DoubleCheck.lazy(languageCode));
        LanguageSelectionDialogMembersInjector.injectAppPreference(dialog,
            DoubleCheck.lazy(appPreference));
        LanguageSelectionDialogMembersInjector.injectLocationPresenter(dialog,
            DoubleCheck.lazy(languageListAdapter));
        LanguageSelectionDialogMembersInjector.injectSystemHelper(dialog,
            DoubleCheck.lazy(systemHelper));
        // NewsProvider_Factory.create() is called per injection and wrapped in a fresh Lazy, so
        // the dialog gets its own cached instance and not one shared across dialogs.
        LanguageSelectionDialogMembersInjector.injectNewsProvider(dialog,
            DoubleCheck.lazy(NewsProvider_Factory.create()));
        LanguageSelectionDialogMembersInjector.injectCentralTracker(dialog,
            DoubleCheck.lazy(centralTracker));
        return dialog;
      }

      /**
       * The environment provider is passed eagerly via environmentProvider(), while the other two
       * fields are lazy.
       */
      private EnvironmentSelectionDialog injectEnvironmentSelectionDialog(
          EnvironmentSelectionDialog dialog) {
        EnvironmentSelectionDialogMembersInjector.injectComponentProvider(dialog,
            DoubleCheck.lazy(componentProvider));
        EnvironmentSelectionDialogMembersInjector.injectEnvironmentListAdapter(dialog,
            DoubleCheck.lazy(environmentListAdapter));
        EnvironmentSelectionDialogMembersInjector.injectSettingsTracker(dialog,
            generateAppSession());
        return dialog;
      }

      private OrderOnTheWayDialog injectOrderOnTheWayDialog(OrderOnTheWayDialog dialog) {
        OrderOnTheWayDialogMembersInjector.injectDeliveryStore(dialog,
            DoubleCheck.lazy(deliveryStore));
        OrderOnTheWayDialogMembersInjector.injectErrorHandler(dialog,
            DoubleCheck.lazy(errorProvider));
        return dialog;
      }

      /**
       * Plain view injection: only two lazy fields, with no base injector step.
       */
      private WelcomeView injectWelcomeView(WelcomeView view) {
        WelcomeInfoPresenter_MembersInjector.injectProvider(view,
            DoubleCheck.lazy(screenNavigationProvider));
        WelcomeInfoPresenter_MembersInjector.injectPreferences(view, DoubleCheck.lazy(appPreference));
        return view;
      }

      /**
       * Only the AbstractActivityInjector steps run, not BaseActivityInjector, so fields set by
       * that base (remote config, country, dialog and toast helpers, permission helper and
       * similar) stay unset on this activity.
       */
      private WelcomeInfoActivity injectWelcomeInfoActivity(WelcomeInfoActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, systemHelper.get());
        AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(locale));
        AbstractActivityInjector.injectComponentProvider(activity, componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(eventBus));
        // The cache is lazy here but eager in the location dialog; both draw on the same provider
        // field.
        WelcomeInfoActivity_MembersInjector.injectCache(activity, DoubleCheck.lazy(cache));
        return activity;
      }

      private WelcomeInfoFragment injectWelcomeInfoFragment(WelcomeInfoFragment fragment) {
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(fragment, systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment,
            DoubleCheck.lazy(googleAnalyticsReporter));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(eventBus));
        WelcomeInfoFragment_MembersInjector.injectPresenter(fragment,
            DoubleCheck.lazy(welcomeInfoPresenter));
        return fragment;
      }

      /**
       * Identical to the BaseLocationActivity sequence, with no subclass-specific fields added.
       */
      private ResultActivity injectResultActivity(ResultActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, systemHelper.get());
        AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(locale));
        AbstractActivityInjector.injectComponentProvider(activity, componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(eventBus));
        return activity;
      }

      /**
       * Routed through BaseFragmentInjector, so WebPageView must be assignable to whatever type
       * those injectors take.
       */
      private WebPageView injectWebPageView(WebPageView view) {
        BaseActivityMembersInjector.injectAppCompatActivity(view, appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(view, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(view, systemHelper.get());
        BaseActivityMembersInjector.injectLocale(view, DoubleCheck.lazy(locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(view,
            DoubleCheck.lazy(googleAnalyticsReporter));
        BaseActivityMembersInjector.injectCentralTracker(view, DoubleCheck.lazy(centralTracker));
        BaseActivityMembersInjector.injectEventBus(view, DoubleCheck.lazy(eventBus));
        WebPageFragment_MembersInjector.injectHeaders(view, webHeaders());
        WebPageFragment_MembersInjector.injectConfiguration(view, appConfiguration());
        WebPageFragment_MembersInjector.injectProvider(view, DoubleCheck.lazy(archNotifierProvider));
        return view;
      }
            private Provider<LocationTracker> serviceHelper;
            private Provider<FragmentPresenter> localeManager;
            private Provider<ImportantPushProvider> pushBroadcasterProvider;
            private Provider<NotificationHelper> pushHandlerProvider;
            private Provider<NotificationsPresenter> feedbackProvider;
            private Provider<GlobalMessageHelper> notificationHelperProvider;
            private Provider<ErrorProvider> dataProviderProvider;
            private Provider<ReviewHandler> opinionProvider;
            private Provider<NewsPresenter> feedbackPresenterProvider;
            private Provider<LocationListAdapter> locationSettings;
            private Provider<com.wellaria.app.settings.ConfigurationPresenter> citySettings;
            private Provider<CityListAdapter> citySelectionProvider;
            private Provider<LanguageListAdapter> currencySettingsProvider;
            private Provider<EnvironmentListAdapter> aboutSettingsProvider;
            private Provider<ScreenNavigationProvider> providerFactoryProvider;
            private Provider<Session> walletPresenterProvider;

            /**
             * Builds a new formatter on every call. No instance is cached between callers.
             */
            private OrderTimeFormatter orderTimeFormatter() {
                return new OrderTimeFormatter((NTPHelper) AppComponent2.this.ntpHelper.get(),
                        AppComponent2.this.settings(), (Context) AppComponent2.this.context.get(),
                        AppComponent2.this.locale());
            }

            /**
             * Each call creates a new ErrorProvider with its own GlobalMessageHelper. The cache is
             * passed as a Lazy, so it is not resolved until the provider first uses it.
             */
            private ErrorProvider generateDataProvider() {
                return new ErrorProvider(generateNotificationHelper(), AppComponent2.this.appConfiguration(),
                        DoubleCheck.lazy(AppComponent2.this.cache));
            }

            /**
             * The first argument is ioScheduler2 and the second is ioScheduler. Swapping them
             * changes which scheduler fills each FirebaseChatHelper role.
             */
            private FirebaseChatHelper schedulerProvider() {
                return new FirebaseChatHelper((Scheduler) AppComponent2.this.ioScheduler2.get(), (Scheduler) AppComponent2.this.ioScheduler.get());
            }

            /**
             * Not cached. Every caller, including injectMembers, gets its own helper instance.
             */
            private GlobalMessageHelper generateNotificationHelper() {
                return new GlobalMessageHelper((NotificationRouter) AppComponent2.this.notificationRouter.get(),
                        (SystemHelper) AppComponent2.this.systemHelper.get());
            }

            /**
             * Builds a new AppSession per call and resolves most dependencies eagerly through
             * get(). Only gson is passed as a Lazy, so it is resolved on first use inside the
             * session.
             */
            private LauncherDataUpdater generateAppSession() {
                return new LauncherDataUpdater((Context) AppComponent2.this.context.get(),
                        (ComponentProvider) AppComponent2.this.componentProvider.get(),
                        AppComponent2.this.appConfiguration(), (CountryApi) AppComponent2.this.countryApi.get(),
                        (LocationSettingsApi) AppComponent2.this.locationSettingsApi.get(),
                        (Cache) AppComponent2.this.cache.get(), (AppPreference) AppComponent2.this.appPreference.get(),
                        AppComponent2.this.authProvider(),
                        (SharedPreferences) AppComponent2.this.sessionPreferences.get(),
                        (LauncherApi) AppComponent2.this.launcherApi.get(), AppComponent2.this.heartBeatSender(),
                        SystemModule_ProvideThreadPoolExecutorFactory.provideThreadPoolExecutor(AppComponent2.this.systemModule),
                        ConfigModule_ProvideEntityRequestFactory.create(AppComponent2.this.configModule, AppComponent2.this.gsonProvider).get(),
                        AppComponent2.this.countryCodeProvider.get(), AppComponent2.this.cityIdProvider.get(),
                        AppComponent2.this.localeStringProvider.get(), DoubleCheck.lazy(AppComponent2.this.gson),
                        (NotificationCenter) AppComponent2.this.pushManager.get());
            }

            /**
             * A new adapter per call. It also gets a new OrderTimeFormatter through
             * orderTimeFormatter().
             */
            private NewsAdapter createNewsPresenter() {
                return new NewsAdapter((Context) AppComponent2.this.context.get(), AppComponent2.this.locale(),
                        orderTimeFormatter());
            }

            /**
             * The order of steps matters. A provider must be assigned before a later factory takes
             * it as an argument. For example, contactProvider and phoneValidator are set before
             * opinionProvider, and notificationHelperProvider is set before dataProviderProvider.
             * Otherwise those factories would capture null.
             */
            private void initialize() {
                contactProvider = ContactProvider_Factory.create(AppComponent2.this.settings);
                serviceHelper = LocationTracker_Factory.create(AppComponent2.this.context,
                        AppComponent2.this.fusedLocationProviderClientProvider, AppComponent2.this.geofencingClientProvider,
                        AppComponent2.this.cacheSharedPreferences, AppComponent2.this.appPreference, AppComponent2.this.cache,
                        AppComponent2.this.authProviderProvider, AppComponent2.this.systemHelper, AppComponent2.this.eventBus,
                        AppComponent2.this.locationApi, AppComponent2.this.centralTracker);
                // Takes the activity and its FragmentManager from the enclosing
                // ActivityComponentImpl, so these presenters are tied to that one activity.
                localeManager = FragmentPresenterFactory.create(ActivityComponentImpl.this.fragmentActivityProvider,
                        ActivityComponentImpl.this.fragmentManagerProvider);
                // The push store and its handler depend on each other, so the store is wired through a delegate.
                pushBroadcasterProvider = new DelegateFactory<>();
                pushHandlerProvider = PushSettingsFactory.create(AppComponent2.this.appConfiguration, pushBroadcasterProvider);
                // Must run after pushHandlerProvider is assigned, because the store factory takes
                // the handler provider. Moving this line above 465 would hand it a null provider.
                DelegateFactory.setDelegate(pushBroadcasterProvider, PushStoreFactory.create(AppComponent2.this.pushPreferences,
                        AppComponent2.this.gson, pushHandlerProvider));
                feedbackProvider = SecondaryNewsFactory.create(AppComponent2.this.newsStoreProvider,
                        AppComponent2.this.cachedNewsStoreProvider);
                notificationHelperProvider = NotificationHelperFactory.create(AppComponent2.this.notificationRouter,
                        AppComponent2.this.systemHelper);
                dataProviderProvider = ErrorProviderFactory.create(notificationHelperProvider,
                        AppComponent2.this.appConfiguration, AppComponent2.this.cache);
                // The factory is created but its result is not kept.
                TranslationPresenterFactory.create(AppComponent2.this.country, AppComponent2.this.city,
                        AppComponent2.this.appPreference, AppComponent2.this.translation, AppComponent2.this.configurationPresenterProvider);
                phoneValidator = PhoneValidator_Factory.create(AppComponent2.this.cache);
                sendFeedbackDataProvider = SendFeedbackDataProvider_Factory.create(AppComponent2.this.sharedPreferences);
                opinionProvider = SendFeedbackPresenterFactory.create(AppComponent2.this.appPreference,
                        UserProfileProvider_Factory.create(), contactProvider, AppComponent2.this.contactStoreProvider,
                        phoneValidator, sendFeedbackDataProvider);
                feedbackPresenterProvider = NewsPresenterFactory.create(AppComponent2.this.cachedNewsStoreProvider,
                        AppComponent2.this.archNotifierProvider);
                locationSettings = AppSettingsFactory.create(AppComponent2.this.context, AppComponent2.this.languageCode,
                        AppComponent2.this.appPreference);
                citySettings = ConfigurationPresenterFactory.create(AppComponent2.this.configuration,
                        AppComponent2.this.appPreference);
                citySelectionProvider = ContextPreferenceFactory.create(AppComponent2.this.context,
                        AppComponent2.this.deviceId, AppComponent2.this.appPreference);
                currencySettingsProvider = CountryPresenterFactory.create(AppComponent2.this.context,
                        AppComponent2.this.baseUrl, AppComponent2.this.appPreference, AppComponent2.this.country);
                aboutSettingsProvider = ConfigurationManagerFactory.create(AppComponent2.this.context,
                        AppComponent2.this.configurationManager);
                // This factory takes the activity-level FragmentActivity provider, so its results
                // belong to one activity component. They should not be shared across activities.
                providerFactoryProvider = RoutesProviderFactory.create(ActivityComponentImpl.this.fragmentActivityProvider,
                        AppComponent2.this.appConfiguration, AppComponent2.this.systemHelper,
                        AppComponent2.this.archNotifierProvider);
                // Depends on providerFactoryProvider, so it must stay below the assignment at 494.
                walletPresenterProvider = SessionFactory.create(providerFactoryProvider, AppComponent2.this.walletStore,
                        AppComponent2.this.userProfileStoreProvider, UserProfileProvider_Factory.create());
                // The view injectors read the same providers under their own names.
                locationTracker = serviceHelper;
                importantPushProvider = pushBroadcasterProvider;
                notificationHelper = pushHandlerProvider;
                notificationsPresenter = feedbackProvider;
                screenNavigationProvider = providerFactoryProvider;
                reviewHandler = opinionProvider;
                newsPresenter = feedbackPresenterProvider;
                locationListAdapter = locationSettings;
                configurationPresenter = citySettings;
                languageListAdapter = currencySettingsProvider;
                environmentListAdapter = aboutSettingsProvider;
                errorProvider = dataProviderProvider;
                cityListAdapter = citySelectionProvider;
                welcomeInfoPresenter = new Provider<SessionPresenter>() {
                    @Override
                    public SessionPresenter get() {
                        return new SessionPresenter();
                    }
                };
            }

            private ViewComponentImpl() {
                // All provider fields are filled here, in the constructor, so every inject method
                // below can rely on them being non-null.
                initialize();
            }

            /**
             * Fills only the fields declared for AbstractActivity. The typed inject overloads
             * below all route here, so subclass-specific fields are not set by this component.
             */
            private AbstractActivity injectMembers(AbstractActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, (SystemHelper) AppComponent2.this.systemHelper.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity,
                        (ComponentProvider) AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectEventBusHelper(activity, generateNotificationHelper());
                // DoubleCheck.lazy wraps the provider so its value is created on first get() and
                // then reused by that Lazy. Each injection gets its own Lazy wrapper.
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                return activity;
            }

            @Override
            public void inject(AbstractActivity activity) {
                injectMembers(activity);
            }

            @Override
            public void inject(BaseLocationActivity activity) {
                injectBaseLocationActivity(activity);
            }

            @Override
            public void inject(AbstractWalletTopUpActivity activity) {
                injectAbstractWalletTopUpActivity(activity);
            }

            @Override
            public void inject(WebPageFragment fragment) {
                injectWebPageFragment(fragment);
            }

            @Override
            public void inject(NotificationsActivity activity) {
                injectNotificationsActivity(activity);
            }

            @Override
            public void inject(OpinionFragment fragment) {
                injectOpinionFragment(fragment);
            }}

    /**
     * Builds a new ViewComponentImpl on every call. Lazies created by one view component are not
     * shared with another view component from the same activity.
     */
    private final class ViewComponentFactory implements ViewComponent.Factory {
      @Override
      public ViewComponent create() {
        return new ViewComponentImpl();
      }
    }

    private final class ViewComponentBuilder implements ViewComponent.Builder {
      @Override
      public ViewComponent build() {
        return new ViewComponentImpl();
      }
    }

    private final class ScreenComponentBuilder implements ScreenComponent.Builder {
      @Override
      public ScreenComponent build() {
        return new ScreenComponentImpl();
      }
    }

    private final class FragmentComponentImpl implements FragmentComponent {}

    private final class FragmentComponentBuilder implements FragmentComponent.Builder {
      @Override
      public FragmentComponent build() {
        return new FragmentComponentImpl();
      }
    }


    /**
     * Field-injection entry points for the screens, dialogs and views under one activity. Each
     * public inject override only forwards to a private helper that sets that type's members. The
     * helper's return value is dropped there.
     */
    /**
     * Injects the screens, dialogs and views of one activity. Members marked with DoubleCheck.lazy
     * are built on first get() and then cached inside that Lazy. Members fetched with .get() are
     * resolved at injection time.
     */

    /**
     * Launcher-screen scope. Its suppliers are created once per LauncherComponentImpl, so two
     * launcher components never share a launcherPresenter or errorProvider supplier.
     */
    private final class LauncherComponentImpl implements LauncherComponent {
      private Provider<LauncherDataUpdater> launcherInteractor;

      private Provider<Updater> updater;

      private Provider<LauncherPresenter> launcherPresenter;

      private Provider<GlobalMessageHelper> notificationHelper;

      private Provider<ErrorProvider> errorProvider;

      private Provider<MarketingProvider> marketingProvider;

      // Builds the launcher screen's providers on top of the app-wide ones.
      private void initialize() {
        // Arguments are positional and must follow the factory's parameter order exactly. Two
        // SharedPreferences and several String suppliers sit in this list (bootPreferences,
        // countryCode, baseUrl, deviceId, appName), so swapping any two of them still compiles but
        // wires the wrong value.
        this.launcherInteractor = ComponentFactory.create(
            AppComponent2.this.contextProvider,
            AppComponent2.this.componentProviderProvider,
            AppComponent2.this.appConfigurationProvider,
            AppComponent2.this.countryApiProvider,
            AppComponent2.this.locationSettingsApiProvider,
            AppComponent2.this.cacheProvider,
            AppComponent2.this.appPreferenceProvider,
            AppComponent2.this.authProviderProvider,
            AppComponent2.this.cityPreferencesProvider,
            AppComponent2.this.launcherApiProvider,
            AppComponent2.this.heartbeatManagerProvider,
            AppComponent2.this.threadPoolExecutorProvider,
            ConfigModule_ProvideEntityRequestFactory.create(AppComponent2.this.configModule, AppComponent2.this.gsonProvider),
            AppComponent2.this.countryCodeProvider,
            AppComponent2.this.cityIdProvider,
            AppComponent2.this.localeStringProvider,
            AppComponent2.this.gsonProvider,
            AppComponent2.this.notificationCenterProvider);

        // Must be assigned before launcherPresenter below, which takes this.updater as an
        // argument. Moving it later would hand the presenter factory a null supplier.
        this.updater = Updater_Factory.create(
            AppComponent2.this.appConfigurationProvider,
            AppComponent2.this.settingsProvider,
            AppComponent2.this.appPreferenceProvider);

        // Depends on this.launcherInteractor and this.updater, so it has to stay after both
        // assignments above. ioScheduler is passed before ioScheduler2, and both have type v, so
        // swapping them compiles silently while swapping their roles.
        this.launcherPresenter = com.wellaria.app.di2.SessionFactory.create(
            AppComponent2.this.contextProvider,
            AppComponent2.this.appConfigurationProvider,
            this.launcherInteractor,
            AppComponent2.this.activeOrderStoreProvider,
            AppComponent2.this.cacheProvider,
            AppComponent2.this.appPreferenceProvider,
            AppComponent2.this.iAuthProviderProvider,
            AppComponent2.this.conversionReporterProvider,
            this.updater,
            AppComponent2.this.centralTrackerProvider,
            AppComponent2.this.configurationManagerProvider,
            AppComponent2.this.authProviderProvider,
            AppComponent2.this.driverProfileRepositoryProvider,
            (Provider) AppComponent2.this.referralRepositoryProvider,
            AppComponent2.this.androidSchedulerProvider,
            AppComponent2.this.ioSchedulerProvider,
            AppComponent2.this.componentProviderProvider);

        // Must come before errorProvider, which reads this.notificationHelper. The launcher scope
        // builds its own helper supplier rather than reusing one from UiComponentImpl.
        this.notificationHelper = NotificationHelperFactory.create(AppComponent2.this.notificationRouterProvider, AppComponent2.this.systemHelperProvider);

        // Relies on notificationHelper having been assigned on the previous step.
        this.errorProvider = ErrorProviderFactory.create(this.notificationHelper, AppComponent2.this.appConfigurationProvider, AppComponent2.this.cacheProvider);

        // Reads the enclosing ActivityComponentImpl's fragmentActivity. That field must already be
        // set when this launcher component is constructed, or the marketing provider is built over
        // a null supplier.
        this.marketingProvider = MarketingProvider_Factory.create(ActivityComponentImpl.this.fragmentActivityProvider, AppComponent2.this.analyticsProviderProvider, AppComponent2.this.appPreferenceProvider);
      }

      /**
       * Runs initialize() eagerly, so every launcher supplier exists before inject can be called.
       */
      private LauncherComponentImpl() {
        initialize();
      }

      @Override
      public void inject(AbstractLauncherActivity abstractLauncherActivity) {
        injectAbstractLauncherActivity(abstractLauncherActivity);
      }

      /**
       * Base-class members from AbstractActivityInjector are set first, then the launcher-specific
       * ones. systemHelper, componentProvider and the notification helper are resolved now with
       * get() or a fresh instance. The remaining members are passed through DoubleCheck.lazy together
       * with their supplier, not as resolved values. The same instance is returned so a caller can
       * chain on it.
       */
      private AbstractLauncherActivity injectAbstractLauncherActivity(
          AbstractLauncherActivity instance) {
        AbstractActivityInjector.injectSystemHelper(instance, AppComponent2.this.systemHelperProvider.get());
        AbstractActivityInjector.injectLocale(instance, DoubleCheck.lazy(AppComponent2.this.localeProvider));
        AbstractActivityInjector.injectComponentProvider(instance, AppComponent2.this.componentProviderProvider.get());
        // Takes a new helper from getNotificationHelper() rather than this.notificationHelper, so
        // the activity and errorProvider do not hold the same helper object.
        AbstractActivityInjector.injectGlobalMessageHelper(instance, this.notificationHelper.get());
        AbstractActivityInjector.injectCentralTracker(instance, DoubleCheck.lazy(AppComponent2.this.centralTrackerProvider));
        AbstractActivityInjector.injectEventBus(instance, DoubleCheck.lazy(AppComponent2.this.eventBusProvider));
        // Uses the outer getters instead of the suppliers, so the configuration and country are
        // resolved at injection time.
        AbstractLauncherActivity_MembersInjector.setAppConfiguration(instance, AppComponent2.this.getAppConfiguration());
        AbstractLauncherActivity_MembersInjector.setCountry(instance, AppComponent2.this.getCountry());
        AbstractLauncherActivity_MembersInjector.setAppPreferenceLazy(instance, DoubleCheck.lazy(AppComponent2.this.appPreferenceProvider));
        AbstractLauncherActivity_MembersInjector.setPresenterLazy(instance, DoubleCheck.lazy(this.launcherPresenter));
        AbstractLauncherActivity_MembersInjector.setAppRouterProvider(instance, DoubleCheck.lazy(this.errorProvider));
        AbstractLauncherActivity_MembersInjector.setAnalyticsProviderLazy(instance, DoubleCheck.lazy(AppComponent2.this.analyticsProviderProvider));
        AbstractLauncherActivity_MembersInjector.setNetworkStateProviderLazy(instance, DoubleCheck.lazy(this.marketingProvider));
        AbstractLauncherActivity_MembersInjector.setServiceProviderLazy(instance, DoubleCheck.lazy(AppComponent2.this.activeOrderStoreProvider));
        return instance;
      }
    }

    /**
     * Each build() returns a new LauncherComponentImpl, and with it a fresh set of launcher
     * suppliers.
     */
    private final class LauncherComponentBuilder implements LauncherComponent.LauncherComponentBuilder {
      @Override
      public LauncherComponent build() {
        return new LauncherComponentImpl();
      }
    }

    /**
     * General UI scope. The create* methods construct a new object on every call with new, so
     * nothing they return is shared between callers.
     */
    private final class UiComponentImpl implements UiComponent {

      private Provider<OrderDetailPresenter> orderDetailPresenter;

      private Provider<DeliveryDetailPresenter> deliveryDetailPresenter;

      private Provider<SettingsPresenter> settingsPresenter;

      private Provider<ContactProvider> contactProvider;
            private Provider<LocationTracker> serviceHelperProvider;
            private Provider<FragmentPresenter> presenterProvider;
            private Provider<ImportantPushProvider> pushBroadcasterProvider;
            private Provider<GetFirebaseToken> eventLoggerProvider;
            private Provider<GlobalMessageHelper> notificationHelperProvider;

      private Provider<NotificationHelper> pushHandler;

      private Provider<FirebaseChatHelper> schedulerProvider;

      private Provider<HistoryApi> historyApi;

      private Provider<NotificationHelper> notificationHelper;

      private Provider<ErrorProvider> errorProvider;

      private Provider<PickupSortingTutorialProvider> pickupSortingTutorialProvider;
            private Provider<RequestListPresenter> requestListPresenterProvider;
            private Provider<OrderTimeFormatter> orderTimeFormatterProvider;
            private Provider<RoutesProvider> routesProvider;

            /**
             * Sets only the navigator. The dialog receives no other members from this component.
             */
            private SelectPhotoDialog injectSelectPhotoDialog(SelectPhotoDialog dialog) {
                LauncherFragment_MembersInjector.setNavigator(dialog, getSelectPhotoViewModelFactory());
                return dialog;
            }

            /**
             * The shared factory comes from the app-level provider, so every LauncherViewModel
             * injected here uses the same factory source.
             */
            private LauncherViewModel injectLauncherViewModel(LauncherViewModel viewModel) {
                LauncherViewModel_MembersInjector.setViewModelFactory(viewModel,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
                return viewModel;
            }

            /**
             * The base members are injected first and the screen-specific ones last. The helpers,
             * locale, trackers and event bus are passed as Lazy, so they are resolved on first
             * use, not during injection.
             */
            private HistoryStatusView injectHistoryScreen(HistoryStatusView view) {
                BaseActivityMembersInjector.injectAppCompatActivity(view,
                        (AppCompatActivity) ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(view, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(view, (SystemHelper) AppComponent2.this.systemHelper.get());
                // A new Lazy is made for every injected view. Repeated get() on one view returns
                // the same locale, but two views each resolve their own.
                BaseActivityMembersInjector.injectLocale(view, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(view,
                        DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(view, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(view, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // errorProvider() is evaluated per injection, so each history screen holds its own
                // instance.
                PresenterMembersInjector.injectProvider(view, errorProvider());
                PresenterMembersInjector.injectViewModelFactory(view,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
                return view;
            }

            /**
             * The event bus is resolved eagerly here, while the event logger is wrapped as Lazy
             * and created only when the activity first asks for it.
             */
            private UserDriverChatActivity injectChatActivity(UserDriverChatActivity activity) {
                UserDriverChatActivityInjector.injectEventBus(activity,
                        (EventBus) AppComponent2.this.eventBus.get());
                UserDriverChatActivityInjector.injectChatConfig(activity, createSchedulerProvider());
                UserDriverChatActivityInjector.injectProvider(activity, DoubleCheck.lazy(eventLoggerProvider));
                // A remote history store is created for this activity at injection time.
                UserDriverChatActivityInjector.injectRemoteHistoryStore(activity, AppComponent2.this.createRemoteHistoryStore());
                UserDriverChatActivityInjector.injectAppPreference(activity,
                        (AppPreference) AppComponent2.this.appPreference.get());
                return activity;
            }

            private OrderHelpBottomSheetDialog injectDialogFragment(OrderHelpBottomSheetDialog dialog) {
                LauncherFactoryInjector.setViewModelFactory(dialog,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
                return dialog;
            }

            /**
             * Mirrors the base-member block of the other views. Only the last call differs, which
             * sets this screen's view-model factory.
             */
            private CampaignView injectCampaignScreen(CampaignView view) {
                BaseActivityMembersInjector.injectAppCompatActivity(view,
                        (AppCompatActivity) ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(view, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(view, (SystemHelper) AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(view, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(view,
                        DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(view, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(view, DoubleCheck.lazy(AppComponent2.this.eventBus));
                CampaignViewInjector.injectViewModelFactory(view,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
                return view;
            }

            /**
             * Uses the same base-member sequence as the views above, followed by the settings
             * view-model factory.
             */
            private OrderNotificationFragment injectOrderNotificationFragment(OrderNotificationFragment fragment) {
                BaseActivityMembersInjector.injectAppCompatActivity(fragment,
                        (AppCompatActivity) ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(fragment, (SystemHelper) AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment,
                        DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                ViewModelFactoryMembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
                return fragment;
            }

            /**
             * Members of the AbstractActivity level are injected before those of the BaseActivity
             * level. This matches the order of the class hierarchy, so later setters can rely on
             * earlier fields being set.
             */
            private ContentCardsActivity injectContentCardsActivity(ContentCardsActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, (SystemHelper) AppComponent2.this.systemHelper.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity,
                        (ComponentProvider) AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectEventBusHelper(activity, globalMessageHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
                BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
                BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
                // Resolved from app-level providers at injection time, not lazily.
                BaseActivityInjector.injectBeepManager(activity, (BeepManager) AppComponent2.this.beepManager.get());
                BaseActivityInjector.injectNetworkHelper(activity,
                        (EventBusPresenter) AppComponent2.this.eventBusPresenterProvider.get());
                // These four are passed as Lazy over the UI component's own providers, so they are
                // created only when the activity first uses them.
                BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
                BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(serviceHelperProvider));
                BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(presenterProvider));
                BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(pushBroadcasterProvider));
                return activity;
            }

            /**
             * The remote config and the view-model factory are both resolved eagerly when the
             * controller is injected.
             */
            private WebPageController injectWebPageController(WebPageController controller) {
                WebPageController_MembersInjector.injectProvider(controller,
                        (RemoteConfig) AppComponent2.this.archNotifierProvider.get());
                WebPageController_MembersInjector.injectViewModelFactory(controller,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
                return controller;
            }

            private CampaignDetailView injectCampaignFragment(CampaignDetailView view) {
                BaseActivityMembersInjector.injectAppCompatActivity(view,
                        (AppCompatActivity) ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(view, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(view, (SystemHelper) AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(view, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(view,
                        DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(view, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(view, DoubleCheck.lazy(AppComponent2.this.eventBus));
                FragmentViewModelInjector.injectViewModelFactory(view,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
                return view;
            }

            /**
             * Uses the AbstractActivity level of ContentCardsActivity's injection (the screen is an
             * AbstractUserActivity), then adds this screen's view-model factory and NTP helper last.
             */
            private DriverIncentiveDescriptionActivity injectIncentiveActivity(DriverIncentiveDescriptionActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, (SystemHelper) AppComponent2.this.systemHelper.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity,
                        (ComponentProvider) AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectEventBusHelper(activity, globalMessageHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                DriverIncentiveActivityInjector.injectViewModelFactory(activity,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
                // The NTP helper is taken eagerly from the app-level provider, so it exists before
                // the activity's first use.
                DriverIncentiveActivityInjector.injectNtpHelper(activity, (NTPHelper) AppComponent2.this.ntpHelper.get());
                return activity;
            }

            /**
             * Uses the same base sequence as HistoryStatusView, but routes the error provider and
             * factory through ViewModelMembersInjector instead.
             */
            private HistorySummaryView injectHistoryDetailScreen(HistorySummaryView view) {
                BaseActivityMembersInjector.injectAppCompatActivity(view,
                        (AppCompatActivity) ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(view, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(view, (SystemHelper) AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(view, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(view,
                        DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(view, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(view, DoubleCheck.lazy(AppComponent2.this.eventBus));
                ViewModelMembersInjector.injectProvider(view, errorProvider());
                ViewModelMembersInjector.injectViewModelFactory(view,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
                return view;
            }

      private Provider<PickupDisplacementTutorialProvider> pickupDisplacementTutorialProvider;

      private Provider<RequestListPresenter> requestListPresenter;

      private Provider<OrderTimeFormatter> orderTimeFormatter;

      private Provider<OrderTimeStatusBinder> historyDateFormatter;

      private Provider<com.wellaria.app.history.OrderTimeFormatter> historyTimeHelper;

      private Provider<RoutesProvider> routeProvider;

      private Provider<RequestListAdapter> requestListAdapter;

      private Provider<PODStore> podStore;

      private Provider<HistoryOrderEditByUserTutorialProvider> historyOrderEditByUserTutorialProvider;

            private Provider<OrderTimeStatusBinder> historyStoreProvider;

      /**
       * The country is resolved immediately through getCountry(). The reset-password store is
       * handed over wrapped by DoubleCheck.lazy with its supplier.
       */
      private PinVerificationPresenter createResetPasswordPresenter() {
        return new PinVerificationPresenter(AppComponent2.this.getCountry(), DoubleCheck.lazy(AppComponent2.this.resetPasswordStore));
      }

      private ResetPasswordPresenter createForgotPasswordPresenter() {
        return new ResetPasswordPresenter(AppComponent2.this.bootPreferences.get(),
            DoubleCheck.lazy(AppComponent2.this.resetPasswordStore), AppComponent2.this.application.get(),
            DoubleCheck.lazy(AppComponent2.this.iAuthProviderProvider));
      }

      private PasswordRequestPresenter createChangePasswordPresenter() {
        return new PasswordRequestPresenter(DoubleCheck.lazy(AppComponent2.this.resetPasswordStore));
      }

      private ReferralProgress createReferralTimeHelper() {
        return new ReferralProgress(AppComponent2.this.ntpHelper.get(), AppComponent2.this.calendarProvider.get());
      }

      private com.wellaria.app.viewmodel.SelectPhotoViewModelFactory getSelectPhotoViewModelFactory() {
        return new com.wellaria.app.viewmodel.SelectPhotoViewModelFactory();
      }

      private ContactProvider createContactProvider() {
        return new ContactProvider(AppComponent2.this.settings());
      }

      /**
       * Each call builds a new formatter. createHistoryTimeHelper, createHistoryDateFormatter and
       * createWalletTransactionAdapter each call this, so every one of them holds its own
       * OrderTimeFormatter.
       */
      private OrderTimeFormatter createOrderTimeFormatter() {
        return new OrderTimeFormatter(AppComponent2.this.ntpHelper.get(), AppComponent2.this.settings(),
            AppComponent2.this.context.get(), AppComponent2.this.locale());
      }

      /**
       * Reads the historyDateFormatter field of this component, not createHistoryDateFormatter().
       * That field must be assigned before this method runs.
       */
      private com.wellaria.app.history.OrderTimeFormatter createHistoryTimeHelper() {
        return new com.wellaria.app.history.OrderTimeFormatter(AppComponent2.this.context.get(), DoubleCheck.lazy(AppComponent2.this.ntpHelper),
            AppComponent2.this.calendarProvider.get(), DoubleCheck.lazy(AppComponent2.this.settings),
            DoubleCheck.lazy(historyDateFormatter), createOrderTimeFormatter());
      }

      /**
       * Builds a new NotificationHelper through createNotificationHelper() rather than reading
       * this component's notificationHelper field.
       */
      private ErrorProvider createErrorProvider() {
        return new ErrorProvider(createNotificationHelper(), AppComponent2.this.getAppConfiguration(),
            DoubleCheck.lazy(AppComponent2.this.cache));
      }

      /**
       * ioScheduler2 goes first and ioScheduler second. Both have type v, so reversing them
       * compiles but swaps the two schedulers inside SchedulerProvider.
       */
      private FirebaseChatHelper createSchedulerProvider() {
        return new FirebaseChatHelper(AppComponent2.this.ioScheduler2.get(), AppComponent2.this.ioScheduler.get());
      }

      private GlobalMessageHelper createNotificationHelper() {
        return new GlobalMessageHelper(AppComponent2.this.notificationRouter.get(), AppComponent2.this.systemHelper.get());
      }

      /**
       * Depends on the podStore, routeProvider, historyDateFormatter and historyTimeHelper fields
       * of this component, which must already be assigned. The realm value and cacheMap are
       * resolved on each call.
       */
      private HistoryListAdapter createHistoryListAdapter() {
        return new HistoryListAdapter(AppComponent2.this.context.get(), AppComponent2.this.layoutInflater(),
            AppComponent2.this.realmProvider.get(), DoubleCheck.lazy(podStore), AppComponent2.this.cacheMapProvider.get(),
            DoubleCheck.lazy(routeProvider), DoubleCheck.lazy(AppComponent2.this.currencyFormatter),
            DoubleCheck.lazy(historyDateFormatter), DoubleCheck.lazy(AppComponent2.this.settings),
            DoubleCheck.lazy(historyTimeHelper));
      }

      /**
       * Both the beep manager and the event bus are resolved immediately with get().
       */
      private OrderPaymentPresenter createHistoryAlertPresenter() {
        return new OrderPaymentPresenter(AppComponent2.this.beepManager.get(), AppComponent2.this.eventBus.get());
      }

      private PickupDisplacementTutorialProvider createPickupDisplacementTutorialProvider() {
        return new PickupDisplacementTutorialProvider(AppComponent2.this.tutorialPreferencesProvider.get());
      }

      /**
       * The ntpHelper and settings suppliers are passed wrapped by DoubleCheck.lazy. The order time
       * formatter passed in is a new one from createOrderTimeFormatter().
       */
      private OrderTimeStatusBinder createHistoryDateFormatter() {
        return new OrderTimeStatusBinder(AppComponent2.this.context.get(), AppComponent2.this.locale(),
            DoubleCheck.lazy(AppComponent2.this.ntpHelper), DoubleCheck.lazy(AppComponent2.this.settings),
            createOrderTimeFormatter());
      }

      /**
       * The currency formatter is resolved now, while the order time formatter is freshly created
       * for this adapter.
       */
      private WalletTransactionAdapter createWalletTransactionAdapter() {
        return new WalletTransactionAdapter(AppComponent2.this.context.get(), AppComponent2.this.locale(),
            AppComponent2.this.currencyFormatter.get(), createOrderTimeFormatter());
      }
      /**
       * Field names here do not always match their declared types. Wiring is by type, so renaming
       * a field changes nothing, but changing a type changes which presenter or store each screen
       * receives.
       */
      private Provider<PickupFailurePresenter> historyOrderStore;

      private Provider<DeliveryFailurePresenter> historyDetailStore;

      private Provider<OrderDetailPresenter> historyLoader;
      private Provider<com.wellaria.app.history.presenter.OrderDetailPresenter> stopDetailPresenter;
      private Provider<PurchaseInfoPresenter> purchaseDetailPresenter;
      private Provider<DeliveryPricePresenter> deliveryConfirmationPresenter;
      private Provider<LoginPresenter> loginPresenter;

      /**
       * The argument must already exist. These methods fill in its members and never create the
       * object.
       */
      @Override
      public void inject(DeliveryFailureFragment deliveryFailureFragment) {
        injectDeliveryFailureFragment(deliveryFailureFragment);
      }

      @Override
      public void inject(PickupFailureFragment pickupFailureFragment) {
        injectPickupFailureFragment(pickupFailureFragment);
      }

      @Override
      public void inject(OrderDetailFragment orderDetailFragment) {
        injectOrderDetailFragment(orderDetailFragment);
      }

      @Override
      public void inject(final OrderRatingView orderDetailPresenter) {
        injectOrderRatingView(orderDetailPresenter);
      }

      @Override
      public void inject(com.wellaria.app.history.order.view.reject.OrderDetailItem view) {
        injectOrderDetailItem(view);
      }

      /**
       * Providers that live as long as this activity's subgraph. They are shared by every screen
       * injected through this instance.
       */
      private Provider<PickupPresenter> requestTracker;
      private Provider<OrderTimeStatusBinder> historyStore;

      /**
       * Fills a StopDetailFragment in two layers. The fields it shares with every fragment
       * (activity, message helper, system helper, tracking, event bus) are set first, then the
       * stop-specific ones. The same instance is returned so callers can chain the call.
       */
      private StopDetailFragment injectStopDetailFragment(StopDetailFragment fragment) {
        // The activity is taken with get() right away. The fragment must be injected while its
        // AppCompatActivity binding exists, because a call made later is not deferred.
        BaseActivityMembersInjector
            .injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
        // globalMessageHelper() is called again for each injection, so every screen gets whatever
        // instance that method hands back at this moment rather than one shared through a Lazy.
        // The same call feeds the global message helper slot in all the activity and fragment
        // injectors below.
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector
            .injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first
        // use, and then caches the result for this fragment. Two fragments each hold their own
        // Lazy, so whether they see the same object depends only on the provider's own scoping.
        BaseActivityMembersInjector
            .injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
        BaseActivityMembersInjector
            .injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector
            .injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // The toast helper is resolved eagerly here, while the remaining stop fields are lazy.
        // Building the fragment therefore constructs a ToastHelper but none of the stores or
        // presenters until they are first used.
        DeliveryFragmentMembersInjector.injectToastHelper(fragment, AppComponent2.this.toastHelper.get());
        // historyStore, contactProvider, routeProvider, stopDetailPresenter and errorProvider are
        // providers of this inner injector, so they are resolved within the current activity's
        // graph. The fields read through AppComponent2.this come from the app-wide graph instead.
        DeliveryFragmentMembersInjector.injectHistoryHelper(fragment, DoubleCheck.lazy(historyStore));
        DeliveryFragmentMembersInjector.injectContactProvider(fragment, DoubleCheck.lazy(contactProvider));
        DeliveryFragmentMembersInjector.injectRouteProvider(fragment, DoubleCheck.lazy(routeProvider));
        DeliveryFragmentMembersInjector.injectDataProvider(
            fragment, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
        DeliveryFragmentMembersInjector.injectPresenter(fragment, DoubleCheck.lazy(deliveryDetailPresenter));
        DeliveryFragmentMembersInjector.injectProvider(fragment, DoubleCheck.lazy(errorProvider));
        DeliveryFragmentMembersInjector
            .injectQualifiedProvider(fragment, DoubleCheck.lazy(AppComponent2.this.beepManager));
        // Only StopDetailFragment gets the StopDetail. Its other stop fields are set by
        // StopFragmentInjector, so they match any other fragment filled by that injector.
        StopDetailFragmentInjector
            .injectStopDetail(fragment, DoubleCheck.lazy(AppComponent2.this.stopDetail));
        return fragment;
      }

      /**
       * Same shared fragment layer as the stop detail fragment, followed by the purchase detail
       * fields.
       */
      private PurchaseDetailFragment injectPurchaseDetailFragment(PurchaseDetailFragment fragment) {
        BaseActivityMembersInjector
            .injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector
            .injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector
            .injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
        BaseActivityMembersInjector
            .injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector
            .injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // Settings are produced by provideSettings() at injection time instead of through a Lazy.
        // Each injected fragment gets the value that call returns at that moment.
        PurchaseDetailFragmentInjector.injectSettings(fragment, AppComponent2.this.settings());
        PurchaseDetailFragmentInjector
            .injectProvider(fragment, DoubleCheck.lazy(errorProvider));
        PurchaseDetailFragmentInjector
            .injectHistoryProvider(fragment, DoubleCheck.lazy(purchaseDetailPresenter));
        PurchaseDetailFragmentInjector.injectCurrencyFormatter(
            fragment, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
        return fragment;
      }

      /**
       * The dialog gets only its error provider and presenter, both lazy. Nothing from the shared
       * fragment layer is set here, so code in the dialog must not rely on those fields.
       */
      private DeliveryConfirmationDialog injectDeliveryConfirmationDialog(
          DeliveryConfirmationDialog dialog) {
        DeliveryConfirmationDialogInjector
            .injectProvider(dialog, DoubleCheck.lazy(errorProvider));
        DeliveryConfirmationDialogInjector
            .injectHistory(dialog, DoubleCheck.lazy(deliveryConfirmationPresenter));
        return dialog;
      }

      /**
       * The cache map is read eagerly while the inflater is deferred. OrderRouteFragment is filled
       * in exactly the same way, so the two fragments share whatever map the provider returns.
       */
      private OrderStopsFragment injectOrderStopsFragment(OrderStopsFragment fragment) {
        CachedFragmentInjector.injectCaches(fragment, AppComponent2.this.cacheMapProvider.get());
        CachedFragmentInjector
            .injectLayoutInflater(fragment, DoubleCheck.lazy(AppComponent2.this.layoutInflater));
        return fragment;
      }

      private OrderRouteFragment injectOrderRouteFragment(OrderRouteFragment fragment) {
        CachedFragmentInjector.injectCaches(fragment, AppComponent2.this.cacheMapProvider.get());
        CachedFragmentInjector
            .injectLayoutInflater(fragment, DoubleCheck.lazy(AppComponent2.this.layoutInflater));
        return fragment;
      }

      private RouteConfirmDialog injectRouteConfirmDialog(RouteConfirmDialog dialog) {
        // The dialog's presenter slot is filled from cacheLayer() at injection time, not through a
        // Lazy. Any cost of building it is paid as soon as the dialog is injected.
        RouteConfirmDialogMembersInjector.injectPresenter(dialog, createHistoryAlertPresenter());
        return dialog;
      }

      /**
       * Activity injection runs in three layers: AbstractActivityInjector fields, then
       * BaseActivityInjector fields, then the screen's own fields. The order matters only if one
       * of these static setters reads a field set by an earlier one.
       */
      private PickupFailureActivity injectPickupFailureActivity(PickupFailureActivity activity) {
        // systemHelper and componentProvider are taken with get() at once. Locale, the central
        // tracker and the event bus are deferred until the activity first asks for them.
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector
            .injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector
            .injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // authProvider(), appConfiguration() and orderViewHelper() are method calls on the outer
        // component, made again for each activity injected.
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
        // The beep manager and the city repository are resolved eagerly, even though fragments
        // take the beep manager lazily. Injecting an activity therefore constructs both of them
        // right away.
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector
            .injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
        // The contact provider, service binder and both broadcasters come from the activity-level
        // providers and stay lazy. No binding or broadcasting work starts until the activity first
        // uses them.
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(pushBroadcaster));
        // The configuration presenter is built by createConfigHolder() at injection time. Only
        // activities filled through ConfigurationActivityInjector receive it.
        ContentActivityInjector.injectImageLoader(activity, AppComponent2.this.configurationPresenterProvider.get());
        return activity;
      }

      /**
       * Same three layers as the pickup failure activity. Each activity gets its own Lazy wrappers
       * and its own results from the create and provide calls.
       */
      private StopDetailActivity injectStopDetailActivity(StopDetailActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector
            .injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector
            .injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector
            .injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(pushBroadcaster));
        ContentActivityInjector.injectImageLoader(activity, AppComponent2.this.configurationPresenterProvider.get());
        return activity;
      }

      /**
       * Shared fragment layer first, then the login fields. The country and the configuration
       * manager stay lazy, so they are not resolved before the fragment reads them.
       */
      private LoginView injectLoginView(LoginView fragment) {
        BaseActivityMembersInjector
            .injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector
            .injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector
            .injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
        BaseActivityMembersInjector
            .injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector
            .injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        LoginFragmentInjector.injectPresenter(fragment, DoubleCheck.lazy(loginPresenter));
        LoginFragmentInjector
            .injectCountry(fragment, DoubleCheck.lazy(AppComponent2.this.country));
        LoginFragmentInjector.injectErrorProvider(fragment, DoubleCheck.lazy(errorProvider));
        // appConfiguration() is called directly, so the value comes from the outer component when
        // the fragment is injected, not when it is first used.
        LoginFragmentInjector.injectAppConfiguration(fragment, AppComponent2.this.appConfiguration());
        LoginFragmentInjector.injectConfigurationManager(
            fragment, DoubleCheck.lazy(AppComponent2.this.configurationManager));
        return fragment;
      }

      /**
       * The signup activity receives only the abstract activity layer and its own fields. No auth,
       * beep or broadcaster fields are set here, so code in this screen must not depend on them.
       */
      private DriverSignUpActivity injectDriverSignUpActivity(DriverSignUpActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector
            .injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector
            .injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // This injects defaultGson, not the gson provider used elsewhere. The two are separate
        // bindings and may be configured differently.
        DriverSignUpActivityMembersInjector
            .injectGson(activity, AppComponent2.this.defaultGsonProvider.get());
        DriverSignUpActivityMembersInjector
            .injectAppProvider(activity, DoubleCheck.lazy(signUpPresenter));
        // The cache goes through a Lazy over the single cache binding, not through the cache map
        // used by the order fragments.
        DriverSignUpActivityMembersInjector
            .injectCacheProvider(activity, DoubleCheck.lazy(AppComponent2.this.cache));
        return activity;
      }

      /**
       * The abstract activity layer (the screen is an AbstractUserActivity), then the verification
       * screen's view model factory.
       */
      private DriverVerificationActivity injectDriverVerificationActivity(
          DriverVerificationActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector
            .injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector
            .injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // The view model factory comes from getSelectPhotoViewModelFactory(), called fresh per
        // injection. DriverVerificationState fills its factory the same way, so the two screens do not share one
        // instance through this method.
        DriverVerificationActivityMembersInjector.injectVerificationComponent(activity, getSelectPhotoViewModelFactory());
        return activity;
      }

      /**
       * Shared fragment layer, then the form fields. The registration and form presenters are
       * separate Lazies and are each resolved independently on first use.
       */
      private DriverVerificationState injectDriverVerificationState(DriverVerificationState fragment) {
        BaseActivityMembersInjector
            .injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector
            .injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector
            .injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
        BaseActivityMembersInjector
            .injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector
            .injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        com.wellaria.app.signup.view.SignUpFragmentMembersInjector
            .injectVerificationPresenter(fragment, DoubleCheck.lazy(registrationPresenter));
        // The toast helper is eager, as it is in the stop fragment. Every other form field is
        // deferred.
        com.wellaria.app.signup.view.SignUpFragmentMembersInjector.injectToastHelper(fragment, AppComponent2.this.toastHelper.get());
        com.wellaria.app.signup.view.SignUpFragmentMembersInjector.injectArchProvider(fragment, DoubleCheck.lazy(errorProvider));
        com.wellaria.app.signup.view.SignUpFragmentMembersInjector
            .injectFormDataRepository(fragment, DoubleCheck.lazy(signUpFormPresenter));
        com.wellaria.app.signup.view.SignUpFragmentMembersInjector
            .injectAppPreference(fragment, DoubleCheck.lazy(AppComponent2.this.appPreference));
        com.wellaria.app.signup.view.SignUpFragmentMembersInjector
            .injectCalendarProvider(fragment, DoubleCheck.lazy(AppComponent2.this.calendarProvider));
        com.wellaria.app.signup.view.SignUpFragmentMembersInjector
            .injectLayoutInflater(fragment, DoubleCheck.lazy(AppComponent2.this.layoutInflater));
        com.wellaria.app.signup.view.SignUpFragmentMembersInjector.injectSignUpComponent(fragment, getSelectPhotoViewModelFactory());
        return fragment;
      }

      /**
       * Full activity layers plus the transaction fields shared with the reward history screen.
       * Only the presenter differs between the two.
       */
      private DriverTransactionHistoryActivity injectDriverTransactionHistoryActivity(
          DriverTransactionHistoryActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector
            .injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector
            .injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector
            .injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(pushBroadcaster));
        // transactionHistoryPresenter belongs to this activity's graph. Mixing it up with
        // rewardHistoryPresenter would feed this screen the wrong data, with no error raised.
        AbstractTransactionActivity_MembersInjector
            .injectPresenter(activity, DoubleCheck.lazy(transactionHistoryPresenter));
        AbstractTransactionActivity_MembersInjector.injectRepository(
            activity, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
        // The adapter comes from createDriverProfileProvider(), called once for each injected
        // activity. The reward history screen gets its own separate call, not the same object.
        AbstractTransactionActivity_MembersInjector
            .injectDelegate(activity, createWalletTransactionAdapter());
        AbstractTransactionActivity_MembersInjector
            .injectProvider(activity, DoubleCheck.lazy(errorProvider));
        return activity;
      }

      /**
       * Same as the transaction history injector, except that the presenter is
       * rewardHistoryPresenter.
       */
      private DriverRewardHistoryActivity injectDriverRewardHistoryActivity(
          DriverRewardHistoryActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector
            .injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector
            .injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector
            .injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(pushBroadcaster));
        AbstractTransactionActivity_MembersInjector
            .injectPresenter(activity, DoubleCheck.lazy(rewardHistoryPresenter));
        AbstractTransactionActivity_MembersInjector.injectRepository(
            activity, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
        AbstractTransactionActivity_MembersInjector
            .injectDelegate(activity, createWalletTransactionAdapter());
        AbstractTransactionActivity_MembersInjector
            .injectProvider(activity, DoubleCheck.lazy(errorProvider));
        return activity;
      }

      private Provider<OrderTimeStatusBinder> historyPresenter;

      private Provider<GetFirebaseToken> firebaseTokenProvider;

      private Provider<ErrorProvider> networkProvider;

      private Provider<ImportantPushProvider> pushBroadcaster;

      private Provider<StatusProvider> statusProvider;

      private Provider<GlobalMessageHelper> globalMessageHelper;

      private Provider<NotificationHelper> pushReceiver;

      private Provider<FragmentPresenter> eventBroadcaster;

      private Provider<LocationTracker> serviceBinder;

      private Provider<OrderRequestPresenter> requestDetailsLoader;

      private Provider<ConfigurationPresenter> settingsManagerPresenter;
      private Provider<RequestListPresenter> requestCoordinator;
      private Provider<PoaTooltipPrefs> historyFilter;

      private Provider<HistoryPresenter> historyEntryFactory;
      private Provider<com.wellaria.app.presenter.SettingsPresenter> signUpPresenter;
      private Provider<com.wellaria.app.presenter.form.FormDataRepository> signUpFormPresenter;
      private Provider<com.wellaria.app.presenter.DriverVerificationPresenter> registrationPresenter;
      private Provider<com.wellaria.app.wallet.presenter.HistoryPresenter> transactionHistoryPresenter;
      private Provider<com.wellaria.app.wallet.presenter.RewardsPresenter> rewardHistoryPresenter;

      private Provider<OrderTimeStatusBinder> historyOrderLoader;

      private Provider<OrderRatingPresenter> historyDetailsPresenter;

      private Provider<CollectSignaturePresenter> historyFilterPresenter;

      /**
       * Activity injection runs in three layers, in this order: AbstractActivityInjector, then
       * BaseActivityInjector, then ContentActivityInjector. Keep the order so
       * that members of the base classes are set before subclass-specific ones. The multi-delivery
       * screen is an AbstractUserActivity, so only the first layer applies to it.
       */
      private MultiDeliveryDetailActivity injectMultiDeliveryDetailActivity(MultiDeliveryDetailActivity activity) {
        // systemHelper and componentProvider are fetched eagerly, so building them must not depend
        // on the activity having finished onCreate.
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        // Locale, central tracker and event bus are deferred. Each call to DoubleCheck.lazy makes
        // a new Lazy, so every activity keeps its own memoised handle. Whether the object behind
        // it is shared depends on the outer provider's scope.
        AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        // globalMessageHelper() is called once per injected object, so each screen gets whatever
        // instance that method returns at this moment.
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        return activity;
      }

      /**
       * All three layers, as in the other detail activities. Any new base-class
       * member has to be added to every activity injector in this class.
       */
      private OrderRequestDetailActivity injectOrderRequestDetailActivity(OrderRequestDetailActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector.injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(pushBroadcasterProvider));
        ContentActivityInjector.injectImageLoader(activity, AppComponent2.this.configurationPresenterProvider.get());
        return activity;
      }

      /**
       * The dialog gets only its tutorial provider. It inherits nothing from the activity or
       * fragment base injectors, so it must not rely on the base members those set.
       */
      private PickupDisplacementTutorialDialogFragment injectPickupDisplacementTutorialDialogFragment(
          PickupDisplacementTutorialDialogFragment dialog) {
        // cacheStore() is evaluated eagerly when the dialog is injected.
        PickupDisplacementTutorialInjector.injectDisplacementTutorialProvider(dialog, createPickupDisplacementTutorialProvider());
        return dialog;
      }

      /**
       * Fragment injection first sets the BaseActivityMembersInjector members, starting with the
       * hosting AppCompatActivity, and then the fragment-specific ones.
       */
      private HistoryListFragment injectHistoryListFragment(HistoryListFragment fragment) {
        // appCompatActivity is resolved eagerly from the activity subcomponent, so it is tied to
        // the activity whose component performs the injection.
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        AbstractHistoryListFragmentMembersInjector.injectListPresenterProvider(fragment, DoubleCheck.lazy(networkProvider));
        // createHistoryListAdapter() is called per injection, so every HistoryListFragment
        // instance receives its own adapter from that call.
        AbstractHistoryListFragmentMembersInjector.injectAdapter(fragment, createHistoryListAdapter());
        AbstractHistoryListFragmentMembersInjector.injectHistoryPresenterProvider(fragment, DoubleCheck.lazy(historyEntryFactory));
        AbstractHistoryListFragmentMembersInjector.injectRoutesPresenterProvider(fragment, DoubleCheck.lazy(routeRenderer));
        return fragment;
      }

      /**
       * Dialog injection sets only the four members below. The base fragment members, such as the
       * event bus and locale, are not set for this dialog.
       */
      private OrderRateClientDialog injectOrderRateClientDialog(OrderRateClientDialog dialog) {
        OrderRateClientDialogMembersInjector.injectAnimator(dialog, DoubleCheck.lazy(AppComponent2.this.animator));
        OrderRateClientDialogMembersInjector.injectCentralTracker(dialog, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        OrderRateClientDialogMembersInjector.injectErrorProvider(dialog, DoubleCheck.lazy(networkProvider));
        // The presenter is deferred, so it is built on first use from historyDetailsPresenter,
        // whose type is OrderRatingPresenter.
        OrderRateClientDialogMembersInjector.injectPresenter(dialog, DoubleCheck.lazy(historyDetailsPresenter));
        return dialog;
      }

      /**
       * HistoryTabFragment receives only the base fragment members and has no extra dependencies
       * of its own.
       */
      private HistoryTabFragment injectHistoryTabFragment(HistoryTabFragment fragment) {
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        return fragment;
      }

      /**
       * Unlike the other activities, this one skips ContentActivityInjector and receives no
       * config holder. In its place it gets its presenter from historyFilterPresenter, whose type
       * is CollectSignaturePresenter.
       */
      private CollectSignatureActivity injectCollectSignatureActivity(CollectSignatureActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector.injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(pushBroadcasterProvider));
        CollectSignatureActivity_MembersInjector.injectPresenterProvider(activity, DoubleCheck.lazy(historyFilterPresenter));
        return activity;
      }

      /**
       * The view receives only its tutorial provider. That provider is deferred until the view
       * first reads it.
       */
      private HistoryFilterView injectHistoryFilterView(HistoryFilterView view) {
        com.wellaria.app.history.view.HistoryTutorialMembersInjector.injectTutorialProvider(view, DoubleCheck.lazy(historyOrderEditByUserTutorialProvider));
        return view;
      }

      private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector.injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(pushBroadcasterProvider));
        ContentActivityInjector.injectImageLoader(activity, AppComponent2.this.configurationPresenterProvider.get());
        return activity;
      }

      private PurchaseDetailActivity injectPurchaseDetailActivity(PurchaseDetailActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector.injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(pushBroadcasterProvider));
        ContentActivityInjector.injectImageLoader(activity, AppComponent2.this.configurationPresenterProvider.get());
        return activity;
      }

      /**
       * Failure fragments set the base fragment members, then the shared
       * AbstractFailureFragmentInjector members, then members specific to their own subclass.
       */
      private DeliveryFailureFragment injectDeliveryFailureFragment(DeliveryFailureFragment fragment) {
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        AbstractFailureFragmentInjector.injectProvider(fragment, DoubleCheck.lazy(networkProvider));
        // The abstract layer takes historyOrderStore (PickupFailurePresenter) for every failure
        // fragment. DeliveryFailureFragment then also receives historyDetailStore
        // (DeliveryFailurePresenter) through its own injector.
        AbstractFailureFragmentInjector.injectHistory(fragment, DoubleCheck.lazy(historyOrderStore));
        DeliveryFailureFragmentInjector.injectHistory(fragment, DoubleCheck.lazy(historyDetailStore));
        return fragment;
      }

      private PickupFailureFragment injectPickupFailureFragment(PickupFailureFragment fragment) {
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        AbstractFailureFragmentInjector.injectProvider(fragment, DoubleCheck.lazy(networkProvider));
        AbstractFailureFragmentInjector.injectHistory(fragment, DoubleCheck.lazy(historyOrderStore));
        // historyOrderStore is wrapped twice, once here and once above. The two Lazy handles
        // memoise separately, so whether both resolve to the same presenter depends on that
        // provider's scope.
        PickupFailureFragmentMembersInjector.injectProvider(fragment, DoubleCheck.lazy(historyOrderStore));
        return fragment;
      }

      /**
       * OrderDetailFragment has the widest dependency set in this class. Several members are
       * fetched eagerly, so constructing them is part of injection cost and cannot see fragment
       * view state.
       */
      private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment fragment) {
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // configHolder() and toastHelper are resolved at injection time, while the store, routes
        // and other providers are deferred.
        OrderDetailFragmentMembersInjector.injectConfigHolder(fragment, AppComponent2.this.configurationPresenterProvider.get());
        OrderDetailFragmentMembersInjector.injectToastHelper(fragment, AppComponent2.this.toastHelper.get());
        OrderDetailFragmentMembersInjector.injectHistoryStore(fragment, DoubleCheck.lazy(historyPresenter));
        OrderDetailFragmentMembersInjector.injectRoutesProvider(fragment, DoubleCheck.lazy(routesProvider));
        OrderDetailFragmentMembersInjector.injectArchProvider(fragment, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
        // The history repository slot receives historyLoader, whose type is OrderDetailPresenter.
        // The wiring follows the type, not the field name.
        OrderDetailFragmentMembersInjector.injectHistoryRepository(fragment, DoubleCheck.lazy(historyLoader));
        OrderDetailFragmentMembersInjector.injectProvider(fragment, DoubleCheck.lazy(networkProvider));
        OrderDetailFragmentMembersInjector.injectContactProvider(fragment, DoubleCheck.lazy(contactProvider));
        OrderDetailFragmentMembersInjector.injectSettings(fragment, DoubleCheck.lazy(AppComponent2.this.settings));
        OrderDetailFragmentMembersInjector.injectHistoryProvider(fragment, DoubleCheck.lazy(historyFilter));
        OrderDetailFragmentMembersInjector.injectTracker(fragment, DoubleCheck.lazy(AppComponent2.this.beepManager));
        // The cast to ViewModelProvider.Factory requires ViewModelFactory to implement that
        // interface. If it does not, this throws ClassCastException at injection.
        OrderDetailFragmentMembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
        OrderDetailFragmentMembersInjector.injectCache(fragment, AppComponent2.this.cache.get());
        // The permission provider slot receives the RemoteConfig instance held in
        // archNotifierProvider, resolved eagerly.
        OrderDetailFragmentMembersInjector.injectPermissionProvider(fragment, AppComponent2.this.archNotifierProvider.get());
        return fragment;
      }

      /**
       * OrderRatingView uses the same four members as OrderSummaryView, set through
       * OrderViewModelMembersInjector.
       */
      private OrderRatingView injectOrderRatingView(OrderRatingView view) {
        OrderViewModelMembersInjector.injectCache(view, AppComponent2.this.cache.get());
        // orderViewHelper() and errorProvider() are component methods, evaluated once per injected
        // view.
        OrderViewModelMembersInjector.injectListener(view, new com.wellaria.app.history.order.view.rating.RatingListener());
        OrderViewModelMembersInjector.injectViewModelFactory(view, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
        OrderViewModelMembersInjector.injectProvider(view, errorProvider());
        return view;
      }

      /**
       * Keep this injection in step with injectOrderRatingView. Both views expect the same cache,
       * helper, factory and error provider.
       */
      private com.wellaria.app.history.order.view.reject.OrderDetailItem injectOrderDetailItem(com.wellaria.app.history.order.view.reject.OrderDetailItem view) {
        com.wellaria.app.history.order.view.reject.HistoryViewModelMembersInjector.setCache(view, AppComponent2.this.cache.get());
        com.wellaria.app.history.order.view.reject.HistoryViewModelMembersInjector.setPresenter(view, new com.wellaria.app.history.order.view.presenter.OrderPresenter());
        com.wellaria.app.history.order.view.reject.HistoryViewModelMembersInjector.setViewModelFactory(view, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
        com.wellaria.app.history.order.view.reject.HistoryViewModelMembersInjector.setOrderProvider(view, errorProvider());
        return view;
      }

      /**
       * DeliveryDetailFragment shares historyPresenter (HistoryStore), contactProvider and
       * routesProvider with OrderDetailFragment. Each fragment still gets its own Lazy handle for
       * them.
       */
      private DeliveryDetailFragment injectDeliveryDetailFragment(DeliveryDetailFragment fragment) {
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        DeliveryFragmentMembersInjector.injectToastHelper(fragment, AppComponent2.this.toastHelper.get());
        DeliveryFragmentMembersInjector.injectHistoryHelper(fragment, DoubleCheck.lazy(historyPresenter));
        DeliveryFragmentMembersInjector.injectContactProvider(fragment, DoubleCheck.lazy(contactProvider));
        DeliveryFragmentMembersInjector.injectRouteProvider(fragment, DoubleCheck.lazy(routesProvider));
        DeliveryFragmentMembersInjector.injectDataProvider(fragment, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
        // The presenter slot receives historyEntryFactory, whose type is HistoryPresenter.
        DeliveryFragmentMembersInjector.injectPresenter(fragment, DoubleCheck.lazy(stopDetailPresenter));
        DeliveryFragmentMembersInjector.injectProvider(fragment, DoubleCheck.lazy(networkProvider));
        // The qualified provider slot receives a deferred handle to the outer tracker provider,
        // not an eagerly fetched tracker.
        DeliveryFragmentMembersInjector.injectQualifiedProvider(fragment, DoubleCheck.lazy(AppComponent2.this.beepManager));
        return fragment;
      }
      private Provider<OrderTimeFormatter> dateTimeHelper;

      /**
       * Sets only the sorting tutorial dependency. RequestDetailView gets nothing from the base
       * injectors used elsewhere.
       */
      private RequestDetailView injectRequestDetailView(RequestDetailView instance) {
        // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first use and caches
        // the result. Nothing is built at injection time. Every call makes a new Lazy, so two
        // injected objects share one instance only if the provider itself is scoped.
        com.wellaria.app.request.view.PickupSortingTutorialInjector.injectSortingTutorialProvider(
            instance, DoubleCheck.lazy(pickupSortingTutorialProvider));
        return instance;
      }

      /**
       * The delivery and order confirmation dialogs go through the same
       * DeliveryRequestView_MembersInjector calls. If one dialog's members change, the other must
       * stay compatible with that injector, or both stop compiling.
       */
      private DeliveryRequestConfirmationDialog injectDeliveryRequestView(
          DeliveryRequestConfirmationDialog instance) {
        AbstractRequestConfirmationDialogInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        AbstractRequestConfirmationDialogInjector.injectArchProvider(
            instance, DoubleCheck.lazy(currencyFormatter));
        AbstractRequestConfirmationDialogInjector.injectCache(instance, DoubleCheck.lazy(cache));
        // Unlike the Lazy members above, the date formatter is built right away by
        // dateTimeFormatter(), once for each injection.
        AbstractRequestConfirmationDialogInjector.injectDateFormatter(instance, createHistoryTimeHelper());
        return instance;
      }

      /**
       * Same four members, in the same order, as injectDeliveryRequestView.
       */
      private OrderRequestConfirmationDialog injectOrderRequestView(
          OrderRequestConfirmationDialog instance) {
        AbstractRequestConfirmationDialogInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        AbstractRequestConfirmationDialogInjector.injectArchProvider(
            instance, DoubleCheck.lazy(currencyFormatter));
        AbstractRequestConfirmationDialogInjector.injectCache(instance, DoubleCheck.lazy(cache));
        AbstractRequestConfirmationDialogInjector.injectDateFormatter(instance, createHistoryTimeHelper());
        return instance;
      }

      /**
       * The BaseActivityMembersInjector calls come first and set the members common to all base
       * fragments. The RequestListFragment-specific members follow. The two sets are separate, so
       * this order only mirrors supertype-first injection.
       */
      private RequestListFragment injectRequestListFragment(RequestListFragment instance) {
        // Resolved eagerly. This fails at injection time, not at first use, if the activity
        // provider cannot supply an AppCompatActivity.
        BaseActivityMembersInjector.injectAppCompatActivity(instance, appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(instance, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(instance, systemHelperProvider.get());
        BaseActivityMembersInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            instance, DoubleCheck.lazy(googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(instance, DoubleCheck.lazy(centralTrackerProvider));
        BaseActivityMembersInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        // Eager get(). The beep manager exists as soon as the fragment is injected, unlike the
        // Lazy members around it.
        RequestListFragmentMembersInjector.injectBindingHelper(instance, AppComponent2.this.beepManager.get());
        // Built fresh by locationHeaders() on each injection. It is not cached across fragments.
        RequestListFragmentMembersInjector.injectParams(instance, locationHeaders());
        RequestListFragmentMembersInjector.injectPreferences(instance, DoubleCheck.lazy(sharedPreferences));
        RequestListFragmentMembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(networkProvider));
        RequestListFragmentMembersInjector.injectRequestStore(
            instance, DoubleCheck.lazy(requestCoordinator));
        RequestListFragmentMembersInjector.injectAdapter(
            instance, DoubleCheck.lazy(requestListAdapter));
        RequestListFragmentMembersInjector.injectNtpHelper(instance, DoubleCheck.lazy(ntpHelperProvider));
        // historyStore() runs at injection time, so any cost it has is paid even if the fragment
        // never reads history.
        RequestListFragmentMembersInjector.injectHistoryStore(instance, createHistoryDateFormatter());
        return instance;
      }

      @Override
      public void inject(RequestDetailView requestDetailView) {
        injectRequestDetailView(requestDetailView);
      }

      @Override
      public void inject(DeliveryRequestConfirmationDialog deliveryRequestConfirmationDialog) {
        injectDeliveryRequestView(deliveryRequestConfirmationDialog);
      }

      @Override
      public void inject(OrderRequestConfirmationDialog orderRequestConfirmationDialog) {
        injectOrderRequestView(orderRequestConfirmationDialog);
      }

      @Override
      public void inject(OrderRequestListView orderRequestListView) {
        injectOrderRequestAdapterView(orderRequestListView);
      }

      @Override
      public void inject(PickupDisplacementTutorialDialogFragment pickupDisplacementTutorialDialogFragment) {
        injectPickupDisplacementTutorialDialogFragment(pickupDisplacementTutorialDialogFragment);
      }

      @Override
      public void inject(HistoryFilterView historyFilterView) {
        injectHistoryFilterView(historyFilterView);
      }

      @Override
      public void inject(HistoryTabFragment historyTabFragment) {
        injectHistoryTabFragment(historyTabFragment);
      }

      /**
       * The screens shared with the other components are filled by the same injectors the view
       * component uses.
       */
      @Override
      public void inject(OrderOnTheWayDialog dialog) {
        sharedAppComponent.injectOrderOnTheWayDialog(dialog);
      }

      @Override
      public void inject(NotificationListFragment fragment) {
        sharedAppComponent.injectNotificationListFragment(fragment);
      }

      @Override
      public void inject(NotificationsActivity activity) {
        sharedAppComponent.injectNotificationsActivity(activity);
      }

      @Override
      public void inject(OpinionFragment fragment) {
        sharedAppComponent.injectOpinionFragment(fragment);
      }

      @Override
      public void inject(ResultActivity activity) {
        sharedAppComponent.injectResultActivity(activity);
      }

      @Override
      public void inject(CitySelectionDialog dialog) {
        sharedAppComponent.injectCitySelectionDialog(dialog);
      }

      @Override
      public void inject(EnvironmentSelectionDialog dialog) {
        sharedAppComponent.injectEnvironmentSelectionDialog(dialog);
      }

      @Override
      public void inject(LanguageSelectionDialog dialog) {
        sharedAppComponent.injectLanguageSelectionDialog(dialog);
      }

      @Override
      public void inject(LocationSelectionDialog dialog) {
        sharedAppComponent.injectLocationSelectionDialog(dialog);
      }

      @Override
      public void inject(AbstractWalletTopUpActivity activity) {
        sharedAppComponent.injectAbstractWalletTopUpActivity(activity);
      }

      @Override
      public void inject(WelcomeInfoActivity activity) {
        sharedAppComponent.injectWelcomeInfoActivity(activity);
      }

      @Override
      public void inject(WelcomeInfoFragment fragment) {
        sharedAppComponent.injectWelcomeInfoFragment(fragment);
      }

      @Override
      public void inject(WelcomeView view) {
        sharedAppComponent.injectWelcomeView(view);
      }

      @Override
      public void inject(AbstractActivity activity) {
        sharedAppComponent.injectMembers(activity);
      }

      @Override
      public void inject(BaseLocationActivity activity) {
        sharedAppComponent.injectBaseLocationActivity(activity);
      }

      @Override
      public void inject(WebPageFragment fragment) {
        sharedAppComponent.injectWebPageFragment(fragment);
      }

      @Override
      public void inject(WebPageView view) {
        sharedAppComponent.injectWebPageView(view);
      }

      @Override
      public void inject(DeliveryDetailFragment deliveryDetailFragment) {
        injectDeliveryDetailFragment(deliveryDetailFragment);
      }

      @Override
      public void inject(StopDetailFragment stopDetailFragment) {
        injectStopDetailFragment(stopDetailFragment);
      }

      @Override
      public void inject(PurchaseDetailFragment purchaseDetailFragment) {
        injectPurchaseDetailFragment(purchaseDetailFragment);
      }

      @Override
      public void inject(DeliveryConfirmationDialog deliveryConfirmationDialog) {
        injectDeliveryConfirmationDialog(deliveryConfirmationDialog);
      }

      @Override
      public void inject(OrderStopsFragment orderStopsFragment) {
        injectOrderStopsFragment(orderStopsFragment);
      }

      @Override
      public void inject(OrderRouteFragment orderRouteFragment) {
        injectOrderRouteFragment(orderRouteFragment);
      }

      @Override
      public void inject(RouteConfirmDialog routeConfirmDialog) {
        injectRouteConfirmDialog(routeConfirmDialog);
      }

      @Override
      public void inject(PickupFailureActivity pickupFailureActivity) {
        injectPickupFailureActivity(pickupFailureActivity);
      }

      @Override
      public void inject(StopDetailActivity stopDetailActivity) {
        injectStopDetailActivity(stopDetailActivity);
      }

      @Override
      public void inject(LoginView loginView) {
        injectLoginView(loginView);
      }

      @Override
      public void inject(DriverSignUpActivity activity) {
        injectDriverSignUpActivity(activity);
      }

      @Override
      public void inject(DriverVerificationActivity driverVerificationActivity) {
        injectDriverVerificationActivity(driverVerificationActivity);
      }

      @Override
      public void inject(DriverVerificationState driverVerificationState) {
        injectDriverVerificationState(driverVerificationState);
      }

      @Override
      public void inject(DriverTransactionHistoryActivity driverTransactionHistoryActivity) {
        injectDriverTransactionHistoryActivity(driverTransactionHistoryActivity);
      }

      @Override
      public void inject(DriverRewardHistoryActivity driverRewardHistoryActivity) {
        injectDriverRewardHistoryActivity(driverRewardHistoryActivity);
      }

      /**
       * Same seven base members as the other fragments. The view model factory and app preference
       * are then resolved eagerly, and the rest stay Lazy until first use.
       */
      private OrderRequestDetailFragment injectOrderRequestDetailFragment(
          OrderRequestDetailFragment instance) {
        BaseActivityMembersInjector.injectAppCompatActivity(instance, appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(instance, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(instance, systemHelperProvider.get());
        BaseActivityMembersInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            instance, DoubleCheck.lazy(googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(instance, DoubleCheck.lazy(centralTrackerProvider));
        BaseActivityMembersInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        // The nested injector class is fully qualified here and below because its simple name is
        // not imported into this file.
        com.wellaria.app.request.order.view.OrderRequestDetailFragmentMembersInjector
                .injectHistoryProvider(instance, DoubleCheck.lazy(historyOrderLoader));
        com.wellaria.app.request.order.view.OrderRequestDetailFragmentMembersInjector
                .injectProvider(instance, DoubleCheck.lazy(networkProvider));
        com.wellaria.app.request.order.view.OrderRequestDetailFragmentMembersInjector
                .injectRequestProvider(instance, DoubleCheck.lazy(requestDetailsLoader));
        com.wellaria.app.request.order.view.OrderRequestDetailFragmentMembersInjector
                .injectRoutesProvider(instance, DoubleCheck.lazy(routesProvider));
        com.wellaria.app.request.order.view.OrderRequestDetailFragmentMembersInjector
                .injectMProvider(instance, DoubleCheck.lazy(currencyFormatter));
        com.wellaria.app.request.order.view.OrderRequestDetailFragmentMembersInjector
                .injectSettingsProvider(instance, DoubleCheck.lazy(settingsProvider));
        // get() is called once per injection. Whether the factory is shared across fragments
        // depends on how viewModelFactoryProvider is scoped.
        com.wellaria.app.request.order.view.OrderRequestDetailFragmentMembersInjector
                .injectViewModelFactory(instance, viewModelFactoryProvider.get());
        com.wellaria.app.request.order.view.OrderRequestDetailFragmentMembersInjector
                .injectAppPreference(instance, appPreferenceProvider.get());
        return instance;
      }

      /**
       * Mirrors injectOrderRequestDetailFragment. The presenter comes from requestTracker, which
       * is scoped to this activity subgraph, so its lifetime matches the activity and not the
       * fragment.
       */
      private DeliveryRequestDetailFragment injectDeliveryRequestDetailFragment(
          DeliveryRequestDetailFragment instance) {
        BaseActivityMembersInjector.injectAppCompatActivity(instance, appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(instance, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(instance, systemHelperProvider.get());
        BaseActivityMembersInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            instance, DoubleCheck.lazy(googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(instance, DoubleCheck.lazy(centralTrackerProvider));
        BaseActivityMembersInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        DeliveryRequestDetailFragment_MembersInjector.injectDateTimeBinder(
            instance, DoubleCheck.lazy(historyOrderLoader));
        DeliveryRequestDetailFragment_MembersInjector.injectPresenter(
            instance, DoubleCheck.lazy(requestTracker));
        DeliveryRequestDetailFragment_MembersInjector.injectRouteRenderer(
            instance, DoubleCheck.lazy(routeRenderer));
        DeliveryRequestDetailFragment_MembersInjector.injectOrderRenderer(
                instance, DoubleCheck.lazy(currencyFormatter));
        DeliveryRequestDetailFragment_MembersInjector.injectErrorHandler(
            instance, DoubleCheck.lazy(networkProvider));
        DeliveryRequestDetailFragment_MembersInjector.injectAppPreference(
            instance, appPreferenceProvider.get());
        DeliveryRequestDetailFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }

      /**
       * Does not go through the base injectors. This view gets only the view model factory and a
       * Bluetooth adapter.
       */
      private OrderRequestListView injectOrderRequestAdapterView(
          OrderRequestListView instance) {
        BluetoothMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // BluetoothAdapterFactory.create() returns a new provider on each call. Each injected view
        // therefore gets its own Lazy, and the adapter is resolved only when first read.
        BluetoothMembersInjector.injectBluetoothAdapter(
            instance, DoubleCheck.lazy(BluetoothAdapterFactory.create()));
        return instance;
      }

      /**
       * Base fragment members plus the view model factory, which is set through
       * ViewModelFactoryInjector and not a type-specific injector.
       */
      private MultiDeliveryDetailFragment injectMultiDeliveryDetailFragment(
          MultiDeliveryDetailFragment instance) {
        BaseActivityMembersInjector.injectAppCompatActivity(instance, appCompatActivityProvider.get());
        BaseActivityMembersInjector.injectNotificationHelper(instance, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(instance, systemHelperProvider.get());
        BaseActivityMembersInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            instance, DoubleCheck.lazy(googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(instance, DoubleCheck.lazy(centralTrackerProvider));
        BaseActivityMembersInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        ViewModelFactoryInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      /**
       * The three activity injectors run the Abstract, then Base, then Content activity layers in
       * that order, matching the class hierarchy from top to bottom. A new member for every
       * activity belongs in the layer that declares it, and must be added to all three methods
       * here.
       */
      private DeliveryDetailActivity injectDeliveryDetailActivity(DeliveryDetailActivity instance) {
        AbstractActivityInjector.injectSystemHelper(instance, systemHelperProvider.get());
        AbstractActivityInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        // Eager. Activities get the component provider at once so they can build further subgraphs
        // from onCreate.
        AbstractActivityInjector.injectComponentProvider(instance, componentProvider.get());
        AbstractActivityInjector.injectEventBusHelper(instance, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(instance, DoubleCheck.lazy(centralTrackerProvider));
        AbstractActivityInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        // authProvider(), appConfiguration() and country() are called again for each activity.
        // Their results are not cached by this subgraph.
        BaseActivityInjector.injectAuthProvider(instance, authProvider());
        BaseActivityInjector.injectAppConfiguration(instance, appConfiguration());
        BaseActivityInjector.injectCountry(instance, country());
        BaseActivityInjector.injectBeepManager(instance, AppComponent2.this.beepManager.get());
        BaseActivityInjector.injectNetworkHelper(instance, AppComponent2.this.eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(instance, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(instance, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(instance, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(
            instance, DoubleCheck.lazy(pushBroadcasterProvider));
        // imageLoader() is resolved eagerly and last, after all inherited members are in place.
        ContentActivityInjector.injectImageLoader(instance, AppComponent2.this.configurationPresenterProvider.get());
        return instance;
      }

      private DeliveryFailureActivity injectDeliveryFailureActivity(
          DeliveryFailureActivity instance) {
        AbstractActivityInjector.injectSystemHelper(instance, systemHelperProvider.get());
        AbstractActivityInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        AbstractActivityInjector.injectComponentProvider(instance, componentProvider.get());
        AbstractActivityInjector.injectEventBusHelper(instance, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(instance, DoubleCheck.lazy(centralTrackerProvider));
        AbstractActivityInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        BaseActivityInjector.injectAuthProvider(instance, authProvider());
        BaseActivityInjector.injectAppConfiguration(instance, appConfiguration());
        BaseActivityInjector.injectCountry(instance, country());
        BaseActivityInjector.injectBeepManager(instance, AppComponent2.this.beepManager.get());
        BaseActivityInjector.injectNetworkHelper(instance, AppComponent2.this.eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(instance, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(instance, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(instance, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(
            instance, DoubleCheck.lazy(pushBroadcasterProvider));
        ContentActivityInjector.injectImageLoader(instance, AppComponent2.this.configurationPresenterProvider.get());
        return instance;
      }

      private DeliveryRequestDetailActivity injectDeliveryRequestDetailActivity(
          DeliveryRequestDetailActivity instance) {
        AbstractActivityInjector.injectSystemHelper(instance, systemHelperProvider.get());
        AbstractActivityInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        AbstractActivityInjector.injectComponentProvider(instance, componentProvider.get());
        AbstractActivityInjector.injectEventBusHelper(instance, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(instance, DoubleCheck.lazy(centralTrackerProvider));
        AbstractActivityInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        BaseActivityInjector.injectAuthProvider(instance, authProvider());
        BaseActivityInjector.injectAppConfiguration(instance, appConfiguration());
        BaseActivityInjector.injectCountry(instance, country());
        BaseActivityInjector.injectBeepManager(instance, AppComponent2.this.beepManager.get());
        BaseActivityInjector.injectNetworkHelper(instance, AppComponent2.this.eventBusPresenterProvider.get());
        BaseActivityInjector.injectContactProvider(instance, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(instance, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(instance, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(
                instance, DoubleCheck.lazy(pushBroadcasterProvider));
        ContentActivityInjector.injectImageLoader(instance, AppComponent2.this.configurationPresenterProvider.get());
        return instance;
      }

      /**
       * The remaining overrides each delegate to one helper for their type. Adding a screen means
       * adding both the interface method and its helper, with the base injector calls copied in
       * the same order as its supertype chain.
       */
      @Override
      public void inject(final SelectPhotoDialog selectPhotoActivity) {
        injectSelectPhotoDialog(selectPhotoActivity);
      }

      @Override
      public void inject(final LauncherViewModel launcherViewModel) {
        injectLauncherViewModel(launcherViewModel);
      }

      @Override
      public void inject(final HistoryStatusView historyScreen) {
        injectHistoryScreen(historyScreen);
      }

      @Override
      public void inject(final UserDriverChatActivity chatActivity) {
        injectChatActivity(chatActivity);
      }

      @Override
      public void inject(final OrderHelpBottomSheetDialog dialogFragment) {
        injectDialogFragment(dialogFragment);
      }

      @Override
      public void inject(final CampaignView campaignScreen) {
        injectCampaignScreen(campaignScreen);
      }

      @Override
      public void inject(final OrderNotificationFragment orderNotificationFragment) {
        injectOrderNotificationFragment(orderNotificationFragment);
      }

      @Override
      public void inject(final ContentCardsActivity contentCardsActivity) {
        injectContentCardsActivity(contentCardsActivity);
      }

      @Override
      public void inject(final WebPageController webPageController) {
        injectWebPageController(webPageController);
      }

      @Override
      public void inject(final CampaignDetailView campaignFragment) {
        injectCampaignFragment(campaignFragment);
      }

      @Override
      public void inject(final DriverIncentiveDescriptionActivity driverIncentiveDescriptionActivity) {
        injectIncentiveActivity(driverIncentiveDescriptionActivity);
      }

      @Override
      public void inject(final HistorySummaryView historyScreen) {
        injectHistoryDetailScreen(historyScreen);
      }

      @Override
      public void inject(final AccountVerificationActivity accountVerificationActivity) {
        injectAccountVerificationActivity(accountVerificationActivity);
      }

      @Override
      public void inject(final ResetPasswordActivity resetPasswordActivity) {
        injectResetPasswordActivity(resetPasswordActivity);
      }

      @Override
      public void inject(final VerificationRequestActivity verificationRequestActivity) {
        injectVerificationRequestActivity(verificationRequestActivity);
      }

      @Override
      public void inject(final ReferralCodeView referralCodeView) {
        injectReferralCodeView(referralCodeView);
      }

      @Override
      public void inject(final ReferralView referralDetailFragment) {
        injectReferralView(referralDetailFragment);
      }

      @Override
      public void inject(final ReferralFragment referralFragment) {
        injectReferralFragment(referralFragment);
      }

      @Override
      public void inject(final ReferralActivity referralActivity) {
        injectReferralActivity(referralActivity);
      }

      @Override
      public void inject(final SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      @Override
      public void inject(final AccountFragment accountFragment) {
        injectAccountFragment(accountFragment);
      }

      @Override
      public void inject(final RatingsFragment ratingsFragment) {
        injectRatingsFragment(ratingsFragment);
      }

      @Override
      public void inject(FansFragment fansFragment) {
        injectFansFragment(fansFragment);
      }

      @Override
      public void inject(final DriverProfileFragment driverProfileFragment) {
        injectDriverProfileFragment(driverProfileFragment);
      }

      @Override
      public void inject(WalletFragment walletFragment) {
        injectWalletFragment(walletFragment);
      }

      @Override
      public void inject(final WalletTopUpActivity walletTopUpActivity) {
        injectWalletTopUpActivity(walletTopUpActivity);
      }

      @Override
      public void inject(DriverCashOutDialog driverCashOutDialog) {
        injectDriverCashOutDialog(driverCashOutDialog);
      }

      @Override
      public void inject(DriverBankInfoActivity driverBankInfoActivity) {
        injectDriverBankInfoActivity(driverBankInfoActivity);
      }

            /**
             * Order matters here. Each Factory.create call captures the provider objects it is
             * passed at that moment, so a local provider must be assigned before any later factory
             * that takes it. For example, contactProvider is set first because the order detail,
             * delivery detail and top-up presenters all take it. None of these factories is
             * wrapped in DoubleCheck.provider, so each get() on them builds a new instance.
             */
            private void initialize() {
                // The screen injectors read these under their own names; they are wired like the
                // view component's.
                contactProvider = ContactProvider_Factory.create(AppComponent2.this.settings);
                serviceBinder = LocationTracker_Factory.create(AppComponent2.this.context,
                        AppComponent2.this.fusedLocationProviderClientProvider, AppComponent2.this.geofencingClientProvider,
                        AppComponent2.this.cacheSharedPreferences, AppComponent2.this.appPreference, AppComponent2.this.cache,
                        AppComponent2.this.authProviderProvider, AppComponent2.this.systemHelper, AppComponent2.this.eventBus,
                        AppComponent2.this.locationApi, AppComponent2.this.centralTracker);
                serviceHelperProvider = serviceBinder;
                eventBroadcaster = FragmentPresenterFactory.create(ActivityComponentImpl.this.fragmentActivityProvider,
                        ActivityComponentImpl.this.fragmentManagerProvider);
                presenterProvider = eventBroadcaster;
                pushBroadcasterProvider = new DelegateFactory<>();
                pushReceiver = PushSettingsFactory.create(AppComponent2.this.appConfiguration, pushBroadcasterProvider);
                DelegateFactory.setDelegate(pushBroadcasterProvider, PushStoreFactory.create(AppComponent2.this.pushPreferences,
                        AppComponent2.this.gson, pushReceiver));
                pushBroadcaster = pushBroadcasterProvider;
                notificationHelper = pushReceiver;
                globalMessageHelper = NotificationHelperFactory.create(AppComponent2.this.notificationRouter,
                        AppComponent2.this.systemHelper);
                notificationHelperProvider = globalMessageHelper;
                errorProvider = ErrorProviderFactory.create(globalMessageHelper, AppComponent2.this.appConfiguration,
                        AppComponent2.this.cache);
                networkProvider = errorProvider;
                locationTracker = serviceBinder;
                fragmentPresenter = eventBroadcaster;
                importantPushProvider = pushBroadcasterProvider;
                // The home screen's own members. Built first because HomeActivity injection and the
                // request list read them.
                contactProvider = ContactProvider_Factory.create(AppComponent2.this.settingsProvider);
                // The same screen navigation provider the view component builds, tied to this
                // activity's FragmentActivity.
                userInfoProvider = RoutesProviderFactory.create(ActivityComponentImpl.this.fragmentActivityProvider,
                        AppComponent2.this.appConfiguration, AppComponent2.this.systemHelper,
                        AppComponent2.this.archNotifierProvider);
                // Shares the push broadcaster delegate set above. The tracking slot is typed by a
                // shrunk library name, hence the raw Provider.
                requestControllerProvider = com.wellaria.app.request.RequestConfirmationFactory.create(AppComponent2.this.driverProfileRepositoryProvider, AppComponent2.this.driverTrainingStoreProvider, AppComponent2.this.eventBusProvider, AppComponent2.this.settingsProvider, AppComponent2.this.appPreferenceProvider, AppComponent2.this.appConfigurationProvider,
                        AppComponent2.this.activeOrderStoreProvider, pushBroadcasterProvider, AppComponent2.this.configurationPresenterProvider, AppComponent2.this.driverIdProvider, AppComponent2.this.driverProfileProviderProvider, AppComponent2.this.ioSchedulerProvider, AppComponent2.this.androidSchedulerProvider);
                // Groups the main and background schedulers for HomeActivity.
                schedulerBundleProvider = com.wellaria.app.factory.DependencyFactory.create(AppComponent2.this.ioSchedulerProvider, AppComponent2.this.androidSchedulerProvider);
                schedulerProvider = schedulerBundleProvider;
                // Both tutorial providers read the tutorial preferences.
                pickupSortingTutorialProvider = PickupSortingTutorialProvider_Factory.create(AppComponent2.this.tutorialPreferencesProvider);
                pickupDisplacementTutorialProvider = PickupDisplacementTutorialProvider_Factory.create(AppComponent2.this.tutorialPreferencesProvider);
                // Created before the history list adapter, which takes it.
                podStore = PODStore_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.appPreferenceProvider, AppComponent2.this.ntpHelperProvider, AppComponent2.this.realmProvider, AppComponent2.this.countryCodeProvider, AppComponent2.this.historyApiProvider, AppComponent2.this.locationClientProvider);
                historyOrderEditByUserTutorialProvider = HistoryOrderEditByUserTutorialProvider_Factory.create(AppComponent2.this.tutorialPreferencesProvider);
                // The history formatters are unscoped: each get() builds a new one, as the
                // create methods below do.
                historyDateFormatter = this::createHistoryDateFormatter;
                historyTimeHelper = this::createHistoryTimeHelper;
                historyStore = historyDateFormatter;
                historyPresenter = historyDateFormatter;
                historyOrderLoader = historyDateFormatter;
                historyStoreProvider = historyDateFormatter;
                routesProvider = () -> new RoutesProvider(DoubleCheck.lazy(AppComponent2.this.addressApiProvider),
                        DoubleCheck.lazy(AppComponent2.this.localeProvider), DoubleCheck.lazy(AppComponent2.this.locationStoreProvider));
                routeProvider = routesProvider;
                routeRenderer = () -> new com.wellaria.arch.provider.routes.RouteRenderer(DoubleCheck.lazy(AppComponent2.this.addressApiProvider), DoubleCheck.lazy(AppComponent2.this.locationStoreProvider));
                // Order and delivery history screens.
                historyOrderStore = com.wellaria.app.history.presenter.PickupFailurePresenterFactory.create(AppComponent2.this.cacheMapProvider, AppComponent2.this.deliveryStoreProvider);
                historyDetailStore = com.wellaria.app.history.presenter.DeliveryFailurePresenterFactory.create(AppComponent2.this.cacheMapProvider, AppComponent2.this.deliveryStoreProvider);
                purchaseDetailPresenter = com.wellaria.app.history.presenter.PurchaseInfoPresenterFactory.create(AppComponent2.this.deliveryStoreProvider);
                deliveryConfirmationPresenter = com.wellaria.app.history.presenter.DeliveryPricePresenterFactory.create(AppComponent2.this.currencyFormatter);
                deliveryDetailPresenter = com.wellaria.app.history.presenter.DeliveryDetailPresenterFactory.create(AppComponent2.this.context, AppComponent2.this.settings, AppComponent2.this.activeOrderStoreProvider,
                        AppComponent2.this.deliveryStoreProvider, AppComponent2.this.eventBus, AppComponent2.this.deliveryDetailProvider, AppComponent2.this.stopDetail, AppComponent2.this.buttonDetailProvider);
                stopDetailPresenter = com.wellaria.app.history.presenter.OrderDetailPresenterFactory.create(AppComponent2.this.context, AppComponent2.this.activeOrderStoreProvider, AppComponent2.this.cacheMapProvider,
                        AppComponent2.this.deliveryStoreProvider, AppComponent2.this.eventBus, AppComponent2.this.buttonDetailProvider, AppComponent2.this.settings, AppComponent2.this.appConfiguration,
                        AppComponent2.this.driverProfileProviderProvider, AppComponent2.this.appPreference, contactProvider, AppComponent2.this.configurationPresenterProvider, AppComponent2.this.remoteConfigProvider,
                        AppComponent2.this.driverIdProvider);
                historyFilter = com.wellaria.app.history.detail.RatingPreferencesFactory.create(AppComponent2.this.tutorialPreferencesProvider);
                historyEntryFactory = com.wellaria.app.history.HistoryPresenterFactory.create(AppComponent2.this.historyStoreProvider, AppComponent2.this.eventBus, AppComponent2.this.settings,
                        historyOrderEditByUserTutorialProvider);
                historyDetailsPresenter = com.wellaria.app.history.detail.OrderRatingPresenterFactory.create(AppComponent2.this.settings, AppComponent2.this.remoteHistoryStoreProvider);
                historyFilterPresenter = com.wellaria.app.history.pod.CollectSignaturePresenter_Factory.create(podStore);
                // Request screens. The pickup and order request presenters take the same inputs.
                requestTracker = com.wellaria.app.request.h.PickupPresenter_Factory.create(AppComponent2.this.activeOrderStoreProvider, AppComponent2.this.messageHandlerProvider,
                        AppComponent2.this.googleApiManagerProvider, AppComponent2.this.requestsStoreProvider, AppComponent2.this.cacheProvider, AppComponent2.this.eventBusProvider,
                        AppComponent2.this.currencyFormatter, AppComponent2.this.locationProviderProvider);
                requestDetailsLoader = com.wellaria.app.request.presenter.OrderRequestPresenterFactory.create(AppComponent2.this.activeOrderStoreProvider, AppComponent2.this.messageHandlerProvider,
                        AppComponent2.this.googleApiManagerProvider, AppComponent2.this.requestsStoreProvider, AppComponent2.this.cacheProvider, AppComponent2.this.eventBusProvider,
                        AppComponent2.this.currencyFormatter, AppComponent2.this.locationProviderProvider);
                requestCoordinator = com.wellaria.app.request.RequestPresenterFactory.create(AppComponent2.this.contextProvider,
                        () -> new com.wellaria.arch.request.RequestStore(DoubleCheck.lazy((Provider<IRequestsStore>) AppComponent2.this.remoteRequestsStoreProvider::get)),
                        AppComponent2.this.locationProviderProvider, AppComponent2.this.appPreferenceProvider, AppComponent2.this.settingsProvider, AppComponent2.this.heartbeatManagerProvider,
                        AppComponent2.this.cacheProvider, AppComponent2.this.cachedRequestsStoreProvider, AppComponent2.this.eventBusProvider, AppComponent2.this.pushManagerProvider,
                        AppComponent2.this.driverProfileRepositoryProvider, AppComponent2.this.activeOrderInfoStoreProvider, AppComponent2.this.ioSchedulerProvider,
                        AppComponent2.this.androidSchedulerProvider, pickupSortingTutorialProvider, pickupDisplacementTutorialProvider,
                        com.wellaria.app.request.RequestSingletonFactory.getInstance());
                requestListAdapter = com.wellaria.app.request.view.RequestListAdapterFactory.create(AppComponent2.this.contextProvider, AppComponent2.this.layoutInflaterProvider,
                        AppComponent2.this.eventBusProvider, AppComponent2.this.cacheProvider, routesProvider, AppComponent2.this.currencyFormatter, AppComponent2.this.requestsStoreProvider,
                        AppComponent2.this.countryProvider, historyDateFormatter, AppComponent2.this.messageHandlerProvider, AppComponent2.this.ioSchedulerProvider,
                        AppComponent2.this.androidSchedulerProvider, AppComponent2.this.computationSchedulerProvider, AppComponent2.this.settingsProvider, AppComponent2.this.appPreferenceProvider,
                        historyTimeHelper, AppComponent2.this.activeOrderInfoStoreProvider, com.wellaria.app.request.RequestSingletonFactory.getInstance());
                // The firebase token use case reads the chat repository and posts its results on
                // the main thread. The chat screen and HomeActivity take it.
                getFirebaseToken = app.chat.ProfileRepoFactory.create((Provider) app.data.NotifierFactory.create(AppComponent2.this.chatRepositoryProvider,
                        app.data.mapper.FirebaseTokenMapperFactory.instance()), (Provider) app.di.factory.StateFactory.getInstance());
                firebaseTokenProvider = getFirebaseToken;
                eventLoggerProvider = getFirebaseToken;
                trackingUseCaseProvider = getFirebaseToken;
                // The order detail presenter. Its use cases read the delivery repository the app
                // component builds (as its own DisposeDelivery does) or the order status API, and
                // post their results on the main thread.
                Provider<app.repository.DeliveryRepository> deliveryRepository = AppComponent2.this::coreRepository;
                Provider postExecutionThread = app.di.factory.StateFactory.getInstance();
                Provider deliveryStatusApi = app.data.ProcessorFactory.create(AppComponent2.this.driverOrderRepositoryProvider,
                        AppComponent2.this.serviceOptionRepositoryProvider, (Provider) AppComponent2.this.orderMapperProvider,
                        (Provider) app.data.mapper.AttributeSignatureMapperFactory.create((Provider) app.data.mapper.SignatureMapperFactory.instance()),
                        (Provider) app.di.preference.cache.PreferenceCacheFactory.create(AppComponent2.this.appPreference));
                historyLoader = com.wellaria.app.history.detail.DeliveryDetailPresenterFactory.create(AppComponent2.this.context, AppComponent2.this.systemHelper,
                        AppComponent2.this.activeOrderStoreProvider, podStore, AppComponent2.this.cacheMapProvider, contactProvider, AppComponent2.this.historyStoreProvider,
                        AppComponent2.this.cachedHistoryStoreProvider, AppComponent2.this.locationProviderProvider, AppComponent2.this.eventBus, pushBroadcasterProvider,
                        AppComponent2.this.settings, AppComponent2.this.appPreference, AppComponent2.this.appConfiguration, AppComponent2.this.driverProfileProviderProvider,
                        app.repository.driver.DriverRepoFactory.create(deliveryRepository, postExecutionThread), BluetoothAdapterFactory.create(),
                        app.repository.driver.DriverListFactory.create(deliveryRepository, postExecutionThread), (Provider) AppComponent2.this.remoteDeliveriesRepositoryProvider,
                        schedulerBundleProvider, getFirebaseToken, app.repository.driver.DriverRepoProvider.create(deliveryRepository, postExecutionThread),
                        app.driverorder.usecase.VehicleRepoFactory.create(deliveryStatusApi, postExecutionThread), AppComponent2.this.configurationPresenterProvider,
                        AppComponent2.this.ioSchedulerProvider, AppComponent2.this.androidSchedulerProvider,
                        app.driverorder.usecase.VehicleRepoProvider.create(deliveryStatusApi, postExecutionThread), AppComponent2.this.ntpHelper,
                        AppComponent2.this.driverIdProvider);
                // Sign-in and sign-up screens.
                loginPresenter = com.wellaria.app.startup.StartupFactory.create(AppComponent2.this.activeOrderStoreProvider, AppComponent2.this.loginPreferences, AppComponent2.this.iAuthProviderProvider,
                        AppComponent2.this.appPreference, AppComponent2.this.centralTracker, AppComponent2.this.cache, AppComponent2.this.heartbeatManager, AppComponent2.this.settings,
                        AppComponent2.this.application);
                signUpPresenter = com.wellaria.app.presenter.SettingsPresenterFactory.create(AppComponent2.this.appPreference, AppComponent2.this.iAuthProviderProvider, AppComponent2.this.loginPreferences,
                        AppComponent2.this.cache, AppComponent2.this.componentProvider, AppComponent2.this.configurationPresenterProvider, AppComponent2.this.appConfiguration);
                // One form repository per screen: the verification form and its presenter read
                // and write the same entries.
                signUpFormPresenter = DoubleCheck.provider(() -> new com.wellaria.app.presenter.form.FormDataRepository(AppComponent2.this.registrationProviderProvider.get()));
                registrationPresenter = com.wellaria.app.presenter.VerificationPresenterFactory.create(AppComponent2.this.registrationProviderProvider, AppComponent2.this.driverVerificationStoreProvider,
                        signUpFormPresenter, AppComponent2.this.appPreference, AppComponent2.this.ioSchedulerProvider, AppComponent2.this.androidSchedulerProvider);
                // Wallet, profile and settings screens. The cached wallet store is the local one.
                transactionHistoryPresenter = com.wellaria.app.wallet.presenter.HistoryPresenterFactory.create(ActivityComponentImpl.this.activityProvider, AppComponent2.this.calendarProvider,
                        AppComponent2.this.walletStoreProvider, AppComponent2.this.cachedWalletStoreProvider, AppComponent2.this.locale);
                rewardHistoryPresenter = com.wellaria.app.wallet.presenter.RewardsPresenterFactory.create(ActivityComponentImpl.this.activityProvider, AppComponent2.this.calendarProvider,
                        AppComponent2.this.walletStoreProvider, AppComponent2.this.cachedWalletStoreProvider, AppComponent2.this.locale);
                bankAccountPresenter = com.wellaria.app.wallet.presenter.BankAccountPresenterFactory.create(AppComponent2.this.context, AppComponent2.this.cachedWalletStoreProvider,
                        AppComponent2.this.walletStoreProvider, contactProvider, AppComponent2.this.cache);
                cashoutPresenter = com.wellaria.app.wallet.presenter.CashoutPresenterFactory.create(AppComponent2.this.walletStoreProvider, AppComponent2.this.cachedWalletStoreProvider);
                walletPresenter = com.wellaria.app.wallet.presenter.WalletPresenterFactory.create(ActivityComponentImpl.this.activityProvider, AppComponent2.this.cachedWalletStoreProvider,
                        AppComponent2.this.walletStoreProvider, AppComponent2.this.driverProfileRepositoryProvider, this::createOrderTimeFormatter);
                driverProfilePresenter = com.wellaria.app.registration.SignUpPresenterFactory.create(AppComponent2.this.cacheMapProvider, AppComponent2.this.registrationProviderProvider,
                        AppComponent2.this.driverProfileRepositoryProvider);
                fansPresenter = com.wellaria.app.follower.FansPresenterFactory.create(AppComponent2.this.driverProfileRepositoryProvider);
                ratingsPresenter = com.wellaria.app.ratingspresenter.RatingsPresenterFactory.create(AppComponent2.this.driverProfileRepositoryProvider);
                orderNotificationPresenter = com.wellaria.app.settings.TranslationPresenterFactory.create(AppComponent2.this.country, AppComponent2.this.cityProvider, AppComponent2.this.appPreference,
                        AppComponent2.this.translationProvider, AppComponent2.this.configurationPresenterProvider);
            }

            /**
             * Providers exist only after initialize() returns. No inject method may run before
             * construction finishes.
             */
            private UiComponentImpl() {
                initialize();
            }

            /**
             * Fields are injected superclass first: AbstractActivity, then BaseLocationActivity, then
             * NavigationActivity, then HomeActivity. Values passed through get() are created right
             * now. Values passed through DoubleCheck.lazy are created on the first get() of that
             * Lazy and then cached in that Lazy only. A different activity instance receives a
             * separate Lazy and, for unscoped bindings, a separate object.
             */
            private HomeActivity injectHomeActivity(HomeActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelperProvider.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.localeProvider));
                AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTrackerProvider));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBusProvider));
                // The component methods are called again for each activity, at injection time.
                BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
                BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
                BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
                BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
                BaseActivityInjector.injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
                BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
                BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(serviceBinder));
                BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(eventBroadcaster));
                // The Lazy wraps the delegate set in initialize(), so resolving it yields the same
                // push wiring that the request controller sees.
                BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(pushBroadcasterProvider));
                ContentActivityInjector.injectImageLoader(activity, AppComponent2.this.configurationPresenterProvider.get());
                com.wellaria.app.request.view.HomeActivityMembersInjector.injectProvider(activity, DoubleCheck.lazy(userInfoProvider));
                com.wellaria.app.request.view.HomeActivityMembersInjector.injectRequestHelper(activity, DoubleCheck.lazy(requestControllerProvider));
                com.wellaria.app.request.view.HomeActivityMembersInjector.injectCache(activity, DoubleCheck.lazy(AppComponent2.this.cacheProvider));
                com.wellaria.app.request.view.HomeActivityMembersInjector.injectAppPreference(activity, DoubleCheck.lazy(AppComponent2.this.appPreferenceProvider));
                // Resolved eagerly, unlike most HomeActivity members, so the NTP helper is
                // available as soon as injection returns.
                com.wellaria.app.request.view.HomeActivityMembersInjector.injectNtpHelper(activity, AppComponent2.this.ntpHelperProvider.get());
                // The interactor factory is shared; its Lazy caches one interactor for this
                // activity.
                com.wellaria.app.request.view.HomeActivityMembersInjector.injectBalanceStore(activity, DoubleCheck.lazy((Provider) app.network.core.SessionFactory.getInstance()));
                com.wellaria.app.request.view.HomeActivityMembersInjector.injectSharedStore(activity, DoubleCheck.lazy(schedulerBundleProvider));
                com.wellaria.app.request.view.HomeActivityMembersInjector.injectTrackingStore(activity, DoubleCheck.lazy(trackingUseCaseProvider));
                com.wellaria.app.request.view.HomeActivityMembersInjector.injectSettings(activity, DoubleCheck.lazy(AppComponent2.this.settingsProvider));
                com.wellaria.app.request.view.HomeActivityMembersInjector.injectDisplayProvider(activity, AppComponent2.this.remoteConfigProvider.get());
                com.wellaria.app.request.view.HomeActivityMembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
                return activity;
            }

            /**
             * Each inject overload below forwards to the matching member-injection method of this
             * component. A screen type gets its members only if it has an overload here.
             */
            @Override
            public void inject(HomeActivity activity) {
                injectHomeActivity(activity);
            }

            @Override
            public void inject(RequestListFragment fragment) {
                injectRequestListFragment(fragment);
            }

            @Override
            public void inject(OrderRequestDetailFragment fragment) {
                injectOrderRequestDetailFragment(fragment);
            }

            @Override
            public void inject(DeliveryRequestDetailFragment fragment) {
                injectDeliveryRequestDetailFragment(fragment);
            }

            @Override
            public void inject(com.wellaria.app.request.multidelivery.MultiDeliveryDetailFragment fragment) {
                injectMultiDeliveryDetailFragment(fragment);
            }

            @Override
            public void inject(DeliveryDetailActivity activity) {
                injectDeliveryDetailActivity(activity);
            }

            @Override
            public void inject(DeliveryFailureActivity activity) {
                injectDeliveryFailureActivity(activity);
            }

            @Override
            public void inject(DeliveryRequestDetailActivity activity) {
                injectDeliveryRequestDetailActivity(activity);
            }

            @Override
            public void inject(MultiDeliveryDetailActivity activity) {
                injectMultiDeliveryDetailActivity(activity);
            }

            @Override
            public void inject(OrderRequestDetailActivity activity) {
                injectOrderRequestDetailActivity(activity);
            }

            @Override
            public void inject(com.wellaria.app.history.view.HistoryListFragment fragment) {
                injectHistoryListFragment(fragment);
            }

            @Override
            public void inject(OrderRateClientDialog dialog) {
                injectOrderRateClientDialog(dialog);
            }

            @Override
            public void inject(CollectSignatureActivity activity) {
                injectCollectSignatureActivity(activity);
            }

            @Override
            public void inject(OrderDetailActivity activity) {
                injectOrderDetailActivity(activity);
            }

            // Injects the wallet, profile, ratings, settings, referral and password screens.
            @Override
            public void inject(PurchaseDetailActivity activity) {
                injectPurchaseDetailActivity(activity);
            }
            /**
             * These providers belong to this account component, so their scope is narrower than
             * the outer component's fields.
             */
            private Provider<PurchaseInfoPresenter> purchaseInfoPresenter;
            private Provider<com.wellaria.app.settings.ConfigurationPresenter> configurationPresenter;
            private Provider<BankAccountPresenter> bankAccountPresenter;
            private Provider<CashoutPresenter> cashoutPresenter;
            private Provider<WalletPresenter> walletPresenter;
            private Provider<DriverProfilePresenter> driverProfilePresenter;
            private Provider<FansPresenter> fansPresenter;
            private Provider<RatingsPresenter> ratingsPresenter;
            private Provider<OrderNotificationPresenter> orderNotificationPresenter;
            private Provider<LocationTracker> locationTracker;
            private Provider<FragmentPresenter> fragmentPresenter;
            private Provider<ImportantPushProvider> importantPushProvider;
            private Provider<GetFirebaseToken> getFirebaseToken;
            private Provider<ScreenNavigationProvider> userInfoProvider;
            private Provider<com.wellaria.app.request.DriverVerificationHandler> requestControllerProvider;
            private Provider<FirebaseChatHelper> schedulerBundleProvider;
            private Provider<GetFirebaseToken> trackingUseCaseProvider;
            private Provider<com.wellaria.arch.provider.routes.RouteRenderer> routeRenderer;
            /** The SharedAppComponent part is served by the view component's injectors. */
            private final ViewComponentImpl sharedAppComponent = new ViewComponentImpl();

            private DriverBankInfoActivity injectDriverBankInfoActivity(DriverBankInfoActivity activity) {
                // Plain get() calls resolve the dependency at once, while the object is being
                // injected. Lazy wrappers further down wait until the screen first uses the value.
                AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
                // Each DoubleCheck.lazy call wraps the provider in a new Dagger Lazy that calls
                // get() only on first use and then keeps that instance. Swapping it for a direct
                // get() moves the creation cost and any startup failure into injection time.
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
                // A push helper is built by a separate create call for every injected screen.
                // Screens therefore do not share one through this component unless that method
                // hands back a shared instance.
                AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // Authentication, error handling and country come from component methods rather
                // than stored providers. They are resolved eagerly, one call per injection.
                BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
                // The base activity gets an error provider from the outer component, resolved now.
                // The screen-specific setter further down gets a lazy wrapper over this
                // component's errorProvider field instead. The two setters read from different
                // sources.
                BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
                BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
                BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
                BaseActivityInjector.injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
                // Contact, location, fragment presenter and important-push dependencies come from
                // providers held by this account component rather than the outer one. Their scope
                // follows this component's lifetime.
                BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
                BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(locationTracker));
                BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(fragmentPresenter));
                BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(importantPushProvider));
                // Screen-specific members are set after the shared activity base members. A setter
                // here that wrote the same field as a base setter would win, because it runs last.
                DriverBankInfoActivity_MembersInjector.injectPresenter(activity, DoubleCheck.lazy(bankAccountPresenter));
                // This lazy error provider comes from this component's errorProvider field. The
                // eager one set on the base activity comes from the outer component.
                DriverBankInfoActivity_MembersInjector.injectProvider(activity, DoubleCheck.lazy(errorProvider));
                return activity;
            }

            /**
             * The dialog gets no activity or fragment base members, only its own five
             * dependencies. Settings are resolved eagerly and the rest lazily.
             */
            private DriverCashOutDialog injectDriverCashOutDialog(DriverCashOutDialog dialog) {
                // Settings come from a call on the outer component, made fresh for each dialog
                // injection.
                DriverCashOutDialog_MembersInjector.injectSettings(dialog, AppComponent2.this.settings());
                DriverCashOutDialog_MembersInjector.injectAnimator(dialog, DoubleCheck.lazy(AppComponent2.this.animator));
                DriverCashOutDialog_MembersInjector.injectGateway(dialog, DoubleCheck.lazy(errorProvider));
                DriverCashOutDialog_MembersInjector.injectRepository(dialog, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
                DriverCashOutDialog_MembersInjector.injectViewModel(dialog, DoubleCheck.lazy(cashoutPresenter));
                return dialog;
            }

            /**
             * Members are set in three layers, each from its own injector: the shared activity
             * base, then the abstract top-up base, then this activity's own fields.
             */
            private WalletTopUpActivity injectWalletTopUpActivity(WalletTopUpActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
                BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
                BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
                BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
                BaseActivityInjector.injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
                BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
                BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(locationTracker));
                BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(fragmentPresenter));
                BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(importantPushProvider));
                // Remote config and location headers are resolved eagerly for the abstract top-up
                // base. Location headers are built by a create call on every injection.
                AbstractWalletTopUpActivity_MembersInjector.injectProvider(activity, AppComponent2.this.remoteConfigProvider.get());
                AbstractWalletTopUpActivity_MembersInjector.injectParams(activity, AppComponent2.this.locationHeaders());
                WalletTopUpActivity_MembersInjector.injectGson(activity, AppComponent2.this.gson.get());
                // This contact provider comes from a create method. The base-layer contact
                // provider above is a lazy wrapper over the component field instead, so the
                // activity may hold two different instances.
                WalletTopUpActivity_MembersInjector.injectContactProvider(activity, createContactProvider());
                WalletTopUpActivity_MembersInjector.injectToastHelper(activity, AppComponent2.this.toastHelper.get());
                // The currency formatter is taken eagerly here. The wallet fragment and cash-out
                // dialog take the same provider lazily.
                WalletTopUpActivity_MembersInjector.injectRepository(activity, AppComponent2.this.currencyFormatter.get());
                return activity;
            }

            /**
             * Every fragment injection starts with the same seven base members. The host activity
             * comes from the enclosing activity component, so a fragment must be injected through
             * the component of the activity it is attached to.
             */
            private WalletFragment injectWalletFragment(WalletFragment fragment) {
                // The host is resolved through the AppCompatActivity provider of the enclosing
                // activity component. Fragments hosted outside that activity would receive the
                // wrong host.
                BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // Settings are resolved eagerly, while the presenter, formatter, errors, remote
                // config and cache stay lazy until the fragment first uses them.
                WalletFragment_MembersInjector.injectSettings(fragment, AppComponent2.this.settings());
                WalletFragment_MembersInjector.injectDataProvider(fragment, DoubleCheck.lazy(walletPresenter));
                WalletFragment_MembersInjector.injectRepository(fragment, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
                WalletFragment_MembersInjector.injectSessionProvider(fragment, DoubleCheck.lazy(errorProvider));
                WalletFragment_MembersInjector.injectPreferences(fragment, DoubleCheck.lazy(AppComponent2.this.remoteConfigProvider));
                WalletFragment_MembersInjector.injectCache(fragment, DoubleCheck.lazy(AppComponent2.this.cache));
                return fragment;
            }

            private DriverProfileFragment injectDriverProfileFragment(DriverProfileFragment fragment) {
                BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // Only the presenter and error provider are added beyond the base members. Both
                // are lazy, so the presenter is not built until the fragment reads it.
                DriverProfileFragment_MembersInjector.injectPresenter(fragment, DoubleCheck.lazy(driverProfilePresenter));
                DriverProfileFragment_MembersInjector.injectErrorHandler(fragment, DoubleCheck.lazy(errorProvider));
                return fragment;
            }

            private FansFragment injectFansFragment(FansFragment fragment) {
                BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // This injector does not follow the _MembersInjector naming of the other screens.
                // Its setters are still applied after the base members, like the rest.
                FansFragmentInjector.injectErrorProvider(fragment, DoubleCheck.lazy(errorProvider));
                FansFragmentInjector.injectFansPresenter(fragment, DoubleCheck.lazy(fansPresenter));
                return fragment;
            }

            private RatingsFragment injectRatingsFragment(RatingsFragment fragment) {
                BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                RatingsFragment_MembersInjector.injectErrorHandler(fragment, DoubleCheck.lazy(errorProvider));
                RatingsFragment_MembersInjector.injectPresenter(fragment, DoubleCheck.lazy(ratingsPresenter));
                // The locale is set a second time for this fragment's own field. That creates a
                // separate Lazy over the same provider, so each field calls locale.get() on its
                // own first use.
                RatingsFragment_MembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                // The ratings helper is built by a create call on every injection and is not lazy.
                RatingsFragment_MembersInjector.injectAdapter(fragment, createOrderTimeFormatter());
                return fragment;
            }

            private AccountFragment injectAccountFragment(AccountFragment fragment) {
                BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // The error provider here comes eagerly from the outer component, unlike the lazy
                // errorProvider field used by the other account fragments.
                AccountFragment_MembersInjector.injectErrorProvider(fragment, AppComponent2.this.errorProvider());
                AccountFragment_MembersInjector.injectRemoteConfig(fragment, DoubleCheck.lazy(AppComponent2.this.remoteConfigProvider));
                AccountFragment_MembersInjector.injectContactProvider(fragment, DoubleCheck.lazy(contactProvider));
                // Settings are set last and resolved eagerly from the outer component.
                AccountFragment_MembersInjector.injectSettings(fragment, AppComponent2.this.settings());
                return fragment;
            }

            private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
                BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                SettingsFragment_MembersInjector.injectOrderNotificationPresenter(fragment, DoubleCheck.lazy(orderNotificationPresenter));
                SettingsFragment_MembersInjector.injectErrorProvider(fragment, DoubleCheck.lazy(errorProvider));
                return fragment;
            }

            /**
             * The referral activity gets only the shared base members and nothing of its own. Any
             * referral-specific dependency must be added after the base layers.
             */
            private ReferralActivity injectReferralActivity(ReferralActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
                BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
                BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
                BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
                BaseActivityInjector.injectNetworkHelper(activity, AppComponent2.this.eventBusPresenterProvider.get());
                BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
                BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(locationTracker));
                BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(fragmentPresenter));
                BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(importantPushProvider));
                return activity;
            }

            private ReferralFragment injectReferralFragment(ReferralFragment fragment) {
                BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // The view model factory is resolved eagerly. View models are expected to come
                // from it rather than from providers held here.
                ReferralFragmentInjector.injectViewModelFactory(fragment, AppComponent2.this.viewModelFactory.get());
                ReferralFragmentInjector.injectNavigation(fragment, createReferralTimeHelper());
                // Referral screens and password screens get their error provider from a create
                // call on each injection. The wallet and settings screens use the lazy
                // errorProvider field instead.
                ReferralFragmentInjector.injectOptionsProvider(fragment, errorProvider());
                return fragment;
            }

            /**
             * The parameter is named fragment, but the type is ReferralView. It receives the same
             * fragment base members.
             */
            private ReferralView injectReferralView(ReferralView fragment) {
                BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivityProvider.get());
                BaseActivityMembersInjector.injectNotificationHelper(fragment, globalMessageHelper());
                BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporterProvider));
                BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                ReferralViewInjector.injectViewModelFactory(fragment, AppComponent2.this.viewModelFactory.get());
                ReferralViewInjector.injectArchProvider(fragment, AppComponent2.this.currencyFormatter.get());
                ReferralViewInjector.injectOptionsProvider(fragment, errorProvider());
                return fragment;
            }

            /**
             * The referral code dialog gets no base members. Only a view model factory and a lazy
             * central tracker are set.
             */
            private ReferralCodeView injectReferralCodeView(ReferralCodeView dialog) {
                ReferralDialogInjector.injectViewModelFactory(dialog, AppComponent2.this.viewModelFactory.get());
                ReferralDialogInjector.injectTracker(dialog, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                return dialog;
            }

            /**
             * Password screens receive only the abstract activity base members, not the
             * authenticated base ones. They get no authentication, country, beep manager or event
             * bus presenter from this component.
             */
            private VerificationRequestActivity injectVerificationRequestActivity(VerificationRequestActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // The password helper, error provider and contact provider are each created fresh
                // on every injection, not shared through component fields.
                VerificationRequestActivity_MembersInjector.injectPresenter(activity, createChangePasswordPresenter());
                VerificationRequestActivity_MembersInjector.injectErrorHandler(activity, errorProvider());
                VerificationRequestActivity_MembersInjector.injectContactProvider(activity, createContactProvider());
                VerificationRequestActivity_MembersInjector.injectToastHelper(activity, AppComponent2.this.toastHelper.get());
                return activity;
            }

            private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // The auth helper is created for each injection. The reset screen's error provider
                // also comes from a create call, not from the shared field.
                ResetPasswordActivity_MembersInjector.injectPresenter(activity, createForgotPasswordPresenter());
                ResetPasswordActivity_MembersInjector.injectErrorHandler(activity, errorProvider());
                return activity;
            }

            private AccountVerificationActivity injectAccountVerificationActivity(AccountVerificationActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectGlobalMessageHelper(activity, globalMessageHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // The reset password helper is created fresh here, separate from the helper given
                // to the reset screen.
                AccountVerificationActivity_MembersInjector.injectPresenter(activity, createResetPasswordPresenter());
                AccountVerificationActivity_MembersInjector.injectErrorMessageProvider(activity, errorProvider());
                AccountVerificationActivity_MembersInjector.injectContactProvider(activity, createContactProvider());
                return activity;
            }}

        /**
         * Each build() returns a new UiComponentImpl. Nothing is shared between two built UI
         * components except what they read through the enclosing components.
         */
        private final class UiComponentBuilder implements UiComponent.UiComponentBuilder {
            @Override
            public UiComponent create() {
                return new UiComponentImpl();
            }
        }


    /**
     * The module supplies the activity-bound bindings, which are cached once in initialize() for
     * this component's lifetime.
     */
    private ActivityComponentImpl(ActivityModule module) {
      initialize(module);
    }

    /**
     * DoubleCheck.provider caches the first value, so every consumer within one
     * ActivityComponentImpl gets the same FragmentActivity, FragmentManager, AppCompatActivity and
     * Activity. A new ActivityComponentImpl gets its own set.
     */
    private void initialize(ActivityModule module) {
      fragmentActivityProvider =
          DoubleCheck.provider(ActivityModule_ProvideFragmentActivityFactory.create(module));
      fragmentManagerProvider =
          DoubleCheck.provider(ActivityModule_ProvideFragmentManagerFactory.create(module));
      appCompatActivityProvider =
          DoubleCheck.provider(ActivityModule_ProvideAppCompatActivityFactory.create(module));
      activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(module));
    }

    @Override
    public FragmentComponent.Builder fragmentComponentBuilder() {
      return new FragmentComponentBuilder();
    }

    @Override
    public ScreenComponent.Builder screenComponentBuilder() {
      return new ScreenComponentBuilder();
    }

    @Override
    public ViewComponent.Builder viewComponentBuilder() {
      return new ViewComponentBuilder();
    }

    @Override
    public UiComponent.UiComponentBuilder uiComponentBuilder() {
      return new UiComponentBuilder();
    }

    @Override
    public SharedAppComponent.SharedAppComponentBuilder sharedAppComponentBuilder() {
      return ViewComponentImpl::new;
    }

    @Override
    public LauncherComponent.LauncherComponentBuilder launcherComponentBuilder() {
      return new LauncherComponentBuilder();
    }

    private final class ScreenComponentImpl implements ScreenComponent {

      private Provider<Updater> updaterProvider;

      private Provider<NotificationHelper> notificationHelperProvider;

      /**
       * Not cached: each call yields a new helper built from the current router and system helper.
       */
      private GlobalMessageHelper notificationHelper() {
        return new GlobalMessageHelper(
            AppComponent2.this.notificationRouterProvider.get(),
            AppComponent2.this.systemHelperProvider.get());
      }
    }

  }

  /**
   * Rejects a null ActivityModule right away with Preconditions.checkNotNull, so a missing module
   * fails here and not later inside a provider.
   */
  private final class ActivityComponentFactory implements ActivityComponent.ActivityComponentBuilder {
    @Override
    public ActivityComponent withModule(ActivityModule module) {
      Preconditions.checkNotNull(module);
      return new ActivityComponentImpl(module);
    }
  }

  /**
   * Static because it creates the outer component; it needs no enclosing instance.
   */
  private static final class AppComponentFactory implements AppComponent.AppComponentBuilder {
    @Override
    public AppComponent withModules(AppModule appModule, ConfigModule configModule,
        LogModule logModule, DataModule dataModule, JobModule jobModule,
        HelperModule helperModule) {
      // All six caller-supplied modules are null-checked before construction. A null fails here
      // rather than at first use of a binding.
      Preconditions.checkNotNull(appModule);
      Preconditions.checkNotNull(configModule);
      Preconditions.checkNotNull(logModule);
      Preconditions.checkNotNull(dataModule);
      Preconditions.checkNotNull(jobModule);
      Preconditions.checkNotNull(helperModule);
      // Modules without state are built here with their no-arg constructors, and only the six
      // passed in carry caller configuration. The argument order must match the AppComponent2
      // constructor parameter order, since several parameters share no distinguishing type checks
      // beyond their classes.
      return new AppComponent2(appModule, new AnalyticModule(), new AnalyticsModule(),
          new EventBusModule(), configModule, new SystemModule(), new NetworkModule(), dataModule,
          new ApiModule(), new NotificationModule(), logModule, jobModule, helperModule,
          new UiModule(), new RxSchedulerModule(), new RemoteLayerNetworkModule());
    }
  }
  private Provider<SharedPreferences> settingsSharedPreferencesProvider;
  private Provider<DriverOrderMapper> driverOrderMapperProvider;
  private Provider<SanctuaryApi> sanctuaryApiProvider;
  private Provider<StopDeserializer> stopDeserializerProvider;
  private Provider<ApiConfiguration> apiConfigurationProvider;
  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
  private Provider<RemoteLocationStore> remoteLocationStoreProvider;
  private Provider<RouteOrderDeserializer> routeOrderDeserializerProvider;
  /**
   * Retrofit has five providers: default, restful, location, json and profile. An API interface
   * created from the wrong instance still compiles.
   */
  private Provider<Retrofit> retrofitProvider;
  private Provider<Executor> threadPoolExecutorProvider;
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
  private Provider<SharedPreferences> userCountrySharedPreferencesProvider;
  private Provider<CountryApi> countryApiProvider;
  private Provider<DriverOrderRepository> driverOrderRepositoryProvider;
  private Provider<Scheduler> backgroundSchedulerProvider;
  private Provider<SharedPreferences> registrationSharedPreferencesProvider;
  private Provider<RemoteCredentialStore> remoteCredentialStoreProvider;
  private Provider<SharedPreferences> countrySharedPreferencesProvider;
  private Provider<Configuration> configurationProvider;
  private Provider<OrderMapper> orderMapperProvider;
  private Provider<RealmConfiguration> realmProvider;
    private Provider<SharedPreferences> extraPreferencesProvider;
  private Provider<SharedPreferences> userSharedPreferencesProvider;
  private Provider<ICredentialStore> credentialStoreProvider;
  private Provider<Scheduler> computationSchedulerProvider;
    private Provider<SharedPreferences> servicePreferencesProvider;
    private Provider<Scheduler> uiSchedulerProvider;
    private Provider<SharedPreferences> tutorialPreferencesProvider;
  private Provider<JsonAdapter<CachedServiceOption>> cachedServiceOptionAdapterProvider;
  private Provider<HistoryApi> historyApiProvider;

  private Provider<Scheduler> schedulerProvider;
  private Provider<DriverProfileProvider> driverProfileProviderProvider;
  private Provider<EnvironmentManager> environmentManagerProvider;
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
  private Provider<Executor> uiThreadExecutorProvider;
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
  private Provider<LocalHistoryStore> localHistoryStoreProvider;
  private Provider<Appboy> appboyProvider;
  private Provider<HeartBeatApi> heartBeatApiProvider;

  private Provider<EventBus> secondaryEventBusProvider;
  private Provider<RemoteDeliveryStore> remoteDeliveryStoreProvider;
  private Provider<IHistoryStore> cachedHistoryStoreProvider;
  private Provider<SegmentReporter> segmentReporterProvider;
  private Provider<EventBus> heartbeatEventBusProvider;
  private Provider<IDeliveryStore> deliveryStoreProvider;
  private Provider<DeliveriesApi> deliveriesApiProvider;
  private Provider<LocalUserProfileStore> localUserProfileStoreProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<WalletApi> walletApiProvider;
  private Provider<RemoteDeliveriesRepository> remoteDeliveriesRepositoryProvider;
  private Provider<IUserProfileStore> cachedUserProfileStoreProvider;
  private Provider<NotificationManagerCompat> notificationManagerCompatProvider;
  private Provider<ICalendar> calendarProvider;
  private Provider<PriceBreakdownMapper> priceBreakdownMapperProvider;
  private Provider<ButtonDetail> buttonDetailProvider;
  private Provider<AnalyticsProvider> analyticsProviderProvider;
  private Provider<NotificationRouter> notificationRouterProvider;
  private Provider<WalletProvider> walletProviderProvider;
  private Provider<DeliveryDetail> deliveryDetailProvider;
  private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;
    private Provider<GeofencingClient> geofencingClientProvider;
  private Provider<AbstractShortcutProvider> shortcutProviderProvider;
  private Provider<RemoteWalletStore> remoteWalletStoreProvider;
  private Provider<StopDetail> stopDetailProvider;
  private Provider<Context> contextProvider;

  private Provider<ComponentProvider> componentProvider;

  private Provider<AppConfiguration> appConfiguration;

  /**
   * Type parameters with one-letter names are used as they stand; their meaning is not shown here.
   */
  private Provider<JobManager> jobManager;

  private Provider<Settings> settings;

  private Provider<AppPreference> appPreference;
  private Provider<String> stringValue;
  private Provider<String> stringValue2;
  private Provider<String> stringValue3;
  private Provider<ITrackerMapper> trackerMapper;
  private Provider<SharedPreferences> sharedPreferences3;
  private Provider<String> stringValue4;

  private Provider<String> baseUrl;

  private Provider<Application> application;

  private Provider<String> appVersion;

  private Provider<String> userToken;

  private Provider<String> deviceId;

  private Provider<SharedPreferences> loginPreferences;

  private Provider<String> userAgent;
    private Provider<SharedPreferences> sessionPreferences;

  private Provider<IResetPasswordStore> resetPasswordStore;

  private Provider<SharedPreferences> bootPreferences;
  /**
   * Builds per-activity subgraphs, so activity-bound objects never sit in the application-wide
   * graph.
   */

  private Provider<String> countryCode;

  private Provider<String> languageCode;

  private Provider<String> appName;

  private Provider<DriverProfileRepository> driverProfileRepository;

  private Provider<FieldNamingStrategy> gsonFactory;

  private Provider<ICentralTracker> centralTracker;


  private Provider<IAuthProvider> authProvider;

  private Provider<StringTypeAdapter> stringTypeAdapter;

  private Provider<IAuthProvider> authenticationProvider;

  private Provider<NotificationCenter> pushManager;

  private Provider<VanOrderInstanceCreator> vanOrderInstanceCreator;

  private Provider<GsonBuilder> gsonBuilder;

  private Provider<BeepManager> beepManager;

  private Provider<Gson> defaultGson;

  private Provider<AddOnDeserializer> addOnDeserializer;


  private Provider<NormalRequestDeserializer> normalRequestDeserializer;

  private Provider<DistrictDeserializer> districtDeserializer;

  private Provider<LookupDeserializer> lookupDeserializerProvider;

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
  private Provider<LoginManager> facebookLoginManagerProvider;
  private Provider<LoginManager> loginManagerProvider;
  /**
   * ITrackerMapper has four providers, one per analytics backend: firebase, google, facebook and
   * segment. Each should be paired with the adapter of the same backend.
   */
  private Provider<ITrackerMapper> firebaseTrackerMapperProvider;
  private Provider<ProfileApi> profileApiProvider;
  private Provider<LocaleNamingAdapter> localeNamingAdapterProvider;
  private Provider<RemoteDriverVerificationStore> remoteDriverVerificationStoreProvider;
  private Provider<JobManager> jobManagerProvider;
  private Provider<Settings> settingsProvider;
  private Provider<GoogleAnalytics> googleAnalyticsProvider;
  private Provider<RemoteUserProfileStore> remoteUserProfileStoreProvider;
  private Provider<CampaignApi> campaignApiProvider;
  private Provider<IDriverVerificationStore> driverVerificationStoreProvider;
  private Provider<AppPreference> appPreferenceProvider;
    private Provider<String> podFolderProvider;

  private Provider<String> primaryStringProvider;
  private Provider<BeaconListMapper> remoteStoreProvider;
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
  private Provider<Application> applicationProvider;

  private Provider<String> secondaryStringProvider;

  private Provider<String> tertiaryStringProvider;

  private Provider<SharedPreferences> auxiliaryPreferencesProvider;

  private Provider<SharedPreferences> additionalPreferencesProvider;

  private Provider<String> additionalStringProvider;

  private Provider<PushNavigationRouter> pushStateHelperProvider;
  private Provider<String> cityCodeProvider;
  private Provider<ITrackerMapper> googleTrackerMapperProvider;
  private Provider<LocalDriverProfileStore> localDriverProfileStoreProvider;
  private Provider<DriverCampaignDataStore> driverCampaignDataStoreProvider;
  /**
   * IWalletStore is held twice, here and in walletStoreProvider.
   */
  private Provider<IWalletStore> cachedWalletStoreProvider;
    private Provider<String> apiKeyProvider;
  private Provider<String> appVersionProvider;
  private Provider<WellariaDatabase> databaseProvider;
  private Provider<String> cityIdProvider;
  private Provider<AppEventsLogger> appEventsLoggerProvider;
  /**
   * IDriverProfileStore is held twice, here and in driverProfileStoreProvider.
   */
  private Provider<IDriverProfileStore> cachedDriverProfileStoreProvider;
  private Provider<DriverCampaignRepository> driverCampaignRepositoryProvider;
  private Provider<ResetPasswordApi> resetPasswordApiProvider;
  private Provider<String> appNameProvider;
  private Provider<String> userAgentProvider;
  private Provider<ICentralTracker> iCentralTrackerProvider;
    private Provider<SharedPreferences> localPreferencesProvider;
    private Provider<SharedPreferences> sessionPreferencesProvider;
    private Provider<String> driverIdProvider;
  private Provider<DeliveryMapper> deliveryMapperProvider;
  private Provider<SharedPreferences> cityPreferencesProvider;
  private Provider<IFacebookAnalyticsAdapter> facebookAnalyticsAdapterProvider;
  private Provider<AccountApi> accountApiProvider;
  private Provider<RemoteResetPasswordStore> remoteResetPasswordStoreProvider;
  private Provider<SharedPreferences> appSharedPreferencesProvider;
  private Provider<CacheRepository> cacheRepositoryProvider;
  private Provider<SharedPreferences> globalSharedPreferencesProvider;
  private Provider<DeliveryCacheDataStore> localStoreProvider;
  private Provider<String> languageCodeProvider;
  private Provider<DeliveryCacheDataStoreProvider> localRepositoryProvider;
  private Provider<String> localeStringProvider;
  private Provider<Service> dataRepositoryProvider;
  private Provider<FieldNamingStrategy> fieldNamingStrategyProvider;
  private Provider<DisposeDelivery> authUseCaseProvider;
  private Provider<ITrackerMapper> facebookTrackerMapperProvider;
  private Provider<DriverApi> driverApiProvider;
  private Provider<IResetPasswordStore> resetPasswordStoreProvider;
  private Provider<SharedPreferences> defaultSharedPreferencesProvider;
  private Provider<DeliveryCacheDataStore> deliveryCacheDataStoreProvider;
  private Provider<Analytics> segmentAnalyticsProvider;
  private Provider<RemoteDriverProfileStore> remoteDriverProfileStoreProvider;
  private Provider<String> pushTokenProvider;
  private Provider<String> deviceIdProvider;
  private Provider<ISegmentAnalyticsAdapter> segmentAnalyticsAdapterProvider;
  private Provider<IDriverProfileStore> driverProfileStoreProvider;
  private Provider<NotificationCenter> notificationCenterProvider;
  private Provider<String> countryCodeProvider;
  private Provider<ITrackerMapper> segmentTrackerMapperProvider;
  private Provider<DriverProfileRepository> driverProfileRepositoryProvider;
    private Provider<FieldNamingStrategy> gsonAdapterProvider;

  private Provider<ZendeskNotificationHelper> pushTokenHandlerProvider;
  private Provider<FieldNamingStrategy> gsonStrategyProvider;
  private Provider<ICentralTracker> centralTrackerProvider;
    private Provider<AuthProvider> loginAuthProvider;
  private Provider<TrainingApi> trainingApiProvider;
  private Provider<ActiveOrderApi> activeOrderApiProvider;
  private Provider<BooleanTypeAdapter> booleanTypeAdapterProvider;
  private Provider<AuthProvider> authProviderProvider;
  private Provider<RemoteDriverTrainingStore> remoteDriverTrainingStoreProvider;
  private Provider<CampaignMilestoneViewModel> campaignMilestoneViewModelProvider;
  private Provider<PushApi> pushApiProvider;
  private Provider<StringTypeAdapter> stringTypeAdapterProvider;
  private Provider<IAuthProvider> iAuthProviderProvider;

  private Provider<NotificationCenter> pushManagerProvider;
  private Provider<PushNavigationRouter> pushNavigationRouterProvider;
  private Provider<IDriverTrainingStore> driverTrainingStoreProvider;
  private Provider<TncViewModel> tncViewModelProvider;
  private Provider<OkHttpClient> pushOkHttpClientProvider;
  private Provider<VanOrderInstanceCreator> vanOrderInstanceCreatorProvider;
  private Provider<LoggedInUserComponent.Factory> fragmentComponentBuilderProvider;
  /**
   * The user and service component factories are held as providers like any other dependency, so
   * subcomponents are created through this component's graph.
   */
  private Provider<Timber.Tree> logTreeProvider;
  private Provider<GsonBuilder> gsonBuilderProvider;
  private Provider<UserSession> userSessionProvider;
  private Provider<ChatRemoteImpl> chatRemoteProvider;
  private Provider<OrderRejectionApi> orderRejectionApiProvider;
  private Provider<Gson> gsonProvider;
  private Provider<ChatRemoteDataStore> chatRemoteDataStoreProvider;
  private Provider<RemoteOrderRejectionStore> remoteOrderRejectionStoreProvider;
  private Provider<AddOnDeserializer> addOnDeserializerProvider;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<ChatRepository> chatRepositoryProvider;
  private Provider<IOrderRejectStore> orderRejectStoreProvider;
  private Provider<NormalRequestDeserializer> normalRequestDeserializerProvider;
  private Provider<okhttp3.Cache> httpCacheProvider;
  private Provider<DistrictDeserializer> districtDeserializerProvider;
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  private Provider<Interceptor> stethoInterceptorProvider;

  private Provider<Scheduler> androidSchedulerProvider;
  private Provider<Retrofit> apiRetrofitProvider;
  private Provider<Retrofit> authRetrofitProvider;
  private Provider<ConfigurationPresenter> configurationPresenterProvider;
  private Provider<Retrofit> countryRetrofitProvider;
  private Provider<DriverOrderApi> driverOrderApiProvider;
  private Provider<DriverReferralApi> driverReferralApiProvider;
  private Provider<EventBusPresenter> eventBusPresenterProvider;
  private Provider<FusedLocationProviderClient> locationClientProvider;
  private Provider<RecyclerView.ItemDecoration> locationNotificationDividerProvider;
  private Provider<CityPreferenceProvider> preferenceStoreProvider;
  private Provider<EventBus> quietEventBusProvider;
  private Provider<ReferralItem> referralPresenterProvider;
  private Provider<RemoteConfig> remoteConfigProvider;
  private Provider<OrderHelpViewModel> settingsViewModelProvider;
  private Provider<Scheduler> singleSchedulerProvider;
  private Provider<SharedPreferences> userGlobalPreferencesProvider;

  private AppComponent2(AppModule appModuleParam, AnalyticModule analyticModuleParam,
      AnalyticsModule analyticsModuleParam, EventBusModule eventBusModuleParam,
      ConfigModule configModuleParam, SystemModule systemModuleParam, NetworkModule networkModuleParam,
      DataModule dataModuleParam, ApiModule apiModuleParam, NotificationModule notificationModuleParam,
      LogModule logModuleParam, JobModule jobModuleParam, HelperModule helperModuleParam,
      UiModule uiModuleParam, RxSchedulerModule rxSchedulerModuleParam,
      RemoteLayerNetworkModule remoteLayerNetworkModuleParam) {
    this.appModule = appModuleParam;
    this.configModule = configModuleParam;
    this.systemModule = systemModuleParam;
    this.notificationModule = notificationModuleParam;
    this.serviceModule = notificationModuleParam;
    initialize(appModuleParam, analyticModuleParam, analyticsModuleParam, eventBusModuleParam,
        configModuleParam, systemModuleParam, networkModuleParam, dataModuleParam, apiModuleParam,
        notificationModuleParam, logModuleParam, jobModuleParam, helperModuleParam, uiModuleParam,
        rxSchedulerModuleParam, remoteLayerNetworkModuleParam);
    initialize2(appModuleParam, analyticModuleParam, analyticsModuleParam, eventBusModuleParam,
        configModuleParam, systemModuleParam, networkModuleParam, dataModuleParam, apiModuleParam,
        notificationModuleParam, logModuleParam, jobModuleParam, helperModuleParam, uiModuleParam,
        rxSchedulerModuleParam, remoteLayerNetworkModuleParam);
  }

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
    userProfileStoreProvider = DoubleCheck.provider((Provider) localUserProfileStoreProvider);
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
    remoteStoreProvider = BeaconListMapperFactory.create(BeaconMapperFactory.instance());
    applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // The database is not wrapped in DoubleCheck here. Whether it is shared depends on
    // DatabaseFactory.
    databaseProvider = DatabaseFactory.create(applicationProvider);
    deliveryMapperProvider = DeliveryMapperFactory.create(EntityMapperFactory.create());
    cacheRepositoryProvider = CacheRepositoryFactory.create(databaseProvider, deliveryMapperProvider);
    // The raw Provider casts bypass generic checks. That is why initialize suppresses unchecked
    // warnings. A type mismatch would only show up as a ClassCastException at runtime.
    localStoreProvider = OrderStoreFactory.create((Provider) cacheRepositoryProvider);
    localRepositoryProvider = ItemListFactory.create(localStoreProvider);
    dataRepositoryProvider = ServiceFactory.create(remoteStoreProvider, localRepositoryProvider);
    // Raw casts again. The data repository and the main-thread scheduler must be the types
    // DisposeDelivery expects.
    authUseCaseProvider = DriverRepoProvider.create((Provider) dataRepositoryProvider,
        (Provider) StateFactory.getInstance());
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
    iAuthProviderProvider = DoubleCheck.provider((Provider) authProviderProvider);
    // This is not cached. Every get() returns a new FragmentComponentBuilderImpl.
    fragmentComponentBuilderProvider = new Provider<LoggedInUserComponent.Factory>() {
      @Override
      public LoggedInUserComponent.Factory get() {
        return new FragmentComponentBuilderImpl();
      }
    };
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
    okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultOkHttpClientFactory.create(networkModuleParam,
        httpClientBuilderProvider));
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
        iAuthProviderProvider, eventBusProvider, errorLoggerProvider));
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
    credentialStoreProvider = DoubleCheck.provider((Provider) remoteCredentialStoreProvider);
    // The user session is a singleton that keeps the provider of factories, not a single factory.
    userSessionProvider = DoubleCheck.provider(CredentialManagerFactory.create(
        fragmentComponentBuilderProvider, credentialStoreProvider));
    // The environment manager keeps the factory provider, so each get() on it yields a new
    // activity component builder.
    environmentManagerProvider = DoubleCheck.provider(AuthPresenterFactory.create(
        configurationManagerProvider, iAuthProviderProvider, activityComponentBuilderProvider));
    ioSchedulerProvider = DoubleCheck.provider(RxSchedulerModule_ProvideIoSchedulerFactory.create(
        rxSchedulerModuleParam));
    uiThreadExecutorProvider = SystemModule_ProvideUiThreadExecutorFactory.create(systemModuleParam);
    // The presenters' work scheduler, paired with the main-thread one.
    singleSchedulerProvider = ioSchedulerProvider;
  }

  /**
   * Assigns every Provider field from the module instances passed in. Each factory captures the
   * Provider references it is given at the moment create() runs. A field that is still null at
   * that point is captured as null and fails only when the factory is first used. Because of this,
   * a dependency must be assigned above any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(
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
    // DoubleCheck memoizes the first instance, so one interceptor is shared by every Retrofit and
    // service built from it below. The raw (Provider) cast lets the logger provider be passed
    // where the factory's parameter type differs generically.
    this.jsonApiInterceptorProvider =
        DoubleCheck.provider(
            JsonApiInterceptor_Factory.create(
                appConfigurationProvider,
                countryCodeProvider,
                cityCodeProvider,
                languageCodeProvider,
                iAuthProviderProvider,
                eventBusProvider,
                gsonProvider,
                errorLoggerProvider));
    // This depends on jsonApiInterceptor, so it must come after the assignment above. The JSON-API
    // Retrofit is scoped, so every API built on apiRetrofit shares one client.
    this.apiRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesJsonAPIAdapterFactory.create(
                networkModuleParam,
                retrofitBuilderProvider,
                httpClientBuilderProvider,
                apiConfigurationProvider,
                jsonApiInterceptorProvider));
    // Built on apiRetrofit, so requests go through the JSON-API interceptor chain.
    this.heartBeatApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideHeartBeatApiFactory.create(apiModuleParam, apiRetrofitProvider));
    // A second, separate EventBus instance, kept apart from eventBus so consumers can choose which
    // one to post to.
    this.quietEventBusProvider = DoubleCheck.provider(QuietEventBusFactory.create(eventBusModuleParam));
    // Not wrapped in DoubleCheck, so each get() calls the factory again and no instance is cached
    // here.
    this.notificationManagerProvider =
        NotificationManagerFactory.create(notificationModuleParam, systemHelperProvider);
    // Unscoped, like notificationManager: each request goes back to the module.
    this.notificationManagerCompatProvider =
        NotificationManagerCompatFactory.create(notificationModuleParam, contextProvider);
    // Scoped, so all push handling routes through one router instance.
    this.notificationRouterProvider =
        DoubleCheck.provider(
            NotificationRouterFactory.create(notificationModuleParam, contextProvider));
    // Scoped. Every consumer formats with the same formatter, built from the settings and cache
    // seen on first use.
    this.currencyFormatter =
        DoubleCheck.provider(
            CurrencyFormatterFactory.create(contextProvider, appConfigurationProvider, settingsProvider, cacheProvider));
    // Each analytics backend follows the same chain: SDK instance, then adapter, then tracker
    // mapper. Each link is scoped, so exactly one SDK object backs each mapper.
    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(FirebaseAnalyticsFactory.create(analyticsModuleParam, contextProvider));
    this.firebaseAnalyticsAdapterProvider =
        DoubleCheck.provider(
            FirebaseAnalyticsAdapterFactory.create(
                analyticsModuleParam, firebaseAnalyticsProvider));
    this.firebaseTrackerMapperProvider =
        DoubleCheck.provider(
            FirebaseTrackerMapperFactory.create(
                analyticsModuleParam, firebaseAnalyticsAdapterProvider));
    // Google Analytics adapter below also takes appConfiguration, unlike the Firebase one.
    this.googleAnalyticsProvider = DoubleCheck.provider(GoogleAnalyticsFactory.create(analyticsModuleParam, contextProvider));
    this.googleAnalyticsAdapterProvider =
        DoubleCheck.provider(
            GoogleAnalyticsAdapterFactory.create(
                analyticsModuleParam, googleAnalyticsProvider, appConfigurationProvider));
    this.googleTrackerMapperProvider =
        DoubleCheck.provider(
            GoogleTrackerMapperFactory.create(analyticsModuleParam, googleAnalyticsAdapterProvider));
    // The Facebook chain follows the same SDK, adapter, mapper pattern.
    this.appEventsLoggerProvider = DoubleCheck.provider(AppEventsLoggerFactory.create(analyticsModuleParam, contextProvider));
    this.facebookAnalyticsAdapterProvider =
        DoubleCheck.provider(
            FacebookAnalyticsAdapterFactory.create(analyticsModuleParam, appEventsLoggerProvider));
    this.facebookTrackerMapperProvider =
        DoubleCheck.provider(
            TrackerMapperFactory.create(
                analyticsModuleParam, facebookAnalyticsAdapterProvider));
    // The Segment chain follows the same pattern. Its SDK type is referenced by its short name as
    // declared.
    this.segmentAnalyticsProvider = DoubleCheck.provider(SegmentAnalyticsFactory.create(analyticsModuleParam, contextProvider));
    this.segmentAnalyticsAdapterProvider = DoubleCheck.provider(SegmentAnalyticsAdapterFactory.create(analyticsModuleParam, segmentAnalyticsProvider));
    this.segmentTrackerMapperProvider =
        DoubleCheck.provider(
            SegmentTrackerMapperFactory.create(
                analyticsModuleParam, segmentAnalyticsAdapterProvider));
    // Fans events out to the four mappers. All four must be assigned above, or the tracker would
    // capture a null provider.
    this.centralTrackerProvider =
        DoubleCheck.provider(
            CentralTrackerFactory.create(
                analyticsModuleParam,
                firebaseTrackerMapperProvider,
                googleTrackerMapperProvider,
                facebookTrackerMapperProvider,
                segmentTrackerMapperProvider));
    // Unscoped, so each injection gets a fresh presenter over the shared configurationManager.
    this.configurationPresenterProvider =
        app.di.factory2.ConfigurationPresenterFactory.create(configurationManagerProvider);
    // Aggregates many bindings assigned earlier, including both event buses, the notification
    // providers and centralTracker. It must therefore stay after all of them.
    this.notificationCenterProvider =
        DoubleCheck.provider(
            PushNotificationHelperFactory.create(
                contextProvider,
                appConfigurationProvider,
                localeProvider,
                cityPreferencesProvider,
                eventBusProvider,
                quietEventBusProvider,
                appPreferenceProvider,
                notificationManagerProvider,
                notificationManagerCompatProvider,
                notificationRouterProvider,
                currencyFormatter,
                centralTrackerProvider,
                configurationPresenterProvider));
    // The production tree factory is created inline. Choosing it together with appConfiguration
    // happens inside the module.
    this.logTreeProvider =
        DoubleCheck.provider(
            LogModule_ProvideLogTreeFactory.create(
                logModuleParam, ProductionTree_Factory.create(), appConfigurationProvider));
    // Scoped helper that eventBusPresenter below depends on, so it must be assigned first.
    this.beepManager =
        DoubleCheck.provider(
            BaseActivityFactory.create(
                contextProvider, localeProvider, systemHelperProvider, appPreferenceProvider, notificationManagerProvider));
    this.eventBusPresenterProvider =
        DoubleCheck.provider(
            EventBusPresenterFactory.create(
                beepManager, eventBusProvider, quietEventBusProvider, contextProvider));
    // Both location clients are unscoped, so each get() asks the module for a client again.
    this.locationClientProvider =
        SystemModule_ProvideLocationClientFactory.create(systemModuleParam, contextProvider);
    this.geofencingClientProvider =
        SystemModule_ProvideGeofencingClientFactory.create(systemModuleParam, contextProvider);
    // Uses baseOkHttpClient directly rather than a builder plus interceptor. Location calls
    // therefore do not pass through the JSON-API or RESTful interceptors.
    this.locationRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLocationAdapterFactory.create(
                networkModuleParam,
                retrofitBuilderProvider,
                apiConfigurationProvider,
                apiOkHttpClientProvider));
    this.locationApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLocationApiFactory.create(
                apiModuleParam, locationRetrofitProvider));
    // The app name the web pages are asked for is the flavor of this build ("driver").
    this.appNameProvider = new Provider<String>() {
      @Override
      public String get() {
        return appConfigurationProvider.get().getFlavor();
      }
    };
    // Scoped, so remote config values are read into one shared instance on first use.
    this.remoteConfigProvider =
        DoubleCheck.provider(
            RemoteConfigFactory.create(
                appConfigurationProvider,
                cacheProvider,
                countryProvider,
                appNameProvider,
                languageCodeProvider,
                apiConfigurationProvider,
                iAuthProviderProvider,
                settingsProvider));
    // Built on the plain retrofit binding rather than apiRetrofit or restfulRetrofit.
    this.newsApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideNewsApiFactory.create(apiModuleParam, retrofitProvider));
    // The concrete store is unscoped. It becomes a singleton only through the DoubleCheck on the
    // interface binding next line.
    this.remoteNewsStoreProvider =
        RemoteNewsStore_Factory.create(newsApiProvider, NewsProvider_Factory.create());
    // The raw cast binds RemoteNewsStore as INewsStore. Memoizing here means every INewsStore
    // consumer shares one remote store.
    this.newsStoreProvider = DoubleCheck.provider((Provider) remoteNewsStoreProvider);
    // A separate local store exposed as cachedNewsStore, so the remote and cached news paths never
    // share an instance.
    this.localNewsStoreProvider =
        LocalNewsStore_Factory.create(NewsProvider_Factory.create());
    this.cachedNewsStoreProvider = DoubleCheck.provider((Provider) localNewsStoreProvider);
    // Unscoped, so the city is looked up again from country and cityCode on every get(). Changes
    // to either are picked up at the next request.
    this.cityProvider =
        ConfigModule_ProvidesCityFactory.create(configModuleParam, countryProvider, cityCodeProvider);
    // Also unscoped and re-derived per request from country and appName.
    this.translationProvider =
        ConfigModule_ProvidesLanguageFactory.create(
            configModuleParam, appConfigurationProvider, countryProvider, localeStringProvider);
    this.contactApiProvider =
        ApiModule_ProvideContactApiFactory.create(apiModuleParam, retrofitProvider);
    // As with news, the concrete store is unscoped and the IContactStore binding next line is the
    // one that is memoized.
    this.remoteContactStoreProvider = RemoteContactStore_Factory.create(contactApiProvider);
    this.contactStoreProvider = DoubleCheck.provider((Provider) remoteContactStoreProvider);
    // Scoped, so the user-global preferences are obtained once from appPreference and then reused.
    this.userGlobalPreferencesProvider =
        DoubleCheck.provider(
            DataModule_ProvideUserGlobalSharedPreferencesFactory.create(
                dataModuleParam, appPreferenceProvider));
    this.locationNotificationDividerProvider =
        DoubleCheck.provider(
            UiModule_ProviderLocationNotificationDividerFactory.create(
                uiModuleParam, contextProvider));
    // Takes the same inputs as jsonApiInterceptor. It is a distinct interceptor for the RESTful
    // adapters.
    this.restfulApiInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRestfulApiInterceptorFactory.create(
                networkModuleParam,
                appConfigurationProvider,
                countryCodeProvider,
                cityCodeProvider,
                languageCodeProvider,
                iAuthProviderProvider,
                eventBusProvider,
                gsonProvider,
                errorLoggerProvider));
    // Country and restful Retrofits share the one restfulApiInterceptor assigned above and are
    // otherwise separate scoped instances.
    this.countryRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesCountryAPIAdapterFactory.create(
                networkModuleParam,
                retrofitBuilderProvider,
                httpClientBuilderProvider,
                apiConfigurationProvider,
                restfulApiInterceptorProvider));
    this.countryApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCountryApiFactory.create(
                apiModuleParam, countryRetrofitProvider));
    // Unscoped. The module is asked for the Configuration on each request, so a changed
    // configuration is seen by later calls.
    this.configurationProvider =
        SystemModule_ProvideConfigurationFactory.create(systemModuleParam);
    // Scoped main-thread scheduler shared by all presenters and view models below.
    this.androidSchedulerProvider =
        DoubleCheck.provider(RxSchedulerModule_ProvideAndroidSchedulerFactory.create(rxSchedulerModuleParam));
    // Separate from countryRetrofit although built from the same inputs. Both are scoped
    // independently.
    this.restfulRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRestfulAPIAdapterFactory.create(
                networkModuleParam,
                retrofitBuilderProvider,
                httpClientBuilderProvider,
                apiConfigurationProvider,
                restfulApiInterceptorProvider));
    this.locationSettingsApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLocationSettingsApiFactory.create(
                apiModuleParam, restfulRetrofitProvider));
    this.launcherApiProvider =
        DoubleCheck.provider(ApiModule_ProvideLauncherApiFactory.create(apiModuleParam, retrofitProvider));
    this.deliveryApiProvider =
        DoubleCheck.provider(ApiModule_ProvideDeliveryApiFactory.create(apiModuleParam, retrofitProvider));
    // Unscoped; a new provider is created for each remote delivery store.
    this.historyProviderProvider = HistoryProvider_Factory.create(appConfigurationProvider);
    this.historyApiProvider =
        DoubleCheck.provider(
            com.wellaria.base.provider.module.ApiModule_ProvideHistoryApiFactory.create(apiModuleParam, retrofitProvider));
    this.remoteDeliveryStoreProvider =
        RemoteDeliveryStore_Factory.create(deliveryApiProvider, historyProviderProvider);
    // IDeliveryStore is memoized over an unscoped concrete store, the same pattern as the news and
    // contact stores.
    this.deliveryStoreProvider = DoubleCheck.provider((Provider) remoteDeliveryStoreProvider);
    this.walletApiProvider =
        DoubleCheck.provider(ApiModule_ProvideWalletApiFactory.create(apiModuleParam, retrofitProvider));
    // Scoped, so the calendar captures the locale available on first use.
    this.calendarProvider =
        DoubleCheck.provider(HelperModule_ProvideCalendarProviderFactory.create(helperModuleParam, localeProvider));
    // Unscoped. Combines config, calendar, auth and locale for the wallet store on each creation.
    this.walletProviderProvider =
        WalletProvider_Factory.create(
            appConfigurationProvider, calendarProvider, iAuthProviderProvider, appPreferenceProvider, localeProvider);
    this.remoteWalletStoreProvider =
        RemoteWalletStore_Factory.create(walletApiProvider, walletProviderProvider, appPreferenceProvider);
    // Memoizes the wallet store as IWalletStore.
    this.walletStoreProvider = DoubleCheck.provider((Provider) remoteWalletStoreProvider);
    // Uses baseOkHttpClient directly, like locationRetrofit. Profile calls therefore bypass both
    // API interceptors.
    this.authRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAuthAdapterFactory.create(
                networkModuleParam,
                retrofitBuilderProvider,
                apiConfigurationProvider,
                okHttpClientProvider));
    this.profileApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideProfileApiFactory.create(apiModuleParam, authRetrofitProvider));
    // UserProfileProvider is created inline and is unscoped.
    this.remoteUserProfileStoreProvider =
        RemoteUserProfileStore_Factory.create(
            UserProfileProvider_Factory.create(),
            profileApiProvider,
            gsonProvider);
    this.userProfileStoreProvider = DoubleCheck.provider((Provider) remoteUserProfileStoreProvider);
    // Both profile stores take driverProfileProvider, which must be assigned before this method
    // reaches them.
    this.localDriverProfileStoreProvider =
        LocalDriverProfileStore_Factory.create(driverProfileProviderProvider);
    this.cachedDriverProfileStoreProvider =
        DoubleCheck.provider((Provider) localDriverProfileStoreProvider);
    this.accountApiProvider =
        DoubleCheck.provider(ApiModule_ProvideAccountApiFactory.create(apiModuleParam, retrofitProvider));
    this.driverApiProvider =
        DoubleCheck.provider(ApiModule_ProvideDriverApiFactory.create(apiModuleParam, apiRetrofitProvider));
    // Account calls go through the plain retrofit and driver calls through apiRetrofit. The two
    // APIs therefore see different interceptor chains.
    this.remoteDriverProfileStoreProvider =
        RemoteDriverProfileStore_Factory.create(accountApiProvider, driverApiProvider, driverProfileProviderProvider);
    this.driverProfileStoreProvider = DoubleCheck.provider((Provider) remoteDriverProfileStoreProvider);
    // Scoped repository over the local and remote stores. Both interface bindings must be set just
    // above.
    this.driverProfileRepositoryProvider =
        DoubleCheck.provider(
            DriverProfileRepository_Factory.create(
                cachedDriverProfileStoreProvider, driverProfileStoreProvider));
    // Training uses the RESTful adapter.
    this.trainingApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideTrainingApiFactory.create(
                apiModuleParam, restfulRetrofitProvider));
    this.remoteDriverTrainingStoreProvider =
        RemoteDriverTrainingStore_Factory.create(trainingApiProvider);
    this.driverTrainingStoreProvider = DoubleCheck.provider((Provider) remoteDriverTrainingStoreProvider);
    // Uses apiRetrofit, so it shares the JSON-API interceptor.
    this.driverReferralApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideDriverReferralApiFactory.create(apiModuleParam, apiRetrofitProvider));
    // Unscoped. Each presenter or view model that requests it gets its own repository instance. It
    // needs driverProfileRepository and driverReferralApi assigned above.
    this.referralRepositoryProvider =
        ReferralDataSourceFactory.create(
            appPreferenceProvider,
            settingsProvider,
            driverApiProvider,
            ReferralMasterMapper_Factory.create(),
            driverReferralApiProvider,
            driverProfileRepositoryProvider,
            ntpHelperProvider,
            MasterStudentDriversMapper_Factory.create());
    // Schedulers are passed as two providers. androidScheduler is the scoped main-thread one;
    // singleScheduler is assigned elsewhere.
    this.referralPresenterProvider =
        ReferralPresenterFactory.create(
            (Provider) referralRepositoryProvider,
            ReferralSingletonFactory.getInstance(),
            centralTrackerProvider,
            singleSchedulerProvider,
            androidSchedulerProvider);
    // Unscoped, so it is rebuilt from the current settings on each request.
    this.referralConfigProvider = ReferralSettingsFactory.create(settingsProvider);
    this.referralRewardViewModelProvider =
        ReferralViewModelFactory.create(
            (Provider) referralRepositoryProvider, (Provider) referralConfigProvider);
    this.referralConnectMasterViewModelProvider =
        ReferralRepositoryFactory.create(
            (Provider) referralRepositoryProvider, appPreferenceProvider, androidSchedulerProvider, singleSchedulerProvider);
    // Presenters and view models from here on are unscoped, so every injection gets a new
    // instance.
    this.settingsViewModelProvider = SettingsViewModelFactory.create(settingsProvider);
    // The rating and rejection patch the driver orders as JSON:API documents with Moshi names, so
    // they go to the kraken driver order service's Retrofit, as DriverOrderApi does.
    this.driverOrderRatingApiProvider =
        DoubleCheck.provider(() -> app.di.module.RemoteDataLayerModule.provideDriverOrderService(
            appConfigurationProvider.get(), apiConfigurationProvider.get(), httpCacheProvider.get(),
            stethoInterceptorProvider.get(), jsonApiInterceptorProvider.get(), DriverOrderRatingApi.class));
    this.remoteOrderRatingStoreProvider =
        RemoteOrderRatingStore_Factory.create(driverOrderRatingApiProvider);
    // Shared by orderRatingPresenter and historyViewModel. Both therefore see one rating store.
    this.orderRatingStoreProvider = DoubleCheck.provider((Provider) remoteOrderRatingStoreProvider);
    this.rateOrderViewModelProvider =
        OrderRatingPresenterFactory.create(
            orderRatingStoreProvider, androidSchedulerProvider, singleSchedulerProvider);
    this.historyViewModelProvider =
        OrderRatingViewModelFactory.create(
            orderRatingStoreProvider, androidSchedulerProvider, singleSchedulerProvider);
    // Built from the same inputs as krakenService, but as a separate unscoped binding.
    this.driverOrderApiProvider =
        DriverOrderApiFactory.create(
            appConfigurationProvider, apiConfigurationProvider, httpCacheProvider, stethoInterceptorProvider, jsonApiInterceptorProvider);
    // Unscoped wrapper over appPreference. Each get() creates a new store over the shared
    // preference binding.
    this.preferenceStoreProvider = PreferenceStoreFactory.create(appPreferenceProvider);
    // The heartbeat manager binding the launcher and home scopes read under both names; scoped, so
    // it is the sender the app itself gets.
    this.heartbeatManager = DoubleCheck.provider(HeartBeatFactory.create(ioSchedulerProvider, appPreferenceProvider,
        authProviderProvider, driverProfileProviderProvider, heartBeatApiProvider));
    this.heartbeatManagerProvider = heartbeatManager;
    this.activeOrderApiProvider =
        DoubleCheck.provider(
            com.wellaria.base.provider.module.ApiModule_ProvideActiveOrderApiFactory.create(apiModuleParam, retrofitProvider));
    this.pushApiProvider =
        DoubleCheck.provider(
            com.wellaria.base.provider.module.ApiModule_ProvidePushApiFactory.create(apiModuleParam, retrofitProvider));
    this.realmProvider =
        DoubleCheck.provider(
            com.wellaria.base.provider.module.DataModule_ProvidePODRealmConfigFactory.create(dataModuleParam));
    this.activeOrderInfoStoreProvider =
        DoubleCheck.provider(com.wellaria.base.order.ActiveOrderInfoStore_Factory.create());
    this.pushNavigationRouterProvider =
        com.wellaria.arch.push.PushNavigationRouterFactory.create(contextProvider);
    this.pushTokenHandlerProvider =
        com.wellaria.arch.push.NotificationChannelManagerFactory.create(
            contextProvider, notificationManagerProvider, appPreferenceProvider);
    // The request stores follow the news pattern: the remote store is memoized as IRequestsStore,
    // the local one as the cached store.
    this.requestApiProvider =
        DoubleCheck.provider(
            com.wellaria.base.provider.module.ApiModule_ProvideRequestApiFactory.create(apiModuleParam, retrofitProvider));
    this.remoteRequestsStoreProvider =
        com.wellaria.base.pickup.RemoteRequestsStore_Factory.create(requestApiProvider);
    this.requestsStoreProvider = DoubleCheck.provider((Provider) remoteRequestsStoreProvider);
    this.localRequestsStoreProvider =
        com.wellaria.base.pickup.LocalRequestsStore_Factory.create(cacheSharedPreferencesProvider);
    this.cachedRequestsStoreProvider = DoubleCheck.provider((Provider) localRequestsStoreProvider);
    this.messageHandlerProvider =
        app.di.module.PickupManagerFactory.create(
            appPreferenceProvider, requestsStoreProvider, beepManager, ioSchedulerProvider, ntpHelperProvider,
            calendarProvider);
    this.toastHelperProvider =
        DoubleCheck.provider(
            com.wellaria.base.provider.module.HelperModule_ProvideToastHelperFactory.create(helperModuleParam, contextProvider));
    this.layoutInflaterProvider = SystemModule_ProvideLayoutInflaterFactory.create(systemModuleParam, contextProvider);
    this.animatorProvider =
        com.wellaria.base.provider.module.SystemModule_ProvideAnimatorFactory.create(systemModuleParam, contextProvider);
    this.computationSchedulerProvider =
        DoubleCheck.provider(
            com.wellaria.base.provider.module.RxSchedulerModule_ProvideComputationSchedulerFactory.create(rxSchedulerModuleParam));
    this.addressApiProvider =
        DoubleCheck.provider(
            com.wellaria.base.provider.module.ApiModule_ProvideAddressApiFactory.create(apiModuleParam, retrofitProvider));
    // History, wallet and verification stores follow the news pattern: each concrete store is
    // unscoped and its interface binding memoized.
    this.remoteHistoryStoreProvider =
        com.wellaria.base.history.RemoteHistoryStore_Factory.create(historyApiProvider, historyProviderProvider);
    this.historyStoreProvider = DoubleCheck.provider((Provider) remoteHistoryStoreProvider);
    this.localHistoryStoreProvider =
        com.wellaria.base.history.LocalHistoryStore_Factory.create(historyProviderProvider);
    this.cachedHistoryStoreProvider = DoubleCheck.provider((Provider) localHistoryStoreProvider);
    this.localWalletStoreProvider =
        com.wellaria.base.wallet.LocalWalletStore_Factory.create(walletProviderProvider);
    this.cachedWalletStoreProvider = DoubleCheck.provider((Provider) localWalletStoreProvider);
    this.driverVerificationApiProvider =
        DoubleCheck.provider(
            com.wellaria.base.provider.module.ApiModule_ProvideDriverVerificationApiFactory.create(apiModuleParam, retrofitProvider));
    this.remoteDriverVerificationStoreProvider =
        com.wellaria.base.signup.RemoteDriverVerificationStore_Factory.create(driverVerificationApiProvider, calendarProvider);
    this.driverVerificationStoreProvider = DoubleCheck.provider((Provider) remoteDriverVerificationStoreProvider);
    // The password reset store follows the news pattern as well.
    this.resetPasswordApiProvider =
        DoubleCheck.provider(
            com.wellaria.base.provider.module.ApiModule_ProvideResetPasswordApiFactory.create(apiModuleParam, retrofitProvider));
    this.remoteResetPasswordStoreProvider =
        com.wellaria.base.resetpassword.RemoteResetPasswordStore_Factory.create(resetPasswordApiProvider);
    this.resetPasswordStoreProvider = DoubleCheck.provider((Provider) remoteResetPasswordStoreProvider);
    // The device location for the screens: unscoped, over the context and a location client.
    this.locationProviderProvider =
        () -> new LocationProvider(contextProvider.get(), locationClientProvider.get());
    // The order rejection store follows the news pattern; the reject and remarks view models read
    // it.
    this.orderRejectionApiProvider =
        DoubleCheck.provider(() -> app.di.module.RemoteDataLayerModule.provideDriverOrderService(
            appConfigurationProvider.get(), apiConfigurationProvider.get(), httpCacheProvider.get(),
            stethoInterceptorProvider.get(), jsonApiInterceptorProvider.get(), OrderRejectionApi.class));
    this.remoteOrderRejectionStoreProvider = RemoteOrderRejectionStore_Factory.create(orderRejectionApiProvider);
    this.orderRejectStoreProvider = DoubleCheck.provider((Provider) remoteOrderRejectionStoreProvider);
    this.orderNotificationViewModelProvider = AppPreferenceFactory.create(appPreferenceProvider);
    this.tncViewModelProvider = WebPageHelper_Factory.create(
        driverProfileRepositoryProvider, settingsProvider, ioSchedulerProvider, androidSchedulerProvider);
    // The address lookups the route screens read, over the sanctuary API and the market's config.
    this.sanctuaryApiProvider =
        DoubleCheck.provider(ApiModule_ProvideSanctuaryApiFactory.create(apiModuleParam, apiRetrofitProvider));
    this.remoteLocationStoreProvider = RemoteLocationStore_Factory.create(
        sanctuaryApiProvider, languageCodeProvider, ConfigStore::getInstance);
    this.locationStoreProvider = DoubleCheck.provider((Provider) remoteLocationStoreProvider);
    this.deliveriesApiProvider =
        DoubleCheck.provider(ApiModule_ProvideDeliveriesApiFactory.create(apiModuleParam, apiRetrofitProvider));
    this.remoteDeliveriesRepositoryProvider = RemoteDeliveriesRepository_Factory.create(deliveriesApiProvider);
    // The driver order chain runs API, remote, data store, repository; unscoped end to end. The
    // remote maps the JSON:API document to the entity, the order processor the entity to the
    // model.
    this.driverOrderMapperProvider = () -> new DriverOrderMapper(new DriverOrderMapper.DeliveryMapper(),
        new DriverOrderMapper.PriceBreakdownMapper(), new DriverOrderMapper.EarningsBreakdownMapper());
    this.driverOrderRemoteProvider = DriverOrderFactory.create(
        driverOrderApiProvider, RemoteOrderStatusAttributesMapper::new, (Provider) driverOrderMapperProvider);
    this.driverOrderDataStoreProvider = ParcelFactory.create((Provider) driverOrderRemoteProvider);
    this.driverOrderRepositoryProvider = StopFactory.create(driverOrderDataStoreProvider);
    this.priceBreakdownMapperProvider = RouteStoreFactory.create((Provider) CampaignMapperFactory.instance());
    this.orderMapperProvider = OrderMapperFactory.create((Provider) CampaignMapperFactory.instance(),
        (Provider) DriverCampaignMapperFactory.instance(), (Provider) priceBreakdownMapperProvider,
        (Provider) EarningsBreakdownMapperFactory.create((Provider) CampaignMapperFactory.instance()));
    // The service options come from the city's cache, through the Moshi adapter.
    this.cachedServiceOptionAdapterProvider = ServiceOptionMoshiAdapterFactory.create(MoshiFactory.create());
    this.serviceOptionMapSourceProvider = app.di.module.ServiceOptionCacheFactory.create(
        (Provider) preferenceStoreProvider, ServiceOptionMapperFactory.create(), cachedServiceOptionAdapterProvider);
    this.serviceOptionCacheProvider = com.wellaria.cache.ServiceOptionCacheFactory.create(
        serviceOptionMapSourceProvider, (Provider) ServiceOptionCacheSourceFactory.create());
    this.serviceOptionDataStoreProvider = AddressFactory.create((Provider) serviceOptionCacheProvider);
    this.serviceOptionRepositoryProvider = ContactFactory.create(serviceOptionDataStoreProvider);
    // The chat token chain: API, remote, data store, repository.
    this.chatRemoteProvider = KrakenRepoFactory.create(
        NetworkClientFactory.create(appConfigurationProvider, apiConfigurationProvider, httpCacheProvider,
            stethoInterceptorProvider, jsonApiInterceptorProvider),
        RemoteFirebaseTokenMapper::new);
    this.chatRemoteDataStoreProvider = RemoteClientFactory.create((Provider) chatRemoteProvider);
    this.chatRepositoryProvider = CacheEntryFactory.create(chatRemoteDataStoreProvider);
    // The campaign chain runs API, remote, data store, repository, then the data repository the
    // three campaign use cases read.
    this.localeNamingAdapterProvider =
        LocaleNamingAdapterFactory.create(remoteLayerNetworkModuleParam, localeStringProvider);
    this.campaignApiProvider = DoubleCheck.provider(KrakenApiFactory.create(remoteLayerNetworkModuleParam,
        appConfigurationProvider, apiConfigurationProvider, httpCacheProvider, stethoInterceptorProvider,
        jsonApiInterceptorProvider, localeNamingAdapterProvider));
    this.driverCampaignRemoteProvider = (Provider) KrakenClientFactory.create(campaignApiProvider,
        CampaignListMapper::new, RemoteCampaignMilestoneMapper::new, RemoteCampaignMissionMapper::new);
    this.driverCampaignDataStoreProvider = TripFactory.create((Provider) driverCampaignRemoteProvider);
    this.driverCampaignRepositoryProvider = RouteFactory.create(driverCampaignDataStoreProvider);
    Provider campaignData = HandlerFactory.create(driverCampaignRepositoryProvider,
        MissionMapperFactory.instance(), MissionListMapperFactory.instance(), MilestoneListMapperFactory.instance());
    this.campaignMilestoneViewModelProvider = CampaignPresenterFactory.create(
        OrderRepoFactory.create(campaignData, (Provider) StateFactory.getInstance()), contextProvider);
    // The multi-delivery detail reads the driver order through the order processor.
    this.multiDeliveryDetailViewModelProvider = MultiDeliveryViewModelFactory.create(VehicleRepoFactory.create(
        (Provider) ProcessorFactory.create(driverOrderRepositoryProvider, serviceOptionRepositoryProvider,
            (Provider) orderMapperProvider,
            (Provider) AttributeSignatureMapperFactory.create((Provider) SignatureMapperFactory.instance()),
            (Provider) PreferenceCacheFactory.create(appPreferenceProvider)),
        (Provider) StateFactory.getInstance()));
    // Each key is the view model class a screen asks for, the value the provider that builds it.
    // The map is built after every put, so the providers put must be assigned above.
    MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(19);
    viewModelMapBuilder.put(ReferralItem.class, referralPresenterProvider);
    viewModelMapBuilder.put(ReferralRewardViewModel.class, referralRewardViewModelProvider);
    viewModelMapBuilder.put(ReferralConnectMasterViewModel.class, referralConnectMasterViewModelProvider);
    viewModelMapBuilder.put(MessageDialogViewModel.class, MessageDialogViewModelFactory.create());
    viewModelMapBuilder.put(DialogEventViewModel.class, DialogEventViewModelFactory.create());
    viewModelMapBuilder.put(OrderHelpViewModel.class, settingsViewModelProvider);
    viewModelMapBuilder.put(RateOrderViewModel.class, rateOrderViewModelProvider);
    viewModelMapBuilder.put(HistoryViewModel.class, historyViewModelProvider);
    viewModelMapBuilder.put(RatingEventsViewModel.class, com.wellaria.app.history.order.view.ViewModelFactory.create());
    viewModelMapBuilder.put(OrderNotificationViewModel.class, orderNotificationViewModelProvider);
    viewModelMapBuilder.put(TncViewModel.class, tncViewModelProvider);
    viewModelMapBuilder.put(RejectOrderViewModel.class, HistoryViewModelDependenciesProvider.create(
        locationProviderProvider, orderRejectStoreProvider, ioSchedulerProvider, androidSchedulerProvider));
    viewModelMapBuilder.put(OrderRemarksViewModel.class, HistoryPresenterProvider.create(
        locationProviderProvider, orderRejectStoreProvider, ioSchedulerProvider, androidSchedulerProvider));
    viewModelMapBuilder.put(RejectHistoryViewModel.class, HistoryViewModelFactory.getInstance());
    viewModelMapBuilder.put(MultiDeliveryDetailViewModel.class, multiDeliveryDetailViewModelProvider);
    viewModelMapBuilder.put(EmptyStateViewModel.class, CampaignSettingsFactory.create(
        OrderListFactory.create(campaignData, (Provider) StateFactory.getInstance()), appPreferenceProvider,
        settingsProvider, CampaignDataFactory.getInstance()));
    viewModelMapBuilder.put(CampaignDetailViewModel.class, CityAwareFactory.create(
        OrderRepoProvider.create(campaignData, (Provider) StateFactory.getInstance()), settingsProvider));
    viewModelMapBuilder.put(CampaignMilestoneViewModel.class, campaignMilestoneViewModelProvider);
    // One factory for the component, shared by every screen that injects it.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactoryProvider.create((Provider) viewModelMapBuilder.build()));
    // The detail holders of the delivery and stop screens, one each for the component.
    this.buttonDetailProvider = DoubleCheck.provider(ButtonDetail_Factory.create());
    this.deliveryDetailProvider = DoubleCheck.provider(DeliveryDetail_Factory.create());
    this.stopDetailProvider = DoubleCheck.provider(StopDetail_Factory.create());
    // The nested components read these bindings under their own names.
    this.resetPasswordStore = resetPasswordStoreProvider;
    this.toastHelper = toastHelperProvider;
    this.layoutInflater = layoutInflaterProvider;
    this.animator = animatorProvider;
    this.cacheMap = cacheMapProvider;
    this.defaultGson = defaultGsonProvider;
    this.realm = realmProvider;
    this.deliveryStore = deliveryStoreProvider;
    this.googleAnalyticsReporter = googleAnalyticsReporterProvider;
    this.itemDecoration = locationNotificationDividerProvider;
    this.pushStateHelperProvider = pushNavigationRouterProvider;
    this.context = contextProvider;
    this.application = applicationProvider;
    this.appConfiguration = appConfigurationProvider;
    this.appPreference = appPreferenceProvider;
    this.componentProvider = componentProviderProvider;
    this.configuration = configurationProvider;
    this.configurationManager = configurationManagerProvider;
    this.settings = settingsProvider;
    this.cache = cacheProvider;
    this.gson = gsonProvider;
    this.locale = localeProvider;
    this.languageCode = languageCodeProvider;
    this.baseUrl = localeStringProvider;
    this.deviceId = cityIdProvider;
    this.country = countryProvider;
    this.city = cityProvider;
    this.translation = translationProvider;
    this.systemHelper = systemHelperProvider;
    this.eventBus = eventBusProvider;
    this.centralTracker = centralTrackerProvider;
    this.ntpHelper = ntpHelperProvider;
    this.notificationRouter = notificationRouterProvider;
    this.pushManager = notificationCenterProvider;
    this.pushManagerProvider = notificationCenterProvider;
    this.secondaryEventBusProvider = quietEventBusProvider;
    this.archNotifierProvider = remoteConfigProvider;
    this.countryApi = countryApiProvider;
    this.locationApi = locationApiProvider;
    this.locationSettingsApi = locationSettingsApiProvider;
    this.launcherApi = launcherApiProvider;
    this.walletStore = walletStoreProvider;
    this.fusedLocationProviderClientProvider = locationClientProvider;
    this.ioScheduler2 = ioSchedulerProvider;
    this.ioScheduler = androidSchedulerProvider;
    this.cacheSharedPreferences = cacheSharedPreferencesProvider;
    this.locationPreferencesProvider = cacheSharedPreferencesProvider;
    this.sessionPreferences = globalSharedPreferencesProvider;
    this.pushPreferences = globalSharedPreferencesProvider;
    this.pushPreferencesProvider = globalSharedPreferencesProvider;
    this.loginPreferences = userGlobalPreferencesProvider;
    this.sharedPreferences = userGlobalPreferencesProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.stopDetail = stopDetailProvider;
    // The tutorials keep their flags in the user's country preferences (@Value(4)).
    this.tutorialPreferencesProvider = userCountrySharedPreferencesProvider;
    // The password reset presenter reads the global preferences (@Value(0)).
    this.bootPreferences = globalSharedPreferencesProvider;
    // The order screens' chat names and the verification handler take the app name.
    this.driverIdProvider = appNameProvider;
  }
}
