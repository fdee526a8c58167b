/*
 * Gson target for one service node, readable only through its getters. Its JSON names differ from
 * the ServiceOption fields; for example, icon_side_uri here corresponds to sideIconUri there. The
 * name arrives as a Translation object instead of a String.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.base.city.Translation;

/**
 * The fields of one service node as the server sends them; read into a {@link ServiceOption}.
 */
public class ServiceOptions {

    @Expose
    @SerializedName("image_3d_uri")
    private String image3dUri;

    @Expose
    @SerializedName("image_off_uri")
    private String imageOffUri;

    @Expose
    @SerializedName("image_uri")
    private String imageUri;

    @Expose
    @SerializedName("icon_side_uri")
    private String iconSideUri;

    @Expose
    @SerializedName("icon_side_greyscale_uri")
    private String iconSideGreyscaleUri;

    @Expose
    @SerializedName("icon_aerial_uri")
    private String iconAerialUri;

    /**
     * A Translation object, not plain text, so callers must pick the text from it.
     */
    @Expose
    @SerializedName("name")
    private Translation name;

    /**
     * Stays 0 when the JSON leaves it out.
     */
    @Expose
    @SerializedName("sortingPriority")
    private int sortingPriority;

    public String getImage3dUri() {
        return image3dUri;
    }

    public String getImageOffUri() {
        return imageOffUri;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getIconSideUri() {
        return iconSideUri;
    }

    public String getIconSideGreyscaleUri() {
        return iconSideGreyscaleUri;
    }

    public String getIconAerialUri() {
        return iconAerialUri;
    }

    public Translation getName() {
        return name;
    }

    public int getSortingPriority() {
        return sortingPriority;
    }
}
