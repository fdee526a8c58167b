/*
 * Route status codes; ButtonDetail treats REJECTED, CANCELED, COMPLETED, EXPIRED and
 * ASSIGNING_DRIVER as needing no action, and only ON_GOING and DRIVER_MATCHED as cancellable.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RouteStatus {
  String INIT = "INIT";
  String ON_GOING = "ON_GOING";
  String COMPLETED = "COMPLETED";
  String CANCELED = "CANCELED";
  String REJECTED = "REJECTED";
  String EXPIRED = "EXPIRED";
  String ASSIGNING_DRIVER = "ASSIGNING_DRIVER";
  String DRIVER_MATCHED = "DRIVER_MATCHED";
}
