/*
 * Keeps a region's list of DistrictDetail entries and derives cached views from it: an id map, a
 * name map and a three-level section tree of region, district and area. Each view is built on its
 * first request while its map is empty, under the object's lock, so it reflects the list as it was
 * at that moment. setDistricts replaces the list without clearing these views. The section tree
 * uses the id map to find parents, so setSectionedDistricts fills that map during its pass.
 * Comparators sort details by distance to a point, by name or by id.
 */
package com.wellaria.base.cache;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.util.CollectionUtils;

import io.realm.RealmObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the district list and the lookup maps and sections built from it.
 */
public class District extends RealmObject {

    /**
     * Source-only marker for the string constants FROM, TO and WAYPOINT, which name a stop's role
     * on a route.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteDirection {
        String FROM = "FROM";
        String TO = "TO";
        String WAYPOINT = "WAYPOINT";

    }

    /**
     * Level values compared with DistrictDetail.getLevel: 1 is a region, 2 a district under a
     * region, and 3 an area under a district.
     */
    public static final int REGION_LEVEL = 1;
    public static final int DISTRICT_LEVEL = 2;
    public static final int AREA_LEVEL = 3;

    /**
     * These caches are marked Expose(false, false), so a Gson configured to honour Expose skips
     * them. They are derived from districts.
     */
    @Expose(serialize = false, deserialize = false)
    private final HashMap<Integer, DistrictDetail> districtsMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private final HashMap<String, DistrictDetail> districtsNameMap = new HashMap<>();

    @Expose(serialize = false, deserialize = false)
    private ArrayList<DistrictDetail> districts = new ArrayList<>();

    /**
     * Maps each region to its districts, and each district to its areas. The outer TreeMap has no
     * comparator, so it orders and finds regions by DistrictDetail.compareTo, which compares
     * names. Two regions with equal names therefore share one entry.
     */
    @Expose(serialize = false, deserialize = false)
    private final TreeMap<DistrictDetail, TreeMap<DistrictDetail, ArrayList<DistrictDetail>>> sectionedDistricts = new TreeMap<>();

    /**
     * The region itself: its id, key, name and whether drivers may filter by it.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("isEnable")
    private boolean enabled = true;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ArrayList<DistrictDetail> getDistricts() {
        return districts;
    }

    public void setDistricts(final ArrayList<DistrictDetail> districts) {
        this.districts = districts;
    }

    /**
     * The map is filled only while it is empty. Null entries are skipped, and a later entry with
     * the same name replaces an earlier one.
     */
    public synchronized HashMap<String, DistrictDetail> getDistrictsNameMap() {
        if (CollectionUtils.isEmpty(districtsNameMap)) {
            for (DistrictDetail district : districts) {
                if (district == null) {
                    continue;
                }
                districtsNameMap.put(district.getName(), district);
            }
        }
        return districtsNameMap;
    }

    public synchronized TreeMap<DistrictDetail, TreeMap<DistrictDetail, ArrayList<DistrictDetail>>> getSectionedDistricts() {
        // Rebuilds when nothing has been built yet or when any region has no districts, so a
        // region that genuinely has none triggers a rebuild on every call.
        if (CollectionUtils.isEmpty(sectionedDistricts) || isSubSectionsEmpty()) {
            setSectionedDistricts();
        }
        return sectionedDistricts;
    }

    private synchronized boolean isSubSectionsEmpty() {
        if (CollectionUtils.isEmpty(sectionedDistricts)) {
            return true;
        }

        for (Map.Entry<DistrictDetail,TreeMap<DistrictDetail, ArrayList<DistrictDetail>>> entry : sectionedDistricts.entrySet()) {
            if (entry == null) {
                return true;
            }

            final TreeMap<DistrictDetail, ArrayList<DistrictDetail>> value = entry.getValue();
            if (CollectionUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Makes a single pass in list order. A district is placed only if its region was already
     * added, and an area only if its district was, so the list must put parents before children.
     * For example, region id 1 (level 1), district id 10 with parent 1 (level 2) and area id 100
     * with parent 10 (level 3) give {region 1: {district 10: [area 100]}}. Listing the area before
     * district 10 drops it.
     */
    private synchronized void setSectionedDistricts() {
        final DistrictNameComparator districtNameComparator = new DistrictNameComparator();
        // Clearing first means a rebuild drops any sections left from a previous list.
        sectionedDistricts.clear();
        for (DistrictDetail district : districts) {

            final int districtLevel = district.getLevel();

            if (districtLevel == REGION_LEVEL) {

                sectionedDistricts.put(district, new TreeMap<DistrictDetail, ArrayList<DistrictDetail>>(districtNameComparator));

            } else if (districtLevel == DISTRICT_LEVEL) {

                final Integer parentId = district.getParentId();

                // Builds the id map if needed. The area branch below reads districtsMap directly
                // and relies on it having been filled here or earlier.
                getDistrictsMap();
                if (!districtsMap.containsKey(parentId)) {
                    continue;
                }

                final DistrictDetail region = districtsMap.get(parentId);

                // This lookup goes through the TreeMap's name comparison, so it finds the region's
                // section by the parent's name rather than by its id.
                final TreeMap<DistrictDetail, ArrayList<DistrictDetail>> districtAreas = sectionedDistricts.get(region);
                if (districtAreas != null) {
                    districtAreas.put(district, new ArrayList<DistrictDetail>());
                }

            } else if (districtLevel == AREA_LEVEL) {
                final Integer parentId = district.getParentId();

                if (!districtsMap.containsKey(parentId)) {
                    continue;
                } else {

                    final DistrictDetail districtDetail = districtsMap.get(parentId);
                    final Integer grandParentId = districtDetail.getParentId();

                    if (!districtsMap.containsKey(grandParentId)) {
                        continue;
                    }

                    final DistrictDetail region = districtsMap.get(grandParentId);

                    final TreeMap<DistrictDetail, ArrayList<DistrictDetail>> districtAreas = sectionedDistricts.get(region);
                    final ArrayList<DistrictDetail> areas;
                    // An area whose district or region has no section yet is skipped without
                    // notice.
                    if (districtAreas != null && districtAreas.containsKey(districtDetail)) {
                        areas = districtAreas.get(districtDetail);
                        areas.add(district);
                    }

                }

            }
        }

        // Areas are sorted afterwards by DistrictDetail.compareTo, by name with null names last.
        // Districts within a region are already ordered by DistrictNameComparator.
        for (Map.Entry<DistrictDetail, TreeMap<DistrictDetail, ArrayList<DistrictDetail>>> districtPairs : sectionedDistricts.entrySet()) {
            final TreeMap<DistrictDetail, ArrayList<DistrictDetail>> districtAreas = districtPairs.getValue();
            for (Map.Entry<DistrictDetail, ArrayList<DistrictDetail>> districtArea : districtAreas.entrySet()) {
                final ArrayList<DistrictDetail> areas = districtArea.getValue();
                Collections.sort(areas);
            }
        }

    }

    /**
     * Follows the same lazy rule as the name map, but keyed by id. A later detail with a repeated
     * id replaces the earlier one.
     */
    public synchronized HashMap<Integer, DistrictDetail> getDistrictsMap() {
        if (CollectionUtils.isEmpty(districtsMap)) {
            for (DistrictDetail districtDetail : districts) {
                if (districtDetail == null) {
                    continue;
                }
                districtsMap.put(districtDetail.getId(), districtDetail);
            }
        }
        return districtsMap;
    }

    public static class DistrictDistanceComparator implements Comparator<DistrictDetail> {

        private final LatLng latLng;

        public DistrictDistanceComparator(final LatLng latLng) {
            this.latLng = latLng;
        }

        /**
         * A null detail or unset coordinates (NaN, the default of a new DistrictDetail) give
         * Float.MAX_VALUE, so such details sort after every real distance. Otherwise
         * Location.distanceBetween writes the distance in metres between the fixed point and the
         * detail into results[0].
         */
        private Float distanceTo(final DistrictDetail lhs) {
            if (lhs == null
                || Double.isNaN(lhs.getLongitude())
                || Double.isNaN(lhs.getLatitude())) {
                return Float.MAX_VALUE;
            }
            final float[] results = new float[1];

            Location.distanceBetween(
                    latLng.latitude, latLng.longitude
                    ,lhs.getLatitude(), lhs.getLongitude()
                    ,results
            );

            return results[0];
        }

        @Override
        public int compare(final DistrictDetail o1, final DistrictDetail o2) {
            return distanceTo(o1).compareTo(distanceTo(o2));
        }
    }

    /**
     * Orders by name with null names after named ones. Used for the districts inside each region.
     */
    public static class DistrictNameComparator implements Comparator<DistrictDetail> {

        @Override
        public int compare(final DistrictDetail o1, final DistrictDetail o2) {
            int result;
            if (o1.getName() == null) {
                result = 1;
            } else if (o2.getName() == null) {
                result = -1;
            } else {
                result = o1.getName().compareTo(o2.getName());
            }
            return result;
        }
    }

    /**
     * Orders by numeric id ascending, so 3 comes before 12, unlike a string sort.
     */
    public static class DistrictComparator implements Comparator<DistrictDetail> {

        @Override
        public int compare(final DistrictDetail o1, final DistrictDetail o2) {
            return Integer.valueOf(o1.getId()).compareTo(o2.getId());
        }
    }

}
