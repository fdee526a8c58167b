package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads a pickup request (a van order). The city's cache of each order is kept by city id, the
 * driver's own city being the default.
 */
public class RequestDeserializer extends AbstractDeserializer<VanOrder> {

    private final String cityId;
    private final Lazy<Map<String, Cache>> cacheMap;

    public RequestDeserializer(Gson gson, String cityId, Lazy<Map<String, Cache>> cacheMap) {
        super(gson);
        this.cityId = cityId;
        this.cacheMap = cacheMap;
    }

    @Override
    public VanOrder deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!isJsonObject(json)) {
            return null;
        }
        VanOrder order = gson.fromJson(json, VanOrder.class);
        // The order's status is no exposed field: it is set here from the server's "status".
        JsonElement status = json.getAsJsonObject().get("status");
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
     * "lat|lng,..." with the address lines and place ids, each with the contact and address details
     * of its index.
     */
    private void readStops(JsonObject json, VanOrder order) {
        JsonElement latLongs = json.get("latlong");
        if (!isJsonPrimitive(latLongs)) {
            return;
        }
        JsonElement placeIds = json.get("place_id");
        String[] places = isJsonPrimitive(placeIds) ? placeIds.getAsString().split(",") : new String[0];
        List<String> addresses = new ArrayList<>();
        if (isJsonArray(json.get("addressStr"))) {
            json.getAsJsonArray("addressStr").forEach(address -> addresses.add(address.isJsonNull() ? null : address.getAsString()));
        }
        List<LocationDetail> locations = new ArrayList<>();
        String[] stops = latLongs.getAsString().split(",");
        for (int i = 0; i < stops.length; i++) {
            String[] latLng = stops[i].split("\\|");
            LocationDetail location = latLng.length == 2
                    ? new LocationDetail(Double.valueOf(latLng[0]), Double.valueOf(latLng[1])) : new LocationDetail();
            location.setAddress(i < addresses.size() ? addresses.get(i) : null);
            location.setPlaceId(i < places.length ? places[i] : null);
            location.setRecipient(i < order.getRecipients().size() ? order.getRecipients().get(i) : null);
            location.setAddressDetails(i < order.getAddressDetails().size() ? order.getAddressDetails().get(i) : null);
            locations.add(location);
        }
        order.setLocations(locations);
        order.setAddresses(addresses);
    }
}
