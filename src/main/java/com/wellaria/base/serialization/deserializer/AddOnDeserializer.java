/*
 * Walks the add-on object entry by entry. Gson reads each object value into an AddOnOption, which
 * then takes its entry key and its sub-options, read and keyed the same way. Non-object values are
 * skipped. Input that is not an object still yields an AddOn with an empty list, never null. The
 * options are sorted after reading, while the sub-options keep the JSON's key order.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.base.cache.AddOn;
import com.wellaria.base.cache.AddOnOption;
import com.wellaria.base.cache.AddOnSubOption;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

/**
 * Reads the add-ons (special requests) the server sends keyed by option key, each with its
 * sub-options keyed the same way under "sub_options". The keys become the options' keys, and the
 * options come out in their request order.
 */
public class AddOnDeserializer extends AbstractDeserializer<AddOn> {

    private final String locale;

    public AddOnDeserializer(Gson gson, String locale) {
        super(gson);
        this.locale = locale;
    }

    @Override
    public AddOn deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        AddOn addOn = new AddOn();
        ArrayList<AddOnOption> options = new ArrayList<>();
        if (isJsonObject(json)) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                if (!isJsonObject(entry.getValue())) {
                    continue;
                }
                JsonObject optionObject = entry.getValue().getAsJsonObject();
                AddOnOption option = gson.fromJson(optionObject, AddOnOption.class);
                // The entry key is set after Gson's read, so it replaces whatever key Gson filled
                // in.
                option.setKey(entry.getKey());
                JsonElement subOptions = optionObject.get("sub_options");
                if (isJsonObject(subOptions)) {
                    for (Map.Entry<String, JsonElement> sub : subOptions.getAsJsonObject().entrySet()) {
                        if (isJsonObject(sub.getValue())) {
                            AddOnSubOption subOption = gson.fromJson(sub.getValue(), AddOnSubOption.class);
                            subOption.setKey(sub.getKey());
                            option.getSubOptions().add(subOption);
                        }
                    }
                }
                options.add(option);
            }
        }
        // Collections.sort is stable, so options with equal order keep their key order. For
        // example, {"b": order 2, "a": order 1} gives a, then b.
        Collections.sort(options, Comparator.comparingInt(AddOnOption::getOrder));
        addOn.setOptions(options);
        return addOn;
    }
}
