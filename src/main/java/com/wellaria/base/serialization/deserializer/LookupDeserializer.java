/*
 * Turns the lookup JSON into a Lookup in two passes. Gson first fills the plain fields.
 * deserialize then reads nine keyed sections (VEHICLE, ERROR_MSG, LOCATION_UPDATE_SETTING, URL,
 * REASON, EXTRA_PRICE_INFO, BANK, REG_EXPR, RETURN_STOP) and passes each to a private builder that
 * returns a new list or map for the matching setter. A builder runs only when its key holds the
 * JSON shape it expects, object or array. Nested items go through the deserialization context, so
 * any adapters registered for the item types are applied to them.
 */
package com.wellaria.base.serialization.deserializer;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.wellaria.base.cache.Bank;
import com.wellaria.base.cache.Error;
import com.wellaria.base.cache.LocationSetting;
import com.wellaria.base.cache.Lookup;
import com.wellaria.base.cache.PriceInfo;
import com.wellaria.base.cache.Reason;
import com.wellaria.base.cache.ReturnStop;
import com.wellaria.base.cache.Vehicle;
import com.wellaria.base.cache.WebUrl;
import com.wellaria.base.serialization.AbstractDeserializer;

import com.annimon.stream.Exceptional;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookupDeserializer extends AbstractDeserializer<Lookup> {

    public LookupDeserializer(Gson gson) {
        super(gson);
    }

    /**
     * Elements that are not objects are skipped. An element whose deserialization throws is
     * dropped through Exceptional instead of failing the whole lookup. The remaining banks are
     * sorted with the Bank name comparator, so the result order need not follow the JSON array.
     */
    private List<Bank> getBankList(JsonArray bankArray, JsonDeserializationContext context) {

        List<Bank> list = new ArrayList<>();

        for ( JsonElement element : bankArray ) {
            if ( element != null && element.isJsonObject() ) {
                Exceptional.of(() ->
                        (Bank) context.deserialize(element.getAsJsonObject(), Bank.class))
                        .ifPresent(list::add);

            }

        }
        Collections.sort(list, new Bank.BankNameComparator(0));
        return list;
    }


    /**
     * Keys the map by the JSON property name and also copies that name onto each setting with
     * setKey, so a setting still knows its key outside the map. Every value is expected to be a
     * JSON object, because getAsJsonObject is applied to it directly.
     */
    private Map<String, LocationSetting> getLocationSettingsMap(JsonObject locationSettingsObject, JsonDeserializationContext context) {

        Map<String, LocationSetting> map = new HashMap<>();
        if ( locationSettingsObject != null ) {
            for (Map.Entry<String, JsonElement> entry : locationSettingsObject.entrySet()) {
                String key = entry.getKey();
                LocationSetting locationSetting = context.deserialize(locationSettingsObject.getAsJsonObject(key), LocationSetting.class);
                locationSetting.setKey(key);
                map.put(key, locationSetting);
            }
        }

        return map;
    }


    /**
     * Indexes price infos by getId(). Items that are not objects, or that throw while
     * deserializing, are skipped. With duplicate ids the later array element replaces the earlier
     * one: ids [a, b, a] give two entries, holding the second a.
     */
    private Map<String, PriceInfo> getPriceInfoMap(JsonArray priceInfoArray, JsonDeserializationContext context) {
        Map<String, PriceInfo> setEntryMap = new HashMap<>();

        for ( JsonElement element : priceInfoArray ) {
            if ( element != null && element.isJsonObject() ) {

                Exceptional.of(() ->
                        (PriceInfo) context.deserialize(element.getAsJsonObject(), PriceInfo.class))
                        .ifPresent((it) ->
                        {
                            PriceInfo prevValue = setEntryMap.put(it.getId(), it);
                        });
            }
        }
        return setEntryMap;

    }

    /**
     * Builds one list of reasons for each non-empty key whose value is an array; any other key is
     * left out of the map. Each array element must be a JSON object, since getAsJsonObject is
     * called on it directly. An empty array still puts the key in with an empty list.
     */
    private Map<String, List<Reason>> getReasonsMap(JsonObject reasonObject, JsonDeserializationContext context) {

        Map<String, List<Reason>> reasonsMap = new HashMap<>();

        if ( reasonObject != null ) {
            for ( Map.Entry<String, JsonElement> entry : reasonObject.entrySet() ) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();

                if ( !TextUtils.isEmpty(key) && isJsonArray(value) ) {
                    List<Reason> reasonList = new ArrayList<>();
                    for ( JsonElement element : value.getAsJsonArray() ) {
                        Reason reason = context.deserialize(element.getAsJsonObject(), Reason.class);
                        reasonList.add(reason);
                    }

                    reasonsMap.put(key, reasonList);
                }
            }
        }

        return reasonsMap;
    }

    /**
     * Keeps only primitive values, read as strings, so a number 5 is stored as "5", and nested
     * objects or arrays are dropped. deserialize calls this only after isJsonObject and
     * getAsJsonObject, which is why the object is used without a null check.
     */
    private Map<String, String> getRegexMap(JsonObject regexObject) {
        Map<String, String> regexMap = new HashMap<>();

        for ( Map.Entry<String, JsonElement> entry : regexObject.entrySet() ) {
            JsonElement value = entry.getValue();

            if ( isJsonPrimitive(value) )
                regexMap.put(entry.getKey(), value.getAsString());
        }

        return regexMap;
    }

    /**
     * Indexes return stops by getId(), reading each element as a JSON object. As with the price
     * infos, a repeated id keeps the last stop in array order.
     */
    private Map<String, ReturnStop> getReturnStopMap(JsonArray array, JsonDeserializationContext context) {

        Map<String, ReturnStop> returnStopMap = new HashMap<>();
        for ( JsonElement element : array ) {
            ReturnStop returnStop = context.deserialize(element.getAsJsonObject(), ReturnStop.class);
            returnStopMap.put(returnStop.getId(), returnStop);
        }

        return returnStopMap;

    }

    /**
     * Only object values become WebUrl entries under their property name; other values are
     * skipped. Unlike the error and location setting builders, this one does not copy the key onto
     * the WebUrl.
     */
    private Map<String, WebUrl> getURLMap(JsonObject urlObject, JsonDeserializationContext context) {
        Map<String, WebUrl> webUrlMap = new HashMap<>();
        if ( urlObject != null ) {
            for ( Map.Entry<String, JsonElement> entry : urlObject.entrySet() ) {
                if ( entry.getValue().isJsonObject() ) {
                    WebUrl webUrl = context.deserialize(entry.getValue().getAsJsonObject(), WebUrl.class);
                    webUrlMap.put(entry.getKey(), webUrl);
                }
            }
        }

        return webUrlMap;
    }

    /**
     * Returns a list rather than a map. The property name is stored on each Vehicle with setKey.
     * The list order follows the JSON object's entry order, which Gson's JsonObject keeps as
     * inserted.
     */
    private List<Vehicle> getVehicleList(JsonObject vehicleList, JsonDeserializationContext context) {

        List<Vehicle> list = new ArrayList<>();

        if ( vehicleList != null ) {
            for ( Map.Entry<String, JsonElement> entry : vehicleList.entrySet() ) {
                Vehicle vehicle = context.deserialize(vehicleList.getAsJsonObject(entry.getKey()), Vehicle.class);
                vehicle.setKey(entry.getKey());
                list.add(vehicle);
            }
        }
        return list;
    }

    /**
     * Maps each object-valued property to an Error that also carries its own key through setKey;
     * non-object values are skipped.
     */
    protected Map<String, Error> getErrorMap(JsonObject jsonObject, JsonDeserializationContext context) {
        Map<String, Error> errorMap = new HashMap<>();

        if ( jsonObject != null ) {
            for ( Map.Entry<String, JsonElement> entry : jsonObject.entrySet() ) {
                if ( entry.getValue().isJsonObject() ) {
                    Error error = context.deserialize(entry.getValue().getAsJsonObject(), Error.class);
                    error.setKey(entry.getKey());
                    errorMap.put(entry.getKey(), error);
                }
            }
        }

        return errorMap;
    }

    @Override
    public Lookup deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // The plain Gson instance reads the scalar fields first; the section builders below then
        // set the collection fields.
        Lookup lookup = gson.fromJson(jsonObject, Lookup.class);
        // A section is applied only when present with the expected shape. A missing section, or
        // one of the wrong shape, leaves that field as the first pass set it.
        JsonElement vehicleJson = jsonObject.get("VEHICLE");

        if (isJsonObject(vehicleJson))
            lookup.setVehicleList(getVehicleList(vehicleJson.getAsJsonObject(), context));

        JsonElement errorJson = jsonObject.get("ERROR_MSG");
        if (isJsonObject(errorJson))
            lookup.setErrorMap(getErrorMap(errorJson.getAsJsonObject(), context));

        JsonElement locationSettingKey = jsonObject.get("LOCATION_UPDATE_SETTING");
        if (isJsonObject(locationSettingKey))
            lookup.setLocationSettingMap(getLocationSettingsMap(locationSettingKey.getAsJsonObject(), context));

        JsonElement urlKey = jsonObject.get("URL");
        if (isJsonObject(urlKey))
            lookup.setUrlMap(getURLMap(urlKey.getAsJsonObject(), context));

        JsonElement reasonKey = jsonObject.get("REASON");
        if (isJsonObject(reasonKey))
            lookup.setReasonsMap(getReasonsMap(reasonKey.getAsJsonObject(), context));

        JsonElement priceInfoKey = jsonObject.get("EXTRA_PRICE_INFO");
        // EXTRA_PRICE_INFO, BANK and RETURN_STOP are checked as arrays; the other sections are
        // checked as objects.
        if (isJsonArray(priceInfoKey))
            lookup.setPriceInfoMap(getPriceInfoMap(priceInfoKey.getAsJsonArray(), context));

        JsonElement bankKey = jsonObject.get("BANK");
        if (isJsonArray(bankKey))
            lookup.setBankList(getBankList(bankKey.getAsJsonArray(), context));

        JsonElement regexKey = jsonObject.get("REG_EXPR");
        if (isJsonObject(regexKey))
            lookup.setRegexMap(getRegexMap(regexKey.getAsJsonObject()));

        JsonElement returnStopKey = jsonObject.get("RETURN_STOP");
        if (isJsonArray(returnStopKey))
            lookup.setReturnStopMap(getReturnStopMap(returnStopKey.getAsJsonArray(), context));

        return lookup;
    }
}
