/*
 * Copies the customToken string into the entity as its only constructor argument. The string is
 * empty when the server omitted the key.
 */
package com.wellaria.remote.mapper

import app.entity.FirebaseTokenEntity
import app.remote.mapper.Mapper
import com.wellaria.remote.model.RemoteFirebaseToken

/**
 * Carries the custom token the chat backend signed over to the entity.
 */
class RemoteFirebaseTokenMapper : Mapper<RemoteFirebaseToken, FirebaseTokenEntity> {

    override fun mapFromModel(model: RemoteFirebaseToken): FirebaseTokenEntity {
        return FirebaseTokenEntity(model.customToken)
    }
}
