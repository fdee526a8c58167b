package com.wellaria.base.data

/**
 * A point on the map as the program's own models carry it, in degrees.
 */
data class LatLng(val lat: Double, val lng: Double)
