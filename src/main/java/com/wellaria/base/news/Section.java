/*
 * Holds one titled group of news items as a Realm object, with plain getters and setters over an
 * id, a title and a RealmList of items. Under a Gson instance that honours @Expose, the settings
 * below keep all three fields out of JSON in both directions. They are set only through the
 * setters or by Realm.
 */
package com.wellaria.base.news;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm entity for one titled group of news items inside a Page.
 */
public class Section extends RealmObject {


    /**
     * Fields
     */

    @Expose (serialize = false, deserialize = false)
    private String id;
    @Expose (serialize = false, deserialize = false)
    private String title;
    @Expose (serialize = false, deserialize = false)
    private RealmList<News> contents;

    /**
     * Getters and setters
     */

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<News> getContents() {
        return contents;
    }

    public void setContents(RealmList<News> contents) {
        this.contents = contents;
    }

}
