/*
 * String codes for delivery attributes, each value equal to its constant name; none of them is
 * read by the ButtonDetail status rules.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeliveryAtributes {
  String GOODS_AMOUNT_CONFIRMATION = "GOODS_AMOUNT_CONFIRMATION";
  String GOODS_PREPARATION_TIME_CONFIRMATION = "GOODS_PREPARATION_TIME_CONFIRMATION";
  String COD_FOR_DRIVER = "COD_FOR_DRIVER";
  String COD_FOR_REQUESTOR = "COD_FOR_REQUESTOR";
  String HELPBUY = "HELPBUY";
}
