/*
 * Lets a place report and replace the cached district detail it falls in.
 */
package com.wellaria.base.location;

import com.wellaria.base.cache.DistrictDetail;

/**
 * A place that lies in a district.
 */
public interface DistrictProvider {

    DistrictDetail getDistrict();

    void setDistrict(DistrictDetail district);
}
