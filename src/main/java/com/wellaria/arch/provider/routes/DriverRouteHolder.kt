package com.wellaria.arch.provider.routes

import android.view.View
import com.wellaria.base.location.AddressProvider
import com.wellaria.base.location.LatLngProvider

/**
 * One stop's row of a rendered route, with the stop it shows.
 */
class DriverRouteHolder<T>(val view: View, val location: T)
    where T : AddressProvider, T : LatLngProvider
