package com.wellaria.base.repository;

/**
 * The list of countries the app serves. Nothing in the program calls it yet (its caller, the settings tracker, is not in the tree), so it declares no call.
 */
public interface CountryApi {
}
