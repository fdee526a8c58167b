/*
 * Defines string constants whose values are spelled exactly like their own names, one for each
 * kind of lookup data such as language, zone, URLs, reasons, vehicles, banks, districts, hours and
 * load limits.
 */
package com.nornefen.app.arch.launcher.model;

public class Entity {

    /**
     * Each value equals its constant's name. Renaming a constant leaves the string that is sent or
     * matched unchanged, but editing the string itself changes what other code compares against.
     */
    public static final String LANGUAGE_CODE = "LANGUAGE_CODE";
    public static final String ZONE = "ZONE";
    public static final String REGISTER_FIELDS = "REGISTER_FIELDS";
    public static final String URL = "URL";
    public static final String RETURN_STOP = "RETURN_STOP";
    public static final String NORMAL_REQ = "NORMAL_REQ";
    public static final String SPECIAL_REQ = "SPECIAL_REQ";
    public static final String LOCATION_UPDATE_SETTING = "LOCATION_UPDATE_SETTING";
    public static final String ERROR_MSG = "ERROR_MSG";
    public static final String REG_EXPR = "REG_EXPR";
    public static final String REASON = "REASON";
    public static final String VEHICLE = "VEHICLE";
    public static final String BANK = "BANK";
    public static final String DISTRICT = "DISTRICT";
    public static final String TUNNEL = "TUNNEL";
    public static final String AREA = "AREA";
    public static final String EXTRA_PRICE_INFO = "EXTRA_PRICE_INFO";
    public static final String HOUR = "HOUR";
    public static final String OPTION = "OPTION";
    public static final String LOCALITY = "LOCALITY";
    public static final String LOAD_LIMIT = "LOAD_LIMIT";
}
