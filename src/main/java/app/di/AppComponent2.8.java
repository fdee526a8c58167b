package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.gson.Gson;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.analytics.centraltracker.ITrackerMapper;
import com.wellaria.app.auth.LoginPresenter;
import com.wellaria.app.history.HistoryStore;
import com.wellaria.app.history.delivery.view.CachedFragmentInjector;
import com.wellaria.app.history.delivery.view.DeliveryConfirmationDialog;
import com.wellaria.app.history.delivery.view.DeliveryConfirmationDialogInjector;
import com.wellaria.app.history.delivery.view.OrderRouteFragment;
import com.wellaria.app.history.delivery.view.OrderStopsFragment;
import com.wellaria.app.history.delivery.view.PickupFailureActivity;
import com.wellaria.app.history.delivery.view.PurchaseDetailFragment;
import com.wellaria.app.history.delivery.view.PurchaseDetailFragmentInjector;
import com.wellaria.app.history.delivery.view.RouteConfirmDialog;
import com.wellaria.app.history.delivery.view.RouteConfirmDialogMembersInjector;
import com.wellaria.app.history.delivery.view.StopDetailActivity;
import com.wellaria.app.history.delivery.view.StopDetailFragment;
import com.wellaria.app.history.delivery.view.StopDetailFragmentInjector;
import com.wellaria.app.history.delivery.view.StopFragmentInjector;
import com.wellaria.app.history.presenter.DeliveryConfirmationPresenter;
import com.wellaria.app.history.presenter.OrderHistoryPresenter;
import com.wellaria.app.history.presenter.OrderListPresenter;
import com.wellaria.app.history.presenter.PurchaseDetailPresenter;
import com.wellaria.app.history.presenter.StopDetailPresenter;
import com.wellaria.app.login.view.LoginFragment;
import com.wellaria.app.login.view.LoginFragmentInjector;
import com.wellaria.app.main.MainPresenter;
import com.wellaria.app.registration.RegistrationPresenter;
import com.wellaria.app.registration.SignUpPresenter;
import com.wellaria.app.registration.form.SignUpFormPresenter;
import com.wellaria.app.request.RequestPresenter;
import com.wellaria.app.settings.SettingsPresenter;
import com.wellaria.app.signup.view.DriverSignUpActivity;
import com.wellaria.app.signup.view.DriverSignUpActivityMembersInjector;
import com.wellaria.app.signup.view.DriverVerificationActivity;
import com.wellaria.app.signup.view.DriverVerificationActivityInjector;
import com.wellaria.app.signup.view.SignUpFormFragment;
import com.wellaria.app.signup.view.SignUpFormFragmentInjector;
import com.wellaria.app.transaction.RewardHistoryPresenter;
import com.wellaria.app.transaction.TransactionHistoryPresenter;
import com.wellaria.app.wallet.view.AbstractTransactionActivity_MembersInjector;
import com.wellaria.app.wallet.view.DriverRewardHistoryActivity;
import com.wellaria.app.wallet.view.DriverTransactionHistoryActivity;
import com.wellaria.arch.activity.AbstractActivityInjector;
import com.wellaria.arch.activity.BaseActivityInjector;
import com.wellaria.arch.activity.ConfigurationActivityInjector;
import com.wellaria.arch.provider.AppStateProvider;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.RouteProvider;
import com.wellaria.arch.push.PushBroadcaster;
import com.wellaria.arch.push.PushReceiver;
import com.wellaria.arch.service.ServiceBinder;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.city.Country;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.history.status.StopDetail;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.pickup.PickupSortingTutorialProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.serialization.deserializer.PolymorphicOrderDeserializer;
import com.wellaria.base.serialization.deserializer.PushDeserializer;
import com.wellaria.base.serialization.deserializer.RequestDeserializer;
import com.wellaria.base.serialization.deserializer.RouteOrderDeserializer;
import com.wellaria.base.serialization.deserializer.StopDeserializer;
import com.wellaria.core.helper.SystemHelper;
import com.wellaria.core.helper.ToastHelper;
import app.driver.data.common.event.EventStore;
import app.di.inject.BaseActivityMembersInjector;
import app.di.module.NotificationModule;
import app.di.factory2.BeepManager;
import app.driver.main.helper.CityRepository;
import app.driver.main.helper.EventBroadcaster;
import app.di.factory2.GlobalMessageHelper;

import dagger.internal.DoubleCheck;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

// Dagger component that wires the app's dependency graph. This part holds the
// provider fields and the member injectors that fill activities, fragments and
// dialogs for the history, login, signup and wallet screens.
public final class AppComponent2 implements AppComponent {
  private Provider<Country> country;
  private Provider<SystemHelper> systemHelper;
  private Provider<EventBus> eventBus;
  private Provider<Locale> locale;
  private Provider<Gson> gson;
  private Provider<Map<String, Cache>> cacheMap;
  private Provider<RequestDeserializer> requestDeserializer;
  private Provider<PolymorphicOrderDeserializer> polymorphicOrderDeserializer;
  private Provider<LayoutInflater> layoutInflater;
  private Provider<PushDeserializer> pushDeserializer;
  private Provider<Cache> cache;
  private Provider<StopDeserializer> stopDeserializer;
  private Provider<RouteOrderDeserializer> routeOrderDeserializer;
  private Provider<Executor> executor;
  private Provider<SharedPreferences> sharedPreferences;
  private Provider<SharedPreferences> sharedPreferences2;
  private Provider<GoogleAnalyticsReporter> googleAnalyticsReporter;
  private Provider<ToastHelper> toastHelper;
  private Provider<ICalendar> calendar;
  private Provider<ConfigurationManager> configurationManager;
  private Provider<CurrencyFormatter> currencyFormatter;
  private Provider<StopDetail> stopDetail;
  private Provider<Context> context;
  private Provider<ComponentProvider> componentProvider;
  private Provider<AppPreference> appPreference;
  private Provider<String> stringValue;
  private Provider<String> stringValue2;
  private Provider<String> stringValue3;
  private Provider<ITrackerMapper> trackerMapper;
  private Provider<SharedPreferences> sharedPreferences3;
  private Provider<String> stringValue4;
  private Provider<ICentralTracker> centralTracker;
  private Provider<EnvironmentComponent.Builder> environmentComponentBuilder;
  private Provider<BeepManager> beepManager;
  private Provider<Gson> defaultGson;
  private Provider<CityRepository> cityRepository;
  /**
   * The modules are final and are set once at construction. The provider fields above are filled
   * in after that.
   */
  private final ConfigModule configModule;
  private final SystemModule systemModule;
  private final NotificationModule notificationModule;

  private final class LoggedInUserComponentImpl implements LoggedInUserComponent {}

  private final class EnvironmentComponentImpl implements EnvironmentComponent {}

  /**
   * Activity-scoped part of the graph. Its providers expose the current activity under several
   * types, so injectors can ask for the one they need.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<FragmentActivity> fragmentActivity;
    private Provider<FragmentManager> fragmentManager;
    private Provider<AppCompatActivity> appCompatActivity;
    private Provider<Activity> activity;

    /**
     * Injector for one screen's graph. Its presenter and store providers resolve against the
     * enclosing activity's bindings.
     */
    private final class ActivityInjectorImpl implements UiComponent {
      private Provider<OrderListPresenter> orderListPresenter;
      private Provider<OrderHistoryPresenter> orderHistoryPresenter;
      private Provider<StopDetailPresenter> stopDetailPresenter;
      private Provider<PurchaseDetailPresenter> purchaseDetailPresenter;
      private Provider<DeliveryConfirmationPresenter> deliveryConfirmationPresenter;
      private Provider<LoginPresenter> loginPresenter;
      private Provider<SettingsPresenter> settingsPresenter;
      private Provider<SignUpPresenter> signUpPresenter;
      private Provider<SignUpFormPresenter> signUpFormPresenter;
      private Provider<RegistrationPresenter> registrationPresenter;
      private Provider<TransactionHistoryPresenter> transactionHistoryPresenter;
      private Provider<RewardHistoryPresenter> rewardHistoryPresenter;
      private Provider<MainPresenter> mainPresenter;
      private Provider<ContactProvider> contactProvider;
      private Provider<ServiceBinder> serviceBinder;
      private Provider<EventBroadcaster> eventBroadcaster;
      private Provider<PushBroadcaster> pushBroadcaster;
      private Provider<PushReceiver> pushReceiver;
      private Provider<AppStateProvider> appStateProvider;
      private Provider<EventStore> eventStore;
      private Provider<GlobalMessageHelper> globalMessageHelper;
      private Provider<ErrorProvider> errorProvider;
      private Provider<PickupSortingTutorialProvider> pickupSortingTutorialProvider;
      private Provider<RequestPresenter> requestPresenter;
      private Provider<HistoryStore> historyStore;
      private Provider<RouteProvider> routeProvider;
      private Provider<PODStore> podStore;

      /**
       * Fills a StopDetailFragment in two layers. The fields it shares with every fragment
       * (activity, message helper, system helper, tracking, event bus) are set first, then the
       * stop-specific ones. The same instance is returned so callers can chain the call.
       */
      private StopDetailFragment injectStopDetailFragment(StopDetailFragment fragment) {
        // The activity is taken with get() right away. The fragment must be injected while its
        // AppCompatActivity binding exists, because a call made later is not deferred.
        BaseActivityMembersInjector
            .injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
        // beaconManager() is called again for each injection, so every screen gets whatever
        // instance that method hands back at this moment rather than one shared through a Lazy.
        // The same call feeds the global message helper slot in all the activity and fragment
        // injectors below.
        BaseActivityMembersInjector.injectGlobalMessageHelper(fragment, beaconManager());
        BaseActivityMembersInjector
            .injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first
        // use, and then caches the result for this fragment. Two fragments each hold their own
        // Lazy, so whether they see the same object depends only on the provider's own scoping.
        BaseActivityMembersInjector
            .injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
        BaseActivityMembersInjector
            .injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector
            .injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // The toast helper is resolved eagerly here, while the remaining stop fields are lazy.
        // Building the fragment therefore constructs a ToastHelper but none of the stores or
        // presenters until they are first used.
        StopFragmentInjector.injectToastHelper(fragment, AppComponent2.this.toastHelper.get());
        // historyStore, contactProvider, routeProvider, stopDetailPresenter and errorProvider are
        // providers of this inner injector, so they are resolved within the current activity's
        // graph. The fields read through AppComponent2.this come from the app-wide graph instead.
        StopFragmentInjector.injectHistoryStore(fragment, DoubleCheck.lazy(historyStore));
        StopFragmentInjector.injectContactProvider(fragment, DoubleCheck.lazy(contactProvider));
        StopFragmentInjector.injectRouteProvider(fragment, DoubleCheck.lazy(routeProvider));
        StopFragmentInjector.injectCurrencyFormatter(
            fragment, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
        StopFragmentInjector.injectPresenter(fragment, DoubleCheck.lazy(stopDetailPresenter));
        StopFragmentInjector.injectErrorProvider(fragment, DoubleCheck.lazy(errorProvider));
        StopFragmentInjector
            .injectBeepManager(fragment, DoubleCheck.lazy(AppComponent2.this.beepManager));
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
            .injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
        BaseActivityMembersInjector.injectGlobalMessageHelper(fragment, beaconManager());
        BaseActivityMembersInjector
            .injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector
            .injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
        BaseActivityMembersInjector
            .injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector
            .injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // Settings are produced by provideSettings() at injection time instead of through a Lazy.
        // Each injected fragment gets the value that call returns at that moment.
        PurchaseDetailFragmentInjector.injectSettings(fragment, AppComponent2.this.provideSettings());
        PurchaseDetailFragmentInjector
            .injectErrorProvider(fragment, DoubleCheck.lazy(errorProvider));
        PurchaseDetailFragmentInjector
            .injectPresenter(fragment, DoubleCheck.lazy(purchaseDetailPresenter));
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
            .injectErrorProvider(dialog, DoubleCheck.lazy(errorProvider));
        DeliveryConfirmationDialogInjector
            .injectPresenter(dialog, DoubleCheck.lazy(deliveryConfirmationPresenter));
        return dialog;
      }

      /**
       * The cache map is read eagerly while the inflater is deferred. OrderRouteFragment is filled
       * in exactly the same way, so the two fragments share whatever map the provider returns.
       */
      private OrderStopsFragment injectOrderStopsFragment(OrderStopsFragment fragment) {
        CachedFragmentInjector.injectCacheMap(fragment, AppComponent2.this.cacheMap.get());
        CachedFragmentInjector
            .injectLayoutInflater(fragment, DoubleCheck.lazy(AppComponent2.this.layoutInflater));
        return fragment;
      }

      private OrderRouteFragment injectOrderRouteFragment(OrderRouteFragment fragment) {
        CachedFragmentInjector.injectCacheMap(fragment, AppComponent2.this.cacheMap.get());
        CachedFragmentInjector
            .injectLayoutInflater(fragment, DoubleCheck.lazy(AppComponent2.this.layoutInflater));
        return fragment;
      }

      private RouteConfirmDialog injectRouteConfirmDialog(RouteConfirmDialog dialog) {
        // The dialog's presenter slot is filled from cacheLayer() at injection time, not through a
        // Lazy. Any cost of building it is paid as soon as the dialog is injected.
        RouteConfirmDialogMembersInjector.injectPresenter(dialog, cacheLayer());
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
        AbstractActivityInjector.injectGlobalMessageHelper(activity, beaconManager());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // authProvider(), appConfiguration() and orderViewHelper() are method calls on the outer
        // component, made again for each activity injected.
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectOrderViewHelper(activity, AppComponent2.this.orderViewHelper());
        // The beep manager and the city repository are resolved eagerly, even though fragments
        // take the beep manager lazily. Injecting an activity therefore constructs both of them
        // right away.
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector
            .injectCityRepository(activity, AppComponent2.this.cityRepository.get());
        // The contact provider, service binder and both broadcasters come from the activity-level
        // providers and stay lazy. No binding or broadcasting work starts until the activity first
        // uses them.
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectServiceBinder(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventBroadcaster(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushBroadcaster(activity, DoubleCheck.lazy(pushBroadcaster));
        // The configuration presenter is built by createConfigHolder() at injection time. Only
        // activities filled through ConfigurationActivityInjector receive it.
        ConfigurationActivityInjector
            .injectConfigurationPresenter(activity, AppComponent2.this.createConfigHolder());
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
        AbstractActivityInjector.injectGlobalMessageHelper(activity, beaconManager());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectOrderViewHelper(activity, AppComponent2.this.orderViewHelper());
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector
            .injectCityRepository(activity, AppComponent2.this.cityRepository.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectServiceBinder(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventBroadcaster(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushBroadcaster(activity, DoubleCheck.lazy(pushBroadcaster));
        ConfigurationActivityInjector
            .injectConfigurationPresenter(activity, AppComponent2.this.createConfigHolder());
        return activity;
      }

      /**
       * Shared fragment layer first, then the login fields. The country and the configuration
       * manager stay lazy, so they are not resolved before the fragment reads them.
       */
      private LoginFragment injectLoginFragment(LoginFragment fragment) {
        BaseActivityMembersInjector
            .injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
        BaseActivityMembersInjector.injectGlobalMessageHelper(fragment, beaconManager());
        BaseActivityMembersInjector
            .injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector
            .injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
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
        AbstractActivityInjector.injectGlobalMessageHelper(activity, beaconManager());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // This injects defaultGson, not the gson provider used elsewhere. The two are separate
        // bindings and may be configured differently.
        DriverSignUpActivityMembersInjector
            .injectGson(activity, AppComponent2.this.defaultGson.get());
        DriverSignUpActivityMembersInjector
            .injectPresenter(activity, DoubleCheck.lazy(signUpPresenter));
        // The cache goes through a Lazy over the single cache binding, not through the cache map
        // used by the order fragments.
        DriverSignUpActivityMembersInjector
            .injectCache(activity, DoubleCheck.lazy(AppComponent2.this.cache));
        return activity;
      }

      /**
       * Full activity layers, then the verification screen's view model factory.
       */
      private DriverVerificationActivity injectDriverVerificationActivity(
          DriverVerificationActivity activity) {
        AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        AbstractActivityInjector
            .injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        AbstractActivityInjector
            .injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        AbstractActivityInjector.injectGlobalMessageHelper(activity, beaconManager());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectOrderViewHelper(activity, AppComponent2.this.orderViewHelper());
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector
            .injectCityRepository(activity, AppComponent2.this.cityRepository.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectServiceBinder(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventBroadcaster(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushBroadcaster(activity, DoubleCheck.lazy(pushBroadcaster));
        // The view model factory comes from createLocationHelper(), called fresh per injection.
        // SignUpFormFragment fills its factory the same way, so the two screens do not share one
        // instance through this method.
        DriverVerificationActivityInjector.injectViewModelFactory(activity, createLocationHelper());
        return activity;
      }

      /**
       * Shared fragment layer, then the form fields. The registration and form presenters are
       * separate Lazies and are each resolved independently on first use.
       */
      private SignUpFormFragment injectSignUpFormFragment(SignUpFormFragment fragment) {
        BaseActivityMembersInjector
            .injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
        BaseActivityMembersInjector.injectGlobalMessageHelper(fragment, beaconManager());
        BaseActivityMembersInjector
            .injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector
            .injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(
            fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
        BaseActivityMembersInjector
            .injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector
            .injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        SignUpFormFragmentInjector
            .injectRegistrationPresenter(fragment, DoubleCheck.lazy(registrationPresenter));
        // The toast helper is eager, as it is in the stop fragment. Every other form field is
        // deferred.
        SignUpFormFragmentInjector.injectToastHelper(fragment, AppComponent2.this.toastHelper.get());
        SignUpFormFragmentInjector.injectErrorProvider(fragment, DoubleCheck.lazy(errorProvider));
        SignUpFormFragmentInjector
            .injectFormPresenter(fragment, DoubleCheck.lazy(signUpFormPresenter));
        SignUpFormFragmentInjector
            .injectAppPreference(fragment, DoubleCheck.lazy(AppComponent2.this.appPreference));
        SignUpFormFragmentInjector
            .injectCalendar(fragment, DoubleCheck.lazy(AppComponent2.this.calendar));
        SignUpFormFragmentInjector
            .injectLayoutInflater(fragment, DoubleCheck.lazy(AppComponent2.this.layoutInflater));
        SignUpFormFragmentInjector.injectViewModelFactory(fragment, createLocationHelper());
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
        AbstractActivityInjector.injectGlobalMessageHelper(activity, beaconManager());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectOrderViewHelper(activity, AppComponent2.this.orderViewHelper());
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector
            .injectCityRepository(activity, AppComponent2.this.cityRepository.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectServiceBinder(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventBroadcaster(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushBroadcaster(activity, DoubleCheck.lazy(pushBroadcaster));
        // transactionHistoryPresenter belongs to this activity's graph. Mixing it up with
        // rewardHistoryPresenter would feed this screen the wrong data, with no error raised.
        AbstractTransactionActivity_MembersInjector
            .injectPresenter(activity, DoubleCheck.lazy(transactionHistoryPresenter));
        AbstractTransactionActivity_MembersInjector.injectCurrencyFormatter(
            activity, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
        // The adapter comes from createDriverProfileProvider(), called once for each injected
        // activity. The reward history screen gets its own separate call, not the same object.
        AbstractTransactionActivity_MembersInjector
            .injectAdapter(activity, createDriverProfileProvider());
        AbstractTransactionActivity_MembersInjector
            .injectErrorProvider(activity, DoubleCheck.lazy(errorProvider));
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
        AbstractActivityInjector.injectGlobalMessageHelper(activity, beaconManager());
        AbstractActivityInjector
            .injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        AbstractActivityInjector
            .injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
        BaseActivityInjector.injectAppConfiguration(activity, AppComponent2.this.appConfiguration());
        BaseActivityInjector.injectOrderViewHelper(activity, AppComponent2.this.orderViewHelper());
        BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
        BaseActivityInjector
            .injectCityRepository(activity, AppComponent2.this.cityRepository.get());
        BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        BaseActivityInjector.injectServiceBinder(activity, DoubleCheck.lazy(serviceBinder));
        BaseActivityInjector.injectEventBroadcaster(activity, DoubleCheck.lazy(eventBroadcaster));
        BaseActivityInjector.injectPushBroadcaster(activity, DoubleCheck.lazy(pushBroadcaster));
        AbstractTransactionActivity_MembersInjector
            .injectPresenter(activity, DoubleCheck.lazy(rewardHistoryPresenter));
        AbstractTransactionActivity_MembersInjector.injectCurrencyFormatter(
            activity, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
        AbstractTransactionActivity_MembersInjector
            .injectAdapter(activity, createDriverProfileProvider());
        AbstractTransactionActivity_MembersInjector
            .injectErrorProvider(activity, DoubleCheck.lazy(errorProvider));
        return activity;
      }
    }
  }
}
