package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.gson.Gson;
import com.wellaria.analytics.FacebookAnalyticsReporter;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.SegmentReporter;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.analytics.conversion.ConversionReporter;
import com.wellaria.app.registration.DriverProfilePresenter;
import com.wellaria.app.fans.view.FansFragment;
import com.wellaria.app.fans.view.FansFragmentInjector;
import com.wellaria.app.follower.FansPresenter;
import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.app.history.presenter.PurchaseInfoPresenter;
import com.wellaria.app.password.request.view.VerificationRequestActivity;
import com.wellaria.app.password.request.view.VerificationRequestActivity_MembersInjector;
import com.wellaria.app.password.reset.view.ResetPasswordActivity;
import com.wellaria.app.password.reset.view.ResetPasswordActivity_MembersInjector;
import com.wellaria.app.password.verification.view.AccountVerificationActivity;
import com.wellaria.app.password.verification.view.AccountVerificationActivity_MembersInjector;
import com.wellaria.app.wallet.presenter.BankAccountPresenter;
import com.wellaria.app.wallet.presenter.CashoutPresenter;
import com.wellaria.app.wallet.presenter.WalletPresenter;
import com.wellaria.app.profile.view.DriverProfileFragment;
import com.wellaria.app.profile.view.DriverProfileFragment_MembersInjector;
import com.wellaria.app.ratingspresenter.RatingsPresenter;
import com.wellaria.app.ratings.view.RatingsFragment;
import com.wellaria.app.ratings.view.RatingsFragment_MembersInjector;
import com.wellaria.app.referral.ReferralActivity;
import com.wellaria.app.referral.ReferralCodeView;
import com.wellaria.app.referral.ReferralDialogInjector;
import com.wellaria.app.referral.ReferralFragment;
import com.wellaria.app.referral.ReferralFragmentInjector;
import com.wellaria.app.referral.ReferralView;
import com.wellaria.app.referral.ReferralViewInjector;
import com.wellaria.app.settings.ConfigurationPresenter;
import com.wellaria.app.settings.OrderNotificationPresenter;
import com.wellaria.app.settings.SettingsManager;
import com.wellaria.app.settings.view.AccountFragment;
import com.wellaria.app.settings.view.AccountFragment_MembersInjector;
import com.wellaria.app.settings.view.SettingsFragment;
import com.wellaria.app.settings.view.SettingsFragment_MembersInjector;
import com.wellaria.app.wallet.view.AbstractWalletTopUpActivity_MembersInjector;
import com.wellaria.app.wallet.view.DriverBankInfoActivity;
import com.wellaria.app.wallet.view.DriverBankInfoActivity_MembersInjector;
import com.wellaria.app.wallet.view.DriverCashOutDialog;
import com.wellaria.app.wallet.view.DriverCashOutDialog_MembersInjector;
import com.wellaria.app.wallet.view.WalletFragment;
import com.wellaria.app.wallet.view.WalletFragment_MembersInjector;
import com.wellaria.app.wallet.view.WalletTopUpActivity;
import com.wellaria.app.wallet.view.WalletTopUpActivity_MembersInjector;
import com.wellaria.arch.activity.AbstractActivityInjector;
import com.wellaria.arch.activity.BaseActivityInjector;
import com.wellaria.arch.provider.AlarmProvider;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.arch.push.ImportantPushProvider;
import com.wellaria.arch.push.NotificationHelper;
import com.wellaria.arch.service.LocationTracker;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.pickup.PickupDisplacementTutorialProvider;
import com.wellaria.base.pickup.PickupSortingTutorialProvider;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.provider.module.ConfigModule;
import com.wellaria.base.provider.module.SystemModule;
import com.wellaria.base.serialization.deserializer.RequestDeserializer;
import com.wellaria.base.signup.RegistrationProvider;
import com.wellaria.core.helper.SystemHelper;
import com.wellaria.core.helper.ToastHelper;
import com.wellaria.core.view.utils.Animator;
import dagger.internal.DoubleCheck;
import java.util.Locale;
import javax.inject.Provider;
import app.di.factory.ViewModelFactory;
import mobile.driver.app.base.BaseFragmentInjector;
import app.di.module.NotificationModule;
import app.di.factory2.BeepManager;
import app.di.factory2.EventBusPresenter;
import app.di.factory2.FragmentPresenter;
import mobile.driver.app.helper.PushHelper;
import app.chat.GetFirebaseToken;
import org.greenrobot.eventbus.EventBus;

// The component that wires dependencies into activities and fragments.
public final class AppComponent2 implements AppComponent {
    /**
     * These providers belong to the outer component, and nested components reach them through
     * AppComponent2.this. A value resolved from one of them is shared only if the provider itself
     * caches it.
     */
    private Provider<ViewModelFactory> viewModelFactory;
    private Provider<RemoteConfig> remoteConfig;
    private Provider<SystemHelper> systemHelper;
    private Provider<EventBus> eventBus;
    private Provider<Locale> locale;
    private Provider<HeartbeatManager> heartbeatManager;
    private Provider<RequestDeserializer> requestDeserializer;
    private Provider<Cache> cache;
    private Provider<SharedPreferences> mainPreferences;
    private Provider<DriverProfileProvider> driverProfileProvider;
    private Provider<RegistrationProvider> registrationProvider;
    private Provider<ConversionReporter> conversionReporter;
    private Provider<Animator> animator;
    private Provider<GoogleAnalyticsReporter> googleAnalyticsReporter;
    private Provider<ToastHelper> toastHelper;
    private Provider<FacebookAnalyticsReporter> facebookAnalyticsReporter;
    private Provider<com.appboy.a> appboy;
    private Provider<SegmentReporter> segmentReporter;
    private Provider<ConfigurationManager> configurationManager;
    private Provider<CurrencyFormatter> currencyFormatter;
    private Provider<Context> context;
    private Provider<ComponentProvider> componentProvider;
    private Provider<AppPreference> appPreference;
    private Provider<String> deviceId;
    private Provider<String> appVersion;
    private Provider<String> baseUrl;
    private Provider<SharedPreferences> cityPreferences;
    private Provider<ICentralTracker> centralTracker;
    private Provider<BeepManager> beepManager;
    private Provider<Gson> gson;
    private Provider<EventBusPresenter> eventBusPresenter;
    /**
     * These modules are kept as final instances rather than providers. Every nested component
     * reads the same module objects.
     */
    private final ConfigModule configModule;
    private final SystemModule systemModule;
    private final NotificationModule notificationModule;

    private final class ReceiverComponentImpl implements ReceiverComponent {}

    private final class ServiceComponentImpl implements ServiceComponent {}

    /**
     * Holds activity-level providers. Fragment injections inside it read the host activity through
     * appCompatActivity.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        private Provider<FragmentActivity> fragmentActivity;
        private Provider<FragmentManager> fragmentManager;
        private Provider<AppCompatActivity> appCompatActivity;
        private Provider<Activity> activity;

        // Injects the wallet, profile, ratings, settings, referral and password screens.
        private final class AccountComponentImpl implements AccountComponent {
            /**
             * These providers belong to this account component, so their scope is narrower than
             * the outer component's fields.
             */
            private Provider<PurchaseInfoPresenter> purchaseInfoPresenter;
            private Provider<ConfigurationPresenter> configurationPresenter;
            private Provider<BankAccountPresenter> bankAccountPresenter;
            private Provider<CashoutPresenter> cashoutPresenter;
            private Provider<WalletPresenter> walletPresenter;
            private Provider<DriverProfilePresenter> driverProfilePresenter;
            private Provider<FansPresenter> fansPresenter;
            private Provider<RatingsPresenter> ratingsPresenter;
            private Provider<SettingsManager> settingsManager;
            private Provider<OrderNotificationPresenter> orderNotificationPresenter;
            private Provider<ContactProvider> contactProvider;
            private Provider<LocationTracker> locationTracker;
            private Provider<FragmentPresenter> fragmentPresenter;
            private Provider<ImportantPushProvider> importantPushProvider;
            private Provider<NotificationHelper> notificationHelper;
            private Provider<AlarmProvider> alarmProvider;
            private Provider<GetFirebaseToken> getFirebaseToken;
            private Provider<PushHelper> pushHelper;
            private Provider<ErrorProvider> errorProvider;
            private Provider<PickupSortingTutorialProvider> pickupSortingTutorialProvider;
            private Provider<PickupDisplacementTutorialProvider> pickupDisplacementTutorialProvider;
            private Provider<PODStore> podStore;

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
                AbstractActivityInjector.injectPushHelper(activity, createPushHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // Authentication, error handling and country come from component methods rather
                // than stored providers. They are resolved eagerly, one call per injection.
                BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
                // The base activity gets an error provider from the outer component, resolved now.
                // The screen-specific setter further down gets a lazy wrapper over this
                // component's errorProvider field instead. The two setters read from different
                // sources.
                BaseActivityInjector.injectErrorProvider(activity, AppComponent2.this.errorProvider());
                BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
                BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
                BaseActivityInjector.injectEventBusPresenter(activity, AppComponent2.this.eventBusPresenter.get());
                // Contact, location, fragment presenter and important-push dependencies come from
                // providers held by this account component rather than the outer one. Their scope
                // follows this component's lifetime.
                BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
                BaseActivityInjector.injectLocationTracker(activity, DoubleCheck.lazy(locationTracker));
                BaseActivityInjector.injectFragmentPresenter(activity, DoubleCheck.lazy(fragmentPresenter));
                BaseActivityInjector.injectImportantPushProvider(activity, DoubleCheck.lazy(importantPushProvider));
                // Screen-specific members are set after the shared activity base members. A setter
                // here that wrote the same field as a base setter would win, because it runs last.
                DriverBankInfoActivity_MembersInjector.injectBankAccountPresenter(activity, DoubleCheck.lazy(bankAccountPresenter));
                // This lazy error provider comes from this component's errorProvider field. The
                // eager one set on the base activity comes from the outer component.
                DriverBankInfoActivity_MembersInjector.injectErrorProvider(activity, DoubleCheck.lazy(errorProvider));
                return activity;
            }

            /**
             * The dialog gets no activity or fragment base members, only its own five
             * dependencies. Settings are resolved eagerly and the rest lazily.
             */
            private DriverCashOutDialog injectDriverCashOutDialog(DriverCashOutDialog dialog) {
                // Settings come from a call on the outer component, made fresh for each dialog
                // injection.
                DriverCashOutDialog_MembersInjector.injectSettings(dialog, AppComponent2.this.provideSettings());
                DriverCashOutDialog_MembersInjector.injectAnimator(dialog, DoubleCheck.lazy(AppComponent2.this.animator));
                DriverCashOutDialog_MembersInjector.injectErrorProvider(dialog, DoubleCheck.lazy(errorProvider));
                DriverCashOutDialog_MembersInjector.injectCurrencyFormatter(dialog, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
                DriverCashOutDialog_MembersInjector.injectCashoutPresenter(dialog, DoubleCheck.lazy(cashoutPresenter));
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
                AbstractActivityInjector.injectPushHelper(activity, createPushHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
                BaseActivityInjector.injectErrorProvider(activity, AppComponent2.this.errorProvider());
                BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
                BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
                BaseActivityInjector.injectEventBusPresenter(activity, AppComponent2.this.eventBusPresenter.get());
                BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
                BaseActivityInjector.injectLocationTracker(activity, DoubleCheck.lazy(locationTracker));
                BaseActivityInjector.injectFragmentPresenter(activity, DoubleCheck.lazy(fragmentPresenter));
                BaseActivityInjector.injectImportantPushProvider(activity, DoubleCheck.lazy(importantPushProvider));
                // Remote config and location headers are resolved eagerly for the abstract top-up
                // base. Location headers are built by a create call on every injection.
                AbstractWalletTopUpActivity_MembersInjector.injectRemoteConfig(activity, AppComponent2.this.remoteConfig.get());
                AbstractWalletTopUpActivity_MembersInjector.injectLocationHeaders(activity, AppComponent2.this.createLocationHeaders());
                WalletTopUpActivity_MembersInjector.injectGson(activity, AppComponent2.this.gson.get());
                // This contact provider comes from a create method. The base-layer contact
                // provider above is a lazy wrapper over the component field instead, so the
                // activity may hold two different instances.
                WalletTopUpActivity_MembersInjector.injectContactProvider(activity, createContactProvider());
                WalletTopUpActivity_MembersInjector.injectToastHelper(activity, AppComponent2.this.toastHelper.get());
                // The currency formatter is taken eagerly here. The wallet fragment and cash-out
                // dialog take the same provider lazily.
                WalletTopUpActivity_MembersInjector.injectCurrencyFormatter(activity, AppComponent2.this.currencyFormatter.get());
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
                BaseFragmentInjector.injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
                BaseFragmentInjector.injectPushHelper(fragment, createPushHelper());
                BaseFragmentInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
                BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // Settings are resolved eagerly, while the presenter, formatter, errors, remote
                // config and cache stay lazy until the fragment first uses them.
                WalletFragment_MembersInjector.injectSettings(fragment, AppComponent2.this.provideSettings());
                WalletFragment_MembersInjector.injectWalletPresenter(fragment, DoubleCheck.lazy(walletPresenter));
                WalletFragment_MembersInjector.injectCurrencyFormatter(fragment, DoubleCheck.lazy(AppComponent2.this.currencyFormatter));
                WalletFragment_MembersInjector.injectErrorProvider(fragment, DoubleCheck.lazy(errorProvider));
                WalletFragment_MembersInjector.injectRemoteConfig(fragment, DoubleCheck.lazy(AppComponent2.this.remoteConfig));
                WalletFragment_MembersInjector.injectCache(fragment, DoubleCheck.lazy(AppComponent2.this.cache));
                return fragment;
            }

            private DriverProfileFragment injectDriverProfileFragment(DriverProfileFragment fragment) {
                BaseFragmentInjector.injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
                BaseFragmentInjector.injectPushHelper(fragment, createPushHelper());
                BaseFragmentInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
                BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // Only the presenter and error provider are added beyond the base members. Both
                // are lazy, so the presenter is not built until the fragment reads it.
                DriverProfileFragment_MembersInjector.injectDriverProfilePresenter(fragment, DoubleCheck.lazy(driverProfilePresenter));
                DriverProfileFragment_MembersInjector.injectErrorProvider(fragment, DoubleCheck.lazy(errorProvider));
                return fragment;
            }

            private FansFragment injectFansFragment(FansFragment fragment) {
                BaseFragmentInjector.injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
                BaseFragmentInjector.injectPushHelper(fragment, createPushHelper());
                BaseFragmentInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
                BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // This injector does not follow the _MembersInjector naming of the other screens.
                // Its setters are still applied after the base members, like the rest.
                FansFragmentInjector.injectErrorProvider(fragment, DoubleCheck.lazy(errorProvider));
                FansFragmentInjector.injectFansPresenter(fragment, DoubleCheck.lazy(fansPresenter));
                return fragment;
            }

            private RatingsFragment injectRatingsFragment(RatingsFragment fragment) {
                BaseFragmentInjector.injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
                BaseFragmentInjector.injectPushHelper(fragment, createPushHelper());
                BaseFragmentInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
                BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                RatingsFragment_MembersInjector.injectErrorProvider(fragment, DoubleCheck.lazy(errorProvider));
                RatingsFragment_MembersInjector.injectRatingsPresenter(fragment, DoubleCheck.lazy(ratingsPresenter));
                // The locale is set a second time for this fragment's own field. That creates a
                // separate Lazy over the same provider, so each field calls locale.get() on its
                // own first use.
                RatingsFragment_MembersInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                // The ratings helper is built by a create call on every injection and is not lazy.
                RatingsFragment_MembersInjector.injectRatingsHelper(fragment, createRatingsHelper());
                return fragment;
            }

            private AccountFragment injectAccountFragment(AccountFragment fragment) {
                BaseFragmentInjector.injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
                BaseFragmentInjector.injectPushHelper(fragment, createPushHelper());
                BaseFragmentInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
                BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // The error provider here comes eagerly from the outer component, unlike the lazy
                // errorProvider field used by the other account fragments.
                AccountFragment_MembersInjector.injectErrorProvider(fragment, AppComponent2.this.errorProvider());
                AccountFragment_MembersInjector.injectSettingsManager(fragment, DoubleCheck.lazy(settingsManager));
                AccountFragment_MembersInjector.injectRemoteConfig(fragment, DoubleCheck.lazy(AppComponent2.this.remoteConfig));
                AccountFragment_MembersInjector.injectContactProvider(fragment, DoubleCheck.lazy(contactProvider));
                AccountFragment_MembersInjector.injectConfigurationManager(fragment, DoubleCheck.lazy(AppComponent2.this.configurationManager));
                // The heartbeat manager is lazy, so it is not resolved until the account screen
                // reads it.
                AccountFragment_MembersInjector.injectHeartbeatManager(fragment, DoubleCheck.lazy(AppComponent2.this.heartbeatManager));
                // Settings are set last and resolved eagerly from the outer component.
                AccountFragment_MembersInjector.injectSettings(fragment, AppComponent2.this.provideSettings());
                return fragment;
            }

            private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
                BaseFragmentInjector.injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
                BaseFragmentInjector.injectPushHelper(fragment, createPushHelper());
                BaseFragmentInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
                BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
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
                AbstractActivityInjector.injectPushHelper(activity, createPushHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                BaseActivityInjector.injectAuthProvider(activity, AppComponent2.this.authProvider());
                BaseActivityInjector.injectErrorProvider(activity, AppComponent2.this.errorProvider());
                BaseActivityInjector.injectCountry(activity, AppComponent2.this.country());
                BaseActivityInjector.injectBeepManager(activity, AppComponent2.this.beepManager.get());
                BaseActivityInjector.injectEventBusPresenter(activity, AppComponent2.this.eventBusPresenter.get());
                BaseActivityInjector.injectContactProvider(activity, DoubleCheck.lazy(contactProvider));
                BaseActivityInjector.injectLocationTracker(activity, DoubleCheck.lazy(locationTracker));
                BaseActivityInjector.injectFragmentPresenter(activity, DoubleCheck.lazy(fragmentPresenter));
                BaseActivityInjector.injectImportantPushProvider(activity, DoubleCheck.lazy(importantPushProvider));
                return activity;
            }

            private ReferralFragment injectReferralFragment(ReferralFragment fragment) {
                BaseFragmentInjector.injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
                BaseFragmentInjector.injectPushHelper(fragment, createPushHelper());
                BaseFragmentInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
                BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // The view model factory is resolved eagerly. View models are expected to come
                // from it rather than from providers held here.
                ReferralFragmentInjector.injectViewModelFactory(fragment, AppComponent2.this.viewModelFactory.get());
                ReferralFragmentInjector.injectReferralHelper(fragment, createReferralHelper());
                // Referral screens and password screens get their error provider from a create
                // call on each injection. The wallet and settings screens use the lazy
                // errorProvider field instead.
                ReferralFragmentInjector.injectErrorProvider(fragment, createErrorProvider());
                return fragment;
            }

            /**
             * The parameter is named fragment, but the type is ReferralView. It receives the same
             * fragment base members.
             */
            private ReferralView injectReferralView(ReferralView fragment) {
                BaseFragmentInjector.injectActivity(fragment, ActivityComponentImpl.this.appCompatActivity.get());
                BaseFragmentInjector.injectPushHelper(fragment, createPushHelper());
                BaseFragmentInjector.injectSystemHelper(fragment, AppComponent2.this.systemHelper.get());
                BaseFragmentInjector.injectLocale(fragment, DoubleCheck.lazy(AppComponent2.this.locale));
                BaseFragmentInjector.injectGoogleAnalyticsReporter(fragment, DoubleCheck.lazy(AppComponent2.this.googleAnalyticsReporter));
                BaseFragmentInjector.injectCentralTracker(fragment, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                BaseFragmentInjector.injectEventBus(fragment, DoubleCheck.lazy(AppComponent2.this.eventBus));
                ReferralViewInjector.injectViewModelFactory(fragment, AppComponent2.this.viewModelFactory.get());
                ReferralViewInjector.injectCurrencyFormatter(fragment, AppComponent2.this.currencyFormatter.get());
                ReferralViewInjector.injectErrorProvider(fragment, createErrorProvider());
                return fragment;
            }

            /**
             * The referral code dialog gets no base members. Only a view model factory and a lazy
             * central tracker are set.
             */
            private ReferralCodeView injectReferralCodeView(ReferralCodeView dialog) {
                ReferralDialogInjector.injectViewModelFactory(dialog, AppComponent2.this.viewModelFactory.get());
                ReferralDialogInjector.injectCentralTracker(dialog, DoubleCheck.lazy(AppComponent2.this.centralTracker));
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
                AbstractActivityInjector.injectPushHelper(activity, createPushHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // The password helper, error provider and contact provider are each created fresh
                // on every injection, not shared through component fields.
                VerificationRequestActivity_MembersInjector.injectPasswordHelper(activity, createPasswordHelper());
                VerificationRequestActivity_MembersInjector.injectErrorProvider(activity, createErrorProvider());
                VerificationRequestActivity_MembersInjector.injectContactProvider(activity, createContactProvider());
                VerificationRequestActivity_MembersInjector.injectToastHelper(activity, AppComponent2.this.toastHelper.get());
                return activity;
            }

            private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectPushHelper(activity, createPushHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // The auth helper is created for each injection. The reset screen's error provider
                // also comes from a create call, not from the shared field.
                ResetPasswordActivity_MembersInjector.injectAuthHelper(activity, createAuthHelper());
                ResetPasswordActivity_MembersInjector.injectErrorProvider(activity, createErrorProvider());
                return activity;
            }

            private AccountVerificationActivity injectAccountVerificationActivity(AccountVerificationActivity activity) {
                AbstractActivityInjector.injectSystemHelper(activity, AppComponent2.this.systemHelper.get());
                AbstractActivityInjector.injectLocale(activity, DoubleCheck.lazy(AppComponent2.this.locale));
                AbstractActivityInjector.injectComponentProvider(activity, AppComponent2.this.componentProvider.get());
                AbstractActivityInjector.injectPushHelper(activity, createPushHelper());
                AbstractActivityInjector.injectCentralTracker(activity, DoubleCheck.lazy(AppComponent2.this.centralTracker));
                AbstractActivityInjector.injectEventBus(activity, DoubleCheck.lazy(AppComponent2.this.eventBus));
                // The reset password helper is created fresh here, separate from the helper given
                // to the reset screen.
                AccountVerificationActivity_MembersInjector.injectResetPasswordHelper(activity, createResetPasswordHelper());
                AccountVerificationActivity_MembersInjector.injectErrorProvider(activity, createErrorProvider());
                AccountVerificationActivity_MembersInjector.injectContactProvider(activity, createContactProvider());
                return activity;
            }
        }
    }
}
