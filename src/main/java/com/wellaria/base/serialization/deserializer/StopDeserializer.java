package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.history.Stop;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;

/**
 * Reads one stop of a route.
 */
public class StopDeserializer extends AbstractDeserializer<Stop> {

    private final Cache cache;
    private final String locale;

    public StopDeserializer(Gson gson, Cache cache, String locale) {
        super(gson);
        this.cache = cache;
        this.locale = locale;
    }

    @Override
    public Stop deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!isJsonObject(json)) {
            return null;
        }
        return gson.fromJson(json, Stop.class);
    }
}
