/*
 * Declares one routing call and the two action codes it accepts; callers start the returned stack.
 */
package com.wellaria.base.notification;

import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

/**
 * Builds the screens a tapped notification opens. Action 1 is the orders list, 0 the pickup list;
 * the type picks the detail screen on top. Null for an action it does not know.
 */
public interface NotificationRouter {

    /**
     * Values for the action argument of getStack.
     */
    int ACTION_PICKUP = 0;
    int ACTION_ORDERS = 1;

    TaskStackBuilder getStack(int action, String type, Bundle data);
}
