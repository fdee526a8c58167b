/*
 * Subclasses pass the parts they do not shape themselves to the injected Gson. That Gson must not
 * route the same target type back to the subclass, or the read would loop.
 */
package com.wellaria.base.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

/**
 * The base of the program's Gson deserializers: the Gson that reads the parts they do not handle
 * themselves, and null-safe checks of what kind of JSON an element is.
 */
public abstract class AbstractDeserializer<T> implements JsonDeserializer<T> {

    protected final Gson gson;

    public AbstractDeserializer(Gson gson) {
        this.gson = gson;
    }

    protected boolean isJsonObject(JsonElement element) {
        return element != null && element.isJsonObject();
    }

    protected boolean isJsonArray(JsonElement element) {
        return element != null && element.isJsonArray();
    }

    protected boolean isJsonPrimitive(JsonElement element) {
        return element != null && element.isJsonPrimitive();
    }

    /**
     * Unlike the other checks, this one is true for Java null, so an absent key and a JSON null
     * are handled alike.
     */
    protected boolean isJsonNull(JsonElement element) {
        return element == null || element.isJsonNull();
    }
}
