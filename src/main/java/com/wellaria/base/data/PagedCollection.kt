package com.wellaria.base.data

/**
 * One page of a list the server hands out in pages, with the query parameters that fetch the
 * next page (empty on the last page).
 */
data class PagedCollection<T>(
    val collection: List<T>,
    val nextPageQueryParams: Map<String, String>
)
