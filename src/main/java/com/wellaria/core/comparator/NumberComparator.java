/*
 * Sorts any Number subtype by comparing double values, flipping the sign for descending order.
 */
package com.wellaria.core.comparator;

import java.util.Comparator;

/**
 * Orders numbers by value: ASCENDING (0) smallest first, DESCENDING (1) largest first, as for the
 * newest date on top.
 */
public class NumberComparator<T extends Number> implements Comparator<T> {

    public static final int ASCENDING = 0;
    public static final int DESCENDING = 1;

    private final int order;

    public NumberComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(T first, T second) {
        int result = Double.compare(first.doubleValue(), second.doubleValue());
        // Example: compare(3, 7) is negative, and DESCENDING negates it so 7 sorts first. Any
        // order value other than 1 sorts ascending.
        return order == DESCENDING ? -result : result;
    }
}
