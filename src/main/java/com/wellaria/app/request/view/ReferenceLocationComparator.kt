/*
 * Base for comparators that rank by straight-line distance from one fixed reference point.
 * distanceMetersTo returns NaN when either point is missing. Otherwise Location.distanceBetween
 * writes the distance in meters into the first slot of a one-element array, and that value is
 * returned.
 */
package com.wellaria.app.request.view

import android.location.Location
import com.wellaria.base.data.LatLng

abstract class ReferenceLocationComparator(
    private val referenceLocation: LatLng?
) {
    protected fun distanceMetersTo(other: com.google.android.gms.maps.model.LatLng?): Float {
        return if (referenceLocation != null && other != null) {
            computeDistanceMeters(
                referenceLocation.lat,
                referenceLocation.lng,
                other.latitude,
                other.longitude
            )
        } else {
            Float.NaN
        }
    }

    private fun computeDistanceMeters(
        lat1: Double,
        lng1: Double,
        lat2: Double,
        lng2: Double
    ): Float {
        val result = floatArrayOf(0F)
        Location.distanceBetween(lat1, lng1, lat2, lng2, result)
        return result[0]
    }
}
