/*
 * Wraps the city and the country the server sends for the driver's place, together with the bounds
 * on the app version. Gson fills it through the no-argument constructor. The two-argument
 * constructor sets only the city and the country and leaves both versions at 0.
 */
package com.wellaria.base.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The settings of the driver's current place, as the server sends them: the city and its country,
 * each with the switches, links and texts the screens read.
 */
public class Settings {

    @Expose
    @SerializedName("city")
    private City city;

    @Expose
    @SerializedName("country")
    private Country country;

    /** The lowest driver app version the place still serves (the launcher's Updater). */
    @Expose
    @SerializedName("min_driver_version_android")
    private int minDriverVersion;

    /**
     * Read from latest_driver_version_android; like the minimum, it is 0 when the key is missing.
     */
    @Expose
    @SerializedName("latest_driver_version_android")
    private int latestDriverVersion;

    public Settings() {
    }

    public Settings(City city, Country country) {
        this.city = city;
        this.country = country;
    }

    public City getCity() {
        return city;
    }

    public Country getCountry() {
        return country;
    }

    public int getMinDriverVersion() {
        return minDriverVersion;
    }

    public int getLatestDriverVersion() {
        return latestDriverVersion;
    }
}
