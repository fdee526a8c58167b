/*
 * Drives the launcher's startup flow. When a view attaches, the presenter registers itself as the
 * success handler on the data updater. with() then picks between a full sync followed by a restart
 * and a normal data sync. A successful sync calls onSuccess, which loads the driver profile,
 * fetches a driver id if none is stored, and routes the view to login, re-attachment or the update
 * check. init() runs separate side effects (analytics, install conversion, job scheduling, cache
 * invalidation after a revision rise), and detach() disposes the updater and all pending profile
 * subscriptions.
 */
package com.wellaria.app.di2

import android.content.Context
import android.os.Bundle
import com.wellaria.analytics.centraltracker.ICentralTracker
import com.wellaria.analytics.conversion.ConversionReporter
import com.wellaria.app.App
import com.wellaria.app.launcher.LauncherDataUpdater
import com.wellaria.app.launcher.view.LauncherView
import com.wellaria.app.launcher.view.LauncherViewProxy
import com.wellaria.app.referral.ReferralInteractor
import com.wellaria.arch.service.ActiveOrderStore
import com.wellaria.base.auth.IAuthProvider
import com.wellaria.base.cache.Cache
import com.wellaria.base.callbacks.Callback
import com.wellaria.base.callbacks.OnSuccessListener
import com.wellaria.base.config.AppConfiguration
import com.wellaria.base.config.ConfigurationManager
import com.wellaria.base.local.AppPreference
import com.wellaria.base.login.AuthProvider
import com.wellaria.base.presenter.AbstractPresenter
import com.wellaria.base.presenter.Initializable
import com.wellaria.base.profile.driver.DriverProfileRepository
import com.wellaria.base.provider.ComponentProvider
import com.wellaria.base.update.Updater
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

/**
 * Implements OnSuccessListener<Boolean> so that attach can pass this presenter as the updater
 * callback's success handler; the Boolean chooses INVALIDATE or UPDATE routing.
 */
class LauncherPresenter(
    private val context: Context,
    private val appConfiguration: AppConfiguration,
    private val launcherDataUpdater: LauncherDataUpdater,
    private val jobProvider: ActiveOrderStore,
    private val cache: Lazy<Cache>,
    private val preference: Lazy<AppPreference>,
    private val auth: Lazy<IAuthProvider>,
    private val conversionReporter: Lazy<ConversionReporter>,
    private val appUpdater: Lazy<Updater>,
    private val tracker: Lazy<ICentralTracker>,
    private val configurationManager: Lazy<ConfigurationManager>,
    private val authProvider: Lazy<AuthProvider>,
    private val driverProfileRepository: Lazy<DriverProfileRepository>,
    private val referralInteractorLazy: Lazy<ReferralInteractor>,
    private val androidScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val componentProvider: ComponentProvider
) : AbstractPresenter<LauncherView, LauncherViewProxy>(LauncherViewProxy()),
    OnSuccessListener<Boolean>, Initializable<Bundle> {

    /**
     * Holds the subscriptions created by getDriverProfile; clear() in detach disposes them but
     * leaves the container usable for a later attach.
     */
    private val compositeDisposable = CompositeDisposable()

    private fun reportConversion() {
        // The first-launch check is keyed by SPLASH_ACTIVITY_NAME, and the install is reported
        // only when it returns true.
        if (preference.get().isFirstLaunch(SPLASH_ACTIVITY_NAME)) {
            conversionReporter.get().reportAppInstall(appConfiguration.versionCode)
        }
    }

    private fun scheduleJobs() {
        if (auth.get().isSessionAvailable) {
            jobProvider.schedule()
        }
    }

    private fun setUserProperties() {
        tracker.get().setUserId(auth.get().getDriverId())
        tracker.get().setUserProperty("env", configurationManager.get().environment)
    }

    private fun syncLauncherData() {
        // Without a locale set, the updater is skipped and routing goes through getDriverProfile
        // with LOGIN, which with a blank token opens the acquisition screen at once.
        if (preference.get().isLocaleSet) {
            launcherDataUpdater.update()
        } else {
            getDriverProfile(NavigateTo.LOGIN)
        }
    }

    /**
     * Clearing the disposables disposes any profile request still in flight, so its result never
     * reaches a detached view.
     */
    override fun detach() {
        super.detach()
        launcherDataUpdater.dispose()
        compositeDisposable.clear()
    }

    override fun onSuccess(invalidate: Boolean) {
        getDriverProfile(if (invalidate) NavigateTo.INVALIDATE else NavigateTo.UPDATE)
    }

    /**
     * Example: a stored revision of 41 against a current revision of 42 gives true, while equal
     * values give false.
     */
    private fun isAppUpdated(): Boolean =
        preference.get().getLastAppRevision() < appConfiguration.revision

    fun onAppUpdate() {
        if (isAppUpdated()) {
            // The revision is recorded first; the cached settings, district, lookup and service
            // options are then invalidated and the job scheduler is reset.
            preference.get().setLastAppRevision()
            cache.get().apply {
                invalidateSettings()
                invalidateDistrict()
                invalidateLookup()
                invalidateServiceOptions()
            }
            jobProvider.getJobScheduler().reset()
        }
    }

    override fun attach(view: LauncherView) {
        super.attach(view)
        // Updater success goes to onSuccess on this presenter, and failure goes to
        // view.handleInitError().
        val callback = Callback<Boolean>()
            .setOnSuccessListener(this)
            .setOnFailureListener {
                view.handleInitError()
            }
        launcherDataUpdater.setCallback(callback)
    }

    fun navigateBySession() {
        if (auth.get().isSessionAvailable) {
            view.onStartupComplete()
        } else {
            view.onAcquisitionReported()
        }
    }

    fun updateAndNavigate() {
        val updateInfo = appUpdater.get().update
        // An updateState of 1 shows the mandatory update and 2 the optional one; any other value
        // falls through to session-based routing.
        if (updateInfo.updateState == 1) {
            view.showMandatoryUpdate(appUpdater.get(), updateInfo)
        } else if (updateInfo.updateState == 2) {
            view.showOptionalUpdate(appUpdater.get(), updateInfo)
        } else {
            navigateBySession()
        }
    }

    override fun with(data: Bundle?) {
        val app = context as App
        // A null bundle counts as no domain-change flag. The flag or a disabled app forces a full
        // sync whose success invalidates the component graph and restarts the view. Both branches
        // set isEnabled to true.
        if (data?.getBoolean(KEY_IS_CHANGE_DOMAIN) == true || !app.isEnabled) {
            app.isEnabled = true
            launcherDataUpdater
                .sync()
                .addOnSuccessListener {
                    componentProvider.invalidate()
                    view.restart()
                }
        } else {
            app.isEnabled = true
            syncLauncherData()
        }
    }

    /**
     * scheduleJobs runs before onAppUpdate, so on a raised revision the scheduler reset comes
     * after jobs were scheduled.
     */
    fun init() {
        setUserProperties()
        reportConversion()
        scheduleJobs()
        onAppUpdate()
    }

    private fun getDriverProfile(navigateTo: NavigateTo) {
        // The lambda parameter shadows the outer navigateTo; both subscribe callbacks pass the
        // outer value.
        val navigate: (NavigateTo) -> Unit = { navigateTo ->
            when (navigateTo) {
                NavigateTo.LOGIN -> {
                    view.onAcquisitionReported()
                }
                NavigateTo.INVALIDATE -> {
                    view.attachPresenter()
                }
                NavigateTo.UPDATE -> updateAndNavigate()
            }
        }

        // A null or blank token skips the profile request and routes to login whatever target was
        // requested.
        if (authProvider.get().getToken().isNullOrBlank()) {
            navigate(NavigateTo.LOGIN)
            return
        }

        val disposable = driverProfileRepository
            .get()
            .getProfile()
            .flatMap { profile ->
                // The driver id is fetched only when none is stored yet
                if (preference.get().driverId == null) {
                    // subscribeOn moves only this id fetch onto ioScheduler.
                    referralInteractorLazy.get().fetchDriverId().subscribeOn(ioScheduler)
                } else {
                    // An empty string reaches doOnSuccess as a blank id and is not stored.
                    Single.just("")
                }
            }
            .doOnSuccess { driverId ->
                if (driverId.isNotBlank()) {
                    preference.get().setDriverId(driverId)
                }
            }
            .observeOn(androidScheduler)
            .subscribe({
                navigate(navigateTo)
            }, {
                // An error is only logged, and routing then goes to the same target as on success,
                // so a failed profile load never blocks startup.
                Timber.e(it, "getDriverProfile: fail")
                navigate(navigateTo)
            })

        compositeDisposable += disposable
    }

    companion object {
        private const val SPLASH_ACTIVITY_NAME = "SplashActivity"
        private const val KEY_IS_CHANGE_DOMAIN = "key_is_change_domain"
    }

    /**
     * LOGIN shows the acquisition screen, INVALIDATE calls attachPresenter on the view, and UPDATE
     * runs the update check before session routing.
     */
    enum class NavigateTo {
        LOGIN, INVALIDATE, UPDATE
    }
}
