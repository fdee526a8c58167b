/*
 * Holds three request-kind string constants on an annotation that is kept only in source.
 */
package com.nornefen.app.arch.launcher.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NormalRequestType {
    String SERVICES = "service_type";
    String PASSENGERS = "passengerseat";
    String TUNNELS = "tunnel";
}
