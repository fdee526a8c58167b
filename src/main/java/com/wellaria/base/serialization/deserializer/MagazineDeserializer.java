/*
 * Turns a magazine JSON object into a Magazine whose pages, sections and news items are assembled
 * by hand around Gson. deserialize treats every top-level property as a page and reads the page's
 * "data" object through getSections. getSections maps each property to a section via getSection,
 * which in turn reads the section's "contents" array into news items. Fields the models keep out
 * of Gson's reading are copied in with getString, which yields null for missing or non-primitive
 * values.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.wellaria.base.news.Magazine;
import com.wellaria.base.news.News;
import com.wellaria.base.news.Page;
import com.wellaria.base.news.Section;
import com.wellaria.base.serialization.AbstractDeserializer;

import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MagazineDeserializer extends AbstractDeserializer<Magazine> {

    public MagazineDeserializer(Gson gson) {
        super(gson);
    }

    /**
     * Produces one section per property, in the data object's entry order. Each value must be a
     * JSON object.
     */
    private List<Section> getSections(JsonObject jsonObject, JsonDeserializationContext context) {
        return  Stream.of(jsonObject.entrySet())
                .map(entry -> getSection(jsonObject.getAsJsonObject(entry.getKey()), context))
                .toList();
    }

    /**
     * The models keep a section's id, title and contents and a news item's id, title and date out
     * of Gson's reading (deserialize = false): they are filled here from the section's JSON.
     */
    private Section getSection(JsonObject json, JsonDeserializationContext context) {
        Section section = context.deserialize(json, Section.class);
        section.setId(getString(json, "id"));
        section.setTitle(getString(json, "title"));
        JsonElement contents = json.get("contents");
        // Without a contents array, setContents is never called and the section keeps whatever
        // Gson gave it.
        if (isJsonArray(contents)) {
            RealmList<News> newsList = new RealmList<>();
            for (JsonElement element : contents.getAsJsonArray()) {
                // Every contents element must be a JSON object.
                JsonObject newsJson = element.getAsJsonObject();
                News news = context.deserialize(newsJson, News.class);
                news.setId(getString(newsJson, "id"));
                news.setTitle(getString(newsJson, "title"));
                // The date is read as a long only when it is a primitive and stays null otherwise.
                // A non-numeric string would make getAsLong throw NumberFormatException.
                news.setDate(isJsonPrimitive(newsJson.get("date")) ? newsJson.get("date").getAsLong() : null);
                newsList.add(news);
            }
            section.setContents(newsList);
        }
        return section;
    }

    private String getString(JsonObject json, String name) {
        return isJsonPrimitive(json.get(name)) ? json.get(name).getAsString() : null;
    }

    @Override
    public Magazine deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        List<Page> pageList = new ArrayList<>();
        if ( jsonObject != null ) {

            for ( Map.Entry<String, JsonElement> entry : jsonObject.entrySet() ) {
                // Each page value must be a JSON object; pages follow the top-level entry order.
                JsonObject pageJson = jsonObject.getAsJsonObject(entry.getKey());
                Page page = context.deserialize(pageJson, Page.class);
                // The page's name is kept out of Gson's reading too; the news screen finds the
                // page by it.
                page.setName(getString(pageJson, "name"));

                JsonElement sectionJson = pageJson.get("data");
                if ( isJsonObject(sectionJson))
                    page.setSections(new RealmList<>(getSections(sectionJson.getAsJsonObject(), context).toArray(new Section[0])));
                pageList.add(page);

            }
        }

        // The Magazine is created directly, not by Gson. An empty top-level object gives a
        // magazine with an empty page list.
        Magazine magazine = new Magazine();
        magazine.setPages(pageList);

        return magazine;
    }
}
