/*
 * Holds one country's settings, which Gson fills from the JSON key named on each field; unlike
 * City and Translation, it has no Parcel form. The cities list and the languages map start empty,
 * so a response without those keys still gives empty collections rather than null. Both getters
 * return the held collections themselves, so a caller that changes them changes this country.
 * AppConfiguration.getLanguage looks up languages by code and, when the code is absent, takes the
 * first entry of the map.
 */
package com.wellaria.base.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A country the service runs in: its cities, the languages offered (keyed by language code), the
 * phone area code and flag shown beside phone numbers, and the country-wide settings the driver app
 * reads (currency, terms version, links, support chat keys).
 */
public class Country {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * The localized country name; it is null when the key is missing.
     */
    @Expose
    @SerializedName("name")
    private Translation name;

    /**
     * Kept as a string, so leading zeros or signs stay exactly as the server sent them.
     */
    @Expose
    @SerializedName("area_code")
    private String areaCode;

    @Expose
    @SerializedName("flag")
    private String flag;

    @Expose
    @SerializedName("cities")
    private List<City> cities = new ArrayList<>();

    /**
     * A LinkedHashMap keeps its keys in insertion order, so it has a well-defined first entry.
     * When the key is present, Gson sets a map it builds itself in place of this one.
     */
    @Expose
    @SerializedName("languages")
    private Map<String, Translation> languages = new LinkedHashMap<>();

    /**
     * The translated currency name. currencySymbol below is a single plain string for all
     * languages.
     */
    @Expose
    @SerializedName("currency")
    private Translation currency;

    @Expose
    @SerializedName("currency_symbol")
    private String currencySymbol;

    /**
     * The version of the terms drivers must have accepted.
     */
    @Expose
    @SerializedName("current_tn_c_version")
    private int currentTnCVersion;

    /**
     * A translated text, held as the server gives it; it is null when the key is missing.
     */
    @Expose
    @SerializedName("share_message")
    private Translation shareMessage;

    @Expose
    @SerializedName("facebook_url")
    private String facebookUrl;

    @Expose
    @SerializedName("website_url")
    private String websiteUrl;

    /**
     * Admin panel pages (order id or driver id appended), given to support chats.
     */
    @Expose
    @SerializedName("admin_panel_order_url")
    private String adminPanelOrderUrl;

    @Expose
    @SerializedName("admin_panel_profile_url")
    private String adminPanelProfileUrl;

    /**
     * This is false when the key is missing, so chat between driver and user stays off by default.
     */
    @Expose
    @SerializedName("enable_driver_user_chat")
    private boolean enableDriverUserChat;

    @Expose
    @SerializedName("chat_sdk_database_url")
    private String chatSdkDatabaseUrl;

    /**
     * The app id and, on the next field, the key for a support chat. Both are plain strings and
     * are not checked here.
     */
    @Expose
    @SerializedName("freshchat_app_id")
    private String freshchatAppId;

    @Expose
    @SerializedName("freshchat_app_key")
    private String freshchatAppKey;

    /**
     * The switch and the base address of another support chat. The address is kept exactly as
     * sent, and no slash is added here.
     */
    @Expose
    @SerializedName("genesys_chat_enabled")
    private boolean genesysChatEnabled;

    @Expose
    @SerializedName("genesys_base_url")
    private String genesysBaseUrl;

    public String getId() {
        return id;
    }

    public Translation getName() {
        return name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getFlag() {
        return flag;
    }

    public List<City> getCities() {
        return cities;
    }

    public Map<String, Translation> getLanguages() {
        return languages;
    }

    public Translation getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * Returns 0 when the key was missing from the JSON.
     */
    public int getCurrentTnCVersion() {
        return currentTnCVersion;
    }

    public Translation getShareMessage() {
        return shareMessage;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getAdminPanelOrderUrl() {
        return adminPanelOrderUrl;
    }

    public String getAdminPanelProfileUrl() {
        return adminPanelProfileUrl;
    }

    public boolean isEnableDriverUserChat() {
        return enableDriverUserChat;
    }

    public String getChatSdkDatabaseUrl() {
        return chatSdkDatabaseUrl;
    }

    public String getFreshchatAppId() {
        return freshchatAppId;
    }

    public String getFreshchatAppKey() {
        return freshchatAppKey;
    }

    public boolean isGenesysChatEnabled() {
        return genesysChatEnabled;
    }

    public String getGenesysBaseUrl() {
        return genesysBaseUrl;
    }
}
