/*
 * A news tab stored in Realm, holding an ordered list of sections. NewsProvider queries it by name
 * and sorting. Only sorting, under the key tab_sorting, is mapped from JSON.
 */
package com.wellaria.base.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Page extends RealmObject {

    /**
     * Realm queries use these strings as field names, so they must match the name and sorting
     * fields exactly if those are renamed.
     */
    public static final String FIELD_NAME = "name";
    public static final String FIELD_SORTING = "sorting";

    @Expose (serialize = false, deserialize = false)
    private String name;
    @Expose
    @SerializedName("tab_sorting")
    private String sorting;

    // Relationships
    @Expose (serialize = false, deserialize = false)
    private RealmList<Section> sections;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<Section> getSections() {
        return sections;
    }

    public void setSections(RealmList<Section> sections) {
        this.sections = sections;
    }

    public String getSorting() {
        return sorting;
    }
}
