package com.wellaria.base.cache;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.wellaria.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Lookup {

    /**
     * A shared instance returned for unknown statuses, so callers that add to it change it for
     * everyone.
     */
    private final List<Reason> EMPTY_REASONS = new ArrayList<>();

    @Expose(serialize = false, deserialize = false)
    private HashMap<String, Error> errorMap;

    @Expose(serialize = false, deserialize = false)
    private final HashMap<String, LocationSetting> locationSettingMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private HashMap<String, WebUrl> urlMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private HashMap<String, ReturnStop> returnStopMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private HashMap<String, String> regexMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private List<Vehicle> vehicleList = new ArrayList<>();

    @Expose(serialize = false, deserialize = false)
    private List<Bank> bankList = new ArrayList<>();

    @Expose(serialize = false, deserialize = false)
    private List<LocationSetting> locationSettings = new ArrayList<>();

    @Expose(serialize = false, deserialize = false)
    private HashMap<String, ArrayList<Reason>> reasonsMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private HashMap<String, PriceInfo> priceInfoMap = new HashMap<>();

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

    public HashMap<String, WebUrl> getUrlMap() {
        return urlMap;
    }

    public void setUrlMap(final HashMap<String, WebUrl> urlMap) {
        this.urlMap = urlMap;
    }

    public HashMap<String, ReturnStop> getReturnStopMap() {
        return returnStopMap;
    }

    public void setReturnStopMap(final HashMap<String, ReturnStop> returnStopMap) {
        this.returnStopMap = returnStopMap;
    }

    public HashMap<String, String> getRegexMap() {
        return regexMap;
    }

    public void setRegexMap(final HashMap<String, String> regexMap) {
        this.regexMap = regexMap;
    }

    public void setReasonsMap(final HashMap<String, ArrayList<Reason>> reasonsMap) {
        this.reasonsMap = reasonsMap;
    }

    public void setPriceInfoMap(final HashMap<String, PriceInfo> priceInfoMap) {
        this.priceInfoMap = priceInfoMap;
    }

    public void setErrorMap(final HashMap<String, Error> errorMap) {
        this.errorMap = errorMap;
    }

    public synchronized HashMap<String, Error> getErrorMap() {
        return errorMap;
    }

    /**
     * The map is built lazily only while empty, so settings assigned after the first call are
     * ignored. Null keys are allowed by HashMap.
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
     * Never returns null unless the map stores a null value for that status.
     */
    public List<Reason> getReason(final String status) {
        List<Reason> result = EMPTY_REASONS;
        if (reasonsMap != null && reasonsMap.containsKey(status)) {
            result = reasonsMap.get(status);
        }
        return result;
    }

    public PriceInfo getPriceInfo(final String priceInfoId) {

        PriceInfo result = null;
        if (!TextUtils.isEmpty(priceInfoId) && priceInfoMap != null) {
            result = priceInfoMap.get(priceInfoId);
        }
        return result;
    }

    /**
     * This throws if errorMap was never set, because unlike the other maps it has no default
     * value.
     */
    public Error getErrorMessage(final String errorId) {
        Error error = null;
        if (!TextUtils.isEmpty(errorId) && errorMap.containsKey(errorId)) {
            error = errorMap.get(errorId);
        }
        return error;
    }

    public ReturnStop getReturnStop(final String returnStopId) {
        ReturnStop result = null;
        if (!TextUtils.isEmpty(returnStopId) && returnStopMap.containsKey(returnStopId)) {
            result = returnStopMap.get(returnStopId);
        }
        return result;
    }


}
