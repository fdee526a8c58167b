package app.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellaria.analytics.FacebookAnalyticsReporter;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.SegmentReporter;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.analytics.conversion.ConversionReporter;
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
import com.wellaria.arch.provider.AppStatusProvider;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.city.Translation;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.delivery.RemoteDeliveriesRepository;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.history.HistoryOrderEditByUserTutorialProvider_Factory;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.history.IHistoryStore;
import com.wellaria.base.history.RemoteHistoryStore;
import com.wellaria.base.history.pod.PODStore_Factory;
import com.wellaria.base.history.status.ButtonDetail;
import com.wellaria.base.history.status.DeliveryDetail;
import com.wellaria.base.history.status.StopDetail;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider_Factory;
import com.wellaria.base.location.ILocationStore;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.notification.NotificationRouter;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.order.ActiveOrderInfoStore;
import com.wellaria.base.pickup.IRequestsStore;
import com.wellaria.base.pickup.PickupDisplacementTutorialProvider_Factory;
import com.wellaria.base.pickup.PickupSortingTutorialProvider_Factory;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.repository.AddressApi;
import com.wellaria.base.repository.HistoryApi;
import com.wellaria.base.repository.LocationApi;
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
import com.wellaria.base.signup.IDriverVerificationStore;
import com.wellaria.base.signup.RegistrationProvider;
import com.wellaria.base.training.IDriverTrainingStore;
import com.wellaria.base.user.UserProfileProvider_Factory;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.core.helper.SystemHelper;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import io.realm.b0;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import k.a.v;

/**
 * Top-level object graph. Each field holds a Provider for one binding, and the nested components
 * build their own providers from these fields, so a field has to be assigned before a nested
 * component reads it.
 */
public final class AppComponent2 implements AppComponent {
    private Provider<Country> countryProvider;
    private Provider<LocationApi> locationApiProvider;
    private Provider<LocationDeserializer> locationDeserializerProvider;
    private Provider<AppStatusProvider> appStatusProvider;
    private Provider<TranslationDeserializer> translationDeserializerProvider;
    private Provider<RequestSerializer> requestSerializerProvider;
    private Provider<IRequestsStore> remoteRequestsStoreProvider;
    private Provider<PriceDeserializer> priceDeserializerProvider;
    private Provider<SystemHelper> systemHelperProvider;
    private Provider<MagazineDeserializer> magazineDeserializerProvider;
    private Provider<org.greenrobot.eventbus.c> eventBusProvider;
    private Provider<core.driver.app.manager.StatusManager> statusManagerProvider;
    private Provider<SharedPreferences> defaultPreferencesProvider;
    private Provider<Locale> localeProvider;
    private Provider<com.wellaria.app.heartbeat.HeartbeatManager> heartbeatManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<com.wellaria.arch.service.ServiceConnector> serviceConnectorProvider;
    private Provider<City> cityProvider;
    private Provider<Map<String, Cache>> cachesProvider;
    private Provider<Translation> translationProvider;
    private Provider<IRequestsStore> requestsStoreProvider;
    private Provider<RequestDeserializer> requestDeserializerProvider;
    private Provider<NTPHelper> ntpHelperProvider;
    private Provider<ActiveOrderInfoStore> activeOrderInfoStoreProvider;
    private Provider<PolymorphicOrderDeserializer> polymorphicOrderDeserializerProvider;
    private Provider<LayoutInflater> layoutInflaterProvider;
    private Provider<PushDeserializer> pushDeserializerProvider;
    private Provider<AddressApi> addressApiProvider;
    private Provider<Cache> cacheProvider;
    private Provider<StopDeserializer> stopDeserializerProvider;
    private Provider<RouteOrderDeserializer> routeOrderDeserializerProvider;
    private Provider<ILocationStore> locationStoreProvider;
    private Provider<Executor> executorProvider;
    private Provider<v> computationSchedulerProvider;
    private Provider<SharedPreferences> servicePreferencesProvider;
    private Provider<v> uiSchedulerProvider;
    private Provider<SharedPreferences> tutorialPreferencesProvider;
    private Provider<Configuration> configurationProvider;
    private Provider<b0> realmProvider;
    private Provider<SharedPreferences> extraPreferencesProvider;
    private Provider<v> backgroundSchedulerProvider;
    private Provider<HistoryApi> historyApiProvider;
    private Provider<DriverProfileProvider> driverProfileProvider;
    private Provider<RemoteHistoryStore> remoteHistoryStoreProvider;
    private Provider<RegistrationProvider> registrationProvider;
    private Provider<v> mainSchedulerProvider;
    private Provider<IHistoryStore> historyStoreProvider;
    private Provider<ConversionReporter> conversionReporterProvider;
    private Provider<GoogleAnalyticsReporter> googleAnalyticsReporterProvider;
    private Provider<FacebookAnalyticsReporter> facebookAnalyticsReporterProvider;
    private Provider<com.appboy.a> appboyProvider;
    private Provider<IHistoryStore> localHistoryStoreProvider;
    private Provider<SegmentReporter> segmentReporterProvider;
    private Provider<IDeliveryStore> deliveryStoreProvider;
    private Provider<RemoteDeliveriesRepository> remoteDeliveriesRepositoryProvider;
    private Provider<ICalendar> calendarProvider;
    private Provider<ButtonDetail> buttonDetailProvider;
    private Provider<NotificationRouter> notificationRouterProvider;
    private Provider<core.driver.common.OrderStatusRepository> orderStatusRepositoryProvider;
    private Provider<DeliveryDetail> deliveryDetailProvider;
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<com.wellaria.arch.provider.MapProvider> mapProvider;
    private Provider<core.driver.domain.usecase.status.StatusUseCase> statusUseCaseProvider;
    private Provider<StopDetail> stopDetailProvider;
    private Provider<Context> contextProvider;
    private Provider<IWalletStore> walletStoreProvider;
    private Provider<ComponentProvider> componentProvider;
    private Provider<GoogleApiManager> googleApiManagerProvider;
    private Provider<AppConfiguration> appConfigurationProvider;
    private Provider<com.evernote.android.job.h_2> jobManagerProvider;
    private Provider<Settings> settingsProvider;
    private Provider<IDriverVerificationStore> driverVerificationStoreProvider;
    private Provider<AppPreference> appPreferenceProvider;
    private Provider<String> podFolderProvider;
    private Provider<Application> applicationProvider;
    private Provider<IWalletStore> cachedWalletStoreProvider;
    private Provider<String> apiKeyProvider;
    private Provider<String> appNameProvider;
    private Provider<SharedPreferences> localPreferencesProvider;
    private Provider<SharedPreferences> sessionPreferencesProvider;
    private Provider<String> driverIdProvider;
    private Provider<String> deviceIdProvider;
    private Provider<core.driver.common.OrderRepository> orderRepositoryProvider;
    private Provider<DriverProfileRepository> driverProfileRepositoryProvider;
    private Provider<com.google.gson.e_2> gsonAdapterProvider;
    private Provider<core.driver.domain.usecase.history.HistoryUseCase> historyUseCaseProvider;
    private Provider<ICentralTracker> centralTrackerProvider;
    private Provider<AuthProvider> loginAuthProvider;
    private Provider<core.driver.app.helper.AnalyticsHelper> analyticsHelperProvider;
    private Provider<StringTypeAdapter> stringTypeAdapterProvider;
    private Provider<IAuthProvider> authProvider;
    private Provider<com.wellaria.arch.push.PushSubscriber> pushSubscriberProvider;
    private Provider<IDriverTrainingStore> driverTrainingStoreProvider;
    private Provider<VanOrderInstanceCreator> vanOrderInstanceCreatorProvider;
    private Provider<com.wellaria.arch.provider.OrderStateProvider> orderStateProvider;
    private Provider<GsonBuilder> gsonBuilderProvider;
    private Provider<Gson> defaultGsonProvider;
    private Provider<AddOnDeserializer> addOnDeserializerProvider;
    private Provider<NormalRequestDeserializer> normalRequestDeserializerProvider;

    /**
     * Activity-level component. Its providers, such as the activity context, resources and
     * activity itself, are combined with the application-level ones in AppComponent2.
     */
    private final class ActivityComponentImpl implements ActivityComponent {

        /**
         * Component for the home screen and the request, history and detail screens it hosts.
         * Every provider field is filled once by initialize(), which runs from the constructor.
         */
        private final class HomeComponentImpl implements HomeComponent {

            /**
             * Order matters here. Each Factory.create call captures the provider objects it is
             * passed at that moment, so a local provider must be assigned before any later factory
             * that takes it. For example, contactProvider is set first because the order detail,
             * delivery detail and top-up presenters all take it. None of these factories is
             * wrapped in DoubleCheck.provider, so each get() on them builds a new instance.
             */
            private void initialize() {
                // Built first because ServiceActivity injection and three presenters below depend
                // on it.
                contactProvider = ContactProvider_Factory.create(AppComponent2.this.settingsProvider);
                onlineStatusHelperProvider = com.wellaria.arch.service.OnlineStatusHelper_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.sessionStoreProvider, AppComponent2.this.locationTrackerProvider, AppComponent2.this.servicePreferencesProvider, AppComponent2.this.appPreferenceProvider, AppComponent2.this.cacheProvider,
                        AppComponent2.this.loginAuthProvider, AppComponent2.this.systemHelperProvider, AppComponent2.this.eventBusProvider, AppComponent2.this.locationApiProvider, AppComponent2.this.centralTrackerProvider);
                // Uses the activity-scoped context and resources, so a dialog helper is tied to
                // the hosting activity rather than to the application context.
                dialogHelperProvider = core.driver.app.helper.DialogHelper_Factory.create(ActivityComponentImpl.this.activityContextProvider, ActivityComponentImpl.this.activityResourcesProvider);
                // The push handler and its receiver helper depend on each other, so the handler is bound through a delegate.
                pushHandlerProvider = new DelegateFactory<>();
                // Receives the still-empty delegate. This works only as long as the helper does
                // not call get() on the push handler while it is being constructed, because the
                // delegate is set on the next line.
                pushReceiverHelperProvider = com.wellaria.arch.push.PushReceiverHelper_Factory.create(AppComponent2.this.appConfigurationProvider, pushHandlerProvider);
                // Closes the cycle. After this call, get() on pushHandlerProvider reaches the real
                // factory. Any factory created further down may take pushHandlerProvider, and the
                // request controller and order detail presenter do.
                DelegateFactory.setDelegate(pushHandlerProvider, com.wellaria.arch.push.PushHandler_Factory.create(AppComponent2.this.tutorialPreferencesProvider, AppComponent2.this.gsonProvider, pushReceiverHelperProvider));
                // UserProfileProvider_Factory.create() takes no arguments, so it is created inline
                // here and not stored in a field.
                userInfoProvider = com.wellaria.arch.provider.UserInfoProvider_Factory.create(ActivityComponentImpl.this.activityContextProvider, ActivityComponentImpl.this.activityResourcesProvider, AppComponent2.this.localeProvider, AppComponent2.this.settingsProvider, AppComponent2.this.tutorialPreferencesProvider,
                        AppComponent2.this.cacheProvider, UserProfileProvider_Factory.create());
                // Shares the same push handler delegate as the push receiver helper above.
                requestControllerProvider = com.wellaria.app.request.RequestController_Factory.create(AppComponent2.this.driverProfileRepositoryProvider, AppComponent2.this.driverTrainingStoreProvider, AppComponent2.this.eventBusProvider, AppComponent2.this.settingsProvider, AppComponent2.this.appPreferenceProvider, AppComponent2.this.appConfigurationProvider,
                        AppComponent2.this.serviceConnectorProvider, pushHandlerProvider, AppComponent2.this.analyticsHelperProvider, AppComponent2.this.driverIdProvider, AppComponent2.this.driverProfileProvider, AppComponent2.this.backgroundSchedulerProvider, AppComponent2.this.mainSchedulerProvider);
                // Groups the main and background schedulers. The settings and order detail
                // presenters and HomeActivity receive this bundle and also receive the two
                // schedulers separately.
                schedulerBundleProvider = com.wellaria.app.interactor.SchedulerBundle_Factory.create(AppComponent2.this.mainSchedulerProvider, AppComponent2.this.backgroundSchedulerProvider);
                // The raw Provider cast adapts the argument-free ExecutionContext factory to the
                // parameter type that the use case factory expects. The same cast is used for the
                // other use cases below.
                trackingUseCaseProvider = core.driver.domain.usecase.tracking.TrackingUseCase_Factory.create(AppComponent2.this.trackingRepositoryProvider, (Provider) core.driver.app.ExecutionContext_Factory.create());
                // Must come before notificationProvider, which wraps this helper.
                notificationHelperProvider = core.driver.app.helper.NotificationHelper_Factory.create(AppComponent2.this.notificationRouterProvider, AppComponent2.this.systemHelperProvider);
                notificationProvider = com.wellaria.arch.provider.NotificationProvider_Factory.create(notificationHelperProvider, AppComponent2.this.appConfigurationProvider, AppComponent2.this.cacheProvider);
                // Both tutorial providers read the tutorial preferences and are passed into the
                // request manager on the next statement, so they have to be assigned first.
                pickupSortingTutorialProvider = PickupSortingTutorialProvider_Factory.create(AppComponent2.this.tutorialPreferencesProvider);
                pickupDisplacementTutorialProvider = PickupDisplacementTutorialProvider_Factory.create(AppComponent2.this.tutorialPreferencesProvider);
                // RequestSorter_Factory.create() is called again inline for the request list
                // adapter below, so the manager and the adapter are each handed their own factory
                // for it.
                requestManagerProvider = com.wellaria.app.request.RequestManager_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.statusManagerProvider, AppComponent2.this.orderStateProvider, AppComponent2.this.appPreferenceProvider, AppComponent2.this.settingsProvider, AppComponent2.this.heartbeatManagerProvider,
                        AppComponent2.this.cacheProvider, AppComponent2.this.requestsStoreProvider, AppComponent2.this.eventBusProvider, AppComponent2.this.pushSubscriberProvider, AppComponent2.this.driverProfileRepositoryProvider, AppComponent2.this.activeOrderInfoStoreProvider, AppComponent2.this.mainSchedulerProvider, AppComponent2.this.backgroundSchedulerProvider, pickupSortingTutorialProvider, pickupDisplacementTutorialProvider,
                        com.wellaria.app.request.RequestSorter_Factory.create());
                // Shared by the history formatter, the history item binder and the withdraw
                // presenter, so it is assigned before all three.
                dateFormatterProvider = com.wellaria.app.format.DateFormatter_Factory.create(AppComponent2.this.ntpHelperProvider, AppComponent2.this.settingsProvider, AppComponent2.this.contextProvider, AppComponent2.this.localeProvider);
                // Depends on dateFormatterProvider from the previous statement.
                historyFormatterProvider = com.wellaria.app.history.HistoryFormatter_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.localeProvider, AppComponent2.this.ntpHelperProvider, AppComponent2.this.settingsProvider, dateFormatterProvider);
                // Takes both formatters above. The route view provider and the request list
                // adapter consume it next.
                historyItemBinderProvider = com.wellaria.app.history.HistoryItemBinder_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.ntpHelperProvider, AppComponent2.this.calendarProvider, AppComponent2.this.settingsProvider, historyFormatterProvider, dateFormatterProvider);
                // Needs historyItemBinderProvider, which is why it follows the formatter chain.
                routeViewProvider = com.wellaria.arch.provider.routes.RouteViewProvider_Factory.create(ActivityComponentImpl.this.activityContextProvider, ActivityComponentImpl.this.activityResourcesProvider, AppComponent2.this.layoutInflaterProvider, AppComponent2.this.addressApiProvider, AppComponent2.this.locationStoreProvider,
                        historyItemBinderProvider);
                // Takes the route view provider together with the formatters built above.
                requestListAdapterProvider = com.wellaria.app.request.view.RequestListAdapter_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.layoutInflaterProvider, AppComponent2.this.eventBusProvider, AppComponent2.this.cacheProvider, routeViewProvider, AppComponent2.this.mapProvider,
                        AppComponent2.this.requestsStoreProvider, AppComponent2.this.countryProvider, historyFormatterProvider, AppComponent2.this.statusManagerProvider, AppComponent2.this.computationSchedulerProvider, AppComponent2.this.backgroundSchedulerProvider, AppComponent2.this.uiSchedulerProvider, AppComponent2.this.settingsProvider, AppComponent2.this.appPreferenceProvider,
                        historyItemBinderProvider, AppComponent2.this.activeOrderInfoStoreProvider, com.wellaria.app.request.RequestSorter_Factory.create());
                // The order-flow presenter. The next statement builds the delivery-flow presenter
                // class from a different package using the identical argument list, so a change to
                // one factory's inputs may need to be made in both.
                orderActionPresenterProvider = com.wellaria.app.request.orderflow.RequestActionPresenter_Factory.create(AppComponent2.this.serviceConnectorProvider, AppComponent2.this.statusManagerProvider, AppComponent2.this.googleApiManagerProvider, AppComponent2.this.remoteRequestsStoreProvider, AppComponent2.this.cacheProvider,
                        AppComponent2.this.eventBusProvider, AppComponent2.this.mapProvider, AppComponent2.this.orderStateProvider);
                deliveryActionPresenterProvider = com.wellaria.app.request.deliveryflow.RequestActionPresenter_Factory.create(AppComponent2.this.serviceConnectorProvider, AppComponent2.this.statusManagerProvider, AppComponent2.this.googleApiManagerProvider, AppComponent2.this.remoteRequestsStoreProvider, AppComponent2.this.cacheProvider,
                        AppComponent2.this.eventBusProvider, AppComponent2.this.mapProvider, AppComponent2.this.orderStateProvider);
                // Created before the signature and order detail presenters, which both take it.
                podStoreProvider = PODStore_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.appPreferenceProvider, AppComponent2.this.ntpHelperProvider, AppComponent2.this.realmProvider, AppComponent2.this.podFolderProvider, AppComponent2.this.historyApiProvider, AppComponent2.this.sessionStoreProvider);
                // Must exist before historyPresenterProvider, which takes it as its last argument.
                historyOrderEditByUserTutorialProvider = HistoryOrderEditByUserTutorialProvider_Factory.create(AppComponent2.this.tutorialPreferencesProvider);
                historyPresenterProvider = com.wellaria.app.history.HistoryPresenter_Factory.create(AppComponent2.this.historyStoreProvider, AppComponent2.this.eventBusProvider, AppComponent2.this.settingsProvider, historyOrderEditByUserTutorialProvider);
                orderDetailLoaderProvider = com.wellaria.app.history.orderdetail.OrderDetailLoader_Factory.create(AppComponent2.this.settingsProvider, AppComponent2.this.remoteHistoryStoreProvider);
                signaturePresenterProvider = com.wellaria.app.history.orderdetail.signature.SignaturePresenter_Factory.create(podStoreProvider);
                // The loader and refresher below take the same caches map and delivery store but
                // are separate factories, so they do not share an instance.
                deliveryLoaderProvider = com.wellaria.app.history.deliverydetail.DeliveryLoader_Factory.create(AppComponent2.this.cachesProvider, AppComponent2.this.deliveryStoreProvider);
                deliveryRefresherProvider = com.wellaria.app.history.deliverydetail.DeliveryRefresher_Factory.create(AppComponent2.this.cachesProvider, AppComponent2.this.deliveryStoreProvider);
                // The history and summary use cases wrap the same order repository. Each one gets
                // a fresh ExecutionContext factory.
                orderHistoryUseCaseProvider = core.driver.domain.usecase.history.OrderHistoryUseCase_Factory.create(AppComponent2.this.orderRepositoryProvider, (Provider) core.driver.app.ExecutionContext_Factory.create());
                orderSummaryUseCaseProvider = core.driver.domain.usecase.history.OrderSummaryUseCase_Factory.create(AppComponent2.this.orderRepositoryProvider, (Provider) core.driver.app.ExecutionContext_Factory.create());
                orderStatusUseCaseProvider = core.driver.domain.usecase.status.OrderStatusUseCase_Factory.create(AppComponent2.this.orderStatusRepositoryProvider, (Provider) core.driver.app.ExecutionContext_Factory.create());
                // Takes most of the providers built above: contact, POD store, push handler, the
                // order history and summary use cases, the scheduler bundle, tracking and order
                // status. It must stay after all of them. ClockModule_Factory.create() is created
                // inline.
                orderDetailPresenterProvider = com.wellaria.app.history.orderdetail.OrderDetailPresenter_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.systemHelperProvider, AppComponent2.this.serviceConnectorProvider, podStoreProvider, AppComponent2.this.cachesProvider, contactProvider, AppComponent2.this.historyStoreProvider,
                        AppComponent2.this.localHistoryStoreProvider, AppComponent2.this.orderStateProvider, AppComponent2.this.eventBusProvider, pushHandlerProvider, AppComponent2.this.settingsProvider, AppComponent2.this.appPreferenceProvider, AppComponent2.this.appConfigurationProvider, AppComponent2.this.driverProfileProvider, orderHistoryUseCaseProvider,
                        core.driver.app.di.module.ClockModule_Factory.create(), orderSummaryUseCaseProvider, AppComponent2.this.remoteDeliveriesRepositoryProvider, schedulerBundleProvider, trackingUseCaseProvider, AppComponent2.this.historyUseCaseProvider, AppComponent2.this.statusUseCaseProvider, AppComponent2.this.analyticsHelperProvider, AppComponent2.this.backgroundSchedulerProvider,
                        AppComponent2.this.mainSchedulerProvider, orderStatusUseCaseProvider, AppComponent2.this.ntpHelperProvider, AppComponent2.this.driverIdProvider);
                orderDetailTutorialProvider = com.wellaria.app.history.orderdetail.OrderDetailTutorial_Factory.create(AppComponent2.this.tutorialPreferencesProvider);
                // Reuses contactProvider and the application-level button detail provider. It is
                // independent of the status presenter built next.
                deliveryDetailPresenterProvider = com.wellaria.app.history.deliverydetail.DeliveryDetailPresenter_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.serviceConnectorProvider, AppComponent2.this.cachesProvider, AppComponent2.this.deliveryStoreProvider, AppComponent2.this.eventBusProvider, AppComponent2.this.buttonDetailProvider,
                        AppComponent2.this.settingsProvider, AppComponent2.this.appConfigurationProvider, AppComponent2.this.driverProfileProvider, AppComponent2.this.appPreferenceProvider, contactProvider, AppComponent2.this.analyticsHelperProvider, AppComponent2.this.appStatusProvider, AppComponent2.this.driverIdProvider);
                deliveryStatusPresenterProvider = com.wellaria.app.history.deliverydetail.DeliveryStatusPresenter_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.settingsProvider, AppComponent2.this.serviceConnectorProvider, AppComponent2.this.deliveryStoreProvider, AppComponent2.this.eventBusProvider, AppComponent2.this.deliveryDetailProvider,
                        AppComponent2.this.stopDetailProvider, AppComponent2.this.buttonDetailProvider);
                deliveryFailurePresenterProvider = com.wellaria.app.history.deliverydetail.DeliveryFailurePresenter_Factory.create(AppComponent2.this.deliveryStoreProvider);
                deliveryMapPresenterProvider = com.wellaria.app.history.deliverydetail.DeliveryMapPresenter_Factory.create(AppComponent2.this.mapProvider);
                // Receives the Application provider directly, in addition to the session
                // preferences and the heartbeat manager.
                accountPresenterProvider = com.wellaria.app.account.AccountPresenter_Factory.create(AppComponent2.this.serviceConnectorProvider, AppComponent2.this.sessionPreferencesProvider, AppComponent2.this.authProvider, AppComponent2.this.appPreferenceProvider, AppComponent2.this.centralTrackerProvider, AppComponent2.this.cacheProvider, AppComponent2.this.heartbeatManagerProvider,
                        AppComponent2.this.settingsProvider, AppComponent2.this.applicationProvider);
                // Must be assigned before signupPresenterProvider, which is the only consumer
                // shown.
                languageSettingProvider = com.wellaria.app.settings.LanguageSetting_Factory.create(AppComponent2.this.configurationProvider, AppComponent2.this.appPreferenceProvider);
                signupPresenterProvider = com.wellaria.app.signup.SignupPresenter_Factory.create(AppComponent2.this.appPreferenceProvider, AppComponent2.this.authProvider, AppComponent2.this.sessionPreferencesProvider, AppComponent2.this.cacheProvider, AppComponent2.this.componentProvider, languageSettingProvider, AppComponent2.this.appConfigurationProvider);
                // Must precede verificationPresenterProvider, which takes the uploader.
                documentUploaderProvider = com.wellaria.app.signup.document.DocumentUploader_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.executorProvider, AppComponent2.this.registrationProvider);
                verificationPresenterProvider = com.wellaria.app.signup.VerificationPresenter_Factory.create(AppComponent2.this.registrationProvider, AppComponent2.this.driverVerificationStoreProvider, documentUploaderProvider, AppComponent2.this.appPreferenceProvider, AppComponent2.this.backgroundSchedulerProvider, AppComponent2.this.mainSchedulerProvider);
                // The wallet and wallet history presenters take the same inputs, including the
                // activity provider, so each one is bound to the hosting activity.
                walletPresenterProvider = com.wellaria.app.wallet.WalletPresenter_Factory.create(ActivityComponentImpl.this.activityProvider, AppComponent2.this.calendarProvider, AppComponent2.this.walletStoreProvider, AppComponent2.this.cachedWalletStoreProvider, AppComponent2.this.localeProvider);
                walletHistoryPresenterProvider = com.wellaria.app.wallet.WalletHistoryPresenter_Factory.create(ActivityComponentImpl.this.activityProvider, AppComponent2.this.calendarProvider, AppComponent2.this.walletStoreProvider, AppComponent2.this.cachedWalletStoreProvider, AppComponent2.this.localeProvider);
                topUpPresenterProvider = com.wellaria.app.wallet.TopUpPresenter_Factory.create(AppComponent2.this.contextProvider, AppComponent2.this.cachedWalletStoreProvider, AppComponent2.this.walletStoreProvider, contactProvider, AppComponent2.this.cacheProvider);
                balancePresenterProvider = com.wellaria.app.wallet.BalancePresenter_Factory.create(AppComponent2.this.walletStoreProvider, AppComponent2.this.cachedWalletStoreProvider);
                // Reuses the dateFormatterProvider built earlier in this method.
                withdrawPresenterProvider = com.wellaria.app.wallet.WithdrawPresenter_Factory.create(ActivityComponentImpl.this.activityProvider, AppComponent2.this.walletStoreProvider, AppComponent2.this.cachedWalletStoreProvider, AppComponent2.this.driverProfileRepositoryProvider, dateFormatterProvider);
                trainingPresenterProvider = com.wellaria.app.training.TrainingPresenter_Factory.create(AppComponent2.this.cachesProvider, AppComponent2.this.registrationProvider, AppComponent2.this.driverProfileRepositoryProvider);
                membershipPresenterProvider = com.wellaria.app.membership.MembershipPresenter_Factory.create(AppComponent2.this.driverProfileRepositoryProvider);
                ratingPresenterProvider = com.wellaria.app.rating.RatingPresenter_Factory.create(AppComponent2.this.driverProfileRepositoryProvider);
                settingsPresenterProvider = com.wellaria.app.settings.SettingsPresenter_Factory.create(AppComponent2.this.applicationProvider, AppComponent2.this.statusManagerProvider, AppComponent2.this.settingsRepositoryProvider, schedulerBundleProvider, AppComponent2.this.backgroundSchedulerProvider, AppComponent2.this.mainSchedulerProvider,
                        AppComponent2.this.appPreferenceProvider, AppComponent2.this.settingsProvider, AppComponent2.this.analyticsHelperProvider, AppComponent2.this.appConfigurationProvider, AppComponent2.this.driverProfileProvider, AppComponent2.this.driverIdProvider);
                regionPresenterProvider = com.wellaria.app.settings.RegionPresenter_Factory.create(AppComponent2.this.countryProvider, AppComponent2.this.cityProvider, AppComponent2.this.appPreferenceProvider, AppComponent2.this.translationProvider, AppComponent2.this.analyticsHelperProvider);
            }

            /**
             * Providers exist only after initialize() returns. No inject method may run before
             * construction finishes.
             */
            private HomeComponentImpl() {
                initialize();
            }

            /**
             * Fields are injected superclass first: BaseActivity, then ServiceActivity, then
             * ThemedActivity, then HomeActivity. Values passed through get() are created right
             * now. Values passed through DoubleCheck.lazy are created on the first get() of that
             * Lazy and then cached in that Lazy only. A different activity instance receives a
             * separate Lazy and, for unscoped bindings, a separate object.
             */
            private HomeActivity injectHomeActivity(HomeActivity activity) {
                com.wellaria.arch.activity.BaseActivity_MembersInjector.injectSystemHelper(activity, AppComponent2.this.systemHelperProvider.get());
                com.wellaria.arch.activity.BaseActivity_MembersInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.localeProvider));
                com.wellaria.arch.activity.BaseActivity_MembersInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
                com.wellaria.arch.activity.BaseActivity_MembersInjector.injectNavigationHelper(activity, navigationHelper());
                com.wellaria.arch.activity.BaseActivity_MembersInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTrackerProvider));
                com.wellaria.arch.activity.BaseActivity_MembersInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBusProvider));
                // The use case runner, network monitor, lifecycle tracker and theme manager come
                // from methods on the outer component and are built eagerly at injection time.
                com.wellaria.arch.activity.ServiceActivity_MembersInjector.injectUseCaseRunner(activity, AppComponent2.this.useCaseRunner());
                com.wellaria.arch.activity.ServiceActivity_MembersInjector.injectNetworkMonitor(activity, AppComponent2.this.networkMonitor());
                com.wellaria.arch.activity.ServiceActivity_MembersInjector.injectAppLifecycleTracker(activity, AppComponent2.this.appLifecycleTracker());
                // permissionHelperProvider and localeHelperProvider return values that need a cast
                // to the field type, so their providers are typed more loosely than these fields.
                com.wellaria.arch.activity.ServiceActivity_MembersInjector.injectPermissionHelper(activity, (core.driver.app.helper.PermissionHelper) AppComponent2.this.permissionHelperProvider.get());
                com.wellaria.arch.activity.ServiceActivity_MembersInjector.injectLocaleHelper(activity, (core.driver.app.helper.LocaleHelper) AppComponent2.this.localeHelperProvider.get());
                com.wellaria.arch.activity.ServiceActivity_MembersInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
                com.wellaria.arch.activity.ServiceActivity_MembersInjector.injectOnlineStatusHelper(activity, DoubleCheck.lazy(onlineStatusHelperProvider));
                com.wellaria.arch.activity.ServiceActivity_MembersInjector.injectDialogHelper(activity, DoubleCheck.lazy(dialogHelperProvider));
                // The Lazy wraps the delegate set in initialize(), so resolving it yields the same
                // push handler wiring that the request controller sees.
                com.wellaria.arch.activity.ServiceActivity_MembersInjector.injectPushHandler(activity, DoubleCheck.lazy(pushHandlerProvider));
                com.wellaria.arch.activity.ThemedActivity_MembersInjector.injectThemeManager(activity, AppComponent2.this.themeManager());
                com.wellaria.app.request.view.HomeActivity_MembersInjector.injectUserInfoProvider(activity, DoubleCheck.lazy(userInfoProvider));
                com.wellaria.app.request.view.HomeActivity_MembersInjector.injectRequestController(activity, DoubleCheck.lazy(requestControllerProvider));
                com.wellaria.app.request.view.HomeActivity_MembersInjector.injectCache(activity, DoubleCheck.lazy(AppComponent2.this.cacheProvider));
                com.wellaria.app.request.view.HomeActivity_MembersInjector.injectAppPreference(activity, DoubleCheck.lazy(AppComponent2.this.appPreferenceProvider));
                // Resolved eagerly, unlike most HomeActivity members, so the NTP helper is
                // available as soon as injection returns.
                com.wellaria.app.request.view.HomeActivity_MembersInjector.injectNtpHelper(activity, AppComponent2.this.ntpHelperProvider.get());
                // The time formatter factory is created inline. Its Lazy caches one formatter for
                // this activity.
                com.wellaria.app.request.view.HomeActivity_MembersInjector.injectTimeFormatter(activity, DoubleCheck.lazy(core.driver.domain.util.TimeFormatter_Factory.create()));
                com.wellaria.app.request.view.HomeActivity_MembersInjector.injectSchedulerBundle(activity, DoubleCheck.lazy(schedulerBundleProvider));
                com.wellaria.app.request.view.HomeActivity_MembersInjector.injectTrackingUseCase(activity, DoubleCheck.lazy(trackingUseCaseProvider));
                com.wellaria.app.request.view.HomeActivity_MembersInjector.injectSettings(activity, DoubleCheck.lazy(AppComponent2.this.settingsProvider));
                com.wellaria.app.request.view.HomeActivity_MembersInjector.injectAppStatusProvider(activity, AppComponent2.this.appStatusProvider.get());
                // The view model factory provider also needs a cast to ViewModelProvider.Factory
                // before injection.
                com.wellaria.app.request.view.HomeActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactoryProvider.get());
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
            public void inject(com.wellaria.app.request.delivery.view.DeliveryRequestMapFragment fragment) {
                injectDeliveryRequestMapFragment(fragment);
            }

            @Override
            public void inject(com.wellaria.app.request.order.view.OrderRequestMapFragment fragment) {
                injectOrderRequestMapFragment(fragment);
            }

            @Override
            public void inject(com.wellaria.app.request.view.RequestFilterDialog dialog) {
                injectRequestFilterDialog(dialog);
            }

            @Override
            public void inject(com.wellaria.app.request.order.view.OrderRequestRouteFragment fragment) {
                injectOrderRequestRouteFragment(fragment);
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
            public void inject(com.wellaria.app.request.view.RequestSortDialog dialog) {
                injectRequestSortDialog(dialog);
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
            public void inject(com.wellaria.app.history.view.HistoryFilterDialog dialog) {
                injectHistoryFilterDialog(dialog);
            }

            @Override
            public void inject(CollectSignatureActivity activity) {
                injectCollectSignatureActivity(activity);
            }

            @Override
            public void inject(com.wellaria.app.history.view.HistoryCalendarFragment fragment) {
                injectHistoryCalendarFragment(fragment);
            }

            @Override
            public void inject(OrderDetailActivity activity) {
                injectOrderDetailActivity(activity);
            }

            @Override
            public void inject(PurchaseDetailActivity activity) {
                injectPurchaseDetailActivity(activity);
            }
        }
    }
}
