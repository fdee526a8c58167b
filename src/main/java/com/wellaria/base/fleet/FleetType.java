/*
 * Values for Fleet.type that separate stored favourite rows from banned ones.
 */
package com.wellaria.base.fleet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FleetType {

    String FAVOURITE = "FAVOURITE";
    String BAN = "BAN";

}
