/*
 * Fills a delivery-history screen for one stop of a route order. with(Bundle) lets the base class
 * load the order id, stop id, route order and stop, then binds the loaded order, reloads it, or
 * asks the view to refresh. Binding picks either the matching stop or the return stop and pushes
 * its code, remarks, status, location, contacts, notes and cash amounts to the view. Status text
 * comes from the lazily resolved DeliveryDetail, StopDetail and ButtonDetail helpers. Statuses
 * that end the stop, and an OK result for request 1004, set the view position to -1.
 */
package com.wellaria.app.history.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.wellaria.app.R;
import com.wellaria.app.history.delivery.view.DeliveryHistoryView;
import com.wellaria.app.history.delivery.view.DeliveryHistoryViewProxy;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.city.Settings;
import com.wellaria.base.history.Delivery;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.Stop;
import com.wellaria.base.history.status.ButtonDetail;
import com.wellaria.base.history.status.DeliveryDetail;
import com.wellaria.base.history.status.StopDetail;
import com.wellaria.base.order.Contact;
import com.wellaria.base.order.DeliveryPayment;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.core.utils.ValidationUtils;

import dagger.Lazy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryDetailPresenter extends BaseDeliveryPresenter<DeliveryHistoryView,DeliveryHistoryViewProxy> {

    private final Lazy<DeliveryDetail> deliveryDetailProvider;
    private final Lazy<StopDetail> stopDetailProvider;
    private final Lazy<ButtonDetail> buttonDetailProvider;
    // Contact shown for stops that return to the company
    private final Contact companyContact;


    public DeliveryDetailPresenter(Context context,
                                   Settings settings,
                                   ActiveOrderStore jobCore,
                                   @Remote Lazy<IDeliveryStore> remoteActiveOrderProvider,
                                   Lazy<EventBus> eventBusProvider,
                                   Lazy<DeliveryDetail> deliveryDetailProvider,
                                   Lazy<StopDetail> stopDetailProvider,
                                   Lazy<ButtonDetail> buttonDetailProvider) {
        super(new DeliveryHistoryViewProxy(), context, jobCore,
                remoteActiveOrderProvider, eventBusProvider);
        this.stopDetailProvider = stopDetailProvider;
        this.buttonDetailProvider = buttonDetailProvider;

        // Built once, from a string resource and the city's getCsPhone() value; settings is not
        // kept, so this contact does not follow later changes to the city.
        this.companyContact =
                new Contact(context.getString(R.string.text_company), settings.getCity().getCsPhone());
        this.deliveryDetailProvider = deliveryDetailProvider;
    }

    /**
     * A null stop, for example when the route order has no match for the current stop, skips all
     * binding and asks the view to refresh. Otherwise the inherited stop field is replaced first,
     * so refreshView and later bindings see the newly bound stop.
     */
    private void bindStop(Stop stop, String orderStatus) {
        if (stop != null) {
            this.stop = stop;

            showStopCode();
            showStopRemarks(stop);
            showStopStatus(stop);
            showStopLocation(stop);
            showDeliveries(stop, orderStatus);
        } else {
            view.refreshData();
        }
    }

    private void showStopLocation(Stop stop) {
        LatLng latLng = stop.getLatLng();

        // The next-stop view is always filled, but the stop itself needs coordinates and is
        // skipped when getLatLng() returns null.
        view.showNextStop(stop);

        if (latLng != null) {
            view.showStop(stop);
        }
    }

    private void showStopRemarks(Stop stop) {
        if (!TextUtils.isEmpty(stop.getRemarks())) {
            view.showPhone(stop.getRemarks());
        }
    }

    private void showStopStatus(Stop stop) {
        // Return stops take their button and stop text from the return-specific lookups. In both
        // branches, the first string becomes the state and the second goes to the view's name
        // field.
        if (stop.isReturnStop(routeOrder.getDeliveries())) {
            showContactInfo(buttonDetailProvider.get().getDetailReturnStatus(routeOrder, stop),
                    stopDetailProvider.get().getDetailStatus(stop));
        } else {
            showContactInfo(buttonDetailProvider.get().getDetailStatus(routeOrder, stop), stopDetailProvider.get().getDetailStatus(routeOrder, stop));
        }
    }

    private void showStopCode() {
        view.showStatus(stopId);
    }

    @Override
    public void with(Bundle bundle) {
        // The base class must run first, because every branch below reads the state it loads.
        super.with(bundle);
        // Use the loaded order when present, otherwise reload it for the given stop
        if (orderId != null && routeOrder != null && stopId != null && stop != null) {
            setRouteOrder(routeOrder);
        } else if (stopId != null && stop != null) {
            reloadDelivery();
        } else {
            view.refreshData();
        }
    }

    @Override
    protected void onStatusUpdated(String status) {
        // status must be non-null. A failed drop-off or a completion ends this stop on screen, so
        // position -1 is shown and the base class handling is skipped.
        if (status.equals("DROP_OFF_FAILED")
                || status.equals("COMPLETED")) {
            view.showPosition(-1);
        } else {
            super.onStatusUpdated(status);
        }
    }

    /**
     * A delivery failure reported on its reasons screen ends this stop, as a failed drop-off does.
     */
    @Override
    public void handleResult(int requestCode, int resultCode, android.content.Intent data) {
        // Any other request code, or a cancelled result for 1004, goes to the base class.
        if (requestCode == 1004 && resultCode == android.app.Activity.RESULT_OK) {
            view.showPosition(-1);
        } else {
            super.handleResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the detail text for whatever the inherited stop field currently holds, which before
     * binding is the stop loaded by with().
     */
    public String refreshView() {
        return deliveryDetailProvider.get().getDetailStatus(stop);
    }

    private void showCashPayment(Delivery delivery) {
        // On a credit order the cash amount is not shown and the view selection is cleared; the
        // purchase amount is shown in both cases.
        if (isCashCollectable(delivery)) {
            if (routeOrder.isCreditOrder()) {
                view.clearSelection();
            } else {
                view.showWeight(delivery.getCashPayment().getAmount());
            }
            showPurchaseAmount(delivery);
        }
    }

    // Cash is collected at this stop depending on where the payment is due
    private boolean isCashCollectable(Delivery delivery) {

        DeliveryPayment cashPayment = delivery.getCashPayment();
        String fromStop = delivery.getFromStop();
        String toStop = delivery.getToStop();
        // For example, collectAt "TO" with toStop "S2" and stopId "S2" gives true. "NONE" is
        // treated like "TO", and "FROM" matches only the stop named by fromStop. A null payment
        // gives false, but when there is a payment, its collectAt and the stop id it is compared
        // with must be non-null.
        return cashPayment != null &&
                ((cashPayment.getCollectAt().equals("FROM")
                        && fromStop.equals(stopId))
                        ||
                        (cashPayment.getCollectAt().equals("TO")
                                && toStop.equals(stopId))
                        ||
                        (cashPayment.getCollectAt().equals("NONE")
                                && toStop.equals(stopId)));
    }

    private void showPurchaseAmount(Delivery delivery) {
        Double purchaseAmount = delivery.getPurchaseAmount();

        // Needs a non-null amount and either a confirmed purchase or isCOD().
        if ((delivery.isPurchaseConfirmed() || delivery.isCOD())
                && purchaseAmount != null) {
            view.setDuration(purchaseAmount);
        }
    }

    @Override
    public void setRouteOrder(RouteOrder routeOrder) {
        // The inherited stop must already be non-null here, because its return status is checked
        // before the new order is searched.
        super.setRouteOrder(routeOrder);
        view.showRouteOrder(resultCode, routeOrder);
        view.hideProgress();

        // Whether the current stop is a return stop is judged against the new order's deliveries.
        // A return stop binds the order's return stop; any other stop is looked up in the new
        // order by the current one.
        if (stop.isReturnStop(routeOrder.getDeliveries())) {
            bindStop(routeOrder.getReturnStop(), routeOrder.getStatus());
        } else {
            bindStop(routeOrder.getStop(stop), routeOrder.getStatus());
        }
    }

    private void showRecipient(List<Delivery> toDeliveries, String orderStatus) {
        // Only the first delivery of the list is used, and the rest are ignored; the same holds
        // for the sender, remarks and payment.
        if (!ValidationUtils.isEmpty(toDeliveries)) {
            Delivery delivery = toDeliveries.get(0);

            if (delivery != null) {
                showContact(delivery.getRecipient(), "DELIVERY_RECIPIENT", orderStatus);
            }
        }
    }

    private void showPaymentInfo(List<Delivery> fromDeliveries) {
        if (!ValidationUtils.isEmpty(fromDeliveries)) {
            Delivery delivery = fromDeliveries.get(0);
            if (delivery != null) {
                showCashPayment(delivery);

                // A delivery with isCOD() on a credit order gets no total.
                if (!(delivery.isCOD() && routeOrder.isCreditOrder())) {
                    showTotalAmount(delivery, getCashAmount(delivery));
                }
            }
        }
    }

    private void showDeliveries(Stop stop, String orderStatus) {
        List<Delivery> fromDeliveries = stop.getFromDeliveries();
        List<Delivery> toDeliveries = stop.getToDeliveries();
        // The from-deliveries win when that list is not empty, so at a stop that has both lists,
        // remarks and payment come from the from side.
        List<Delivery> deliveries =
                ValidationUtils.isEmpty(fromDeliveries) ? toDeliveries : fromDeliveries;

        showSender(fromDeliveries, orderStatus);
        showRecipient(toDeliveries, orderStatus);
        // The company contact is added only for RETURN_WELLARIA stops that carry pickup
        // deliveries.
        showWellariaReturn(stop, fromDeliveries, orderStatus);
        showRemarksAndPurchase(deliveries);
        showPaymentInfo(deliveries);
    }

    private Double getCashAmount(Delivery delivery) {
        // null means no cash is collected at this stop, and showTotalAmount then shows nothing.
        return isCashCollectable(delivery) ? delivery.getCashPayment().getAmount() : null;
    }

    private void showContactInfo(String state, String time) {
        // The first string is stored through the inherited setState and also shown with showTime;
        // the second string goes to showName.
        setState(state);
        view.showTime(state);
        view.showName(time);
    }

    private void showSender(List<Delivery> fromDeliveries, String orderStatus) {
        if (!ValidationUtils.isEmpty(fromDeliveries)) {
            Delivery delivery = fromDeliveries.get(0);
            if (delivery != null) {
                showContact(delivery.getSender(), "DELIVERY_SENDER", orderStatus);
            }
        }
    }

    private void showWellariaReturn(Stop stop, List<Delivery> deliveries, String orderStatus) {
        // The type is checked for null first, so equals is never called on null.
        if (stop.getType() != null
                && stop.getType().equals("RETURN_WELLARIA")
                && !ValidationUtils.isEmpty(deliveries)) {
            showContact(companyContact, "DELIVERY_WELLARIA", orderStatus);
        }
    }

    private void showContact(Contact contact, String text, String orderStatus) {
        if (contact != null) {
            String name = contact.getName();
            String phone = contact.getPhone();
            if (!TextUtils.isEmpty(name)) {
                view.showAddress(name);
            }

            // A name is shown whenever it is present, but a phone number only while the order
            // status is "ON_GOING"; orderStatus must not be null.
            if (orderStatus.equals("ON_GOING") && !TextUtils.isEmpty(phone)) {
                view.showContact(phone, text);
            }
        }
    }

    private void showRemarksAndPurchase(List<Delivery> deliveries) {
        if (!ValidationUtils.isEmpty(deliveries)) {
            Delivery delivery = deliveries.get(0);
            if (delivery != null) {
                String remarks = delivery.getRemarks();
                Double purchaseAmount = delivery.getPurchaseAmount();
                Integer preparationTimeInMinutes = delivery.getPreparationTimeInMinutes();

                if (!TextUtils.isEmpty(remarks)) {
                    view.showNote(remarks);
                }

                // Each value needs both its required flag and a non-null value before it is shown.
                if (delivery.isPurchaseAmountRequired()
                        && purchaseAmount != null) {
                    view.showTotal(purchaseAmount);
                }

                if (delivery.isPurchasePreparationRequired()
                        && preparationTimeInMinutes != null) {
                    view.showIndex(preparationTimeInMinutes);
                }
            }
        }
    }

    private void showTotalAmount(Delivery delivery, Double cashAmount) {
        // For example, cash 50.0 plus a confirmed purchase of 20.0 sends 70.0 to setDistance,
        // while an unconfirmed delivery without isCOD() sends 50.0; credit orders show nothing.
        if (cashAmount != null && !routeOrder.isCreditOrder()) {
            double total = cashAmount;

            Double purchaseAmount = delivery.getPurchaseAmount();
            if ((delivery.isPurchaseConfirmed() || delivery.isCOD())
                    && purchaseAmount != null) {
                total += purchaseAmount;
            }
            view.setDistance(total);
        }
    }
}
