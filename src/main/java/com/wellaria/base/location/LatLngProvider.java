/*
 * Only a getter is declared, so callers cannot move a place through this interface.
 */
package com.wellaria.base.location;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place with map coordinates.
 */
public interface LatLngProvider {

    LatLng getLatLng();
}
