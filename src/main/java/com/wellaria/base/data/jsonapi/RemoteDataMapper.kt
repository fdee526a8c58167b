/*
 * Implement both directions so a model can be read and sent back.
 */
package com.wellaria.base.data.jsonapi

/**
 * Turns what the server sends ([R]) into the app's model ([L]) and back.
 */
interface RemoteDataMapper<R, L> {

    fun mapFromRemote(data: R): L

    fun mapToRemote(data: L): R
}
