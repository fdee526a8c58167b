/*
 * Presents one route order's detail screen and the support-chat options around it. setRouteOrder
 * first runs the base setter, then derives the current state and stop id from ButtonDetail. It
 * then fills the view in a fixed order: time labels, the first cash amount to collect, stops,
 * service option, requester contact and first-delivery details. The chat methods build Zendesk
 * tags, Genesys data and admin URLs from country and city settings, the driver id and the driver
 * profile. with defers to the base initializer and then either reloads the delivery or asks the
 * view to refresh.
 */
package com.wellaria.app.history.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.wellaria.app.history.delivery.view.DeliveryDetailView;
import com.wellaria.app.history.delivery.view.DeliveryDetailViewProxy;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Service;
import com.wellaria.base.cache.ServiceOption;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.history.Delivery;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.Stop;
import com.wellaria.base.history.status.ButtonDetail;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.order.Contact;
import com.wellaria.base.order.DeliveryPayment;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.chat.GenesysChatData;
import com.wellaria.core.BundleBuilder;
import com.wellaria.core.utils.ValidationUtils;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.EmailTranscript;

import app.di.factory2.ConfigurationPresenter;

import dagger.Lazy;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailPresenter extends BaseDeliveryPresenter<DeliveryDetailView, DeliveryDetailViewProxy> {

    private final RemoteConfig remoteConfig;

    /**
     * Read once in the constructor, so it stays fixed for the presenter's life; refreshView passes
     * it to showReason.
     */
    private final String driverRejectOrderNumber;

    private final Lazy<DriverProfileProvider> driverProfileProvider;

    /**
     * Supplies the country's admin URLs and chat settings and the city id and flags; the Lazy
     * resolves the Settings on the first get call.
     */
    private final Lazy<Settings> settingsProvider;

    private final Lazy<ButtonDetail> buttonDetailProvider;

    private final Lazy<AppConfiguration> appConfigProvider;

    private final Lazy<AppPreference> appPreferenceProvider;

    private final Map<String, Cache> caches;

    /**
     * Only consulted by isChatAvailable, which returns its answer unchanged.
     */
    private final ConfigurationPresenter chatAvailability;

    /**
     * Upper-cased into the Genesys chat name.
     */
    private final String appName;

    public OrderDetailPresenter(Context context,
            ActiveOrderStore activeOrderStore,
            Map<String, Cache> cacheMap,
            @Remote Lazy<IDeliveryStore> deliveryStore,
            Lazy<EventBus> eventBus,
            Lazy<ButtonDetail> buttonDetailProvider,
            Lazy<Settings> settingsProvider,
            Lazy<AppConfiguration> appConfigProvider,
            Lazy<DriverProfileProvider> driverProfileProvider,
            Lazy<AppPreference> appPreferenceProvider,
            Lazy<ContactProvider> contactProvider,
            ConfigurationPresenter chatAvailability,
            RemoteConfig remoteConfig, String appName) {
        super(new DeliveryDetailViewProxy(), context, activeOrderStore, deliveryStore, eventBus);
        this.caches = cacheMap;
        this.buttonDetailProvider = buttonDetailProvider;
        this.settingsProvider = settingsProvider;
        this.appConfigProvider = appConfigProvider;
        this.driverProfileProvider = driverProfileProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        // Calling get here resolves the contact provider during construction, although it is
        // passed in as a Lazy.
        driverRejectOrderNumber = contactProvider.get().getDriverRejectOrderNumber();
        this.chatAvailability = chatAvailability;
        this.remoteConfig = remoteConfig;
        this.appName = appName;
    }

    /**
     * Appends the driver id to the admin profile base URL; for example, a base ending in a slash
     * and id 42 give that base followed by 42. A null id is concatenated as the text null, whereas
     * createGenesysChatData leaves the URL empty in that case.
     */
    private String driverProfileUrl() {
        return settingsProvider.get().getCountry().getAdminPanelProfileUrl()
                + appPreferenceProvider.get().getDriverId();
    }

    private Bundle chatBundle() {
        return new BundleBuilder()
                .putString("CHAT_DRIVER_PROFILE_URL", driverProfileUrl())
                .build();
    }

    /**
     * Tags in order: the upper-cased app flavor, the driver profile URL and the city id; used for
     * the Zendesk session.
     */
    private String[] chatTags() {
        return new String[] {
                appConfigProvider.get().getFlavor().toUpperCase(),
                driverProfileUrl(),
                settingsProvider.get().getCity().getId()
        };
    }

    private void showOrder(RouteOrder item) {
        view.showStops(item.getOrderId(), item.getStops(), isActiveStatus(item.getStatus()),
                hasStartedDelivery(item.getDeliveries()),
                isPickupPending(item.getDeliveries()));
    }

    private void showOrderTimes(RouteOrder item) {
        view.showSnackbar(state);
        view.showTimeLabel(item.getOrderTime(), item.getDetailStatus());
    }

    /**
     * An empty or null list counts as started. Otherwise only the first delivery's status is read,
     * and any status other than INIT counts as started; for example, INIT followed by a later
     * status gives false.
     */
    private boolean hasStartedDelivery(List<Delivery> deliveries) {
        if (deliveries != null && !deliveries.isEmpty()) {
            final Delivery delivery = deliveries.get(0);
            return !delivery.getStatus().equals("INIT");
        }
        return true;
    }

    /**
     * Any status other than the three terminal ones is active, including unknown values; a null
     * status throws.
     */
    private boolean isActiveStatus(String status) {
        return !status.equals("CANCELED") &&
                !status.equals("REJECTED") &&
                !status.equals("COMPLETED");
    }

    public String getDriverTelephone() {
        return driverProfileProvider.get().getProfile().getTelephone();
    }

    /**
     * The order URL stays empty until a route order is set, and the driver URL stays empty when no
     * driver id is stored. For example, city id c1 and app name driver give the chat name
     * c1_DRIVER_DRIVER_CHAT.
     */
    public GenesysChatData createGenesysChatData() {
        String orderDetailsUrl = "";

        if (getRouteOrder() != null) {
            orderDetailsUrl = settingsProvider.get().getCountry().getAdminPanelOrderUrl() +
                    getRouteOrder().getDisplayId();
        }

        String driverId = appPreferenceProvider.get().getDriverId();
        String driverDetailsUrl = "";

        if (driverId != null) {
            driverDetailsUrl = settingsProvider.get().getCountry().getAdminPanelProfileUrl() +
                    driverId;
        }

        String driverName = driverProfileProvider.get().getProfile().getName();
        String driverContact = driverProfileProvider.get().getProfile().getTelephone();
        String chatName = settingsProvider.get().getCity().getId() +
                "_" +
                appName.toUpperCase() +
                "_DRIVER_CHAT";

        return new GenesysChatData(driverName, driverContact,
                driverDetailsUrl, orderDetailsUrl, chatName);
    }

    public String getGenesysUrl() {
        return remoteConfig.getString("GENESYS_URL");
    }

    /**
     * Returns only the base order URL, without a display id, unlike the URL built in
     * createGenesysChatData.
     */
    public String getAdminOrderUrl() {
        return settingsProvider.get().getCountry().getAdminPanelOrderUrl();
    }

    public String getAdminDriverUrl() {
        return settingsProvider.get().getCountry().getAdminPanelProfileUrl() +
                appPreferenceProvider.get().getDriverId();
    }

    /**
     * Negates ButtonDetail.isCancellable for the routeOrder held by the base presenter, so it
     * reflects the last order set.
     */
    public boolean isNotCancellable() {
        return !buttonDetailProvider.get().isCancellable(routeOrder);
    }

    /**
     * Freshchat counts as enabled only when the country has both a non-empty app id and a
     * non-empty app key.
     */
    public boolean isFreshchatEnabled() {
        return !TextUtils.isEmpty(settingsProvider.get().getCountry().getFreshchatAppId())
                &&
                !TextUtils.isEmpty(settingsProvider.get().getCountry().getFreshchatAppKey());
    }

    public boolean isGenesysChatEnabled() {
        return settingsProvider.get().getCountry().isGenesysChatEnabled()
                && !TextUtils.isEmpty(settingsProvider.get().getCountry().getGenesysBaseUrl());
    }

    public boolean isChatAvailable() {
        return this.chatAvailability.isChatAvailable();
    }

    public boolean isZendeskChatEnabled() {
        return settingsProvider.get().getCity().getZendeskChatEnabled();
    }

    /**
     * Rechecks the city flag, so calling this when Zendesk is off shows the empty state instead of
     * opening a session. The session routes to the city id as department and disables email
     * transcripts.
     */
    public void openZendeskChat() {
        if (settingsProvider.get().getCity().getZendeskChatEnabled()) {
            view.startChatSession(
                    new ZopimChat
                            .SessionConfig()
                            .emailTranscript(EmailTranscript.DISABLED)
                            .department(settingsProvider.get().getCity().getId())
                            .tags(chatTags()), chatBundle()
            );
        } else {
            view.showEmptyState();
        }
    }

    @Override
    public void with(Bundle bundle) {
        super.with(bundle);
        // orderId is the inherited field, read after the base with has run.
        if (orderId != null) {
            reloadDelivery();
        } else {
            view.refreshData();
        }
    }

    /**
     * Hook that refreshView drives with the fixed reject number.
     */
    protected void onStatusChanged(String status) {
        view.showReason(status);
    }

    public void refreshView() {
        onStatusChanged(driverRejectOrderNumber);
    }

    public String getDriverName() {
        return driverProfileProvider.get().getProfile().getName();
    }

    /**
     * The base state is set first; the stop id is then picked by phase (a drop-off phase picks the
     * drop-off in that stop status whose goods are picked up), and any other status leaves stopId
     * unchanged.
     */
    @Override
    protected void setState(String status) {
        super.setState(status);

        switch (status) {
            case "BEGIN_TRIP":
            case "ARRIVED_PICKUP":
            case "PICKUP":
                stopId = getPickupStopId();
                break;
            case "NEXT_STOP":
                stopId = getDropOffStopId("NONE");
                break;
            // For example, ARRIVED_DELIVERY selects the drop-off whose stop is still ON_THE_WAY,
            // and DELIVER the one already ARRIVED.
            case "ARRIVED_DELIVERY":
                stopId = getDropOffStopId("ON_THE_WAY");
                break;
            case "DELIVER":
                stopId = getDropOffStopId("ARRIVED");
                break;
            case "ARRIVED_RETURN":
            case "RETURN_GOODS":
            case "RETURN":
            case "RETURN_WAREHOUSE":
                stopId = getReturnStopId();
                break;
            default:
        }
    }

    /**
     * Also true for a null or empty list. Otherwise it is false only while the first delivery is
     * INIT or READY_FOR_PICKUP, and true for any later status.
     */
    private boolean isPickupPending(List<Delivery> deliveries) {
        if (deliveries == null || deliveries.isEmpty()) {
            return true;
        } else {
            String status = deliveries.get(0).getStatus();
            return !(status.equals("INIT") || status.equals("READY_FOR_PICKUP"));
        }
    }

    /**
     * The base setter must run first because the helpers below read routeOrder and state.
     */
    @Override
    public void setRouteOrder(RouteOrder item) {
        super.setRouteOrder(item);

        view.hideProgress();
        view.showRouteOrder(item);
        // A null display id is replaced with an empty string before it reaches the view.
        view.openDialer(ValidationUtils.get(item.getDisplayId(), ""));
        // The raw detail status is shown first; showOrderTimes below then shows the derived state
        // in the same snackbar.
        view.showSnackbar(item.getDetailStatus());

        // The state is set before showOrderTimes, which shows the state in the snackbar.
        setState(buttonDetailProvider.get().getDetailStatus(item));

        showOrderTimes(item);
        // Cash amounts are shown before the stops themselves; the amount check reads routeOrder,
        // which the base setter has already set.
        showStops(item.getStops());
        showOrder(item);
        showServiceOption(item.getCity(), item.getService());
        showContact(item.getRequester(), item.getStatus());
        showDeliveryDetails(item.getDeliveries());
    }

    /**
     * Stops are visited in list order, and a stop's from-deliveries are checked before its
     * to-deliveries. At most one collect amount is shown: if the first stop matches, a payment due
     * at the second stop is not shown. Stops and both delivery lists must be non-null.
     */
    private void showStops(List<Stop> stops) {
        for (Stop stop: stops) {
            final List<Delivery> froms = stop.getFromDeliveries();
            final List<Delivery> tos = stop.getToDeliveries();
            boolean show = checkStopPayments(stop.getId(), froms);

            if (show || checkStopPayments(stop.getId(), tos)) {
                // only shows one time
                break;
            }
        }
    }

    /**
     * Each missing step (service id, city cache, service types, matching option or option name)
     * ends silently without any view call.
     */
    private void showServiceOption(String cityId, String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }

        final Cache cache = caches.get(cityId);
        if (cache == null) {
            return;
        }

        final ServiceOption serviceList = cache.getServiceTypes();
        if (serviceList == null) {
            return;
        }

        final ServiceOption option = Service.getOptionFromKey(serviceList, serviceId);
        if (option == null) {
            return;
        }

        if (!TextUtils.isEmpty(option.getName())) {
            view.showTitledMessage(option.getName(), option.getImageOffUri());
        }
    }

    /**
     * The name is shown for any status, but the phone is copied only while the order status is
     * ON_GOING; a non-null contact also needs a non-null status.
     */
    private void showContact(Contact contact, String status) {
        if (contact != null) {
            String name = contact.getName();
            String phone = contact.getPhone();
            if (!TextUtils.isEmpty(name)) {
                view.openLink(name);
            }
            if (status.equals("ON_GOING") && !TextUtils.isEmpty(phone)) {
                view.copyToClipboard(phone);
            }
        }
    }

    /**
     * Only the first delivery is read. The purchase amount and preparation time are shown only
     * when the delivery requires them and the value is present.
     */
    private void showDeliveryDetails(List<Delivery> deliveries) {
        if (ValidationUtils.isEmpty(deliveries)) {
            return;
        }

        final Delivery delivery = deliveries.get(0);
        if (delivery != null) {
            String remarks = delivery.getRemarks();
            Double amount = delivery.getPurchaseAmount();
            Integer count = delivery.getPreparationTimeInMinutes();

            if (!TextUtils.isEmpty(remarks)) {
                view.showToast(remarks);
            }

            if (delivery.isPurchaseAmountRequired() && amount != null) {
                view.showDistance(amount);
            }
            if (delivery.isPurchasePreparationRequired() && count != null) {
                view.showCount(count);
            }
        }
    }

    /**
     * Returns true at the first delivery whose payment matched this stop, leaving later deliveries
     * unchecked.
     */
    private boolean checkStopPayments(String stopId, List<Delivery> deliveries) {
        for (Delivery delivery: deliveries) {
            final DeliveryPayment payment = delivery.getCashPayment();
            boolean show = checkPayment(stopId, delivery, payment);

            if (show) {
                return show;
            }
        }
        return false;
    }

    /**
     * A FROM payment matches when the delivery's from-stop is this stop, and a TO payment when its
     * to-stop is. Any other collectAt value, or a stop mismatch, returns false without showing
     * anything. collectAt must be non-null.
     */
    private boolean checkPayment(String stopId, Delivery delivery, DeliveryPayment payment) {
        if (payment == null) {
            return false;
        }

        if (payment.getCollectAt().equals("FROM") &&
                delivery.getFromStop().equals(stopId)) {
            showCollectAmount(delivery, Double.valueOf(payment.getAmount()), payment.getCollectAt());
            return true;
        } else if (payment.getCollectAt().equals("TO") &&
                delivery.getToStop().equals(stopId)) {
            showCollectAmount(delivery, Double.valueOf(payment.getAmount()), payment.getCollectAt());
            return true;
        }
        return false;
    }

    /**
     * Nothing is shown for a credit order unless the delivery is COD. A confirmed purchase adds
     * its amount; for example, collect 20.0 plus purchase 15.5 shows 35.5, while a null purchase
     * amount leaves 20.0.
     */
    private void showCollectAmount(Delivery delivery, Double collectAmount, String collectAt) {
        if (collectAmount == null) {
            return;
        }

        if (!routeOrder.isCreditOrder() || delivery.isCOD()) {
            double total = collectAmount;
            if (delivery.isPurchaseConfirmed()) {
                Double amount = delivery.getPurchaseAmount();
                if (amount != null) {
                    total += amount;
                }
            }
            view.showAmount(total, collectAt);
        }
    }
}
