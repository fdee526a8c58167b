/*
 * Has only getters, so each implementer decides how its values are stored. The position uses the
 * app's Location type, not LatLng.
 */
package com.wellaria.location.specs;

import com.wellaria.location.response.Location;

/**
 * A place that can be shown in a search result and converted to a final address: its id, name,
 * address and position.
 */
public interface PlaceSearchable {
    String getPlaceId();

    String getPlaceName();

    String getPlaceAddress();

    Location getPlaceLocation();
}
