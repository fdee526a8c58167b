package com.wellaria.base.repository;

/**
 * The start-up data the launcher reads. Nothing in the program calls it yet (its caller, the settings tracker, is not in the tree), so it declares no call.
 */
public interface LauncherApi {
}
