/*
 * Describes one upload item. When Gson honours Expose annotations, id, the enable flag and the
 * image URI are read and written, key and service types are only read from JSON, and name,
 * reminder and both local image paths are never touched by Gson. Those local fields are filled by
 * the setters. The service type list is final, and its setter replaces the list's contents without
 * replacing the list.
 */
package com.nornefen.app.data.schema;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UploadDetail {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose(serialize = false, deserialize = true)
    private String key;
    @Expose(serialize = false, deserialize = false)
    private String name;
    @Expose(serialize = false, deserialize = false)
    private String reminder;
    /**
     * Stays false when the JSON has no isEnable field, since the field initializer runs before
     * Gson fills the object.
     */
    @Expose
    @SerializedName("isEnable")
    private boolean isEnable = false;
    @Expose
    @SerializedName("image_uri")
    private String sampleUri;

    /**
     * Kept final so the list returned by getServiceType is the same instance for the object's
     * whole life.
     */
    @Expose(serialize = false, deserialize = true)
    private final List<String> serviceType = new ArrayList<>();

    /**
     * Set only through the setter; Gson leaves this and the thumbnail path below null unless code
     * assigns them.
     */
    @Expose(serialize = false, deserialize = false)
    private String localImagePath;

    @Expose(serialize = false, deserialize = false)
    private String localImageThumbnailPath;

    public boolean getIsEnable() {
        return isEnable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getSampleUri() {
        return sampleUri;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getServiceType() {
        return serviceType;
    }

    /**
     * Clears and then copies, so anyone already holding the list from getServiceType sees the new
     * entries; a null argument throws from addAll.
     */
    public void setServiceType(List<String> serviceType) {
        this.serviceType.clear();
        this.serviceType.addAll(serviceType);
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(final String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public String getLocalImageThumbnailPath() {
        return localImageThumbnailPath;
    }

    public void setLocalImageThumbnailPath(final String localImageThumbnailPath) {
        this.localImageThumbnailPath = localImageThumbnailPath;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
