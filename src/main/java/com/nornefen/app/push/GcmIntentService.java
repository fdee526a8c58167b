/*
 * Turns incoming push payloads into typed events and hands them to the event bus on the main
 * thread. onCreate injects through a service component before onHandleIntent, which runs on the
 * IntentService worker thread. Only plain data messages are parsed, and events are forwarded only
 * while the user is logged in. parseMessage picks an event class from the action string and drops
 * payloads with no data, unknown actions, or a country other than the configured one;
 * notifications skip the country check. dispatchMessage clears the notifier before the event
 * reaches the bus.
 */
package com.nornefen.app.push;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import com.nornefen.app.App;
import com.nornefen.app.arch.component.ServiceComponent;
import com.nornefen.app.arch.login.presenter.LoginPresenter;
import com.nornefen.app.config.Country;
import com.nornefen.app.data.preference.PhoneValidator;
import com.nornefen.app.event.PushEvent;
import com.nornefen.app.event.push.NotificationEvent;
import com.nornefen.app.event.push.OrderAssignedEvent;
import com.nornefen.app.event.push.OrderCancelledByOperatorEvent;
import com.nornefen.app.event.push.OrderCancelledByUserEvent;
import com.nornefen.app.event.push.OrderCompleteReminderEvent;
import com.nornefen.app.event.push.OrderConfirmedEvent;
import com.nornefen.app.event.push.OrderOngoingReminderEvent;
import com.nornefen.app.event.push.OrderPickupByOtherDriverEvent;
import com.nornefen.app.event.push.OrderPickupReminderEvent;
import com.nornefen.app.event.push.OrderRejectedByOperatorEvent;
import com.nornefen.app.event.push.OrderRevokedByTimeoutEvent;
import com.nornefen.app.event.push.OrderRevokedByUserEvent;
import com.nornefen.app.event.push.OrderUpdatedEvent;
import com.nornefen.app.event.push.PurchaseConfirmedEvent;
import com.nornefen.app.event.push.PurchaseRejectedEvent;
import com.nornefen.app.event.push.RequestChangeEvent;
import com.nornefen.app.event.push.RequestUpdateEvent;
import com.nornefen.app.event.push.VendorCancelledEvent;
import com.nornefen.app.push.handler.PushNotifier;
import com.nornefen.app.push.type.Notification;
import com.wellaria.base.push.type.Push;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.wellaria.util.CollectionUtils;

import dagger.Lazy;

/**
 * Handles incoming GCM messages and releases the wake lock held by
 * {@code GcmBroadcastReceiver} once the intent has been processed.
 */
public class GcmIntentService extends IntentService {

    /**
     * Each Lazy defers building its dependency until get() is first called.
     */
    protected Lazy<PhoneValidator> sessionProvider;
    protected Lazy<Country> configProvider;
    protected Lazy<PushNotifier> pushHandlerProvider;
    protected Lazy<LoginPresenter> loginProvider;
    protected Lazy<Gson> gsonProvider;
    protected Lazy<EventBus> cloudMessageCallback;
    /**
     * When true, data messages are dropped without parsing, and only the wake lock is released.
     */
    protected boolean ignoreMessages = false;
    private ServiceComponent component;

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any onHandleIntent call, which uses the Lazy fields.
        getComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        component = null;
    }

    /**
     * Built from the application's app component on first use and cached until onDestroy clears
     * it.
     */
    public ServiceComponent getComponent() {
        if (component == null) {
            component = App.get(getApplicationContext()).getAppComponent()
                    .getServiceComponent();
        }
        return component;
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // A null intent is passed over entirely, including completeWakefulIntent.
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
            String messageType = gcm.getMessageType(intent);

            // If CollectionUtils reports the extras empty, parsing is skipped but
            // completeWakefulIntent below still runs.
            if (!CollectionUtils.isEmpty(extras)) {
                // Only the plain message type is handled; other types reported by
                // GoogleCloudMessaging, such as deleted-message or send-error notices, fall
                // through.
                switch (messageType) {
                    case GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE:
                        if (!ignoreMessages) {
                            final PushEvent pushEvent = parseMessage(extras);
                            // Events that arrive while logged out are parsed but discarded.
                            if (pushEvent != null && loginProvider.get().isLoggedIn()) {
                                dispatchMessage(pushEvent);
                            }
                        }
                        break;
                }
            }
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    /* Builds the event for a push payload; null when it is unknown or meant for another country. */
    private PushEvent parseMessage(final Bundle extras) {
        // A missing or empty action becomes "", so the equals check and switch below never see
        // null, and "" matches no case and yields null.
        final String action = nonNullString(extras.getString("action")); // push type
        final String data = extras.getString("data");

        // Without data there is nothing to parse, whatever the action.
        if (TextUtils.isEmpty(data)) {
            return null;
        } else if (action.equals("notification")) {
            return new NotificationEvent(gsonProvider.get().fromJson(data, Notification.class), "");
        }

        // All other actions share the Push shape, parsed once before the action is inspected.
        final Push push = gsonProvider.get().fromJson(data, Push.class);

        if (push == null) {
            return null;
        }

        String pushCountry = push.getCountry();

        // A push with no country passes. Otherwise it must equal the configured code ignoring
        // case, so "AB" matches "ab" but not "AC".
        if (pushCountry != null && !pushCountry.equalsIgnoreCase(configProvider.get().code)) {
            return null;
        }

        // Each recognised action maps to one event type, each built with "" as its second
        // argument; unknown actions return null and are not dispatched.
        switch (action) {
            case "ordernew":
                return new RequestChangeEvent(push, "");
            case "ordernew_fav":
                return new RequestUpdateEvent(push, "");
            case "orderassigned":
                return new OrderAssignedEvent(push, "");
            case "orderupdated":
                return new OrderUpdatedEvent(push, "");
            case "orderconfirmed":
                return new OrderConfirmedEvent(push, "");
            case "orderpickupreminder":
                return new OrderPickupReminderEvent(push, "");
            case "orderongoingreminder":
                return new OrderOngoingReminderEvent(push, "");
            case "ordercompletereminder":
                return new OrderCompleteReminderEvent(push, "");
            case "orderrejectedbyllm":
                return new OrderRejectedByOperatorEvent(push, "");
            case "ordercancelledbyllm":
                return new OrderCancelledByOperatorEvent(push, "");
            case "ordercancelledbyuser":
                return new OrderCancelledByUserEvent(push, "");
            case "orderrevokebyuser":
                return new OrderRevokedByUserEvent(push, "");
            case "orderrevokebytimeout":
                return new OrderRevokedByTimeoutEvent(push, "");
            case "confirmedpurchasebyuser":
                return new PurchaseConfirmedEvent(push, "");
            case "rejectedpurchasebyuser":
                return new PurchaseRejectedEvent(push, "");
            case "vendorcancelled":
                return new VendorCancelledEvent(push, "");
            case "orderpickupbyotherdriver":
                return new OrderPickupByOtherDriverEvent(push, "");
            default:
                return null;
        }
    }

    /**
     * Posting to the main looper moves the notifier clear and the bus call off the worker thread.
     */
    private void dispatchMessage(final PushEvent pushEvent) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                pushHandlerProvider.get().clear();
                cloudMessageCallback.get().e(pushEvent);
            }
        });
    }

    /**
     * Returns "" for null or empty input and the input unchanged otherwise.
     */
    private String nonNullString(final String key) {
        return TextUtils.isEmpty(key) ? "" : key;
    }
}
