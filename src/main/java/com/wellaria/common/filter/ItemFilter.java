/*
 * A predicate that FilterableList calls once per item; false drops the item.
 */
package com.wellaria.common.filter;

/**
 * A rule that keeps or drops one item of a list.
 *
 * @param <T> Item type
 */
public interface ItemFilter<T> {
    boolean accept(T item);
}
