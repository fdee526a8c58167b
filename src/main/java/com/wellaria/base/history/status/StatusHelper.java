/*
 * Decides where the deliveries addressed to a stop go next. The choices are the destination, the
 * warehouse or back to the sender, tried in that order, and the first match wins. Each check looks
 * for a to-delivery whose toStop equals the stop's id and whose status marks that route. A null
 * stop or no match yields UNDEFINED.
 */
package com.wellaria.base.history.status;

import android.text.TextUtils;

import com.wellaria.base.history.Delivery;
import com.wellaria.base.history.Stop;
import com.wellaria.util.CollectionUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class StatusHelper {

    public static class DeliveryDetail {

        /**
         * Fields declared in an annotation type are implicitly public, static and final, so these
         * four strings act as constants.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface DeliveryDetailStatus {
            String UNDEFINED = "UNDEFINED";
            String DELIVERY_TO_DESTINATION = "DELIVERY_TO_DESTINATION";
            String RETURN_TO_WELLARIA = "RETURN_TO_WELLARIA";
            String RETURN_TO_SENDER = "RETURN_TO_SENDER";
        }

        /**
         * For example, a stop with a null type and status NONE that has a PICK_UP_DONE delivery
         * addressed to it returns DELIVERY_TO_DESTINATION. This holds even if another of its
         * deliveries is DROP_OFF_FAILED.
         */
        public static @DeliveryDetailStatus
        String getDetailStatus(Stop stop) {
            if (stop != null) {
                if (shouldDeliverToDestination(stop)) {
                    return DeliveryDetailStatus.DELIVERY_TO_DESTINATION;
                }
                if (shouldReturnToWarehouse(stop)) {
                    return DeliveryDetailStatus.RETURN_TO_WELLARIA;
                }
                if (shouldReturnToSender(stop)) {
                    return DeliveryDetailStatus.RETURN_TO_SENDER;
                }
            }
            return DeliveryDetailStatus.UNDEFINED;
        }

        private static boolean shouldDeliverToDestination(Stop stop) {
            if (stop != null) {
                // The status is only read when the type is null, because && stops early. A typed
                // stop is never sent to the destination.
                if (stop.getType() == null && stop.getStatus().equals("NONE")) {
                    List<Delivery> deliveries = stop.getToDeliveries();
                    String stopId = stop.getId();
                    if (!TextUtils.isEmpty(stopId)) {
                        if (!CollectionUtils.isEmpty(deliveries)) {
                            for (Delivery delivery : deliveries) {
                                if (delivery != null) {
                                    if (delivery.getStatus().equals("PICK_UP_DONE")) {
                                        String toStopId = delivery.getToStop();
                                        if (!TextUtils.isEmpty(toStopId)) {
                                            if (toStopId.equals(stopId)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        // A failed return to the sender means the delivery goes back to the warehouse.
        private static boolean shouldReturnToWarehouse(Stop stop) {
            if (stop != null) {
                List<Delivery> deliveries = stop.getToDeliveries();
                String stopId = stop.getId();

                if (!TextUtils.isEmpty(stopId)) {
                    if (!CollectionUtils.isEmpty(deliveries)) {
                        for (Delivery delivery : deliveries) {
                            if (delivery != null) {
                                // The delivery status is compared before the stop id. Every
                                // non-null delivery in the list, including ones for other stops,
                                // must therefore have a non-null status.
                                if (delivery.getStatus().equals("RETURN_TO_SENDER_FAILED")) {
                                    String toStopId = delivery.getToStop();
                                    if (!TextUtils.isEmpty(toStopId)) {
                                        if (toStopId.equals(stopId)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * A DROP_OFF_FAILED delivery addressed to this stop sends it back to the sender. Unlike
         * the destination check, the stop's type and status are not tested here.
         */
        private static boolean shouldReturnToSender(Stop stop) {
            if (stop != null) {
                List<Delivery> deliveries = stop.getToDeliveries();
                String stopId = stop.getId();

                if (!TextUtils.isEmpty(stopId)) {
                    if (!CollectionUtils.isEmpty(deliveries)) {
                        for (Delivery delivery : deliveries) {
                            if (delivery != null) {
                                if (delivery.getStatus().equals("DROP_OFF_FAILED")) {
                                    String toStopId = delivery.getToStop();
                                    if (!TextUtils.isEmpty(toStopId)) {
                                        if (toStopId.equals(stopId)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

    }
}
