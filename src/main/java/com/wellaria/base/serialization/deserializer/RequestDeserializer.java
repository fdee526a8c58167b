/*
 * Turns a request JSON object into a VanOrder in two passes: Gson fills the exposed fields, then
 * deserialize copies the server's "status" onto the order and readStops rebuilds the stop list
 * from comma-joined strings. readStops pairs the i-th coordinate with the i-th address line, place
 * id, district id, recipient and address detail, so these lists must line up by index. A shorter
 * list leaves the later stops' value null. District ids are resolved by findDistrict against the
 * cache of the city id given at construction.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.District;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.cache.DistrictInfo;
import com.wellaria.base.order.AddressConversion;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import android.text.TextUtils;

/**
 * Reads a pickup request (a van order). The city's cache of each order is kept by city id, the
 * driver's own city being the default.
 */
public class RequestDeserializer extends AbstractDeserializer<VanOrder> {

    /**
     * The only city whose cache findDistrict reads; every stop of every order is resolved against
     * it.
     */
    private final String cityId;
    private final Lazy<Map<String, Cache>> cacheMap;

    public RequestDeserializer(Gson gson, String cityId, Lazy<Map<String, Cache>> cacheMap) {
        super(gson);
        this.cityId = cityId;
        this.cacheMap = cacheMap;
    }

    @Override
    public VanOrder deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Anything isJsonObject rejects yields a null order rather than an exception.
        if (!isJsonObject(json)) {
            return null;
        }
        VanOrder order = gson.fromJson(json, VanOrder.class);
        // The order's status is no exposed field: it is set here from the server's "status".
        JsonElement status = json.getAsJsonObject().get("status");
        // Only a primitive status is copied; otherwise the status stays as Gson left it.
        if (order != null && isJsonPrimitive(status)) {
            order.setOrderStatus(status.getAsString());
        }
        if (order != null) {
            readStops(json.getAsJsonObject(), order);
        }
        return order;
    }

    /**
     * Nor are its stops: they are read back from the form the request is sent in (RequestSerializer's):
     * "lat|lng,..." with the address lines, place ids and district ids ("path"), each with the
     * contact and address details of its index. A stop is converted to its address by its place id,
     * else by its address line, else by its district; the first stop is the order's origin.
     */
    private void readStops(JsonObject json, VanOrder order) {
        JsonElement latLongs = json.get("latlong");
        // Without a "latlong" string no stops are read, and the order's locations, addresses and
        // latlng stay as Gson left them.
        if (!isJsonPrimitive(latLongs)) {
            return;
        }
        JsonElement placeIds = json.get("place_id");
        // A missing list becomes an empty array, so the per-index checks below give null instead
        // of failing.
        String[] places = isJsonPrimitive(placeIds) ? placeIds.getAsString().split(",") : new String[0];
        JsonElement districtIds = json.get("path");
        String[] districts = isJsonPrimitive(districtIds) ? districtIds.getAsString().split(",") : new String[0];
        List<String> addresses = new ArrayList<>();
        if (isJsonArray(json.get("addressStr"))) {
            // A JSON null keeps its slot as null, so the later addresses stay at their own stop's
            // index.
            json.getAsJsonArray("addressStr").forEach(address -> addresses.add(address.isJsonNull() ? null : address.getAsString()));
        }
        List<LocationDetail> locations = new ArrayList<>();
        String[] stops = latLongs.getAsString().split(",");
        for (int i = 0; i < stops.length; i++) {
            // Example: "22.3|114.1,22.4|114.2" gives two stops. A part without exactly two pieces,
            // such as "22.3", becomes an empty LocationDetail, and a non-numeric piece makes
            // Double.valueOf throw NumberFormatException out of deserialize.
            String[] latLng = stops[i].split("\\|");
            LocationDetail location = latLng.length == 2
                    ? new LocationDetail(Double.valueOf(latLng[0]), Double.valueOf(latLng[1])) : new LocationDetail();
            location.setAddress(i < addresses.size() ? addresses.get(i) : null);
            // The literal text "null" in the place id list stands for no place id.
            location.setPlaceId(i < places.length && !"null".equals(places[i]) ? places[i] : null);
            // findDistrict returns null for ids that are not all digits, so blank entries in
            // "path" need no check here.
            location.setDistrict(i < districts.length ? findDistrict(districts[i]) : null);
            // Example: place "null" with address "Main St" gives ADDRESS; with no place id and an
            // empty address it is DISTRICT even when the district itself is null.
            location.setConversion(!TextUtils.isEmpty(location.getPlaceId()) ? AddressConversion.PLACEDETAIL
                    : !TextUtils.isEmpty(location.getAddress()) ? AddressConversion.ADDRESS : AddressConversion.DISTRICT);
            // Recipients and address details come from the Gson pass, so this has to run after
            // fromJson.
            location.setRecipient(i < order.getRecipients().size() ? order.getRecipients().get(i) : null);
            location.setAddressDetails(i < order.getAddressDetails().size() ? order.getAddressDetails().get(i) : null);
            locations.add(location);
        }
        order.setLocations(locations);
        // The address list keeps its own length, which may differ from the number of stops.
        order.setAddresses(addresses);
        // A "latlong" made only of commas splits into no stops, which leaves latlng untouched.
        if (!locations.isEmpty()) {
            order.setLatlng(locations.get(0).getLatLng());
        }
    }

    /** The district of an id among the city's districts (the driver's city's cache). */
    private DistrictDetail findDistrict(String id) {
        // The Lazy is read on every call. A city missing from the map, or a cache without district
        // info, yields null.
        Cache cache = cacheMap.get().get(cityId);
        DistrictInfo info = cache == null ? null : cache.getDistrict();
        // The all-digit check keeps "", "null" or "-1" from reaching Integer.valueOf. A digit
        // string beyond int range still makes it throw.
        if (info == null || !id.matches("\\d+")) {
            return null;
        }
        // Regions are searched in order and the first one holding the id wins, so a duplicated id
        // resolves to the earlier region's district.
        for (District region : info.getRegions()) {
            DistrictDetail district = region.getDistrictsMap().get(Integer.valueOf(id));
            if (district != null) {
                return district;
            }
        }
        return null;
    }
}
