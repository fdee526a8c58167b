/*
 * A single callback with no arguments; the implementer decides what the call does.
 */
package com.wellaria.arch.provider.routes

/**
 * Call button listener of a route built by RouteUIBuilder.
 */
interface CallListener {
    fun onCall()
}
