package com.wellaria.base.data.jsonapi

/**
 * Maps a remote (JSON:API) form [R] to the program's own model [L] and back.
 */
interface RemoteDataMapper<R, L> {

    fun mapFromRemote(data: R): L

    fun mapToRemote(data: L): R
}
