/*
 * Holds three reason string constants, each equal to its own name, on a source-only annotation.
 */
package com.nornefen.app.arch.launcher.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReasonType {
    String PICKUP_FAIL = "PICKUP_FAIL";
    String DELIVERY_FAIL = "DELIVERY_FAIL";
    String CANCELLATION = "CANCELLATION";
}
