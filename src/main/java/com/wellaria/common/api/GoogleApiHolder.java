package com.wellaria.common.api;

/**
 * Marks a component that holds a Google API client connection and registers itself with the
 * application while it does.
 */
public interface GoogleApiHolder {
}
