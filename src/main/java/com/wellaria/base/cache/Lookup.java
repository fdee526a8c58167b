/*
 * Holds cached lookup data, each part filled by a setter: URLs, return stops, regex patterns,
 * vehicles, banks, location settings, reasons, price info and errors. Getters by id return null
 * when the id is empty or unknown, except for reasons, which return a shared empty list. Location
 * settings can arrive as a list or as a keyed map. getLocationSettingMap builds the map from the
 * list only while the map is empty.
 */
package com.wellaria.base.cache;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.wellaria.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Lookup {

    /**
     * One empty list per Lookup is returned for every unknown status, so a caller that adds to it
     * changes later results.
     */
    private final List<Reason> EMPTY_REASONS = new ArrayList<>();

    /**
     * Null until setErrorMap is called. getErrorMessage with a non-empty id needs it to be set.
     */
    @Expose(serialize = false, deserialize = false)
    private Map<String, Error> errorMap;

    @Expose(serialize = false, deserialize = false)
    private final HashMap<String, LocationSetting> locationSettingMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private Map<String, WebUrl> urlMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private Map<String, ReturnStop> returnStopMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private Map<String, String> regexMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private List<Vehicle> vehicleList = new ArrayList<>();

    @Expose(serialize = false, deserialize = false)
    private List<Bank> bankList = new ArrayList<>();

    @Expose(serialize = false, deserialize = false)
    private List<LocationSetting> locationSettings = new ArrayList<>();

    @Expose(serialize = false, deserialize = false)
    private Map<String, List<Reason>> reasonsMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private Map<String, PriceInfo> priceInfoMap = new HashMap<>();

    public List<Vehicle> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(final List<Vehicle> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public List<Bank> getBankList() {
        return bankList;
    }

    public void setBankList(final List<Bank> bankList) {
        this.bankList = bankList;
    }

    public void setLocationSettings(final List<LocationSetting> locationSettings) {
        this.locationSettings = locationSettings;
    }

    /**
     * Takes the settings already keyed (as the lookup JSON gives them), in place of the list.
     */
    public synchronized void setLocationSettingMap(final Map<String, LocationSetting> locationSettingMap) {
        // Copies the entries in, so later changes to the passed map do not reach this one. The
        // other setters keep the caller's object.
        this.locationSettingMap.clear();
        this.locationSettingMap.putAll(locationSettingMap);
    }

    public Map<String, WebUrl> getUrlMap() {
        return urlMap;
    }

    public void setUrlMap(final Map<String, WebUrl> urlMap) {
        this.urlMap = urlMap;
    }

    public Map<String, ReturnStop> getReturnStopMap() {
        return returnStopMap;
    }

    public void setReturnStopMap(final Map<String, ReturnStop> returnStopMap) {
        this.returnStopMap = returnStopMap;
    }

    public Map<String, String> getRegexMap() {
        return regexMap;
    }

    public void setRegexMap(final Map<String, String> regexMap) {
        this.regexMap = regexMap;
    }

    public void setReasonsMap(final Map<String, List<Reason>> reasonsMap) {
        this.reasonsMap = reasonsMap;
    }

    public void setPriceInfoMap(final Map<String, PriceInfo> priceInfoMap) {
        this.priceInfoMap = priceInfoMap;
    }

    public void setErrorMap(final Map<String, Error> errorMap) {
        this.errorMap = errorMap;
    }

    public synchronized Map<String, Error> getErrorMap() {
        return errorMap;
    }

    /**
     * The map is built from the list only when it is empty, keyed by each setting's getKey. A
     * setting with no key is stored under null, and a repeated key keeps the last setting.
     */
    public synchronized HashMap<String, LocationSetting> getLocationSettingMap() {
        if (CollectionUtils.isEmpty(locationSettingMap)) {
            for (LocationSetting locationSetting : locationSettings) {
                if (locationSetting == null) {
                    continue;
                }
                locationSettingMap.put(locationSetting.getKey(), locationSetting);
            }
        }
        return locationSettingMap;
    }


    /**
     * A status missing from the map gives EMPTY_REASONS, while a status mapped to null gives null.
     */
    public List<Reason> getReason(final String status) {
        List<Reason> result = EMPTY_REASONS;
        if (reasonsMap != null && reasonsMap.containsKey(status)) {
            result = reasonsMap.get(status);
        }
        return result;
    }

    /**
     * Returns null for a null or empty id, a null map or an unknown id.
     */
    public PriceInfo getPriceInfo(final String priceInfoId) {

        PriceInfo result = null;
        if (!TextUtils.isEmpty(priceInfoId) && priceInfoMap != null) {
            result = priceInfoMap.get(priceInfoId);
        }
        return result;
    }

    public Error getErrorMessage(final String errorId) {
        Error error = null;
        if (!TextUtils.isEmpty(errorId) && errorMap.containsKey(errorId)) {
            error = errorMap.get(errorId);
        }
        return error;
    }

    /**
     * Checks containsKey before reading, so an empty id or a missing key gives null.
     */
    public ReturnStop getReturnStop(final String returnStopId) {
        ReturnStop result = null;
        if (!TextUtils.isEmpty(returnStopId) && returnStopMap.containsKey(returnStopId)) {
            result = returnStopMap.get(returnStopId);
        }
        return result;
    }


}
