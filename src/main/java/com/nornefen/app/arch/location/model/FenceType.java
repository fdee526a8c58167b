package com.nornefen.app.arch.location.model;

/**
 * Values for FenceDetail.type; BOTH is sent as "ALL", not "BOTH".
 */
public @interface FenceType {
  String BOTH = "ALL";
  String ENTER = "ENTER";
  String EXIT = "EXIT";
}
