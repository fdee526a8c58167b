/*
 * Time category codes, each value equal to its constant name; ButtonDetail reads none of them.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TimeCategory {
  String NOW = "NOW";
  String TODAY = "TODAY";
  String TOMORROW = "TOMORROW";
  String FUTURE = "FUTURE";
  String URGENT = "URGENT";
  String UNDEFINED = "UNDEFINED";
}
