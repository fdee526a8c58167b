/*
 * String codes for call targets; unlike SENDER, RECIPIENT and WELLARIA, the REQUESTER value
 * carries a DRIVER_ROUTE_ prefix.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CallTarget {
  String SENDER = "DELIVERY_SENDER";
  String RECIPIENT = "DELIVERY_RECIPIENT";
  String WELLARIA = "DELIVERY_WELLARIA";
  String REQUESTER = "DRIVER_ROUTE_REQUESTER";
  String UNDEFINED = "UNDEFINED";
}
