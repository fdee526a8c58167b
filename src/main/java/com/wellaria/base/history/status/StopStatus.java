/*
 * Stop progress codes; ButtonDetail maps NONE to trip-start actions, ON_THE_WAY to arrival actions
 * and ARRIVED to pickup or drop-off actions.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StopStatus {
  String NONE = "NONE";
  String ARRIVED = "ARRIVED";
  String ON_THE_WAY = "ON_THE_WAY";
}
