/*
 * Holds String constants for time categories; the annotation is kept only in source, so it marks
 * String values for tools and is gone at runtime.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * When an order is due, as its time category says: later, today, tomorrow or now.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OrderScale {
  String FUTURE = "FUTURE";
  String TODAY = "TODAY";
  String TOMORROW = "TOMORROW";
  String NOW = "NOW";
}
