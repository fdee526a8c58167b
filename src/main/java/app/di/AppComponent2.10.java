package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.gson.Gson;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.account.Session;
import com.wellaria.app.session.SessionFactory;
import com.wellaria.app.campaign.view.CampaignDetailView;
import com.wellaria.app.campaign.view.CampaignView;
import com.wellaria.app.campaign.view.CampaignViewInjector;
import com.wellaria.app.campaign.view.DriverIncentiveActivityInjector;
import com.wellaria.app.campaign.view.DriverIncentiveDescriptionActivity;
import com.wellaria.app.campaign.view.FragmentViewModelInjector;
import com.wellaria.app.chat.view.UserDriverChatActivity;
import com.wellaria.app.chat.view.UserDriverChatActivityInjector;
import com.wellaria.app.history.store.HistoryStore;
import com.wellaria.app.history.view.HistoryStatusView;
import com.wellaria.app.history.view.HistorySummaryView;
import com.wellaria.app.history.view.PresenterMembersInjector;
import com.wellaria.app.history.view.ViewModelMembersInjector;
import com.wellaria.app.launch.AppSession;
import com.wellaria.app.map.MapHelper;
import com.wellaria.app.marketing.ContentCardsActivity;
import com.wellaria.app.news.view.NewsAdapter;
import com.wellaria.app.news.view.NotificationsActivity;
import com.wellaria.app.notifications.NewsPresenter;
import com.wellaria.app.notifications.NewsPresenterFactory;
import com.wellaria.app.notifications.NotificationsPresenter;
import com.wellaria.app.notifications.SecondaryNewsFactory;
import com.wellaria.app.opinion.view.OpinionFragment;
import com.wellaria.app.request.RequestListPresenter;
import com.wellaria.app.feedback.ReviewHandler;
import com.wellaria.app.feedback.SendFeedbackPresenterFactory;
import com.wellaria.app.rx.SchedulerProvider;
import com.wellaria.app.settings.AppSettingsFactory;
import com.wellaria.app.settings.ConfigurationManagerFactory;
import com.wellaria.app.settings.ConfigurationPresenter;
import com.wellaria.app.settings.ConfigurationPresenterFactory;
import com.wellaria.app.settings.ContextPreferenceFactory;
import com.wellaria.app.settings.ContextPresenter;
import com.wellaria.app.settings.CountryPresenterFactory;
import com.wellaria.app.settings.EnvironmentListAdapter;
import com.wellaria.app.settings.LanguageListAdapter;
import com.wellaria.app.settings.LocationListAdapter;
import com.wellaria.app.settings.OrderNotificationFragment;
import com.wellaria.app.settings.TranslationPresenterFactory;
import com.wellaria.app.settings.ViewModelFactoryMembersInjector;
import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.app.viewmodel.LauncherFactoryInjector;
import com.wellaria.app.viewmodel.LauncherViewModel;
import com.wellaria.app.viewmodel.LauncherViewModel_MembersInjector;
import com.wellaria.app.viewmodel.OrderHelpBottomSheetDialog;
import com.wellaria.app.viewmodel.binding.LauncherFragment_MembersInjector;
import com.wellaria.app.viewmodel.binding.SelectPhotoDialog;
import com.wellaria.app.wallet.view.AbstractWalletTopUpActivity;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.activity.AbstractActivityInjector;
import com.wellaria.arch.activity.BaseActivityInjector;
import com.wellaria.arch.activity.BaseLocationActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.ErrorProviderFactory;
import com.wellaria.arch.provider.NavigationProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.arch.provider.RoutesProviderFactory;
import com.wellaria.arch.provider.ScreenNavigationProvider;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.arch.push.NotificationCenter;
import com.wellaria.arch.push.PushHandler;
import com.wellaria.arch.push.PushHandlerFactory;
import com.wellaria.arch.push.PushStore;
import com.wellaria.arch.push.PushStoreFactory;
import com.wellaria.arch.service.LocationTracker;
import com.wellaria.arch.service.LocationTracker_Factory;
import com.wellaria.arch.webpage.WebPageController;
import com.wellaria.arch.webpage.WebPageController_MembersInjector;
import com.wellaria.arch.webpage.WebPageFragment;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.city.Translation;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.local.ContactProvider_Factory;
import com.wellaria.base.local.PhoneValidator;
import com.wellaria.base.local.PhoneValidator_Factory;
import com.wellaria.base.local.SendFeedbackDataProvider;
import com.wellaria.base.local.SendFeedbackDataProvider_Factory;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.news.INewsStore;
import com.wellaria.base.notification.NotificationRouter;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.opinion.IContactStore;
import com.wellaria.base.pickup.PickupSortingTutorialProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.provider.module.SystemModule_ProvideThreadPoolExecutorFactory;
import com.wellaria.base.repository.CountryApi;
import com.wellaria.base.repository.LauncherApi;
import com.wellaria.base.repository.LocationApi;
import com.wellaria.base.repository.LocationSettingsApi;
import com.wellaria.base.serialization.deserializer.PriceDeserializer;
import com.wellaria.base.serialization.deserializer.RequestDeserializer;
import com.wellaria.base.serialization.deserializer.TranslationDeserializer;
import com.wellaria.base.user.IUserProfileStore;
import com.wellaria.base.user.UserProfileProvider_Factory;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.core.helper.SystemHelper;
import app.di.factory.ViewModelFactory;
import app.di.module.NotificationModule;
import app.helper.AccessPolicy;
import app.di.factory2.BeepManager;
import app.di.factory2.EventBusPresenter;
import app.di.factory2.FragmentPresenter;
import app.di.factory2.FragmentPresenterFactory;
import app.di.factory2.GlobalMessageHelper;
import app.helper.GlobalMessageHelperFactory;
import app.di.inject.BaseActivityMembersInjector;
import common.core.event.EventLogger;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import java.util.Locale;
import java.util.Map;
import javax.inject.Provider;

import k.a.v;

/**
 * The top-level component keeps providers for app-wide objects. The inner activity and UI
 * components read them through AppComponent2.this, so those components must not outlive this
 * instance.
 */
public final class AppComponent2 implements AppComponent {
    private Provider<Country> country;
    private Provider<LocationApi> locationApi;
    private Provider<ViewModelFactory> viewModelFactory;
    private Provider<RemoteConfig> archNotifierProvider;
    private Provider<TranslationDeserializer> translationDeserializer;
    private Provider<PriceDeserializer> priceDeserializer;
    private Provider<SystemHelper> systemHelper;
    private Provider<INewsStore> newsStoreProvider;
    private Provider<org.greenrobot.eventbus.c> eventBus;
    private Provider<Locale> locale;
    private Provider<INewsStore> cachedNewsStoreProvider;
    private Provider<Gson> gson;
    private Provider<City> city;
    private Provider<Map<String, Cache>> cacheMap;
    private Provider<Translation> translation;
    private Provider<RequestDeserializer> requestDeserializer;
    private Provider<NTPHelper> ntpHelper;
    private Provider<IContactStore> contactStoreProvider;
    private Provider<Cache> cache;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<SharedPreferences> cacheSharedPreferences;
    private Provider<SharedPreferences> pushPreferences;
    private Provider<CountryApi> countryApi;
    private Provider<Configuration> configuration;
    private Provider<v> ioScheduler;
    private Provider<v> ioScheduler2;
    private Provider<LocationSettingsApi> locationSettingsApi;
    private Provider<LauncherApi> launcherApi;
    private Provider<GoogleAnalyticsReporter> googleAnalyticsReporter;
    private Provider<NotificationRouter> notificationRouter;
    private Provider<ConfigurationManager> configurationManager;
    private Provider<Context> context;
    private Provider<IWalletStore> walletStore;
    private Provider<ComponentProvider> componentProvider;
    private Provider<AppConfiguration> appConfiguration;
    private Provider<com.evernote.android.job.h_2> jobManager;
    private Provider<Settings> settings;
    private Provider<AppPreference> appPreference;
    private Provider<IUserProfileStore> userProfileStoreProvider;
    private Provider<String> languageCode;
    private Provider<String> appVersion;
    private Provider<String> deviceId;
    private Provider<SharedPreferences> loginPreferences;
    private Provider<SharedPreferences> sessionPreferences;
    private Provider<String> appName;
    private Provider<String> baseUrl;
    private Provider<com.google.gson.e_2> gsonFactory;
    private Provider<ICentralTracker> centralTracker;
    private Provider<AuthProvider> authProvider;
    private Provider<AccessPolicy> accessPolicy;
    private Provider<NotificationCenter> pushManager;
    private Provider<BeepManager> beepManagerProvider;
    private Provider<EventBusPresenter> cityRepositoryProvider;
    private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;
    private Provider<GeofencingClient> geofencingClientProvider;
    /**
     * Kept as fields because some bindings call into the module directly, as systemModule does for
     * the thread pool executor in generateAppSession.
     */
    private final ConfigModule configModule;
    private final SystemModule systemModule;
    private final NotificationModule serviceModule;

    /**
     * Declares no members of its own.
     */
    private final class LoggedInUserComponentImpl implements LoggedInUserComponent {}

    private final class ViewModelComponentImpl implements ViewModelComponent {}

    /**
     * Holds the per-activity providers, such as the activity and its FragmentManager, that the
     * nested UI component and injector build on.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private Provider<FragmentActivity> fragmentActivity;
        private Provider<FragmentManager> fragmentManager;
        private Provider<androidx.appcompat.app.c> appCompatActivity;
        private Provider<Activity> activity;

        private final class UiComponentImpl implements UiComponent {
            private Provider<HistoryStore> historyStoreProvider;
            private Provider<MapHelper> mapHelperProvider;
            private Provider<ContactProvider> contactProvider;
            private Provider<LocationTracker> serviceHelperProvider;
            private Provider<FragmentPresenter> presenterProvider;
            private Provider<PushStore> pushBroadcasterProvider;
            private Provider<NavigationProvider> navigationProvider;
            private Provider<EventLogger> eventLoggerProvider;
            private Provider<GlobalMessageHelper> notificationHelperProvider;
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
                        (androidx.appcompat.app.c) ActivityComponentImpl.this.appCompatActivity.get());
                BaseActivityMembersInjector.injectNotificationHelper(view, notificationHelper());
                BaseActivityMembersInjector.injectSystemHelper(view, (SystemHelper) AppComponent2.this.systemHelper.get());
                // A new Lazy is made for every injected view. Repeated get() on one view returns
                // the same locale, but two views each resolve their own.
                BaseActivityMembersInjector.injectLocale(view, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(view,
                        DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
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
                        (org.greenrobot.eventbus.c) AppComponent2.this.eventBus.get());
                UserDriverChatActivityInjector.injectChatConfig(activity, schedulerProvider());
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
                        (androidx.appcompat.app.c) ActivityComponentImpl.this.appCompatActivity.get());
                BaseActivityMembersInjector.injectNotificationHelper(view, notificationHelper());
                BaseActivityMembersInjector.injectSystemHelper(view, (SystemHelper) AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(view, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(view,
                        DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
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
                        (androidx.appcompat.app.c) ActivityComponentImpl.this.appCompatActivity.get());
                BaseActivityMembersInjector.injectNotificationHelper(fragment, notificationHelper());
                BaseActivityMembersInjector.injectSystemHelper(fragment, (SystemHelper) AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment,
                        DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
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
                AbstractActivityInjector.injectEventBusHelper(activity, notificationHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
                BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
                BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
                // Resolved from app-level providers at injection time, not lazily.
                BaseActivityInjector.injectBeepManager(activity, (BeepManager) AppComponent2.this.beepManagerProvider.get());
                BaseActivityInjector.injectNetworkHelper(activity,
                        (EventBusPresenter) AppComponent2.this.cityRepositoryProvider.get());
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
                        (androidx.appcompat.app.c) ActivityComponentImpl.this.appCompatActivity.get());
                BaseActivityMembersInjector.injectNotificationHelper(view, notificationHelper());
                BaseActivityMembersInjector.injectSystemHelper(view, (SystemHelper) AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(view, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(view,
                        DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
                BaseActivityMembersInjector.injectCentralTracker(view, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(view, DoubleCheck.lazy(AppComponent2.this.eventBus));
                FragmentViewModelInjector.injectViewModelFactory(view,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
                return view;
            }

            /**
             * Uses the same two-level injection as ContentCardsActivity, then adds this screen's
             * view-model factory and NTP helper last.
             */
            private DriverIncentiveDescriptionActivity injectIncentiveActivity(DriverIncentiveDescriptionActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, (SystemHelper) AppComponent2.this.systemHelper.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity,
                        (ComponentProvider) AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectEventBusHelper(activity, notificationHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
                BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
                BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
                BaseActivityInjector.injectBeepManager(activity, (BeepManager) AppComponent2.this.beepManagerProvider.get());
                BaseActivityInjector.injectNetworkHelper(activity,
                        (EventBusPresenter) AppComponent2.this.cityRepositoryProvider.get());
                BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
                BaseActivityInjector.injectCache(activity, DoubleCheck.lazy(serviceHelperProvider));
                BaseActivityInjector.injectEventTracker(activity, DoubleCheck.lazy(presenterProvider));
                BaseActivityInjector.injectPushNotifier(activity, DoubleCheck.lazy(pushBroadcasterProvider));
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
                        (androidx.appcompat.app.c) ActivityComponentImpl.this.appCompatActivity.get());
                BaseActivityMembersInjector.injectNotificationHelper(view, notificationHelper());
                BaseActivityMembersInjector.injectSystemHelper(view, (SystemHelper) AppComponent2.this.systemHelper.get());
                BaseActivityMembersInjector.injectLocale(view, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseActivityMembersInjector.injectGoogleAnalyticsReporter(view,
                        DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
                BaseActivityMembersInjector.injectCentralTracker(view, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseActivityMembersInjector.injectEventBus(view, DoubleCheck.lazy(AppComponent2.this.eventBus));
                ViewModelMembersInjector.injectProvider(view, errorProvider());
                ViewModelMembersInjector.injectViewModelFactory(view,
                        (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
                return view;
            }
        }

        /**
         * Each build() returns a new UiComponentImpl. Nothing is shared between two built UI
         * components except what they read through the enclosing components.
         */
        private final class UiComponentBuilder implements UiComponent.Builder {
            @Override
            public UiComponent build() {
                return new UiComponentImpl();
            }
        }

        /**
         * Holds providers wired once in the constructor. The inject methods below only set
         * AbstractActivity members through injectMembers.
         */
        private final class ActivityInjector implements SharedAppComponent {
            private Provider<ContactProvider> contactProvider;
            private Provider<LocationTracker> serviceHelper;
            private Provider<FragmentPresenter> localeManager;
            private Provider<PushStore> pushBroadcasterProvider;
            private Provider<PushHandler> pushHandlerProvider;
            private Provider<NotificationsPresenter> feedbackProvider;
            private Provider<GlobalMessageHelper> notificationHelperProvider;
            private Provider<ErrorProvider> dataProviderProvider;
            private Provider<PhoneValidator> phoneValidator;
            private Provider<SendFeedbackDataProvider> sendFeedbackDataProvider;
            private Provider<ReviewHandler> opinionProvider;
            private Provider<NewsPresenter> feedbackPresenterProvider;
            private Provider<LocationListAdapter> locationSettings;
            private Provider<ConfigurationPresenter> citySettings;
            private Provider<ContextPresenter> citySelectionProvider;
            private Provider<LanguageListAdapter> currencySettingsProvider;
            private Provider<EnvironmentListAdapter> aboutSettingsProvider;
            private Provider<ScreenNavigationProvider> providerFactoryProvider;
            private Provider<Session> walletPresenterProvider;

            /**
             * Builds a new formatter on every call. No instance is cached between callers.
             */
            private OrderTimeFormatter orderTimeFormatter() {
                return new OrderTimeFormatter((NTPHelper) AppComponent2.this.ntpHelper.get(),
                        AppComponent2.this.provideSettings(), (Context) AppComponent2.this.context.get(),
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
             * changes which scheduler fills each SchedulerProvider role.
             */
            private SchedulerProvider schedulerProvider() {
                return new SchedulerProvider((v) AppComponent2.this.ioScheduler2.get(), (v) AppComponent2.this.ioScheduler.get());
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
            private AppSession generateAppSession() {
                return new AppSession((Context) AppComponent2.this.context.get(),
                        (ComponentProvider) AppComponent2.this.componentProvider.get(),
                        AppComponent2.this.appConfiguration(), (CountryApi) AppComponent2.this.countryApi.get(),
                        (LocationSettingsApi) AppComponent2.this.locationSettingsApi.get(),
                        (Cache) AppComponent2.this.cache.get(), (AppPreference) AppComponent2.this.appPreference.get(),
                        AppComponent2.this.authProvider(),
                        (SharedPreferences) AppComponent2.this.sessionPreferences.get(),
                        (LauncherApi) AppComponent2.this.launcherApi.get(), AppComponent2.this.provideHeartBeatProcessor(),
                        SystemModule_ProvideThreadPoolExecutorFactory.provideThreadPoolExecutor(AppComponent2.this.systemModule),
                        AppComponent2.this.provideEntityRequest(),
                        AppComponent2.this.provideCountryCode(), AppComponent2.this.provideCityId(),
                        AppComponent2.this.provideLocaleString(), DoubleCheck.lazy(AppComponent2.this.gson),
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
                        AppComponent2.this.authProvider, AppComponent2.this.systemHelper, AppComponent2.this.eventBus,
                        AppComponent2.this.locationApi, AppComponent2.this.centralTracker);
                // Takes the activity and its FragmentManager from the enclosing
                // ActivityComponentImpl, so these presenters are tied to that one activity.
                localeManager = FragmentPresenterFactory.create(ActivityComponentImpl.this.fragmentActivity,
                        ActivityComponentImpl.this.fragmentManager);
                // The push store and its handler depend on each other, so the store is wired through a delegate.
                pushBroadcasterProvider = new DelegateFactory<>();
                pushHandlerProvider = PushHandlerFactory.create(AppComponent2.this.appConfiguration, pushBroadcasterProvider);
                // Must run after pushHandlerProvider is assigned, because the store factory takes
                // the handler provider. Moving this line above 465 would hand it a null provider.
                DelegateFactory.setDelegate(pushBroadcasterProvider, PushStoreFactory.create(AppComponent2.this.pushPreferences,
                        AppComponent2.this.gson, pushHandlerProvider));
                feedbackProvider = SecondaryNewsFactory.create(AppComponent2.this.newsStoreProvider,
                        AppComponent2.this.cachedNewsStoreProvider);
                notificationHelperProvider = GlobalMessageHelperFactory.create(AppComponent2.this.notificationRouter,
                        AppComponent2.this.systemHelper);
                dataProviderProvider = ErrorProviderFactory.create(notificationHelperProvider,
                        AppComponent2.this.appConfiguration, AppComponent2.this.cache);
                // The factory is created but its result is not kept.
                TranslationPresenterFactory.create(AppComponent2.this.country, AppComponent2.this.city,
                        AppComponent2.this.appPreference, AppComponent2.this.translation, AppComponent2.this.accessPolicy);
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
                providerFactoryProvider = RoutesProviderFactory.create(ActivityComponentImpl.this.fragmentActivity,
                        AppComponent2.this.appConfiguration, AppComponent2.this.systemHelper,
                        AppComponent2.this.archNotifierProvider);
                // Depends on providerFactoryProvider, so it must stay below the assignment at 494.
                walletPresenterProvider = SessionFactory.create(providerFactoryProvider, AppComponent2.this.walletStore,
                        AppComponent2.this.userProfileStoreProvider, UserProfileProvider_Factory.create());
            }

            private ActivityInjector() {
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
                injectMembers(activity);
            }

            @Override
            public void inject(AbstractWalletTopUpActivity activity) {
                injectMembers(activity);
            }

            @Override
            public void inject(WebPageFragment fragment) {
                injectMembers(fragment);
            }

            @Override
            public void inject(NotificationsActivity activity) {
                injectMembers(activity);
            }

            @Override
            public void inject(OpinionFragment fragment) {
                injectMembers(fragment);
            }
        }
    }
}
