/*
 * Stop type codes that getDetailReturnStatus maps, for an arrived stop, to RETURN or
 * RETURN_WAREHOUSE.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReturnPoint {
  String RETURN_SENDER = "RETURN_SENDER";
  String RETURN_WELLARIA = "RETURN_WELLARIA";
}
