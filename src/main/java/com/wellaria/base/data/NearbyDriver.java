package com.wellaria.base.data;

/**
 * One driver near an order, as listed in {@link Nearby}; the app reads only how many there are.
 */
public class NearbyDriver {
}
