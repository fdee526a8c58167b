/*
 * Wraps the entity's custom token string, unchanged, in the model token type.
 */
package app.data.mapper

import app.entity.FirebaseTokenEntity
import app.model.FirebaseToken

class FirebaseTokenMapper : Mapper<FirebaseTokenEntity, FirebaseToken> {

    override fun map(entity: FirebaseTokenEntity): FirebaseToken {
        return FirebaseToken(customToken = entity.customToken)
    }
}
