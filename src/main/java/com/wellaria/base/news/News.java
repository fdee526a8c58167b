/*
 * A news item stored in Realm and mapped by Gson. url and isHighlight, whose JSON key is
 * title_highlight, are exposed. id, date and title are marked as neither serialized nor
 * deserialized, which only takes effect when Gson is built to honour @Expose.
 */
package com.wellaria.base.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class News extends RealmObject {

    /**
     * Fields
     */
    @Expose(serialize = false, deserialize = false)
    private String id;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose(serialize = false, deserialize = false)
    private Long date;
    @Expose (serialize = false, deserialize = false)
    private String title;
    @SerializedName("title_highlight")
    @Expose
    private Boolean isHighlight;

    /**
     * Getters and setters
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getDate() {
        return date;
    }

    /** The date in milliseconds (the server sends seconds); 0 without a date. */
    public long getDateInMillis() {
        // For example, a date of 1600 gives 1,600,000, and a null date returns 0 instead of
        // throwing.
        return date != null ? java.util.concurrent.TimeUnit.SECONDS.toMillis(date) : 0L;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Boolean getIsHighlight() {
        return isHighlight;
    }

    public void setIsHighlight(Boolean isHighlight) {
        this.isHighlight = isHighlight;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
