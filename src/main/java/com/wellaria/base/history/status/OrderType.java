/*
 * Two order type codes, each value equal to its constant name.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderType {
  String VAN_ORDER = "VAN_ORDER";
  String DRIVER_ROUTE = "DRIVER_ROUTE";
}
