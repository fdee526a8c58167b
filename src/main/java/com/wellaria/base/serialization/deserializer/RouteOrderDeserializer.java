/*
 * Deserializes a route order through a Gson built from the injected builder, with StopDeserializer
 * registered for Stop, so every stop inside the order goes through it. That Gson is created on the
 * first call and reused for all later ones.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.Stop;

import java.lang.reflect.Type;
import dagger.Lazy;

import java.util.Map;

/**
 * Reads a route order with its stops, each stop through the stop deserializer, on the shared Gson
 * settings.
 */
public class RouteOrderDeserializer implements JsonDeserializer<RouteOrder> {

    private final String cityId;
    private final GsonBuilder gsonBuilder;
    private final StopDeserializer stopDeserializer;
    private final Lazy<Map<String, Cache>> cacheMap;
    /**
     * Stays null until the first deserialize call builds it.
     */
    private Gson gson;

    public RouteOrderDeserializer(String cityId, GsonBuilder gsonBuilder,
                                  StopDeserializer stopDeserializer, Lazy<Map<String, Cache>> cacheMap) {
        this.cityId = cityId;
        this.gsonBuilder = gsonBuilder;
        this.stopDeserializer = stopDeserializer;
        this.cacheMap = cacheMap;
    }

    @Override
    public RouteOrder deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Null or any non-object element gives a null order.
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        if (gson == null) {
            // registerTypeAdapter changes the injected builder itself, so any Gson that builder
            // creates later also carries the stop adapter.
            gson = gsonBuilder.registerTypeAdapter(Stop.class, stopDeserializer).create();
        }
        return gson.fromJson(json, RouteOrder.class);
    }
}
