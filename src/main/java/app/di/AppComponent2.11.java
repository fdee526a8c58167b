package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.di.module.AnalyticsModule;
import app.di.module.EventBusModule;
import app.di.module.JobModule;
import app.di.module.NotificationModule;
import app.di.module.RemoteLayerNetworkModule;
import app.fragment.BaseFragmentInjector;
import app.helper.DialogHelper;
import app.helper.PermissionHelper;
import app.helper.ToastHelper;
import com.google.gson.Gson;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.history.view.OrderOnTheWayDialog;
import com.wellaria.app.history.view.OrderOnTheWayDialogMembersInjector;
import com.wellaria.app.news.view.NotificationListFragment;
import com.wellaria.app.news.view.NotificationListFragmentInjector;
import com.wellaria.app.news.view.NotificationsActivity;
import com.wellaria.app.news.view.NotificationsActivityInjector;
import com.wellaria.app.notifications.NewsPresenter;
import com.wellaria.app.notifications.NotificationsPresenter;
import com.wellaria.app.opinion.view.OpinionFragment;
import com.wellaria.app.opinion.view.OpinionViewMembersInjector;
import com.wellaria.app.result.ResultActivity;
import com.wellaria.app.feedback.ReviewHandler;
import com.wellaria.app.settings.CityListAdapter;
import com.wellaria.app.settings.CitySelectionDialog;
import com.wellaria.app.settings.CitySelectionDialogMembersInjector;
import com.wellaria.app.settings.ConfigurationPresenter;
import com.wellaria.app.settings.EnvironmentListAdapter;
import com.wellaria.app.settings.EnvironmentSelectionDialog;
import com.wellaria.app.settings.EnvironmentSelectionDialogMembersInjector;
import com.wellaria.app.settings.LanguageListAdapter;
import com.wellaria.app.settings.LanguageSelectionDialog;
import com.wellaria.app.settings.LanguageSelectionDialogMembersInjector;
import com.wellaria.app.settings.LocationListAdapter;
import com.wellaria.app.settings.LocationSelectionDialog;
import com.wellaria.app.settings.LocationSelectionDialogMembersInjector;
import com.wellaria.app.wallet.view.AbstractWalletTopUpActivity;
import com.wellaria.app.wallet.view.AbstractWalletTopUpActivity_MembersInjector;
import com.wellaria.app.welcome.view.WelcomeInfoActivity;
import com.wellaria.app.welcome.view.WelcomeInfoActivity_MembersInjector;
import com.wellaria.app.welcome.view.WelcomeInfoFragment;
import com.wellaria.app.welcome.view.WelcomeInfoFragment_MembersInjector;
import com.wellaria.app.welcome.view.WelcomeView;
import com.wellaria.app.welcome.view.WelcomeViewMembersInjector;
import com.wellaria.app.welcomeinfo.WelcomeInfoPresenter;
import com.wellaria.arch.activity.AbstractActivityInjector;
import com.wellaria.arch.activity.BaseActivityInjector;
import com.wellaria.arch.activity.BaseLocationActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.ScreenNavigationProvider;
import com.wellaria.arch.provider.UrlProvider;
import com.wellaria.arch.push.ImportantPushProvider;
import com.wellaria.arch.push.NotificationHelper;
import com.wellaria.arch.service.LocationTracker;
import com.wellaria.arch.webpage.WebPageFragment;
import com.wellaria.arch.webpage.WebPageFragment_MembersInjector;
import com.wellaria.arch.webpage.WebPageView;
import com.wellaria.arch.webpage.WebPageViewMembersInjector;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.local.PhoneValidator;
import com.wellaria.base.local.SendFeedbackDataProvider;
import com.wellaria.base.news.NewsProvider_Factory;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.ActivityModule;
import com.wellaria.base.provider.module.AnalyticModule;
import com.wellaria.base.provider.module.ApiModule;
import com.wellaria.base.provider.module.AppModule;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.DataModule;
import com.wellaria.base.provider.module.HelperModule;
import com.wellaria.base.provider.module.LogModule;
import com.wellaria.base.provider.module.NetworkModule;
import com.wellaria.base.provider.module.RxSchedulerModule;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.provider.module.UiModule;
import com.wellaria.base.repository.CountryApi;
import com.wellaria.core.helper.SystemHelper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Dagger-style component: long-lived providers are held as fields here, and activity and view
 * subcomponents reach them as outer-instance fields, so every scoped object they inject is shared
 * through this one instance.
 */
public final class AppComponent2 implements AppComponent {
  private Provider<Country> country;

  private Provider<UrlProvider> urlProvider;

  private Provider<SystemHelper> systemHelper;

  private Provider<EventBus> eventBus;

  private Provider<Locale> locale;

  private Provider<Gson> gson;

  private Provider<City> city;

  private Provider<Cache> cache;

  private Provider<RecyclerView.ItemDecoration> itemDecoration;

  private Provider<CountryApi> countryApi;

  private Provider<GoogleAnalyticsReporter> googleAnalyticsReporter;

  private Provider<IDeliveryStore> deliveryStore;

  private Provider<ConfigurationManager> configurationManager;

  private Provider<Context> context;

  private Provider<ComponentProvider> componentProvider;

  /**
   * Type parameters with one-letter names are used as they stand; their meaning is not shown here.
   */
  private Provider<com.evernote.android.job.h_2> jobManager;

  private Provider<AppPreference> appPreference;

  private Provider<String> baseUrl;

  private Provider<Application> application;

  private Provider<String> appVersion;

  private Provider<String> userToken;

  private Provider<SharedPreferences> bootPreferences;

  private Provider<SharedPreferences> loginPreferences;

  private Provider<String> userAgent;

  private Provider<String> languageCode;

  private Provider<com.google.gson.e_2> gsonFactory;

  private Provider<ICentralTracker> centralTracker;

  private Provider<DialogHelper> dialogHelper;

  private Provider<ToastHelper> toastHelper;

  /**
   * Modules kept as fields are consulted directly by helper methods rather than only through
   * providers, so they must stay non-null for the life of the component.
   */
  private final ConfigModule configModule;

  private final SystemModule systemModule;

  private final NotificationModule serviceModule;

  /**
   * Declares no members of its own; everything it can inject comes from the interface's defaults
   * and the outer component's fields.
   */
  private final class ServiceComponentImpl implements ServiceComponent {}

  private final class ReceiverComponentImpl implements ReceiverComponent {}

  /**
   * Per-activity subcomponent, built by ActivityComponentFactory from a non-null ActivityModule.
   * Its activity, fragment manager and app-compat providers belong to that one activity, so a
   * ViewComponent created here must not outlive it.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<FragmentActivity> fragmentActivity;

    private Provider<FragmentManager> fragmentManager;

    private Provider<androidx.appcompat.app.c> appCompatActivity;

    private Provider<Activity> activity;

    /**
     * Innermost subcomponent for fragments, dialogs and views. It reads providers from both
     * enclosing classes, so one instance is valid only while its activity component is.
     */
    private final class ViewComponentImpl implements ViewComponent {
      private Provider<ContactProvider> contactProvider;

      private Provider<LocationTracker> locationTracker;

      private Provider<PermissionHelper> permissionHelper;

      private Provider<ImportantPushProvider> importantPushProvider;

      private Provider<NotificationHelper> notificationHelper;

      private Provider<NotificationsPresenter> notificationsPresenter;

      private Provider<ScreenNavigationProvider> screenNavigationProvider;

      private Provider<PhoneValidator> phoneValidator;

      private Provider<SendFeedbackDataProvider> sendFeedbackDataProvider;

      private Provider<ReviewHandler> reviewHandler;

      private Provider<NewsPresenter> newsPresenter;

      private Provider<LocationListAdapter> locationListAdapter;

      private Provider<ConfigurationPresenter> configurationPresenter;

      private Provider<CityListAdapter> cityListAdapter;

      private Provider<LanguageListAdapter> languageListAdapter;

      private Provider<EnvironmentListAdapter> environmentListAdapter;

      private Provider<ErrorProvider> errorProvider;

      private Provider<WelcomeInfoPresenter> welcomeInfoPresenter;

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
        AbstractActivityInjector.injectUiHelper(activity, uiHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(eventBus));
        BaseActivityInjector.injectRemoteConfig(activity, remoteConfig());
        BaseActivityInjector.injectNotificationView(activity, notificationView());
        BaseActivityInjector.injectCountry(activity, country());
        BaseActivityInjector.injectDialogHelper(activity, dialogHelper.get());
        BaseActivityInjector.injectToastHelper(activity, toastHelper.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectLocationTracker(activity, DoubleCheck.lazy(locationTracker));
        BaseActivityInjector.injectPermissionHelper(activity, DoubleCheck.lazy(permissionHelper));
        BaseActivityInjector.injectImportantPushProvider(activity,
            DoubleCheck.lazy(importantPushProvider));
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
        AbstractActivityInjector.injectUiHelper(activity, uiHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(eventBus));
        BaseActivityInjector.injectRemoteConfig(activity, remoteConfig());
        BaseActivityInjector.injectNotificationView(activity, notificationView());
        BaseActivityInjector.injectCountry(activity, country());
        BaseActivityInjector.injectDialogHelper(activity, dialogHelper.get());
        BaseActivityInjector.injectToastHelper(activity, toastHelper.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectLocationTracker(activity, DoubleCheck.lazy(locationTracker));
        BaseActivityInjector.injectPermissionHelper(activity, DoubleCheck.lazy(permissionHelper));
        BaseActivityInjector.injectImportantPushProvider(activity,
            DoubleCheck.lazy(importantPushProvider));
        AbstractWalletTopUpActivity_MembersInjector.injectUrlProvider(activity, urlProvider.get());
        AbstractWalletTopUpActivity_MembersInjector.injectHeaders(activity, webHeaders());
        return activity;
      }

      /**
       * Fragments skip the activity-level injectors and instead use BaseFragmentInjector, which
       * binds the host appCompatActivity taken from the enclosing activity component.
       */
      private WebPageFragment injectWebPageFragment(WebPageFragment fragment) {
        BaseFragmentInjector.injectAppCompatActivity(fragment, appCompatActivity.get());
        BaseFragmentInjector.injectUiHelper(fragment, uiHelper());
        BaseFragmentInjector.injectSystemHelper(fragment, systemHelper.get());
        BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(locale));
        BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment,
            DoubleCheck.lazy(googleAnalyticsReporter));
        BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(centralTracker));
        BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(eventBus));
        // webHeaders() is called again for each injection, so each target gets its own result of
        // that call rather than a shared field.
        WebPageFragment_MembersInjector.injectHeaders(fragment, webHeaders());
        WebPageFragment_MembersInjector.injectNotificationView(fragment, notificationView());
        WebPageFragment_MembersInjector.injectUrlProvider(fragment, DoubleCheck.lazy(urlProvider));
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
        AbstractActivityInjector.injectUiHelper(activity, uiHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(eventBus));
        BaseActivityInjector.injectRemoteConfig(activity, remoteConfig());
        BaseActivityInjector.injectNotificationView(activity, notificationView());
        BaseActivityInjector.injectCountry(activity, country());
        BaseActivityInjector.injectDialogHelper(activity, dialogHelper.get());
        BaseActivityInjector.injectToastHelper(activity, toastHelper.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectLocationTracker(activity, DoubleCheck.lazy(locationTracker));
        BaseActivityInjector.injectPermissionHelper(activity, DoubleCheck.lazy(permissionHelper));
        BaseActivityInjector.injectImportantPushProvider(activity,
            DoubleCheck.lazy(importantPushProvider));
        NotificationsActivityInjector.injectNotificationsPresenter(activity,
            DoubleCheck.lazy(notificationsPresenter));
        NotificationsActivityInjector.injectScreenNavigationProvider(activity,
            DoubleCheck.lazy(screenNavigationProvider));
        return activity;
      }

      /**
       * No public inject overload in this class routes to this injector or to
       * injectAbstractWalletTopUpActivity; they can only be reached through a caller that invokes
       * them by name.
       */
      private OpinionFragment injectOpinionFragment(OpinionFragment fragment) {
        BaseFragmentInjector.injectAppCompatActivity(fragment, appCompatActivity.get());
        BaseFragmentInjector.injectUiHelper(fragment, uiHelper());
        BaseFragmentInjector.injectSystemHelper(fragment, systemHelper.get());
        BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(locale));
        BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment,
            DoubleCheck.lazy(googleAnalyticsReporter));
        BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(centralTracker));
        BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(eventBus));
        OpinionViewMembersInjector.injectReviewHandler(fragment, DoubleCheck.lazy(reviewHandler));
        OpinionViewMembersInjector.injectScreenNavigationProvider(fragment,
            DoubleCheck.lazy(screenNavigationProvider));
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
        BaseFragmentInjector.injectAppCompatActivity(fragment, appCompatActivity.get());
        BaseFragmentInjector.injectUiHelper(fragment, uiHelper());
        BaseFragmentInjector.injectSystemHelper(fragment, systemHelper.get());
        BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(locale));
        BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment,
            DoubleCheck.lazy(googleAnalyticsReporter));
        BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(centralTracker));
        BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(eventBus));
        NotificationListFragmentInjector.injectNotificationView(fragment, notificationView());
        NotificationListFragmentInjector.injectNewsPresenter(fragment,
            DoubleCheck.lazy(newsPresenter));
        NotificationListFragmentInjector.injectScreenNavigationProvider(fragment,
            DoubleCheck.lazy(screenNavigationProvider));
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
        // Uses the screenNavigationProvider() method rather than the field, so this dialog gets a
        // value from that call and not the Lazy wrapper other injectors use.
        LocationSelectionDialogMembersInjector.injectScreenNavigationProvider(dialog,
            screenNavigationProvider());
        LocationSelectionDialogMembersInjector.injectCountryApi(dialog, countryApi.get());
        // The login SharedPreferences are chosen here and not the boot ones; the two are separate
        // providers of the same type.
        LocationSelectionDialogMembersInjector.injectPreferences(dialog, loginPreferences.get());
        LocationSelectionDialogMembersInjector.injectCache(dialog, cache.get());
        LocationSelectionDialogMembersInjector.injectNotificationView(dialog, notificationView());
        LocationSelectionDialogMembersInjector.injectComponentProvider(dialog,
            DoubleCheck.lazy(componentProvider));
        LocationSelectionDialogMembersInjector.injectGson(dialog, DoubleCheck.lazy(gson));
        LocationSelectionDialogMembersInjector.injectLocationListAdapter(dialog,
            DoubleCheck.lazy(locationListAdapter));
        LocationSelectionDialogMembersInjector.injectCountry(dialog, DoubleCheck.lazy(country));
        LocationSelectionDialogMembersInjector.injectCity(dialog, DoubleCheck.lazy(city));
        LocationSelectionDialogMembersInjector.injectAppPreference(dialog,
            DoubleCheck.lazy(appPreference));
        LocationSelectionDialogMembersInjector.injectSystemHelper(dialog, systemHelper.get());
        LocationSelectionDialogMembersInjector.injectConfigurationPresenter(dialog,
            DoubleCheck.lazy(configurationPresenter));
        LocationSelectionDialogMembersInjector.injectCentralTracker(dialog,
            DoubleCheck.lazy(centralTracker));
        LocationSelectionDialogMembersInjector.injectLocationProvider(dialog, locationProvider());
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
        LanguageSelectionDialogMembersInjector.injectLanguageCode(dialog,
            DoubleCheck.lazy(languageCode));
        LanguageSelectionDialogMembersInjector.injectAppPreference(dialog,
            DoubleCheck.lazy(appPreference));
        LanguageSelectionDialogMembersInjector.injectLanguageListAdapter(dialog,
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
        EnvironmentSelectionDialogMembersInjector.injectEnvironmentProvider(dialog,
            environmentProvider());
        return dialog;
      }

      private OrderOnTheWayDialog injectOrderOnTheWayDialog(OrderOnTheWayDialog dialog) {
        OrderOnTheWayDialogMembersInjector.injectDeliveryStore(dialog,
            DoubleCheck.lazy(deliveryStore));
        OrderOnTheWayDialogMembersInjector.injectScreenNavigationProvider(dialog,
            DoubleCheck.lazy(screenNavigationProvider));
        return dialog;
      }

      /**
       * Plain view injection: only two lazy fields, with no base injector step.
       */
      private WelcomeView injectWelcomeView(WelcomeView view) {
        WelcomeViewMembersInjector.injectAppPreference(view, DoubleCheck.lazy(appPreference));
        WelcomeViewMembersInjector.injectErrorProvider(view, DoubleCheck.lazy(errorProvider));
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
        AbstractActivityInjector.injectUiHelper(activity, uiHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(eventBus));
        // The cache is lazy here but eager in the location dialog; both draw on the same provider
        // field.
        WelcomeInfoActivity_MembersInjector.injectCache(activity, DoubleCheck.lazy(cache));
        return activity;
      }

      private WelcomeInfoFragment injectWelcomeInfoFragment(WelcomeInfoFragment fragment) {
        BaseFragmentInjector.injectAppCompatActivity(fragment, appCompatActivity.get());
        BaseFragmentInjector.injectUiHelper(fragment, uiHelper());
        BaseFragmentInjector.injectSystemHelper(fragment, systemHelper.get());
        BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(locale));
        BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment,
            DoubleCheck.lazy(googleAnalyticsReporter));
        BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(centralTracker));
        BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(eventBus));
        WelcomeInfoFragment_MembersInjector.injectWelcomeInfoPresenter(fragment,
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
        AbstractActivityInjector.injectUiHelper(activity, uiHelper());
        AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(centralTracker));
        AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(eventBus));
        BaseActivityInjector.injectRemoteConfig(activity, remoteConfig());
        BaseActivityInjector.injectNotificationView(activity, notificationView());
        BaseActivityInjector.injectCountry(activity, country());
        BaseActivityInjector.injectDialogHelper(activity, dialogHelper.get());
        BaseActivityInjector.injectToastHelper(activity, toastHelper.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectLocationTracker(activity, DoubleCheck.lazy(locationTracker));
        BaseActivityInjector.injectPermissionHelper(activity, DoubleCheck.lazy(permissionHelper));
        BaseActivityInjector.injectImportantPushProvider(activity,
            DoubleCheck.lazy(importantPushProvider));
        return activity;
      }

      /**
       * Routed through BaseFragmentInjector, so WebPageView must be assignable to whatever type
       * those injectors take.
       */
      private WebPageView injectWebPageView(WebPageView view) {
        BaseFragmentInjector.injectAppCompatActivity(view, appCompatActivity.get());
        BaseFragmentInjector.injectUiHelper(view, uiHelper());
        BaseFragmentInjector.injectSystemHelper(view, systemHelper.get());
        BaseFragmentInjector.injectLocale(view, DoubleCheck.lazy(locale));
        BaseFragmentInjector.injectGoogleAnalyticsReporter(view,
            DoubleCheck.lazy(googleAnalyticsReporter));
        BaseFragmentInjector.injectCentralTracker(view, DoubleCheck.lazy(centralTracker));
        BaseFragmentInjector.injectEventBus(view, DoubleCheck.lazy(eventBus));
        WebPageViewMembersInjector.injectHeaders(view, webHeaders());
        WebPageViewMembersInjector.injectNotificationView(view, notificationView());
        WebPageViewMembersInjector.injectUrlProvider(view, DoubleCheck.lazy(urlProvider));
        return view;
      }
    }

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
  }

  /**
   * Rejects a null ActivityModule right away with Preconditions.checkNotNull, so a missing module
   * fails here and not later inside a provider.
   */
  private final class ActivityComponentFactory implements ActivityComponent.Factory {
    @Override
    public ActivityComponent create(ActivityModule module) {
      Preconditions.checkNotNull(module);
      return new ActivityComponentImpl(module);
    }
  }

  /**
   * Static because it creates the outer component; it needs no enclosing instance.
   */
  private static final class AppComponentFactory implements AppComponent.Factory {
    @Override
    public AppComponent create(AppModule appModule, ConfigModule configModule,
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
}
