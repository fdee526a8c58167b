/*
 * Stop role codes FROM, TO and NONE, each value equal to its constant name.
 */
package com.wellaria.base.history.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StopType {
  String FROM = "FROM";
  String TO = "TO";
  String NONE = "NONE";
}
