/*
 * Holds the two e-receipt subscription codes; the annotation is discarded after compilation.
 */
package com.wellaria.base.user;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Subscription {

    int DAILY_ERECEIPT = 1;
    int WEEKLY_ERECEIPT = 2;
}
