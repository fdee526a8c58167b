/*
 * Comparator for District objects that returns Integer.compare of their ids, so a region with id 3
 * sorts before one with id 7; Integer.compare cannot overflow near the int limits.
 */
package com.wellaria.base.cache;

import java.util.Comparator;

/**
 * Orders regions by their numeric id, ascending.
 */
public class DistrictIdComparator implements Comparator<District> {

    @Override
    public int compare(final District o1, final District o2) {
        return Integer.compare(o1.getId(), o2.getId());
    }
}
