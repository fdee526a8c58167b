/*
 * Contract that ChatRemoteDataStore delegates to, yielding one FirebaseTokenEntity per type
 * string.
 */
package datasource

import app.entity.FirebaseTokenEntity
import io.reactivex.Single

interface ChatRemote {
  fun loadChat(type: String): Single<FirebaseTokenEntity>
}
