package com.wellaria.base.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A country the service runs in: its cities, the languages offered (keyed by language code), and
 * the phone area code and flag shown beside phone numbers.
 */
public class Country {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("area_code")
    private String areaCode;

    @Expose
    @SerializedName("flag")
    private String flag;

    @Expose
    @SerializedName("cities")
    private List<City> cities = new ArrayList<>();

    @Expose
    @SerializedName("languages")
    private Map<String, Translation> languages = new LinkedHashMap<>();

    public Country() {
    }

    public Country(String id, String name, String areaCode, String flag, List<City> cities,
                   Map<String, Translation> languages) {
        this.id = id;
        this.name = name;
        this.areaCode = areaCode;
        this.flag = flag;
        this.cities = cities;
        this.languages = languages;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getFlag() {
        return flag;
    }

    public List<City> getCities() {
        return cities;
    }

    public Map<String, Translation> getLanguages() {
        return languages;
    }
}
