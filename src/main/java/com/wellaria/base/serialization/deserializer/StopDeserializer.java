/*
 * Deserializes a route stop: Gson fills its fields, then the numeric "districtId" is stored on the
 * stop and resolved to a DistrictDetail from the Cache passed in at construction. This
 * deserializer holds one Cache directly rather than looking one up by city.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.District;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.cache.DistrictInfo;
import com.wellaria.base.history.Stop;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;

/**
 * Reads one stop of a route, with its district ("districtId") from the city's districts.
 */
public class StopDeserializer extends AbstractDeserializer<Stop> {

    /**
     * When null, no district is ever resolved.
     */
    private final Cache cache;
    private final String locale;

    public StopDeserializer(Gson gson, Cache cache, String locale) {
        super(gson);
        this.cache = cache;
        this.locale = locale;
    }

    @Override
    public Stop deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!isJsonObject(json)) {
            return null;
        }
        Stop stop = gson.fromJson(json, Stop.class);
        JsonElement districtId = json.getAsJsonObject().get("districtId");
        if (isJsonPrimitive(districtId)) {
            // A non-numeric primitive such as "abc" makes getAsInt throw NumberFormatException out
            // of deserialize. A missing districtId leaves both fields as Gson set them.
            stop.setDistrictId(districtId.getAsInt());
            stop.setDistrict(findDistrict(districtId.getAsInt()));
        }
        return stop;
    }

    private DistrictDetail findDistrict(int id) {
        DistrictInfo info = cache == null ? null : cache.getDistrict();
        if (info == null) {
            return null;
        }
        for (District region : info.getRegions()) {
            // The first region holding the id wins.
            DistrictDetail district = region.getDistrictsMap().get(id);
            if (district != null) {
                return district;
            }
        }
        return null;
    }
}
