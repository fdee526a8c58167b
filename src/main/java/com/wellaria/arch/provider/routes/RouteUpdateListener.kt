/*
 * Declares one no-argument callback for being told that routes changed.
 */
package com.wellaria.arch.provider.routes

interface RouteUpdateListener {

  fun onRoutesChanged()
}
