/*
 * Action names that RemoteFleetStore passes as the first argument of each FleetApi call; with
 * source-only retention, only the constants matter at runtime.
 */
package com.wellaria.base.fleet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FleetAction {

    String SEARCH = "SEARCH";
    String ADD_BAN = "ADD_BAN";
    String REMOVE_BAN = "REMOVE_BAN";
    String ADD_FAVORITE = "ADD_FAVORITE";
    String REMOVE_FAVORITE = "REMOVE_FAVORITE";
    String GET_BAN_LIST = "GET_BAN_LIST";
    String GET_FAVORITE_LIST = "GET_FAVORITE_LIST";


}
