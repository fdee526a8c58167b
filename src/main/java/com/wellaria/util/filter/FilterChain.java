package com.wellaria.util.filter;

import com.wellaria.common.filter.FilterableList;

/**
 * The name the request list gives to FilterableList: filters applied together, an item kept only
 * when every filter accepts it.
 */
public class FilterChain<T> extends FilterableList<T> {
}
