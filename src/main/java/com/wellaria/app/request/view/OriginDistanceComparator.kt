/*
 * Sorts requests nearest first by distance from the current location to each origin. A missing
 * origin yields NaN, which is ranked last.
 */
package com.wellaria.app.request.view

import com.wellaria.base.data.LatLng
import com.wellaria.base.order.OrderRequest
import java.util.Comparator

class OriginDistanceComparator(currentLocation: LatLng) :
        ReferenceLocationComparator(currentLocation),
        Comparator<OrderRequest> {

  override fun compare(o1: OrderRequest, o2: OrderRequest): Int {
    return distanceMetersTo(o1.origin).compareTo(distanceMetersTo(o2.origin))
  }
}
