/*
 * Resolves a multi-language server text to one Translation by testing the JSON shape in order:
 * null, primitive, full translation, locale-keyed object. The locale given at construction labels
 * plain texts and picks among locale-keyed entries.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.base.city.Translation;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Reads a text the server sends in several languages as the {@link Translation} of the app's
 * locale. The server sends either a translation itself ({"id", "value", "enabled"}), a plain
 * text, or an object keyed by locale ({"en_hk": "...", "zh_hk": "..."}); of the latter the entry
 * of the locale is taken, compared ignoring case, else the first one.
 */
public class TranslationDeserializer extends AbstractDeserializer<Translation> {

    private final String locale;

    public TranslationDeserializer(Gson gson, String locale) {
        super(gson);
        this.locale = locale;
    }

    @Override
    public Translation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (isJsonNull(json)) {
            return null;
        }
        if (isJsonPrimitive(json)) {
            // A plain text is tagged with the app's locale and marked enabled.
            return new Translation(locale, json.getAsString(), true);
        }
        if (!isJsonObject(json)) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        // An object with "value" is read as a full translation, even if it also carries locale
        // keys.
        if (object.has("value")) {
            return gson.fromJson(object, Translation.class);
        }
        Map.Entry<String, JsonElement> chosen = null;
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            // Example with locale "zh_HK" and {"en_hk":"A","zh_hk":"B"}: the first pass picks
            // en_hk, and the second matches ignoring case, picks zh_hk and breaks.
            if (chosen == null || entry.getKey().equalsIgnoreCase(locale)) {
                chosen = entry;
            }
            if (entry.getKey().equalsIgnoreCase(locale)) {
                break;
            }
        }
        // An empty object gives null, and so does a chosen value that is an object or array.
        if (chosen == null || !isJsonPrimitive(chosen.getValue())) {
            return null;
        }
        // The chosen entry's key, not the app's locale, labels the result, so a fallback keeps its
        // own key.
        return new Translation(chosen.getKey(), chosen.getValue().getAsString(), true);
    }
}
