/*
 * Sorts requests nearest first by distance from the reference point to each origin district. A
 * missing district gives NaN, which Float comparison ranks last.
 */
package com.wellaria.app.request.view

import com.wellaria.base.data.LatLng
import com.wellaria.base.order.OrderRequest
import java.util.Comparator

class DistrictDistanceComparator(referenceLatLng: LatLng) :
        ReferenceLocationComparator(referenceLatLng),
        Comparator<OrderRequest> {

  override fun compare(o1: OrderRequest, o2: OrderRequest): Int {
    return distanceMetersTo(o1.originDistrict?.latLng)
        .compareTo(distanceMetersTo(o2.originDistrict?.latLng))
  }
}
