package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;
import dagger.Lazy;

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
        return order;
    }
}
