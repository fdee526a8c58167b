package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.analytics.centraltracker.ITrackerMapper;
import com.wellaria.app.campaign.view.CampaignDetailView;
import com.wellaria.app.campaign.view.CampaignView;
import com.wellaria.app.campaign.view.DriverIncentiveDescriptionActivity;
import com.wellaria.app.chat.view.UserDriverChatActivity;
import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.app.driverprofile.AccountViewModelFactory;
import com.wellaria.app.fans.view.FansFragment;
import com.wellaria.app.history.OrderTimeFormatter2;
import com.wellaria.app.history.delivery.view.DeliveryConfirmationDialog;
import com.wellaria.app.history.delivery.view.DeliveryDetailActivity;
import com.wellaria.app.history.delivery.view.DeliveryDetailFragment;
import com.wellaria.app.history.delivery.view.DeliveryFailureActivity;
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
import com.wellaria.app.history.order.view.OrderRejectView;
import com.wellaria.app.history.presenter.OrderDetailPresenter;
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
import com.wellaria.app.request.DeliveryRequestView_MembersInjector;
import com.wellaria.app.request.RequestListPresenter;
import com.wellaria.app.request.delivery.view.DeliveryRequestConfirmationDialog;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailActivity;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailFragment;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailFragment_MembersInjector;
import com.wellaria.app.request.multidelivery.MultiDeliveryDetailFragment;
import com.wellaria.app.request.multidelivery.ViewModelFactoryInjector;
import com.wellaria.app.request.order.view.BluetoothMembersInjector;
import com.wellaria.app.request.order.view.OrderRequestConfirmationDialog;
import com.wellaria.app.request.order.view.OrderRequestDetailFragment;
import com.wellaria.app.request.order.view.OrderRequestListView;
import com.wellaria.app.request.h.PickupPresenter;
import com.wellaria.app.request.presenter.OrderRequestPresenter;
import com.wellaria.app.request.view.RequestDetailView;
import com.wellaria.app.request.view.RequestDetailView_MembersInjector;
import com.wellaria.app.request.view.RequestListAdapter;
import com.wellaria.app.request.view.RequestListFragment;
import com.wellaria.app.request.view.RequestListFragment_MembersInjector;
import com.wellaria.app.settings.ConfigurationPresenter;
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
import com.wellaria.arch.provider.AlarmProvider;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.arch.push.ImportantPushProvider;
import com.wellaria.arch.push.NotificationHelper;
import com.wellaria.arch.service.LocationTracker;
import com.wellaria.arch.webpage.WebPageController;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.pickup.PickupSortingTutorialProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.serialization.adapter.StringTypeAdapter;
import com.wellaria.base.serialization.creator.VanOrderInstanceCreator;
import com.wellaria.core.helper.SystemHelper;

import app.di.factory.ViewModelFactory;
import app.di.inject.BaseActivityMembersInjector;
import app.di.module.BluetoothAdapterFactory;
import app.di.module.NotificationModule;
import app.di.factory2.BeepManager;
import app.di.factory2.EventBusPresenter;
import app.di.factory2.FragmentPresenter;
import app.di.factory2.GlobalMessageHelper;
import app.driver.common.helper.NetworkInfoHelper;
import app.chat.GetFirebaseToken;
import dagger.internal.DoubleCheck;
import java.util.Locale;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Application-wide graph. It owns the providers shared by every screen, and hands out per-activity
 * subcomponents through ActivityComponentImpl.
 */
public final class AppComponent2 implements AppComponent {

  private final SystemModule systemModule;

  private final ConfigModule configModule;

  private final NotificationModule serviceModule;

  /**
   * These providers are not final and are left unset here. Each one must be assigned before any
   * inject method runs, or the first get() on it throws a NullPointerException.
   */
  private Provider<ITrackerMapper> iTrackerMapperProvider;
  private Provider<Context> contextProvider;
  private Provider<String> languageCodeProvider;
  private Provider<String> deviceIdProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<Settings> settingsProvider;
  private Provider<Gson> gsonProvider;
  private Provider<GsonBuilder> gsonBuilderProvider;
  private Provider<StringTypeAdapter> stringTypeAdapterProvider;
  private Provider<VanOrderInstanceCreator> vanOrderInstanceCreatorProvider;
  private Provider<AppPreference> appPreferenceProvider;
  private Provider<Locale> localeProvider;
  private Provider<BeepManager> activityHelperProvider;
  private Provider<String> appVersionProvider;
  private Provider<String> appNameProvider;
  private Provider<String> userAgentProvider;
  private Provider<ICentralTracker> iCentralTrackerProvider;
  private Provider<GoogleAnalyticsReporter> googleAnalyticsReporterProvider;
  private Provider<NetworkInfoHelper> networkInfoHelperProvider;
  private Provider<ConfigurationManager> configurationManagerProvider;
  private Provider<EventBusPresenter> cityRepositoryProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<NTPHelper> ntpHelperProvider;
  private Provider<SystemHelper> systemHelperProvider;
  private Provider<CurrencyFormatter> appStateProvider2;
  private Provider<ComponentProvider> componentProvider;
  private Provider<Cache> cache;
  private Provider<SharedPreferences> bootPreferences;
  /**
   * Builds per-activity subgraphs, so activity-bound objects never sit in the application-wide
   * graph.
   */
  private Provider<ActivityComponentFactory.Builder> activityComponentFactoryProvider;

  private final class EnvironmentComponentImpl implements EnvironmentComponent {}

  private final class ActivityComponentBuilder implements ActivityComponentFactory {}

  /**
   * Subgraph for one activity. It can read every provider of the enclosing AppComponent2, but its
   * own activity-bound providers must not outlive that activity.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    /**
     * The activity exposed under several types. Handing these to an object that outlives the
     * activity would leak it.
     */
    private Provider<FragmentActivity> fragmentActivity;

    private Provider<FragmentManager> fragmentManager;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<Activity> activity;

    /**
     * Field-injection entry points for the screens, dialogs and views under one activity. Each
     * public inject override only forwards to a private helper that sets that type's members. The
     * helper's return value is dropped there.
     */
    private final class ActivityInjectorImpl implements UiComponent {

      /**
       * The argument must already exist. These methods fill in its members and never create the
       * object.
       */
      @Override
      public void inject(DeliveryFailureFragment deliveryFailureFragment) {
        injectDeliveryFailureFragment2(deliveryFailureFragment);
      }

      @Override
      public void inject(PickupFailureFragment pickupFailureFragment) {
        injectPickupFailureFragment2(pickupFailureFragment);
      }

      @Override
      public void inject(OrderDetailFragment orderDetailFragment) {
        injectOrderDetailFragment2(orderDetailFragment);
      }

      @Override
      public void inject(final OrderRatingView orderDetailPresenter) {
        injectOrderDetailPresenter(orderDetailPresenter);
      }

      @Override
      public void inject(OrderRejectView.OrderDetailItem view) {
        injectOrderDetailItem(view);
      }

      /**
       * Providers that live as long as this activity's subgraph. They are shared by every screen
       * injected through this instance.
       */
      private Provider<PickupPresenter> requestTracker;

      private Provider<PickupSortingTutorialProvider> pickupSortingTutorialProvider;

      private Provider<AlarmProvider> alarmProvider;

      private Provider<GetFirebaseToken> eventLoggerProvider;

      private Provider<ContactProvider> contactProvider;

      private Provider<ErrorProvider> networkProvider;

      private Provider<ImportantPushProvider> pushBroadcasterProvider;

      private Provider<NotificationHelper> pushReceiver;

      private Provider<FragmentPresenter> eventBroadcaster;
      private Provider<RequestListAdapter> requestListAdapter;

      private Provider<LocationTracker> serviceBinder;

      private Provider<OrderRequestPresenter> requestDetailsLoader;

      private Provider<ConfigurationPresenter> settingsManager;
      private Provider<RequestListPresenter> requestCoordinator;
      private Provider<OrderDetailPresenter> historyFilter;
      private Provider<OrderTimeFormatter2> historyOrderLoader;
      private Provider<OrderTimeFormatter> dateTimeHelper;

      private Provider<AccountViewModelFactory> accountViewModelFactory;

      private Provider<RoutesProvider> routesProvider;
      private Provider<GlobalMessageHelper> notificationHelperProvider;

      /**
       * Sets only the sorting tutorial dependency. RequestDetailView gets nothing from the base
       * injectors used elsewhere.
       */
      private RequestDetailView injectRequestDetailView(RequestDetailView instance) {
        // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first use and caches
        // the result. Nothing is built at injection time. Every call makes a new Lazy, so two
        // injected objects share one instance only if the provider itself is scoped.
        RequestDetailView_MembersInjector.injectSortingTutorialProvider(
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
        DeliveryRequestView_MembersInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        DeliveryRequestView_MembersInjector.injectArchProvider(
            instance, DoubleCheck.lazy(appStateProvider2));
        DeliveryRequestView_MembersInjector.injectCache(instance, DoubleCheck.lazy(cache));
        // Unlike the Lazy members above, the date formatter is built right away by
        // dateTimeFormatter(), once for each injection.
        DeliveryRequestView_MembersInjector.injectDateFormatter(instance, dateTimeFormatter());
        return instance;
      }

      /**
       * Same four members, in the same order, as injectDeliveryRequestView.
       */
      private OrderRequestConfirmationDialog injectOrderRequestView(
          OrderRequestConfirmationDialog instance) {
        DeliveryRequestView_MembersInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        DeliveryRequestView_MembersInjector.injectArchProvider(
            instance, DoubleCheck.lazy(appStateProvider2));
        DeliveryRequestView_MembersInjector.injectCache(instance, DoubleCheck.lazy(cache));
        DeliveryRequestView_MembersInjector.injectDateFormatter(instance, dateTimeFormatter());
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
        BaseActivityMembersInjector.injectAppCompatActivity(instance, appCompatActivity.get());
        BaseActivityMembersInjector.injectNotificationHelper(instance, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(instance, systemHelperProvider.get());
        BaseActivityMembersInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            instance, DoubleCheck.lazy(googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(instance, DoubleCheck.lazy(iCentralTrackerProvider));
        BaseActivityMembersInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        // Eager get(). The beep manager exists as soon as the fragment is injected, unlike the
        // Lazy members around it.
        RequestListFragment_MembersInjector.injectBeepManager(instance, activityHelperProvider.get());
        // Built fresh by locationHeaders() on each injection. It is not cached across fragments.
        RequestListFragment_MembersInjector.injectParams(instance, locationHeaders());
        RequestListFragment_MembersInjector.injectPreferences(instance, DoubleCheck.lazy(sharedPreferencesProvider));
        RequestListFragment_MembersInjector.injectErrorProvider(instance, DoubleCheck.lazy(networkProvider));
        RequestListFragment_MembersInjector.injectRequestStore(
            instance, DoubleCheck.lazy(requestCoordinator));
        RequestListFragment_MembersInjector.injectAdapter(
            instance, DoubleCheck.lazy(requestListAdapter));
        RequestListFragment_MembersInjector.injectNtpHelper(instance, DoubleCheck.lazy(ntpHelperProvider));
        // historyStore() runs at injection time, so any cost it has is paid even if the fragment
        // never reads history.
        RequestListFragment_MembersInjector.injectHistoryStore(instance, historyStore());
        return instance;
      }

      @Override
      public void inject(DeliveryDetailFragment deliveryDetailFragment) {
        injectDeliveryDetailFragment2(deliveryDetailFragment);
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
        BaseActivityMembersInjector.injectAppCompatActivity(instance, appCompatActivity.get());
        BaseActivityMembersInjector.injectNotificationHelper(instance, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(instance, systemHelperProvider.get());
        BaseActivityMembersInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            instance, DoubleCheck.lazy(googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(instance, DoubleCheck.lazy(iCentralTrackerProvider));
        BaseActivityMembersInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        // The nested injector class is fully qualified here and below because its simple name is
        // not imported into this file.
        com.wellaria.app.request.order.view.OrderRequestDetailFragment_MembersInjector
                .injectHistoryProvider(instance, DoubleCheck.lazy(historyOrderLoader));
        com.wellaria.app.request.order.view.OrderRequestDetailFragment_MembersInjector
                .injectProvider(instance, DoubleCheck.lazy(networkProvider));
        com.wellaria.app.request.order.view.OrderRequestDetailFragment_MembersInjector
                .injectRequestProvider(instance, DoubleCheck.lazy(requestDetailsLoader));
        com.wellaria.app.request.order.view.OrderRequestDetailFragment_MembersInjector
                .injectRoutesProvider(instance, DoubleCheck.lazy(routesProvider));
        com.wellaria.app.request.order.view.OrderRequestDetailFragment_MembersInjector
                .injectCurrencyFormatter(instance, DoubleCheck.lazy(appStateProvider2));
        com.wellaria.app.request.order.view.OrderRequestDetailFragment_MembersInjector
                .injectSettingsProvider(instance, DoubleCheck.lazy(settingsProvider));
        // get() is called once per injection. Whether the factory is shared across fragments
        // depends on how viewModelFactoryProvider is scoped.
        com.wellaria.app.request.order.view.OrderRequestDetailFragment_MembersInjector
                .injectViewModelFactory(instance, viewModelFactoryProvider.get());
        com.wellaria.app.request.order.view.OrderRequestDetailFragment_MembersInjector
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
        BaseActivityMembersInjector.injectAppCompatActivity(instance, appCompatActivity.get());
        BaseActivityMembersInjector.injectNotificationHelper(instance, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(instance, systemHelperProvider.get());
        BaseActivityMembersInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            instance, DoubleCheck.lazy(googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(instance, DoubleCheck.lazy(iCentralTrackerProvider));
        BaseActivityMembersInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        DeliveryRequestDetailFragment_MembersInjector.injectDateTimeBinder(
            instance, DoubleCheck.lazy(historyOrderLoader));
        DeliveryRequestDetailFragment_MembersInjector.injectPresenter(
            instance, DoubleCheck.lazy(requestTracker));
        DeliveryRequestDetailFragment_MembersInjector.injectRouteRenderer(
            instance, DoubleCheck.lazy(routesProvider));
        DeliveryRequestDetailFragment_MembersInjector.injectOrderRenderer(
                instance, DoubleCheck.lazy(appStateProvider2));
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
        BaseActivityMembersInjector.injectAppCompatActivity(instance, appCompatActivity.get());
        BaseActivityMembersInjector.injectNotificationHelper(instance, globalMessageHelper());
        BaseActivityMembersInjector.injectSystemHelper(instance, systemHelperProvider.get());
        BaseActivityMembersInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            instance, DoubleCheck.lazy(googleAnalyticsReporterProvider));
        BaseActivityMembersInjector.injectCentralTracker(instance, DoubleCheck.lazy(iCentralTrackerProvider));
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
        AbstractActivityInjector.injectCentralTracker(instance, DoubleCheck.lazy(iCentralTrackerProvider));
        AbstractActivityInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        // authProvider(), appConfiguration() and country() are called again for each activity.
        // Their results are not cached by this subgraph.
        BaseActivityInjector.injectAuthProvider(instance, authProvider());
        BaseActivityInjector.injectAppConfiguration(instance, appConfiguration());
        BaseActivityInjector.injectCountry(instance, country());
        BaseActivityInjector.injectBeepManager(instance, activityHelperProvider.get());
        BaseActivityInjector.injectEventBusPresenter(instance, cityRepositoryProvider.get());
        BaseActivityInjector.injectContactProvider(instance, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(instance, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(instance, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(
            instance, DoubleCheck.lazy(pushBroadcasterProvider));
        // imageLoader() is resolved eagerly and last, after all inherited members are in place.
        ContentActivityInjector.injectImageLoader(instance, imageLoader());
        return instance;
      }

      private DeliveryFailureActivity injectDeliveryFailureActivity(
          DeliveryFailureActivity instance) {
        AbstractActivityInjector.injectSystemHelper(instance, systemHelperProvider.get());
        AbstractActivityInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        AbstractActivityInjector.injectComponentProvider(instance, componentProvider.get());
        AbstractActivityInjector.injectEventBusHelper(instance, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(instance, DoubleCheck.lazy(iCentralTrackerProvider));
        AbstractActivityInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        BaseActivityInjector.injectAuthProvider(instance, authProvider());
        BaseActivityInjector.injectAppConfiguration(instance, appConfiguration());
        BaseActivityInjector.injectCountry(instance, country());
        BaseActivityInjector.injectBeepManager(instance, activityHelperProvider.get());
        BaseActivityInjector.injectEventBusPresenter(instance, cityRepositoryProvider.get());
        BaseActivityInjector.injectContactProvider(instance, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(instance, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(instance, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(
            instance, DoubleCheck.lazy(pushBroadcasterProvider));
        ContentActivityInjector.injectImageLoader(instance, imageLoader());
        return instance;
      }

      private DeliveryRequestDetailActivity injectDeliveryRequestDetailActivity(
          DeliveryRequestDetailActivity instance) {
        AbstractActivityInjector.injectSystemHelper(instance, systemHelperProvider.get());
        AbstractActivityInjector.injectLocale(instance, DoubleCheck.lazy(localeProvider));
        AbstractActivityInjector.injectComponentProvider(instance, componentProvider.get());
        AbstractActivityInjector.injectEventBusHelper(instance, globalMessageHelper());
        AbstractActivityInjector.injectCentralTracker(instance, DoubleCheck.lazy(iCentralTrackerProvider));
        AbstractActivityInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
        BaseActivityInjector.injectAuthProvider(instance, authProvider());
        BaseActivityInjector.injectAppConfiguration(instance, appConfiguration());
        BaseActivityInjector.injectCountry(instance, country());
        BaseActivityInjector.injectBeepManager(instance, activityHelperProvider.get());
        BaseActivityInjector.injectEventBusPresenter(instance, cityRepositoryProvider.get());
        BaseActivityInjector.injectContactProvider(instance, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectCache(instance, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventTracker(instance, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushNotifier(
                instance, DoubleCheck.lazy(pushBroadcasterProvider));
        ContentActivityInjector.injectImageLoader(instance, imageLoader());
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
        injectContentCardsActivity2(contentCardsActivity);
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
        injectAccountVerificationActivity2(accountVerificationActivity);
      }

      @Override
      public void inject(final ResetPasswordActivity resetPasswordActivity) {
        injectResetPasswordActivity2(resetPasswordActivity);
      }

      @Override
      public void inject(final VerificationRequestActivity verificationRequestActivity) {
        injectVerificationRequestActivity2(verificationRequestActivity);
      }

      @Override
      public void inject(final ReferralCodeView referralCodeView) {
        injectReferralCodeView(referralCodeView);
      }

      @Override
      public void inject(final ReferralView referralDetailFragment) {
        injectReferralDetailFragment(referralDetailFragment);
      }

      @Override
      public void inject(final ReferralFragment referralFragment) {
        injectReferralFragment(referralFragment);
      }

      @Override
      public void inject(final ReferralActivity referralActivity) {
        injectReferralActivity2(referralActivity);
      }

      @Override
      public void inject(final SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      @Override
      public void inject(final AccountFragment accountFragment) {
        injectAccountFragment2(accountFragment);
      }

      @Override
      public void inject(final RatingsFragment ratingsFragment) {
        injectRatingsFragment(ratingsFragment);
      }

      @Override
      public void inject(FansFragment fansFragment) {
        injectFansFragment2(fansFragment);
      }

      @Override
      public void inject(final DriverProfileFragment driverProfileFragment) {
        injectDriverProfileFragment2(driverProfileFragment);
      }

      @Override
      public void inject(WalletFragment walletFragment) {
        injectWalletFragment2(walletFragment);
      }

      @Override
      public void inject(final WalletTopUpActivity walletTopUpActivity) {
        injectWalletTopUpActivity2(walletTopUpActivity);
      }

      @Override
      public void inject(DriverCashOutDialog driverCashOutDialog) {
        injectDriverCashOutDialog2(driverCashOutDialog);
      }

      @Override
      public void inject(DriverBankInfoActivity driverBankInfoActivity) {
        injectDriverBankInfoActivity2(driverBankInfoActivity);
      }
    }
  }
}
