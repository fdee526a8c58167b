/*
 * String constants for the geofence trigger type; BOTH maps to "ALL".
 */
package com.wellaria.base.location;

public @interface FenceType {
  String BOTH = "ALL";
  String ENTER = "ENTER";
  String EXIT = "EXIT";
}
