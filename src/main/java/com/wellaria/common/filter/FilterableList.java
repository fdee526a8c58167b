/*
 * Combines ItemFilter rules with AND and produces a filtered copy of a list without ever changing
 * the input.
 */
package com.wellaria.common.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of item filters applied together: an item is kept only when every filter accepts it.
 *
 * @param <T> Item type
 */
public class FilterableList<T> {
    /**
     * Filters run in the order they were added; with none added, apply copies every item.
     */
    private final List<ItemFilter<T>> filters = new ArrayList<>();

    public void addFilter(ItemFilter<T> filter) {
        filters.add(filter);
    }

    /**
     * Returns a new list of the accepted items in their original order; a null list gives an
     * empty one.
     */
    public List<T> apply(List<T> items) {
        List<T> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (T item : items) {
            boolean accepted = true;
            for (ItemFilter<T> filter : filters) {
                if (!filter.accept(item)) {
                    accepted = false;
                    // The first rejecting filter ends the checks for that item. With filters A
                    // then B, an item that A drops is never shown to B.
                    break;
                }
            }
            if (accepted) {
                result.add(item);
            }
        }
        return result;
    }
}
