package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.wellaria.base.news.Magazine;
import com.wellaria.base.news.Page;
import com.wellaria.base.news.Section;
import com.wellaria.base.serialization.AbstractDeserializer;

import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The top level is an object of pages; each page's "data" object holds its sections.
 */
public class MagazineDeserializer extends AbstractDeserializer<Magazine> {

    public MagazineDeserializer(Gson gson) {
        super(gson);
    }

    private List<Section> getSections(JsonObject jsonObject, JsonDeserializationContext context) {
        // Sections follow the entry order of the data object, and each value must be an object.
        return  Stream.of(jsonObject.entrySet())
                .map(entry -> (Section) context.deserialize(jsonObject.getAsJsonObject(entry.getKey()),
                        Section.class))
                .toList();
    }

    @Override
    public Magazine deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        List<Page> pageList = new ArrayList<>();
        if ( jsonObject != null ) {

            for ( Map.Entry<String, JsonElement> entry : jsonObject.entrySet() ) {
                // Every top-level value must be an object, or this throws.
                JsonObject pageJson = jsonObject.getAsJsonObject(entry.getKey());
                Page page = context.deserialize(pageJson, Page.class);

                JsonElement sectionJson = pageJson.get("data");
                // A page without an object "data" field keeps whatever sections Page
                // deserialization gave it.
                if ( isJsonObject(sectionJson))
                    page.setSections(new RealmList<>(getSections(sectionJson.getAsJsonObject(), context).toArray(new Section[0])));
                pageList.add(page);

            }
        }

        Magazine magazine = new Magazine();
        magazine.setPages(pageList);

        return magazine;
    }
}
