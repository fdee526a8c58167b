/*
 * Order status codes, each value equal to its constant name; ButtonDetail compares against none of
 * them.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DetailOrderStatus {
  String IN_PROCESS = "IN_PROCESS";
  String ENDED = "ENDED";
  String CANCELLED = "CANCELLED";
  String REJECTED = "REJECTED";
  String EXPIRED = "EXPIRED";
  String UNDEFINED = "UNDEFINED";
  String ASSIGNING = "ASSIGNING";
  String PICKED_UP = "PICKED_UP";
  String DELIVERED = "DELIVERED";
}
