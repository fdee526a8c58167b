package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellaria.analytics.FacebookAnalyticsReporter;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.SegmentReporter;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.analytics.conversion.ConversionReporter;
import com.wellaria.app.account.AccountInfoPresenter;
import com.wellaria.app.account.AccountPresenter;
import com.wellaria.app.account.edit.EditAccountPresenter;
import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.app.history.HistoryDateFormatter;
import com.wellaria.app.history.HistoryManager;
import com.wellaria.app.history.HistoryTimeHelper;
import com.wellaria.app.history.model.HistoryDetailModel;
import com.wellaria.app.history.model.HistoryListModel;
import com.wellaria.app.history.model.HistoryOrderModel;
import com.wellaria.app.history.model.filter.HistoryFilterModel;
import com.wellaria.app.history.order.view.adapter.OrderDetailAdapter;
import com.wellaria.app.history.presenter.DeliveryDetailPresenter;
import com.wellaria.app.history.presenter.HistoryAlertPresenter;
import com.wellaria.app.history.presenter.HistoryDetailPresenter;
import com.wellaria.app.history.presenter.HistoryListPresenter;
import com.wellaria.app.history.presenter.OrderDetailPresenter;
import com.wellaria.app.history.presenter.PodPresenter;
import com.wellaria.app.history.presenter.RouteDetailPresenter;
import com.wellaria.app.history.view.HistoryListAdapter;
import com.wellaria.app.inbox.InboxPresenter;
import com.wellaria.app.launcher.view.AbstractLauncherActivity;
import com.wellaria.app.launcher.view.AbstractLauncherActivity_MembersInjector;
import com.wellaria.app.notice.NoticePresenter;
import com.wellaria.app.password.change.ChangePasswordPresenter;
import com.wellaria.app.password.forgot.ForgotPasswordPresenter;
import com.wellaria.app.recovery.reset.ResetPasswordPresenter;
import com.wellaria.app.photo.PhotoPickerPresenter;
import com.wellaria.app.profile.DocumentPresenter;
import com.wellaria.app.profile.ProfileEditPresenter;
import com.wellaria.app.profile.ProfilePhotoPresenter;
import com.wellaria.app.profile.ProfilePresenter;
import com.wellaria.app.profile.VehiclePresenter;
import com.wellaria.app.rating.RatingPresenter;
import com.wellaria.app.referral.ReferralDataSource;
import com.wellaria.app.referral.ReferralTimeHelper;
import com.wellaria.app.request.RequestListPresenter;
import com.wellaria.app.request.RequestPresenter;
import com.wellaria.app.request.deliverydetail.DeliveryRequestDetailPresenter;
import com.wellaria.app.request.orderdetail.OrderRequestDetailPresenter;
import com.wellaria.app.request.view.RequestListAdapter;
import com.wellaria.app.scheduler.SchedulerProvider;
import com.wellaria.app.settings.NotificationSettingsPresenter;
import com.wellaria.app.settings.PreferencePresenter;
import com.wellaria.app.settings.SettingsPresenter;
import com.wellaria.app.startup.LauncherInteractor;
import com.wellaria.app.startup.LauncherInteractor_Factory;
import com.wellaria.app.di2.LauncherPresenter;
import com.wellaria.app.startup.LauncherPresenter_Factory;
import com.wellaria.app.time.OrderTimeFormatter;
import com.wellaria.app.tutorial.TutorialPresenter;
import com.wellaria.app.wallet.view.WalletTransactionAdapter;
import com.wellaria.arch.activity.AbstractActivityInjector_MembersInjector;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.ErrorProvider_Factory;
import com.wellaria.arch.provider.MarketingProvider;
import com.wellaria.arch.provider.MarketingProvider_Factory;
import com.wellaria.arch.provider.SessionProvider;
import com.wellaria.arch.provider.routes.RouteProvider;
import com.wellaria.arch.push.NotificationCenter;
import com.wellaria.arch.push.PushHandler;
import com.wellaria.arch.push.PushRouter;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.arch.service.ServiceLauncher;
import com.wellaria.base.analytics.AnalyticsProvider;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.history.HistoryOrderEditByUserTutorialProvider;
import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.notification.NotificationRouter;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.pickup.PickupDisplacementTutorialProvider;
import com.wellaria.base.pickup.PickupSortingTutorialProvider;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.repository.CountryApi;
import com.wellaria.base.repository.LauncherApi;
import com.wellaria.base.repository.LocationSettingsApi;
import com.wellaria.base.resetpassword.IResetPasswordStore;
import com.wellaria.base.serialization.adapter.StringTypeAdapter;
import com.wellaria.base.serialization.creator.VanOrderInstanceCreator;
import com.wellaria.base.serialization.deserializer.AddOnDeserializer;
import com.wellaria.base.serialization.deserializer.DistrictDeserializer;
import com.wellaria.base.serialization.deserializer.LocationDeserializer;
import com.wellaria.base.serialization.deserializer.LookupDeserializer;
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
import com.wellaria.base.signup.RegistrationProvider;
import com.wellaria.base.signup.SelectPhotoHelper;
import com.wellaria.base.update.Updater;
import com.wellaria.base.update.Updater_Factory;
import com.wellaria.core.helper.SystemHelper;
import app.di.module.NotificationModule;
import app.di.factory2.BeepManager;
import com.wellaria.arch.push.NotificationHelper;
import app.helper.NotificationHelper_Factory;
import app.helper.PermissionHelper;
import core.KeyValueStore;
import feature.history.api.HistoryApi;
import feature.history.local.HistoryLocalStore;
import feature.history.remote.HistoryRemoteRepository;
import feature.history.remote.HistoryRemoteSource;

import io.realm.b0;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import k.a.v;
import org.greenrobot.eventbus.EventBus;

/**
 * Application-wide object graph. Each field holds a supplier for one dependency, and the nested
 * components read those suppliers through AppComponent2.this. Any field a nested component reads
 * must be assigned before that component is built.
 */
public final class AppComponent2 implements AppComponent {
  private l.a.a<Country> country;

  private l.a.a<LocationDeserializer> locationDeserializer;

  private l.a.a<TranslationDeserializer> translationDeserializer;

  private l.a.a<RequestSerializer> requestSerializer;

  private l.a.a<PriceDeserializer> priceDeserializer;

  private l.a.a<SystemHelper> systemHelper;

  private l.a.a<MagazineDeserializer> magazineDeserializer;

  private l.a.a<EventBus> eventBus;

  private l.a.a<SharedPreferences> appPreferences;

  private l.a.a<Locale> locale;

  private l.a.a<HeartbeatManager> heartbeatManager;

  private l.a.a<Gson> gson;

  private l.a.a<ActiveOrderStore> archService;

  private l.a.a<Map<String, Cache>> cacheMap;

  private l.a.a<RequestDeserializer> requestDeserializer;

  private l.a.a<NTPHelper> ntpHelper;

  private l.a.a<PolymorphicOrderDeserializer> polymorphicOrderDeserializer;

  private l.a.a<PushDeserializer> pushDeserializer;

  private l.a.a<Cache> cache;

  private l.a.a<StopDeserializer> stopDeserializer;

  private l.a.a<RouteOrderDeserializer> routeOrderDeserializer;

  private l.a.a<Executor> executor;

  private l.a.a<SharedPreferences> cacheSharedPreferences;

  private l.a.a<CountryApi> countryApi;

  private l.a.a<SharedPreferences> pickupDisplacementPrefs;

  private l.a.a<b0> realm;

  private l.a.a<SharedPreferences> cityPreferences;

  private l.a.a<v> ioScheduler;

  private l.a.a<DriverProfileProvider> driverProfileProvider;

  private l.a.a<RegistrationProvider> registrationProvider;

  private l.a.a<v> ioScheduler2;

  private l.a.a<LocationSettingsApi> locationSettingsApi;

  private l.a.a<ConversionReporter> conversionReporter;

  private l.a.a<LauncherApi> launcherApi;

  private l.a.a<GoogleAnalyticsReporter> googleAnalyticsReporter;

  private l.a.a<FacebookAnalyticsReporter> facebookAnalyticsReporter;

  private l.a.a<com.appboy.a> appboyClient;

  private l.a.a<SegmentReporter> segmentReporter;

  private l.a.a<ICalendar> calendar;

  private l.a.a<AnalyticsProvider> analyticsProvider;

  private l.a.a<NotificationRouter> notificationRouter;

  private l.a.a<ConfigurationManager> configurationManager;

  private l.a.a<CurrencyFormatter> currencyFormatter;

  private l.a.a<Context> context;

  private l.a.a<SelectPhotoHelper> selectPhotoHelper;

  private l.a.a<ComponentProvider> componentProvider;

  private l.a.a<AppConfiguration> appConfiguration;

  private l.a.a<com.evernote.android.job.h_2> jobManager;

  private l.a.a<Settings> settings;

  private l.a.a<AppPreference> appPreference;

  private l.a.a<String> baseUrl;

  private l.a.a<Application> application;

  private l.a.a<String> appVersion;

  private l.a.a<String> deviceId;

  private l.a.a<SharedPreferences> loginPreferences;

  private l.a.a<IResetPasswordStore> resetPasswordStore;

  private l.a.a<SharedPreferences> bootPreferences;

  private l.a.a<String> countryCode;

  private l.a.a<String> languageCode;

  private l.a.a<String> appName;

  private l.a.a<KeyValueStore> keyValueStore;

  private l.a.a<DriverProfileRepository> driverProfileRepository;

  private l.a.a<com.google.gson.e_2> gsonFactory;

  private l.a.a<ICentralTracker> centralTracker;

  private l.a.a<AuthProvider> authProvider;

  private l.a.a<StringTypeAdapter> stringTypeAdapter;

  private l.a.a<IAuthProvider> authenticationProvider;

  private l.a.a<NotificationCenter> pushManager;

  private l.a.a<VanOrderInstanceCreator> vanOrderInstanceCreator;

  private l.a.a<GsonBuilder> gsonBuilder;

  private l.a.a<BeepManager> beepManager;

  private l.a.a<Gson> defaultGson;

  private l.a.a<AddOnDeserializer> addOnDeserializer;

  private l.a.a<NormalRequestDeserializer> normalRequestDeserializer;

  private l.a.a<DistrictDeserializer> districtDeserializer;

  private l.a.a<LookupDeserializer> lookupDeserializer;

  private l.a.a<ReferralDataSource> referralProvider;

  private final ConfigModule configModule;

  private final SystemModule systemModule;

  private final NotificationModule serviceModule;

  /**
   * No bindings of its own; it only satisfies the ServiceComponent interface.
   */
  private final class ServiceComponentImpl implements ServiceComponent {
  }

  /**
   * No bindings of its own; it only satisfies the EnvironmentComponent interface.
   */
  private final class EnvironmentComponentImpl implements EnvironmentComponent {
  }

  /**
   * Per-activity scope. The fragmentActivity, fragmentManager, appCompatActivity and activity
   * suppliers belong to one activity, and every inner component created here shares them.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private l.a.a<FragmentActivity> fragmentActivity;

    private l.a.a<FragmentManager> fragmentManager;

    private l.a.a<androidx.appcompat.app.c> appCompatActivity;

    private l.a.a<Activity> activity;

    /**
     * Launcher-screen scope. Its suppliers are created once per LauncherComponentImpl, so two
     * launcher components never share a launcherPresenter or errorProvider supplier.
     */
    private final class LauncherComponentImpl implements LauncherComponent {
      private l.a.a<LauncherInteractor> launcherInteractor;

      private l.a.a<Updater> updater;

      private l.a.a<LauncherPresenter> launcherPresenter;

      private l.a.a<NotificationHelper> notificationHelper;

      private l.a.a<ErrorProvider> errorProvider;

      private l.a.a<MarketingProvider> marketingProvider;

      // Builds the launcher screen's providers on top of the app-wide ones.
      private void initialize() {
        // Arguments are positional and must follow the factory's parameter order exactly. Two
        // SharedPreferences and several String suppliers sit in this list (bootPreferences,
        // countryCode, baseUrl, deviceId, appName), so swapping any two of them still compiles but
        // wires the wrong value.
        this.launcherInteractor = LauncherInteractor_Factory.create(
            AppComponent2.this.context,
            AppComponent2.this.componentProvider,
            AppComponent2.this.appConfiguration,
            AppComponent2.this.countryApi,
            AppComponent2.this.locationSettingsApi,
            AppComponent2.this.cache,
            AppComponent2.this.appPreference,
            AppComponent2.this.authProvider,
            AppComponent2.this.bootPreferences,
            AppComponent2.this.launcherApi,
            AppComponent2.this.heartbeatManager,
            AppComponent2.this.executor,
            AppComponent2.this.countryCode,
            AppComponent2.this.baseUrl,
            AppComponent2.this.deviceId,
            AppComponent2.this.appName,
            AppComponent2.this.gson,
            AppComponent2.this.pushManager);

        // Must be assigned before launcherPresenter below, which takes this.updater as an
        // argument. Moving it later would hand the presenter factory a null supplier.
        this.updater = Updater_Factory.create(
            AppComponent2.this.appConfiguration,
            AppComponent2.this.settings,
            AppComponent2.this.appPreference);

        // Depends on this.launcherInteractor and this.updater, so it has to stay after both
        // assignments above. ioScheduler is passed before ioScheduler2, and both have type v, so
        // swapping them compiles silently while swapping their roles.
        this.launcherPresenter = LauncherPresenter_Factory.create(
            AppComponent2.this.context,
            AppComponent2.this.appConfiguration,
            this.launcherInteractor,
            AppComponent2.this.archService,
            AppComponent2.this.cache,
            AppComponent2.this.appPreference,
            AppComponent2.this.authenticationProvider,
            AppComponent2.this.conversionReporter,
            this.updater,
            AppComponent2.this.centralTracker,
            AppComponent2.this.configurationManager,
            AppComponent2.this.authProvider,
            AppComponent2.this.driverProfileRepository,
            AppComponent2.this.referralProvider,
            AppComponent2.this.ioScheduler,
            AppComponent2.this.ioScheduler2,
            AppComponent2.this.componentProvider);

        // Must come before errorProvider, which reads this.notificationHelper. The launcher scope
        // builds its own helper supplier rather than reusing one from UiComponentImpl.
        this.notificationHelper = NotificationHelper_Factory.create(AppComponent2.this.notificationRouter, AppComponent2.this.systemHelper);

        // Relies on notificationHelper having been assigned on the previous step.
        this.errorProvider = ErrorProvider_Factory.create(this.notificationHelper, AppComponent2.this.appConfiguration, AppComponent2.this.cache);

        // Reads the enclosing ActivityComponentImpl's fragmentActivity. That field must already be
        // set when this launcher component is constructed, or the marketing provider is built over
        // a null supplier.
        this.marketingProvider = MarketingProvider_Factory.create(ActivityComponentImpl.this.fragmentActivity, AppComponent2.this.analyticsProvider, AppComponent2.this.appPreference);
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
       * get() or a fresh instance. The remaining members are passed through h.c.d_2.a together
       * with their supplier, not as resolved values. The same instance is returned so a caller can
       * chain on it.
       */
      private AbstractLauncherActivity injectAbstractLauncherActivity(
          AbstractLauncherActivity instance) {
        AbstractActivityInjector_MembersInjector.injectSystemHelper(instance, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector_MembersInjector.injectLocale(instance, h.c.d_2.a(AppComponent2.this.locale));
        AbstractActivityInjector_MembersInjector.injectComponentProvider(instance, AppComponent2.this.componentProvider.get());
        // Takes a new helper from getNotificationHelper() rather than this.notificationHelper, so
        // the activity and errorProvider do not hold the same helper object.
        AbstractActivityInjector_MembersInjector.injectNotificationHelper(instance, getNotificationHelper());
        AbstractActivityInjector_MembersInjector.injectCentralTracker(instance, h.c.d_2.a(AppComponent2.this.centralTracker));
        AbstractActivityInjector_MembersInjector.injectEventBus(instance, h.c.d_2.a(AppComponent2.this.eventBus));
        // Uses the outer getters instead of the suppliers, so the configuration and country are
        // resolved at injection time.
        AbstractLauncherActivity_MembersInjector.injectAppConfiguration(instance, AppComponent2.this.getAppConfiguration());
        AbstractLauncherActivity_MembersInjector.injectCountry(instance, AppComponent2.this.getCountry());
        AbstractLauncherActivity_MembersInjector.injectAppPreference(instance, h.c.d_2.a(AppComponent2.this.appPreference));
        AbstractLauncherActivity_MembersInjector.injectPresenter(instance, h.c.d_2.a(this.launcherPresenter));
        AbstractLauncherActivity_MembersInjector.injectErrorProvider(instance, h.c.d_2.a(this.errorProvider));
        AbstractLauncherActivity_MembersInjector.injectAnalyticsProvider(instance, h.c.d_2.a(AppComponent2.this.analyticsProvider));
        AbstractLauncherActivity_MembersInjector.injectMarketingProvider(instance, h.c.d_2.a(this.marketingProvider));
        AbstractLauncherActivity_MembersInjector.injectActiveOrderStore(instance, h.c.d_2.a(AppComponent2.this.archService));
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
      private l.a.a<HistoryListPresenter> historyListPresenter;

      private l.a.a<HistoryDetailPresenter> historyDetailPresenter;

      private l.a.a<HistoryRemoteSource> historyRemoteSource;

      private l.a.a<HistoryRemoteRepository> historyRemoteRepository;

      private l.a.a<HistoryLocalStore> historyLocalStore;

      private l.a.a<HistoryListModel> historyListModel;

      private l.a.a<HistoryDetailModel> historyDetailModel;

      private l.a.a<OrderDetailPresenter> orderDetailPresenter;

      private l.a.a<DeliveryDetailPresenter> deliveryDetailPresenter;

      private l.a.a<RouteDetailPresenter> routeDetailPresenter;

      private l.a.a<PodPresenter> podPresenter;

      private l.a.a<InboxPresenter> inboxPresenter;

      private l.a.a<SettingsPresenter> settingsPresenter;

      private l.a.a<AccountPresenter> accountPresenter;

      private l.a.a<EditAccountPresenter> editAccountPresenter;

      private l.a.a<AccountInfoPresenter> accountInfoPresenter;

      private l.a.a<ProfilePresenter> profilePresenter;

      private l.a.a<ProfileEditPresenter> profileEditPresenter;

      private l.a.a<ProfilePhotoPresenter> profilePhotoPresenter;

      private l.a.a<VehiclePresenter> vehiclePresenter;

      private l.a.a<DocumentPresenter> documentPresenter;

      private l.a.a<RatingPresenter> ratingPresenter;

      private l.a.a<NoticePresenter> noticePresenter;

      private l.a.a<TutorialPresenter> tutorialPresenter;

      private l.a.a<PreferencePresenter> preferencePresenter;

      private l.a.a<NotificationSettingsPresenter> notificationSettingsPresenter;

      private l.a.a<ContactProvider> contactProvider;

      private l.a.a<ServiceLauncher> serviceLauncher;

      private l.a.a<PermissionHelper> permissionHelper;

      private l.a.a<PushHandler> pushHandler;

      private l.a.a<PushRouter> pushRouter;

      private l.a.a<SessionProvider> sessionProvider;

      private l.a.a<RequestPresenter> requestPresenter;

      private l.a.a<SchedulerProvider> schedulerProvider;

      private l.a.a<HistoryApi> historyApi;

      private l.a.a<NotificationHelper> notificationHelper;

      private l.a.a<ErrorProvider> errorProvider;

      private l.a.a<PickupSortingTutorialProvider> pickupSortingTutorialProvider;

      private l.a.a<PickupDisplacementTutorialProvider> pickupDisplacementTutorialProvider;

      private l.a.a<RequestListPresenter> requestListPresenter;

      private l.a.a<OrderTimeFormatter> orderTimeFormatter;

      private l.a.a<HistoryDateFormatter> historyDateFormatter;

      private l.a.a<HistoryTimeHelper> historyTimeHelper;

      private l.a.a<RouteProvider> routeProvider;

      private l.a.a<RequestListAdapter> requestListAdapter;

      private l.a.a<OrderRequestDetailPresenter> orderRequestDetailPresenter;

      private l.a.a<DeliveryRequestDetailPresenter> deliveryRequestDetailPresenter;

      private l.a.a<PODStore> podStore;

      private l.a.a<HistoryOrderEditByUserTutorialProvider> historyOrderEditByUserTutorialProvider;

      private l.a.a<HistoryManager> historyManager;

      private l.a.a<HistoryOrderModel> historyOrderModel;

      private l.a.a<HistoryFilterModel> historyFilterModel;

      /**
       * The country is resolved immediately through getCountry(). The reset-password store is
       * handed over wrapped by h.c.d_2.a with its supplier.
       */
      private ResetPasswordPresenter createResetPasswordPresenter() {
        return new ResetPasswordPresenter(AppComponent2.this.getCountry(), h.c.d_2.a(AppComponent2.this.resetPasswordStore));
      }

      private ReferralTimeHelper createReferralTimeHelper() {
        return new ReferralTimeHelper(AppComponent2.this.ntpHelper.get(), AppComponent2.this.calendar.get());
      }

      private ContactProvider createContactProvider() {
        return new ContactProvider(AppComponent2.this.getSettings());
      }

      /**
       * Each call builds a new formatter. createHistoryTimeHelper, createHistoryDateFormatter and
       * createWalletTransactionAdapter each call this, so every one of them holds its own
       * OrderTimeFormatter.
       */
      private OrderTimeFormatter createOrderTimeFormatter() {
        return new OrderTimeFormatter(AppComponent2.this.ntpHelper.get(), AppComponent2.this.getSettings(),
            AppComponent2.this.context.get(), AppComponent2.this.getLocale());
      }

      /**
       * Reads the historyDateFormatter field of this component, not createHistoryDateFormatter().
       * That field must be assigned before this method runs.
       */
      private HistoryTimeHelper createHistoryTimeHelper() {
        return new HistoryTimeHelper(AppComponent2.this.context.get(), h.c.d_2.a(AppComponent2.this.ntpHelper),
            AppComponent2.this.calendar.get(), h.c.d_2.a(AppComponent2.this.settings),
            h.c.d_2.a(historyDateFormatter), createOrderTimeFormatter());
      }

      /**
       * Builds a new NotificationHelper through createNotificationHelper() rather than reading
       * this component's notificationHelper field.
       */
      private ErrorProvider createErrorProvider() {
        return new ErrorProvider(createNotificationHelper(), AppComponent2.this.getAppConfiguration(),
            h.c.d_2.a(AppComponent2.this.cache));
      }

      /**
       * ioScheduler2 goes first and ioScheduler second. Both have type v, so reversing them
       * compiles but swaps the two schedulers inside SchedulerProvider.
       */
      private SchedulerProvider createSchedulerProvider() {
        return new SchedulerProvider(AppComponent2.this.ioScheduler2.get(), AppComponent2.this.ioScheduler.get());
      }

      private NotificationHelper createNotificationHelper() {
        return new NotificationHelper(AppComponent2.this.notificationRouter.get(), AppComponent2.this.systemHelper.get());
      }

      /**
       * Depends on the podStore, routeProvider, historyDateFormatter and historyTimeHelper fields
       * of this component, which must already be assigned. The realm value and cacheMap are
       * resolved on each call.
       */
      private HistoryListAdapter createHistoryListAdapter() {
        return new HistoryListAdapter(AppComponent2.this.context.get(), AppComponent2.this.getLayoutInflater(),
            AppComponent2.this.realm.get(), h.c.d_2.a(podStore), AppComponent2.this.cacheMap.get(),
            h.c.d_2.a(routeProvider), h.c.d_2.a(AppComponent2.this.currencyFormatter),
            h.c.d_2.a(historyDateFormatter), h.c.d_2.a(AppComponent2.this.settings),
            h.c.d_2.a(historyTimeHelper));
      }

      private OrderDetailAdapter createOrderDetailAdapter() {
        return new OrderDetailAdapter(AppComponent2.this.context.get());
      }

      /**
       * Both the beep manager and the event bus are resolved immediately with get().
       */
      private HistoryAlertPresenter createHistoryAlertPresenter() {
        return new HistoryAlertPresenter(AppComponent2.this.beepManager.get(), AppComponent2.this.eventBus.get());
      }

      private PickupDisplacementTutorialProvider createPickupDisplacementTutorialProvider() {
        return new PickupDisplacementTutorialProvider(AppComponent2.this.pickupDisplacementPrefs.get());
      }

      private ForgotPasswordPresenter createForgotPasswordPresenter() {
        return new ForgotPasswordPresenter(AppComponent2.this.bootPreferences.get(),
            h.c.d_2.a(AppComponent2.this.resetPasswordStore), AppComponent2.this.application.get(),
            h.c.d_2.a(AppComponent2.this.authenticationProvider));
      }

      private PhotoPickerPresenter createPhotoPickerPresenter() {
        return new PhotoPickerPresenter(h.c.d_2.a(AppComponent2.this.selectPhotoHelper));
      }

      /**
       * The ntpHelper and settings suppliers are passed wrapped by h.c.d_2.a. The order time
       * formatter passed in is a new one from createOrderTimeFormatter().
       */
      private HistoryDateFormatter createHistoryDateFormatter() {
        return new HistoryDateFormatter(AppComponent2.this.context.get(), AppComponent2.this.getLocale(),
            h.c.d_2.a(AppComponent2.this.ntpHelper), h.c.d_2.a(AppComponent2.this.settings),
            createOrderTimeFormatter());
      }

      /**
       * The currency formatter is resolved now, while the order time formatter is freshly created
       * for this adapter.
       */
      private WalletTransactionAdapter createWalletTransactionAdapter() {
        return new WalletTransactionAdapter(AppComponent2.this.context.get(), AppComponent2.this.getLocale(),
            AppComponent2.this.currencyFormatter.get(), createOrderTimeFormatter());
      }

      private ChangePasswordPresenter createChangePasswordPresenter() {
        return new ChangePasswordPresenter(h.c.d_2.a(AppComponent2.this.resetPasswordStore));
      }
    }
  }
}
