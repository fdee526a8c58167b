/*
 * On attach the presenter registers on the EventBus, sets the chat button from the city setting
 * and the chat switch, and loads the training session on the io scheduler with results on the main
 * scheduler. detach undoes this in turn: it disposes the training load and unregisters from the
 * bus before the view is dropped. startChat builds the chat session config from the city and
 * country settings and the signed-in driver, and checkChat reports a chat that has ended. All view
 * calls go through the LifecycleGuardedView passed to the base presenter.
 */
package com.wellaria.app.request;

import android.os.Bundle;

import com.wellaria.app.request.view.ChatAndTrainingView;
import com.wellaria.app.request.view.LifecycleGuardedView;
import com.wellaria.arch.push.ImportantPushProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.event.data.NeedDriverVerificationEvent;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.profile.driver.DriverProfileRepository;
import com.wellaria.base.training.IDriverTrainingStore;
import com.wellaria.base.training.jsonapi.DriverTrainingSessionDetailAttr;
import com.wellaria.core.BundleBuilder;
import com.zopim.android.sdk.api.ChatApi;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.EmailTranscript;

import app.di.factory2.ConfigurationPresenter;

import dagger.Lazy;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import arrow.core.Some;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter of the home screen's support chat and driver sheets: the chat button shows when the
 * city's chat and the chat switch are on, and starts a support chat for the signed-in driver; the
 * training sheet shows the driver's training session; when a request is opened by a driver who is
 * not verified yet (NeedDriverVerificationEvent), the home screen shows the sheet that leads to the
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
    /**
     * Supplies the chat switch that isChatEnabled reads.
     */
    private final ConfigurationPresenter tracking;
    private final String key;
    /**
     * Gives the signed-in driver's profile read by startChat, which allows it to be null.
     */
    private final DriverProfileProvider profileProvider;
    /**
     * The training load subscribes on this scheduler and delivers on mainScheduler.
     */
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final CompositeDisposable disposables = new CompositeDisposable();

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
        // Paired with unregister in detach; EventBus throws if the same subscriber is registered
        // twice.
        eventBus.get().register(this);
        // The settings are read at every attach, so a changed setting shows the next time the view
        // attaches.
        this.view.setChatEnabled(isChatEnabled());
        loadTrainingSession();
    }

    @Override
    public void detach() {
        // Disposing first keeps a late training result from reaching the view after it leaves.
        disposables.clear();
        eventBus.get().unregister(this);
        super.detach();
    }

    private boolean isChatEnabled() {
        // Both must be on; e.g. chat enabled for the city but off by the switch hides the button.
        return settings.get().getCity().getZendeskChatEnabled() && tracking.isChatEnabled();
    }

    /**
     * A session the driver may enrol in shows its sheet; none, or a failed load, shows nothing.
     */
    private void loadTrainingSession() {
        disposables.add(trainingStore.get().getTrainingSession()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(training -> {
                    // The store emits an arrow Option; only Some carries a session, so None shows
                    // nothing.
                    if (training instanceof Some) {
                        DriverTrainingSessionDetailAttr session = ((Some<DriverTrainingSessionDetailAttr>) training).getT();
                        // The view gets both flags and the session, and decides from them how the
                        // sheet looks.
                        view.showTrainingSession(session.isEnabled(), session.isPromotionEnabled(), session);
                    }
                }, error -> { }));
    }

    /**
     * Starts a support chat in the city's department, tagged and noted with the signed-in driver.
     */
    public void startChat() {
        // The same check as the button, so a call while chat is off starts nothing.
        if (!isChatEnabled()) {
            return;
        }
        DriverProfile profile = profileProvider.getProfile();
        // The driver id is appended to the country's admin panel profile URL as is, with no
        // separator added here.
        String profileUrl = settings.get().getCountry().getAdminPanelProfileUrl() + preference.get().getDriverId();
        // A null profile leaves name and phone null in the agent bundle; only profileUrl is always
        // set.
        Bundle agent = new BundleBuilder()
                .putString("name", profile == null ? null : profile.getName())
                .putString("phoneNumber", profile == null ? null : profile.getTelephone())
                .putString("profileUrl", profileUrl)
                .build();
        // Email transcripts are off; the city id picks the department and is also a tag, next to
        // the upper-cased app flavor and the profile URL.
        view.startChatSession(new ZopimChat.SessionConfig().emailTranscript(EmailTranscript.DISABLED)
                .department(settings.get().getCity().getId())
                .tags(configuration.get().getFlavor().toUpperCase(), profileUrl, settings.get().getCity().getId()), agent);
        // Reported only after the session start has been handed to the view.
        view.onChatOpened();
    }

    /**
     * The home screen tells the chat it resumes to: an ended chat ends the chat state of the view.
     */
    public void checkChat(ChatApi chat) {
        // Only an ended chat changes the view; a running one leaves it as it is.
        if (chat.hasEnded()) {
            view.onChatEnded();
        }
    }

    /**
     * EventBus calls this while registered, between attach and detach; with no threadMode set it
     * runs on the posting thread.
     */
    @Subscribe
    public void onEvent(NeedDriverVerificationEvent event) {
        view.showDriverVerification();
    }
}
