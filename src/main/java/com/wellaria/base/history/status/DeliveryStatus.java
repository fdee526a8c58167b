/*
 * Delivery lifecycle codes: ButtonDetail treats INIT and READY_FOR_PICKUP as cancellable, uses
 * PICK_UP_DONE for drop-off rules, and uses return and failure codes for RETURN_GOODS and
 * COMPLETE.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeliveryStatus {
  String INIT = "INIT";
  String READY_FOR_PICKUP = "READY_FOR_PICKUP";
  String PICK_UP_DONE = "PICK_UP_DONE";
  String PICK_UP_FAILED = "PICK_UP_FAILED";
  String DROP_OFF_DONE = "DROP_OFF_DONE";
  String DROP_OFF_FAILED = "DROP_OFF_FAILED";
  String RETURN_TO_SENDER_DONE = "RETURN_TO_SENDER_DONE";
  String RETURN_TO_SENDER_FAILED = "RETURN_TO_SENDER_FAILED";
  String RETURN_TO_WELLARIA_DONE = "RETURN_TO_WELLARIA_DONE";
  String RETURN_TO_WELLARIA_FAILED = "RETURN_TO_WELLARIA_FAILED";
}
