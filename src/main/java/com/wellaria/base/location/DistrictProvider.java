package com.wellaria.base.location;

import com.wellaria.base.cache.District;

/**
 * A place that lies in a district.
 */
public interface DistrictProvider {

    District getDistrict();

    void setDistrict(District district);
}
