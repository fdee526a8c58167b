package com.wellaria.base.data;

/**
 * One driver near an order, an element of {@link Nearby}'s "drivers" list. Nothing in the program
 * reads its fields, so none are mapped.
 */
public class NearbyDriver {
}
