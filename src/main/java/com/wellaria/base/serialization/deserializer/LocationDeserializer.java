/*
 * Non-null input goes through a separate Gson that holds only a TranslationDeserializer built from
 * the injected Gson and the locale. A null read never builds that Gson.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Translation;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;

import javax.inject.Provider;

/**
 * Reads a country with its cities and languages, its localized texts in the app's locale. A
 * country the server leaves out (null) is read as the current one.
 */
public class LocationDeserializer extends AbstractDeserializer<Country> {

    private final String locale;
    private final Provider<Country> country;
    /**
     * Built on the first non-null read and then reused. It has Gson's defaults plus that one
     * adapter and none of the injected Gson's other settings. It registers nothing for Country, so
     * reading a Country never comes back here.
     */
    private Gson localizedGson;

    public LocationDeserializer(Gson gson, String locale, Provider<Country> country) {
        super(gson);
        this.locale = locale;
        this.country = country;
    }

    @Override
    public Country deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (isJsonNull(json)) {
            // The provider is asked at every null read, so the result follows whatever the current
            // country is at that moment.
            return country.get();
        }
        if (localizedGson == null) {
            localizedGson = new GsonBuilder()
                    .registerTypeAdapter(Translation.class, new TranslationDeserializer(gson, locale))
                    .create();
        }
        return localizedGson.fromJson(json, Country.class);
    }
}
