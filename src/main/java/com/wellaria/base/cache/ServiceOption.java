/*
 * Models a node of the service tree. Each node carries display data, an order used for sorting, a
 * key used for equality and lookup, and a list of child options that getOptionsMap indexes by key.
 * Children are replaced through setOptions. parent is not exposed to Gson and stays null until
 * setParent is called, as Service.getOptionFromKey does when it finds an option below another.
 * Gson fills only the exposed fields; serviceType and the icon fields are set by callers through
 * their setters.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One selectable option that can nest further options; equality and hash use only the key, so the
 * key must be non-null before either is called.
 */
public class ServiceOption implements Serializable, Comparable<ServiceOption> {

    /**
     * Lazily built cache of the child list keyed by key; never serialized by Gson.
     */
    @Expose(serialize = false, deserialize = false)
    private HashMap<String, ServiceOption> optionsMap = new HashMap<>();
    /**
     * id and order stay 0 when the JSON leaves them out; order is what compareTo uses.
     */
    @Expose
    @SerializedName(value = "id")
    private int id = 0;
    @Expose
    @SerializedName(value = "order")
    private int order = 0;
    /**
     * No setter, so it is true unless the JSON says otherwise.
     */
    @Expose
    @SerializedName(value = "isEnable")
    private boolean isEnable = true;
    @Expose
    @SerializedName(value = "image_uri")
    private String imageUri;
    @Expose
    @SerializedName(value = "image_off_uri")
    private String imageOffUri;
    @Expose
    @SerializedName(value = "remark_link")
    private String remarkLink;
    /**
     * These fields are read from JSON but never written back out.
     */
    @Expose(serialize = false, deserialize = true)
    private List<String> listOfOptions;
    @Expose(serialize = false, deserialize = true)
    private String key;
    @Expose(serialize = false, deserialize = true)
    private String name;
    @Expose(serialize = false, deserialize = true)
    private String displayName;

    /**
     * Link back to the option that contains this one.
     */
    @Expose(serialize = false, deserialize = false)
    private ServiceOption parent;

    /**
     * The JSON key this option was read under (e.g. "SERVICE_VAN"), and the pictures of it.
     */
    @Expose(serialize = false, deserialize = false)
    private String serviceType;
    /**
     * Not exposed to Gson, so these are filled only through their setters.
     */
    @Expose(serialize = false, deserialize = false)
    private String image3dUri;
    @Expose(serialize = false, deserialize = false)
    private String sideIconUri;
    @Expose(serialize = false, deserialize = false)
    private String sideIconGreyscaleUri;
    @Expose(serialize = false, deserialize = false)
    private String aerialIconUri;

    /**
     * setOptions refills this same list instead of swapping it, so a reference taken from
     * getOptions stays valid.
     */
    @Expose(serialize = false, deserialize = false)
    private ArrayList<ServiceOption> options = new ArrayList<>();

    public List<ServiceOption> getOptions() {
        return options;
    }

    /**
     * Replaces the contents in place; a null argument leaves the list empty.
     */
    public void setOptions(List<ServiceOption> options) {
        this.options.clear();
        // A null argument counts as no children.
        if (options != null)
            this.options.addAll(options);
    }

    /**
     * Built only while the map is empty, so children added after the first call are not seen, and
     * an option with no children rebuilds on every call; a repeated key keeps the last child.
     */
    public synchronized HashMap<String, ServiceOption> getOptionsMap() {
        if (optionsMap.isEmpty()) {
            for (ServiceOption option : options) {
                if (option != null) {
                    // A child with a null key is stored under the null key, which HashMap allows.
                    optionsMap.put(option.getKey(), option);
                }
            }
        }
        return optionsMap;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean getIsEnable() {
        return isEnable;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getImageOffUri() {
        return imageOffUri;
    }

    public void setImageOffUri(String imageOffUri) {
        this.imageOffUri = imageOffUri;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getImage3dUri() {
        return image3dUri;
    }

    public void setImage3dUri(String image3dUri) {
        this.image3dUri = image3dUri;
    }

    public String getSideIconUri() {
        return sideIconUri;
    }

    public void setSideIconUri(String sideIconUri) {
        this.sideIconUri = sideIconUri;
    }

    public String getSideIconGreyscaleUri() {
        return sideIconGreyscaleUri;
    }

    public void setSideIconGreyscaleUri(String sideIconGreyscaleUri) {
        this.sideIconGreyscaleUri = sideIconGreyscaleUri;
    }

    public String getAerialIconUri() {
        return aerialIconUri;
    }

    public void setAerialIconUri(String aerialIconUri) {
        this.aerialIconUri = aerialIconUri;
    }

    public String getRemarkLink() {
        return remarkLink;
    }

    public List<String> getListOfOptions() {
        return listOfOptions;
    }

    public void setListOfOptions(List<String> listOfOptions) {
        this.listOfOptions = listOfOptions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ServiceOption getParent() {
        return parent;
    }

    public void setParent(ServiceOption parent) {
        this.parent = parent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // ServiceOption with the same key.
        if (o == null || getClass() != o.getClass()) return false;

        ServiceOption that = (ServiceOption) o;
        // Throws NullPointerException if this option has no key.
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: two options keyed SERVICE_VAN hash alike, and a null key throws here
        // as well.
        return key.hashCode();
    }

    /**
     * Sorts ascending by order; equal orders compare as 0 even when the keys differ, so this
     * ordering does not match equals.
     */
    @Override
    public int compareTo(ServiceOption o) {
        // An option with order 1 sorts before one with order 3.
        return Integer.valueOf(this.order).compareTo(o.order);
    }
}
