/*
 * Service type codes, each value equal to its constant name; ButtonDetail reads none of them.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ServiceType {
  String DELIVERY = "DELIVERY";
  String GROCERY_PURCHASE = "GROCERY_PURCHASE";
  String FOOD_PURCHASE = "FOOD_PURCHASE";
}
