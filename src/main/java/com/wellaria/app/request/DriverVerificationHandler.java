package com.wellaria.app.request;

import com.wellaria.app.request.view.ChatAndTrainingView;
import com.wellaria.app.request.view.LifecycleGuardedView;
import com.wellaria.arch.push.ImportantPushProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.event.data.NeedDriverVerificationEvent;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.training.IDriverTrainingStore;

import app.di.factory2.ConfigurationPresenter;

import dagger.Lazy;

import io.reactivex.Scheduler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter of the home screen's driver sheets: when a request is opened by a driver who is not
 * verified yet (NeedDriverVerificationEvent), the home screen shows the sheet that leads to the
 * verification documents.
 */
public class DriverVerificationHandler extends AbstractPresenter<ChatAndTrainingView, LifecycleGuardedView> {

    private final Lazy<DriverProfileRepository> driverProfileRepository;
    private final Lazy<IDriverTrainingStore> trainingStore;
    private final Lazy<EventBus> eventBus;
    private final Lazy<Settings> settings;
    private final Lazy<AppPreference> preference;
    private final Lazy<AppConfiguration> configuration;
    private final ActiveOrderStore activeOrderStore;
    private final Lazy<ImportantPushProvider> pushProvider;
    private final ConfigurationPresenter tracking;
    private final String key;
    private final DriverProfileProvider profileProvider;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;

    public DriverVerificationHandler(Lazy<DriverProfileRepository> driverProfileRepository,
                                     Lazy<IDriverTrainingStore> trainingStore,
                                     Lazy<EventBus> eventBus,
                                     Lazy<Settings> settings,
                                     Lazy<AppPreference> preference,
                                     Lazy<AppConfiguration> configuration,
                                     ActiveOrderStore activeOrderStore,
                                     Lazy<ImportantPushProvider> pushProvider,
                                     ConfigurationPresenter tracking,
                                     String key,
                                     DriverProfileProvider profileProvider,
                                     Scheduler ioScheduler,
                                     Scheduler mainScheduler) {
        super(new LifecycleGuardedView());
        this.driverProfileRepository = driverProfileRepository;
        this.trainingStore = trainingStore;
        this.eventBus = eventBus;
        this.settings = settings;
        this.preference = preference;
        this.configuration = configuration;
        this.activeOrderStore = activeOrderStore;
        this.pushProvider = pushProvider;
        this.tracking = tracking;
        this.key = key;
        this.profileProvider = profileProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public void attach(ChatAndTrainingView view) {
        super.attach(view);
        eventBus.get().register(this);
    }

    @Override
    public void detach() {
        eventBus.get().unregister(this);
        super.detach();
    }

    @Subscribe
    public void onEvent(NeedDriverVerificationEvent event) {
        view.showDriverVerification();
    }
}
