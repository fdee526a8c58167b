/*
 * Drives an order's detail screen: it shows one van order, moves it through its delivery statuses,
 * and handles proof of arrival, proof of delivery and driver–client chat. An order is first read
 * from the local history store and then fetched again from the remote store; every successful read
 * passes through showOrder, which pushes each part of the order to the OrderDetailView. Status
 * changes first ask LocationProvider for a position, then send an UpdateDriverOrderStatus request,
 * and every success ends in onProofSubmitted, which reloads the order. with(Bundle) must run first
 * because it sets orderId. resume and pause register and unregister the presenter on the EventBus,
 * and detach stops pending Rx work.
 */
package com.wellaria.app.history.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import co.chatsdk.core.dao.User;

import com.wellaria.app.R;
import com.wellaria.app.chat.view.ChatViewMarker;
import com.wellaria.app.factory.FirebaseChatHelper;
import com.wellaria.app.history.order.view.OrderDetailView;
import com.wellaria.app.history.order.view.ReadyCheckingOrderPresenter;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.push.ImportantPushProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.ExtensionsKt;
import com.wellaria.base.LifeCycle;
import com.wellaria.base.QrUtil;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Service;
import com.wellaria.base.cache.ServiceOption;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.data.LatLng;
import com.wellaria.base.delivery.DeliveriesRepository;
import com.wellaria.base.event.data.PODDispatchedEvent;
import com.wellaria.base.event.push.AbstractPush;
import com.wellaria.base.event.push.OrderCancelledByLLMPush;
import com.wellaria.base.event.push.OrderCancelledByUserPush;
import com.wellaria.base.event.push.OrderRejectedByLLMPush;
import com.wellaria.base.event.push.OrderUpdatedByUserForDriverPush;
import com.wellaria.base.event.push.OrderUpdatedPush;
import com.wellaria.base.event.push.VendorCancelledPush;
import com.wellaria.base.event.system.ConnectivityChangeEvent;
import com.wellaria.base.history.IHistoryStore;
import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.order.Cod;
import com.wellaria.base.order.DeliveryInfo;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.ProofOfArrivalMeta;
import com.wellaria.base.order.Recipient;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;
import com.wellaria.base.presenter.ResultHandler;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.provider.scope.Local;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.push.type.Push;
import com.wellaria.chat.GenesysChatData;
import com.wellaria.core.BundleBuilder;
import com.wellaria.core.helper.SystemHelper;
import com.wellaria.core.utils.DataUtils;
import com.wellaria.core.utils.DateUtils;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.EmailTranscript;

import app.di.factory2.ConfigurationPresenter;
import app.io.files.TextFiles;
import app.model.Beacon;
import app.model.DriverOrder;
import app.model.OrderStatusAttributes;
import app.model.OrderStatusSignature;
import app.model.ProofOfArrivalDelivery;
import app.chat.GetFirebaseToken;
import app.core.data.usecase.delivery.CreateDeliveries;
import app.repository.driver.DisposeDelivery;
import app.repository.driver.GetDetectedBeacon;
import app.driverorder.usecase.GetDriverOrder;
import app.driverorder.usecase.UpdateDriverOrderStatus;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class OrderDetailPresenter extends AbstractPresenter<OrderDetailView, ReadyCheckingOrderPresenter>
        implements LifeCycle,
        ResultHandler,
        Initializable<Bundle>,
        ChatViewMarker {
    /**
     * Caches keyed by city; showServiceType looks up the order's city here to turn a service-type
     * key into a display name.
     */
    private final Map<String, Cache> cacheMap;
    /**
     * Resolved once in the constructor from ContactProvider and shown later by
     * showDriverRejectMessage as the toolbar title.
     */
    private final String driverRejectOrderNumber;
    private final Lazy<ImportantPushProvider> pushProvider;
    /**
     * Null until with() deserializes it from the bundle or a load succeeds. Several helpers guard
     * against null, but startChat, detectBeacon, callCustomer and submitProofOfArrival require it
     * to be set.
     */
    protected VanOrder order;
    /**
     * Key for every load, status update and push match; when with() leaves it null, no load is
     * started.
     */
    protected String orderId;
    protected String orderInterest;
    protected boolean fromNotification;
    /**
     * Together with ioScheduler, used only by submitProofOfArrival: work subscribes on the io
     * scheduler and results are observed on the main one.
     */
    private Scheduler mainScheduler;
    private Scheduler ioScheduler;
    private final Lazy<GetFirebaseToken> firebaseTokenRepository;
    private final Lazy<FirebaseChatHelper> chatManager;
    private final Lazy<DriverProfileProvider> driverProfileProvider;
    private final Lazy<AppPreference> appPreference;
    private final Lazy<AppConfiguration> appConfiguration;
    private final Lazy<Settings> settings;
    private final Lazy<IHistoryStore> remoteHistoryStore;
    private final Lazy<IHistoryStore> localHistoryStore;
    private final Lazy<EventBus> eventBus;
    private final Lazy<LocationProvider> locationProvider;
    /**
     * Refreshes the active-order list after each successful status change and schedules the
     * proof-of-delivery dispatch job.
     */
    private final ActiveOrderStore chatService;
    private final Context context;
    private final SystemHelper systemHelper;
    private final ConfigurationPresenter featureFlags;

    private final UpdateDriverOrderStatus deliveryStatusRepository;
    private NTPHelper ntpHelper;
    private Lazy<CreateDeliveries> proofOfArrivalStore;
    private User user;
    /**
     * Set by checkDriverChat when the driver order loads; showOrder, onChatReady and
     * buildGenesysChatData read it, so chat decisions depend on that async call having finished.
     */
    private DriverOrder chatSession;
    /**
     * Counts chat token or login failures across openChat calls; the shown code only increments
     * it, so after two failures each later failure closes the screen.
     */
    private AtomicInteger retryCount = new AtomicInteger();
    private Lazy<BluetoothAdapter> bluetoothAdapter;
    private Lazy<GetDetectedBeacon> beaconMonitor;
    private Lazy<DisposeDelivery> beaconStopper;
    private final Lazy<DeliveriesRepository> deliveriesRepository;

    private GetDriverOrder chatRoomRepository;
    /**
     * Upper-cased into the SDK key built by buildGenesysChatData.
     */
    private String driverChatKey;
    /**
     * Pixel size for the COD QR bitmap; 0 or less makes showCodQr fall back to the
     * qr_code_min_size dimension.
     */
    protected int qrCodeSize;

    // Disposables for RX JAVA subscription
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both the feature flag and the country's driver–user chat setting must allow chat, or nothing
     * is fetched. When the driver order loads, chat counts as available only if its first delivery
     * allows client chat. Load errors are ignored, so chatSession stays null and showOrder skips
     * its chat branch.
     */
    private void checkDriverChat() {
        if (!featureFlags.isChatEnabled()) {
            return;
        }

        if (!settings.get().getCountry().isEnableDriverUserChat()) {
            return;
        }

        chatRoomRepository.execute((session, throwable) -> {
            if (throwable == null) {
                if (session.getDeliveries().size() > 0 && session.getDeliveries().get(0).isClientChatAvailable()) {
                    chatSession = session;
                    view.hideLoading();
                } else {
                    view.showRatingSuccess();
                }
            }
        }, new GetDriverOrder.Params(orderId));
    }

    /**
     * Plain concatenation with no separator: the configured base must end exactly where the driver
     * id begins.
     */
    private String buildDriverProfileUrl() {
        return settings.get().getCountry().getAdminPanelProfileUrl() + appPreference.get().getDriverId();
    }

    /**
     * The last location is taken as the drop-off. The list must be non-empty, because index size()
     * - 1 is read without a check.
     */
    private String getLastLocationAddress() {
        if (order != null) {
            LocationDetail detail = order.getLocations().get(order.getLocations().size() - 1);
            if (detail != null) {
                return detail.getAddress();
            }
        }
        return null;
    }

    /**
     * Follows the same last-location rule as getLastLocationAddress, adding a null check on the
     * recipient.
     */
    private String getLastRecipientName() {
        if (order != null) {
            LocationDetail detail = order.getLocations().get(order.getLocations().size() - 1);
            if (detail != null) {
                Recipient recipient = detail.getRecipient();
                if (recipient != null) {
                    return recipient.getName();
                }
            }
        }
        return null;
    }

    /**
     * On success the token is saved to preferences so that a later openChat can log in without
     * fetching again. A fetch failure or a login failure both go to retryChat, and a successful
     * login continues in onChatReady.
     */
    private void requestFirebaseToken() {
        firebaseTokenRepository.get().execute((firebaseToken, throwable) -> {
            if (throwable != null) {
                retryChat();
                Timber.e(throwable);
            } else {
                appPreference.get().setFirebaseChatToken(firebaseToken.getCustomToken());
                chatManager.get().loginWithCustomToken(firebaseToken.getCustomToken(),
                        this::onChatReady,
                        this::retryChat);
            }
        }, new GetFirebaseToken.Params("firebase-tokens"));
    }

    /**
     * Carries the driver profile URL to the chat screen started by openZendeskChat.
     */
    private Bundle buildChatBundle() {
        return new BundleBuilder()
                .putString("CHAT_DRIVER_PROFILE_URL", buildDriverProfileUrl())
                .build();
    }

    /**
     * Four tags in a fixed order: the upper-cased build flavor, the order's vehicle type, the
     * driver profile URL and the city id. Requires order to be set.
     */
    private String[] buildChatTags() {
        return new String[]{
                appConfiguration.get().getFlavor().toUpperCase(),
                order.getVehicleType(),
                buildDriverProfileUrl(),
                settings.get().getCity().getId()
        };
    }

    /**
     * A missing adapter counts as Bluetooth off.
     */
    private boolean isBluetoothOn() {
        return bluetoothAdapter.get() == null ? false : bluetoothAdapter.get().isEnabled();
    }

    /**
     * Only the first delivery's flag is checked; it is false when there is no order or no
     * deliveries.
     */
    private boolean isProofOfArrivalRequired() {
        return order != null && order.getDeliveries() != null && !order.getDeliveries().isEmpty()
                && order.getDeliveries().get(0).isProofOfArrivalRequired();
    }

    /**
     * On the first failure the count becomes 1, which is below 2, so one more token request is
     * made; on the second failure the count reaches 2 and the screen closes. Returns Unit so it
     * can be passed as a Kotlin function callback.
     */
    private Unit retryChat() {
        if (retryCount.incrementAndGet() < 2) {
            requestFirebaseToken();
        } else {
            view.finishScreen();
        }
        return Unit.INSTANCE;
    }

    /**
     * The chat user id is the chat id's text before its first underscore, plus the profile id,
     * plus "USER". For example, chat id "abc_123" and profile id "p9" give "abcp9USER". A found
     * user goes to onUserLoaded; otherwise onChatUnavailable runs.
     */
    private Unit onChatReady() {
        String profileId = "";
        if (chatSession != null) {
            profileId = chatSession.getProfileId();
        }

        String sdkId = chatSession.getChatId();
        String[] sdkKeys = sdkId.split("_");
        sdkId = sdkKeys[0] + profileId + "USER";
        chatManager.get().searchUser(sdkId, this::onUserLoaded, this::onChatUnavailable);
        return Unit.INSTANCE;
    }

    /**
     * Shared success path for every status update and proof submission. It refreshes active orders
     * and the view, then reloads with requestReload true, so the remote result also opens the
     * order request.
     */
    private void onProofSubmitted() {
        chatService.getActiveOrders().refresh();
        view.refreshOrder();
        loadOrder(true);
    }

    private Unit onChatUnavailable() {
        view.showSuccess();
        return Unit.INSTANCE;
    }

    /**
     * Called from resume because ConnectivityChangeEvent only arrives while the presenter is
     * registered, so changes made while paused would be missed.
     */
    private void updateNetworkStatus() {
        view.setPriceToggled(systemHelper.isNetworkAvailable());
    }

    /**
     * loadOrder showed progress before loading, so a failed load must hide it here.
     */
    private void showOrderError(Throwable throwable) {
        view.hideProgress();
        view.showSubmitError(throwable);
    }

    /**
     * Each error helper refreshes the view and then shows a specific error: cancel for completion,
     * load for ongoing, refresh for reject.
     */
    private void showProofError(Throwable throwable) {
        view.refreshOrder();
        view.showCancelError(throwable);
    }

    private void showChatError(Throwable throwable) {
        view.refreshOrder();
        view.showLoadError(throwable);
    }

    private void showStatusError(Throwable throwable) {
        view.refreshOrder();
        view.showRefreshError(throwable);
    }

    /**
     * Must be set before an order is shown for the size to affect the QR bitmap.
     */
    public void setQrCodeSize(int size) {
        qrCodeSize = size;
    }

    /**
     * Clearing disposables stops submitProofOfArrival results from reaching a detached view. The
     * three use cases are disposed as well, so the presenter cannot start them again afterwards.
     */
    @Override
    public void detach() {
        super.detach();
        disposables.clear();
        proofOfArrivalStore.get().dispose();
        beaconMonitor.get().dispose();
        beaconStopper.get().dispose();
    }

    public VanOrder getOrder() {
        return order;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Request code 1001 reopens support chat; result code 1001 from any request reloads the order;
     * request 1009 is the proof-of-delivery screen and only a RESULT_OK (-1) reply submits
     * completion and schedules the proof's upload; a RESULT_OK from request 1003, the rejection's
     * remarks screen, closes the screen as a rejection does (closeRejected).
     */
    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        // The request code is checked before the result code, so a 1001 result coming back from
        // the chat request reopens chat instead of reloading.
        if (requestCode == 1001) {
            openZendeskChat();
        } else if (resultCode == 1001) {
            loadOrder(true);
        } else if (requestCode == 1009) {
            if (resultCode == Activity.RESULT_OK) {
                // The stored proof is uploaded by the dispatch job once the device is online.
                chatService.scheduleDispatch().subscribe();
                // A missing "signedAt" extra becomes 0; sendCompletedStatus later treats this
                // value as seconds.
                submitCompletedWithLocation(
                        data.getStringExtra("orderId"),
                        data.getStringExtra("signedBy"),
                        data.getLongExtra("signedAt", 0),
                        data.getDoubleExtra("signedLat", 0),
                        data.getDoubleExtra("signedLng", 0),
                        data.getStringExtra("signaturePath")
                );
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            closeRejected();
        }
    }

    /**
     * The order was rejected and leaves the driver: the screen closes with result 1001, so
     * Records reloads without it.
     */
    public void closeRejected() {
        // A null request still opens the order request with code 1001 before the screen finishes.
        showOrderRequest(null);
        view.finishScreen();
    }

    public String getAdminPanelOrderUrl() {
        return settings.get().getCountry().getAdminPanelOrderUrl();
    }

    /**
     * Builds the same value as buildDriverProfileUrl.
     */
    public String getDriverProfileUrl() {
        return settings.get().getCountry().getAdminPanelProfileUrl() + appPreference.get().getDriverId();
    }

    /**
     * Only the contact provider is resolved at construction; every other Lazy dependency is
     * resolved on first use. The base presenter is given a new ReadyCheckingOrderPresenter.
     */
    public OrderDetailPresenter(
            Context context,
            SystemHelper systemHelper,
            ActiveOrderStore chatService,
            PODStore podStore,
            Map<String, Cache> cacheMap,
            Lazy<ContactProvider> contactProviderLazy,
            @Remote Lazy<IHistoryStore> remoteHistoryStore,
            @Local Lazy<IHistoryStore> localHistoryStore,
            Lazy<LocationProvider> locationProvider,
            Lazy<EventBus> eventBus,
            Lazy<ImportantPushProvider> pushProvider,
            Lazy<Settings> settings,
            Lazy<AppPreference> appPreference,
            Lazy<AppConfiguration> appConfiguration,
            Lazy<DriverProfileProvider> driverProfileProvider, Lazy<CreateDeliveries> proofOfArrivalStore, Lazy<BluetoothAdapter> bluetoothAdapter, Lazy<GetDetectedBeacon> beaconMonitor,
            Lazy<DeliveriesRepository> deliveriesRepository,
            Lazy<FirebaseChatHelper> chatManager,
            Lazy<GetFirebaseToken> firebaseTokenRepository,
            Lazy<DisposeDelivery> beaconStopper,
            GetDriverOrder chatRoomRepository,
            ConfigurationPresenter config,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            UpdateDriverOrderStatus deliveryStatusRepository,
            NTPHelper ntpHelper,
            String driverChatKey) {
        // super must be the first statement, so the ReadyCheckingOrderPresenter is created before
        // any field is assigned.
        super(new ReadyCheckingOrderPresenter());

        this.context = context;
        this.systemHelper = systemHelper;
        this.chatService = chatService;
        this.remoteHistoryStore = remoteHistoryStore;
        this.localHistoryStore = localHistoryStore;

        this.cacheMap = cacheMap;
        this.locationProvider = locationProvider;
        this.eventBus = eventBus;
        this.driverRejectOrderNumber = contactProviderLazy.get().getDriverRejectOrderNumber();
        this.pushProvider = pushProvider;
        this.settings = settings;
        this.appPreference = appPreference;
        this.appConfiguration = appConfiguration;
        this.driverProfileProvider = driverProfileProvider;
        this.proofOfArrivalStore = proofOfArrivalStore;
        this.bluetoothAdapter = bluetoothAdapter;
        this.beaconMonitor = beaconMonitor;
        this.deliveriesRepository = deliveriesRepository;
        this.chatManager = chatManager;
        this.firebaseTokenRepository = firebaseTokenRepository;
        this.beaconStopper = beaconStopper;
        this.chatRoomRepository = chatRoomRepository;
        this.featureFlags = config;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.deliveryStatusRepository = deliveryStatusRepository;
        this.ntpHelper = ntpHelper;
        this.driverChatKey = driverChatKey;
    }

    /**
     * user is set only after onUserLoaded, so calling this before chat setup completes shows the
     * success view instead. The thread title is formatted from the order id and ref.
     */
    public void startChat() {
        if (user != null) {
            String title = String.format(context.getString(R.string.chat_thread_name), order.getOrderId(), order.getRef());
            chatManager.get().createThreadWithUser(title, user, order.getTel(), order.getName(), order.getVehiclePlate(), order.getId());
        } else {
            view.showSuccess();
        }
    }

    @SuppressLint("CheckResult")
    public void openChat() {
        // Chat needs both the feature flag and a configured chat database URL; otherwise the
        // screen closes.
        if (!featureFlags.isChatEnabled() || TextUtils.isEmpty(settings.get().getCountry().getChatSdkDatabaseUrl())) {
            view.finishScreen();
            return;
        }

        // Check if we have an instance of chat manager and get custom token from firebase
        if (!chatManager.get().isSessionActive()) {
            // Reuses the token saved by requestFirebaseToken and fetches a new one only when none
            // is stored.
            String customToken = appPreference.get().getFirebaseChatToken();
            if (TextUtils.isEmpty(customToken)) {
                requestFirebaseToken();
            } else {
                chatManager.get().loginWithCustomToken(customToken,
                        this::onChatReady,
                        this::retryChat);
            }
        } else {
            // An active session skips login entirely.
            onChatReady();
        }
    }

    public boolean isOrderInProcess() {
        // Calling equals on the status requires it to be non-null whenever order is set.
        return order != null && order.getOrderStatus().equals("in_process");
    }

    public boolean isFeatureEnabled() {
        return featureFlags.isFeatureEnabled();
    }

    /**
     * Applies the same network toggle as updateNetworkStatus, driven by the event instead of a
     * direct check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityChangeEvent event) {
        view.setPriceToggled(event.isNetworkConnected());
    }

    /**
     * Decides whether startProofOfArrival opens the proof-of-delivery screen or completes the
     * order directly.
     */
    public boolean hasPod() {
        return order != null && order.getDeliveryAttrs() != null && order.getDeliveryAttrs().contains("POD");
    }

    @Override
    public void pause() {
        eventBus.get().unregister(this);
    }

    /**
     * The call button is enabled before any check. The remote mark is skipped when the order is
     * missing or already marked; a failed mark disables the button again.
     */
    public void markUserCalled() {
        view.setCallClientEnabled(true);

        if (order == null || order.getDriverCalledUser()) {
            return;
        }

        remoteHistoryStore.get()
                .markClientCalled(
                        orderId,
                        new Callback<NoOpResult>()
                                .setOnSuccessListener(result -> showOrderRequest(null))
                                .setOnFailureListener(error -> view.setCallClientEnabled(false)));
    }

    @Override
    public void resume() {
        updateNetworkStatus();
        eventBus.get().register(this);
    }

    /**
     * Clears the persisted important push only when it belongs to this order, so a push for
     * another order stays pending.
     */
    public void clearPushIfMatching() {
        AbstractPush push = pushProvider.get().getLatestPendingImportantPush();
        if (push == null) {
            return;
        }

        if (!push.getPush().getId().equals(orderId)) {
            return;
        }

        pushProvider.get().clearPersistedImportantPush();
    }

    /**
     * There are four outcomes. An error is only logged; a detected beacon is submitted; no beacon
     * with Bluetooth on tells the driver none was found; no beacon with Bluetooth off submits
     * without a beacon. The Bluetooth state is read when the callback runs, not when detection
     * starts.
     */
    public void detectBeacon() {
        String deliveryId = order.getDeliveries().get(0).getDeliveryId();
        beaconMonitor.get().execute((either, error) -> {
            // Read before branching so both the "not detected" branch and the null submission use
            // one consistent state.
            boolean isBluetoothEnabled = isBluetoothOn();
            if (error != null) {
                Timber.d(error, "isBeaconDetected: fail");
            } else if (either instanceof arrow.core.Some) {
                submitProofOfArrival((Beacon) ((arrow.core.Some) either).getT());
            } else {
                if (isBluetoothEnabled) {
                    view.showBeaconNotDetected();
                } else {
                    submitProofOfArrival(null);
                }
            }
        }, new GetDetectedBeacon.Params(deliveryId));
    }

    public void showRatingDialog() {
        view.showRatingWithComment(
                order.getOrderId(),
                order.getRatingByDriver(),
                order.getRatingReasonByDriver());
    }

    public void requestOngoingLocation() {
        view.showConnecting();
        // The continue listener runs with a possibly null location, and sendOngoingStatus then
        // sends empty coordinates.
        locationProvider.get().getLocation(new Callback<Location>()
                .setOnContinueListener((location, error) -> sendOngoingStatus(location)));
    }

    public void requestRejectLocation() {
        view.showConnecting();
        locationProvider.get().getLocation(new Callback<Location>()
                .setOnContinueListener((location, error) -> sendRejectStatus(location)));
    }

    /**
     * The chat is disabled per city. When enabled, the session uses the city id as its department
     * and never emails a transcript.
     */
    public void openZendeskChat() {
        if (!settings.get().getCity().getZendeskChatEnabled()) {
            view.showNetworkError();
            return;
        }

        view.startChatSession(new ZopimChat.SessionConfig().emailTranscript(EmailTranscript.DISABLED)
                .department(settings.get().getCity().getId())
                .tags(buildChatTags()), buildChatBundle());
    }

    public void reloadOrder() {
        loadOrder(true);
    }

    /**
     * Only remote loads reach here. With fromUser true, the order is cast to OrderRequest and
     * handed to the order request screen before being displayed.
     */
    private void handleLoadedOrder(boolean fromUser, VanOrder currentOrder) {
        if (fromUser) {
            showOrderRequest((OrderRequest) currentOrder);
        }
        showOrder(currentOrder);
    }

    private void stopBeaconMonitoring(VanOrder order) {
        // The condition reads the order field, while the delivery id comes from the parameter.
        // showOrder assigns the field first, so both refer to the same order. Errors are shown as
        // pickup errors.
        if (isProofOfArrivalRequired() && isDeliveryStatus("PICKUP_ARRIVED")) {
            String deliveryId = order.getDeliveries().get(0).getDeliveryId();
            beaconStopper.get().execute(new io.reactivex.observers.DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    Timber.d("onComplete() called");
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d(e, "onError: stopMonitoringBeaconIfNecessary");
                    view.showPickupError(e);
                }
            }, DisposeDelivery.Params.Companion.forDeliveryId(deliveryId));
        }
    }

    /**
     * A null bundle keeps any earlier values. loadOrder(false) only displays the order, without
     * opening the order request.
     */
    @Override
    public void with(Bundle data) {
        if (data != null) {
            order = DataUtils.get(data.getSerializable("key_order"), VanOrder.class);
            orderId = data.getString("key_order_id");
            orderInterest = data.getString("key_order_interest");
            fromNotification = data.getBoolean("key_is_from_notification", false);
        }

        // Without an id there is nothing to load, so the order list is reloaded instead.
        if (orderId == null) {
            view.reloadOrders();
        } else {
            loadOrder(false);
        }

        if (fromNotification) {
            clearPushIfMatching();
        }

        // Runs on every call, independently of the load, and may finish before or after it;
        // showOrder repeats its chat decision for that reason.
        checkDriverChat();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PODDispatchedEvent event) {
        // Only a dispatch for this order reloads it and, when rating is enabled, prompts for a
        // blank rating.
        if (event.getDispatchedId().equals(orderId)) {
            loadOrder(true);
            showOrderRequest(null);
            if (featureFlags.isRatingEnabled()) {
                view.showRatingWithComment(orderId, 0.0F, "");
            }
        }
    }

    /**
     * readyForPickup is true only when proof of arrival is required and the first delivery is
     * READY_FOR_PICKUP.
     */
    private void showOrderStatus(VanOrder order) {
        boolean readyForPickup = isProofOfArrivalRequired() && isDeliveryStatus("READY_FOR_PICKUP");
        view.setCallClientChecked(order.getOrderStatus(), readyForPickup);
        view.showTimeInfo(order.getOrderTime(), order.getOrderStatus(), readyForPickup);
    }

    private void showRemarks(String remarks) {
        if (!TextUtils.isEmpty(remarks)) {
            view.showClientName(remarks);
        }
    }

    /**
     * Deliveries are created only when proof of arrival is required, the status is
     * READY_FOR_PICKUP and beacon ids exist. Because this runs from showOrder, it fires on both
     * the local and the remote display. The delivery uses the first meta's method and 0L for the
     * time value; failures are only logged.
     */
    private void submitDeliveries(VanOrder order) {
        List<Beacon> proofs = buildProofList(order);
        boolean createDeliveries = isProofOfArrivalRequired() && isDeliveryStatus("READY_FOR_PICKUP") && !proofs.isEmpty();

        if (!createDeliveries) {
            return;
        }

        ProofOfArrivalDelivery deliveryVan = new ProofOfArrivalDelivery(
                order.getDeliveries().get(0).getDeliveryId(),
                isProofOfArrivalRequired(),
                order.getDeliveries().get(0).getProofOfArrivalMeta().get(0).getMethod(),
                proofs,
                0L,
                order.getDeliveries().get(0).getStatus(),
                order.getOrderTime());
        proofOfArrivalStore.get().execute(new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onError(Throwable e) {
                Timber.d(e, "onError: createDeliveries");
            }

            @Override
            public void onComplete() {

            }
        }, CreateDeliveries.Params.Companion.forDeliveries(Arrays.asList(deliveryVan)));
    }

    /**
     * A null location sends empty latitude, longitude and bearing strings. A rejection carries no
     * signature.
     */
    private void sendRejectStatus(Location location) {
        String lat = "";
        String lng = "";
        String bearing = "";
        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());
            bearing = String.valueOf(location.getBearing());
        }

        OrderStatusAttributes orderStatusAttributes = new OrderStatusAttributes(DriverOrder.OrderStatus.REJECTED.name(),
                lat,
                lng,
                bearing,
                null);

        deliveryStatusRepository.execute((bp, throwable) -> {
            if (throwable != null) {
                showStatusError(throwable);
                Timber.e(throwable);
            } else {
                onProofSubmitted();
            }
        }, new UpdateDriverOrderStatus.Params(orderId, orderStatusAttributes));
    }

    private void showCalledStatus(VanOrder order) {
        // Calling is also allowed once the order is picked_up, even if no call was recorded.
        view.setCallClientEnabled(order.getDriverCalledUser() || order.getOrderStatus().equals("picked_up"));
    }

    private void showOrderDetails(VanOrder order) {
        view.showOrderDetails(
                order.getOrderId(),
                order.getOrderStatus(),
                order.getOrderTime(),
                order.getLocations(),
                order.getTimeEstimate(),
                isActiveStatus(order.getOrderStatus()),
                hasPod());
    }

    private void showCustomerName(String name) {
        if (!TextUtils.isEmpty(name)) {
            view.showQrCode(name);
        }
    }

    public String getDriverTelephone() {
        return driverProfileProvider.get().getProfile().getTelephone();
    }

    private void showAddress(String name) {
        if (!TextUtils.isEmpty(name)) {
            view.showToast(name);
        }
    }

    /**
     * The sticky push is removed before handling, so registering again on resume does not deliver
     * it a second time. Every push handler below follows this same path with source "unknown".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OrderUpdatedPush push) {
        eventBus.get().removeStickyEvent(push);
        notifyPush(push.getClass(), push.getMessage(context), push.getPush(), "unknown");
    }

    public String getDriverName() {
        return driverProfileProvider.get().getProfile().getName();
    }

    /**
     * With POD, the screen with request code 1009 collects a signature and handleResult resumes
     * the flow. Without POD, completion is sent directly with no signature.
     */
    public void startProofOfArrival() {
        if (hasPod()) {
            view.navigateToScreen(new BundleBuilder()
                    .putString("key_order_uid", this.orderId)
                    .putString("key_address", getLastLocationAddress())
                    .putString("key_recipient", getLastRecipientName())
                    .build(), 1009);
        } else {
            submitCompleted(orderId, null, null, null, null);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(VendorCancelledPush push) {
        eventBus.get().removeStickyEvent(push);
        notifyPush(push.getClass(), push.getMessage(context), push.getPush(), "unknown");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OrderCancelledByLLMPush push) {
        eventBus.get().removeStickyEvent(push);
        notifyPush(push.getClass(), push.getMessage(context), push.getPush(), "unknown");
    }

    /**
     * Progress is shown, then the local copy is displayed through showOrder. The continue listener
     * ignores what it receives and starts the remote fetch, whose success runs through
     * handleLoadedOrder with requestReload and whose failure runs through showOrderError.
     */
    public void loadOrder(boolean requestReload) {
        Callback<VanOrder> callback = new Callback<VanOrder>()
                .setOnSuccessListener(currentOrder -> handleLoadedOrder(requestReload, currentOrder))
                .setOnFailureListener(this::showOrderError);

        view.showProgress();
        IHistoryStore store = localHistoryStore.get();
        store.getDetail(orderId,
                orderInterest,
                new Callback<VanOrder>()
                        .setOnSuccessListener(this::showOrder)
                        .setOnContinueListener((currentOrder, throwable) ->
                                fetchOrder("", callback)));
    }

    /**
     * The field is assigned first because helpers such as isProofOfArrivalRequired,
     * isDeliveryStatus and hasPod read the field rather than this argument.
     */
    private void showOrder(VanOrder currentOrder) {
        order = currentOrder;

        view.hideProgress();
        view.showOrder(order);
        view.showRemark(order.getFormattedOrderId());
        showOrderStatus(order);
        submitDeliveries(order);
        stopBeaconMonitoring(order);
        showAddress(order.getName());
        showOrderDetails(order);
        showServiceType(order.getCity(), order.getServiceType());
        showCustomerName(order.getName());
        showRating(order.getOrderStatus(), order.getRatingByDriver());
        showCalledStatus(order);
        showRemarks(order.getRemarks());
        showCodQr(order.getOrderStatus(), order.getCod());

        // Repeats the chat decision from checkDriverChat, so whichever of the two async loads
        // finishes last applies it.
        if (chatSession != null) {
            if (chatSession.getDeliveries().size() > 0 && chatSession.getDeliveries().get(0).isClientChatAvailable()) {
                view.hideLoading();
            } else {
                view.showRatingSuccess();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OrderCancelledByUserPush push) {
        eventBus.get().removeStickyEvent(push);
        notifyPush(push.getClass(), push.getMessage(context), push.getPush(), "unknown");
    }

    /**
     * Any status other than the three terminal ones counts as active; for example, "picked_up" is
     * active.
     */
    private boolean isActiveStatus(String status) {
        return !(status.equals("cancelled") ||
                status.equals("rejected") ||
                status.equals("completed"));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OrderRejectedByLLMPush push) {
        eventBus.get().removeStickyEvent(push);
        notifyPush(push.getClass(), push.getMessage(context), push.getPush(), "unknown");
    }

    /**
     * The order URL uses the chat session's order uuid when present, then the order's id, and is
     * empty otherwise. The SDK key for city "c1" and chat key "ab" is "c1_AB_DRIVER_CHAT".
     */
    public GenesysChatData buildGenesysChatData() {
        String orderUrl = settings.get().getCountry().getAdminPanelOrderUrl();

        if (chatSession != null && !TextUtils.isEmpty(chatSession.getOrderUuid())) {
            orderUrl += chatSession.getOrderUuid();
        } else if (order != null) {
            orderUrl += order.getId();
        } else {
            orderUrl = "";
        }

        String appPreferenceId = appPreference.get().getDriverId();
        String profile = "";
        // A missing driver id leaves the profile empty instead of appending null to the URL.
        if (appPreferenceId != null) {
            profile = settings.get().getCountry().getAdminPanelProfileUrl() + appPreferenceId;
        }
        String name = driverProfileProvider.get().getProfile().getName();
        String telephone = driverProfileProvider.get().getProfile().getTelephone();
        String sdkKey = settings.get().getCity().getId() + "_" + driverChatKey.toUpperCase() + "_DRIVER_CHAT";
        return new GenesysChatData(name, telephone, profile, orderUrl, sdkKey);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OrderUpdatedByUserForDriverPush push) {
        eventBus.get().removeStickyEvent(push);
        notifyPush(push.getClass(), push.getMessage(context), push.getPush(), "unknown");
    }

    /**
     * Offline, it returns without invoking the callback, so neither handleLoadedOrder nor
     * showOrderError runs. The token argument is not used.
     */
    private void fetchOrder(String token, Callback<VanOrder> callback) {
        if (!systemHelper.isNetworkAvailable()) {
            return;
        }

        remoteHistoryStore.get().getDetail(orderId, orderInterest, callback);
    }

    /**
     * A push without an id is ignored. A push for this order also reloads it; any other push still
     * opens the order request and the push screen, with sameOrder telling the view which case
     * applies.
     */
    protected void notifyPush(Class clazz, String message, Push push, String source) {
        if (push != null && push.getId() != null) {
            boolean sameOrder = false;
            if (push.getId().equals(orderId)) {
                loadOrder(true);
                sameOrder = true;
            }

            showOrderRequest(null);
            view.openScreen(clazz, message, push.getId(), push.getType(), source, sameOrder);
        }
    }

    /**
     * The rating flag decides whether the client-rating view or the plain rating view is shown.
     */
    private void showRating(String orderStatus, Float rating) {
        if (featureFlags.isRatingEnabled()) {
            view.showClientRating(orderStatus, rating);
        } else {
            view.showRating(orderStatus, rating);
        }
    }

    /**
     * Always uses request code 1001, which handleResult treats as a reload result.
     */
    public void showOrderRequest(OrderRequest orderRequest) {
        view.openOrderRequest(1001, orderRequest);
    }

    protected void showChatMessage(String chatMessage) {
        view.showToolbarTitle(chatMessage);
    }

    public void callCustomer() {
        // Formats with the country id as the region, following E.164; for example, region "SG" and
        // "91234567" give "+6591234567". A null result, returned when the number cannot be
        // formatted, falls back to the raw number.
        String formattedNumber = PhoneNumberUtils.formatNumberToE164(order.getTel(), settings.get().getCountry().getId());
        if (formattedNumber != null) {
            view.showToolbarTitle(formattedNumber);
        } else {
            view.showToolbarTitle(order.getTel());
        }
        markUserCalled();
    }

    /**
     * Sends ON_GOING with empty coordinates when no location is available; errors appear as load
     * errors.
     */
    private void sendOngoingStatus(Location location) {
        String lat = "";
        String lng = "";
        String bearing = "";

        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());
            bearing = String.valueOf(location.getBearing());
        }

        OrderStatusAttributes orderStatusAttributes = new OrderStatusAttributes(DriverOrder.OrderStatus.ON_GOING.name(),
                lat,
                lng,
                bearing,
                null);

        deliveryStatusRepository.execute((session, throwable) -> {
            if (throwable != null) {
                showChatError(throwable);
                Timber.e(throwable);
            } else {
                onProofSubmitted();
            }
        }, new UpdateDriverOrderStatus.Params(orderId, orderStatusAttributes));
    }

    /**
     * Only the first delivery is compared, and case is ignored, so "ready_for_pickup" matches
     * "READY_FOR_PICKUP".
     */
    private boolean isDeliveryStatus(String deliveryStatus) {
        return order != null && order.getDeliveries() != null && !order.getDeliveries().isEmpty()
                && order.getDeliveries().get(0).getStatus() != null
                && order.getDeliveries().get(0).getStatus().equalsIgnoreCase(deliveryStatus);
    }

    /**
     * The signing coordinates are wrapped in a Location with an empty provider. Because that
     * Location is never null, this path always produces a signature in sendCompletedStatus.
     */
    private void submitCompletedWithLocation(String orderId, String signedBy, long signedAt, double signedLat, double signedLng, String path) {
        Location location = new Location("");
        location.setLatitude(signedLat);
        location.setLongitude(signedLng);
        submitCompleted(orderId, signedBy, signedAt, location, path);
    }

    /**
     * location is where the signature was taken; a fresh location for the completion itself is
     * requested separately and passed as completedLocation.
     */
    private void submitCompleted(String orderId, String signedBy, Long signedAt, Location location, String path) {
        view.showConnecting();
        locationProvider.get().getLocation(new Callback<Location>()
                .setOnContinueListener((completedLocation, error) -> sendCompletedStatus(orderId, completedLocation, signedBy, signedAt, location, path)));
    }

    /**
     * The completion coordinates come from completedLocation, and the signature coordinates from
     * location. A signature is built only when location is non-null, so the direct completion from
     * startProofOfArrival sends none.
     */
    private void sendCompletedStatus(String orderId, Location completedLocation, String signedBy, Long signedAt, Location location, String path) {
        String lat = "";
        String lng = "";
        String bearing = "";

        if (completedLocation != null) {
            lat = String.valueOf(completedLocation.getLatitude());
            lng = String.valueOf(completedLocation.getLongitude());
            bearing = String.valueOf(completedLocation.getBearing());
        }

        OrderStatusSignature signature = null;
        if (location != null) {
            // The signature content is read from the file at path. signedAt is in seconds; for
            // example, 90 becomes 90000 ms before ISO 8601 formatting.
            signature = new OrderStatusSignature(TextFiles.readText(path),
                    signedBy,
                    DateUtils.timestampToISO8601(TimeUnit.SECONDS.toMillis(signedAt)),
                    String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()));
        }

        OrderStatusAttributes orderStatusAttributes = new OrderStatusAttributes(DriverOrder.OrderStatus.COMPLETED.name(),
                lat,
                lng,
                bearing,
                signature);

        deliveryStatusRepository.execute((bp, throwable) -> {
            if (throwable != null) {
                showProofError(throwable);
                Timber.e(throwable);
            } else {
                onProofSubmitted();
                // After a successful completion, rating is requested with 0 and an empty comment,
                // matching the PODDispatchedEvent handler.
                if (featureFlags.isRatingEnabled()) {
                    view.showRatingWithComment(orderId, 0.0F, "");
                }
            }
        }, new UpdateDriverOrderStatus.Params(orderId, orderStatusAttributes));
    }

    /**
     * Returns an empty list when there is no first delivery, no proof meta or a null first meta.
     * Otherwise each id is split on colons: the first part is kept as text and the second and
     * third are parsed as ints. For example, "abc:10:20" gives "abc", 10 and 20.
     */
    private List<Beacon> buildProofList(VanOrder order) {
        if (order.getDeliveries() == null || order.getDeliveries().isEmpty()) {
            return Collections.emptyList();
        }

        DeliveryInfo orderDelivery = order.getDeliveries().get(0);

        if (orderDelivery == null || orderDelivery.getProofOfArrivalMeta() == null || orderDelivery.getProofOfArrivalMeta().isEmpty()) {
            return Collections.emptyList();
        }

        if (orderDelivery.getProofOfArrivalMeta() == null || orderDelivery.getProofOfArrivalMeta().isEmpty()) {
            return Collections.emptyList();
        }

        ProofOfArrivalMeta proofOfArrivalMeta = orderDelivery.getProofOfArrivalMeta().get(0);

        if (proofOfArrivalMeta == null) {
            return Collections.emptyList();
        }

        List<String> proofIds = proofOfArrivalMeta.getIds();
        List<Beacon> beacons = new ArrayList<>();
        for (String item : proofIds) {
            String[] values = item.split(":");
            beacons.add(new Beacon(0, values[0], Integer.parseInt(values[1]), Integer.parseInt(values[2]), orderDelivery.getDeliveryId(), 0));
        }
        return beacons;
    }

    /**
     * A QR code is shown only with a non-empty code and a positive price of goods. picked_up and
     * completed render the bitmap; in_process passes true with no bitmap; any other status hides
     * it.
     */
    private void showCodQr(String orderStatus, Cod cod) {
        boolean hasQrCode = cod != null
                && cod.getQrCode() != null
                && !cod.getQrCode().isEmpty()
                && cod.getPriceOfGoods() != null
                && cod.getPriceOfGoods() > 0;

        if (!hasQrCode) {
            view.showDriverProfile(null, null, 0, false);
            return;
        }

        switch (orderStatus) {
            case "picked_up":
            case "completed": {
                // Used only when setQrCodeSize left qrCodeSize at 0 or less.
                int defaultSize = context.getResources().getDimensionPixelOffset(R.dimen.qr_code_min_size);
                view.showDriverProfile(QrUtil.generateQrCodeBitmap(cod.getQrCode(), qrCodeSize > 0 ? qrCodeSize : defaultSize), cod.getQrCode(), cod.getPriceOfGoods(), true);
                break;
            }
            case "in_process": {
                view.showDriverProfile(null, null, 0, true);
                break;
            }
            default: {
                view.showDriverProfile(null, null, 0, false);
                break;
            }
        }
    }

    /**
     * Shows the service name only when the city's cache, its service types and a named option for
     * the key all exist; otherwise nothing is shown.
     */
    private void showServiceType(String city, String serviceType) {
        if (!TextUtils.isEmpty(serviceType)) {
            Cache cache = cacheMap.get(city);

            if (cache != null) {
                ServiceOption serviceTypes = cache.getServiceTypes();
                if (serviceTypes != null) {
                    ServiceOption service = Service.getOptionFromKey(serviceTypes, serviceType);
                    if (service != null && !TextUtils.isEmpty(service.getName())) {
                        view.showMessage(service.getName());
                    }
                }
            }
        }
    }

    /**
     * Updates the in-memory order only; no remote store is called here. The rating view is
     * refreshed and the order request opened.
     */
    public void submitRating(String comment, Float rating) {
        if (order != null) {
            order.setCommentByDriver(comment);
            order.setRatingByDriver(rating);

            showRating(order.getOrderStatus(), rating);
            showOrderRequest(null);
        }
    }

    public void showDriverRejectMessage() {
        showChatMessage(driverRejectOrderNumber);
    }

    /**
     * Requires an order with at least one delivery. detectedBeacon may be null when Bluetooth is
     * off, and the current Bluetooth state is sent with it. A null location sends a null LatLng.
     */
    public void submitProofOfArrival(Beacon detectedBeacon) {
        Timber.d("submitProofOfArrival() called with: detectedBeacon = [" + detectedBeacon + "]");
        String deliveryId = order.getDeliveries().get(0).getDeliveryId();

        locationProvider.get().getLocation(new Callback<Location>()
                .setOnContinueListener((location, error) -> {
                    LatLng latLng = location == null ? null : ExtensionsKt.toLlmLatLng(location);

                    io.reactivex.disposables.Disposable disposable = deliveriesRepository.get().submitProofOfArrival(deliveryId, detectedBeacon, isBluetoothOn(), latLng)
                            .observeOn(mainScheduler)
                            .subscribeOn(ioScheduler)
                            .subscribe(() -> {
                                        Timber.d("submitProofOfArrival success");
                                        onProofSubmitted();
                                    },
                                    throwable -> {
                                        Timber.d(throwable, "submitProofOfArrival fail");
                                        view.showPickupError(throwable);
                                    });

                    // Tracked so that detach cancels a submission still in flight.
                    disposables.add(disposable);
                }));
    }

    /**
     * Stores the user that startChat needs; until this runs, startChat shows the success view
     * instead.
     */
    private Unit onUserLoaded(User currenUser) {
        user = currenUser;
        view.showEmptyState();
        return Unit.INSTANCE;
    }

    /**
     * limit is in seconds and the check is strict. For example, with adjusted time 100000 ms,
     * millis 40000 and limit 60, the difference 60000 is not below 60000, so the result is false.
     */
    public boolean isWithinTimeLimit(long millis, long limit) {
        return ntpHelper.getCurrentAdjustedTime() - millis < TimeUnit.SECONDS.toMillis(limit);
    }

    /**
     * Ratings 1 to 5 map to icons; any other value returns 0, meaning no drawable.
     */
    public int getRatingIcon(int rating) {
        switch (rating) {
            case 1:
                return R.drawable.ic_rating_terrible_on;
            case 2:
                return R.drawable.ic_rating_bad_on;
            case 3:
                return R.drawable.ic_rating_normal_on;
            case 4:
                return R.drawable.ic_rating_good_on;
            case 5:
                return R.drawable.ic_rating_great_on;
            default:
                return 0;
        }
    }
}
