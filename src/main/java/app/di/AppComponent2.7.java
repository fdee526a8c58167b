package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import app.di.factory.ViewModelFactory;
import app.di.inject.BaseActivityMembersInjector;
import app.di.module.NotificationModule;
import app.util.ActivityHelper;
import app.di.factory2.GlobalMessageHelper;
import com.wellaria.arch.push.NotificationHelper;
import app.util.Tracker;
import com.google.gson.Gson;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.history.HistoryOrderLoader;
import com.wellaria.app.history.HistoryStore;
import com.wellaria.app.history.delivery.view.AbstractFailureFragmentInjector;
import com.wellaria.app.history.delivery.view.DeliveryDetailFragment;
import com.wellaria.app.history.delivery.view.DeliveryFailureFragment;
import com.wellaria.app.history.delivery.view.DeliveryFailureFragmentInjector;
import com.wellaria.app.history.delivery.view.DeliveryFragmentMembersInjector;
import com.wellaria.app.history.delivery.view.PickupFailureFragment;
import com.wellaria.app.history.delivery.view.PickupFailureFragmentMembersInjector;
import com.wellaria.app.history.delivery.view.PurchaseDetailActivity;
import com.wellaria.app.history.detail.OrderDetailPresenter;
import com.wellaria.app.history.detail.OrderRatingPresenter;
import com.wellaria.app.history.detail.PoaTooltipPrefs;
import com.wellaria.app.history.pod.CollectSignaturePresenter;
import com.wellaria.app.history.order.pod.view.CollectSignatureActivity;
import com.wellaria.app.history.order.pod.view.CollectSignatureActivityMembersInjector;
import com.wellaria.app.history.order.view.OrderDetailActivity;
import com.wellaria.app.history.order.view.OrderDetailFragment;
import com.wellaria.app.history.order.view.OrderDetailFragmentMembersInjector;
import com.wellaria.app.history.order.view.OrderRateClientDialog;
import com.wellaria.app.history.order.view.OrderRateClientDialogMembersInjector;
import com.wellaria.app.history.order.view.OrderRatingView;
import com.wellaria.app.history.order.view.OrderViewModelMembersInjector;
import com.wellaria.app.history.order.view.summary.OrderSummaryView;
import com.wellaria.app.history.order.view.summary.OrderSummaryViewMembersInjector;
import com.wellaria.app.history.presenter.DeliveryFailurePresenter;
import com.wellaria.app.history.HistoryPresenter;
import com.wellaria.app.history.presenter.PickupFailurePresenter;
import com.wellaria.app.history.view.HistoryFilterView;
import com.wellaria.app.history.view.HistoryFilterViewMembersInjector;
import com.wellaria.app.history.view.HistoryListFragment;
import com.wellaria.app.history.view.HistoryListFragmentMembersInjector;
import com.wellaria.app.history.view.HistoryTabFragment;
import com.wellaria.app.manager.AppManager;
import com.wellaria.app.request.multidelivery.MultiDeliveryDetailActivity;
import com.wellaria.app.request.order.view.OrderRequestDetailActivity;
import com.wellaria.app.request.view.PickupDisplacementTutorialDialogFragment;
import com.wellaria.app.request.view.PickupDisplacementTutorialDialogFragmentInjector;
import com.wellaria.app.settings.SettingsPresenter;
import com.wellaria.arch.activity.ActivityMembersInjector;
import com.wellaria.arch.activity.ConfigActivityMembersInjector;
import com.wellaria.arch.activity.ProviderActivityMembersInjector;
import com.wellaria.arch.provider.ArchProvider;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.arch.provider.StatusProvider;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.arch.push.ImportantPushProvider;
import com.wellaria.arch.push.PushBroadcaster;
import com.wellaria.arch.service.LocationTracker;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.history.HistoryOrderEditByUserTutorialProvider;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.pickup.PickupSortingTutorialProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.serialization.deserializer.AddOnDeserializer;
import com.wellaria.base.serialization.deserializer.DistrictDeserializer;
import com.wellaria.base.serialization.deserializer.LocationDeserializer;
import com.wellaria.base.serialization.deserializer.LookupDeserializer;
import com.wellaria.base.serialization.deserializer.MagazineDeserializer;
import com.wellaria.base.serialization.deserializer.NormalRequestDeserializer;
import com.wellaria.core.helper.SystemHelper;
import com.wellaria.core.helper.ToastHelper;
import com.wellaria.core.view.utils.Animator;
import common.util.NetworkStatus;
import dagger.internal.DoubleCheck;
import domain.data.source.DataSource;
import java.util.Locale;
import javax.inject.Provider;

// Dependency graph component; its nested components inject activities, fragments, views and dialogs.
public final class AppComponent2 implements AppComponent {
  private Provider<Country> country;

  private Provider<ViewModelFactory> viewModelFactory;

  private Provider<LocationDeserializer> locationDeserializer;

  private Provider<RemoteConfig> archNotifierProvider;

  private Provider<SystemHelper> systemHelper;

  private Provider<MagazineDeserializer> magazineDeserializer;

  private Provider<org.greenrobot.eventbus.c> eventBus;

  private Provider<SharedPreferences> appPreferences;

  private Provider<Locale> locale;

  private Provider<Gson> gson;

  private Provider<Cache> cache;

  private Provider<Animator> animator;

  private Provider<GoogleAnalyticsReporter> googleAnalyticsReporter;

  private Provider<ToastHelper> toastHelper;

  private Provider<ConfigurationManager> configurationManager;

  private Provider<ArchProvider> archProvider;

  private Provider<Context> context;

  private Provider<ComponentProvider> componentProvider;

  private Provider<Settings> settings;

  private Provider<AppPreference> appPreference;

  private Provider<String> appName;

  private Provider<String> appVersion;

  private Provider<String> baseUrl;

  private Provider<NetworkStatus> networkStatus;

  private Provider<String> deviceId;

  private Provider<ICentralTracker> centralTracker;

  private Provider<Tracker> tracker;

  private Provider<AddOnDeserializer> addOnDeserializer;

  private Provider<ActivityHelper> activityHelper;

  private Provider<NormalRequestDeserializer> normalRequestDeserializer;

  private Provider<DistrictDeserializer> districtDeserializer;

  private Provider<LookupDeserializer> lookupDeserializer;

  private final ConfigModule configModule;

  private final SystemModule systemModule;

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
   * Per-activity subcomponent. The activity-level providers below are held here, so each activity
   * graph gets its own FragmentManager and activity instances while sharing the outer singletons.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Activity-scoped bindings. They are read through the enclosing instance, so they are valid
     * only while this component's activity is alive.
     */
    private Provider<FragmentActivity> fragmentActivity;

    private Provider<FragmentManager> fragmentManager;

    private Provider<androidx.appcompat.app.c> appCompatActivity;

    private Provider<Activity> activity;

    /**
     * Injects the screens, dialogs and views of one activity. Members marked with DoubleCheck.lazy
     * are built on first get() and then cached inside that Lazy. Members fetched with .get() are
     * resolved at injection time.
     */
    private final class ActivityInjectorImpl implements UiComponent {
      /**
       * Field names here do not always match their declared types. Wiring is by type, so renaming
       * a field changes nothing, but changing a type changes which presenter or store each screen
       * receives.
       */
      private Provider<PickupFailurePresenter> historyOrderStore;

      private Provider<DeliveryFailurePresenter> historyDetailStore;

      private Provider<OrderDetailPresenter> historyLoader;

      private Provider<PoaTooltipPrefs> historyFilter;

      private Provider<HistoryPresenter> historyEntryFactory;

      private Provider<SettingsPresenter> settingsPresenter;

      private Provider<AppManager> appManager;

      private Provider<ContactProvider> contactProvider;

      private Provider<LocationTracker> serviceBinder;

      private Provider<NotificationHelper> notificationHelper;

      private Provider<ImportantPushProvider> pushBroadcasterProvider;

      private Provider<PushBroadcaster> pushBroadcaster;

      private Provider<StatusProvider> statusProvider;

      private Provider<DataSource> dataSource;

      private Provider<GlobalMessageHelper> globalMessageHelper;

      private Provider<ErrorProvider> networkProvider;

      private Provider<PickupSortingTutorialProvider> pickupSortingTutorialProvider;

      private Provider<HistoryStore> historyPresenter;

      private Provider<RoutesProvider> routesProvider;

      private Provider<HistoryOrderEditByUserTutorialProvider> historyOrderEditByUserTutorialProvider;

      private Provider<HistoryOrderLoader> historyOrderLoader;

      private Provider<OrderRatingPresenter> historyDetailsPresenter;

      private Provider<CollectSignaturePresenter> historyFilterPresenter;

      /**
       * Activity injection runs in three layers, in this order: ActivityMembersInjector, then
       * ProviderActivityMembersInjector, then ConfigActivityMembersInjector. Keep the order so
       * that members of the base classes are set before subclass-specific ones.
       */
      private MultiDeliveryDetailActivity injectMultiDeliveryDetailActivity(MultiDeliveryDetailActivity activity) {
        // systemHelper and componentProvider are fetched eagerly, so building them must not depend
        // on the activity having finished onCreate.
        ActivityMembersInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        // Locale, central tracker and event bus are deferred. Each call to DoubleCheck.lazy makes
        // a new Lazy, so every activity keeps its own memoised handle. Whether the object behind
        // it is shared depends on the outer provider's scope.
        ActivityMembersInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        ActivityMembersInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        // beaconManager() is called once per injected object, so each screen gets whatever
        // instance that method returns at this moment.
        ActivityMembersInjector.injectGlobalMessageHelper(activity, beaconManager());
        ActivityMembersInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        ActivityMembersInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // infoProvider(), appConfiguration(), country() and configHolder() are component methods
        // rather than provider fields, so they are evaluated eagerly on every injection.
        ProviderActivityMembersInjector.injectInfoProvider(activity, AppComponent2.this.infoProvider());
        ProviderActivityMembersInjector.injectErrorProvider(activity, AppComponent2.this.appConfiguration());
        ProviderActivityMembersInjector.injectCountry(activity, AppComponent2.this.country());
        ProviderActivityMembersInjector.injectTracker(activity, AppComponent2.this.tracker.get());
        ProviderActivityMembersInjector.injectActivityHelper(activity, AppComponent2.this.activityHelper.get());
        // Contact, service-binder, notification and push dependencies are activity-subcomponent
        // providers. They are deferred so that screens which never touch them do not pay to
        // construct them.
        ProviderActivityMembersInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        ProviderActivityMembersInjector.injectServiceBinder(activity, DoubleCheck.lazy(serviceBinder));
        ProviderActivityMembersInjector.injectNotificationHelper(activity, DoubleCheck.lazy(notificationHelper));
        ProviderActivityMembersInjector.injectPushProvider(activity, DoubleCheck.lazy(pushBroadcasterProvider));
        ConfigActivityMembersInjector.injectConfigHolder(activity, AppComponent2.this.configHolder());
        return activity;
      }

      /**
       * This injection is identical to injectMultiDeliveryDetailActivity. Any new base-class
       * member has to be added to every activity injector in this class.
       */
      private OrderRequestDetailActivity injectOrderRequestDetailActivity(OrderRequestDetailActivity activity) {
        ActivityMembersInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        ActivityMembersInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        ActivityMembersInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        ActivityMembersInjector.injectGlobalMessageHelper(activity, beaconManager());
        ActivityMembersInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        ActivityMembersInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        ProviderActivityMembersInjector.injectInfoProvider(activity, AppComponent2.this.infoProvider());
        ProviderActivityMembersInjector.injectErrorProvider(activity, AppComponent2.this.appConfiguration());
        ProviderActivityMembersInjector.injectCountry(activity, AppComponent2.this.country());
        ProviderActivityMembersInjector.injectTracker(activity, AppComponent2.this.tracker.get());
        ProviderActivityMembersInjector.injectActivityHelper(activity, AppComponent2.this.activityHelper.get());
        ProviderActivityMembersInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        ProviderActivityMembersInjector.injectServiceBinder(activity, DoubleCheck.lazy(serviceBinder));
        ProviderActivityMembersInjector.injectNotificationHelper(activity, DoubleCheck.lazy(notificationHelper));
        ProviderActivityMembersInjector.injectPushProvider(activity, DoubleCheck.lazy(pushBroadcasterProvider));
        ConfigActivityMembersInjector.injectConfigHolder(activity, AppComponent2.this.configHolder());
        return activity;
      }

      /**
       * The dialog gets only its tutorial provider. It inherits nothing from the activity or
       * fragment base injectors, so it must not rely on the base members those set.
       */
      private PickupDisplacementTutorialDialogFragment injectPickupDisplacementTutorialDialogFragment(
          PickupDisplacementTutorialDialogFragment dialog) {
        // cacheStore() is evaluated eagerly when the dialog is injected.
        PickupDisplacementTutorialDialogFragmentInjector.injectTutorialProvider(dialog, cacheStore());
        return dialog;
      }

      /**
       * Fragment injection first sets the BaseActivityMembersInjector members, starting with the
       * hosting AppCompatActivity, and then the fragment-specific ones.
       */
      private HistoryListFragment injectHistoryListFragment(HistoryListFragment fragment) {
        // appCompatActivity is resolved eagerly from the activity subcomponent, so it is tied to
        // the activity whose component performs the injection.
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
        BaseActivityMembersInjector.injectGlobalMessageHelper(fragment, beaconManager());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        HistoryListFragmentMembersInjector.injectErrorProvider(fragment, DoubleCheck.lazy(networkProvider));
        // createHistoryListAdapter() is called per injection, so every HistoryListFragment
        // instance receives its own adapter from that call.
        HistoryListFragmentMembersInjector.injectAdapter(fragment, createHistoryListAdapter());
        HistoryListFragmentMembersInjector.injectHistoryOrderLoader(fragment, DoubleCheck.lazy(historyOrderLoader));
        HistoryListFragmentMembersInjector.injectRoutesProvider(fragment, DoubleCheck.lazy(routesProvider));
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
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
        BaseActivityMembersInjector.injectGlobalMessageHelper(fragment, beaconManager());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        return fragment;
      }

      /**
       * Unlike the other activities, this one skips ConfigActivityMembersInjector and receives no
       * config holder. In its place it gets its presenter from historyFilterPresenter, whose type
       * is CollectSignaturePresenter.
       */
      private CollectSignatureActivity injectCollectSignatureActivity(CollectSignatureActivity activity) {
        ActivityMembersInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        ActivityMembersInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        ActivityMembersInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        ActivityMembersInjector.injectGlobalMessageHelper(activity, beaconManager());
        ActivityMembersInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        ActivityMembersInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        ProviderActivityMembersInjector.injectInfoProvider(activity, AppComponent2.this.infoProvider());
        ProviderActivityMembersInjector.injectErrorProvider(activity, AppComponent2.this.appConfiguration());
        ProviderActivityMembersInjector.injectCountry(activity, AppComponent2.this.country());
        ProviderActivityMembersInjector.injectTracker(activity, AppComponent2.this.tracker.get());
        ProviderActivityMembersInjector.injectActivityHelper(activity, AppComponent2.this.activityHelper.get());
        ProviderActivityMembersInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        ProviderActivityMembersInjector.injectServiceBinder(activity, DoubleCheck.lazy(serviceBinder));
        ProviderActivityMembersInjector.injectNotificationHelper(activity, DoubleCheck.lazy(notificationHelper));
        ProviderActivityMembersInjector.injectPushProvider(activity, DoubleCheck.lazy(pushBroadcasterProvider));
        CollectSignatureActivityMembersInjector.injectPresenter(activity, DoubleCheck.lazy(historyFilterPresenter));
        return activity;
      }

      /**
       * The view receives only its tutorial provider. That provider is deferred until the view
       * first reads it.
       */
      private HistoryFilterView injectHistoryFilterView(HistoryFilterView view) {
        HistoryFilterViewMembersInjector.injectTutorialProvider(view, DoubleCheck.lazy(historyOrderEditByUserTutorialProvider));
        return view;
      }

      private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity activity) {
        ActivityMembersInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        ActivityMembersInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        ActivityMembersInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        ActivityMembersInjector.injectGlobalMessageHelper(activity, beaconManager());
        ActivityMembersInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        ActivityMembersInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        ProviderActivityMembersInjector.injectInfoProvider(activity, AppComponent2.this.infoProvider());
        ProviderActivityMembersInjector.injectErrorProvider(activity, AppComponent2.this.appConfiguration());
        ProviderActivityMembersInjector.injectCountry(activity, AppComponent2.this.country());
        ProviderActivityMembersInjector.injectTracker(activity, AppComponent2.this.tracker.get());
        ProviderActivityMembersInjector.injectActivityHelper(activity, AppComponent2.this.activityHelper.get());
        ProviderActivityMembersInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        ProviderActivityMembersInjector.injectServiceBinder(activity, DoubleCheck.lazy(serviceBinder));
        ProviderActivityMembersInjector.injectNotificationHelper(activity, DoubleCheck.lazy(notificationHelper));
        ProviderActivityMembersInjector.injectPushProvider(activity, DoubleCheck.lazy(pushBroadcasterProvider));
        ConfigActivityMembersInjector.injectConfigHolder(activity, AppComponent2.this.configHolder());
        return activity;
      }

      private PurchaseDetailActivity injectPurchaseDetailActivity(PurchaseDetailActivity activity) {
        ActivityMembersInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
        ActivityMembersInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
        ActivityMembersInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
        ActivityMembersInjector.injectGlobalMessageHelper(activity, beaconManager());
        ActivityMembersInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        ActivityMembersInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
        ProviderActivityMembersInjector.injectInfoProvider(activity, AppComponent2.this.infoProvider());
        ProviderActivityMembersInjector.injectErrorProvider(activity, AppComponent2.this.appConfiguration());
        ProviderActivityMembersInjector.injectCountry(activity, AppComponent2.this.country());
        ProviderActivityMembersInjector.injectTracker(activity, AppComponent2.this.tracker.get());
        ProviderActivityMembersInjector.injectActivityHelper(activity, AppComponent2.this.activityHelper.get());
        ProviderActivityMembersInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
        ProviderActivityMembersInjector.injectServiceBinder(activity, DoubleCheck.lazy(serviceBinder));
        ProviderActivityMembersInjector.injectNotificationHelper(activity, DoubleCheck.lazy(notificationHelper));
        ProviderActivityMembersInjector.injectPushProvider(activity, DoubleCheck.lazy(pushBroadcasterProvider));
        ConfigActivityMembersInjector.injectConfigHolder(activity, AppComponent2.this.configHolder());
        return activity;
      }

      /**
       * Failure fragments set the base fragment members, then the shared
       * AbstractFailureFragmentInjector members, then members specific to their own subclass.
       */
      private DeliveryFailureFragment injectDeliveryFailureFragment(DeliveryFailureFragment fragment) {
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
        BaseActivityMembersInjector.injectGlobalMessageHelper(fragment, beaconManager());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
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
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
        BaseActivityMembersInjector.injectGlobalMessageHelper(fragment, beaconManager());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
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
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
        BaseActivityMembersInjector.injectGlobalMessageHelper(fragment, beaconManager());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        // configHolder() and toastHelper are resolved at injection time, while the store, routes
        // and other providers are deferred.
        OrderDetailFragmentMembersInjector.injectConfigHolder(fragment, AppComponent2.this.configHolder());
        OrderDetailFragmentMembersInjector.injectToastHelper(fragment, AppComponent2.this.toastHelper.get());
        OrderDetailFragmentMembersInjector.injectHistoryStore(fragment, DoubleCheck.lazy(historyPresenter));
        OrderDetailFragmentMembersInjector.injectRoutesProvider(fragment, DoubleCheck.lazy(routesProvider));
        OrderDetailFragmentMembersInjector.injectArchProvider(fragment, DoubleCheck.lazy(AppComponent2.this.archProvider));
        // The history repository slot receives historyLoader, whose type is OrderDetailPresenter.
        // The wiring follows the type, not the field name.
        OrderDetailFragmentMembersInjector.injectHistoryRepository(fragment, DoubleCheck.lazy(historyLoader));
        OrderDetailFragmentMembersInjector.injectProvider(fragment, DoubleCheck.lazy(networkProvider));
        OrderDetailFragmentMembersInjector.injectContactProvider(fragment, DoubleCheck.lazy(contactProvider));
        OrderDetailFragmentMembersInjector.injectSettings(fragment, DoubleCheck.lazy(AppComponent2.this.settings));
        OrderDetailFragmentMembersInjector.injectHistoryProvider(fragment, DoubleCheck.lazy(historyFilter));
        OrderDetailFragmentMembersInjector.injectTracker(fragment, DoubleCheck.lazy(AppComponent2.this.tracker));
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
        OrderViewModelMembersInjector.injectOrderViewHelper(view, orderViewHelper());
        OrderViewModelMembersInjector.injectViewModelFactory(view, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
        OrderViewModelMembersInjector.injectErrorProvider(view, errorProvider());
        return view;
      }

      /**
       * Keep this injection in step with injectOrderRatingView. Both views expect the same cache,
       * helper, factory and error provider.
       */
      private OrderSummaryView injectOrderSummaryView(OrderSummaryView view) {
        OrderSummaryViewMembersInjector.injectCache(view, AppComponent2.this.cache.get());
        OrderSummaryViewMembersInjector.injectOrderViewHelper(view, orderViewHelper());
        OrderSummaryViewMembersInjector.injectViewModelFactory(view, (ViewModelProvider.Factory) AppComponent2.this.viewModelFactory.get());
        OrderSummaryViewMembersInjector.injectErrorProvider(view, errorProvider());
        return view;
      }

      /**
       * DeliveryDetailFragment shares historyPresenter (HistoryStore), contactProvider and
       * routesProvider with OrderDetailFragment. Each fragment still gets its own Lazy handle for
       * them.
       */
      private DeliveryDetailFragment injectDeliveryDetailFragment(DeliveryDetailFragment fragment) {
        BaseActivityMembersInjector.injectAppCompatActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
        BaseActivityMembersInjector.injectGlobalMessageHelper(fragment, beaconManager());
        BaseActivityMembersInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
        BaseActivityMembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
        BaseActivityMembersInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
        BaseActivityMembersInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
        BaseActivityMembersInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
        DeliveryFragmentMembersInjector.injectToastHelper(fragment, AppComponent2.this.toastHelper.get());
        DeliveryFragmentMembersInjector.injectHistoryHelper(fragment, DoubleCheck.lazy(historyPresenter));
        DeliveryFragmentMembersInjector.injectContactProvider(fragment, DoubleCheck.lazy(contactProvider));
        DeliveryFragmentMembersInjector.injectRouteProvider(fragment, DoubleCheck.lazy(routesProvider));
        DeliveryFragmentMembersInjector.injectDataProvider(fragment, DoubleCheck.lazy(AppComponent2.this.archProvider));
        // The presenter slot receives historyEntryFactory, whose type is HistoryPresenter.
        DeliveryFragmentMembersInjector.injectPresenter(fragment, DoubleCheck.lazy(historyEntryFactory));
        DeliveryFragmentMembersInjector.injectProvider(fragment, DoubleCheck.lazy(networkProvider));
        // The qualified provider slot receives a deferred handle to the outer tracker provider,
        // not an eagerly fetched tracker.
        DeliveryFragmentMembersInjector.injectQualifiedProvider(fragment, DoubleCheck.lazy(AppComponent2.this.tracker));
        return fragment;
      }
    }
  }
}
