/*
 * Holds a city's regions and a name index over all their districts. getDistrictsNameMap builds the
 * index by merging each region's own name map into one map.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;
import com.wellaria.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The districts of a city as the server sends them: its regions, each with its districts.
 */
public class DistrictInfo {

    /**
     * Its Expose settings mark it as neither read nor written by Gson, so the list arrives through
     * setRegions; a null list makes getDistrictsNameMap throw.
     */
    @Expose(serialize = false, deserialize = false)
    private List<District> regions = new ArrayList<>();

    /**
     * Final and filled in place, so a map a caller already holds shows a later fill. setRegions
     * does not clear it, so once built it keeps the districts of the earlier regions.
     */
    @Expose(serialize = false, deserialize = false)
    private final HashMap<String, DistrictDetail> districtsNameMap = new HashMap<>();

    public List<District> getRegions() {
        return regions;
    }

    public void setRegions(final List<District> regions) {
        this.regions = regions;
    }

    /**
     * The districts of every region keyed by name, built on the first call that finds the map
     * empty; a repeated name keeps the district of the last region.
     */
    public synchronized HashMap<String, DistrictDetail> getDistrictsNameMap() {
        // A map that is still empty after the loop, because every region had no districts, is
        // rebuilt on each call.
        if (CollectionUtils.isEmpty(districtsNameMap)) {
            for (District region : regions) {
                if (region != null) {
                    districtsNameMap.putAll(region.getDistrictsNameMap());
                }
            }
        }
        return districtsNameMap;
    }
}
