package com.wellaria.util.filter;

import com.wellaria.common.filter.ItemFilter;

/**
 * The name the request list gives to ItemFilter: a rule that keeps or drops one item.
 */
public interface Filter<T> extends ItemFilter<T> {
}
