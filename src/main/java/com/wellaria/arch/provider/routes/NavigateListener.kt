/*
 * RouteRenderer calls onNavigate when any stop row is tapped, without saying which stop.
 */
package com.wellaria.arch.provider.routes

/**
 * Navigate button listener of a route built by RouteUIBuilder.
 */
interface NavigateListener {
    fun onNavigate()
}
