package com.wellaria.base.repository;

/**
 * The location update settings of a city. Nothing in the program calls it yet (its caller, the settings tracker, is not in the tree), so it declares no call.
 */
public interface LocationSettingsApi {
}
