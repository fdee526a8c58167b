/*
 * Collects the regions from either JSON shape into one list and sets it on a new DistrictInfo,
 * which is returned even when nothing could be read. Each region is read in two passes: Gson fills
 * the District, then its "districts" array is read separately into DistrictDetail objects.
 */
package com.wellaria.base.serialization.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.wellaria.base.cache.District;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.cache.DistrictInfo;
import com.wellaria.base.serialization.AbstractDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the city's regions with their districts. The server sends them as a list, or as an object
 * keyed by region; either way they become the regions of one {@link DistrictInfo}.
 */
public class DistrictDeserializer extends AbstractDeserializer<DistrictInfo> {

    /**
     * The TypeToken keeps the element type, so Gson builds DistrictDetail objects rather than
     * plain maps.
     */
    private static final Type DISTRICTS = new TypeToken<ArrayList<DistrictDetail>>() {}.getType();

    public DistrictDeserializer(Gson gson) {
        super(gson);
    }

    @Override
    public DistrictInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        DistrictInfo info = new DistrictInfo();
        List<District> regions = new ArrayList<>();
        if (isJsonArray(json)) {
            for (JsonElement region : json.getAsJsonArray()) {
                if (isJsonObject(region)) {
                    regions.add(readRegion(region));
                }
            }
        } else if (isJsonObject(json)) {
            // In the keyed form only the values count and the region keys are dropped. Non-object
            // entries are skipped here, just as in the list form.
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                if (isJsonObject(entry.getValue())) {
                    regions.add(readRegion(entry.getValue()));
                }
            }
        }
        info.setRegions(regions);
        return info;
    }

    /** A region with its districts and areas, which District keeps out of Gson's reach. */
    private District readRegion(JsonElement json) {
        District region = gson.fromJson(json, District.class);
        JsonElement districts = json.getAsJsonObject().get("districts");
        // A missing or non-array "districts" leaves the region as Gson read it.
        if (isJsonArray(districts)) {
            region.setDistricts(gson.fromJson(districts, DISTRICTS));
        }
        return region;
    }
}
