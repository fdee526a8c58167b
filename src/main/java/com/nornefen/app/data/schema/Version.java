/*
 * Holds integer version numbers for several data categories, read from JSON keys such as
 * NORMAL_REQ, DISTRICT and LOOKUP, plus a static check for whether a stored number has been
 * superseded.
 */
package com.nornefen.app.data.schema;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Version {
    @Expose
    @SerializedName("NORMAL_REQ")
    private  int normalReq;

    @Expose
    @SerializedName("SPECIAL_REQ")
    private  int specialRequest;

    @Expose
    @SerializedName("DISTRICT")
    private  int district;

    @Expose
    @SerializedName("WELCOME_INFO_USER")
    private int userWelcomeInfo;

    @Expose
    @SerializedName("WELCOME_INFO_DRIVER")
    private int driverWelcomeInfo;

    @Expose
    @SerializedName("LOOKUP")
    private int lookup;

    /**
     * True only for a strictly greater new number: 3 then 4 gives true, while 4 then 4 or 5 then 4
     * give false, so an equal or lower number never counts as an update.
     */
    public static boolean isVersionUpdated(int oldVersion, int newVersion) {
        return oldVersion < newVersion;
    }

    public int getDistrict() {
        return district;
    }

    public int getSpecialRequest() {
        return specialRequest;
    }

    public void setSpecialRequest(int specialRequest) {
        this.specialRequest = specialRequest;
    }


    public int getNormalReq() {
        return normalReq;
    }

    public int getUserWelcomeInfo() {
        return userWelcomeInfo;
    }

    public int getDriverWelcomeInfo() {
        return driverWelcomeInfo;
    }

    public int getLookup() {
        return lookup;
    }
}
