/*
 * Turns the action, type and extras of a notification into a TaskStackBuilder whose bottom entry
 * is HomeActivity set to a target list, with a detail activity pushed on top when a type is given.
 * getStack picks the orders or pickup builder, and both builders copy the same Bundle into every
 * intent they add.
 */
package com.wellaria.arch.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import com.wellaria.app.history.delivery.view.DeliveryDetailActivity;
import com.wellaria.app.history.order.view.OrderDetailActivity;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailActivity;
import com.wellaria.app.request.order.view.OrderRequestDetailActivity;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.base.notification.NotificationRouter;

public class PushNavigationRouter implements NotificationRouter {

    private Context context;

    public PushNavigationRouter(Context context) {
        this.context = context;
    }


    /**
     * Example: type "DRIVER_ROUTE" gives Home (orders), then DeliveryDetailActivity with its
     * parent chain; type "X" gives Home, then OrderDetailActivity; a null type gives Home alone.
     */
    public TaskStackBuilder buildOrdersStack(String type, Bundle data) {
        TaskStackBuilder stack = TaskStackBuilder.create(context);
        // putExtras runs after putExtra, so a key_target_fragment entry inside data replaces
        // GO_TO_ORDERS.
        stack.addNextIntent(new Intent(context, HomeActivity.class)
                .putExtra("key_target_fragment", "GO_TO_ORDERS")
                .putExtras(data));
        // A switch on a null String throws NullPointerException, so a null type skips the detail
        // screen instead.
        if (type != null) {
            switch (type) {
                case "DRIVER_ROUTE":
                    // addNextIntentWithParentStack inserts the declared parent activities before
                    // this one, so Back walks up that chain before reaching Home.
                    stack.addNextIntentWithParentStack(new Intent(context, DeliveryDetailActivity.class)
                            .putExtras(data));
                    break;
                default:
                    stack.addNextIntentWithParentStack(new Intent(context, OrderDetailActivity.class)
                            .putExtra("key_is_from_notification", true)
                            .putExtras(data));
                    break;
            }
        }
        return stack;
    }

    public TaskStackBuilder buildPickupStack(String type, Bundle data) {
        TaskStackBuilder stack = TaskStackBuilder.create(context);
        stack.addNextIntent(new Intent(context, HomeActivity.class)
                .putExtra("key_target_fragment", "GO_TO_PICKUP_LIST")
                .putExtras(data));
        if (type != null) {
            switch (type) {
                case "DRIVER_ROUTE":
                    stack.addNextIntentWithParentStack(new Intent(context, DeliveryRequestDetailActivity.class)
                            .putExtras(data));
                    break;
                default:
                    stack.addNextIntentWithParentStack(new Intent(context, OrderRequestDetailActivity.class)
                            .putExtras(data));
                    break;
            }
        }
        return stack;
    }

    @Override
    public TaskStackBuilder getStack(int action, String type, Bundle data) {
        // 1 opens the orders list, 0 opens the pickup list
        switch (action) {
            case ACTION_ORDERS:
                return buildOrdersStack(type, data);
            case ACTION_PICKUP:
                return buildPickupStack(type, data);
            default:
                // Any other action returns null and builds no stack, so callers must check for
                // null before starting it.
                return null;
        }
    }
}
