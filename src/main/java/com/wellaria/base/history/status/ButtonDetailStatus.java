/*
 * String codes that ButtonDetail returns for the next action; UNDEFINED is its result when no rule
 * applies. SOURCE retention drops uses of the annotation after compilation.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ButtonDetailStatus {
  String ARRIVED_PICKUP = "ARRIVED_PICKUP";
  String BEGIN_TRIP = "BEGIN_TRIP";
  String EDIT_PURCHASE = "EDIT_PURCHASE";
  String INPUT_PURCHASE = "INPUT_PURCHASE";
  String PICKUP = "PICKUP";
  String ARRIVED_DELIVERY = "ARRIVED_DELIVERY";
  String DELIVER = "DELIVER";
  String RETURN_GOODS = "RETURN_GOODS";
  String NEXT_STOP = "NEXT_STOP";
  String RETURN = "RETURN";
  String ARRIVED_RETURN = "ARRIVED_RETURN";
  String RETURN_WAREHOUSE = "RETURN_WAREHOUSE";
  String COMPLETE = "COMPLETE";
  String PENDING_TRIP = "PENDING_TRIP";
  String UNDEFINED = "UNDEFINED";
}
