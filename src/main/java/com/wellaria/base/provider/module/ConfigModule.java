/*
 * Derives configuration values from ConfigurationManager, the Cache and AppPreference: the stored
 * country, city and language codes are combined into a Country, City, Translation, locale string,
 * Locale, city id and location headers, alongside a serialized entity request and the SMS
 * threshold given at construction. Several methods take what others return, e.g. providesCity
 * needs the Country from providesLocation and the code from providesCityCode.
 */
package com.wellaria.base.provider.module;

import com.google.gson.Gson;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.city.Translation;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.data.EntityRequest;
import com.wellaria.base.local.AppPreference;
import com.wellaria.core.utils.DataUtils;

import com.annimon.stream.Stream;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class ConfigModule {

    /**
     * Several methods below return plain String values (codes, city id, locale, entity JSON), so
     * these public names are the only way to tell those values apart, since their type cannot.
     */
    public static final String COUNTRY = "config-country";
    public static final String LANGUAGE = "config-language";
    public static final String CITY = "config-city";
    public static final String CITY_ID = "config-city-id";
    public static final String LOCALE = "locale";

    public static final String SMS_VERIFICATION_THRESHOLD = "sms-verification-threshold";
    public static final String ENTITY_JSON = "entity-json";
    public static final String LOCATION_HEADERS = "location-headers";

    private final ConfigurationManager configurationManager;
    private final int smsVerificationThreshold;

    public ConfigModule(ConfigurationManager configurationManager, int smsVerificationThreshold) {
        this.configurationManager = configurationManager;
        this.smsVerificationThreshold = smsVerificationThreshold;
    }

    /**
     * Returns a two-entry map from header name to the city id and locale; an anonymous HashMap
     * subclass with an initializer block fills it, so its class is not plain HashMap, and null
     * arguments are stored as null values.
     */
    public HashMap<String, String> providesLocationHeaders(final String cityId,
                                                           final String locale) {

        return new HashMap<String, String>() {
            {
                put("X-LLM-LOCATION", cityId);
                put("Accept-Language", locale);
            }
        };
    }

    public String provideEntityRequest(Gson gson) {
        // Serializes an EntityRequest listing eleven fixed entity type names into a JSON string
        // with the given Gson; asking for another type means adding it to this list.
        return gson.toJson(new EntityRequest(Arrays
                .asList("VEHICLE", "ERROR_MSG", "LOCATION_UPDATE_SETTING", "URL", "REG_EXPR",
                        "EXTRA_PRICE_INFO", "REASON", "BANK", "TIPS", "RETURN_STOP",
                        "UNIFORM_INVOICE")));
    }

    public ConfigurationManager providesConfigurationManager() {
        return this.configurationManager;
    }

    public AppConfiguration providesConfiguration(ConfigurationManager configurationManager) {
        return configurationManager.getAppConfiguration();
    }

    /**
     * The country is looked up in the cache by the code stored in AppPreference. Before the
     * launcher's first sync the cache holds none (Cache answers null, which the sync reads as
     * "fetch the countries"): the graph then gets an empty country.
     */
    public Country providesLocation(Cache cache, String countryCode) {
        Country country = cache.getCountry(countryCode);
        return country != null ? country : new Country();
    }

    public Settings providesSettings(Cache cache) {
        return cache.getSettings();
    }

    /**
     * Precondition: cityCode must match the code of one of the country's cities, compared ignoring
     * case. When several match, the first in list order wins. When none matches, an empty city is
     * returned.
     */
    public City providesCity(Country country, String cityCode) {
        //noinspection Guava
        return Stream.of(country.getCities())
                .filter(city -> city.getCode().equalsIgnoreCase(cityCode))
                .findFirst()
                .orElse(new City());
    }

    public ApiConfiguration providesApiConfiguration(AppConfiguration configuration) {
        return configuration.getApiConfiguration();
    }

    public Translation providesLanguage(AppConfiguration appConfiguration, Country location,
                                        String lang) {
        return appConfiguration.getLanguage(location, lang);
    }

    public String providesCountryCode(AppPreference appPreference) {
        return appPreference.getCurrentCountry();
    }

    public String providesCityCode(AppPreference appPreference) {
        return appPreference.getCurrentCity();
    }

    public int providesSMSVerificationThreshold() {
        return smsVerificationThreshold;
    }

    public String providesLanguageCode(AppPreference appPreference) {
        return appPreference.getCurrentLanguage();
    }

    public String providesLocaleString(String countryCode,
                                       String languageCode) {
        // DataUtils receives language first and country second, the reverse of this method's
        // parameter order.
        return DataUtils.getQualifiedLocale(languageCode, countryCode);
    }

    public String providesCityId(String countryCode,
                                 String cityCode) {
        // Example: country "us" and city "nyc" give "US_NYC"; uppercasing runs after joining, so
        // both parts end up upper case, and a null code becomes "NULL".
        return String.format("%s_%s", countryCode, cityCode).toUpperCase();
    }

    public Locale providesLocale(String countryCode,
                                 String languageCode) {
        // Locale lowercases the language and uppercases the country, so ("EN", "us") yields en_US.
        return new Locale(languageCode, countryCode);
    }
}
