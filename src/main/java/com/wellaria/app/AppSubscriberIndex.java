/*
 * Registers ahead of time which handler methods each app class has for EventBus events, so the bus
 * can look them up in a table instead of scanning classes by reflection. A static block fills one
 * shared map from subscriber class to a SimpleSubscriberInfo holding method name, event type,
 * delivery thread, priority and sticky flag. EventBus queries that map through getSubscriberInfo
 * when an object registers. The map is written only while the class initializes and is only read
 * afterwards. Each listed method name and parameter type must match a method declared on that
 * class, because the library resolves them by name when it builds the subscriber methods.
 */
package com.wellaria.app;

import com.wellaria.app.chat.view.UserDriverChatActivity;
import com.wellaria.app.history.detail.OrderDetailPresenter;
import com.wellaria.app.history.presenter.BaseDeliveryPresenter;
import com.wellaria.app.history.presenter.OrderPaymentPresenter;
import com.wellaria.app.history.HistoryPresenter;
import com.wellaria.app.request.DriverVerificationHandler;
import com.wellaria.app.request.RequestListPresenter;
import com.wellaria.app.request.h.PickupPresenter;
import com.wellaria.app.request.presenter.OrderRequestPresenter;
import com.wellaria.app.request.view.RequestListAdapter;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.activity.BaseLocationActivity;
import com.wellaria.arch.push.NotificationCenter;
import com.wellaria.base.event.data.NeedDriverVerificationEvent;
import com.wellaria.base.event.data.PODDispatchedEvent;
import com.wellaria.base.event.push.NewOrderPush;
import com.wellaria.base.event.push.NotificationPush;
import com.wellaria.base.event.push.OrderAssignedPush;
import com.wellaria.base.event.push.OrderCancelledByLLMPush;
import com.wellaria.base.event.push.OrderCancelledByUserPush;
import com.wellaria.base.event.push.OrderCompletePush;
import com.wellaria.base.event.push.OrderConfirmedPush;
import com.wellaria.base.event.push.OrderPaymentUpdatedPush;
import com.wellaria.base.event.push.OrderPickedUpPush;
import com.wellaria.base.event.push.OrderPickupByOtherDriverPush;
import com.wellaria.base.event.push.OrderPickupPush;
import com.wellaria.base.event.push.OrderRejectedByDriverPush;
import com.wellaria.base.event.push.OrderRejectedByLLMPush;
import com.wellaria.base.event.push.OrderRevokeByTimeoutPush;
import com.wellaria.base.event.push.OrderRevokeByUserPush;
import com.wellaria.base.event.push.OrderTimeoutPush;
import com.wellaria.base.event.push.OrderUpdatedByUserForDriverPush;
import com.wellaria.base.event.push.OrderUpdatedPush;
import com.wellaria.base.event.push.PurchaseConfirmedPush;
import com.wellaria.base.event.push.PurchaseRejectedPush;
import com.wellaria.base.event.push.VendorCancelledPush;
import com.wellaria.base.event.session.SessionExpiredEvent;
import com.wellaria.base.event.system.ConnectivityChangeEvent;
import com.wellaria.base.event.system.GPSStateChangeEvent;
import com.wellaria.base.event.system.LocationChangeEvent;
import com.wellaria.base.event.system.NTPSyncEvent;
import com.wellaria.base.push.Pushable;

import app.di.factory2.EventBusPresenter;
import app.di.inject.BaseFragment;
import app.listener.AppCacheHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Maps each subscriber class to its EventBus handler methods. */
public class AppSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class, so a second entry for the same class would replace the
     * first; filled only by the static block below.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {

        // AppCacheHelper gets seven order pushes on the main thread, none sticky, so it sees only
        // pushes posted while it is registered. Each array entry becomes one handler, and handlers
        // that share the name onEvent are told apart by parameter type.
        putSubscriberInfo(new SimpleSubscriberInfo(AppCacheHelper.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", NewOrderPush.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", OrderRevokeByUserPush.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", OrderRevokeByTimeoutPush.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", OrderPickupByOtherDriverPush.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", OrderAssignedPush.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", OrderCancelledByLLMPush.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", OrderRejectedByLLMPush.class, ThreadMode.MAIN),
        }));

        // The first entry is sticky, so on registration the adapter is handed the last
        // LocationChangeEvent posted as sticky, if there is one, and has a location before the
        // next update. Priority 0 is the default, so only the sticky flag differs from the
        // three-argument form used by the other entries.
        putSubscriberInfo(new SimpleSubscriberInfo(RequestListAdapter.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", LocationChangeEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", NTPSyncEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", NewOrderPush.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", OrderRevokeByUserPush.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", OrderRevokeByTimeoutPush.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", OrderPickupByOtherDriverPush.class, ThreadMode.MAIN),
        }));

        // Every handler here is sticky on the main thread, so an activity that registers late
        // still receives the latest sticky session, order, purchase or GPS event of each type.
        // Subclasses of BaseLocationActivity are not keys themselves; their lookup misses, and
        // EventBus moves up through superclasses until it reaches this entry.
        putSubscriberInfo(new SimpleSubscriberInfo(BaseLocationActivity.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", SessionExpiredEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderAssignedPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderUpdatedPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderCancelledByLLMPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderCancelledByUserPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderRejectedByLLMPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderUpdatedByUserForDriverPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderConfirmedPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", PurchaseConfirmedPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", PurchaseRejectedPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", GPSStateChangeEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Delivery presenters follow the same sticky main-thread pattern for five order and
        // purchase pushes.
        putSubscriberInfo(new SimpleSubscriberInfo(BaseDeliveryPresenter.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", PurchaseConfirmedPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderUpdatedPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderCancelledByUserPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderCancelledByLLMPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderRejectedByLLMPush.class, ThreadMode.MAIN, 0, true),
        }));

        // Only payment updates, and not sticky, so a presenter that registers after the push has
        // been posted never receives it.
        putSubscriberInfo(new SimpleSubscriberInfo(OrderPaymentPresenter.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", OrderPaymentUpdatedPush.class, ThreadMode.MAIN),
        }));

        // With no thread mode given, the two-argument constructor applies POSTING delivery,
        // priority 0 and no sticky flag. EventBus posts NoSubscriberEvent when an event reaches no
        // handler, so NotificationCenter sees events that would otherwise go undelivered.
        putSubscriberInfo(new SimpleSubscriberInfo(NotificationCenter.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", NoSubscriberEvent.class),
        }));

        // Connectivity changes are delivered on the main thread, while NotificationPush runs on
        // whichever thread posted it, because its entry omits the mode.
        putSubscriberInfo(new SimpleSubscriberInfo(AbstractActivity.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", ConnectivityChangeEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", NotificationPush.class),
        }));

        // A single sticky completion handler; this class sits in another package but is keyed here
        // like the rest.
        putSubscriberInfo(new SimpleSubscriberInfo(EventBusPresenter.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", OrderCompletePush.class, ThreadMode.MAIN, 0, true),
        }));

        // Three sticky main-thread handlers for an order being taken by another driver, revoked by
        // the user or revoked by timeout.
        putSubscriberInfo(new SimpleSubscriberInfo(PickupPresenter.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", OrderPickupByOtherDriverPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderRevokeByUserPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderRevokeByTimeoutPush.class, ThreadMode.MAIN, 0, true),
        }));

        // The last entry subscribes method handlePush to the Pushable type, not sticky. EventBus
        // matches by event type hierarchy by default, so any posted event whose type is a Pushable
        // also reaches it, in addition to a more specific onEvent handler above when both match.
        putSubscriberInfo(new SimpleSubscriberInfo(UserDriverChatActivity.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", OrderCancelledByUserPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderRejectedByLLMPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderCancelledByLLMPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderTimeoutPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", VendorCancelledPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("handlePush", Pushable.class, ThreadMode.MAIN),
        }));

        // ConnectivityChangeEvent uses POSTING here, unlike the MAIN entry for AbstractActivity,
        // so fragments handle it on the thread that posted it.
        putSubscriberInfo(new SimpleSubscriberInfo(BaseFragment.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", ConnectivityChangeEvent.class),
        }));

        // The same four list pushes the adapter gets, but with POSTING delivery and without the
        // location or NTP handlers.
        putSubscriberInfo(new SimpleSubscriberInfo(RequestListPresenter.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", NewOrderPush.class),
                new SubscriberMethodInfo("onEvent", OrderRevokeByUserPush.class),
                new SubscriberMethodInfo("onEvent", OrderRevokeByTimeoutPush.class),
                new SubscriberMethodInfo("onEvent", OrderPickupByOtherDriverPush.class),
        }));

        // One non-sticky main-thread connectivity handler sits beside seven sticky ones, so a
        // detail screen opened after a proof-of-delivery or order change still receives the latest
        // such event.
        putSubscriberInfo(new SimpleSubscriberInfo(OrderDetailPresenter.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", ConnectivityChangeEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", PODDispatchedEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderUpdatedPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", VendorCancelledPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderCancelledByLLMPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderCancelledByUserPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderRejectedByLLMPush.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onEvent", OrderUpdatedByUserForDriverPush.class, ThreadMode.MAIN, 0, true),
        }));

        // Three POSTING, non-sticky handlers; events posted before registration are not replayed
        // to this presenter.
        putSubscriberInfo(new SimpleSubscriberInfo(OrderRequestPresenter.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", OrderPickupByOtherDriverPush.class),
                new SubscriberMethodInfo("onEvent", OrderRevokeByUserPush.class),
                new SubscriberMethodInfo("onEvent", OrderRevokeByTimeoutPush.class),
        }));

        // A single POSTING, non-sticky handler for the verification event.
        putSubscriberInfo(new SimpleSubscriberInfo(DriverVerificationHandler.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", NeedDriverVerificationEvent.class),
        }));

        // Ten sticky handlers, each set to POSTING explicitly. Both replayed sticky events and
        // live posts run on the thread that registers or posts, so the presenter, not EventBus,
        // decides whether to switch threads.
        putSubscriberInfo(new SimpleSubscriberInfo(HistoryPresenter.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", PODDispatchedEvent.class, ThreadMode.POSTING, 0, true),
                new SubscriberMethodInfo("onEvent", OrderAssignedPush.class, ThreadMode.POSTING, 0, true),
                new SubscriberMethodInfo("onEvent", OrderUpdatedPush.class, ThreadMode.POSTING, 0, true),
                new SubscriberMethodInfo("onEvent", OrderCompletePush.class, ThreadMode.POSTING, 0, true),
                new SubscriberMethodInfo("onEvent", OrderPickupPush.class, ThreadMode.POSTING, 0, true),
                new SubscriberMethodInfo("onEvent", OrderPickedUpPush.class, ThreadMode.POSTING, 0, true),
                new SubscriberMethodInfo("onEvent", OrderTimeoutPush.class, ThreadMode.POSTING, 0, true),
                new SubscriberMethodInfo("onEvent", OrderRejectedByDriverPush.class, ThreadMode.POSTING, 0, true),
                new SubscriberMethodInfo("onEvent", OrderCancelledByLLMPush.class, ThreadMode.POSTING, 0, true),
                new SubscriberMethodInfo("onEvent", OrderUpdatedByUserForDriverPush.class, ThreadMode.POSTING, 0, true),
        }));

    }

    /**
     * Adds one entry keyed by getSubscriberClass(); it is called only from the static block, which
     * runs before any lookup can reach the map.
     */
    private static void putSubscriberInfo(SubscriberInfo
                                                  subscriberInfo) {
        subscriberInfos.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    /**
     * EventBus calls this for the class being registered and again for each superclass it walks
     * to. It returns the stored entry only on an exact class match, so BaseLocationActivity.class
     * finds its entry while a subclass of it gets null.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // Null tells EventBus this index has nothing for the class, so it tries any other
            // index and then falls back to reflection for that single class.
            return null;
        }
    }
}
